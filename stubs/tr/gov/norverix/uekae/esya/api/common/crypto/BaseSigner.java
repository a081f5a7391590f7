/* Stand-in for the bundled e-signature library's signer: computes a signature value with a private key. */
package tr.gov.norverix.uekae.esya.api.common.crypto;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public interface BaseSigner {

    /** Signs the data (hashing it first) and returns the signature value. */
    byte[] sign(byte[] data) throws ESYAException;

    /** The JCA name of the algorithm that sign uses, such as "SHA256withRSA". */
    String getSignatureAlgorithmStr();
}
