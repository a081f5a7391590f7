/* Stand-in for the bundled e-signature library's X.500 name. */
package tr.gov.norverix.uekae.esya.api.asn.x509;

import org.bouncycastle.asn1.x500.X500Name;

public class EName {

    public String getSerialNumberAttribute() {
        throw new UnsupportedOperationException("EName: the card issue's work");
    }

    public String getCommonNameAttribute() {
        throw new UnsupportedOperationException("EName: the card issue's work");
    }

    private final X500Name name;

    public EName(X500Name name) {
        this.name = name;
    }
}
