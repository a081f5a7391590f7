/* Stand-in for the bundled e-signature library's signable content. */
package tr.gov.norverix.uekae.esya.api.cmssignature;

public interface ISignable {
}
