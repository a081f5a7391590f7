/* Stand-in for the bundled e-signature library's digest helper; the JDK's MessageDigest does it. */
package tr.gov.norverix.uekae.esya.api.crypto.util;

import java.security.MessageDigest;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;

public class DigestUtil {
    public static byte[] digest(DigestAlg aDigestAlg, byte[] aData) throws ESYAException {
        try {
            return MessageDigest.getInstance(aDigestAlg.getName()).digest(aData);
        } catch (Exception e) {
            throw new ESYAException(e);
        }
    }
}
