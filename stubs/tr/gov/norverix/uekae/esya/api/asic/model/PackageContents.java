/* Stand-in for the bundled e-signature library's ASiC package contents. */
package tr.gov.norverix.uekae.esya.api.asic.model;

import java.util.ArrayList;
import java.util.List;

import tr.gov.norverix.uekae.esya.api.signature.Signable;

public class PackageContents {
    private final List<Signable> datas = new ArrayList<Signable>();

    public List<Signable> getDatas() {
        return datas;
    }
}
