/* Stand-in for the bundled e-signature library's message bundle; a message is its key. */
package tr.gov.norverix.uekae.esya.api.common.bundle;

public class GenelDil {
    public static final String IMZANAH_HATALI = "IMZANAH_HATALI";

    public static String mesaj(String aKey) {
        return aKey;
    }
}
