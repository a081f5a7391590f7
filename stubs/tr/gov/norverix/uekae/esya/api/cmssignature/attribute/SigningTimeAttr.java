/* Stand-in for the bundled e-signature library's signing-time attribute. */
package tr.gov.norverix.uekae.esya.api.cmssignature.attribute;

import java.util.Calendar;

public class SigningTimeAttr implements IAttribute {
    private final Calendar signingTime;

    public SigningTimeAttr(Calendar signingTime) {
        this.signingTime = signingTime;
    }
}
