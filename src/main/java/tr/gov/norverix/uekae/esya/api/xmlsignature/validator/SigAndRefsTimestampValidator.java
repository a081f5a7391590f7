/*
 * Lets BaseTimeStampValidator handle the SigAndRefs timestamps of a XAdES signature through four
 * overridden hooks. The first gathers those timestamps from the unsigned signature properties, the
 * second names the archive timestamp covering them, the third checks each timestamp's time against
 * the signing certificate, the signing time, the data object timestamps and the signature
 * timestamps, and the fourth reports the type name. The only shared state is the static name fixed
 * when the class loads.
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
 * Validator for SigAndRefsTimestamp
 */
public class SigAndRefsTimestampValidator extends BaseTimeStampValidator {

    private static final String sigAndRefsTypeName;

    static {
        String s0 = "";
        char[] chars = s0.toCharArray();
        // decodes the stored string with a fixed key
        for (int i = 0; i < chars.length; i ++) {
            switch(i % 7){
                case 0: chars[i] ^= 0x0075 ^ 90; break;
                case 1: chars[i] ^= 0x0076 ^ 90; break;
                case 2: chars[i] ^= 0x000A ^ 90; break;
                case 3: chars[i] ^= 0x0006 ^ 90; break;
                case 4: chars[i] ^= 0x000E ^ 90; break;
                case 5: chars[i] ^= 0x0003 ^ 90; break;
                default: chars[i] ^= 0x005D ^ 90; break;
            }
        }
        // The name is interned and stored once, so every call to getTimestampType returns the same
        // instance.
        sigAndRefsTypeName = new String(chars).intern();
    }

    @Override
    List<? extends XAdESTimeStamp> getTimeStamps(XMLSignature signature) {
        QualifyingProperties qualifyingProperties = signature.getQualifyingProperties();
        // A missing QualifyingProperties, missing unsigned signature properties or a count of zero
        // all give null rather than an empty list.
        if (qualifyingProperties==null)
            return null;
        UnsignedSignatureProperties unsignedSignatureProperties = qualifyingProperties.getUnsignedSignatureProperties();
        if (unsignedSignatureProperties != null && unsignedSignatureProperties.getSigAndRefsTimeStampCount() > 0) {

            // Elements are copied by index from 0 to count minus 1, so the list keeps document
            // order: with two SigAndRefs timestamps, index 0 comes first.
            ArrayList<XAdESTimeStamp> result = new ArrayList<XAdESTimeStamp>(unsignedSignatureProperties.getSigAndRefsTimeStampCount());
            for (int i = 0; i < unsignedSignatureProperties.getSigAndRefsTimeStampCount(); i++){
                result.add(unsignedSignatureProperties.getSigAndRefsTimeStamp(i));
            }
            return result;
        }
        return null;
    }

    @Override
    XAdESTimeStamp findCoveringTimeStamp(XAdESTimeStamp timeStamp, XMLSignature signature) throws XMLSignatureException {
        QualifyingProperties qualifyingProperties = signature.getQualifyingProperties();
        UnsignedSignatureProperties unsignedSignatureProperties = qualifyingProperties.getUnsignedSignatureProperties();
        // The covering timestamp is always the first archive timestamp, if there is one; the
        // timeStamp argument does not affect the choice.
        if (unsignedSignatureProperties!=null && unsignedSignatureProperties.getArchiveTimeStampCount() > 0)
            return unsignedSignatureProperties.getArchiveTimeStamp(0);
        return null;
    }

    @Override
    boolean checkTimestamp(ValidationResult result, Calendar timeStampTime, EncapsulatedTimeStamp etst, int index, XAdESTimeStamp timeStamp, XMLSignature signature, ECertificate tsaCert) throws XMLSignatureException {
        // Each operand is evaluated because & does not short-circuit on booleans; a failed
        // signing-time check still lets the later checks record their results before the combined
        // false is returned.
        return checkTimestampVsSigningCertificate(timeStampTime, index, tsaCert, result) &
                checkTimestampVsSigningTime(timeStampTime, index, signature, result) &
                checkTimestampVsDataObjectTimestamps(timeStampTime, index, signature, result) &
                checkTimestampVsSignatureTimestamp(timeStampTime, index, signature, result);
    }

    @Override
    String getTimestampType() {
        return sigAndRefsTypeName;
    }
}
