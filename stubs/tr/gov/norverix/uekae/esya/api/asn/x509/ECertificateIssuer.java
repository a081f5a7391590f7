/* Stand-in for the bundled e-signature library's certificate-issuer CRL entry extension wrapper. */
package tr.gov.norverix.uekae.esya.api.asn.x509;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.asn.x509.GeneralNames;

public class ECertificateIssuer extends BaseASNWrapper<GeneralNames> {

    public ECertificateIssuer(GeneralNames aObject) {
        super(aObject);
    }

    public boolean hasIssuer(EName aIssuer) {
        return false;
    }
}
