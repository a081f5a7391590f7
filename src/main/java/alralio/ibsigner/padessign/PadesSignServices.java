/*
 * Produces a PAdES signature on a base64 PDF and returns the signed PDF as base64. If the PDF
 * lacks a non-empty OriginalHash metadata entry, it first stores the SHA-256 of the received bytes
 * there and re-saves the file. The resulting bytes go into a PAdES container, built with the
 * context from createContext. The signature is made with the card certificate chosen by
 * sertifikaIndex and the signer unlocked by the PIN, and the card is logged out before the
 * container is written.
 */
package alralio.ibsigner.padessign;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;

import alralio.ibsigner.smartcardmanager.SmartCardManager;
import alralio.ibsigner.utils.UtilsVariable;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.pades.pdfbox.PAdESContext;
import tr.gov.norverix.uekae.esya.api.signature.Signature;
import tr.gov.norverix.uekae.esya.api.signature.SignatureContainer;
import tr.gov.norverix.uekae.esya.api.signature.SignatureFactory;
import tr.gov.norverix.uekae.esya.api.signature.SignatureFormat;
import tr.gov.norverix.uekae.esya.api.signature.config.Config;
import tr.gov.norverix.uekae.esya.api.signature.config.TimestampConfig;

public class PadesSignServices extends UtilsVariable {
    public String signPades(int sertifikaIndex, String eimzaPin, String base64Data, int terminalIndex,
            boolean isTimestamp) throws Exception {
        // A missing or non-numeric sign.delay.time property throws NumberFormatException before
        // anything else.
        threadSleep(Integer.parseInt(getPropertiesByKey("sign.delay.time")));

        // Only the branch that rewrites metadata uses this buffer.
        ByteArrayOutputStream hashIncludeData = new ByteArrayOutputStream();

        byte[] pdfBytes = Base64.getDecoder().decode(base64Data);

        // The hash covers the bytes exactly as received, before any metadata change. On a first
        // signing it is therefore the hash of the PDF without the OriginalHash entry.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] originalHash = md.digest(pdfBytes);
        String originalHashBase64 = Base64.getEncoder().encodeToString(originalHash);

        PDDocument document = PDDocument.load(new ByteArrayInputStream(pdfBytes));
        PDDocumentInformation info = document.getDocumentInformation();

        byte[] pdfToSign = null;

        // Store the hash of the unsigned PDF once; later signings keep the document as it is
        if (info.getCustomMetadataValue("OriginalHash") != null
                && !info.getCustomMetadataValue("OriginalHash").isEmpty()) {
            pdfToSign = pdfBytes;
            document.close();
        } else {
            // This branch is reached when the entry is missing or empty, since an empty value
            // counts as absent. save writes a complete new file, so the bytes passed on differ
            // from the input.
            document.getDocumentInformation().setCustomMetadataValue("OriginalHash", originalHashBase64);

            document.save(hashIncludeData);
            document.close();

            pdfToSign = hashIncludeData.toByteArray();
        }

        // The container parses pdfToSign, so what gets signed is either the untouched input or the
        // copy with the hash added.
        SignatureContainer signatureContainer = SignatureFactory.readContainer(SignatureFormat.PAdES,
                new ByteArrayInputStream(pdfToSign), createContext(isTimestamp));

        // get signature certificate
        SmartCardManager manager = new SmartCardManager(terminalIndex);
        // An out-of-range sertifikaIndex throws IndexOutOfBoundsException at certs.get below.
        List<ECertificate> certs = manager.getSignatureCertificateList(isQualified());

        // get signer with imza pin
        BaseSigner signer = SmartCardManager.getInstance(terminalIndex).getSigner(eimzaPin,
                certs.get(sertifikaIndex));

        // The signature uses the same certificate that getSigner was given, so the embedded
        // certificate and the signing key match.
        Signature signature = signatureContainer.createSignature(certs.get(sertifikaIndex));
        signature.setSigningTime(Calendar.getInstance());
        signature.sign(signer);

        // Logout comes only after sign has returned.
        SmartCardManager.getInstance(terminalIndex).logout();

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // write emits the container including the signature just added.
        signatureContainer.write(baos);

        return Base64.getEncoder().encodeToString(baos.toByteArray());
    }

    /**
     * Loads the signature config XML from config/esya-signature-config.xml under the resources
     * base path. When isTimeStamp is true, it adds timestamp settings and turns on timestamping in
     * the context. The config is set on the context in both cases.
     */
    protected PAdESContext createContext(boolean isTimeStamp) throws ESYAException {
        PAdESContext pAdESContext = new PAdESContext();
        Path basePath = getResourcesBasePath();
        Path fullPath = basePath.resolve("config/esya-signature-config.xml");
        Config config = new Config(fullPath.toAbsolutePath().toString());

        if (isTimeStamp) {
            // Each getTSSettings call supplies one field: host URL, customer ID converted to a
            // string, password and digest algorithm.
            TimestampConfig timestampConfig = new TimestampConfig(getTSSettings().getHostUrl(),
                    String.valueOf(getTSSettings().getCustomerID()), getTSSettings().getCustomerPassword(),
                    getTSSettings().getDigestAlg());
            config.setTimestampConfig(timestampConfig);
            pAdESContext.setSignWithTimestamp(true);
        }

        pAdESContext.setConfig(config);

        return pAdESContext;
    }
}
