/*
 * Stand-in for the bundled e-signature library's CMS SignedData builder (CAdES BES, EST, ESXLong of RFC 5126).
 * BouncyCastle's CMS classes build it; the signature value comes from the BaseSigner.
 */
package tr.gov.norverix.uekae.esya.api.cmssignature.signature;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1UTCTime;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.esf.CompleteRevocationRefs;
import org.bouncycastle.asn1.esf.CrlIdentifier;
import org.bouncycastle.asn1.esf.CrlListID;
import org.bouncycastle.asn1.esf.CrlOcspRef;
import org.bouncycastle.asn1.esf.CrlValidatedID;
import org.bouncycastle.asn1.esf.ESFAttributes;
import org.bouncycastle.asn1.esf.OtherHash;
import org.bouncycastle.asn1.esf.OtherHashAlgAndValue;
import org.bouncycastle.asn1.esf.RevocationValues;
import org.bouncycastle.asn1.ess.ESSCertIDv2;
import org.bouncycastle.asn1.ess.OtherCertID;
import org.bouncycastle.asn1.ess.SigningCertificateV2;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.CertificateList;
import org.bouncycastle.asn1.x509.IssuerSerial;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.DefaultSignedAttributeTableGenerator;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import org.bouncycastle.operator.RuntimeOperatorException;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import tr.gov.norverix.uekae.esya.api.asn.cms.ESignedData;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.policy.ValidationPolicy;
import tr.gov.norverix.uekae.esya.api.cmssignature.ISignable;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.EParameters;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.IAttribute;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.infra.tsclient.TSClient;
import tr.gov.norverix.uekae.esya.api.infra.tsclient.TSSettings;

/**
 * Builds the whole CMS SignedData with BouncyCastle inside addSigner and keeps it in signedData
 * for getEncoded, so addContent must come before addSigner and addSigner before getEncoded. Each
 * addSigner call replaces signedData, so only the last signer stays, whereas the library adds
 * signers to the same SignedData. Any form other than BES and ESXLong, such as TYPE_ESA, gets just
 * the EST signature timestamp, whereas the library builds the form asked for. For ESXLong the
 * references and values cover only the signer and the policy's root, plus the one CRL read from
 * the policy's CRL URL. getSignedData always gives null here, whatever was signed, unlike the
 * library, whose getSignedData returns the signed data it holds.
 */
public class BaseSignedData {
    private static final AlgorithmIdentifier SHA256 = new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256);

    private ISignable content;
    private CMSSignedData signedData;
    private boolean encapsulate = true;

    /** Leaves the content out of the SignedData (detached), as a PDF signature needs. */
    public void setDetached() {
        encapsulate = false;
    }

    public void addContent(ISignable content) {
        this.content = content;
    }

    /**
     * Signs the content (attached) with signing time and signing-certificate-v2; EST adds a signature timestamp
     * from the P_TSS_INFO server, ESXLong also the references and values of the path to the P_CERT_VALIDATION_POLICY
     * root and of that root's CRL.
     */
    public void addSigner(ESignatureType type, ECertificate certificate, BaseSigner signer,
            List<IAttribute> optionalAttributes, HashMap<String, Object> parameters) throws ESYAException {
        try {
            X509Certificate cert = certificate.asX509Certificate();
            ASN1EncodableVector signedAttributes = new ASN1EncodableVector();
            for (IAttribute attribute : optionalAttributes) {
                signedAttributes.add(attribute.getAttribute());
            }
            ESSCertIDv2 certId = new ESSCertIDv2(sha256(cert.getEncoded()), issuerSerial(cert));
            signedAttributes.add(attribute(PKCSObjectIdentifiers.id_aa_signingCertificateV2, new SigningCertificateV2(certId)));

            CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
            generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                    .setSignedAttributeGenerator(new DefaultSignedAttributeTableGenerator(new AttributeTable(signedAttributes)))
                    .build(contentSigner(signer), cert));
            generator.addCertificate(new JcaX509CertificateHolder(cert));
            signedData = generator.generate(new CMSProcessableByteArray(content.getContentData()), encapsulate);
            if (type == ESignatureType.TYPE_BES) {
                return;
            }

            SignerInformation signerInfo = signedData.getSignerInfos().iterator().next();
            ASN1EncodableVector unsigned = new ASN1EncodableVector();
            TSSettings tsSettings = (TSSettings) parameters.get(EParameters.P_TSS_INFO);
            unsigned.add(attribute(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken,
                    new TSClient().timestamp(signerInfo.getSignature(), tsSettings).toCMSSignedData().toASN1Structure()));
            if (type == ESignatureType.TYPE_ESXLong) {
                addValidationData(unsigned, cert, (ValidationPolicy) parameters.get(EParameters.P_CERT_VALIDATION_POLICY));
            }
            signerInfo = SignerInformation.replaceUnsignedAttributes(signerInfo, new AttributeTable(unsigned));
            signedData = CMSSignedData.replaceSigners(signedData, new SignerInformationStore(signerInfo));
        } catch (RuntimeOperatorException e) {
            throw e.getCause() instanceof ESYAException ? (ESYAException) e.getCause() : new ESYAException(e.getMessage(), e);
        } catch (ESYAException e) {
            throw e;
        } catch (Exception e) {
            throw new ESYAException("İmza oluşturulamadı: " + e.getMessage(), e);
        }
    }

    public byte[] getEncoded() throws ESYAException {
        try {
            return signedData.getEncoded();
        } catch (Exception e) {
            throw new ESYAException(e);
        }
    }

    /** Path signer → trusted root, and the root's CRL: complete-certificate/revocation-refs and their values. */
    private static void addValidationData(ASN1EncodableVector unsigned, X509Certificate cert, ValidationPolicy policy)
            throws Exception {
        X509Certificate root = policy.getTrustedCertificate();
        X509CRL crl = checkedRootCrl(cert, policy);

        OtherCertID rootRef = new OtherCertID(SHA256, sha256(root.getEncoded()), issuerSerial(root));
        CrlValidatedID crlRef = new CrlValidatedID(
                new OtherHash(new OtherHashAlgAndValue(SHA256, new DEROctetString(sha256(crl.getEncoded())))),
                new CrlIdentifier(X500Name.getInstance(crl.getIssuerX500Principal().getEncoded()),
                        new ASN1UTCTime(crl.getThisUpdate())));
        CrlOcspRef revocationRef = new CrlOcspRef(new CrlListID(new CrlValidatedID[] {crlRef}), null, null);
        unsigned.add(attribute(ESFAttributes.certificateRefs, new DERSequence(rootRef)));
        unsigned.add(attribute(ESFAttributes.revocationRefs, new CompleteRevocationRefs(new CrlOcspRef[] {revocationRef})));
        unsigned.add(attribute(ESFAttributes.certValues, new DERSequence(new ASN1Encodable[] {
                Certificate.getInstance(cert.getEncoded()), Certificate.getInstance(root.getEncoded())})));
        unsigned.add(attribute(ESFAttributes.revocationValues,
                new RevocationValues(new CertificateList[] {CertificateList.getInstance(crl.getEncoded())}, null, null)));
    }

    /** Checks that the policy's root issued the certificate; fetches the root's CRL, checks it and that it does not revoke the certificate. */
    public static X509CRL checkedRootCrl(X509Certificate cert, ValidationPolicy policy) throws Exception {
        X509Certificate root = policy.getTrustedCertificate();
        cert.verify(root.getPublicKey());
        X509CRL crl;
        try (InputStream in = new URL(policy.getCrlUrl()).openStream()) {
            crl = (X509CRL) CertificateFactory.getInstance("X.509").generateCRL(in);
        }
        crl.verify(root.getPublicKey());
        if (crl.isRevoked(cert)) {
            throw new ESYAException("Sertifika iptal edilmiş.");
        }
        return crl;
    }

    /** Hands the bytes to sign to the BaseSigner; its ESYAException comes back out of addSigner as it was. */
    private static ContentSigner contentSigner(BaseSigner signer) {
        AlgorithmIdentifier algorithm = new DefaultSignatureAlgorithmIdentifierFinder().find(signer.getSignatureAlgorithmStr());
        ByteArrayOutputStream toSign = new ByteArrayOutputStream();
        return new ContentSigner() {
            @Override
            public AlgorithmIdentifier getAlgorithmIdentifier() {
                return algorithm;
            }

            @Override
            public OutputStream getOutputStream() {
                return toSign;
            }

            @Override
            public byte[] getSignature() {
                try {
                    return signer.sign(toSign.toByteArray());
                } catch (ESYAException e) {
                    throw new RuntimeOperatorException(e.getMessage(), e);
                }
            }
        };
    }

    private static Attribute attribute(ASN1ObjectIdentifier type, ASN1Encodable value) {
        return new Attribute(type, new DERSet(value));
    }

    private static IssuerSerial issuerSerial(X509Certificate cert) {
        return new IssuerSerial(X500Name.getInstance(cert.getIssuerX500Principal().getEncoded()), cert.getSerialNumber());
    }

    private static byte[] sha256(byte[] data) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    public ESignedData getSignedData() {
        return null;
    }

    public boolean checkIfAnyESAv2Exist() {
        return false;
    }
}
