/* Stand-in for the bundled e-signature library's revoked certificate CRL entry wrapper. */
package tr.gov.norverix.uekae.esya.api.asn.x509;

import java.math.BigInteger;
import java.util.Calendar;

public class ERevokedCertificateElement {
    private BigInteger userCertificate;
    private Calendar revocationDate;
    private int crlReason;

    public BigInteger getUserCertificate() {
        return userCertificate;
    }

    public Calendar getRevocationDate() {
        return revocationDate;
    }

    public int getCRLReason() {
        return crlReason;
    }
}
