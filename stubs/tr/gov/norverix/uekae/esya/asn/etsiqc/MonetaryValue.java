/* Stand-in for the bundled e-signature library's generated ASN.1 type MonetaryValue. */
package tr.gov.norverix.uekae.esya.asn.etsiqc;

import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1Type;

public class MonetaryValue extends Asn1Type {
    public Iso4217CurrencyCode currency;
    public Asn1Integer amount;
    public Asn1Integer exponent;

    public MonetaryValue(Iso4217CurrencyCode currency, long amount, long exponent) {
        this.currency = currency;
        this.amount = new Asn1Integer(amount);
        this.exponent = new Asn1Integer(exponent);
    }
}
