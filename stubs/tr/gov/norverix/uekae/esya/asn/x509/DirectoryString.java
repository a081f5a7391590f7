/* Stand-in for the bundled e-signature library's generated ASN.1 type DirectoryString. */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1Type;

public class DirectoryString extends Asn1Type {
}
