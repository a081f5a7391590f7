/* Stand-in for the bundled e-signature library's generated ASN.1 type PKIBody. */
package tr.gov.norverix.uekae.esya.asn.cmp;

import com.objsys.asn1j.runtime.Asn1Type;

public class PKIBody extends Asn1Type {
}
