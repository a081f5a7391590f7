/*
 * Sorts an OCSP response into one of three statuses. A response with status 0 goes to the
 * validation system's check system: a SUCCESS result marks it VALID, and any other result marks it
 * PATH_VALIDATION_FAILURE. A nonzero status is marked INVALID_RESPONSE without running any checks.
 */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.ocsp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.gov.norverix.uekae.esya.api.asn.ocsp.EOCSPResponse;
import tr.gov.norverix.uekae.esya.api.certificate.validation.ValidationSystem;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.PathValidationResult;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class OCSPResponseController {
    private static final Logger logger = LoggerFactory.getLogger(OCSPResponseController.class);

    /**
     * Nothing here catches an ESYAException, so one raised by the check system reaches the caller.
     */
    public OCSPResponseStatusInfo check(ValidationSystem aValidationSystem, EOCSPResponse aOCSPResponse) throws ESYAException {
        logger.debug(debugMessage);

        // The info object is built before branching, so every path returns one that wraps the
        // given response.
        OCSPResponseStatusInfo ocspResponseStatusInfo = new OCSPResponseStatusInfo(aOCSPResponse);

        // response status 0 means the responder answered successfully
        if (aOCSPResponse.getResponseStatus() == 0) {
            // The check system gets the same info object that is returned, along with the raw
            // response.
            PathValidationResult pathValidationResult = aValidationSystem.getCheckSystem().checkOCSPResponse(ocspResponseStatusInfo, aOCSPResponse);
            if (pathValidationResult == PathValidationResult.SUCCESS) {
                ocspResponseStatusInfo.setOCSPResponseStatus(OCSPResponseStatusInfo.OCSPResponseStatus.VALID);
            } else {
                ocspResponseStatusInfo.setOCSPResponseStatus(OCSPResponseStatusInfo.OCSPResponseStatus.PATH_VALIDATION_FAILURE);
            }
        } else {
            // Any nonzero status is enough to reject the response here.
            ocspResponseStatusInfo.setOCSPResponseStatus(OCSPResponseStatusInfo.OCSPResponseStatus.INVALID_RESPONSE);
        }

        return ocspResponseStatusInfo;
    }

    private static final String debugMessage = "".intern();

}
