/*
 * Sends CAdES signing requests over the program's WebSocket through ProgramServer.ask and checks
 * each answer with Bouncy Castle. Checks cover the attached content, verification against a
 * certificate file, the timestamp imprint, the long-form attributes and the error answers. Every
 * test shares the one program started per JVM, so a test that closes card sessions also changes
 * the state later tests find.
 */
package alralio.ibsigner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;

import net.sf.json.JSONObject;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.esf.ESFAttributes;
import org.bouncycastle.asn1.esf.RevocationValues;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.tsp.TimeStampToken;
import org.junit.jupiter.api.Test;

import sun.security.pkcs11.wrapper.PKCS11;
import sun.security.pkcs11.wrapper.PKCS11Constants;
import sun.security.pkcs11.wrapper.PKCS11Exception;

import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartOp;

class CadesTest {
	/**
	 * The dotted capital makes the UTF-8 bytes differ from a single-byte encoding; verified
	 * compares these exact bytes with the signed content.
	 */
	private static final byte[] DATA = "İmzalanacak veri".getBytes(StandardCharsets.UTF_8);

	private static JSONObject sign(String islemTuru, int sertifikaIndex, String pin) throws Exception {
		// The JSON is joined as text with nothing escaped, so islemTuru and pin must not contain
		// quotes. islemKodu "K7" and ozelAlan "x" are the values the last test expects echoed.
		return ProgramServer.ask("{\"islemTuru\":\"" + islemTuru + "\",\"islemKodu\":\"K7\",\"ozelAlan\":\"x\",\"data\":\""
				+ Base64.getEncoder().encodeToString(DATA)
				+ "\",\"imzaPin\":\"" + pin + "\",\"sertifikaIndex\":" + sertifikaIndex + ",\"terminalIndex\":0}");
	}

	/** Checks the answer is 01 with an attached SignedData over DATA that verifies with the certificate made as certName. */
	private static SignerInformation verified(JSONObject answer, String certName) throws Exception {
		// The whole answer is the failure message, so a refused request shows its error text.
		assertEquals("01", answer.getString("responseCode"), answer.toString());
		// responseData is Base64 of a CMS ContentInfo with the content encapsulated, which is why
		// getSignedContent is not null here.
		CMSSignedData signed = new CMSSignedData(Base64.getDecoder().decode(answer.getString("responseData")));
		assertArrayEquals(DATA, (byte[]) signed.getSignedContent().getContent());
		X509CertificateHolder expected = new X509CertificateHolder(Files.readAllBytes(Paths.get("stubs/card/pki", certName + ".der")));
		// Only the first signer is looked at; one signing request yields one signer.
		SignerInformation signer = signed.getSignerInfos().iterator().next();
		// Verifies the signature over the signed attributes with the file's public key, so a
		// signature from any other key on the card fails here.
		assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(expected)));
		assertNotNull(signer.getSignedAttributes().get(PKCSObjectIdentifiers.id_aa_signingCertificateV2));
		return signer;
	}

	private static TimeStampToken timestamp(SignerInformation signer) throws Exception {
		// Takes the first value of the signatureTimeStampToken attribute. When the attribute is
		// missing, get returns null and this throws, so only ES-T and longer forms call it.
		ContentInfo token = ContentInfo.getInstance(signer.getUnsignedAttributes()
				.get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken).getAttrValues().getObjectAt(0));
		return new TimeStampToken(token);
	}

	@Test
	void cadesBesIsSignedOnTheCardWithTheChosenCertificate() throws Exception {
		// Index 0 gives qualified1 because the program lists certificates in CKA_ID order.
		SignerInformation signer = verified(sign("cadesbes", 0, "123456"), "qualified1");
		assertNotNull(signer.getSignedAttributes().get(PKCSObjectIdentifiers.pkcs_9_at_signingTime));
		// BES carries no unsigned attributes at all, not even an empty table.
		assertNull(signer.getUnsignedAttributes());
	}

	@Test
	void cadesEstCarriesATimestampOverTheSignatureValue() throws Exception {
		// Index 1 gives the second qualified certificate, qualified2.
		SignerInformation signer = verified(sign("cadesest", 1, "123456"), "qualified2");
		byte[] imprint = timestamp(signer).getTimeStampInfo().getMessageImprintDigest();
		// The imprint must equal SHA-256 of this signer's signature value, which shows the stamp
		// was taken over the finished signature.
		assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(signer.getSignature()), imprint);
		AttributeTable unsigned = signer.getUnsignedAttributes();
		// ES-T must stop at the timestamp; each of these four belongs only to the longer forms.
		for (ASN1ObjectIdentifier xlOnly : new ASN1ObjectIdentifier[] {ESFAttributes.certificateRefs,
				ESFAttributes.revocationRefs, ESFAttributes.certValues, ESFAttributes.revocationValues}) {
			assertNull(unsigned.get(xlOnly), xlOnly.getId());
		}
	}

	@Test
	void cadesEsxLongCarriesTimestampReferencesAndValues() throws Exception {
		SignerInformation signer = verified(sign("cadesesx", 0, "123456"), "qualified1");
		AttributeTable unsigned = signer.getUnsignedAttributes();
		assertNotNull(timestamp(signer));
		assertNotNull(unsigned.get(ESFAttributes.certificateRefs));
		assertNotNull(unsigned.get(ESFAttributes.revocationRefs));
		assertNotNull(unsigned.get(ESFAttributes.certValues));
		RevocationValues values = RevocationValues.getInstance(
				unsigned.get(ESFAttributes.revocationValues).getAttrValues().getObjectAt(0));
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/standin/www/crl/root.crl")), values.getCrlVals()[0].getEncoded());
	}

	@Test
	void aWrongPinAnswersHataliPin() throws Exception {
		// "000000" is refused by the token, which the card manager maps to HATALI_PIN: code 2 and
		// that enum's message.
		JSONObject answer = sign("cadesbes", 0, "000000");
		assertEquals("2", answer.getString("responseCode"));
		assertEquals("Girilen imza PIN'i hatalı!", answer.getString("error"));
	}

	/** WebSocketServerController resets the card and signs again when a CKR_ error comes. */
	@Test
	void aClosedCardSessionIsResetAndTheSigningRetried() throws Exception {
		// The first signing makes the program keep a card manager with an open session.
		verified(sign("cadesbes", 0, "123456"), "qualified1");
		// Closes every session open on reader 0's token, as C_CloseAllSessions would (the JDK's wrapper has none):
		// SoftHSM2 hands out handles in increasing order.
		PKCS11 module = SmartOp.getModule();
		// A fresh session gets the highest handle so far, giving the upper bound for the loop that
		// closes handles 1 through newest, the kept manager's among them.
		long newest = module.C_OpenSession(SmartOp.getSlotAndCardType(SmartOp.getCardTerminals()[0]).getObject1(),
				PKCS11Constants.CKF_SERIAL_SESSION, null, null);
		for (long handle = 1; handle <= newest; handle++) {
			try {
				module.C_CloseSession(handle);
			} catch (PKCS11Exception e) {
				// not an open session
			}
		}
		// Answers 01 only if the program recovers from its dead session.
		verified(sign("cadesbes", 0, "123456"), "qualified1");
	}

	@Test
	void otherFailuresAnswer99WithTheMessageAndTheRequestEchoed() throws Exception {
		// Index 5 into a list of two certificates throws from certs.get, which is not one of the
		// mapped errors.
		JSONObject answer = sign("cadesbes", 5, "123456");
		assertEquals("99", answer.getString("responseCode"));
		// The exception's own message is passed through unchanged as error.
		assertEquals("Index 5 out of bounds for length 2", answer.getString("error"));
		assertEquals("K7", answer.getString("islemKodu"));
		assertEquals("cadesbes", answer.getString("islemTuru"));
		assertEquals("x", answer.getString("ozelAlan"));
	}
}
