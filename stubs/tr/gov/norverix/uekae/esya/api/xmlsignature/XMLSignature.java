/* Stand-in for the bundled e-signature library's XML signature; it holds no XAdES properties. */
package tr.gov.norverix.uekae.esya.api.xmlsignature;

import tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades.QualifyingProperties;

public class XMLSignature {
    public QualifyingProperties getQualifyingProperties() {
        return null;
    }
}
