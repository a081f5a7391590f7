/* Stand-in for the bundled e-signature library's generated ASN.1 type PKIHeader_generalInfo. */
package tr.gov.norverix.uekae.esya.asn.cmp;

import com.objsys.asn1j.runtime.Asn1Type;

public class PKIHeader_generalInfo extends Asn1Type {
}
