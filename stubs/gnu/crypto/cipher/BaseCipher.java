/* Stand-in for the crypto fork's cipher base; only its static flag is used. */
package gnu.crypto.cipher;

public abstract class BaseCipher {

    private static String flag;

    public static void setFlag(String value) {
        flag = value;
    }

    public static String getFlag() {
        return flag;
    }
}
