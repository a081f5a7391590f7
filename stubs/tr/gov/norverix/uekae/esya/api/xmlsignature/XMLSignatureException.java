/* Stand-in for the bundled e-signature library's XML signature exception. */
package tr.gov.norverix.uekae.esya.api.xmlsignature;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class XMLSignatureException extends ESYAException {
}
