/* Stand-in for the bundled e-signature library's document over a signable. */
package tr.gov.norverix.uekae.esya.api.xmlsignature.provider;

import tr.gov.norverix.uekae.esya.api.signature.Signable;
import tr.gov.norverix.uekae.esya.api.xmlsignature.document.Document;

public class DocumentSignable implements Document {

    public DocumentSignable(Signable aSignable) {
    }
}
