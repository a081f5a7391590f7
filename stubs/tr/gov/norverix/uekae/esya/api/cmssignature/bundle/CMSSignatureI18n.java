/* Stand-in for the bundled e-signature library's CMS message bundle; a message is its key. */
package tr.gov.norverix.uekae.esya.api.cmssignature.bundle;

public class CMSSignatureI18n {
    public static String getMsg(E_KEYS aKey) {
        return aKey.name();
    }
}
