/*
 * Adapts java.security.MessageDigest to the Digester interface: the constructor looks up the
 * algorithm by name in a given provider or among installed ones, and update and digest pass
 * straight through. Callers update any number of times, then call digest.
 */
package tr.gov.norverix.uekae.esya.api.crypto.provider.sun;

import java.security.MessageDigest;
import java.security.Provider;

import tr.gov.norverix.uekae.esya.api.crypto.Digester;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.exceptions.CryptoException;
import tr.gov.norverix.uekae.esya.api.crypto.exceptions.UnknownElement;

public class SUNDigester implements Digester {

    MessageDigest messageDigest;

    /**
     * Passes a null provider, so the lookup searches the installed providers.
     */
    public SUNDigester(DigestAlg aDigestAlg) throws CryptoException
    {
        this(aDigestAlg, null);
    }

    public SUNDigester(DigestAlg aDigestAlg, Provider aProvider) throws UnknownElement
    {
        try
        {
            if(aProvider != null){
                messageDigest = MessageDigest.getInstance(aDigestAlg.getName(), aProvider);
            }
            else{
                messageDigest = MessageDigest.getInstance(aDigestAlg.getName());
            }
        }
        catch (Exception e)
        {
            // Any lookup failure, such as an unknown name, becomes UnknownElement with the cause
            // kept.
            throw new UnknownElement(errorPrefix +aDigestAlg, e);
        }
    }

    @Override
    public void update(byte[] aData)
    {
        messageDigest.update(aData);
    }

    @Override
    public void update(byte[] aData, int aOffset, int aLength) 
    {
        messageDigest.update(aData, aOffset, aLength);
    }

    @Override
    public byte[] digest()
    {
        // This also resets the digest, so later updates start a new hash.
        return messageDigest.digest();
    }
    private static final String errorPrefix = "".intern();
}
