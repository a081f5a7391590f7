/* Stand-in for the bundled e-signature library's mobile-signature request type. */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.profile;

public interface IProfileRequest {
}
