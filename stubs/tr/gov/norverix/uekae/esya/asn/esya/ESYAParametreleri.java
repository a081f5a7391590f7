/* Stand-in for the bundled e-signature library's generated ASN.1 type ESYAParametreleri. */
package tr.gov.norverix.uekae.esya.asn.esya;

import com.objsys.asn1j.runtime.Asn1Type;

public class ESYAParametreleri extends Asn1Type {
    public ESYAParametre[] elements;
}
