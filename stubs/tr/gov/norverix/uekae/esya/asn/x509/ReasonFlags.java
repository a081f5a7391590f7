/* Stand-in for the bundled e-signature library's generated ASN.1 type ReasonFlags. */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1BitString;

public class ReasonFlags extends Asn1BitString {
}
