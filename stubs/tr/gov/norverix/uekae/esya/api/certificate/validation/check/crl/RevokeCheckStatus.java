/* Stand-in for the bundled e-signature library's revocation check statuses. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl;

public enum RevokeCheckStatus {
    NOT_REVOKED, REVOKED, CANT_CHECK
}
