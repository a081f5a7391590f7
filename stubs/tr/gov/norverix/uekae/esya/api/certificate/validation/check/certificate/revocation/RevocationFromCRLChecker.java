/* Stand-in for the bundled e-signature library's revocation-from-CRL checker base. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.ValidationSystem;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.CheckParameters;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.RevokeCheckStatus;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public abstract class RevocationFromCRLChecker {
    public enum RevocationFromCRLCheckStatus {
        CERTIFICATE_IN_LIST, CERTIFICATE_NOT_IN_LIST, CERTIFICATE_ON_DELTA_CRL, CERTIFICATE_REMOVED_ON_DELTA_CRL,
        HOLD_ON_BASE_REMOVED_ON_DELTA, CRL_NOT_FOUND;

        public String getText() {
            return name();
        }
    }

    protected CheckParameters mCheckParams;
    protected ValidationSystem mParentSystem;

    protected abstract RevokeCheckStatus _check(ECertificate aIssuerCertificate, CertificateStatusInfo aCertStatusInfo)
            throws ESYAException;

    abstract ECRL findDeltaCRL2(ECRL aBaseCRL, CertificateStatusInfo aCertStatusInfo) throws ESYAException;

    public abstract String getCheckText();
}
