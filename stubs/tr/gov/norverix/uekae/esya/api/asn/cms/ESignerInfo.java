/* Stand-in for the bundled e-signature library's SignerInfo wrapper; it keeps no attributes. */
package tr.gov.norverix.uekae.esya.api.asn.cms;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

import java.util.List;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.asn.cms.SignerInfo;

public class ESignerInfo extends BaseASNWrapper<SignerInfo> {

    public ESignerInfo(SignerInfo aObject) {
        super(aObject);
    }

    public void addUnsignedAttribute(EAttribute aAttribute) {
    }

    public List<EAttribute> getUnsignedAttribute(Asn1ObjectIdentifier aType) {
        return null;
    }
}
