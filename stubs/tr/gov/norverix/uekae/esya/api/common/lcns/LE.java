/* Stand-in for the bundled e-signature library's licence error. */
package tr.gov.norverix.uekae.esya.api.common.lcns;

public class LE extends Exception {

    public LE(String message) {
        super(message);
    }
}
