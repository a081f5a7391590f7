/* Stand-in for the bundled e-signature library's validation message interface. */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation;

public interface IValidationResult {
}
