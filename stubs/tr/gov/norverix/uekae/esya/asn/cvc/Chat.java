/* Stand-in for the bundled e-signature library's generated ASN.1 type Chat. */
package tr.gov.norverix.uekae.esya.asn.cvc;

import com.objsys.asn1j.runtime.Asn1Type;

public class Chat extends Asn1Type {
}
