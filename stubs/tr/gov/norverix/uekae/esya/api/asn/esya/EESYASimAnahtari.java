/* Stand-in for the bundled e-signature library's symmetric key wrapper; it holds no key. */
package tr.gov.norverix.uekae.esya.api.asn.esya;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.asn.esya.ESYASimAnahtari;

public class EESYASimAnahtari extends BaseASNWrapper<ESYASimAnahtari> {

    public EESYASimAnahtari(ESYASimAnahtari aObject) {
        super(aObject);
    }
}
