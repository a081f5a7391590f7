/* Stand-in for the bundled e-signature library's CRL wrapper; it decodes nothing, so lists no entries. */
package tr.gov.norverix.uekae.esya.api.asn.x509;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.asn.x509.CertificateList;

public class ECRL extends BaseASNWrapper<CertificateList> {

    public ECRL(CertificateList aObject) {
        super(aObject);
    }

    public EName getIssuer() {
        return null;
    }

    public EExtensions getCRLExtensions() {
        return new EExtensions();
    }

    public boolean isIndirectCRL() {
        return false;
    }

    public int getSize() {
        return 0;
    }

    public ECertificateIssuer getCertificateIssuer(int aIndex) {
        return null;
    }

    public ERevokedCertificateElement getRevokedCerticateElement(int aIndex) {
        return null;
    }
}
