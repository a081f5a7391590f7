/* Stand-in for the bundled e-signature library's archive timestamp attribute; it takes no timestamp. */
package tr.gov.norverix.uekae.esya.api.cmssignature.attribute;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

import java.util.Map;

import tr.gov.norverix.uekae.esya.api.asn.cms.EAttribute;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;

public class ArchiveTimeStampAttr {
    private Map<String, Object> parameters;
    private EAttribute attribute;
    private byte[] calculatedMessageDigest;

    public void setParameters(Map<String, Object> aParameters) {
        parameters = aParameters;
    }

    public void setValue() throws CMSSignatureException {
    }

    public EAttribute getAttribute() {
        return attribute;
    }

    public byte[] getCalculatedMessageDigest() {
        return calculatedMessageDigest;
    }

    public Asn1ObjectIdentifier getAttributeOID() {
        return AttributeOIDs.id_aa_ets_archiveTimestampV2;
    }
}
