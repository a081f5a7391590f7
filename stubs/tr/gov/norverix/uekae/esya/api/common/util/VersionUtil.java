/* Stand-in for the bundled e-signature library's version report: the version that the stand-in's jar manifest names, or null. */
package tr.gov.norverix.uekae.esya.api.common.util;

public class VersionUtil {

    public static String getAPIVersion() {
        return VersionUtil.class.getPackage().getImplementationVersion();
    }
}
