/* Stand-in for the bundled e-signature library's CMS signer (one SignerInfo of a SignedData). */
package tr.gov.norverix.uekae.esya.api.cmssignature.signature;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

import java.util.List;

import tr.gov.norverix.uekae.esya.api.asn.cms.EAttribute;
import tr.gov.norverix.uekae.esya.api.asn.cms.ESignerInfo;

public abstract class Signer {
    protected ESignatureType mSignatureType;
    protected BaseSignedData mSignedData;
    protected ESignerInfo mSignerInfo;

    protected Signer(BaseSignedData aSignedData, ESignerInfo aSignerInfo) {
        mSignedData = aSignedData;
        mSignerInfo = aSignerInfo;
    }

    public BaseSignedData getBaseSignedData() {
        return mSignedData;
    }

    public ESignerInfo getSignerInfo() {
        return mSignerInfo;
    }

    public List<EAttribute> getUnsignedAttribute(Asn1ObjectIdentifier aType) {
        return mSignerInfo.getUnsignedAttribute(aType);
    }
}
