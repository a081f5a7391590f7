/* Stand-in for the bundled e-signature library's signature container factory. */
package tr.gov.norverix.uekae.esya.api.signature;

import java.io.InputStream;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.pades.pdfbox.PAdESContainer;
import tr.gov.norverix.uekae.esya.api.pades.pdfbox.PAdESContext;
import tr.gov.norverix.uekae.esya.api.xmlsignature.XAdESContainer;
import tr.gov.norverix.uekae.esya.api.xmlsignature.XAdESContext;

public class SignatureFactory {

    /** Reads the document to sign in the given format; the context is the one of that format. */
    public static SignatureContainer readContainer(SignatureFormat format, InputStream in, SignatureContext context)
            throws ESYAException {
        switch (format) {
            case PAdES:
                return new PAdESContainer(in, (PAdESContext) context);
            default:
                throw new ESYAException("Desteklenmeyen imza formatı: " + format);
        }
    }

    /** A new, empty container of the format (XAdES: an enveloping signature document). */
    public static SignatureContainer createContainer(SignatureFormat format, XAdESContext context) throws ESYAException {
        if (format != SignatureFormat.XAdES) {
            throw new ESYAException("Desteklenmeyen imza biçimi: " + format);
        }
        return new XAdESContainer(context);
    }
}
