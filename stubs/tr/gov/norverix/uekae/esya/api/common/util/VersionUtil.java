/* Stand-in for the bundled e-signature library's version report; it names no version. */
package tr.gov.norverix.uekae.esya.api.common.util;

public class VersionUtil {

    public static String getAPIVersion() {
        return null;
    }
}
