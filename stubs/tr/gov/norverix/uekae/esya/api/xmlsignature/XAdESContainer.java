/*
 * Stand-in for the bundled e-signature library's XAdES signature document (ETSI TS 101 903 v1.3.2; the
 * ArchiveTimeStamp of v1.4.1): one enveloping ds:Signature over data kept Base64 in a ds:Object. The JDK's
 * javax.xml.crypto does the XML signature (references, digests, canonicalisation); the signature value comes
 * from the BaseSigner, timestamps from TSClient, the CA path and CRL as the CAdES stand-in checks them.
 */
package tr.gov.norverix.uekae.esya.api.xmlsignature;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.crypto.NodeSetData;
import javax.xml.crypto.OctetStreamData;
import javax.xml.crypto.dom.DOMStructure;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.infra.tsclient.TSClient;
import tr.gov.norverix.uekae.esya.api.signature.Signature;
import tr.gov.norverix.uekae.esya.api.signature.SignatureContainer;
import tr.gov.norverix.uekae.esya.api.signature.SignatureType;
import tr.gov.norverix.uekae.esya.api.xmlsignature.util.XmlUtil;

public class XAdESContainer implements SignatureContainer {
    private static final String DS = XMLSignature.XMLNS;
    private static final String XADES = "http://uri.etsi.org/01903/v1.3.2#";
    private static final String XADES141 = "http://uri.etsi.org/01903/v1.4.1#";
    private static final String C14N = CanonicalizationMethod.EXCLUSIVE;
    private static final XMLSignatureFactory FACTORY = XMLSignatureFactory.getInstance("DOM");

    private final XAdESContext context;
    private final Document document;

    public XAdESContainer(XAdESContext context) throws ESYAException {
        this.context = context;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            document = factory.newDocumentBuilder().newDocument();
        } catch (Exception e) {
            throw new ESYAException(e);
        }
    }

    @Override
    public Signature createSignature(ECertificate certificate) {
        return new XAdESSignature(certificate.asX509Certificate());
    }

    @Override
    public void write(OutputStream out) throws ESYAException {
        try {
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
        } catch (Exception e) {
            throw new ESYAException(e);
        }
    }

    private class XAdESSignature implements Signature {
        private final X509Certificate certificate;
        private byte[] content;
        private Calendar signingTime;
        private SignedInfo signedInfo;
        private Element qualifyingProperties;

        XAdESSignature(X509Certificate certificate) {
            this.certificate = certificate;
        }

        @Override
        public void addContent(byte[] data) {
            content = data;
        }

        @Override
        public void setSigningTime(Calendar time) {
            signingTime = time;
        }

        /** BES: the data and SignedProperties (SigningTime, SigningCertificate) signed through the BaseSigner. */
        @Override
        public void sign(BaseSigner signer) throws ESYAException {
            try {
                qualifyingProperties = document.createElementNS(XADES, "xades:QualifyingProperties");
                qualifyingProperties.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:xades", XADES);
                qualifyingProperties.setAttribute("Target", "#Signature-1");
                Element signedProperties = append(qualifyingProperties, XADES, "xades:SignedProperties");
                signedProperties.setAttribute("Id", "SignedProperties-1");
                Element properties = append(signedProperties, XADES, "xades:SignedSignatureProperties");
                append(properties, XADES, "xades:SigningTime").setTextContent(XmlUtil.createDate(signingTime).toXMLFormat());
                certRef(append(properties, XADES, "xades:SigningCertificate"), certificate);

                DigestMethod sha256 = FACTORY.newDigestMethod(DigestMethod.SHA256, null);
                Reference data = FACTORY.newReference("#Object-1", sha256,
                        List.of(FACTORY.newTransform(Transform.BASE64, (TransformParameterSpec) null)), null, null);
                Reference signed = FACTORY.newReference("#SignedProperties-1", sha256,
                        List.of(FACTORY.newTransform(C14N, (TransformParameterSpec) null)),
                        "http://uri.etsi.org/01903#SignedProperties", null);
                signedInfo = FACTORY.newSignedInfo(FACTORY.newCanonicalizationMethod(C14N, (C14NMethodParameterSpec) null),
                        FACTORY.newSignatureMethod(SignatureMethod.RSA_SHA256, null), List.of(data, signed));
                KeyInfoFactory keyInfos = FACTORY.getKeyInfoFactory();
                XMLSignature signature = FACTORY.newXMLSignature(signedInfo,
                        keyInfos.newKeyInfo(List.of(keyInfos.newX509Data(List.of(certificate)))),
                        List.of(FACTORY.newXMLObject(List.of(new DOMStructure(document.createTextNode(base64(content)))),
                                        "Object-1", null, Transform.BASE64),
                                FACTORY.newXMLObject(List.of(new DOMStructure(qualifyingProperties)), null, null, null)),
                        "Signature-1", "SignatureValue-1");

                DOMSignContext signContext = new DOMSignContext(new TokenKey(), document);
                signContext.setDefaultNamespacePrefix("ds");
                signContext.setIdAttributeNS(signedProperties, null, "Id");
                signContext.setProperty("javax.xml.crypto.dsig.cacheReference", Boolean.TRUE);
                signContext.setProperty("org.jcp.xml.dsig.internal.dom.SignatureProvider", new SignerProvider(signer));
                signature.sign(signContext);
            } catch (Exception e) {
                for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                    if (cause instanceof ESYAException) {
                        throw (ESYAException) cause;
                    }
                }
                throw new ESYAException("İmza oluşturulamadı: " + e.getMessage(), e);
            }
        }

        /**
         * T adds a SignatureTimeStamp over the canonical ds:SignatureValue; XL also the references and values of the
         * path to the policy's root and of that root's CRL; A also an ArchiveTimeStamp over all of it.
         */
        @Override
        public void upgrade(SignatureType type) throws ESYAException {
            if (type == SignatureType.ES_BES) {
                return;
            }
            try {
                Element unsigned = append(append(qualifyingProperties, XADES, "xades:UnsignedProperties"),
                        XADES, "xades:UnsignedSignatureProperties");
                Element signature = document.getDocumentElement();
                timestamp(append(unsigned, XADES, "xades:SignatureTimeStamp"),
                        canonical(signature.getElementsByTagNameNS(DS, "SignatureValue").item(0)));
                if (type == SignatureType.ES_T) {
                    return;
                }

                X509Certificate root = context.getPolicy().getTrustedCertificate();
                X509CRL crl = BaseSignedData.checkedRootCrl(certificate, context.getPolicy());
                certRef(append(append(unsigned, XADES, "xades:CompleteCertificateRefs"), XADES, "xades:CertRefs"), root);
                Element crlRef = append(append(append(unsigned, XADES, "xades:CompleteRevocationRefs"),
                        XADES, "xades:CRLRefs"), XADES, "xades:CRLRef");
                digest(append(crlRef, XADES, "xades:DigestAlgAndValue"), crl.getEncoded());
                Element crlId = append(crlRef, XADES, "xades:CRLIdentifier");
                append(crlId, XADES, "xades:Issuer").setTextContent(crl.getIssuerX500Principal().getName());
                Calendar issueTime = Calendar.getInstance();
                issueTime.setTime(crl.getThisUpdate());
                append(crlId, XADES, "xades:IssueTime").setTextContent(XmlUtil.createDate(issueTime).toXMLFormat());
                Element values = append(unsigned, XADES, "xades:CertificateValues");
                for (X509Certificate cert : List.of(certificate, root)) {
                    append(values, XADES, "xades:EncapsulatedX509Certificate").setTextContent(base64(cert.getEncoded()));
                }
                append(append(append(unsigned, XADES, "xades:RevocationValues"), XADES, "xades:CRLValues"),
                        XADES, "xades:EncapsulatedCRLValue").setTextContent(base64(crl.getEncoded()));
                if (type == SignatureType.ES_XL) {
                    return;
                }

                // v1.4.1 archive input: the references' data, SignedInfo, SignatureValue, KeyInfo, the unsigned
                // signature properties in order, then the ds:Object that does not hold the QualifyingProperties.
                ByteArrayOutputStream archived = new ByteArrayOutputStream();
                for (Reference reference : signedInfo.getReferences()) {
                    archived.write(reference.getDigestInputStream().readAllBytes());
                }
                List<Node> covered = new ArrayList<>();
                Node data = signature.getFirstChild();
                for (int i = 0; i < 3; i++, data = data.getNextSibling()) {
                    covered.add(data);
                }
                for (Node property = unsigned.getFirstChild(); property != null; property = property.getNextSibling()) {
                    covered.add(property);
                }
                covered.add(data);
                for (Node node : covered) {
                    archived.write(canonical(node));
                }
                Element archive = append(unsigned, XADES141, "xadesv141:ArchiveTimeStamp");
                archive.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:xadesv141", XADES141);
                timestamp(archive, archived.toByteArray());
            } catch (ESYAException e) {
                throw e;
            } catch (Exception e) {
                throw new ESYAException("İmza yükseltilemedi: " + e.getMessage(), e);
            }
        }

        /** The canonicalisation method and the RFC 3161 token over the covered bytes. */
        private void timestamp(Element timestamp, byte[] covered) throws Exception {
            append(timestamp, DS, "ds:CanonicalizationMethod").setAttribute("Algorithm", C14N);
            append(timestamp, XADES, "xades:EncapsulatedTimeStamp").setTextContent(
                    base64(new TSClient().timestamp(covered, context.getConfig().getTimestampConfig().toTSSettings()).getEncoded()));
        }
    }

    /** A xades:Cert with the certificate's digest and issuer/serial. */
    private void certRef(Element parent, X509Certificate cert) throws Exception {
        Element ref = append(parent, XADES, "xades:Cert");
        digest(append(ref, XADES, "xades:CertDigest"), cert.getEncoded());
        Element issuerSerial = append(ref, XADES, "xades:IssuerSerial");
        append(issuerSerial, DS, "ds:X509IssuerName").setTextContent(cert.getIssuerX500Principal().getName());
        append(issuerSerial, DS, "ds:X509SerialNumber").setTextContent(cert.getSerialNumber().toString());
    }

    private void digest(Element parent, byte[] data) throws Exception {
        append(parent, DS, "ds:DigestMethod").setAttribute("Algorithm", DigestMethod.SHA256);
        append(parent, DS, "ds:DigestValue").setTextContent(base64(MessageDigest.getInstance("SHA-256").digest(data)));
    }

    private Element append(Element parent, String namespace, String name) {
        return (Element) parent.appendChild(document.createElementNS(namespace, name));
    }

    private static String base64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** The node's subtree canonicalised (exclusive C14N) by the JDK, given as the node-set of the subtree. */
    private static byte[] canonical(Node node) throws Exception {
        List<Node> nodes = new ArrayList<>();
        subtree(node, nodes);
        NodeSetData<Node> data = nodes::iterator;
        return ((OctetStreamData) FACTORY.newCanonicalizationMethod(C14N, (C14NMethodParameterSpec) null)
                .transform(data, null)).getOctetStream().readAllBytes();
    }

    private static void subtree(Node node, List<Node> nodes) {
        nodes.add(node);
        for (int i = 0; node.getAttributes() != null && i < node.getAttributes().getLength(); i++) {
            nodes.add(node.getAttributes().item(i));
        }
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            subtree(child, nodes);
        }
    }

    /** Stands for the token's private key, which never leaves the card. */
    private static class TokenKey implements PrivateKey {
        @Override
        public String getAlgorithm() {
            return "RSA";
        }

        @Override
        public String getFormat() {
            return null;
        }

        @Override
        public byte[] getEncoded() {
            return null;
        }
    }

    /** A provider whose signature algorithm hands the bytes to sign to the BaseSigner. */
    private static class SignerProvider extends Provider {
        SignerProvider(BaseSigner signer) {
            super("BaseSigner", "1", "Signature values from a BaseSigner");
            putService(new Service(this, "Signature", signer.getSignatureAlgorithmStr(), SignatureSpi.class.getName(),
                    null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new SignatureSpi() {
                        private final ByteArrayOutputStream toSign = new ByteArrayOutputStream();

                        @Override
                        protected void engineInitSign(PrivateKey key) {
                            toSign.reset();
                        }

                        @Override
                        protected void engineUpdate(byte b) {
                            toSign.write(b);
                        }

                        @Override
                        protected void engineUpdate(byte[] b, int off, int len) {
                            toSign.write(b, off, len);
                        }

                        @Override
                        protected byte[] engineSign() throws SignatureException {
                            try {
                                return signer.sign(toSign.toByteArray());
                            } catch (ESYAException e) {
                                throw new SignatureException(e.getMessage(), e);
                            }
                        }

                        @Override
                        protected void engineInitVerify(PublicKey key) {
                            throw new UnsupportedOperationException();
                        }

                        @Override
                        protected boolean engineVerify(byte[] signature) {
                            throw new UnsupportedOperationException();
                        }

                        @Override
                        @Deprecated
                        protected void engineSetParameter(String param, Object value) {
                            throw new UnsupportedOperationException();
                        }

                        @Override
                        @Deprecated
                        protected Object engineGetParameter(String param) {
                            throw new UnsupportedOperationException();
                        }
                    };
                }
            });
        }
    }
}
