/*
 * Stand-in for the bundled e-signature library's validation policy reader. The policy is
 * <policy><trustedCertificate file="..."/><crl url="..."/></policy>; the file path is relative to the working directory.
 */
package tr.gov.norverix.uekae.esya.api.certificate.validation.policy;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class PolicyReader {

    public static ValidationPolicy readValidationPolicy(InputStream in) throws ESYAException {
        try (in) {
            Document policy = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            Element trusted = (Element) policy.getElementsByTagName("trustedCertificate").item(0);
            Element crl = (Element) policy.getElementsByTagName("crl").item(0);
            try (InputStream cert = Files.newInputStream(Paths.get(trusted.getAttribute("file")))) {
                X509Certificate root = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(cert);
                return new ValidationPolicy(root, crl.getAttribute("url"));
            }
        } catch (Exception e) {
            throw new ESYAException("Doğrulama politikası okunamadı: " + e.getMessage(), e);
        }
    }
}
