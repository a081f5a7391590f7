package alralio.ibsigner.xadessign;

import java.io.ByteArrayOutputStream;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;

import alralio.ibsigner.smartcardmanager.SmartCardManager;
import alralio.ibsigner.utils.UtilsVariable;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.infra.tsclient.TSSettings;
import tr.gov.norverix.uekae.esya.api.signature.Signature;
import tr.gov.norverix.uekae.esya.api.signature.SignatureContainer;
import tr.gov.norverix.uekae.esya.api.signature.SignatureFactory;
import tr.gov.norverix.uekae.esya.api.signature.SignatureFormat;
import tr.gov.norverix.uekae.esya.api.signature.SignatureType;
import tr.gov.norverix.uekae.esya.api.signature.config.Config;
import tr.gov.norverix.uekae.esya.api.signature.config.TimestampConfig;
import tr.gov.norverix.uekae.esya.api.xmlsignature.XAdESContext;

/**
 * XAdES signing with the card; returns the signed XML document as Base64.
 */
public class XadesSignServices extends UtilsVariable {

	/**
	 * Signs the decoded data enveloping (kept Base64 in the document) in the given form; indices behave as in
	 * the CAdES service.
	 */
	public String signXades(int sertifikaIndex, String eimzaPin, String base64Data, int terminalIndex,
			SignatureType signatureType) throws Exception {
		// The pause is the "sign.delay.time" setting, given in whatever unit threadSleep uses. It
		// happens before the card is touched.
		threadSleep(Integer.parseInt(getPropertiesByKey("sign.delay.time")));

		byte[] base64ToArrayData = Base64.getDecoder().decode(base64Data);

		// get signature certificate
		SmartCardManager manager = new SmartCardManager(terminalIndex);
		// The list is in CKA_ID order, so sertifikaIndex counts in that order. An index outside it
		// makes get throw IndexOutOfBoundsException.
		List<ECertificate> certs = manager.getSignatureCertificateList(isQualified());

		// get signer with imza pin
		BaseSigner signer = SmartCardManager.getInstance(terminalIndex).getSigner(eimzaPin,
				certs.get(sertifikaIndex));

		SignatureContainer signatureContainer = SignatureFactory.createContainer(SignatureFormat.XAdES,
				createContext());
		// The certificate in the signature must be the one whose key the signer holds, so the same
		// index is used.
		Signature signature = signatureContainer.createSignature(certs.get(sertifikaIndex));
		signature.addContent(base64ToArrayData);
		// The signing time comes from this machine's clock.
		signature.setSigningTime(Calendar.getInstance());
		signature.sign(signer);

		// Logout from smart card; the longer forms need no card access
		SmartCardManager.getInstance(terminalIndex).logout();

		// Upgrading comes after sign, because the timestamp of the longer forms covers the
		// signature value.
		signature.upgrade(signatureType);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		signatureContainer.write(baos);
		return Base64.getEncoder().encodeToString(baos.toByteArray());
	}

	/**
	 * The validation policy and config/esya-signature-config.xml under the resources base path, with the
	 * timestamp server of the settings; the forms past BES use them.
	 */
	protected XAdESContext createContext() throws Exception {
		// The policy, config file and timestamp settings are read again for each signing.
		XAdESContext xadesContext = new XAdESContext(getPolicy());
		Path fullPath = getResourcesBasePath().resolve("config/esya-signature-config.xml");
		Config config = new Config(fullPath.toAbsolutePath().toString());
		TSSettings tsSettings = getTSSettings();
		config.setTimestampConfig(new TimestampConfig(tsSettings.getHostUrl(),
				String.valueOf(tsSettings.getCustomerID()), tsSettings.getCustomerPassword(),
				tsSettings.getDigestAlg()));
		xadesContext.setConfig(config);
		return xadesContext;
	}
}
