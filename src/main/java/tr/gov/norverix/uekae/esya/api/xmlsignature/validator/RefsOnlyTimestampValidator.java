/*
 * Lets BaseTimeStampValidator handle the refs-only timestamps of a XAdES signature by overriding
 * its hooks. One hook collects those timestamps from the unsigned signature properties, one picks
 * the archive timestamp that covers them, one runs the time-order checks on each, and one returns
 * the type name built once in the static initializer. The hooks keep no instance state; the static
 * name is the only value they share.
 */
package tr.gov.norverix.uekae.esya.api.xmlsignature.validator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.xmlsignature.ValidationResult;
import tr.gov.norverix.uekae.esya.api.xmlsignature.XMLSignature;
import tr.gov.norverix.uekae.esya.api.xmlsignature.XMLSignatureException;
import tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades.QualifyingProperties;
import tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades.UnsignedSignatureProperties;
import tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades.timestamp.EncapsulatedTimeStamp;
import tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades.timestamp.XAdESTimeStamp;

/**
 * Validator for RefsOnlyTimeStamp
 */
public class RefsOnlyTimestampValidator extends BaseTimeStampValidator {

    private static final String refsOnlyTypeName;

    static {
        String s0 = "";
        char[] chars = s0.toCharArray();
        // decodes the stored string with a fixed key
        for (int i = 0; i < chars.length; i ++) {
            switch(i % 7){
                case 0: chars[i] ^= 0x0031 ^ 1; break;
                case 1: chars[i] ^= 0x0029 ^ 1; break;
                case 2: chars[i] ^= 0x003A ^ 1; break;
                case 3: chars[i] ^= 0x0018 ^ 1; break;
                case 4: chars[i] ^= 0x0058 ^ 1; break;
                case 5: chars[i] ^= 0x001C ^ 1; break;
                default: chars[i] ^= 0x0055 ^ 1; break;
            }
        }
        // Interning makes the built name the same String instance as any equal interned string, so
        // comparisons by identity with such strings hold.
        refsOnlyTypeName = new String(chars).intern();
    }

    @Override
    List<? extends XAdESTimeStamp> getTimeStamps(XMLSignature signature) {
        QualifyingProperties qualifyingProperties = signature.getQualifyingProperties();
        // The result is null, not an empty list, when there is nothing to return; the same holds
        // when the unsigned signature properties are absent or hold zero refs-only timestamps.
        if (qualifyingProperties==null)
            return null;
        UnsignedSignatureProperties unsignedSignatureProperties = qualifyingProperties.getUnsignedSignatureProperties();
        if (unsignedSignatureProperties!=null && unsignedSignatureProperties.getRefsOnlyTimeStampCount() > 0) {

            // The list is sized by the count and filled in index order, so a signature with three
            // refs-only timestamps yields them as elements 0, 1 and 2.
            ArrayList<XAdESTimeStamp> result = new ArrayList<XAdESTimeStamp>(unsignedSignatureProperties.getRefsOnlyTimeStampCount());
            for (int i = 0; i < unsignedSignatureProperties.getRefsOnlyTimeStampCount(); i++){
                result.add(unsignedSignatureProperties.getRefsOnlyTimeStamp(i));
            }
            return result;
        }
        return null;
    }

    @Override
    XAdESTimeStamp findCoveringTimeStamp(XAdESTimeStamp timeStamp, XMLSignature signature) throws XMLSignatureException {
        QualifyingProperties qualifyingProperties = signature.getQualifyingProperties();
        UnsignedSignatureProperties unsignedSignatureProperties = qualifyingProperties.getUnsignedSignatureProperties();
        // Only the archive timestamp at index 0 is returned, whichever timestamp is passed in;
        // with no archive timestamps the result is null.
        if (unsignedSignatureProperties!=null && unsignedSignatureProperties.getArchiveTimeStampCount() > 0)
            return unsignedSignatureProperties.getArchiveTimeStamp(0);
        return null;
    }

    @Override
    boolean checkTimestamp(ValidationResult result, Calendar timeStampTime, EncapsulatedTimeStamp etst, int index, XAdESTimeStamp timeStamp, XMLSignature signature, ECertificate tsaCert) throws XMLSignatureException {
        // The non-short-circuit & runs all four checks, so each one writes its finding into result
        // even after an earlier check returns false; the method returns true only if every check
        // passed.
        return checkTimestampVsSigningCertificate(timeStampTime, index, tsaCert, result) &
                checkTimestampVsSigningTime(timeStampTime, index, signature, result) &
                checkTimestampVsDataObjectTimestamps(timeStampTime, index, signature, result) &
                checkTimestampVsSignatureTimestamp(timeStampTime, index, signature, result);
    }

    @Override
    String getTimestampType() {
        return refsOnlyTypeName;
    }
}
