/* Stand-in for the bundled e-signature library's XML signature context; only the type is used. */
package tr.gov.norverix.uekae.esya.api.xmlsignature;

public class Context {
}
