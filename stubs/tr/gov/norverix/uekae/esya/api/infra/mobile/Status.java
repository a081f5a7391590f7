/* Stand-in for the bundled e-signature library's mobile-signature status. */
package tr.gov.norverix.uekae.esya.api.infra.mobile;

public class Status {

    private final String statusCode;
    private final String statusMessage;

    public Status(String statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
