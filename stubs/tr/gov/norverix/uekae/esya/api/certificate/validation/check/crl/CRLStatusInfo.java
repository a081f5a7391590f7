/* Stand-in for the bundled e-signature library's CRL status info; it keeps nothing. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl;

import tr.gov.norverix.uekae.esya.api.certificate.validation.check.NameCheckStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.issuer.CRLIssuerChecker;

public class CRLStatusInfo {

    public void addDetail(CRLIssuerChecker aChecker, NameCheckStatus aStatus, boolean aSuccess) {
    }
}
