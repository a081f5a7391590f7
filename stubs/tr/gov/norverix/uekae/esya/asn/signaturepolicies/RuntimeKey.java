/* Stand-in for the bundled e-signature library's key holder; it holds no key. */
package tr.gov.norverix.uekae.esya.asn.signaturepolicies;

public class RuntimeKey {
    public static final Object key = null;
}
