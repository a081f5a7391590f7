/* Stand-in for the bundled e-signature library's archive timestamp checker base; it passes nothing. */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation.check;

import tr.gov.norverix.uekae.esya.api.asn.cms.EAttribute;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;

public class BaseArchiveTimeStampAttrChecker extends BaseChecker {
    public boolean checkOneTimeStampAttr(EAttribute aAttribute, Signer aSigner, CheckerResult aCheckerResult) {
        return false;
    }

    @Override
    protected boolean _check(Signer aSigner, CheckerResult aCheckerResult) {
        return false;
    }
}
