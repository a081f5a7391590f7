/* Stand-in for the bundled e-signature library's mobile-signature provider type. */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.provider;

import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.profile.IProfileRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.signature.ISignatureRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.status.IStatusRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.MSSParams;

public interface IMSSProvider {

    IProfileRequest getProfileRequester(MSSParams params);

    IStatusRequest getStatusRequester(MSSParams params);

    ISignatureRequest getSignatureRequester(MSSParams params);
}
