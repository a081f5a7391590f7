/* Stand-in for the bundled e-signature library's generated ASN.1 type Certificate. */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1Type;

public class Certificate extends Asn1Type {
}
