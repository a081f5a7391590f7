/* Stand-in for the bundled e-signature library's revocation status info. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation;

import java.util.Calendar;

public class RevocationStatusInfo {
    private RevocationStatus revocationStatus;
    private int revocationCause;
    private Calendar revocationDate;

    public void setRevocationStatus(RevocationStatus aStatus) {
        revocationStatus = aStatus;
    }

    public void setRevocationCause(int aCause) {
        revocationCause = aCause;
    }

    public void setRevocationDate(Calendar aDate) {
        revocationDate = aDate;
    }
}
