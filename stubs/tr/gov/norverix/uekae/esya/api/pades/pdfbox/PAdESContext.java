/* Stand-in for the bundled e-signature library's PAdES signing context. */
package tr.gov.norverix.uekae.esya.api.pades.pdfbox;

import tr.gov.norverix.uekae.esya.api.signature.config.Config;

public class PAdESContext {
    private Config config;
    private boolean signWithTimestamp;

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setSignWithTimestamp(boolean signWithTimestamp) {
        this.signWithTimestamp = signWithTimestamp;
    }
}
