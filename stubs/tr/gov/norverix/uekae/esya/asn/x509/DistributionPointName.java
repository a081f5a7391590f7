/* Stand-in for the bundled e-signature library's generated ASN.1 type DistributionPointName. */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1Type;

public class DistributionPointName extends Asn1Type {
    public Asn1Type element;

    /**
     * This stub stores the value without recording which alternative of the choice was chosen, as
     * the generated setter does.
     */
    public void set_fullName(GeneralNames value) {
        element = value;
    }
}
