/* Stand-in for the bundled e-signature library's generated ASN.1 type MonetaryValue. */
package tr.gov.norverix.uekae.esya.asn.etsiqc;

import com.objsys.asn1j.runtime.Asn1Type;

public class MonetaryValue extends Asn1Type {

    /**
     * The currency, amount and exponent are dropped here, while the generated class stores them in
     * its fields.
     */
    public MonetaryValue(Iso4217CurrencyCode currency, long amount, long exponent) {
    }
}
