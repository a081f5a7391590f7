/*
 * Stand-in for the bundled e-signature library's PAdES signature container. PDFBox adds each signature in an
 * incremental save (SubFilter ETSI.CAdES.detached); its detached CMS is made by the CAdES stand-in BaseSignedData.
 */
package tr.gov.norverix.uekae.esya.api.pades.pdfbox;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.ExternalSigningSupport;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.EParameters;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.ESignatureType;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.signature.Signature;
import tr.gov.norverix.uekae.esya.api.signature.SignatureContainer;

public class PAdESContainer implements SignatureContainer {
    private final PAdESContext context;
    private byte[] pdf;

    public PAdESContainer(InputStream in, PAdESContext context) throws ESYAException {
        this.context = context;
        try {
            pdf = in.readAllBytes();
            PDDocument.load(pdf).close();
        } catch (IOException e) {
            throw new ESYAException("PDF okunamadı: " + e.getMessage(), e);
        }
    }

    @Override
    public Signature createSignature(ECertificate certificate) {
        return new PAdESSignature(certificate);
    }

    @Override
    public void write(OutputStream out) throws ESYAException {
        try {
            out.write(pdf);
        } catch (IOException e) {
            throw new ESYAException(e);
        }
    }

    private class PAdESSignature implements Signature {
        private final ECertificate certificate;
        private Calendar signingTime = Calendar.getInstance();

        PAdESSignature(ECertificate certificate) {
            this.certificate = certificate;
        }

        /** The time goes into the signature dictionary (M); PAdES keeps it out of the CMS. */
        @Override
        public void setSigningTime(Calendar time) {
            signingTime = time;
        }

        /** Signs the PDF over its ByteRange; the container then holds the PDF with this signature added. */
        @Override
        public void sign(BaseSigner signer) throws ESYAException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (PDDocument document = PDDocument.load(pdf)) {
                PDSignature dictionary = new PDSignature();
                dictionary.setFilter(PDSignature.FILTER_ADOBE_PPKLITE);
                dictionary.setSubFilter(PDSignature.SUBFILTER_ETSI_CADES_DETACHED);
                dictionary.setSignDate(signingTime);
                document.addSignature(dictionary);
                ExternalSigningSupport external = document.saveIncrementalForExternalSigning(out);

                BaseSignedData cms = new BaseSignedData();
                cms.setDetached();
                cms.addContent(new SignableByteArray(external.getContent().readAllBytes()));
                HashMap<String, Object> parameters = new HashMap<>();
                ESignatureType type = ESignatureType.TYPE_BES;
                if (context.isSignWithTimestamp()) {
                    type = ESignatureType.TYPE_EST;
                    parameters.put(EParameters.P_TSS_INFO, context.getConfig().getTimestampConfig().toTSSettings());
                }
                cms.addSigner(type, certificate, signer, new ArrayList<>(), parameters);
                external.setSignature(cms.getEncoded());
            } catch (IOException e) {
                throw new ESYAException("PDF imzalanamadı: " + e.getMessage(), e);
            }
            pdf = out.toByteArray();
        }
    }
}
