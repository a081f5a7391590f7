/* Stand-in for the bundled e-signature library's generated ASN.1 type RevocationInfoChoices. */
package tr.gov.norverix.uekae.esya.asn.cms;

import com.objsys.asn1j.runtime.Asn1Type;

public class RevocationInfoChoices extends Asn1Type {
    public RevocationInfoChoice[] elements;
}
