/*
 * Signs a blank one-page PDF through the program, reloads the result with PDFBox and checks each
 * signature's detached CMS against qualified1's certificate and the bytes its ByteRange covers.
 * The first test signs twice, checking that the first signature survives and the OriginalHash
 * metadata still holds. The second test checks the ES-T timestamp imprint. Each test builds its
 * own PDF, so neither depends on the other's output.
 */
package alralio.ibsigner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;

import net.sf.json.JSONObject;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.tsp.TimeStampToken;
import org.junit.jupiter.api.Test;

/** padesbes and padesest with the first qualified certificate of "Reader A". */
class PadesTest {

	@Test
	void padesbesSignsAndASecondSigningKeepsTheFirstSignatureAndTheHash() throws Exception {
		// A freshly built PDF each time keeps this test from relying on a document another test
		// signed.
		byte[] pdf = newPdf();
		byte[] once = sign("padesbes", pdf);
		// Signs the already signed bytes, so the second signature has to be added to the existing
		// document.
		byte[] twice = sign("padesbes", once);

		// Expected value is Base64 of SHA-256 over the never-signed PDF, so the second signing
		// must keep, not recompute, what the first stored.
		String originalHash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(pdf));
		try (PDDocument document = PDDocument.load(twice)) {
			assertEquals(originalHash, document.getDocumentInformation().getCustomMetadataValue("OriginalHash"));
			List<PDSignature> signatures = document.getSignatureDictionaries();
			assertEquals(2, signatures.size());
			// The first signature is BES, so it has no unsigned attributes. It must still verify
			// inside the twice-signed file, meaning the second signing left its covered bytes
			// intact.
			assertNull(verify(signatures.get(0), twice).getUnsignedAttributes());
			verify(signatures.get(1), twice);
			int[] byteRange = signatures.get(1).getByteRange();
			// The second range ends at offset plus length, e.g. range 0 800 9000 500 ends at 9500;
			// matching the file length means the last signature covers the file to its end.
			assertEquals(twice.length, byteRange[2] + byteRange[3]);
		}
	}

	@Test
	void padesestCarriesATimestampOverTheSignatureValue() throws Exception {
		// padesest on a fresh PDF, checked through the last signature dictionary.
		byte[] signed = sign("padesest", newPdf());
		try (PDDocument document = PDDocument.load(signed)) {
			SignerInformation signer = verify(document.getLastSignatureDictionary(), signed);
			Attribute timestamp = signer.getUnsignedAttributes().get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken);
			assertNotNull(timestamp);
			TimeStampToken token = new TimeStampToken(
					new CMSSignedData(timestamp.getAttrValues().getObjectAt(0).toASN1Primitive().getEncoded()));
			// The timestamp's imprint must equal SHA-256 of the signature value, as in the CAdES
			// ES-T test.
			assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(signer.getSignature()),
					token.getTimeStampInfo().getMessageImprintDigest());
		}
	}

	private static byte[] sign(String islemTuru, byte[] pdf) throws Exception {
		JSONObject answer = ProgramServer.ask(request(islemTuru, pdf));
		// The whole answer is the failure message, so a refused request shows its error text.
		assertEquals("01", answer.getString("responseCode"), answer.toString());
		return Base64.getDecoder().decode(answer.getString("responseData"));
	}

	private static String request(String islemTuru, byte[] data) {
		// PIN 123456, the first certificate and reader 0 are fixed; only the form and the data
		// change.
		return "{\"islemTuru\":\"" + islemTuru + "\",\"data\":\"" + Base64.getEncoder().encodeToString(data)
				+ "\",\"imzaPin\":\"123456\",\"sertifikaIndex\":0,\"terminalIndex\":0}";
	}

	/** Checks the CMS (zero-padded in /Contents) over the ByteRange with the certificate of the token's first qualified key pair. */
	private static SignerInformation verify(PDSignature signature, byte[] pdf) throws Exception {
		// The detached subfilter means the CMS carries no content; the content is supplied below
		// from the ByteRange bytes.
		assertEquals("ETSI.CAdES.detached", signature.getSubFilter());
		CMSSignedData cms = new CMSSignedData(new CMSProcessableByteArray(signature.getSignedContent(pdf)),
				ContentInfo.getInstance(new ASN1InputStream(signature.getContents(pdf)).readObject()));
		SignerInformation signer = cms.getSignerInfos().iterator().next();
		// Picks the certificate matching the signer's SID from those embedded in the CMS, so the
		// identity check below covers the certificate the signature names.
		X509CertificateHolder cert = (X509CertificateHolder) cms.getCertificates().getMatches(signer.getSID())
				.iterator().next();
		try (FileInputStream in = new FileInputStream("stubs/card/pki/qualified1.pem")) {
			X509Certificate expected = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
			// Compares DER encodings, so the embedded certificate must be exactly qualified1 from
			// the token.
			assertArrayEquals(expected.getEncoded(), cert.getEncoded());
		}
		assertNotNull(signer.getSignedAttributes().get(PKCSObjectIdentifiers.id_aa_signingCertificateV2));
		// The signature must verify with the key of that same embedded certificate.
		assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert)));
		return signer;
	}

	private static byte[] newPdf() throws Exception {
		try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			// The document gets one empty page before it is saved.
			document.addPage(new PDPage());
			document.save(out);
			return out.toByteArray();
		}
	}
}
