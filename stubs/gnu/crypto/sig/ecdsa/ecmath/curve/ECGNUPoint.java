/* Stand-in for the crypto fork's EC point; the arithmetic is BouncyCastle's. */
package gnu.crypto.sig.ecdsa.ecmath.curve;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECPoint;

public class ECGNUPoint {

    private final ECPoint point;

    public ECGNUPoint(ECPoint point) {
        this.point = point;
    }

    public ECGNUPoint multiply(BigInteger k) {
        return new ECGNUPoint(point.multiply(k));
    }

    public BigInteger getAffineX() {
        return point.normalize().getAffineXCoord().toBigInteger();
    }
}
