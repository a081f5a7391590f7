/* Stand-in for the bundled e-signature library's RSA-PSS parameters; they are the JDK's default PSS parameters. */
package tr.gov.norverix.uekae.esya.api.crypto.params;

import java.security.spec.PSSParameterSpec;

public class RSAPSSParams implements AlgorithmParams {
    public PSSParameterSpec toPSSParameterSpec() {
        return PSSParameterSpec.DEFAULT;
    }
}
