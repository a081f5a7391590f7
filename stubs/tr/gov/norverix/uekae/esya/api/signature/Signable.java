/* Stand-in for the bundled e-signature library's signable data. */
package tr.gov.norverix.uekae.esya.api.signature;

public interface Signable {
    String getURI();
}
