/* Stand-in for the bundled e-signature library's CAdES-BES signer; it adds no attributes and converts nothing. */
package tr.gov.norverix.uekae.esya.api.cmssignature.signature;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import tr.gov.norverix.uekae.esya.api.asn.cms.ESignerInfo;
import tr.gov.norverix.uekae.esya.api.asn.ocsp.EOCSPResponse;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class BES extends Signer {

    BES(BaseSignedData aSignedData) {
        this(aSignedData, null);
    }

    BES(BaseSignedData aSignedData, ESignerInfo aSignerInfo) {
        super(aSignedData, aSignerInfo);
        mSignatureType = ESignatureType.TYPE_BES;
    }

    protected void _addUnsignedAttributes(Map<String, Object> aParams) throws CMSSignatureException {
    }

    protected void _convert(ESignatureType aType, Map<String, Object> aParams) throws CMSSignatureException {
    }

    protected void _addCertRevocationValuesToSignedData(List aCertRevocationReferences) throws CMSSignatureException {
    }

    protected void _addCertRevocationValuesToSignedData(List<ECertificate> aCerts, List<ECRL> aCRLs,
            List<EOCSPResponse> aOCSPResponses) throws ESYAException {
    }

    protected void _addTSCertRevocationValues(Map<String, Object> aParams, Asn1ObjectIdentifier aTimeStampType,
            boolean aAnyESAv2Exist) throws CMSSignatureException {
    }

    protected boolean _checkIfSignerIsESAV3() {
        return false;
    }

    public Calendar getTime() throws ESYAException {
        return null;
    }
}
