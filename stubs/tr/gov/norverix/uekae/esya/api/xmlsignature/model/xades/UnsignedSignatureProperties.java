/* Stand-in for the bundled e-signature library's XAdES UnsignedSignatureProperties; it holds no timestamps. */
package tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades;

import tr.gov.norverix.uekae.esya.api.xmlsignature.model.xades.timestamp.XAdESTimeStamp;

/**
 * Every count is fixed at zero and every getter gives null for any index, so callers never see a
 * timestamp.
 */
public class UnsignedSignatureProperties {
    public int getSignatureTimeStampCount() {
        return 0;
    }

    public XAdESTimeStamp getSignatureTimeStamp(int aIndex) {
        return null;
    }

    public int getSigAndRefsTimeStampCount() {
        return 0;
    }

    public XAdESTimeStamp getSigAndRefsTimeStamp(int aIndex) {
        return null;
    }

    public int getRefsOnlyTimeStampCount() {
        return 0;
    }

    public XAdESTimeStamp getRefsOnlyTimeStamp(int aIndex) {
        return null;
    }

    public int getArchiveTimeStampCount() {
        return 0;
    }

    public XAdESTimeStamp getArchiveTimeStamp(int aIndex) {
        return null;
    }
}
