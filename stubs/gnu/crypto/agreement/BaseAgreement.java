/* Stand-in for the crypto fork's key agreement type. */
package gnu.crypto.agreement;

import java.math.BigInteger;
import java.security.Key;

public interface BaseAgreement {

    void init(Key key);

    BigInteger calculateAgreement(Key pubKey);
}
