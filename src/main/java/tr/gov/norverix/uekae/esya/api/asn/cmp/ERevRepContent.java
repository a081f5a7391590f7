/*
 * Wraps a CMP revocation response, given directly, decoded from bytes, or assembled from triples
 * of status, issuer name and serial number, which are split into parallel status and
 * certificate-id arrays stored as the status and revCerts sequences.
 */
package tr.gov.norverix.uekae.esya.api.asn.cmp;

import com.objsys.asn1j.runtime.Asn1BigInteger;

import java.math.BigInteger;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.api.asn.x509.EGeneralName;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.util.bag.Triple;
import tr.gov.norverix.uekae.esya.asn.cmp.PKIStatusInfo;
import tr.gov.norverix.uekae.esya.asn.cmp.RevRepContent;
import tr.gov.norverix.uekae.esya.asn.cmp.RevRepContent_revCerts;
import tr.gov.norverix.uekae.esya.asn.cmp.RevRepContent_status;
import tr.gov.norverix.uekae.esya.asn.crmf.CertId;

public class ERevRepContent extends BaseASNWrapper<RevRepContent>
{
	public ERevRepContent(RevRepContent revRepContent) {
		super(revRepContent);
	}
	
	public ERevRepContent(byte[] aBytes) throws ESYAException {
		super(aBytes, new RevRepContent());
	}
	
	public ERevRepContent(Triple<EPKIStatusInfo, EGeneralName, BigInteger>[] revContents) {
		super(new RevRepContent());
		// Both arrays take the input's length, so index i in each comes from the same triple; a
		// null input fails here with a NullPointerException.
		PKIStatusInfo[] status = new PKIStatusInfo[revContents.length];
		CertId[] cert = new CertId[revContents.length];
		String flag = EPKIStatusInfo.getFlag();
		for (int i=0; i<revContents.length;i++) {
			status[i] = revContents[i].getmNesne1().getObject();
			// The certificate id pairs the issuer name's inner object with the serial wrapped as
			// an ASN.1 integer.
			cert[i] = new CertId(revContents[i].getmNesne2().getObject(), new Asn1BigInteger(revContents[i].getmNesne3()));
			if (flag == null) {
				break;
			}
		}

		// construct parent struct; crls is left unset
		this.mObject.status = new RevRepContent_status(status);
		this.mObject.revCerts = new RevRepContent_revCerts(cert);
	}
	
}
