/* Stand-in for the bundled e-signature library's CRL issuer checker base. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.issuer;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.PathValidationResult;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.issuer.IssuerCheckParameters;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.CRLStatusInfo;

public abstract class CRLIssuerChecker {
    protected abstract PathValidationResult _check(IssuerCheckParameters aParameters, ECRL aCRL, ECertificate aCert,
            CRLStatusInfo aCRLStatus);

    public abstract String getCheckText();
}
