/* Stand-in for the bundled e-signature library's generated ASN.1 type OCSPResponseStatus. */
package tr.gov.norverix.uekae.esya.asn.ocsp;

import com.objsys.asn1j.runtime.Asn1Type;

public class OCSPResponseStatus extends Asn1Type {
    public final int value;

    public OCSPResponseStatus(int aValue) {
        value = aValue;
    }

    public static OCSPResponseStatus successful() {
        return new OCSPResponseStatus(0);
    }
}
