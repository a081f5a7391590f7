/* Stand-in for the bundled e-signature library's XAdES timestamp validator base; its checks pass nothing. */
package tr.gov.norverix.uekae.esya.api.xmlsignature.validator;

import java.util.Calendar;
import java.util.List;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.xmlsignature.ValidationResult;
import tr.gov.norverix.uekae.esya.api.xmlsignature.XMLSignature;
import tr.gov.norverix.uekae.esya.api.xmlsignature.XMLSignatureException;
import tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades.timestamp.EncapsulatedTimeStamp;
import tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades.timestamp.XAdESTimeStamp;

/**
 * Leaves finding, covering and checking timestamps to subclasses, while each shared comparison
 * check here ignores its arguments, records nothing in the result and always returns false.
 */
public abstract class BaseTimeStampValidator {
    abstract List<? extends XAdESTimeStamp> getTimeStamps(XMLSignature signature);

    abstract XAdESTimeStamp findCoveringTimeStamp(XAdESTimeStamp timeStamp, XMLSignature signature) throws XMLSignatureException;

    abstract boolean checkTimestamp(ValidationResult result, Calendar timeStampTime, EncapsulatedTimeStamp etst, int index,
            XAdESTimeStamp timeStamp, XMLSignature signature, ECertificate tsaCert) throws XMLSignatureException;

    abstract String getTimestampType();

    boolean checkTimestampVsSigningCertificate(Calendar time, int index, ECertificate tsaCert, ValidationResult result) {
        return false;
    }

    boolean checkTimestampVsSigningTime(Calendar time, int index, XMLSignature signature, ValidationResult result) {
        return false;
    }

    boolean checkTimestampVsDataObjectTimestamps(Calendar time, int index, XMLSignature signature, ValidationResult result) {
        return false;
    }

    boolean checkTimestampVsSignatureTimestamp(Calendar time, int index, XMLSignature signature, ValidationResult result) {
        return false;
    }
}
