/*
 * Signs DATA at four XAdES levels and checks the XML that comes back. sign sends the request
 * through ProgramServer.ask and decodes the base64 responseData into a namespace-aware DOM. It
 * then marks the Id attributes and has the JDK validate the signature with the certificate's key.
 * Each test then checks the elements its level adds: the signing certificate digest and serial, a
 * signature timestamp, the certificate and CRL references and values, or an archive timestamp.
 * canonical and subtree rebuild the bytes a timestamp covers. assertImprint compares their SHA-256
 * with the token's imprint.
 */
package alralio.ibsigner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.xml.crypto.NodeSetData;
import javax.xml.crypto.OctetStreamData;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;

import net.sf.json.JSONObject;

import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.tsp.TimeStampToken;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** xadesbes, xadesest, xadesxl and xadesesa with the first qualified certificate of "Reader A". */
class XadesTest {
	private static final String DS = XMLSignature.XMLNS;
	/**
	 * The XAdES v1.3.2 namespace; only ArchiveTimeStamp is looked up under v1.4.1.
	 */
	private static final String XADES = "http://uri.etsi.org/01903/v1.3.2#";
	/**
	 * Encoded as UTF-8 with non-ASCII letters, so the bytes compared after signing include
	 * multi-byte characters.
	 */
	private static final byte[] DATA = "imzalanacak veri: ğüşıöç".getBytes(StandardCharsets.UTF_8);

	@Test
	void xadesbesSignsTheDataEnvelopingWithSignedProperties() throws Exception {
		Signed signed = sign("xadesbes");
		X509Certificate cert = pem("qualified1.pem");
		Element signingCert = one(signed.document, XADES, "SigningCertificate");
		// SigningCertificate carries the base64 SHA-256 of the certificate's DER encoding. The
		// serial is compared in decimal, as BigInteger.toString writes it.
		assertEquals(base64(sha256(cert.getEncoded())), one(signingCert, DS, "DigestValue").getTextContent());
		assertEquals(cert.getSerialNumber().toString(), one(signingCert, DS, "X509SerialNumber").getTextContent());
		assertEquals(1, signed.document.getElementsByTagNameNS(XADES, "SigningTime").getLength());
		// At the BES level there are no unsigned properties at all.
		assertEquals(0, signed.document.getElementsByTagNameNS(XADES, "UnsignedProperties").getLength());
	}

	@Test
	void xadesestTimestampsTheSignatureValue() throws Exception {
		Signed signed = sign("xadesest");
		Element timestamp = one(signed.document, XADES, "SignatureTimeStamp");
		// The signature timestamp must cover the canonical ds:SignatureValue, canonicalised with
		// the method named inside that timestamp element.
		assertImprint(timestamp, canonical(timestamp, one(signed.document, DS, "SignatureValue")));
		// EST stops at the timestamp and adds no certificate references.
		assertEquals(0, signed.document.getElementsByTagNameNS(XADES, "CompleteCertificateRefs").getLength());
	}

	@Test
	void xadesxlHoldsTheReferencesAndValuesOfThePathAndTheCrl() throws Exception {
		Signed signed = sign("xadesxl");
		byte[] root = Files.readAllBytes(Paths.get("stubs/card/pki/root.der"));
		byte[] crl = Files.readAllBytes(Paths.get("stubs/standin/www/crl/root.crl"));
		Document document = signed.document;
		assertEquals(1, document.getElementsByTagNameNS(XADES, "SignatureTimeStamp").getLength());
		// The references hold the base64 SHA-256 of root.der and of the CRL file; the values
		// further down hold their full base64 encodings.
		assertEquals(base64(sha256(root)),
				one(one(document, XADES, "CompleteCertificateRefs"), DS, "DigestValue").getTextContent());
		assertEquals(base64(sha256(crl)),
				one(one(document, XADES, "CompleteRevocationRefs"), DS, "DigestValue").getTextContent());
		NodeList certs = document.getElementsByTagNameNS(XADES, "EncapsulatedX509Certificate");
		// Exactly two certificates, in order: the signing certificate first, then the root.
		assertEquals(2, certs.getLength());
		assertEquals(base64(pem("qualified1.pem").getEncoded()), certs.item(0).getTextContent());
		assertEquals(base64(root), certs.item(1).getTextContent());
		assertEquals(base64(crl), one(document, XADES, "EncapsulatedCRLValue").getTextContent());
		// The "*" namespace makes sure no ArchiveTimeStamp exists in any namespace at the XL
		// level.
		assertEquals(0, document.getElementsByTagNameNS("*", "ArchiveTimeStamp").getLength());
	}

	/** The v1.4.1 archive input: the references' data, SignedInfo, SignatureValue, KeyInfo, the unsigned properties, the data's ds:Object. */
	@Test
	void xadesesaTimestampsTheXlFormInAnArchiveTimeStamp() throws Exception {
		Signed signed = sign("xadesesa");
		Element archive = one(signed.document, "http://uri.etsi.org/01903/v1.4.1#", "ArchiveTimeStamp");
		// The pieces are appended in a fixed order, and the SHA-256 of the whole must equal the
		// token's imprint, so skipping or reordering any piece changes the digest.
		ByteArrayOutputStream covered = new ByteArrayOutputStream();
		// The first reference's data, DATA, was read off its stream in sign.
		covered.write(DATA);
		// The second reference's digest input, the canonical SignedProperties, can be read again
		// only because sign turned on cacheReference before validating.
		covered.write(((Reference) signed.signature.getSignedInfo().getReferences().get(1)).getDigestInputStream()
				.readAllBytes());
		Element signature = signed.document.getDocumentElement();
		// Each of the three elements is canonicalised on its own with the archive timestamp's
		// algorithm.
		for (String name : new String[] {"SignedInfo", "SignatureValue", "KeyInfo"}) {
			covered.write(canonical(archive, one(signature, DS, name)));
		}
		// Walks the unsigned properties that come before the ArchiveTimeStamp among its siblings,
		// in document order; the timestamp itself and anything after it are left out.
		for (Node property = archive.getParentNode().getFirstChild(); property != archive; property = property.getNextSibling()) {
			covered.write(canonical(archive, property));
		}
		// Only ds:Object elements without QualifyingProperties are appended, which leaves the
		// object that carries the data.
		NodeList objects = signature.getElementsByTagNameNS(DS, "Object");
		for (int i = 0; i < objects.getLength(); i++) {
			if (((Element) objects.item(i)).getElementsByTagNameNS(XADES, "QualifyingProperties").getLength() == 0) {
				covered.write(canonical(archive, objects.item(i)));
			}
		}
		// The archive form still carries the XL values, shown by its one encapsulated CRL.
		assertEquals(1, signed.document.getElementsByTagNameNS(XADES, "EncapsulatedCRLValue").getLength());
		assertImprint(archive, covered.toByteArray());
	}

	/**
	 * The parsed document together with the signature unmarshalled from it; that signature has
	 * already been validated, and its references keep their cached digest input.
	 */
	private record Signed(Document document, XMLSignature signature) {
	}

	/**
	 * Signs DATA and checks that the JDK validates the ds:Signature with the certificate's key, that the first
	 * reference covers DATA and the second the SignedProperties.
	 */
	private static Signed sign(String islemTuru) throws Exception {
		JSONObject answer = ProgramServer.ask(request(islemTuru));
		// Any responseCode but 01 fails here, with the whole answer as the message.
		assertEquals("01", answer.getString("responseCode"), answer.toString());
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed for the getElementsByTagNameNS lookups and for
		// unmarshalling the signature.
		factory.setNamespaceAware(true);
		Document document = factory.newDocumentBuilder()
				.parse(new ByteArrayInputStream(Base64.getDecoder().decode(answer.getString("responseData"))));
		// Parsing without a schema gives no attribute the ID type. Each Id is therefore marked by
		// hand, so that same-document references such as "#id" resolve during validation.
		NodeList elements = document.getElementsByTagNameNS("*", "*");
		for (int i = 0; i < elements.getLength(); i++) {
			Element element = (Element) elements.item(i);
			if (element.hasAttribute("Id")) {
				element.setIdAttribute("Id", true);
			}
		}
		DOMValidateContext context = new DOMValidateContext(pem("qualified1.pem").getPublicKey(),
				document.getDocumentElement());
		// Keeps each reference's digest input after validation; without it getDigestInputStream
		// gives null below and in the archive test.
		context.setProperty("javax.xml.crypto.dsig.cacheReference", Boolean.TRUE);
		XMLSignature signature = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context);
		// validate checks the SignatureValue over SignedInfo with the certificate's public key and
		// the digest of every reference.
		assertTrue(signature.validate(context));
		List<?> references = signature.getSignedInfo().getReferences();
		// After its transforms, the first reference must digest exactly the bytes of DATA.
		assertArrayEquals(DATA, ((Reference) references.get(0)).getDigestInputStream().readAllBytes());
		assertEquals("http://uri.etsi.org/01903#SignedProperties", ((Reference) references.get(1)).getType());
		return new Signed(document, signature);
	}

	private static String request(String islemTuru) {
		// Built by plain concatenation; islemTuru is only ever one of the four level names, so
		// nothing needs escaping.
		return "{\"islemTuru\":\"" + islemTuru + "\",\"data\":\"" + base64(DATA)
				+ "\",\"imzaPin\":\"123456\",\"sertifikaIndex\":0,\"terminalIndex\":0}";
	}

	/** The timestamp's imprint is the SHA-256 of the bytes it covers. */
	private static void assertImprint(Element timestamp, byte[] covered) throws Exception {
		// EncapsulatedTimeStamp holds the base64 CMS SignedData of the timestamp token.
		TimeStampToken token = new TimeStampToken(new CMSSignedData(
				Base64.getDecoder().decode(one(timestamp, XADES, "EncapsulatedTimeStamp").getTextContent())));
		// Only the message imprint is compared; it must equal the SHA-256 of the covered bytes.
		assertArrayEquals(sha256(covered), token.getTimeStampInfo().getMessageImprintDigest());
	}

	/** The node's subtree canonicalised with the timestamp's ds:CanonicalizationMethod. */
	private static byte[] canonical(Element timestamp, Node node) throws Exception {
		// The canonicaliser takes a node set, so subtree lists the node, its attributes and all
		// its descendants in document order.
		List<Node> nodes = new ArrayList<>();
		subtree(node, nodes);
		// NodeSetData is an Iterable, so a reference to the list's iterator method is enough to
		// implement it.
		NodeSetData<Node> data = nodes::iterator;
		// The algorithm URI comes from the timestamp's own CanonicalizationMethod, so the bytes
		// follow whatever method the signer named.
		return ((OctetStreamData) XMLSignatureFactory.getInstance("DOM")
				.newCanonicalizationMethod(one(timestamp, DS, "CanonicalizationMethod").getAttribute("Algorithm"),
						(C14NMethodParameterSpec) null)
				.transform(data, null)).getOctetStream().readAllBytes();
	}

	private static void subtree(Node node, List<Node> nodes) {
		nodes.add(node);
		// getAttributes is null for nodes that are not elements, such as text, so for those only
		// the node itself is added.
		for (int i = 0; node.getAttributes() != null && i < node.getAttributes().getLength(); i++) {
			nodes.add(node.getAttributes().item(i));
		}
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			subtree(child, nodes);
		}
	}

	private static Element one(Node parent, String namespace, String name) {
		// Document and Element each declare getElementsByTagNameNS, but Node does not, so each
		// branch casts to its own type.
		NodeList found = parent instanceof Document ? ((Document) parent).getElementsByTagNameNS(namespace, name)
				: ((Element) parent).getElementsByTagNameNS(namespace, name);
		// Exactly one match is required, with the element name as the failure message.
		assertEquals(1, found.getLength(), name);
		return (Element) found.item(0);
	}

	private static X509Certificate pem(String name) throws Exception {
		try (FileInputStream in = new FileInputStream("stubs/card/pki/" + name)) {
			// generateCertificate reads the file whether it is PEM or DER.
			return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
		}
	}

	private static byte[] sha256(byte[] data) throws Exception {
		return MessageDigest.getInstance("SHA-256").digest(data);
	}

	private static String base64(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}
}
