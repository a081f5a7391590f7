/* Stand-in for the bundled e-signature library's certificate status info. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation.RevocationFromCRLChecker;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation.RevocationFromCRLChecker.RevocationFromCRLCheckStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation.RevocationStatusInfo;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.RevocationCheckResult;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.RevokeCheckStatus;

public class CertificateStatusInfo {

    public ECertificate getCertificate() {
        return null;
    }

    public void setRevocationInfo(RevocationStatusInfo aInfo) {
    }

    public void addRevocationCheckDetail(RevocationCheckResult aResult) {
    }

    public void addRevocationCheckDetail(RevocationFromCRLChecker aChecker, RevocationFromCRLCheckStatus aStatus,
            RevokeCheckStatus aResult) {
    }

    public String getDetailedMessage() {
        return "";
    }
}
