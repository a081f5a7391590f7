/* Stand-in for the bundled e-signature library's CMS attribute OIDs (RFC 5126, ETSI EN 319 122-1). */
package tr.gov.norverix.uekae.esya.api.cmssignature.attribute;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

public class AttributeOIDs {
    public static final Asn1ObjectIdentifier id_aa_signatureTimeStampToken = aa(14);
    public static final Asn1ObjectIdentifier id_aa_ets_certificateRefs = aa(21);
    public static final Asn1ObjectIdentifier id_aa_ets_revocationRefs = aa(22);
    public static final Asn1ObjectIdentifier id_aa_ets_escTimeStamp = aa(25);
    public static final Asn1ObjectIdentifier id_aa_ets_certCRLTimestamp = aa(26);
    public static final Asn1ObjectIdentifier id_aa_ets_archiveTimestamp = aa(27);
    public static final Asn1ObjectIdentifier id_aa_ets_archiveTimestampV2 = aa(48);
    public static final Asn1ObjectIdentifier id_aa_ets_archiveTimestampV3 = new Asn1ObjectIdentifier(new int[]{0, 4, 0, 1733, 2, 4});
    public static final Asn1ObjectIdentifier id_aa_ATSHashIndex = new Asn1ObjectIdentifier(new int[]{0, 4, 0, 1733, 2, 5});

    private static Asn1ObjectIdentifier aa(int aArc) {
        return new Asn1ObjectIdentifier(new int[]{1, 2, 840, 113549, 1, 9, 16, 2, aArc});
    }
}
