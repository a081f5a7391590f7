/* Stand-in for the bundled e-signature library's TimeStampSignatureChecker; it passes nothing. */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation.check;

import tr.gov.norverix.uekae.esya.api.asn.cms.ESignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;

public class TimeStampSignatureChecker extends BaseChecker {
    public TimeStampSignatureChecker(ESignedData aSignedData) {
    }

    @Override
    protected boolean _check(Signer aSigner, CheckerResult aCheckerResult) {
        return false;
    }
}
