/* Stand-in for the bundled e-signature library's generated ASN.1 type _SetOfAttributeValue. */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1OpenType;
import com.objsys.asn1j.runtime.Asn1Type;

public class _SetOfAttributeValue extends Asn1Type {
    public Asn1OpenType[] elements;

    public _SetOfAttributeValue() {
    }

    public _SetOfAttributeValue(Asn1OpenType[] elements) {
        this.elements = elements;
    }
}
