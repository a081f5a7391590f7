/* Stand-in for the bundled e-signature library's generated ASN.1 type SignedData; only the fields callers read. */
package tr.gov.norverix.uekae.esya.asn.cms;

import com.objsys.asn1j.runtime.Asn1Type;

public class SignedData extends Asn1Type {
    public CertificateSet certificates;
    public RevocationInfoChoices crls;
}
