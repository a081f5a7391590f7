/* Stand-in for the bundled e-signature library's X.509 certificate. */
package tr.gov.norverix.uekae.esya.api.asn.x509;

import java.util.Calendar;

public class ECertificate {

    public EName getSubject() {
        throw new UnsupportedOperationException("ECertificate: the card issue's work");
    }

    public EName getCRLIssuer() {
        throw new UnsupportedOperationException("ECertificate: the card issue's work");
    }

    public Calendar getNotBefore() {
        throw new UnsupportedOperationException("ECertificate: the card issue's work");
    }

    public Calendar getNotAfter() {
        throw new UnsupportedOperationException("ECertificate: the card issue's work");
    }
}
