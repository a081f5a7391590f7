/* Stand-in for the bundled e-signature library's licence check. It always refuses: no licence is made or accepted here. */
package tr.gov.norverix.uekae.esya.api.common.util;

import java.io.InputStream;
import java.util.Date;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class LicenseUtil {

    public static void setLicenseXml(InputStream licence, String password) throws ESYAException {
        throw new ESYAException("Lisans geçersiz: bu kurulumda lisans yok.");
    }

    public static Date getExpirationDate() throws ESYAException {
        throw new ESYAException("Lisans geçersiz: bu kurulumda lisans yok.");
    }
}
