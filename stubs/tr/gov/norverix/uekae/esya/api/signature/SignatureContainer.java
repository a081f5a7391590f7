/* Stand-in for the bundled e-signature library's generic signature container. */
package tr.gov.norverix.uekae.esya.api.signature;

import java.io.OutputStream;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public interface SignatureContainer {

    Signature createSignature(ECertificate certificate) throws ESYAException;

    void write(OutputStream out) throws ESYAException;
}
