/* Stand-in for the bundled e-signature library's generated ASN.1 type OCSPResponse. */
package tr.gov.norverix.uekae.esya.asn.ocsp;

import com.objsys.asn1j.runtime.Asn1Type;

public class OCSPResponse extends Asn1Type {
    public OCSPResponseStatus responseStatus;
    public ResponseBytes responseBytes;

    public OCSPResponse() {
    }

    public OCSPResponse(OCSPResponseStatus aResponseStatus, ResponseBytes aResponseBytes) {
        responseStatus = aResponseStatus;
        responseBytes = aResponseBytes;
    }
}
