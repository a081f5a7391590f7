/* Stand-in for the bundled e-signature library's checker result; it keeps what the checkers put in it. */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation.check;

import java.util.ArrayList;
import java.util.List;

import tr.gov.norverix.uekae.esya.api.cmssignature.validation.IValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.Types;

public class CheckerResult {
    public static int counter;

    private String checkerName;
    private Types.CheckerResult_Status resultStatus;
    private Object resultObject;
    private final List<IValidationResult> messages = new ArrayList<IValidationResult>();
    private final List<CheckerResult> checkerResults = new ArrayList<CheckerResult>();

    public void setCheckerName(String aName, Class aClass) {
        checkerName = aName;
    }

    public void setResultStatus(Types.CheckerResult_Status aStatus) {
        resultStatus = aStatus;
    }

    public Types.CheckerResult_Status getResultStatus() {
        return resultStatus;
    }

    public Object getResultObject() {
        return resultObject;
    }

    public void addMessage(IValidationResult aMessage) {
        messages.add(aMessage);
    }

    public List<IValidationResult> getMessages() {
        return messages;
    }

    public void addCheckerResult(CheckerResult aResult) {
        checkerResults.add(aResult);
    }

    public List<CheckerResult> getCheckerResults() {
        return checkerResults;
    }

    public String getCheckResult() {
        return checkerName;
    }
}
