/* Stand-in for the bundled e-signature library's OCSP response status info. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.ocsp;

import tr.gov.norverix.uekae.esya.api.asn.ocsp.EOCSPResponse;

public class OCSPResponseStatusInfo {
    public enum OCSPResponseStatus {
        VALID, PATH_VALIDATION_FAILURE, INVALID_RESPONSE
    }

    public OCSPResponseStatusInfo(EOCSPResponse aOCSPResponse) {
    }

    public void setOCSPResponseStatus(OCSPResponseStatus aStatus) {
    }
}
