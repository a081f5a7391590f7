/* Stand-in for the bundled e-signature library's finder of referenced validation values; it finds none. */
package tr.gov.norverix.uekae.esya.api.cmssignature;

import java.util.ArrayList;
import java.util.List;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.api.asn.cms.ECompleteCertificateReferences;
import tr.gov.norverix.uekae.esya.api.asn.cms.ECompleteRevocationReferences;
import tr.gov.norverix.uekae.esya.api.asn.ocsp.EBasicOCSPResponse;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.signature.certval.ValidationInfoResolver;

public class ValueFinderFromElsewhere {

    public ValueFinderFromElsewhere(ValidationInfoResolver aResolver) {
    }

    public BaseASNWrapper findCertValues(ECompleteCertificateReferences aRefs) {
        return null;
    }

    public BaseASNWrapper findRevocationValues(ECompleteRevocationReferences aRefs) {
        return null;
    }

    public List<ECertificate> getCertificates() {
        return new ArrayList<ECertificate>();
    }

    public List<ECRL> getCRLs() {
        return new ArrayList<ECRL>();
    }

    public List<EBasicOCSPResponse> getOCSPs() {
        return new ArrayList<EBasicOCSPResponse>();
    }
}
