/* Stand-in for the crypto fork's EC point; it does no arithmetic. */
package gnu.crypto.sig.ecdsa.ecmath.curve;

import java.math.BigInteger;

public class ECGNUPoint {

    public ECGNUPoint multiply(BigInteger k) {
        return null;
    }

    public BigInteger getAffineX() {
        return null;
    }
}
