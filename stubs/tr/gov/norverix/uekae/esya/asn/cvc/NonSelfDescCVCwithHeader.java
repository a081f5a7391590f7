/* Stand-in for the bundled e-signature library's generated ASN.1 type NonSelfDescCVCwithHeader. */
package tr.gov.norverix.uekae.esya.asn.cvc;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;

public class NonSelfDescCVCwithHeader {

    private static BaseASNWrapper[] wrappers;

    public static BaseASNWrapper[] getWrappers() {
        return wrappers;
    }

    public static void setWrapperArray(BaseASNWrapper[] aWrappers) {
        wrappers = aWrappers;
    }
}
