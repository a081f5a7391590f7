/* Stand-in for the bundled e-signature library's SignerInfo wrapper; it keeps the unsigned attributes added to it. */
package tr.gov.norverix.uekae.esya.api.asn.cms;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

import java.util.ArrayList;
import java.util.List;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.asn.cms.SignerInfo;

public class ESignerInfo extends BaseASNWrapper<SignerInfo> {
    private final List<EAttribute> unsignedAttributes = new ArrayList<EAttribute>();

    public ESignerInfo(SignerInfo aObject) {
        super(aObject);
    }

    public void addUnsignedAttribute(EAttribute aAttribute) {
        unsignedAttributes.add(aAttribute);
    }

    public List<EAttribute> getUnsignedAttribute(Asn1ObjectIdentifier aType) {
        List<EAttribute> result = new ArrayList<EAttribute>();
        for (EAttribute attribute : unsignedAttributes)
            if (attribute.getType().equals(aType))
                result.add(attribute);
        return result;
    }
}
