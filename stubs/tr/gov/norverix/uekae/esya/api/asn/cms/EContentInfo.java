/* Stand-in for the bundled e-signature library's ContentInfo wrapper; it decodes nothing, so holds no content. */
package tr.gov.norverix.uekae.esya.api.asn.cms;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class EContentInfo {
    public EContentInfo(byte[] aBytes) throws ESYAException {
    }

    public byte[] getContent() {
        return null;
    }
}
