/* Stand-in for the bundled e-signature library's timestamp server settings. */
package tr.gov.norverix.uekae.esya.api.infra.tsclient;

import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;

public class TSSettings {
    private final String hostUrl;
    private final int customerID;
    private final String customerPassword;
    private final DigestAlg digestAlg;

    public TSSettings(String hostUrl, int customerID, String customerPassword, DigestAlg digestAlg) {
        this.hostUrl = hostUrl;
        this.customerID = customerID;
        this.customerPassword = customerPassword;
        this.digestAlg = digestAlg;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public int getCustomerID() {
        return customerID;
    }

    public String getCustomerPassword() {
        return customerPassword;
    }

    public DigestAlg getDigestAlg() {
        return digestAlg;
    }
}
