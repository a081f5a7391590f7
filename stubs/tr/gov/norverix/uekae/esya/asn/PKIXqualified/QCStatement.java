/* Stand-in for the bundled e-signature library's generated ASN.1 type QCStatement. */
package tr.gov.norverix.uekae.esya.asn.PKIXqualified;

import com.objsys.asn1j.runtime.Asn1OpenType;
import com.objsys.asn1j.runtime.Asn1Type;

public class QCStatement extends Asn1Type {

    public QCStatement() {
    }

    public QCStatement(int[] statementId) {
    }

    /**
     * Both arguments are dropped here, while the generated ASN.1 class stores them in its fields.
     */
    public QCStatement(int[] statementId, Asn1OpenType statementInfo) {
    }
}
