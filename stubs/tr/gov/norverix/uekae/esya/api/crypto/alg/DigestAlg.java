/* Stand-in for the bundled e-signature library's digest algorithms, by their JCA names and OIDs. */
package tr.gov.norverix.uekae.esya.api.crypto.alg;

import tr.gov.norverix.uekae.esya.asn.x509.AlgorithmIdentifier;

public class DigestAlg {
    public static final DigestAlg SHA1 = new DigestAlg("SHA-1", "1.3.14.3.2.26");
    public static final DigestAlg SHA256 = new DigestAlg("SHA-256", "2.16.840.1.101.3.4.2.1");
    public static final DigestAlg SHA384 = new DigestAlg("SHA-384", "2.16.840.1.101.3.4.2.2");
    public static final DigestAlg SHA512 = new DigestAlg("SHA-512", "2.16.840.1.101.3.4.2.3");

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
        StringBuilder oid = new StringBuilder();
        for (int arc : aAlgorithm.algorithm.value)
            oid.append(oid.length() == 0 ? "" : ".").append(arc);
        for (DigestAlg alg : new DigestAlg[] {SHA1, SHA256, SHA384, SHA512})
            if (alg.oid.contentEquals(oid))
                return alg;
        return null;
    }
}
