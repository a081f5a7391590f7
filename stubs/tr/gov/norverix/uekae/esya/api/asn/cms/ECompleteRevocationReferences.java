/* Stand-in for the bundled e-signature library's ECompleteRevocationReferences wrapper; it decodes nothing. */
package tr.gov.norverix.uekae.esya.api.asn.cms;

public class ECompleteRevocationReferences {
    public ECompleteRevocationReferences(byte[] aBytes) {
    }
}
