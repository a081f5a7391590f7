/* Stand-in for the bundled e-signature library's PAdES signing context. */
package tr.gov.norverix.uekae.esya.api.pades.pdfbox;

import tr.gov.norverix.uekae.esya.api.signature.SignatureContext;

public class PAdESContext extends SignatureContext {
    private boolean signWithTimestamp;

    public void setSignWithTimestamp(boolean signWithTimestamp) {
        this.signWithTimestamp = signWithTimestamp;
    }

    /** With true, the signature gets a signature timestamp from the config's timestamp server. */
    public boolean isSignWithTimestamp() {
        return signWithTimestamp;
    }
}
