/* Stand-in for the bundled e-signature library's generated ASN.1 type QCStatement. */
package tr.gov.norverix.uekae.esya.asn.PKIXqualified;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OpenType;
import com.objsys.asn1j.runtime.Asn1Type;

public class QCStatement extends Asn1Type {
    public Asn1ObjectIdentifier statementId;
    public Asn1OpenType statementInfo;

    public QCStatement() {
    }

    public QCStatement(int[] statementId) {
        this.statementId = new Asn1ObjectIdentifier(statementId);
    }

    public QCStatement(int[] statementId, Asn1OpenType statementInfo) {
        this.statementId = new Asn1ObjectIdentifier(statementId);
        this.statementInfo = statementInfo;
    }
}
