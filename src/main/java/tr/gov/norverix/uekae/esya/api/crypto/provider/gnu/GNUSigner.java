package tr.gov.norverix.uekae.esya.api.crypto.provider.gnu;

import gnu.crypto.sig.ISignature;

import java.security.PrivateKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;

import tr.gov.norverix.uekae.esya.api.common.bundle.GenelDil;
import tr.gov.norverix.uekae.esya.api.crypto.Signer;
import tr.gov.norverix.uekae.esya.api.crypto.alg.SignatureAlg;
import tr.gov.norverix.uekae.esya.api.crypto.exceptions.ArgErrorException;
import tr.gov.norverix.uekae.esya.api.crypto.exceptions.CryptoException;
import tr.gov.norverix.uekae.esya.api.crypto.params.AlgorithmParams;
import tr.gov.norverix.uekae.esya.api.crypto.params.RSAPSSParams;

public class GNUSigner extends Signer
{
    private ISignature signatureEngine;
    private SignatureAlg signatureAlg;
    private AlgorithmParams algorithmParams;
    private PrivateKey privateKey;

    // attribute name under which the private key is passed to the signature engine
    private static final String signerKeyName;
    static {
        String cs = "";
        char[] csc = cs.toCharArray();
        int k;
        for(int i = 0, len = csc.length; i<len ; i++) {
            switch(i%7) {case 0: k = 8; break; case 1: k = 39; break; case 2: k = 13; break; case 3: k = 42; break; case 4: k = 0x75; break; case 5: k = 0x71; break; default : k = 0x50; break; }
            csc[i] = (char) (csc[i] ^ (13 ^ k));
        }
        signerKeyName = new String(csc).intern();
    }

    /**
     * Constructor for GNUSigner.
     * @param aSignatureAlg signature algorithm to be used
     * @throws CryptoException
     */
    public GNUSigner(SignatureAlg aSignatureAlg) throws CryptoException
    {
        signatureAlg = aSignatureAlg;
    }

    /**
     * Initializes to sign with given private key.
     * @param aPrivateKey private key to be set
     * @throws CryptoException
     */
    @Override
    public void init(PrivateKey aPrivateKey) throws CryptoException {
        init(aPrivateKey,null);
    }


    /**
     * Initializes to sign with given private key and algorithm parameters.
     * @param aPrivateKey private key
     * @param aParams algorithm parameter
     * @throws CryptoException
     */
    @Override
    public void init(PrivateKey aPrivateKey, AlgorithmParams aParams) throws CryptoException {

        algorithmParams = aParams;

        signatureEngine = GnuSignatureFactory.createSignature(signatureAlg, aParams);

        privateKey = GnuSignatureFactory.toGnuPrivateKey(aPrivateKey);

        HashMap attr = new HashMap();
        try {
            attr.put(signerKeyName,privateKey);
            signatureEngine.setupSign(attr);
        }
        catch(Exception ex) {
            throw new ArgErrorException(GenelDil.mesaj(GenelDil.IMZANAH_HATALI), ex);
        }
    }

    /**
     * Signer is reseted.
     * @throws CryptoException
     */
    @Override
    public void reset() throws CryptoException {
        signatureEngine = GnuSignatureFactory.createSignature(signatureAlg,algorithmParams);
        init(privateKey,algorithmParams);
    }

    /**
     * Data to be signed is updated.
     * @param aData data to be updated
     */
    @Override
    public void update(byte[] aData) {
        if(aData != null)
            update(aData,0,aData.length);
    }

    /**
     * Data to be signed is updated.
     * @param aData data to be updated
     * @param aOffset offset of data
     * @param aLength length of data
     */
    @Override
    public void update(byte[] aData,int aOffset,int aLength) {
        if(aData != null)
            signatureEngine.update(aData,aOffset,aLength);
    }

    /**
     * Signs the data updated so far, together with the given data.
     * @param aData data to be signed
     * @return signature
     */
    @Override
    public byte[] sign(byte[] aData){
        if(aData != null)
            update(aData);

        return (byte[]) signatureEngine.sign();
    }

    /**
     * Returns the algorithm parameters; RSA-PSS parameters are converted to a PSS parameter spec.
     * @return Algorithm parameters
     */
    @Override
    public AlgorithmParameterSpec getAlgorithmParameterSpec() {
        if (algorithmParams instanceof RSAPSSParams){
            return ((RSAPSSParams) algorithmParams).toPSSParameterSpec();
        }
        return algorithmParams;
    }

    @Override
    public SignatureAlg getSignatureAlgorithm(){
        return signatureAlg;
    }
}
