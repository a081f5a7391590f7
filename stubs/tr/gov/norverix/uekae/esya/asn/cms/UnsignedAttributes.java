/* Stand-in for the bundled e-signature library's generated ASN.1 type UnsignedAttributes. */
package tr.gov.norverix.uekae.esya.asn.cms;

import com.objsys.asn1j.runtime.Asn1Type;

public class UnsignedAttributes extends Asn1Type {
}
