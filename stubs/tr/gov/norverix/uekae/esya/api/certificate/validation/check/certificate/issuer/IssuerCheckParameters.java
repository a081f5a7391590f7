/* Stand-in for the bundled e-signature library's issuer check parameters; only the type is used. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.issuer;

public class IssuerCheckParameters {
}
