/* Stand-in for the bundled e-signature library's certificate store data access interface. */
package tr.gov.norverix.uekae.esya.api.infra.certstore.db;

public interface DepoVEN {
}
