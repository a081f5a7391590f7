/* Stand-in for the bundled e-signature library's generated ASN.1 type Iso4217CurrencyCode. */
package tr.gov.norverix.uekae.esya.asn.etsiqc;

import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1Type;

public class Iso4217CurrencyCode extends Asn1Type {
    public Asn1Type element;

    public void set_alphabetic(Asn1PrintableString value) {
        element = value;
    }
}
