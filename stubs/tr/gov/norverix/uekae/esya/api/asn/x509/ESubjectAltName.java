/* Stand-in for the bundled e-signature library's subject alternative name wrapper; only the type is used. */
package tr.gov.norverix.uekae.esya.api.asn.x509;

public class ESubjectAltName {
}
