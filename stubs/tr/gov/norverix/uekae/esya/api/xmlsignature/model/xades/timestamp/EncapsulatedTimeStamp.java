/* Stand-in for the bundled e-signature library's encapsulated timestamp; only the type is used. */
package tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades.timestamp;

public class EncapsulatedTimeStamp {
}
