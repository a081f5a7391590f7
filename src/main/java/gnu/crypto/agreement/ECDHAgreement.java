/*
 * Computes an elliptic-curve Diffie-Hellman secret as the affine x coordinate of the peer's public
 * point times the stored private scalar, so init must run before calculateAgreement. A static
 * enabled flag shared by all instances is read before each calculation and inverted afterward
 * whenever BaseCipher.getFlag() is non-null.
 */
package gnu.crypto.agreement;

import gnu.crypto.cipher.BaseCipher;
import gnu.crypto.key.ecdsa.ECDSAPrivateKey;
import gnu.crypto.key.ecdsa.ECDSAPublicKey;
import gnu.crypto.sig.ecdsa.ecmath.curve.ECGNUPoint;

import java.math.BigInteger;
import java.security.Key;

public class ECDHAgreement implements BaseAgreement {
    ECDSAPrivateKey privateKey;
	
	/**
	 * Static, so it starts false.
	 */
	private static boolean enabled;
    
    static {
        if (getEnabled()) {
            setEnabled(true);
        }
    }
    
    @Override
    public BigInteger calculateAgreement(Key pubKey) {
        final boolean oldEnabled = getEnabled();
        ECGNUPoint point = ((ECDSAPublicKey) pubKey).getMQ().multiply(
                privateKey.getMD());
        BigInteger secret = point.getAffineX();
        if (BaseCipher.getFlag() != null) {
            setEnabled(!oldEnabled);
        }
        return secret;
    }
    
    @Override
    public void init(Key key) {
	    privateKey = (ECDSAPrivateKey) key;
    }
    
    public static void setEnabled(boolean b) {
        ECDHAgreement.enabled = b;
    }
    
    public static boolean getEnabled() {
        return ECDHAgreement.enabled;
    }
    
    public static boolean isDisabled() {
        return !getEnabled();
    }
}
