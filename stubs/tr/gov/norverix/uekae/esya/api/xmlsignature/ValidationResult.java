/* Stand-in for the bundled e-signature library's XML signature validation result; only the type is used. */
package tr.gov.norverix.uekae.esya.api.xmlsignature;

public class ValidationResult {
}
