/* Stand-in for the bundled e-signature library's name check statuses; the ones callers name. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check;

public enum NameCheckStatus {
    ISSUER_SUBJECT_MISMATCH, ISSUER_SUBJECT_MATCH_OK
}
