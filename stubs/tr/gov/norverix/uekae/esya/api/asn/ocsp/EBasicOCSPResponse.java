/* Stand-in for the bundled e-signature library's BasicOCSPResponse wrapper; it holds the encoded bytes. */
package tr.gov.norverix.uekae.esya.api.asn.ocsp;

public class EBasicOCSPResponse {
    private final byte[] encoded;

    public EBasicOCSPResponse(byte[] aBytes) {
        encoded = aBytes;
    }

    public byte[] getEncoded() {
        return encoded;
    }
}
