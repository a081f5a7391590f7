/* Stand-in for the bundled e-signature library's certificate message bundle; a message is its key. */
package tr.gov.norverix.uekae.esya.api.common.bundle.cert;

public class CertI18n {
    public static final String SIL_NAME_KONTROLU = "SIL_NAME_KONTROLU";
    public static final String SILDEN_IPTAL_KONTROLU = "SILDEN_IPTAL_KONTROLU";

    public static String message(String aKey) {
        return aKey;
    }
}
