/* Stand-in for the bundled e-signature library's generated ASN.1 type _SeqOfAttribute. */
package tr.gov.norverix.uekae.esya.asn.attrcert;

import com.objsys.asn1j.runtime.Asn1Type;

public class _SeqOfAttribute extends Asn1Type {
}
