/* Stand-in for the bundled e-signature library's CMS signed attribute. */
package tr.gov.norverix.uekae.esya.api.cmssignature.attribute;

import org.bouncycastle.asn1.cms.Attribute;

public interface IAttribute {

    /** The attribute as it goes into the signed attributes of a SignerInfo. */
    Attribute getAttribute();
}
