package tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.issuer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.asn.x509.EName;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.NameCheckStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.PathValidationResult;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.issuer.IssuerCheckParameters;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.CRLStatusInfo;
import tr.gov.norverix.uekae.esya.api.common.bundle.cert.CertI18n;

/**
 *
 * : CRL name burada incelenecek
 * CRL Name checking
 */

public class CRLNameChecker extends CRLIssuerChecker
{
	 
	private static final String issuerSubjectMismatchMessage = decode("");

	private static Logger logger = LoggerFactory.getLogger(CRLNameChecker.class);

	/*
	 * : <html> <p> 1- CRL nin "issuer" alanindaki ismin, secilmis olan imza
	 * sertifikasinin "subject" alanindaki isim ile eslestigi
	 * kontrol edilir. </p> <p> 2- Eslesme hatali ise geçerlilik kontrolü
	 * başarısız olarak sonuçlandırılır. </p> </html>
	 * 
	 * @param aParameters  the check parameters..
	 * @param aCRL        the crl to check
	 * @param aCert       the issuer sertificate
	 * @param aCRLStatus  the descriptive crl status
	 * @return PathValidationResult the validation status
	 */
	@Override
	protected PathValidationResult _check(IssuerCheckParameters aParameters,
			ECRL aCRL, ECertificate aCert, CRLStatusInfo aCRLStatus) {

    	// c.1 - the issuer name of the CRL must be equal to the subject name of the certificate
		EName crlIssuerName = aCRL.getIssuer();
		EName certSubject = aCert.getSubject();
		if (!crlIssuerName.equals(certSubject)) {
			logger.error(issuerSubjectMismatchMessage);
			aCRLStatus.addDetail(this,
					NameCheckStatus.ISSUER_SUBJECT_MISMATCH, false);
			return PathValidationResult.CRL_NAME_CONTROL_FAILURE;
		}
		aCRLStatus.addDetail(this, NameCheckStatus.ISSUER_SUBJECT_MATCH_OK,
				true);
		return PathValidationResult.SUCCESS;
	}

	/**
     * Return a descriptive text for this Checker
     * @return a description text
	 */
	@Override
	public String getCheckText() {
		return CertI18n.message(CertI18n.SIL_NAME_KONTROLU);
	}

	// Reverses the XOR encoding applied to the stored message text
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 7) {
				case 0:
					mask = 37;
					break;
				case 1:
					mask = 95;
					break;
				case 2:
					mask = 101;
					break;
				case 3:
					mask = 46;
					break;
				case 4:
					mask = 54;
					break;
				case 5:
					mask = 14;
					break;
				default:
					mask = 90;
					break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}
}
