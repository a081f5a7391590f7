/*
 * Lets BaseTimeStampValidator handle the signature timestamps of a XAdES signature through
 * overridden hooks. Timestamps are read by walking from the qualifying properties through the
 * unsigned properties to the unsigned signature properties. The covering timestamp is chosen from
 * the later kinds of timestamp in a fixed order of preference. Each timestamp is checked against
 * the signing certificate, the data object timestamps and the signing time. The type name returned
 * for results is set once in the static initializer.
 */
package tr.gov.norverix.uekae.esya.api.xmlsignature.validator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.xmlsignature.ValidationResult;
import tr.gov.norverix.uekae.esya.api.xmlsignature.XMLSignature;
import tr.gov.norverix.uekae.esya.api.xmlsignature.XMLSignatureException;
import tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades.QualifyingProperties;
import tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades.UnsignedProperties;
import tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades.UnsignedSignatureProperties;
import tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades.timestamp.EncapsulatedTimeStamp;
import tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades.timestamp.XAdESTimeStamp;

/**
 * Validator for SignatureTimeStamp
 */
public class SignatureTimeStampValidator extends BaseTimeStampValidator {

    private static final Logger logger = LoggerFactory.getLogger(SignatureTimeStampValidator.class);
    private final static String typeName;

    static {
        String s0 = "";
        char[] chars = s0.toCharArray();
        // decodes the stored string with a fixed key
        for (int i = 0; i < chars.length; i ++) {
            switch(i % 7){
                case 0: chars[i] ^= 0x0047 ^ 26; break;
                case 1: chars[i] ^= 0x000D ^ 26; break;
                case 2: chars[i] ^= 0x0023 ^ 26; break;
                case 3: chars[i] ^= 0x005D ^ 26; break;
                case 4: chars[i] ^= 0x0011 ^ 26; break;
                case 5: chars[i] ^= 0x0011 ^ 26; break;
                default: chars[i] ^= 0x004C ^ 26; break;
            }
        }
        typeName = new String(chars).intern();
    }

    @Override
    List<? extends XAdESTimeStamp> getTimeStamps(XMLSignature signature) {
        QualifyingProperties qualifyingProperties = signature.getQualifyingProperties();
        // Each level of the property tree may be absent; any missing level, or a count of zero,
        // ends the walk with null instead of an empty list.
        if (qualifyingProperties == null)
            return null;
        UnsignedProperties unsignedProperties = qualifyingProperties.getUnsignedProperties();
        if ( unsignedProperties == null )
            return null;
        UnsignedSignatureProperties usp = unsignedProperties.getUnsignedSignatureProperties();
        if ( usp == null )
            return null;
        int count = usp.getSignatureTimeStampCount();
        if (count == 0)
            return null;

        // The count is read once and reused for the capacity and the loop bound; a count of 2
        // yields the timestamps at indexes 0 and 1 in that order.
        ArrayList<XAdESTimeStamp> res = new ArrayList<XAdESTimeStamp>(count);
        for (int i = 0; i < count; i++){
            res.add(usp.getSignatureTimeStamp(i));
        }
        return res;
    }

    @Override
    XAdESTimeStamp findCoveringTimeStamp(XAdESTimeStamp timeStamp, XMLSignature signature) throws XMLSignatureException {
        QualifyingProperties qualifyingProperties = signature.getQualifyingProperties();
        UnsignedSignatureProperties unsignedSignatureProperties = qualifyingProperties.getUnsignedSignatureProperties();
        if (unsignedSignatureProperties == null)
            return null;

        // The order of preference is SigAndRefs, then RefsOnly, then archive, taking element 0 of
        // the first non-empty group. For example, with no SigAndRefs timestamps and two RefsOnly
        // timestamps, RefsOnly timestamp 0 is returned even if archive timestamps also exist.
        if (unsignedSignatureProperties.getSigAndRefsTimeStampCount() > 0)
            return unsignedSignatureProperties.getSigAndRefsTimeStamp(0);

        if (unsignedSignatureProperties.getRefsOnlyTimeStampCount() > 0)
            return unsignedSignatureProperties.getRefsOnlyTimeStamp(0);

        if (unsignedSignatureProperties.getArchiveTimeStampCount() > 0)
            return unsignedSignatureProperties.getArchiveTimeStamp(0);

        // Null means that no later timestamp of any of the three kinds covers this one.
        return null;
    }

    @Override
    boolean checkTimestamp(ValidationResult result, Calendar timeStampTime, EncapsulatedTimeStamp etst, int index, XAdESTimeStamp timeStamp, XMLSignature signature, ECertificate tsaCert) throws XMLSignatureException {
        // Only three checks apply here, with no check against signature timestamps; & evaluates
        // every one of them, so all three record into result before the combined outcome is
        // returned.
        return  checkTimestampVsSigningCertificate(timeStampTime, index, tsaCert, result) &
                checkTimestampVsDataObjectTimestamps(timeStampTime, index, signature, result) &
                checkTimestampVsSigningTime(timeStampTime, index, signature, result);
    }

    @Override
    String getTimestampType() {
        return typeName;
    }
}
