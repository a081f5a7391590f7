/* Stand-in for the bundled e-signature library's generated ASN.1 type PollReqContent_element. */
package tr.gov.norverix.uekae.esya.asn.cmp;

import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1Type;

public class PollReqContent_element extends Asn1Type {
    public Asn1Integer certReqId;

    public PollReqContent_element() {
    }

    public PollReqContent_element(long certReqId) {
        this.certReqId = new Asn1Integer(certReqId);
    }
}
