/* Stand-in for the bundled e-signature library's revocation check result. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl;

import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation.RevocationFromCRLChecker.RevocationFromCRLCheckStatus;

public class RevocationCheckResult {

    public RevocationCheckResult(String aCheckText, String aStatusText, RevocationFromCRLCheckStatus aStatus,
            RevokeCheckStatus aResult) {
    }
}
