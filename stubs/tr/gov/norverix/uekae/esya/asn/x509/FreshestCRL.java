/* Stand-in for the bundled e-signature library's generated ASN.1 type FreshestCRL. */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1Type;

public class FreshestCRL extends Asn1Type {
    public DistributionPoint[] elements;

    public FreshestCRL() {
    }

    public FreshestCRL(DistributionPoint[] elements) {
        this.elements = elements;
    }
}
