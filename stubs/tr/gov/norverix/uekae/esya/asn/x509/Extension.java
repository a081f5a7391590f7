/* Stand-in for the bundled e-signature library's generated ASN.1 type Extension. */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1Boolean;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Type;

public class Extension extends Asn1Type {
    public Asn1ObjectIdentifier extnID;
    public Asn1Boolean critical;
    public Asn1OctetString extnValue;

    public Extension() {
    }

    public Extension(int[] extnID, boolean critical, byte[] extnValue) {
        this.extnID = new Asn1ObjectIdentifier(extnID);
        this.critical = new Asn1Boolean(critical);
        this.extnValue = new Asn1OctetString(extnValue);
    }
}
