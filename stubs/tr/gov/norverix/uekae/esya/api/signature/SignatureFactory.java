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

    /** A new container to sign into in the given format; the context is the one of that format. */
    public static SignatureContainer createContainer(SignatureFormat format, SignatureContext context) throws ESYAException {
        switch (format) {
            case XAdES:
                return new XAdESContainer((XAdESContext) context);
            default:
                throw new ESYAException("Desteklenmeyen imza formatı: " + format);
        }
    }
}
