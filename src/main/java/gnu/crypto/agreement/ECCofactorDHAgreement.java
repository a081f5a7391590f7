package gnu.crypto.agreement;

import gnu.crypto.cipher.BaseCipher;
import gnu.crypto.key.ecdsa.ECDSAPrivateKey;
import gnu.crypto.key.ecdsa.ECDSAPublicKey;

import java.math.BigInteger;
import java.security.Key;

/**
 * A key agreement scheme, based on Elliptic Curve Cryptography.
 * This variant includes the Co-factor DH Primitive.
 */
public class ECCofactorDHAgreement implements BaseAgreement {

    /** 
     * This agreement's private key.
     */

    ECDSAPrivateKey privateKey;

    /**
     * Calculate the agreed secret parameter.
     *
     * @param pubKey An Elliptic Curve Public Key.
     * @return a (BigInteger) shared secret.
     * @see ECDSAPublicKey
     */

    @Override
    public BigInteger calculateAgreement (Key pubKey) {
		final boolean oldEnabled = ECDHAgreement.getEnabled();
		ECDSAPublicKey key = (ECDSAPublicKey) pubKey;
		BigInteger cofactor = BigInteger.valueOf(
			key.getMParameters().getCofactor());
		BigInteger secret = key.getMQ().multiply(cofactor.multiply(privateKey.getMD())).getAffineX();
		if (oldEnabled) {
			BaseCipher.setFlag("");
		}
		return secret;
	}
	
	/**
	 Stores the given key as this agreement's private key.
	 
	 */
	
    @Override
    public void init (Key key) {
		privateKey = (ECDSAPrivateKey) key;
	}
}
