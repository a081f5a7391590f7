/* Stand-in for the bundled e-signature library's OID holder; only the shared state that callers read. */
package tr.gov.norverix.uekae.esya.api.asn.esya;

public class EESYAOID {

    private static String state = "";

    public static String getState() {
        return state;
    }

    public static void setState(String aState) {
        state = aState;
    }
}
