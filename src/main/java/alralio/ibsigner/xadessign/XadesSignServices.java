package alralio.ibsigner.xadessign;

import alralio.ibsigner.utils.UtilsVariable;

import tr.gov.norverix.uekae.esya.api.signature.SignatureType;

/**
 * XAdES signing with the card; returns the signed XML document as Base64.
 */
public class XadesSignServices extends UtilsVariable {

	public String signXades(int sertifikaIndex, String eimzaPin, String base64Data, int terminalIndex,
			SignatureType signatureType) throws Exception {
		throw new UnsupportedOperationException("XadesSignServices: the XAdES issue's work");
	}
}
