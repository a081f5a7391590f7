package alralio.ibsigner.smartcardmanager;

import java.util.List;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartCardException;

/**
 * Access to the signature card in one reader: its certificates, a signer for a certificate's key,
 * and the login session.
 */
public class SmartCardManager {

	public SmartCardManager(int terminalIndex) throws SmartCardException {
		throw new UnsupportedOperationException("SmartCardManager: the card issue's work");
	}

	public static synchronized SmartCardManager getInstance(int terminalIndex) throws SmartCardException {
		throw new UnsupportedOperationException("SmartCardManager: the card issue's work");
	}

	public static synchronized void reset() throws SmartCardException {
		throw new UnsupportedOperationException("SmartCardManager: the card issue's work");
	}

	public List<ECertificate> getSignatureCertificateList(boolean qualified) throws SmartCardException {
		throw new UnsupportedOperationException("SmartCardManager: the card issue's work");
	}

	public BaseSigner getSigner(String pin, ECertificate certificate) throws SmartCardException {
		throw new UnsupportedOperationException("SmartCardManager: the card issue's work");
	}

	public void logout() throws SmartCardException {
		throw new UnsupportedOperationException("SmartCardManager: the card issue's work");
	}
}
