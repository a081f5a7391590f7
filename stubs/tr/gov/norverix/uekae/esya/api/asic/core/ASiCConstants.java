/* Stand-in for the bundled e-signature library's ASiC constants; only the flag is used. */
package tr.gov.norverix.uekae.esya.api.asic.core;

public class ASiCConstants {
    public static boolean firstOnly;
}
