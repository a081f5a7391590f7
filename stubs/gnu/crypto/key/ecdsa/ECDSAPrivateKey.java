/* Stand-in for the crypto fork's EC private key: holds the private value d. */
package gnu.crypto.key.ecdsa;

import java.math.BigInteger;
import java.security.PrivateKey;

public abstract class ECDSAPrivateKey implements PrivateKey {

    private final BigInteger d;

    protected ECDSAPrivateKey(BigInteger d) {
        this.d = d;
    }

    public BigInteger getMD() {
        return d;
    }
}
