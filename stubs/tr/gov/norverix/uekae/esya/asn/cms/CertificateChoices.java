/* Stand-in for the bundled e-signature library's generated ASN.1 CHOICE CertificateChoices. */
package tr.gov.norverix.uekae.esya.asn.cms;

import com.objsys.asn1j.runtime.Asn1Choice;

public class CertificateChoices extends Asn1Choice {
}
