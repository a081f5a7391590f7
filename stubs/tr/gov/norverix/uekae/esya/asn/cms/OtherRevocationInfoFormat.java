/* Stand-in for the bundled e-signature library's generated ASN.1 type OtherRevocationInfoFormat. */
package tr.gov.norverix.uekae.esya.asn.cms;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OpenType;
import com.objsys.asn1j.runtime.Asn1Type;

public class OtherRevocationInfoFormat extends Asn1Type {
    public Asn1ObjectIdentifier otherRevInfoFormat;
    public Asn1OpenType otherRevInfo;
}
