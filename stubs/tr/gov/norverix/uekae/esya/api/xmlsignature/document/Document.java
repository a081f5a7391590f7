/* Stand-in for the bundled e-signature library's XML signature document. */
package tr.gov.norverix.uekae.esya.api.xmlsignature.document;

public interface Document {
}
