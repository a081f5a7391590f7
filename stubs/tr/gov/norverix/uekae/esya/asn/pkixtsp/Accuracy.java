/* Stand-in for the bundled e-signature library's generated ASN.1 type Accuracy. */
package tr.gov.norverix.uekae.esya.asn.pkixtsp;

import com.objsys.asn1j.runtime.Asn1Type;

public class Accuracy extends Asn1Type {
}
