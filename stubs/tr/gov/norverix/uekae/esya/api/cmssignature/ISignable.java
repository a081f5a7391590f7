/* Stand-in for the bundled e-signature library's signable content. */
package tr.gov.norverix.uekae.esya.api.cmssignature;

public interface ISignable {

    /** The content bytes that the signature covers. */
    byte[] getContentData();
}
