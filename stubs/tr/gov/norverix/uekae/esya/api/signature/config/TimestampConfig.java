/* Stand-in for the bundled e-signature library's timestamp settings of the generic signature API. */
package tr.gov.norverix.uekae.esya.api.signature.config;

import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.infra.tsclient.TSSettings;

public class TimestampConfig {
    private final String host;
    private final String customerId;
    private final String password;
    private final DigestAlg digestAlg;

    public TimestampConfig(String host, String customerId, String password, DigestAlg digestAlg) {
        this.host = host;
        this.customerId = customerId;
        this.password = password;
        this.digestAlg = digestAlg;
    }

    /** The same server as settings of the timestamp client. */
    public TSSettings toTSSettings() {
        return new TSSettings(host, Integer.parseInt(customerId), password, digestAlg);
    }
}
