package alralio.ibsigner.smartcardmanager;

import static sun.security.pkcs11.wrapper.PKCS11Constants.CKA_CLASS;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKA_ID;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKA_VALUE;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKF_SERIAL_SESSION;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKM_SHA256_RSA_PKCS;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKO_CERTIFICATE;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKO_PRIVATE_KEY;
import static sun.security.pkcs11.wrapper.PKCS11Constants.CKU_USER;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.qualified.ETSIQCObjectIdentifiers;
import org.bouncycastle.asn1.x509.qualified.QCStatement;

import sun.security.pkcs11.wrapper.CK_ATTRIBUTE;
import sun.security.pkcs11.wrapper.CK_MECHANISM;
import sun.security.pkcs11.wrapper.PKCS11;
import sun.security.pkcs11.wrapper.PKCS11Exception;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartCardException;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartOp;

/**
 * Access to the signature card in one reader: its certificates, a signer for a certificate's key,
 * and the login session.
 */
public class SmartCardManager {
	private static final String HATALI_PIN = "Hatalı PIN.";
	// PKCS#11 return values (the JDK's wrapper names them in no one place across versions)
	private static final long CKR_PIN_INCORRECT = 0xA0L;
	private static final long CKR_PIN_LEN_RANGE = 0xA2L;
	private static final long CKR_USER_NOT_LOGGED_IN = 0x101L;

	/**
	 * Only one manager, for the reader at instanceIndex, is kept at any time.
	 */
	private static SmartCardManager instance;
	private static int instanceIndex;

	private final PKCS11 module;
	private final long session;

	/** Opens a session on the token in the reader at terminalIndex of SmartOp.getCardTerminals(). */
	public SmartCardManager(int terminalIndex) throws SmartCardException {
		String[] terminals = SmartOp.getCardTerminals();
		if (terminalIndex < 0 || terminalIndex >= terminals.length) {
			throw new SmartCardException("Takılı bir imza kartı bulunamadı!");
		}
		long slot = SmartOp.getSlotAndCardType(terminals[terminalIndex]).getObject1();
		module = SmartOp.getModule();
		try {
			session = module.C_OpenSession(slot, CKF_SERIAL_SESSION, null, null);
		} catch (PKCS11Exception e) {
			throw new SmartCardException(e.getMessage(), e);
		}
	}

	/** The one manager kept for the reader at terminalIndex; another index replaces it. */
	public static synchronized SmartCardManager getInstance(int terminalIndex) throws SmartCardException {
		// Asking for another reader closes the kept session first, so at most one session stays
		// open through getInstance.
		if (instance != null && instanceIndex != terminalIndex) {
			reset();
		}
		if (instance == null) {
			instance = new SmartCardManager(terminalIndex);
			instanceIndex = terminalIndex;
		}
		return instance;
	}

	/** Closes the kept manager's session and drops it, so that the next getInstance opens the card afresh. */
	public static synchronized void reset() throws SmartCardException {
		if (instance == null) {
			return;
		}
		SmartCardManager old = instance;
		// Cleared before the close, so even a failed close leaves the next getInstance to open a
		// new session.
		instance = null;
		try {
			old.module.C_CloseSession(old.session);
		} catch (PKCS11Exception e) {
			// the session is already gone, which is what reset is for
		}
	}

	/**
	 * The certificates on the card whose keyUsage has nonRepudiation, only qualified ones (QC statement
	 * id-etsi-qcs-QcCompliance) when qualified is true, only non-qualified ones when false; in the order of their
	 * CKA_ID on the token.
	 */
	public List<ECertificate> getSignatureCertificateList(boolean qualified) throws SmartCardException {
		// byte[] has no order of its own, so ids are compared as unsigned bytes: 0x80 sorts after
		// 0x7F. Certificates sharing a CKA_ID keep only the last one found.
		TreeMap<byte[], ECertificate> byId = new TreeMap<>(Arrays::compareUnsigned);
		for (long object : find(new CK_ATTRIBUTE(CKA_CLASS, CKO_CERTIFICATE))) {
			// A fresh template for each object, as C_GetAttributeValue fills the values in.
			CK_ATTRIBUTE[] attributes = {new CK_ATTRIBUTE(CKA_ID), new CK_ATTRIBUTE(CKA_VALUE)};
			try {
				module.C_GetAttributeValue(session, object, attributes);
			} catch (PKCS11Exception e) {
				throw new SmartCardException(e.getMessage(), e);
			}
			ECertificate certificate = new ECertificate(attributes[1].getByteArray());
			boolean[] keyUsage = certificate.asX509Certificate().getKeyUsage();
			// Index 1 of getKeyUsage is nonRepudiation. A certificate without a keyUsage extension
			// gives null and is left out.
			if (keyUsage != null && keyUsage[1] && isQualified(certificate) == qualified) {
				byId.put(attributes[0].getByteArray(), certificate);
			}
		}
		return new ArrayList<>(byId.values());
	}

	/** Logs in with the PIN and returns a signer (SHA256withRSA) over the private key of the certificate. */
	public BaseSigner getSigner(String pin, ECertificate certificate) throws SmartCardException {
		// Logs out first, so a session still logged in from an earlier signing takes the new PIN.
		// C_Login on a logged-in session fails.
		logout();
		try {
			module.C_Login(session, CKU_USER, pin.toCharArray());
		} catch (PKCS11Exception e) {
			// A PIN of the wrong length counts as a wrong PIN too.
			if (e.getErrorCode() == CKR_PIN_INCORRECT || e.getErrorCode() == CKR_PIN_LEN_RANGE) {
				throw new SmartCardException(HATALI_PIN, e);
			}
			throw new SmartCardException(e.getMessage(), e);
		}
		// Matched by the whole DER encoding. With several matches the first is used.
		long[] certificates = find(new CK_ATTRIBUTE(CKA_CLASS, CKO_CERTIFICATE),
				new CK_ATTRIBUTE(CKA_VALUE, certificate.getEncoded()));
		if (certificates.length == 0) {
			throw new SmartCardException("Sertifika kartta bulunamadı.");
		}
		CK_ATTRIBUTE[] id = {new CK_ATTRIBUTE(CKA_ID)};
		try {
			module.C_GetAttributeValue(session, certificates[0], id);
		} catch (PKCS11Exception e) {
			throw new SmartCardException(e.getMessage(), e);
		}
		// The private key is the one whose CKA_ID equals the certificate's.
		long[] keys = find(new CK_ATTRIBUTE(CKA_CLASS, CKO_PRIVATE_KEY), new CK_ATTRIBUTE(CKA_ID, id[0].getByteArray()));
		if (keys.length == 0) {
			throw new SmartCardException("Sertifikanın anahtarı kartta bulunamadı.");
		}
		long key = keys[0];
		return new BaseSigner() {
			@Override
			public byte[] sign(byte[] data) throws SmartCardException {
				try {
					// SignInit runs before every sign because a single-part C_Sign ends the
					// operation. The mechanism hashes on the card, so data is the full content and
					// not a digest.
					module.C_SignInit(session, new CK_MECHANISM(CKM_SHA256_RSA_PKCS), key);
					return module.C_Sign(session, data);
				} catch (PKCS11Exception e) {
					throw new SmartCardException(e.getMessage(), e);
				}
			}

			@Override
			public String getSignatureAlgorithmStr() {
				return "SHA256withRSA";
			}
		};
	}

	/**
	 * Logging out when nobody is logged in is ignored, so calling this twice is harmless.
	 */
	public void logout() throws SmartCardException {
		try {
			module.C_Logout(session);
		} catch (PKCS11Exception e) {
			if (e.getErrorCode() != CKR_USER_NOT_LOGGED_IN) {
				throw new SmartCardException(e.getMessage(), e);
			}
		}
	}

	/** Handles of the token objects that match the template, in the token's order. */
	private long[] find(CK_ATTRIBUTE... template) throws SmartCardException {
		try {
			module.C_FindObjectsInit(session, template);
			try {
				// Integer.MAX_VALUE as the count returns every match in one call.
				return module.C_FindObjects(session, Integer.MAX_VALUE);
			} finally {
				// Always ended, because a search left open makes the next C_FindObjectsInit on
				// this session fail.
				module.C_FindObjectsFinal(session);
			}
		} catch (PKCS11Exception e) {
			throw new SmartCardException(e.getMessage(), e);
		}
	}

	/** Whether the certificate has a QC statement id-etsi-qcs-QcCompliance (0.4.0.1862.1.1). */
	private static boolean isQualified(ECertificate certificate) {
		byte[] extension = certificate.asX509Certificate().getExtensionValue(Extension.qCStatements.getId());
		if (extension == null) {
			return false;
		}
		// getExtensionValue returns the value wrapped in an OCTET STRING, which is unwrapped
		// before the sequence is read.
		for (Object statement : ASN1Sequence.getInstance(DEROctetString.getInstance(extension).getOctets())) {
			if (QCStatement.getInstance(statement).getStatementId().equals(ETSIQCObjectIdentifiers.id_etsi_qcs_QcCompliance)) {
				return true;
			}
		}
		return false;
	}
}
