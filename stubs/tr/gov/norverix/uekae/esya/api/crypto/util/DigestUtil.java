/* Stand-in for the bundled e-signature library's digest helper; it digests nothing. */
package tr.gov.norverix.uekae.esya.api.crypto.util;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;

public class DigestUtil {
    public static byte[] digest(DigestAlg aDigestAlg, byte[] aData) throws ESYAException {
        return null;
    }
}
