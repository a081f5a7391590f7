/* Stand-in for the bundled e-signature library's SignedData wrapper; it decodes nothing, so holds no values. */
package tr.gov.norverix.uekae.esya.api.asn.cms;

import java.util.ArrayList;
import java.util.List;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.api.asn.ocsp.EOCSPResponse;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.asn.cms.SignedData;

/**
 * Here getSignerInfo gives null and each list getter an empty list, whatever the bytes hold.
 */
public class ESignedData extends BaseASNWrapper<SignedData> {

    public ESignedData(byte[] aBytes) throws ESYAException {
        super(aBytes, new SignedData());
    }

    public ESignerInfo getSignerInfo(int aIndex) {
        return null;
    }

    public List<ECertificate> getCertificates() {
        return new ArrayList<ECertificate>();
    }

    public List<ECRL> getCRLs() {
        return new ArrayList<ECRL>();
    }

    public List<EOCSPResponse> getOSCPResponses() {
        return new ArrayList<EOCSPResponse>();
    }
}
