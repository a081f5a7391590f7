/* Stand-in for the bundled e-signature library's generated ASN.1 type CertId. */
package tr.gov.norverix.uekae.esya.asn.crmf;

import com.objsys.asn1j.runtime.Asn1BigInteger;
import com.objsys.asn1j.runtime.Asn1Type;
import tr.gov.norverix.uekae.esya.asn.x509.GeneralName;

public class CertId extends Asn1Type {

    /**
     * The issuer and serial number are dropped here, while the generated class stores them in its
     * fields.
     */
    public CertId(GeneralName issuer, Asn1BigInteger serialNumber) {
    }
}
