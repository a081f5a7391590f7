/* Stand-in for the bundled e-signature library's ATS-hash-index wrapper; it decodes nothing, so holds no hashes. */
package tr.gov.norverix.uekae.esya.api.asn.cms;

import com.objsys.asn1j.runtime.Asn1OctetString;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.asn.x509.AlgorithmIdentifier;

public class EATSHashIndex {
    public EATSHashIndex(byte[] aBytes) throws ESYAException {
    }

    public AlgorithmIdentifier gethashIndAlgorithm() {
        return null;
    }

    public Asn1OctetString[] getCertificatesHashIndex() {
        return new Asn1OctetString[0];
    }

    public Asn1OctetString[] getCrlsHashIndex() {
        return new Asn1OctetString[0];
    }
}
