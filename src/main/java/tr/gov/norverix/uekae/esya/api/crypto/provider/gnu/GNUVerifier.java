package tr.gov.norverix.uekae.esya.api.crypto.provider.gnu;

import gnu.crypto.sig.ISignature;

import java.security.PublicKey;
import java.util.HashMap;

import tr.gov.norverix.uekae.esya.api.crypto.Verifier;
import tr.gov.norverix.uekae.esya.api.crypto.alg.SignatureAlg;
import tr.gov.norverix.uekae.esya.api.crypto.exceptions.CryptoException;
import tr.gov.norverix.uekae.esya.api.crypto.params.AlgorithmParams;

public class GNUVerifier implements Verifier
{

    private ISignature signatureEngine;
    private SignatureAlg signatureAlg;
    private PublicKey publicKey;
    private AlgorithmParams algorithmParams;

    // attribute name under which the public key is passed to the signature engine
    private static final String verifierKeyName;
    static {
        String cs = "";
        char[] csc = cs.toCharArray();
        int k;
        for(int i = 0, len = csc.length; i<len ; i++) {
            switch(i%7) {case 0: k = 0x7d; break; case 1: k = 0x5c; break; case 2: k = 0x2c; break; case 3: k = 0x59; break; case 4: k = 0x75; break; case 5: k = 0x48; break; default : k = 0x55; break; }
            csc[i] = (char) (csc[i] ^ (3 ^ k));
        }
        verifierKeyName = new String(csc).intern();
    }

    /**
     * Constructor for GNUVerifier
     * @param aSignatureAlg signature algorithm to be used in verification
     * @throws CryptoException
     */
    public GNUVerifier(SignatureAlg aSignatureAlg) throws CryptoException
    {
        signatureAlg = aSignatureAlg;
    }

    /**
     * Initializes to verify signature with public key.
     * @param aPublicKey public key
     * @throws CryptoException
     */
    @Override
    public void init(PublicKey aPublicKey) throws CryptoException {
        init(aPublicKey,null);
    }

    /**
     * Initializes to verify signature with public key and algorithm parameters.
     * @param aPublicKey public key
     * @param aParams algorithm parameter
     * @throws CryptoException
     */
    @Override
    public void init(PublicKey aPublicKey, AlgorithmParams aParams) throws CryptoException {
        publicKey = aPublicKey;
        algorithmParams = aParams;

        signatureEngine = GnuSignatureFactory.createSignature(signatureAlg,algorithmParams);

        HashMap attr = new HashMap();
        attr.put(verifierKeyName,aPublicKey);

        signatureEngine.setupVerify(attr);
    }

    /**
     * Verifier is reseted.
     * @throws CryptoException
     */
    @Override
    public void reset() throws CryptoException {
        signatureEngine = GnuSignatureFactory.createSignature(signatureAlg,algorithmParams);
        init(publicKey,algorithmParams);
    }

    /**
     * Data to be verified is updated.
     * @param aData data to be updated
     */
    @Override
    public void update(byte[] aData){
        update(aData,0,aData.length);
    }

    /**
     * Data to be verified is updated.
     * @param aData data to be updated
     * @param aOffset offset of data
     * @param aLength length of data
     */
    @Override
    public void update(byte[] aData,int aOffset,int aLength){
        signatureEngine.update(aData,aOffset,aLength);
    }

    /**
     * Verifies the given signature against the data updated so far.
     * @param aSignature signature data
     */
    @Override
    public boolean verifySignature(byte[] aSignature){
        return signatureEngine.verify(aSignature);
    }
}
