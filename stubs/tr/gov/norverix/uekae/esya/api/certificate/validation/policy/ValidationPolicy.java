/* Stand-in for the bundled e-signature library's certificate validation policy: the trusted root and its CRL. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.policy;

import java.security.cert.X509Certificate;

public class ValidationPolicy {
    private final X509Certificate trustedCertificate;
    private final String crlUrl;

    public ValidationPolicy(X509Certificate trustedCertificate, String crlUrl) {
        this.trustedCertificate = trustedCertificate;
        this.crlUrl = crlUrl;
    }

    public X509Certificate getTrustedCertificate() {
        return trustedCertificate;
    }

    /** Where the trusted root's CRL is published. */
    public String getCrlUrl() {
        return crlUrl;
    }
}
