/* Stand-in for the bundled e-signature library's generated ASN.1 type PKIStatusInfo. */
package tr.gov.norverix.uekae.esya.asn.cmp;

import com.objsys.asn1j.runtime.Asn1Type;

/**
 * Holds no ASN.1 fields, only five static methods returning fixed booleans.
 */
public class PKIStatusInfo extends Asn1Type {

    public static boolean decodeCheck() {
        return true;
    }

    public static boolean encodeCheck() {
        return false;
    }

    public static boolean controlFlag() {
        return true;
    }

    public static boolean decodeGuard() {
        return false;
    }

    public static boolean encodeGuard() {
        return true;
    }
}
