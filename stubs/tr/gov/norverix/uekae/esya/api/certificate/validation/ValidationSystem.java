/* Stand-in for the bundled e-signature library's certificate validation system; it holds no subsystems or CRLs. */
package tr.gov.norverix.uekae.esya.api.certificate.validation;

import java.util.ArrayList;
import java.util.List;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.CheckSystem;
import tr.gov.norverix.uekae.esya.api.certificate.validation.find.FindSystem;

public class ValidationSystem {
    public CheckSystem getCheckSystem() {
        return null;
    }

    public FindSystem getFindSystem() {
        return null;
    }

    public MatchSystem getMatchSystem() {
        return null;
    }

    public List<ECRL> getUserInitialCRLSet() {
        return new ArrayList<ECRL>();
    }
}
