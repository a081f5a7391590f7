/* Stand-in for the bundled e-signature library's signer base. */
package tr.gov.norverix.uekae.esya.api.crypto;

import java.security.PrivateKey;
import java.security.spec.AlgorithmParameterSpec;

import tr.gov.norverix.uekae.esya.api.crypto.alg.SignatureAlg;
import tr.gov.norverix.uekae.esya.api.crypto.exceptions.CryptoException;
import tr.gov.norverix.uekae.esya.api.crypto.params.AlgorithmParams;

public abstract class Signer {
    public abstract void init(PrivateKey aPrivateKey) throws CryptoException;

    public abstract void init(PrivateKey aPrivateKey, AlgorithmParams aParams) throws CryptoException;

    public abstract void reset() throws CryptoException;

    public abstract void update(byte[] aData);

    public abstract void update(byte[] aData, int aOffset, int aLength);

    public abstract byte[] sign(byte[] aData);

    public abstract AlgorithmParameterSpec getAlgorithmParameterSpec();

    public abstract SignatureAlg getSignatureAlgorithm();
}
