/* Stand-in for the bundled e-signature library's revocation status info. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation;

import java.util.Calendar;

public class RevocationStatusInfo {

    public void setRevocationStatus(RevocationStatus aStatus) {
    }

    public void setRevocationCause(int aCause) {
    }

    public void setRevocationDate(Calendar aDate) {
    }
}
