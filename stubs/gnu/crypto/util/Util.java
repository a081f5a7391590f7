/* Stand-in for the crypto fork's utility class; only its cipher list is read, and none is held. */
package gnu.crypto.util;

import gnu.crypto.cipher.BaseCipher;

public class Util {

    public static BaseCipher[] getCiphers() {
        return null;
    }
}
