/* Stand-in for the crypto fork's EC public key: holds the curve parameters and the point Q. */
package gnu.crypto.key.ecdsa;

import java.security.PublicKey;
import java.security.spec.ECParameterSpec;

import gnu.crypto.sig.ecdsa.ecmath.curve.ECGNUPoint;

public abstract class ECDSAPublicKey implements PublicKey {

    private final ECParameterSpec parameters;
    private final ECGNUPoint q;

    protected ECDSAPublicKey(ECParameterSpec parameters, ECGNUPoint q) {
        this.parameters = parameters;
        this.q = q;
    }

    public ECParameterSpec getMParameters() {
        return parameters;
    }

    public ECGNUPoint getMQ() {
        return q;
    }
}
