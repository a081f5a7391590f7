/* Stand-in for the bundled e-signature library's generated ASN.1 type RevRepContent_revCerts. */
package tr.gov.norverix.uekae.esya.asn.cmp;

import com.objsys.asn1j.runtime.Asn1Type;
import tr.gov.norverix.uekae.esya.asn.crmf.CertId;

public class RevRepContent_revCerts extends Asn1Type {
    public CertId[] elements;

    public RevRepContent_revCerts(CertId[] elements) {
        this.elements = elements;
    }
}
