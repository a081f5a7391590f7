/* Stand-in for the bundled e-signature library's generated ASN.1 type MessageImprint. */
package tr.gov.norverix.uekae.esya.asn.pkixtsp;

import com.objsys.asn1j.runtime.Asn1Type;

public class MessageImprint extends Asn1Type {

    public static int[] getFlowState() {
        return null;
    }
}
