/* Stand-in for the bundled e-signature library's generated ASN.1 type RevRepContent_status. */
package tr.gov.norverix.uekae.esya.asn.cmp;

import com.objsys.asn1j.runtime.Asn1Type;

public class RevRepContent_status extends Asn1Type {
    public PKIStatusInfo[] elements;

    public RevRepContent_status(PKIStatusInfo[] elements) {
        this.elements = elements;
    }
}
