/* Stand-in for the crypto fork's signature engine interface. */
package gnu.crypto.sig;

import java.util.Map;

public interface ISignature {
    void setupSign(Map attributes);

    void setupVerify(Map attributes);

    void update(byte[] data, int offset, int length);

    Object sign();

    boolean verify(Object signature);
}
