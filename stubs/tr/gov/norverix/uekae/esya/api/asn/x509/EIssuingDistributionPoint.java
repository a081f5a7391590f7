/* Stand-in for the bundled e-signature library's issuing distribution point wrapper; all its flags are off. */
package tr.gov.norverix.uekae.esya.api.asn.x509;

import tr.gov.norverix.uekae.esya.asn.x509.ReasonFlags;

public class EIssuingDistributionPoint {
    public boolean isOnlyContainsAttributeCerts() {
        return false;
    }

    public boolean isOnlyContainsCACerts() {
        return false;
    }

    public boolean isOnlyContainsUserCerts() {
        return false;
    }

    public ReasonFlags getOnlySomeReasons() {
        return null;
    }
}
