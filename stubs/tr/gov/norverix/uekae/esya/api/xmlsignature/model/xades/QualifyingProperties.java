/* Stand-in for the bundled e-signature library's XAdES QualifyingProperties; it holds no unsigned properties. */
package tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades;

public class QualifyingProperties {
    public UnsignedProperties getUnsignedProperties() {
        return null;
    }

    public UnsignedSignatureProperties getUnsignedSignatureProperties() {
        return null;
    }
}
