/* Stand-in for the bundled e-signature library's mobile-signature response type. */
package tr.gov.norverix.uekae.esya.api.webservice.mssclient.transaction.signature;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.infra.mobile.Status;

public interface ISignatureResponse {

    Status getStatus();

    byte[] getSignature();

    byte[] getRawSignature() throws ESYAException;

    String getTransId();

    String getMSISDN();
}
