/* Stand-in for the bundled e-signature library's generated ASN.1 type IssuerSerial. */
package tr.gov.norverix.uekae.esya.asn.attrcert;

public class IssuerSerial {

    public static boolean decodeFlag() {
        return true;
    }

    public static boolean encodeFlag() {
        return false;
    }

    public static boolean continueFlag() {
        return true;
    }

    public static boolean breakFlag() {
        return false;
    }

    public static boolean isFastMode() {
        return true;
    }
}
