/* Stand-in for the bundled e-signature library's CMS signature checker base. */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation.check;

import java.util.Map;

import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;

public abstract class BaseChecker implements Checker {
    private Map<String, Object> parameters;

    protected abstract boolean _check(Signer aSigner, CheckerResult aCheckerResult);

    public boolean check(Signer aSigner, CheckerResult aCheckerResult) {
        return _check(aSigner, aCheckerResult);
    }

    public void setParameters(Map<String, Object> aParameters) {
        parameters = aParameters;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }
}
