/* Stand-in for the bundled e-signature library's digest algorithms, by their JCA names and OIDs. */
package tr.gov.norverix.uekae.esya.api.crypto.alg;

import tr.gov.norverix.uekae.esya.asn.x509.AlgorithmIdentifier;

/**
 * fromAlgorithmIdentifier always gives null here, whereas the library returns the matching
 * algorithm.
 */
public class DigestAlg {
    public static final DigestAlg SHA256 = new DigestAlg("SHA-256", "2.16.840.1.101.3.4.2.1");

    private final String name;
    private final String oid;

    private DigestAlg(String name, String oid) {
        this.name = name;
        this.oid = oid;
    }

    public String getName() {
        return name;
    }

    public String getOID() {
        return oid;
    }

    @Override
    public String toString() {
        return name;
    }

    public static DigestAlg fromAlgorithmIdentifier(AlgorithmIdentifier aAlgorithm) {
        return null;
    }
}
