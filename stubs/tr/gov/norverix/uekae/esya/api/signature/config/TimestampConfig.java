/* Stand-in for the bundled e-signature library's timestamp settings of the generic signature API. */
package tr.gov.norverix.uekae.esya.api.signature.config;

import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.infra.tsclient.TSSettings;

public class TimestampConfig {
    private final TSSettings settings;

    public TimestampConfig(String host, String customerId, String password, DigestAlg digestAlg) {
        settings = new TSSettings(host, Integer.parseInt(customerId), password, digestAlg);
    }

    /** The same server as settings of the timestamp client. */
    public TSSettings toTSSettings() {
        return settings;
    }
}
