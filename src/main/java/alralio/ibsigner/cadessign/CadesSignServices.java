/*
 * Produces a CAdES signature over caller-supplied base64 data and returns the encoded result as
 * base64. It builds a BaseSignedData with the content, a signing-time attribute and the validation
 * policy, and adds timestamp settings when asked. It takes the certificate from the smart card at
 * terminalIndex, unlocks the signer with the PIN, and adds the signer. It then logs out of the
 * card before encoding. Delay, policy, qualified filter and timestamp settings come from the
 * inherited UtilsVariable helpers.
 */
package alralio.ibsigner.cadessign;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import alralio.ibsigner.smartcardmanager.SmartCardManager;
import alralio.ibsigner.utils.UtilsVariable;

import org.springframework.stereotype.Component;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.ISignable;
import tr.gov.norverix.uekae.esya.api.cmssignature.SignableByteArray;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.EParameters;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.IAttribute;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.SigningTimeAttr;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.ESignatureType;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.infra.tsclient.TSSettings;

@Component
public class CadesSignServices extends UtilsVariable {

    public String signCades(int sertifikaIndex, String eimzaPin, String base64Data, int terminalIndex, boolean isTimestamp, ESignatureType signatureType) throws Exception {
        // A missing or non-numeric sign.delay.time property makes parseInt throw
        // NumberFormatException before any card access.
        threadSleep(Integer.parseInt(getPropertiesByKey("sign.delay.time")));

        // Malformed base64 throws IllegalArgumentException here.
        byte[] base64ToArrayData = Base64.getDecoder().decode(base64Data);

        BaseSignedData baseSignedData = new BaseSignedData();
        ISignable content = new SignableByteArray(base64ToArrayData);
        baseSignedData.addContent(content);

        List<IAttribute> optionalAttributes = new ArrayList<IAttribute>();
        // The signing time is the local clock at the moment of the call, not a time supplied by
        // the caller.
        optionalAttributes.add(new SigningTimeAttr(Calendar.getInstance()));

        HashMap<String, Object> params = new HashMap<>();
        params.put(EParameters.P_CERT_VALIDATION_POLICY, getPolicy());

        // get signature certificate
        SmartCardManager manager = new SmartCardManager(terminalIndex);
        // sertifikaIndex indexes this list, which isQualified() filters. An index outside it
        // throws IndexOutOfBoundsException at certs.get. For example, two certificates allow only
        // 0 or 1.
        List<ECertificate> certs = manager.getSignatureCertificateList(isQualified());

        // get signer with imza pin
        BaseSigner signer = SmartCardManager.getInstance(terminalIndex).getSigner(eimzaPin,
                certs.get(sertifikaIndex));

        // get timestamp settings
        if (isTimestamp) {
            // Only this branch adds P_TSS_INFO, so without isTimestamp the params map carries just
            // the validation policy.
            TSSettings tsSettings = getTSSettings();
            params.put(EParameters.P_TSS_INFO, tsSettings);
        }

        // The same list entry serves as the certificate here and as the key for getSigner, so both
        // refer to one certificate. signatureType selects which CAdES form is built.
        baseSignedData.addSigner(signatureType, certs.get(sertifikaIndex), signer, optionalAttributes, params);

        // Logout from smart card
        SmartCardManager.getInstance(terminalIndex).logout();

        byte[] signedDocument = baseSignedData.getEncoded();
        return Base64.getEncoder().encodeToString(signedDocument);
    }
}
