/* Stand-in for the bundled e-signature library's factory of crypto-fork signature engines; this build has none. */
package tr.gov.norverix.uekae.esya.api.crypto.provider.gnu;

import gnu.crypto.sig.ISignature;

import java.security.PrivateKey;

import tr.gov.norverix.uekae.esya.api.crypto.alg.SignatureAlg;
import tr.gov.norverix.uekae.esya.api.crypto.exceptions.CryptoException;
import tr.gov.norverix.uekae.esya.api.crypto.exceptions.UnknownElement;
import tr.gov.norverix.uekae.esya.api.crypto.params.AlgorithmParams;

/**
 * toGnuPrivateKey returns the key unchanged in this stub, whereas the library converts it to a GNU
 * key.
 */
public class GnuSignatureFactory {
    public static ISignature createSignature(SignatureAlg aSignatureAlg, AlgorithmParams aParams) throws CryptoException {
        throw new UnknownElement(String.valueOf(aSignatureAlg), null);
    }

    public static PrivateKey toGnuPrivateKey(PrivateKey aPrivateKey) {
        return aPrivateKey;
    }
}
