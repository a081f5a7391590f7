/*
 * Works out which certificates, CRLs and OCSP responses in a signer's signed data are not yet
 * covered by the hash index inside the signer's most recent archive-timestamp-v3 attribute.
 * checkATSHashIndex opens that timestamp's content as signed data, reads the index from its first
 * signer's unsigned attributes, and passes it to three selectors. Each selector DER-encodes the
 * matching elements of the outer SignedData, digests them with the index's algorithm and keeps
 * those whose digest is absent from the index. The results land in three fields that callers read
 * after the check; any exception instead fills them with every value from the signed data.
 */
package tr.gov.norverix.uekae.esya.api.cmssignature.validation;

import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OctetString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.gov.norverix.uekae.esya.api.asn.cms.EATSHashIndex;
import tr.gov.norverix.uekae.esya.api.asn.cms.EAttribute;
import tr.gov.norverix.uekae.esya.api.asn.cms.EContentInfo;
import tr.gov.norverix.uekae.esya.api.asn.cms.ESignedData;
import tr.gov.norverix.uekae.esya.api.asn.ocsp.EBasicOCSPResponse;
import tr.gov.norverix.uekae.esya.api.asn.ocsp.EOCSPResponse;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.AttributeOIDs;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.util.DigestUtil;
import tr.gov.norverix.uekae.esya.asn.cms.CertificateChoices;
import tr.gov.norverix.uekae.esya.asn.cms.OtherRevocationInfoFormat;
import tr.gov.norverix.uekae.esya.asn.cms.RevocationInfoChoice;
import tr.gov.norverix.uekae.esya.asn.cms.SignedData;
import tr.gov.norverix.uekae.esya.asn.cms._cmsValues;
import tr.gov.norverix.uekae.esya.asn.ocsp._ocspValues;
import tr.gov.norverix.uekae.esya.asn.x509.Certificate;
import tr.gov.norverix.uekae.esya.asn.x509.CertificateList;

/**
 * Imzacinin son arsiv zaman damgasindaki ATS-Hash-Index niteliginde yer almayan sertifika, SIL ve OCSP
 * cevaplarini toplar. Nitelik okunamazsa imzali verideki tum degerler kullanilir.
 */
public class ATSHashIndexCollector {
	protected final static Logger logger = LoggerFactory.getLogger(ATSHashIndexCollector.class);

	/**
	 * Hold the result of the last checkATSHashIndex call; they start empty and are replaced whole
	 * rather than appended to, so a second call discards the first result.
	 */
	List<ECertificate> certificates = new ArrayList<ECertificate>();
	List<ECRL> crls = new ArrayList<ECRL>();
	List<EBasicOCSPResponse> ocspResponses = new ArrayList<EBasicOCSPResponse>();

	/**
	 * The last attribute in list order is taken as the most recent timestamp; if there are none,
	 * get(-1) throws and the fallback in the catch is used.
	 */
	public void checkATSHashIndex(final Signer aSigner) {
		try {
			List<EAttribute> archiveTimeStamps = aSigner.getSignerInfo().
					getUnsignedAttribute(AttributeOIDs.id_aa_ets_archiveTimestampV3);
			EContentInfo lContentInfo = new EContentInfo(
					archiveTimeStamps.get(archiveTimeStamps.size() - 1).getValue(0));

			ESignedData lESignedData = new ESignedData(lContentInfo.getContent());
			// Only the timestamp's first signer and its first ATS-Hash-Index attribute are read; a
			// missing attribute throws and likewise triggers the fallback.
			EAttribute atsHashIndex = lESignedData.getSignerInfo(0)
					.getUnsignedAttribute(AttributeOIDs.id_aa_ATSHashIndex).get(0);

			EATSHashIndex lEATSHashIndex = new EATSHashIndex(atsHashIndex.getValue(0));
			// The selectors run one after another; if a later one throws, fields already set by
			// earlier ones are overwritten by loadFromSignedData, so the three lists always come
			// from the same source.
			certificates = selectCertificates(aSigner, lEATSHashIndex);
			crls = selectCRLs(aSigner, lEATSHashIndex);
			ocspResponses = selectOCSPResponses(aSigner, lEATSHashIndex);

		}
		catch (Exception ex) {
			// Catches every exception, including runtime ones such as a failed cast or index
			// error, not only ESYAException.
			logger.error(logMessage, ex);
			loadFromSignedData(aSigner);
		}
	}

	/**
	 * Fallback source: all certificates and CRLs as stored, with each OCSP response unwrapped to
	 * its basic response so the list matches the type used by selectOCSPResponses.
	 */
	private void loadFromSignedData(final Signer aSigner) {
		certificates = aSigner.getBaseSignedData().getSignedData().getCertificates();
		crls = aSigner.getBaseSignedData().getSignedData().getCRLs();
		List<EBasicOCSPResponse> basicOCSPResponses = new ArrayList<EBasicOCSPResponse>();
		for (EOCSPResponse oscpResponse : aSigner.getBaseSignedData().getSignedData().getOSCPResponses()) {
			basicOCSPResponses.add(oscpResponse.getBasicOCSPResponse());
		}
		ocspResponses = basicOCSPResponses;
	}

	private List<ECertificate> selectCertificates(final Signer aSigner, final EATSHashIndex aIndex) throws
			ESYAException {
		List<ECertificate> collectedCertificates = new ArrayList<ECertificate>();

		// Membership is tested with contains, so a computed digest counts as covered only when it
		// equals an entry of the index's certificate list.
		List<Asn1OctetString> existingCertificateDigests = Arrays.asList(aIndex.getCertificatesHashIndex());
		DigestAlg digestAlg = DigestAlg.fromAlgorithmIdentifier(aIndex.gethashIndAlgorithm());
		// One buffer is reused for every element; the reset after each digest keeps one encoding
		// from piling onto the next.
		Asn1DerEncodeBuffer encodebuffer = new Asn1DerEncodeBuffer();
		SignedData aSignedData = aSigner.getBaseSignedData().getSignedData().getObject();
		try {
			// With no certificate set, the result is empty, meaning nothing is uncovered, not that
			// everything is.
			if (aSignedData.certificates == null || aSignedData.certificates.elements == null) {
				return collectedCertificates;
			}
			for (CertificateChoices certificate : aSignedData.certificates.elements) {
				if (certificate != null) {
					certificate.encode(encodebuffer);
					Asn1OctetString calculatedDigest = new Asn1OctetString(DigestUtil.digest(digestAlg, encodebuffer
							.getMsgCopy()));
					encodebuffer.reset();
					if (!existingCertificateDigests.contains(calculatedDigest)) {
						// A choice that is not a plain Certificate makes this cast throw, which
						// reaches the catch in checkATSHashIndex and switches to the fallback.
						collectedCertificates.add(new ECertificate((Certificate) certificate.getElement()));
					}

				}
			}
		}
		catch (ESYAException lException) {
			throw lException;
		}

		return collectedCertificates;

	}

	private List<ECRL> selectCRLs(Signer aSigner, EATSHashIndex aIndex) throws ESYAException {
		List<ECRL> collectedCRLs = new ArrayList<ECRL>();

		List<Asn1OctetString> existingCrlsDigests = Arrays.asList(aIndex.getCrlsHashIndex());
		DigestAlg digestAlg = DigestAlg.fromAlgorithmIdentifier(aIndex.gethashIndAlgorithm());
		Asn1DerEncodeBuffer encodebuffer = new Asn1DerEncodeBuffer();
		SignedData aSignedData = aSigner.getBaseSignedData().getSignedData().getObject();
		try {
			if (aSignedData.crls == null || aSignedData.crls.elements == null) {
				return collectedCRLs;
			}
			for (RevocationInfoChoice revocation : aSignedData.crls.elements) {
				try {
					// secim 1: CertificateList (SIL)
					if (revocation != null && revocation.getChoiceID() == 1) {
						revocation.encode(encodebuffer);
						Asn1OctetString calculatedDigest = new Asn1OctetString(DigestUtil.digest(digestAlg,
								encodebuffer
										.getMsgCopy()));
						encodebuffer.reset();
						if (!existingCrlsDigests.contains(calculatedDigest)) {
							collectedCRLs.add(new ECRL((CertificateList) revocation.getElement()));
						}

					}
				}
				catch (ESYAException lException) {
					throw lException;
				}
			}
		}
		catch (ESYAException lException) {
			throw lException;
		}

		return collectedCRLs;

	}

	private List<EBasicOCSPResponse> selectOCSPResponses(Signer aSigner, EATSHashIndex aIndex) throws ESYAException {
		List<EBasicOCSPResponse> collectedOCSPResponses = new ArrayList<EBasicOCSPResponse>();

		List<EOCSPResponse> collectedResponses = new ArrayList<EOCSPResponse>();
		List<EBasicOCSPResponse> collectedBasicResponses = new ArrayList<EBasicOCSPResponse>();

		// Digests of other-revocation entries are checked against the same CRL digest list that
		// selectCRLs uses.
		List<Asn1OctetString> existingCrlsDigests = Arrays.asList(aIndex.getCrlsHashIndex());
		DigestAlg digestAlg = DigestAlg.fromAlgorithmIdentifier(aIndex.gethashIndAlgorithm());
		Asn1DerEncodeBuffer encodebuffer = new Asn1DerEncodeBuffer();
		SignedData aSignedData = aSigner.getBaseSignedData().getSignedData().getObject();
		try {
			if (aSignedData.crls == null || aSignedData.crls.elements == null) {
				return collectedOCSPResponses;
			}
			for (RevocationInfoChoice revocation : aSignedData.crls.elements) {
				try {
					// secim 2: OtherRevocationInfoFormat
					if (revocation != null && revocation.getChoiceID() == 2) {
						revocation.encode(encodebuffer);
						Asn1OctetString calculatedDigest = new Asn1OctetString(DigestUtil.digest(digestAlg,
								encodebuffer
										.getMsgCopy()));
						encodebuffer.reset();
						if (!existingCrlsDigests.contains(calculatedDigest)) {
							OtherRevocationInfoFormat choiceOther = (OtherRevocationInfoFormat) revocation
									.getElement();
							try {
								// Two formats are recognised, full OCSP responses and basic OCSP
								// responses; an entry with any other format identifier is dropped
								// without error.
								if (choiceOther.otherRevInfoFormat
										.equals(new Asn1ObjectIdentifier(_cmsValues.id_ri_ocsp_response))) {
									// Full responses are held apart and unwrapped to basic
									// responses after the loop.
									collectedResponses.add(new EOCSPResponse(choiceOther.otherRevInfo.value));
								}

								if (choiceOther.otherRevInfoFormat
										.equals(new Asn1ObjectIdentifier(_ocspValues.id_pkix_ocsp_basic))) {
									collectedBasicResponses.add(new EBasicOCSPResponse(choiceOther.otherRevInfo.value));
								}
							}
							catch (ESYAException lException) {
								throw lException;
							}

						}

					}
				}
				catch (ESYAException lException) {
					throw lException;
				}

			}
		}
		catch (ESYAException lException) {
			throw lException;
		}
		// Unwrapped responses are appended after the ones stored directly as basic responses, so
		// for entries [full A, basic B] the result order is B, A.
		if (collectedResponses != null && collectedResponses.size() != 0) {
			for (EOCSPResponse lOCSPResponse : collectedResponses) {

				collectedBasicResponses.add(lOCSPResponse.getBasicOCSPResponse());
			}
		}
		collectedOCSPResponses = collectedBasicResponses;

		return collectedOCSPResponses;

	}

	private static final String logMessage = "";
}
