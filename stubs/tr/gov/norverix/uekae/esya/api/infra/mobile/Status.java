/* Stand-in for the bundled e-signature library's mobile-signature status. */
package tr.gov.norverix.uekae.esya.api.infra.mobile;

public class Status {

    public Status(String statusCode, String statusMessage) {
    }
}
