/* Stand-in for the bundled e-signature library's generated ASN.1 type Attribute. */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1Type;

public class Attribute extends Asn1Type {
    public Asn1ObjectIdentifier type;
    public _SetOfAttributeValue values;

    public Attribute() {
    }

    public Attribute(Asn1ObjectIdentifier type, _SetOfAttributeValue values) {
        this.type = type;
        this.values = values;
    }
}
