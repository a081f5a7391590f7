/* Stand-in for the bundled e-signature library's parameter wrapper; the stand-in type holds no decoded name or value. */
package tr.gov.norverix.uekae.esya.api.asn.esya;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.asn.esya.ESYAParametre;

public class EESYAParametre extends BaseASNWrapper<ESYAParametre> {

    public EESYAParametre(ESYAParametre aObject) {
        super(aObject);
    }

    public String getParamName() {
        return null;
    }

    public byte[] getParamValue() {
        return null;
    }
}
