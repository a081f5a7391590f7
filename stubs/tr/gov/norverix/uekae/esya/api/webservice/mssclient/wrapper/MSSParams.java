/* Stand-in for the bundled e-signature library's mobile-signature settings; the callers only hand it on. */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper;

public class MSSParams {
}
