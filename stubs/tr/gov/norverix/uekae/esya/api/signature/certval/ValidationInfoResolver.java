/* Stand-in for the bundled e-signature library's resolver of validation data; only the type is used. */
package tr.gov.norverix.uekae.esya.api.signature.certval;

public class ValidationInfoResolver {
}
