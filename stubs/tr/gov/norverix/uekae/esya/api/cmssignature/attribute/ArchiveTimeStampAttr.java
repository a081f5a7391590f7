/* Stand-in for the bundled e-signature library's archive timestamp attribute; it takes no timestamp. */
package tr.gov.norverix.uekae.esya.api.cmssignature.attribute;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

import java.util.Map;

import tr.gov.norverix.uekae.esya.api.asn.cms.EAttribute;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;

public class ArchiveTimeStampAttr {

    public void setParameters(Map<String, Object> aParameters) {
    }

    public void setValue() throws CMSSignatureException {
    }

    public EAttribute getAttribute() {
        return null;
    }

    public byte[] getCalculatedMessageDigest() {
        return null;
    }

    public Asn1ObjectIdentifier getAttributeOID() {
        return AttributeOIDs.id_aa_ets_archiveTimestampV2;
    }
}
