/* Stand-in for the bundled e-signature library's generic signature. */
package tr.gov.norverix.uekae.esya.api.signature;

import java.util.Calendar;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;

public interface Signature {

    void setSigningTime(Calendar time);

    void sign(BaseSigner signer) throws ESYAException;
}
