/* Stand-in for the bundled e-signature library's generated ASN.1 type Holder. */
package tr.gov.norverix.uekae.esya.asn.attrcert;

import com.objsys.asn1j.runtime.Asn1Type;

public class Holder extends Asn1Type {
}
