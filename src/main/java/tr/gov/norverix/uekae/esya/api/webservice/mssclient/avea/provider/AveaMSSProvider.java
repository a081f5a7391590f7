/*
 * Supplies Avea mobile signature request objects: profile requests are built only after a checkLD
 * call succeeds, and signature requests are built directly from the given MSSParams. The profile
 * path reads the static profileRequestCount before that call and, when it was non-zero, bumps the
 * shared static MessageAbstractType.flowCounter, which AveaSignatureResponse.getStatus reads.
 */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.avea.provider;

import org.etsi.uri.ts102204.v1_1.turktelekom.MessageAbstractType;

import tr.gov.norverix.uekae.esya.api.common.ESYARuntimeException;
import tr.gov.norverix.uekae.esya.api.common.lcns.LE;
import tr.gov.norverix.uekae.esya.api.common.lcns.LV;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.avea.profile.AveaProfileRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.avea.signature.AveaSignatureRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.provider.IMSSProvider;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.profile.IProfileRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.signature.ISignatureRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.status.IStatusRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.MSSParams;

/**
 * Avea MSS Provideri.
 */
public class AveaMSSProvider implements IMSSProvider
{
	/**
	 * Public and static, so one value is shared by all instances and any caller can set it;
	 * getProfileRequester only reads it.
	 */
	public static int profileRequestCount;
	private static final String errorPrefix = "";
	
	@Override
	public IProfileRequest getProfileRequester(MSSParams params)
	{
		// Snapshot taken before the check; flowCounter is raised only when this snapshot is
		// non-zero, so 0 leaves flowCounter unchanged while 3 adds one to it.
		int i = profileRequestCount;
			
		try{
			LV.getInstance().checkLD(LV.Urunler.MOBILIMZA);
		}
		catch(LE le){
			// Rethrows the checked LE as an unchecked ESYARuntimeException carrying its message,
			// so the interface method needs no throws clause and no requester is returned.
			throw new ESYARuntimeException(errorPrefix + le.getMessage());
		}
		IProfileRequest pr = new AveaProfileRequest(params);
		if (i != 0) MessageAbstractType.flowCounter++;
		return pr;
	}

	@Override
	public IStatusRequest getStatusRequester(MSSParams mssParams) {
	    return null;
	}

	@Override
	public ISignatureRequest getSignatureRequester(MSSParams mssParams)
	{
		return new AveaSignatureRequest(mssParams);
	}

}
