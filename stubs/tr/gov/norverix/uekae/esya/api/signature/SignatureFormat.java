/* Stand-in for the bundled e-signature library's signature formats. */
package tr.gov.norverix.uekae.esya.api.signature;

public enum SignatureFormat {
    PAdES, XAdES
}
