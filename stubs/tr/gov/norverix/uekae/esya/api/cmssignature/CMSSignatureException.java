/* Stand-in for the bundled e-signature library's CMS signature exception. */
package tr.gov.norverix.uekae.esya.api.cmssignature;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class CMSSignatureException extends ESYAException {
    public CMSSignatureException() {
    }

    public CMSSignatureException(String aMessage) {
        super(aMessage);
    }

    public CMSSignatureException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }

    public CMSSignatureException(Throwable aCause) {
        super(aCause);
    }
}
