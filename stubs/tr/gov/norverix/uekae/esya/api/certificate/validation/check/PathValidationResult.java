/* Stand-in for the bundled e-signature library's path validation results; the ones callers name. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check;

public enum PathValidationResult {
    SUCCESS, CRL_NAME_CONTROL_FAILURE
}
