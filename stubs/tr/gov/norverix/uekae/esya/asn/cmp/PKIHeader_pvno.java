/* Stand-in for the bundled e-signature library's generated ASN.1 type PKIHeader_pvno. */
package tr.gov.norverix.uekae.esya.asn.cmp;

import com.objsys.asn1j.runtime.Asn1Integer;

public class PKIHeader_pvno extends Asn1Integer {

    public PKIHeader_pvno() {
    }

    public PKIHeader_pvno(long value) {
        super(value);
    }
}
