/* Stand-in for the bundled e-signature library's algorithm parameters. */
package tr.gov.norverix.uekae.esya.api.crypto.params;

import java.security.spec.AlgorithmParameterSpec;

public interface AlgorithmParams extends AlgorithmParameterSpec {
}
