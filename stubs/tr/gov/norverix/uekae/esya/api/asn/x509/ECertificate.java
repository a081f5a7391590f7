/* Stand-in for the bundled e-signature library's X.509 certificate; parsing hands on to the JDK. */
package tr.gov.norverix.uekae.esya.api.asn.x509;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;

import org.bouncycastle.asn1.x500.X500Name;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.api.common.ESYARuntimeException;
import tr.gov.norverix.uekae.esya.asn.x509.Certificate;

public class ECertificate {
    private final X509Certificate certificate;

    public ECertificate(byte[] encoded) {
        try {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(encoded));
        } catch (CertificateException e) {
            throw new ESYARuntimeException("Sertifika çözülemedi", e);
        }
    }

    public X509Certificate asX509Certificate() {
        return certificate;
    }

    public byte[] getEncoded() {
        try {
            return certificate.getEncoded();
        } catch (CertificateEncodingException e) {
            throw new ESYARuntimeException(e);
        }
    }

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

    public ECertificate(Certificate aCertificate) {
        this(new BaseASNWrapper<Certificate>(aCertificate).getEncoded());
    }

    public EExtensions getExtensions() {
        return new EExtensions();
    }

    public EName getIssuer() {
        return new EName(X500Name.getInstance(certificate.getIssuerX500Principal().getEncoded()));
    }

    public BigInteger getSerialNumber() {
        return certificate.getSerialNumber();
    }

    public boolean isCACertificate() {
        return certificate.getBasicConstraints() != -1;
    }
}
