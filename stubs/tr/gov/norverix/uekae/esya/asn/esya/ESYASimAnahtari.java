/* Stand-in for the bundled e-signature library's generated ASN.1 type ESYASimAnahtari. */
package tr.gov.norverix.uekae.esya.asn.esya;

import com.objsys.asn1j.runtime.Asn1Type;

public class ESYASimAnahtari extends Asn1Type {
}
