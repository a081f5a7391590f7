/* Stand-in for the bundled e-signature library's generated ASN.1 type SignPolExtensions. */
package tr.gov.norverix.uekae.esya.asn.signaturepolicies;

import com.objsys.asn1j.runtime.Asn1Type;

public class SignPolExtensions extends Asn1Type {

    public static boolean decodeFlag() {
        return true;
    }

    public static boolean encodeFlag() {
        return false;
    }
}
