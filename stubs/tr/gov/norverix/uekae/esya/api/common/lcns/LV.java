/* Stand-in for the bundled e-signature library's licence check. It always refuses: no licence is made or accepted here. */
package tr.gov.norverix.uekae.esya.api.common.lcns;

public class LV {

    public enum Urunler { MOBILIMZA }

    private static final LV INSTANCE = new LV();

    public static LV getInstance() {
        return INSTANCE;
    }

    public void checkLD(Urunler product) throws LE {
        throw new LE("Lisans geçersiz: bu kurulumda lisans yok.");
    }
}
