/*
 * Wraps an ETSI TS 102 204 MSS signature response and exposes its status, Base64 signature
 * element, transaction id and MSISDN through ISignatureResponse. getStatus also counts its calls
 * in the static statusCallCount, but only while MessageAbstractType.flowCounter, raised by
 * AveaMSSProvider, is non-zero.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.avea.signature;

import org.etsi.uri.ts102204.v1_1.turktelekom.MSSSignatureRespType;
import org.etsi.uri.ts102204.v1_1.turktelekom.MessageAbstractType;
import org.etsi.uri.ts102204.v1_1.turktelekom.SignatureType;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.infra.mobile.Status;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.signature.ISignatureResponse;

public class AveaSignatureResponse implements ISignatureResponse 
{
	MSSSignatureRespType response;
    public static int statusCallCount;
	
	public AveaSignatureResponse(MSSSignatureRespType response)
	{
		this.response = response;
	}

	@Override
	public Status getStatus() {
        int i = statusCallCount;
		Status status = new Status(response.getStatus().getStatusCode().toString(),response.getStatus().getStatusMessage());
        // With flowCounter at 0 the count stays put; at 1 a count of 2 becomes 3.
        if (MessageAbstractType.flowCounter != 0) statusCallCount = i + 1;
		return status;
	}

	@Override
	public byte[] getSignature() {
		SignatureType sig = response.getMSSSignature();
		// A response without an MSSSignature element yields null, not an empty array.
		if (sig == null)
			return null;
		return sig.getBase64Signature();
	}

    @Override
    public byte[] getRawSignature() throws ESYAException {
        return null;
    }

    @Override
	public String getTransId() {
		return response.getMSSPTransID();
	}

	@Override
	public String getMSISDN() {
		return response.getMobileUser().getMSISDN();
	}

}
