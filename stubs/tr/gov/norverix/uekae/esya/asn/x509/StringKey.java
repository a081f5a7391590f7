/* Stand-in for the bundled e-signature library's key holder; it holds no key. */
package tr.gov.norverix.uekae.esya.asn.x509;

public class StringKey {
    public static final Object value = null;
}
