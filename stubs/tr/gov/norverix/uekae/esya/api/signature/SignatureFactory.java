/* Stand-in for the bundled e-signature library's signature container factory. */
package tr.gov.norverix.uekae.esya.api.signature;

import java.io.InputStream;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.pades.pdfbox.PAdESContext;

public class SignatureFactory {

    public static SignatureContainer readContainer(SignatureFormat format, InputStream in, PAdESContext context)
            throws ESYAException {
        throw new UnsupportedOperationException("SignatureFactory: the PAdES issue's work");
    }
}
