/* Stand-in for the bundled e-signature library's validation message. */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation;

public class ValidationMessage implements IValidationResult {
    private final String message;

    public ValidationMessage(String aMessage) {
        this(aMessage, null);
    }

    public ValidationMessage(String aMessage, Throwable aCause) {
        message = aMessage;
    }

    @Override
    public String toString() {
        return message;
    }
}
