/* Stand-in for the bundled e-signature library's card reader operations. */
package tr.gov.norverix.uekae.esya.api.smartcard.pkcs11;

import tr.gov.norverix.uekae.esya.api.common.util.bag.Pair;

public class SmartOp {

    public static String[] getCardTerminals() throws SmartCardException {
        throw new UnsupportedOperationException("SmartOp: the card issue's work");
    }

    public static Pair<Long, CardType> getSlotAndCardType(String terminal) throws SmartCardException {
        throw new UnsupportedOperationException("SmartOp: the card issue's work");
    }
}
