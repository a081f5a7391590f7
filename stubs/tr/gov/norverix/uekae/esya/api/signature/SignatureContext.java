/* Stand-in for the bundled e-signature library's common signing context of the generic signature API. */
package tr.gov.norverix.uekae.esya.api.signature;

import tr.gov.norverix.uekae.esya.api.signature.config.Config;

public class SignatureContext {
    private Config config;

    public void setConfig(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }
}
