/*
 * Stand-in for the bundled e-signature library's XAdES signing context: the validation policy that the XL form
 * needs, besides the config (with the timestamp server) of every context.
 */
package tr.gov.norverix.uekae.esya.api.xmlsignature;

import tr.gov.norverix.uekae.esya.api.certificate.validation.policy.ValidationPolicy;
import tr.gov.norverix.uekae.esya.api.signature.SignatureContext;

public class XAdESContext extends SignatureContext {
    private final ValidationPolicy policy;

    public XAdESContext(ValidationPolicy policy) {
        this.policy = policy;
    }

    public ValidationPolicy getPolicy() {
        return policy;
    }
}
