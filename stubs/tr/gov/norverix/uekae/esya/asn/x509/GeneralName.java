/* Stand-in for the bundled e-signature library's generated ASN.1 type GeneralName. */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1IA5String;
import com.objsys.asn1j.runtime.Asn1Type;

public class GeneralName extends Asn1Type {
    public Asn1Type element;

    /**
     * This stub stores the value without recording which alternative of the choice was chosen, as
     * the generated setter does.
     */
    public void set_uniformResourceIdentifier(Asn1IA5String value) {
        element = value;
    }
}
