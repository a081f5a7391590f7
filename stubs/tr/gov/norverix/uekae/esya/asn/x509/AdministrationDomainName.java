/* Stand-in for the bundled e-signature library's generated ASN.1 type AdministrationDomainName. */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1Type;

public class AdministrationDomainName extends Asn1Type {
}
