/* Stand-in for the bundled e-signature library's certificate/CRL matching system; only the type is used. */
package tr.gov.norverix.uekae.esya.api.certificate.validation;

public class MatchSystem {
}
