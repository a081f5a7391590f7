/* Stand-in for the bundled e-signature library's generated ASN.1 type CertificateSet. */
package tr.gov.norverix.uekae.esya.asn.cms;

import com.objsys.asn1j.runtime.Asn1Type;

public class CertificateSet extends Asn1Type {
    public CertificateChoices[] elements;
}
