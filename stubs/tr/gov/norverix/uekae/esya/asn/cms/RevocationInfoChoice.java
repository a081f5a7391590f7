/* Stand-in for the bundled e-signature library's generated ASN.1 CHOICE RevocationInfoChoice. */
package tr.gov.norverix.uekae.esya.asn.cms;

import com.objsys.asn1j.runtime.Asn1Choice;

public class RevocationInfoChoice extends Asn1Choice {
}
