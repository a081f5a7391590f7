/* Stand-in for the bundled e-signature library's URI resolver interface. */
package tr.gov.norverix.uekae.esya.api.xmlsignature.resolver;

import java.io.IOException;

import tr.gov.norverix.uekae.esya.api.xmlsignature.Context;
import tr.gov.norverix.uekae.esya.api.xmlsignature.document.Document;

public interface IResolver {
    boolean isResolvable(String aUri, Context aContext);

    Document resolve(String aUri, Context aContext) throws IOException;
}
