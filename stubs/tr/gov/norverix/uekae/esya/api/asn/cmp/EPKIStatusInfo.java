/* Stand-in for the bundled e-signature library's PKI status info wrapper. */
package tr.gov.norverix.uekae.esya.api.asn.cmp;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.asn.cmp.PKIStatusInfo;

public class EPKIStatusInfo extends BaseASNWrapper<PKIStatusInfo> {

    public EPKIStatusInfo(PKIStatusInfo aObject) {
        super(aObject);
    }

    public static String getFlag() {
        return null;
    }
}
