/* Stand-in for the bundled e-signature library's generated ASN.1 type AttCertValidityPeriod. */
package tr.gov.norverix.uekae.esya.asn.attrcert;

import com.objsys.asn1j.runtime.Asn1Type;

public class AttCertValidityPeriod extends Asn1Type {
}
