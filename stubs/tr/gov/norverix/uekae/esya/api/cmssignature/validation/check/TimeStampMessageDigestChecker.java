/* Stand-in for the bundled e-signature library's TimeStampMessageDigestChecker; it passes nothing. */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation.check;

import tr.gov.norverix.uekae.esya.api.asn.cms.ESignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.Types;

public class TimeStampMessageDigestChecker extends BaseChecker {
    public TimeStampMessageDigestChecker(Types.TS_Type aType, ESignedData aSignedData) {
    }

    @Override
    protected boolean _check(Signer aSigner, CheckerResult aCheckerResult) {
        return false;
    }
}
