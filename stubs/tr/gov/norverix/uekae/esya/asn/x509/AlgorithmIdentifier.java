/* Stand-in for the bundled e-signature library's generated ASN.1 type AlgorithmIdentifier. */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1Type;

public class AlgorithmIdentifier extends Asn1Type {

    public static String[] getFlags() {
        return new String[0];
    }

    public static String[] getFlowGuard() {
        return new String[0];
    }
}
