/* Stand-in for the bundled e-signature library's certificate validation policy. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.policy;

public class ValidationPolicy {
}
