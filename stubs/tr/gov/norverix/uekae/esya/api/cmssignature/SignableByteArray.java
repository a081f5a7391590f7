/* Stand-in for the bundled e-signature library's signable content held in memory. */
package tr.gov.norverix.uekae.esya.api.cmssignature;

public class SignableByteArray implements ISignable {
    private final byte[] content;

    public SignableByteArray(byte[] content) {
        this.content = content;
    }

    @Override
    public byte[] getContentData() {
        return content;
    }
}
