/* Stand-in for the bundled e-signature library's generic signature. */
package tr.gov.norverix.uekae.esya.api.signature;

import java.util.Calendar;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;

public interface Signature {

    void setSigningTime(Calendar time);

    void sign(BaseSigner signer) throws ESYAException;

    /** Adds data that the signature covers; formats that sign a document they read have none to add. */
    default void addContent(byte[] data) throws ESYAException {
        throw new ESYAException("Bu imza türüne içerik eklenemez.");
    }

    /** Takes the signed signature up to a longer form. */
    default void upgrade(SignatureType type) throws ESYAException {
        throw new ESYAException("Bu imza türü yükseltilemez: " + type);
    }
}
