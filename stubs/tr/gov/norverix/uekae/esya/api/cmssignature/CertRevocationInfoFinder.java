/* Stand-in for the bundled e-signature library's finder of certificate revocation data; it finds none. */
package tr.gov.norverix.uekae.esya.api.cmssignature;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;

public class CertRevocationInfoFinder {

    public CertRevocationInfoFinder(boolean aFindRevocationValues) {
    }

    public CertificateStatusInfo validateCertificate(ECertificate aCertificate, Map<String, Object> aParams, Calendar aTime)
            throws CMSSignatureException {
        return null;
    }

    public List getCertRevRefs(CertificateStatusInfo aStatusInfo) {
        return new ArrayList();
    }
}
