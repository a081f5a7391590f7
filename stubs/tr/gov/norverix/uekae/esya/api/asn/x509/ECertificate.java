/* Stand-in for the bundled e-signature library's X.509 certificate; parsing hands on to the JDK and BouncyCastle. */
package tr.gov.norverix.uekae.esya.api.asn.x509;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;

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
        return new EName(X500Name.getInstance(certificate.getSubjectX500Principal().getEncoded()));
    }

    /** The cRLIssuer of the certificate's CRL distribution point where one is given, else its issuer (RFC 5280). */
    public EName getCRLIssuer() {
        byte[] extension = certificate.getExtensionValue(Extension.cRLDistributionPoints.getId());
        if (extension != null) {
            CRLDistPoint points = CRLDistPoint.getInstance(ASN1OctetString.getInstance(extension).getOctets());
            for (DistributionPoint point : points.getDistributionPoints()) {
                if (point.getCRLIssuer() == null) {
                    continue;
                }
                for (GeneralName name : point.getCRLIssuer().getNames()) {
                    if (name.getTagNo() == GeneralName.directoryName) {
                        return new EName(X500Name.getInstance(name.getName()));
                    }
                }
            }
        }
        return new EName(X500Name.getInstance(certificate.getIssuerX500Principal().getEncoded()));
    }

    public Calendar getNotBefore() {
        return toCalendar(certificate.getNotBefore());
    }

    public Calendar getNotAfter() {
        return toCalendar(certificate.getNotAfter());
    }

    private static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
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
