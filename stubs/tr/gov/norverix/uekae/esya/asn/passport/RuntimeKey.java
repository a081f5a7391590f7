/* Stand-in for the bundled e-signature library's key holder; it holds no key. */
package tr.gov.norverix.uekae.esya.asn.passport;

public class RuntimeKey {
    public static final Object key = null;
    public static final Object value = null;
}
