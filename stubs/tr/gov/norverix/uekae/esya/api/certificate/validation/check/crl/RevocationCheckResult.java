/* Stand-in for the bundled e-signature library's revocation check result. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl;

import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation.RevocationFromCRLChecker.RevocationFromCRLCheckStatus;

public class RevocationCheckResult {
    private final String checkText;
    private final String statusText;
    private final RevocationFromCRLCheckStatus status;
    private final RevokeCheckStatus result;

    public RevocationCheckResult(String aCheckText, String aStatusText, RevocationFromCRLCheckStatus aStatus,
            RevokeCheckStatus aResult) {
        checkText = aCheckText;
        statusText = aStatusText;
        status = aStatus;
        result = aResult;
    }
}
