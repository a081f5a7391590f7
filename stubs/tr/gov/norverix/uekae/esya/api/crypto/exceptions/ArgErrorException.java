/* Stand-in for the bundled e-signature library's crypto exception ArgErrorException. */
package tr.gov.norverix.uekae.esya.api.crypto.exceptions;

public class ArgErrorException extends CryptoException {
    public ArgErrorException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
