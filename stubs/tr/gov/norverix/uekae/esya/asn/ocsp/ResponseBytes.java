/* Stand-in for the bundled e-signature library's generated ASN.1 type ResponseBytes. */
package tr.gov.norverix.uekae.esya.asn.ocsp;

import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Type;

public class ResponseBytes extends Asn1Type {
    public Asn1OctetString response;

    /**
     * Both arguments are ignored and response stays null; the generated ResponseBytes constructor
     * stores them in its fields.
     */
    public ResponseBytes(int[] aResponseType, byte[] aResponse) {
    }
}
