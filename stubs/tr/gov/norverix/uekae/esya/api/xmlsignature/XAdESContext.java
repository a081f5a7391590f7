/* Stand-in for the bundled e-signature library's XAdES signing context: the timestamp server and the validation policy. */
package tr.gov.norverix.uekae.esya.api.xmlsignature;

import tr.gov.norverix.uekae.esya.api.certificate.validation.policy.ValidationPolicy;
import tr.gov.norverix.uekae.esya.api.infra.tsclient.TSSettings;

public class XAdESContext {
    private final TSSettings tsSettings;
    private final ValidationPolicy policy;

    public XAdESContext(TSSettings tsSettings, ValidationPolicy policy) {
        this.tsSettings = tsSettings;
        this.policy = policy;
    }

    public TSSettings getTsSettings() {
        return tsSettings;
    }

    public ValidationPolicy getPolicy() {
        return policy;
    }
}
