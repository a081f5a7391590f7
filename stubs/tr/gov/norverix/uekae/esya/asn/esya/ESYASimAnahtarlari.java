/* Stand-in for the bundled e-signature library's generated ASN.1 type ESYASimAnahtarlari. */
package tr.gov.norverix.uekae.esya.asn.esya;

import com.objsys.asn1j.runtime.Asn1Type;

public class ESYASimAnahtarlari extends Asn1Type {
    public ESYASimAnahtari[] elements;
}
