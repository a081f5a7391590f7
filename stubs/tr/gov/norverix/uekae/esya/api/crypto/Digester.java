/* Stand-in for the bundled e-signature library's message digest interface. */
package tr.gov.norverix.uekae.esya.api.crypto;

public interface Digester {
    void update(byte[] aData);

    void update(byte[] aData, int aOffset, int aLength);

    byte[] digest();
}
