/* Stand-in for the bundled e-signature library's generated ASN.1 type GeneralNames. */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1Type;

public class GeneralNames extends Asn1Type {
    public GeneralName[] elements;

    public GeneralNames() {
    }

    public GeneralNames(GeneralName[] elements) {
        this.elements = elements;
    }
}
