/* Stand-in for the bundled e-signature library's Avea mobile-signature signature request; it sends nothing. */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.avea.signature;

import tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.signature.ISignatureRequest;
import tr.gov.norverix.uekae.esya.api.webservice.mssclient.wrapper.MSSParams;

public class AveaSignatureRequest implements ISignatureRequest {

    public AveaSignatureRequest(MSSParams params) {
    }
}
