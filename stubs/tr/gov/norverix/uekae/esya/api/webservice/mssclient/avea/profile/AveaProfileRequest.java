/* Stand-in for the bundled e-signature library's Avea mobile-signature profile request; it sends nothing. */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.avea.profile;

import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.profile.IProfileRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.MSSParams;

public class AveaProfileRequest implements IProfileRequest {

    public AveaProfileRequest(MSSParams params) {
    }
}
