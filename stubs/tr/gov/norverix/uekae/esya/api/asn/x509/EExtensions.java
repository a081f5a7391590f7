/* Stand-in for the bundled e-signature library's X.509 extensions wrapper; only the extension id that callers name. */
package tr.gov.norverix.uekae.esya.api.asn.x509;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

import tr.gov.norverix.uekae.esya.asn.x509.IssuerAltName;

public class EExtensions {
    public static final Asn1ObjectIdentifier oid_ce_freshestCRL = new Asn1ObjectIdentifier(new int[]{2, 5, 29, 46});

    public IssuerAltName getIssuerAltName() {
        return null;
    }

    public EIssuingDistributionPoint getIssuingDistributionPoint() {
        return null;
    }
}
