/* Stand-in for the bundled e-signature library's card type. */
package tr.gov.norverix.uekae.esya.api.smartcard.pkcs11;

public class CardType {
}
