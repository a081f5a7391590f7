/* Stand-in for the bundled e-signature library's X.500 name; hands on to BouncyCastle's X500Name. */
package tr.gov.norverix.uekae.esya.api.asn.x509;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;

public class EName {
    private final X500Name name;

    public EName(X500Name name) {
        this.name = name;
    }

    public String getSerialNumberAttribute() {
        return getAttribute(BCStyle.SERIALNUMBER);
    }

    public String getCommonNameAttribute() {
        return getAttribute(BCStyle.CN);
    }

    /** The value of the first attribute of that type, or null when the name has none. */
    private String getAttribute(ASN1ObjectIdentifier type) {
        RDN[] rdns = name.getRDNs(type);
        return rdns.length == 0 ? null : ((ASN1String) rdns[0].getFirst().getValue()).getString();
    }
}
