/* Stand-in for the crypto fork's EC public key; it holds no key. */
package gnu.crypto.key.ecdsa;

import java.security.PublicKey;
import java.security.spec.ECParameterSpec;

import gnu.crypto.sig.ecdsa.ecmath.curve.ECGNUPoint;

public abstract class ECDSAPublicKey implements PublicKey {

    public ECParameterSpec getMParameters() {
        return null;
    }

    public ECGNUPoint getMQ() {
        return null;
    }
}
