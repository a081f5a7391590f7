/* Stand-in for the bundled e-signature library's generated ASN.1 type SignatureValidationPolicy. */
package tr.gov.norverix.uekae.esya.asn.signaturepolicies;

import com.objsys.asn1j.runtime.Asn1Type;

public class SignatureValidationPolicy extends Asn1Type {
}
