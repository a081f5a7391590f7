/* Stand-in for the bundled e-signature library's revocation statuses. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation;

public enum RevocationStatus {
    VALID, REVOKED
}
