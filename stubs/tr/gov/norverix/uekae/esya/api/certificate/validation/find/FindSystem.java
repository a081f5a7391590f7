/* Stand-in for the bundled e-signature library's CRL finding system; it finds nothing. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.find;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.certificate.validation.ValidationSystem;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class FindSystem {
    public boolean checkCRL(ValidationSystem aSystem, CertificateStatusInfo aStatusInfo, ECRL aCRL) {
        return false;
    }

    public ECRL findDeltaCRL(ValidationSystem aSystem, ECRL aBaseCRL, CertificateStatusInfo aStatusInfo) throws ESYAException {
        return null;
    }
}
