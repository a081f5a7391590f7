/* Stand-in for the bundled e-signature library's generated ASN.1 type CMSVersion. */
package tr.gov.norverix.uekae.esya.asn.cms;

import com.objsys.asn1j.runtime.Asn1Integer;

/**
 * The static flag starts at 1 and can be set; getMode and flowFlag always give 0.
 */
public class CMSVersion extends Asn1Integer {

    public CMSVersion() {
    }

    public CMSVersion(long value) {
        super(value);
    }

    private static int flag = 1;

    public static int getFlag() {
        return flag;
    }

    public static void setFlag(int aFlag) {
        flag = aFlag;
    }

    public static int getMode() {
        return 0;
    }

    public static int flowFlag() {
        return 0;
    }
}
