/* Stand-in for the bundled e-signature library's validation policy reader. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.policy;

import java.io.InputStream;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class PolicyReader {

    public static ValidationPolicy readValidationPolicy(InputStream in) throws ESYAException {
        throw new UnsupportedOperationException("PolicyReader: the CAdES issue's work");
    }
}
