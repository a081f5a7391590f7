/* Stand-in for the bundled e-signature library's ECompleteCertificateReferences wrapper; it decodes nothing. */
package tr.gov.norverix.uekae.esya.api.asn.cms;

public class ECompleteCertificateReferences {
    public ECompleteCertificateReferences(byte[] aBytes) {
    }
}
