/* Stand-in for the bundled e-signature library's checked exception. */
package tr.gov.norverix.uekae.esya.api.common;

public class ESYAException extends Exception {

    public ESYAException() {
        super();
    }

    public ESYAException(String message) {
        super(message);
    }

    public ESYAException(String message, Throwable cause) {
        super(message, cause);
    }

    public ESYAException(Throwable cause) {
        super(cause);
    }

    public static int counter;
}
