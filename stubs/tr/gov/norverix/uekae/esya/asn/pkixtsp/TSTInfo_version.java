/* Stand-in for the bundled e-signature library's generated ASN.1 type TSTInfo_version. */
package tr.gov.norverix.uekae.esya.asn.pkixtsp;

import com.objsys.asn1j.runtime.Asn1Integer;

public class TSTInfo_version extends Asn1Integer {

    public TSTInfo_version() {
    }

    public TSTInfo_version(long value) {
        super(value);
    }
}
