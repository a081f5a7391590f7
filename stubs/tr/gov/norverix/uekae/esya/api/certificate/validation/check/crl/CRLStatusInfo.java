/* Stand-in for the bundled e-signature library's CRL status info; it keeps the check results given to it. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl;

import java.util.HashMap;
import java.util.Map;

import tr.gov.norverix.uekae.esya.api.certificate.validation.check.NameCheckStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.issuer.CRLIssuerChecker;

public class CRLStatusInfo {
    private final Map<NameCheckStatus, Boolean> details = new HashMap<NameCheckStatus, Boolean>();

    public void addDetail(CRLIssuerChecker aChecker, NameCheckStatus aStatus, boolean aSuccess) {
        details.put(aStatus, aSuccess);
    }
}
