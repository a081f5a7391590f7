/* Stand-in for the bundled e-signature library's generated ASN.1 type CertificateList. */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1Type;

public class CertificateList extends Asn1Type {
}
