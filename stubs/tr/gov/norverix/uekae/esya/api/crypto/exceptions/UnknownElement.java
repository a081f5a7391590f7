/* Stand-in for the bundled e-signature library's crypto exception UnknownElement. */
package tr.gov.norverix.uekae.esya.api.crypto.exceptions;

public class UnknownElement extends CryptoException {
    public UnknownElement(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
