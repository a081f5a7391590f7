/*
 * Defines an ASN.1 INTEGER type for an attribute certificate version, naming the value 1 as v2.
 * Its print method writes the indentation, then the variable name, a separator and the value on
 * one line. The separator is built once, when the class is initialized, by XOR-masking a string's
 * characters. The same initializer then passes LicenseKey.KEY to the inherited setKey.
 */
package tr.gov.norverix.uekae.esya.asn.attrcert;

import com.objsys.asn1j.runtime.Asn1Integer;

import java.io.PrintStream;

public class AttCertVersion
        extends Asn1Integer {

    private static final long serialVersionUID = 55L;

    /**
     * Named value for the version: v2 is the integer 1.
     */
    public static final int v2 = 1;

    public AttCertVersion() {
    }

    public AttCertVersion(long __val1) {
        super(__val1);
    }

    @Override
    public void print(PrintStream _out, String _varName, int _level) {
        indent(_out, _level);
        // Writes the name, separator and inherited string form of the value on a single line at
        // the given indent level.
        _out.println(_varName + separator + toString());
    }

    /**
     * Assigned only in the static block below, so it is fixed before any instance prints.
     */
    private static final String separator;

    static {
        char[] chars = "".toCharArray();
        int index = 0;
        // each character is XORed with a fixed key and a position-dependent mask
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 12;
                    break;
                case 1:
                    mask = 40;
                    break;
                case 2:
                    mask = 125;
                    break;
                case 3:
                    mask = 109;
                    break;
                case 4:
                    mask = 30;
                    break;
                case 5:
                    mask = 44;
                    break;
                default:
                    mask = 74;
                    break;
            }
            // The applied key is 52 XOR mask; for example, index 8 gives 8 % 7 = 1, mask 40, key
            // 52 ^ 40 = 28.
            chars[index] = (char) (chars[index] ^ (52 ^ mask));
            index++;
        } while (index < chars.length);
        separator = new String(chars).intern();
        // Runs after the separator is set, as the last step of class initialization.
        setKey(LicenseKey.KEY);
    }
}
