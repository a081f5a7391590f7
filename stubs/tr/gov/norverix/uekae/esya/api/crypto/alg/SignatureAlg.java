/* Stand-in for the bundled e-signature library's signature algorithms; only the type is used. */
package tr.gov.norverix.uekae.esya.api.crypto.alg;

public class SignatureAlg {
}
