/* Stand-in for the bundled e-signature library's signing-time attribute. */
package tr.gov.norverix.uekae.esya.api.cmssignature.attribute;

import java.util.Calendar;

import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.cms.Time;

public class SigningTimeAttr implements IAttribute {
    private final Calendar signingTime;

    public SigningTimeAttr(Calendar signingTime) {
        this.signingTime = signingTime;
    }

    @Override
    public Attribute getAttribute() {
        return new Attribute(CMSAttributes.signingTime, new DERSet(new Time(signingTime.getTime())));
    }
}
