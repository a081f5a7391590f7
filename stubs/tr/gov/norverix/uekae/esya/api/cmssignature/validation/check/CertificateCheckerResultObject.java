/* Stand-in for the bundled e-signature library's certificate checker result object. */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation.check;

import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;

public class CertificateCheckerResultObject {
    private CertificateStatusInfo certStatusInfo;

    public CertificateStatusInfo getCertStatusInfo() {
        return certStatusInfo;
    }
}
