/*
 * Carries a certificate checker result out of validation as an exception and builds its message
 * text from that result. getMessage delegates to toString, which prefixes the certificate's common
 * name when a certificate was given, adds a localized heading, then the first failure it finds,
 * otherwise every collected message.
 */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation;

import java.text.MessageFormat;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.bundle.CMSSignatureI18n;
import tr.gov.norverix.uekae.esya.api.cmssignature.bundle.E_KEYS;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.check.CertificateCheckerResultObject;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.check.CheckerResult;

/**
 * Sertifika dogrulamada ki hatalarida sarmalamak için kullanılır.
 *
 */
public class CertificateValidationException extends CMSSignatureException {

    /**
     * Only this constructor sets the certificate, so only exceptions built with it get the
     * common-name prefix in their text.
     */
    public CertificateValidationException(ECertificate certificate, CheckerResult aCheckResult) {
        checkerResult = aCheckResult;
        this.certificate = certificate;
    }

	public CertificateValidationException(CheckerResult checkerResult) {
		this.checkerResult = checkerResult;
	}

	public CheckerResult getCheckerResult() {
		return checkerResult;
	}

	/**
	 * Sertifika durum bilgisi.
	 */
	public CertificateStatusInfo getCertStatusInfo() {
		// Expects the result object to be a CertificateCheckerResultObject; any other type makes
		// the cast throw.
		return ((CertificateCheckerResultObject) checkerResult.getResultObject()).getCertStatusInfo();
	}

	private CheckerResult checkerResult;

    private ECertificate certificate;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
        StringBuilder sb = new StringBuilder();
        if (certificate != null)
            sb.append(MessageFormat.format(messageFormat, certificate.getSubject().getCommonNameAttribute()));

		sb.append(CMSSignatureI18n.getMsg(E_KEYS.CERTIFICATE_VALIDATION_EXCEPTION));
		// Precedence: a failed top-level status returns its detailed status text; otherwise the
		// first failing sub-result is used, so sub-results [SUCCESS, FAILED] append only the
		// second one's text and return. With a null result object, or when nothing has failed, the
		// code falls through to the message list.
		if (checkerResult.getResultObject() != null) {
			if (checkerResult.getResultStatus() != Types.CheckerResult_Status.SUCCESS) {
				sb.append(getCertStatusInfo().getDetailedMessage());
				return sb.toString();
			}
			for (CheckerResult cr : checkerResult.getCheckerResults()) {
				if (cr.getResultStatus() != Types.CheckerResult_Status.SUCCESS) {
					sb.append(cr.getCheckResult());
					return sb.toString();
				}
			}
		}
        for(IValidationResult message : checkerResult.getMessages())
            sb.append(message.toString());
        return sb.toString();
	}

    private static final String messageFormat = "";
	@Override
	public String getMessage() {
		// Returns the same text as toString, so logging and getMessage show identical output.
		return toString();
	}

}
