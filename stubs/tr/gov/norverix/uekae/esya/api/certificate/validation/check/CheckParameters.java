/* Stand-in for the bundled e-signature library's checker parameters; none is set. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check;

public class CheckParameters {
    public boolean getParameterBoolean(String aName) {
        return false;
    }
}
