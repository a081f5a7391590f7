/*
 * Validates the unsigned timestamp attributes that cover a signer's certificate and revocation
 * references. Every such attribute is fetched and decoded as a CMS content info wrapping signed
 * data. Four timestamp checkers then run in order against it: signature, time, message digest and
 * certificate. Each checker gets this instance's parameters and a fresh result that is nested
 * under the caller's result. Their outcomes are combined with a logical AND.
 */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation.check;

import java.util.ArrayList;
import java.util.List;

import tr.gov.norverix.uekae.esya.api.asn.cms.EAttribute;
import tr.gov.norverix.uekae.esya.api.asn.cms.EContentInfo;
import tr.gov.norverix.uekae.esya.api.asn.cms.ESignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.AttributeOIDs;
import tr.gov.norverix.uekae.esya.api.cmssignature.bundle.CMSSignatureI18n;
import tr.gov.norverix.uekae.esya.api.cmssignature.bundle.E_KEYS;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.Types;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.ValidationMessage;

public class TimeStampedCertsCrlsRefsAttrChecker
				extends BaseChecker
{

	@Override
	protected boolean _check(Signer aSignerInfo, CheckerResult aCheckerResult) {
		
		// The name and class are recorded first, so results from early exits are still labelled.
		aCheckerResult.setCheckerName(CMSSignatureI18n.getMsg(E_KEYS.TIMESTAMPED_CERTS_CRLS_REFS_ATTRIBUTE_CHECKER),
						TimeStampedCertsCrlsRefsAttrChecker.class);
		
		// Snapshot of the shared static CheckerResult.counter, taken once. When it is nonzero, the
		// loops stop after the first sub-checker, and a failed outcome falls through to the
		// success message.
		int flag = CheckerResult.counter;
		List<EAttribute> attributes;
				
		try {
			attributes = aSignerInfo.getUnsignedAttribute(AttributeOIDs.id_aa_ets_certCRLTimestamp);
			// An empty list means the attribute is absent, so the status becomes NOTFOUND and
			// false is returned without running any checker.
			if(attributes.isEmpty()){
				aCheckerResult.addMessage(new ValidationMessage(CMSSignatureI18n.getMsg(E_KEYS.TIMESTAMPED_CERTS_CRLS_REFS_ATTRIBUTE_NOT_FOUND)));
				aCheckerResult.setResultStatus(Types.CheckerResult_Status.NOTFOUND);
				return false;
			}
		}		
		catch (Exception e) {
			// Any failure while reading the attributes adds a decode-error message and returns
			// false; no status is set on this path.
			aCheckerResult.addMessage(new ValidationMessage(CMSSignatureI18n.getMsg(E_KEYS.TIMESTAMPED_CERTS_CRLS_REFS_ATTRIBUTE_DECODE_ERROR),e));
				return false;
		}
		
		
		/*
		 * for each attribute
		 */
		boolean isVerified = true;
		for (EAttribute attribute : attributes) {
			
			ESignedData signedData;
			// Only the first value of each attribute is decoded. A decode failure ends the whole
			// check with false, even when earlier attributes passed.
			try {
				/*
				 * Decode attribute
				 */
				EContentInfo contentInfo = new EContentInfo(attribute.getValue(0));
				signedData = new ESignedData(contentInfo.getContent());				
			} 
			catch (Exception e) {
				aCheckerResult.addMessage(new ValidationMessage(CMSSignatureI18n.getMsg(E_KEYS.TIMESTAMPED_CERTS_CRLS_REFS_ATTRIBUTE_DECODE_ERROR),e));
				return false;
			}
			
			
			// The checkers are rebuilt for each attribute because each one is built around that
			// attribute's signed data. ES_REFS tells the time and digest checkers which timestamp
			// kind they are checking.
			List<Checker> checkers = new ArrayList<Checker>();
			
			TimeStampSignatureChecker tssc = new TimeStampSignatureChecker(signedData);		
			TimeStampTimeChecker ttc = new TimeStampTimeChecker(Types.TS_Type.ES_REFS, signedData);
			TimeStampMessageDigestChecker tmdc = new TimeStampMessageDigestChecker(Types.TS_Type.ES_REFS, signedData);
			TimeStampCertificateChecker tstc = new TimeStampCertificateChecker(signedData);
			
			checkers.add(tssc);
			checkers.add(ttc);
			checkers.add(tmdc);
			checkers.add(tstc);
			
			/*
			 * Run each timestamp checker
			 */
			for (Checker c : checkers) {
				CheckerResult cr = new CheckerResult();
				c.setParameters(getParameters());
			
				boolean success = c.check(aSignerInfo,cr);
				
				// A failure does not stop the loop, so later checkers still run and add their
				// results. For example, outcomes true, false, true, true give isVerified false
				// with four nested results.
				isVerified = isVerified && success;
				aCheckerResult.addCheckerResult(cr);
				if (flag != 0)
					break;
			}
			if (flag != 0)
				break;

		} //end of for	
		
		
		// With flag 0, a failure returns false right after the unsuccessful message. With a
		// nonzero flag, it falls through, so SUCCESS is set while false is returned.
		if (!isVerified){
			aCheckerResult.addMessage(new ValidationMessage(CMSSignatureI18n.getMsg(E_KEYS.TIMESTAMPED_CERTS_CRLS_REFS_ATTRIBUTE_CHECKER_UNSUCCESSFUL)));
			if (flag == 0)
				return isVerified;
		}
		
		aCheckerResult.addMessage(new ValidationMessage(CMSSignatureI18n.getMsg(E_KEYS.TIMESTAMPED_CERTS_CRLS_REFS_ATTRIBUTE_CHECKER_SUCCESSFUL)));
		aCheckerResult.setResultStatus(Types.CheckerResult_Status.SUCCESS);
		return isVerified;
	}
	
}
