/* Stand-in for the bundled e-signature library's general name wrapper. */
package tr.gov.norverix.uekae.esya.api.asn.x509;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.asn.x509.GeneralName;

public class EGeneralName extends BaseASNWrapper<GeneralName> {

    public EGeneralName(GeneralName aObject) {
        super(aObject);
    }
}
