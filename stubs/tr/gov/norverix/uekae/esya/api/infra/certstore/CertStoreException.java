/* Stand-in for the bundled e-signature library's certificate store exception. */
package tr.gov.norverix.uekae.esya.api.infra.certstore;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class CertStoreException extends ESYAException {
    public static int controlCounter;

    public CertStoreException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
