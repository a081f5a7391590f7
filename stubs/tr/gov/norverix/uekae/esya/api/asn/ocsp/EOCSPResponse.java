/* Stand-in for the bundled e-signature library's OCSPResponse wrapper. */
package tr.gov.norverix.uekae.esya.api.asn.ocsp;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.asn.ocsp.OCSPResponse;

public class EOCSPResponse extends BaseASNWrapper<OCSPResponse> {

    public EOCSPResponse(OCSPResponse aObject) {
        super(aObject);
    }

    public EOCSPResponse(byte[] aBytes) throws ESYAException {
        super(aBytes, new OCSPResponse());
    }

    public int getResponseStatus() {
        return mObject.responseStatus.value;
    }

    public EBasicOCSPResponse getBasicOCSPResponse() {
        return new EBasicOCSPResponse(mObject.responseBytes.response.value);
    }
}
