/* Stand-in for the bundled e-signature library's TimeStampCertificateChecker; it passes nothing. */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation.check;

import tr.gov.norverix.uekae.esya.api.asn.cms.ESignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;

public class TimeStampCertificateChecker extends BaseChecker {
    public TimeStampCertificateChecker(ESignedData aSignedData) {
    }

    @Override
    protected boolean _check(Signer aSigner, CheckerResult aCheckerResult) {
        return false;
    }
}
