/* Stand-in for the bundled e-signature library's certificate status info. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate;

import java.util.ArrayList;
import java.util.List;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation.RevocationFromCRLChecker;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation.RevocationFromCRLChecker.RevocationFromCRLCheckStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation.RevocationStatusInfo;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.RevocationCheckResult;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.RevokeCheckStatus;

public class CertificateStatusInfo {
    private ECertificate certificate;
    private RevocationStatusInfo revocationInfo;
    private final List<RevocationCheckResult> revocationCheckDetails = new ArrayList<RevocationCheckResult>();

    public ECertificate getCertificate() {
        return certificate;
    }

    public void setRevocationInfo(RevocationStatusInfo aInfo) {
        revocationInfo = aInfo;
    }

    public void addRevocationCheckDetail(RevocationCheckResult aResult) {
        revocationCheckDetails.add(aResult);
    }

    public void addRevocationCheckDetail(RevocationFromCRLChecker aChecker, RevocationFromCRLCheckStatus aStatus,
            RevokeCheckStatus aResult) {
        addRevocationCheckDetail(new RevocationCheckResult(aChecker.getCheckText(), aStatus.getText(), aStatus, aResult));
    }

    public String getDetailedMessage() {
        return "";
    }
}
