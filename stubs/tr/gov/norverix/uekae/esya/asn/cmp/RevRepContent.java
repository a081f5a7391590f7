/* Stand-in for the bundled e-signature library's generated ASN.1 type RevRepContent. */
package tr.gov.norverix.uekae.esya.asn.cmp;

import com.objsys.asn1j.runtime.Asn1Type;

public class RevRepContent extends Asn1Type {
    public RevRepContent_status status;
    public RevRepContent_revCerts revCerts;
}
