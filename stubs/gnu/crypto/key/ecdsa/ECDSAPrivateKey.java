/* Stand-in for the crypto fork's EC private key; it holds no key. */
package gnu.crypto.key.ecdsa;

import java.math.BigInteger;
import java.security.PrivateKey;

public abstract class ECDSAPrivateKey implements PrivateKey {

    public BigInteger getMD() {
        return null;
    }
}
