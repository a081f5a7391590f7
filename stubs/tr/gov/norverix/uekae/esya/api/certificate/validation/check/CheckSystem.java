/* Stand-in for the bundled e-signature library's check system; it validates nothing. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check;

import tr.gov.norverix.uekae.esya.api.asn.ocsp.EOCSPResponse;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.ocsp.OCSPResponseStatusInfo;

public class CheckSystem {
    public PathValidationResult checkOCSPResponse(OCSPResponseStatusInfo aStatusInfo, EOCSPResponse aResponse) {
        return null;
    }
}
