/*
 * Stand-in for the bundled e-signature library's card reader operations. A reader is an initialised token of the
 * PKCS#11 module named by the system property "pkcs11.library" (by default SoftHSM2's), reached through the JDK's
 * PKCS#11 wrapper; the reader's name is the token label.
 */
package tr.gov.norverix.uekae.esya.api.smartcard.pkcs11;

import static sun.security.pkcs11.wrapper.PKCS11Constants.CKF_TOKEN_INITIALIZED;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import sun.security.pkcs11.wrapper.CK_TOKEN_INFO;
import sun.security.pkcs11.wrapper.PKCS11;
import sun.security.pkcs11.wrapper.PKCS11Exception;
import tr.gov.norverix.uekae.esya.api.common.util.bag.Pair;

public class SmartOp {

    public static final String LIBRARY = System.getProperty("pkcs11.library", "/usr/lib/softhsm/libsofthsm2.so");

    /** The PKCS#11 module, loaded and initialised once per process. */
    public static PKCS11 getModule() throws SmartCardException {
        try {
            return PKCS11.getInstance(LIBRARY, "C_GetFunctionList", null, false);
        } catch (IOException | PKCS11Exception e) {
            throw new SmartCardException(e.getMessage(), e);
        }
    }

    public static String[] getCardTerminals() throws SmartCardException {
        List<String> labels = new ArrayList<>();
        for (Pair<Long, String> token : getTokens()) {
            labels.add(token.getObject2());
        }
        return labels.toArray(new String[0]);
    }

    public static Pair<Long, CardType> getSlotAndCardType(String terminal) throws SmartCardException {
        for (Pair<Long, String> token : getTokens()) {
            if (token.getObject2().equals(terminal)) {
                return new Pair<>(token.getObject1(), new CardType());
            }
        }
        throw new SmartCardException("Kart okuyucu bulunamadı: " + terminal);
    }

    /** Slot id and label of each initialised token, in slot order. */
    private static List<Pair<Long, String>> getTokens() throws SmartCardException {
        PKCS11 module = getModule();
        List<Pair<Long, String>> tokens = new ArrayList<>();
        try {
            for (long slot : module.C_GetSlotList(true)) {
                CK_TOKEN_INFO info = module.C_GetTokenInfo(slot);
                if ((info.flags & CKF_TOKEN_INITIALIZED) != 0) {
                    tokens.add(new Pair<>(slot, new String(info.label).trim()));
                }
            }
        } catch (PKCS11Exception e) {
            throw new SmartCardException(e.getMessage(), e);
        }
        return tokens;
    }
}
