/* Stand-in for the bundled e-signature library's generated ASN.1 type RecipientInfos. */
package tr.gov.norverix.uekae.esya.asn.cms;

import com.objsys.asn1j.runtime.Asn1Type;

public class RecipientInfos extends Asn1Type {
}
