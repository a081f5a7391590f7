/* Stand-in for the bundled e-signature library's XAdES UnsignedProperties; it holds no signature properties. */
package tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades;

public class UnsignedProperties {
    public UnsignedSignatureProperties getUnsignedSignatureProperties() {
        return null;
    }
}
