/* Stand-in for the bundled e-signature library's CMS signature checker interface. */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation.check;

import java.util.Map;

import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;

public interface Checker {
    void setParameters(Map<String, Object> aParameters);

    boolean check(Signer aSigner, CheckerResult aCheckerResult);
}
