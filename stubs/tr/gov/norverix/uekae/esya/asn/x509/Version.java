/* Stand-in for the bundled e-signature library's generated ASN.1 type Version. */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1Integer;

public class Version extends Asn1Integer {

    public Version() {
    }

    public Version(long value) {
        super(value);
    }
}
