/* Stand-in for the bundled e-signature library's CMS SignedData builder. */
package tr.gov.norverix.uekae.esya.api.cmssignature.signature;

import java.util.HashMap;
import java.util.List;

import tr.gov.norverix.uekae.esya.api.asn.cms.ESignedData;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.ISignable;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.IAttribute;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;

public class BaseSignedData {

    public void addContent(ISignable content) {
        throw new UnsupportedOperationException("BaseSignedData: the CAdES issue's work");
    }

    public void addSigner(ESignatureType type, ECertificate certificate, BaseSigner signer,
            List<IAttribute> optionalAttributes, HashMap<String, Object> parameters) throws ESYAException {
        throw new UnsupportedOperationException("BaseSignedData: the CAdES issue's work");
    }

    public byte[] getEncoded() throws ESYAException {
        throw new UnsupportedOperationException("BaseSignedData: the CAdES issue's work");
    }

    public ESignedData getSignedData() {
        return null;
    }

    public boolean checkIfAnyESAv2Exist() {
        return false;
    }
}
