/* Stand-in for the bundled e-signature library's generated ASN.1 type PrivateKeyInfo. */
package tr.gov.norverix.uekae.esya.asn.pkcs1pkcs8;

public class PrivateKeyInfo {

    private static String marker = "";

    public static String getMarker() {
        return marker;
    }

    public static void setMarker(String aMarker) {
        marker = aMarker;
    }
}
