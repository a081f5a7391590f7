/* Stand-in for the bundled e-signature library's matching helpers; nothing matches. */
package tr.gov.norverix.uekae.esya.api.certificate.validation.find;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.MatchSystem;

public class Find {
    public static boolean isMatcingCRL(MatchSystem aMatchSystem, ECertificate aCertificate, ECRL aCRL) {
        return false;
    }
}
