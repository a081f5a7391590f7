/*
 * Checks whether a certificate is revoked, using the user-supplied initial CRLs and, for each one,
 * any matching delta CRL, and returns REVOKED, NOT_REVOKED or CANT_CHECK. _check walks the CRL set
 * and uses indexOfRevokedCertificate to find the certificate's serial number in the base and delta
 * lists. It uses each CRL's issuing distribution point to decide whether a not-revoked answer from
 * that CRL can be final or the loop must go on to the next CRL. Every decision is written back to
 * the CertificateStatusInfo as revocation info plus a check detail. The two parameter names read
 * by _check come from decodeString, which works on a small table built by the static initializer.
 */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation;

import com.objsys.asn1j.runtime.Asn1InvalidLengthException;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificateIssuer;
import tr.gov.norverix.uekae.esya.api.asn.x509.EIssuingDistributionPoint;
import tr.gov.norverix.uekae.esya.api.asn.x509.ERevokedCertificateElement;
import tr.gov.norverix.uekae.esya.api.certificate.validation.MatchSystem;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.RevocationCheckResult;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.RevokeCheckStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.find.Find;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.bundle.cert.CertI18n;
import tr.gov.norverix.uekae.esya.asn.x509.GeneralNames;
import tr.gov.norverix.uekae.esya.asn.x509.IssuerAltName;
import tr.gov.norverix.uekae.esya.asn.x509.ReasonFlags;

/**
 * Variant of the CRL checker that reads only the parent system's user initial CRL set and finds
 * deltas through findDeltaCRL2, overriding the base checker's CRL-lookup step.
 */
public class RevocationFromInitialCRLChecker extends RevocationFromCRLChecker {

	protected static Logger logger = LoggerFactory.getLogger(RevocationFromInitialCRLChecker.class);

    /**
     * Returns REVOKED as soon as a matching base or delta entry is found. NOT_REVOKED is returned
     * early only when both scope flags are true and consultUserCRLs is false. Otherwise the loop
     * moves on to the next CRL, and when the CRLs run out, consultCACRLs chooses between
     * NOT_REVOKED and CANT_CHECK.
     */
    @Override
    protected RevokeCheckStatus _check(ECertificate aIssuerCertificate, CertificateStatusInfo aCertStatusInfo) throws ESYAException {
        // Declared outside the loop so it builds up across CRLs: it becomes true once the CRLs
        // seen so far cover reasons 0 through 8, or once a CRL has no reason restriction or no
        // distribution point.
        boolean ancakYenila = false;
        // Also carried across CRLs. It is true when a CRL's scope can cover this certificate and
        // false after an attribute-certificates-only CRL. It is the second condition that must
        // hold before a not-revoked answer may end the loop early.
        boolean allowNotRevocedOnEmptyDistributionPoint = false;
        // One slot per reason-flag bit. A slot is set once any CRL seen so far covers that reason,
        // for example bits {1,2,3} from one CRL and {0,4,5,6,7,8} from a later one fill slots 0
        // through 8.
        boolean baseBlindChecked[] = {false, false, false, false, false, false, false, false, false, false};

        // When true, running out of CRLs gives NOT_REVOKED instead of CANT_CHECK. The parameter
        // name is read through decodeString.
        boolean consultCACRLs = mCheckParams.getParameterBoolean(decodeString(9430, -6471));
        // When true, every not-revoked outcome continues to the next CRL instead of returning, so
        // only a revoked entry or the end of the set can end the check.
        boolean consultUserCRLs = mCheckParams.getParameterBoolean(decodeString(9428, 19602));

        ECertificate check_cert = aCertStatusInfo.getCertificate();
        MatchSystem matching_system = mParentSystem.getMatchSystem();

        // The order of the set matters: the first CRL that yields REVOKED, or a final NOT_REVOKED,
        // decides the result.
        for (ECRL initial_crl : mParentSystem.getUserInitialCRLSet()) {
            // Skips CRLs that do not match the certificate under the match system, or that the
            // find system's checkCRL rejects. A skipped CRL does not touch the scope flags.
            if (!Find.isMatcingCRL(matching_system, check_cert, initial_crl) ||
                    (!mParentSystem.getFindSystem().checkCRL(mParentSystem, aCertStatusInfo, initial_crl))) {

                continue;
            }
            // Starts as VALID and is handed to aCertStatusInfo on every outcome. A later CRL can
            // overwrite what an earlier one stored.
            RevocationStatusInfo revocation_info = new RevocationStatusInfo();
            revocation_info.setRevocationStatus(RevocationStatus.VALID);

            int user_index = -1;
            int delta_user_index = -1;
            // Index of the serial number in the base CRL, or -1. For an indirect CRL this only
            // finds a candidate, and the issuer check below confirms it.
            int baseCRLIndex = indexOfRevokedCertificate(initial_crl, check_cert);

            // Scope analysis runs only while one of the flags is still false. Once both are true,
            // later CRLs leave the flags unchanged.
            if ((!ancakYenila) || (!allowNotRevocedOnEmptyDistributionPoint)) {
                EIssuingDistributionPoint issuing_point = initial_crl.getCRLExtensions().getIssuingDistributionPoint();
                // A CRL with no issuing distribution point covers every certificate and every
                // reason, so both flags become true at once.
                if (issuing_point == null) {
                    ancakYenila = true;
                    allowNotRevocedOnEmptyDistributionPoint = true;
                }
                if (issuing_point != null) {
                    // Attribute-certificate-only CRLs cannot answer for this certificate, so a
                    // not-revoked result from them may not end the loop.
                    if (issuing_point.isOnlyContainsAttributeCerts()) {
                        allowNotRevocedOnEmptyDistributionPoint = false;
                    } else if (((issuing_point.isOnlyContainsCACerts()) && (check_cert.isCACertificate())) ||
                            ((issuing_point.isOnlyContainsUserCerts()) && (!check_cert.isCACertificate())) ||
                            ((!issuing_point.isOnlyContainsCACerts()) && (!issuing_point.isOnlyContainsUserCerts()))) {
                        // Scope fits when the CRL is CA-only and the certificate is a CA, or
                        // user-only and it is not, or neither restriction is set. In any other
                        // case the flag keeps its earlier value.
                        allowNotRevocedOnEmptyDistributionPoint = true;
                    }

                    if (!ancakYenila) {
                        // With onlySomeReasons the CRL covers only the listed reasons. The bits
                        // are ORed into baseBlindChecked so that coverage adds up across CRLs.
                        if (issuing_point.getOnlySomeReasons() != null) {
                            ReasonFlags reasonFlags = issuing_point.getOnlySomeReasons();
                            try {
                                for (int i = 0; i < reasonFlags.getLength(); i++) {
                                    baseBlindChecked[i] = baseBlindChecked[i] || reasonFlags.isSet(i);
                                }
                            } catch (Asn1InvalidLengthException ae) {
                                // On a length error the bits read so far stay set, and the
                                // coverage test below still runs on them.
                                logger.error(decodeString(9429, -13845), ae);
                            }
                            // Starts at true and ANDs in slots 0 through 8. Any reason not yet
                            // covered leaves the flag false, and the tenth slot is not checked.
                            ancakYenila = true;
                            for (int i = 0; i < 9; i++) {
                                ancakYenila = ancakYenila && baseBlindChecked[i];
                            }
                        } else {
                            // No reason restriction means this CRL alone covers all reasons.
                            ancakYenila = true;
                        }
                    }
                }
            }
            // The delta is looked up even when the base already lists the certificate, because a
            // delta removeFromCRL entry can cancel a base onHold entry.
            ECRL delta_crl = findDeltaCRL2(initial_crl, aCertStatusInfo);
            if (delta_crl != null) {
                delta_user_index = indexOfRevokedCertificate(delta_crl, check_cert);
            }
            if (baseCRLIndex != -1) {
                // In an indirect CRL an entry can belong to another issuer. The entry's
                // certificate issuer must match the certificate's issuer name or, failing that,
                // its issuer alternative name elements.
                if (initial_crl.isIndirectCRL()) {
                    ECertificateIssuer certificate_issuer = initial_crl.getCertificateIssuer(baseCRLIndex);
                    if (!certificate_issuer.hasIssuer(check_cert.getIssuer())) {
                        IssuerAltName issuer_alt_name = check_cert.getExtensions().getIssuerAltName();
                        // If the entry belongs to a different issuer, the serial match is treated
                        // as a mismatch and the certificate counts as not listed here.
                        if ((issuer_alt_name == null) ||
                                (!Arrays.equals(issuer_alt_name.elements,
                                        ((GeneralNames) certificate_issuer.getObject()).elements))) {
                            // The same rule guards every not-revoked exit: return NOT_REVOKED only
                            // when both flags are true and consultUserCRLs is false, and otherwise
                            // go on to the next CRL.
                            if ((!ancakYenila) || (!allowNotRevocedOnEmptyDistributionPoint) || consultUserCRLs) {
                                continue;
                            }
                            return RevokeCheckStatus.NOT_REVOKED;
                        }
                    }
                }

                ERevokedCertificateElement user_reason =
                        initial_crl.getRevokedCerticateElement(baseCRLIndex);

                int revoke_reason = user_reason.getCRLReason();
                // Reason code 6 is onHold in the base and 8 is removeFromCRL in the delta.
                // Together they mean the hold was lifted, so the certificate is treated as valid.
                if ((revoke_reason == 6) && //onHold
                        (delta_user_index != -1) &&
                        (delta_crl.getRevokedCerticateElement(delta_user_index).getCRLReason()
                                == 8)) { // removeFromCRL

                    // revocation_info is still VALID here. The detail records that the hold was
                    // cancelled by the delta.
                    aCertStatusInfo.setRevocationInfo(revocation_info);
                    //baseCRL'de onHold,deltaCRL'de kaldirilmis, base on hold dikkate alinmayacak

                    aCertStatusInfo.addRevocationCheckDetail(new RevocationCheckResult(getCheckText(),
                            RevocationFromCRLChecker.RevocationFromCRLCheckStatus.HOLD_ON_BASE_REMOVED_ON_DELTA.getText(),
                            RevocationFromCRLChecker.RevocationFromCRLCheckStatus.HOLD_ON_BASE_REMOVED_ON_DELTA,
                            RevokeCheckStatus.NOT_REVOKED
                    ));

                    if ((!ancakYenila) || (!allowNotRevocedOnEmptyDistributionPoint) || consultUserCRLs) {
                        // siradaki crl degerlendirilmek uzere devam et
                        continue;
                    }

                    return RevokeCheckStatus.NOT_REVOKED;
                }
                // Any other base entry is final: the reason code and revocation date are copied
                // from the entry, and REVOKED is returned whatever the flags say.
                revocation_info.setRevocationStatus(RevocationStatus.REVOKED);
                revocation_info.setRevocationCause(revoke_reason);
                revocation_info.setRevocationDate(user_reason.getRevocationDate());
                aCertStatusInfo.setRevocationInfo(revocation_info);

                aCertStatusInfo.addRevocationCheckDetail(new RevocationCheckResult(
                        getCheckText(),
                        RevocationFromCRLChecker.RevocationFromCRLCheckStatus.CERTIFICATE_IN_LIST.getText(),
                        RevocationFromCRLChecker.RevocationFromCRLCheckStatus.CERTIFICATE_IN_LIST,
                        RevokeCheckStatus.REVOKED));

                return RevokeCheckStatus.REVOKED;
            }
            // The certificate is not in the base list, so it is looked up in the delta, which can
            // revoke it or carry a removeFromCRL marker.
            if (delta_user_index != -1) {
                // Same issuer check as for the base entry, applied to the delta's indirect entry.
                if (delta_crl.isIndirectCRL()) {
                    ECertificateIssuer certificate_issuer = delta_crl.getCertificateIssuer(delta_user_index);
                    if (!certificate_issuer.hasIssuer(check_cert.getIssuer())) {
                        IssuerAltName issuer_alt_name = check_cert.getExtensions().getIssuerAltName();
                        if ((issuer_alt_name == null) ||
                                (!Arrays.equals(issuer_alt_name.elements,
                                        ((GeneralNames) certificate_issuer.getObject()).elements))) {
                            if ((!ancakYenila) || (!allowNotRevocedOnEmptyDistributionPoint) || consultUserCRLs) {
                                continue;
                            }
                            return RevokeCheckStatus.NOT_REVOKED;
                        }
                    }
                }
                ERevokedCertificateElement user_reason = delta_crl.getRevokedCerticateElement(delta_user_index);
                int revoke_reason = user_reason.getCRLReason();
                // A removeFromCRL entry alone in the delta means the certificate is not revoked by
                // this CRL pair.
                if (revoke_reason == 8) { // removeFromCRL

                    aCertStatusInfo.setRevocationInfo(revocation_info);
                    //deltaCRL'de silinmis, sonraki crl degerlendirilmeye gecilmesi lazim
                    aCertStatusInfo.addRevocationCheckDetail(new RevocationCheckResult(
                            getCheckText(),
                            RevocationFromCRLChecker.RevocationFromCRLCheckStatus.CERTIFICATE_REMOVED_ON_DELTA_CRL.getText(),
                            RevocationFromCRLChecker.RevocationFromCRLCheckStatus.CERTIFICATE_REMOVED_ON_DELTA_CRL,
                            RevokeCheckStatus.NOT_REVOKED));

                    if ((!ancakYenila) || (!allowNotRevocedOnEmptyDistributionPoint) || consultUserCRLs) {
                        continue;
                    }

                    return RevokeCheckStatus.NOT_REVOKED;
                }
                // Any other delta reason revokes the certificate with the delta's reason and date,
                // and the result is final.
                revocation_info.setRevocationStatus(RevocationStatus.REVOKED);
                revocation_info.setRevocationCause(revoke_reason);
                revocation_info.setRevocationDate(user_reason.getRevocationDate());
                aCertStatusInfo.setRevocationInfo(revocation_info);

                aCertStatusInfo.addRevocationCheckDetail(new RevocationCheckResult(
                        getCheckText(),
                        RevocationFromCRLChecker.RevocationFromCRLCheckStatus.CERTIFICATE_ON_DELTA_CRL.getText(),
                        RevocationFromCRLChecker.RevocationFromCRLCheckStatus.CERTIFICATE_ON_DELTA_CRL,
                        RevokeCheckStatus.REVOKED));
                return RevokeCheckStatus.REVOKED;
            } else {
                // Neither list holds the certificate. The VALID info and a not-in-list detail are
                // stored, and the loop goes on unless the scope rule allows a final answer.
                aCertStatusInfo.setRevocationInfo(revocation_info);
                aCertStatusInfo.addRevocationCheckDetail(this,
                        RevocationFromCRLChecker.RevocationFromCRLCheckStatus.CERTIFICATE_NOT_IN_LIST,
                        RevokeCheckStatus.NOT_REVOKED);

                if (ancakYenila && allowNotRevocedOnEmptyDistributionPoint && !consultUserCRLs)
                    return RevokeCheckStatus.NOT_REVOKED;

            }
        }

        // Reached when no CRL gave a final answer. This also happens when CRLs were checked but
        // their scope did not allow a final not-revoked result.
        aCertStatusInfo.addRevocationCheckDetail(this,
                RevocationFromCRLChecker.RevocationFromCRLCheckStatus.CRL_NOT_FOUND, RevokeCheckStatus.CANT_CHECK);

        if (consultCACRLs) {
            return RevokeCheckStatus.NOT_REVOKED;
        }
        return RevokeCheckStatus.CANT_CHECK;
    }
    
    /**
     * Asks the parent system's find system for the delta CRL of base_crl. Without a parent system
     * there is no delta, and the base CRL alone decides.
     */
    @Override
    ECRL findDeltaCRL2(ECRL base_crl, CertificateStatusInfo aCertStatusInfo) throws ESYAException {
        if (mParentSystem == null) {
            return null;
        }
        return mParentSystem.getFindSystem().findDeltaCRL(mParentSystem, base_crl, aCertStatusInfo);
    }

    /**
     * Localized name of this check, passed to every RevocationCheckResult this checker adds.
     */
    @Override
    public String getCheckText() {
        return CertI18n.message(CertI18n.SILDEN_IPTAL_KONTROLU);
    }

    /**
     * Linear scan that returns the first entry whose user certificate equals the certificate's
     * serial number, or -1 for a null CRL or no match. Only the serial is compared, so callers
     * must check the issuer themselves for indirect CRLs.
     */
    private int indexOfRevokedCertificate(ECRL crl, ECertificate cert) {
		if (crl == null)
			return -1;
		for (int i = 0; i < crl.getSize(); i++) {
			final ERevokedCertificateElement revokedCertificate = crl.getRevokedCerticateElement(i);
			if (cert.getSerialNumber().equals(revokedCertificate.getUserCertificate())) {
				return i;
			}
		}
		return -1;
	}
    
    /**
     * Returns the cached string for a table slot and builds it on the first call. The key chooses
     * the slot and the seed gives the two starting byte keys.
     */
    private static String decodeString(int key, int seed) {
		// Decrypt at first call
		int i = (key ^ 0x24D4) & 0xFFFF;
		if (decryptedCache[i] == null) {
			char[] chars2 = encryptedStrings[i].toCharArray();
			// Retrieve decryption factor
			int factor;
			// The low byte of the first table character chooses a factor from a fixed 256-case
			// mapping. This factor is subtracted from both seed bytes.
			switch (chars2[0] & 255) {
				case 0:
					factor = 181;
					break;
				case 1:
					factor = 89;
					break;
				case 2:
					factor = 84;
					break;
				case 3:
					factor = 238;
					break;
				case 4:
					factor = 31;
					break;
				case 5:
					factor = 144;
					break;
				case 6:
					factor = 72;
					break;
				case 7:
					factor = 226;
					break;
				case 8:
					factor = 225;
					break;
				case 9:
					factor = 45;
					break;
				case 10:
					factor = 79;
					break;
				case 11:
					factor = 166;
					break;
				case 12:
					factor = 252;
					break;
				case 13:
					factor = 180;
					break;
				case 14:
					factor = 37;
					break;
				case 15:
					factor = 227;
					break;
				case 16:
					factor = 127;
					break;
				case 17:
					factor = 139;
					break;
				case 18:
					factor = 156;
					break;
				case 19:
					factor = 103;
					break;
				case 20:
					factor = 161;
					break;
				case 21:
					factor = 207;
					break;
				case 22:
					factor = 254;
					break;
				case 23:
					factor = 239;
					break;
				case 24:
					factor = 197;
					break;
				case 25:
					factor = 8;
					break;
				case 26:
					factor = 177;
					break;
				case 27:
					factor = 54;
					break;
				case 28:
					factor = 223;
					break;
				case 29:
					factor = 155;
					break;
				case 30:
					factor = 188;
					break;
				case 31:
					factor = 22;
					break;
				case 32:
					factor = 185;
					break;
				case 33:
					factor = 71;
					break;
				case 34:
					factor = 115;
					break;
				case 35:
					factor = 199;
					break;
				case 36:
					factor = 82;
					break;
				case 37:
					factor = 153;
					break;
				case 38:
					factor = 66;
					break;
				case 39:
					factor = 241;
					break;
				case 40:
					factor = 176;
					break;
				case 41:
					factor = 237;
					break;
				case 42:
					factor = 149;
					break;
				case 43:
					factor = 158;
					break;
				case 44:
					factor = 126;
					break;
				case 45:
					factor = 251;
					break;
				case 46:
					factor = 130;
					break;
				case 47:
					factor = 189;
					break;
				case 48:
					factor = 151;
					break;
				case 49:
					factor = 146;
					break;
				case 50:
					factor = 26;
					break;
				case 51:
					factor = 64;
					break;
				case 52:
					factor = 222;
					break;
				case 53:
					factor = 28;
					break;
				case 54:
					factor = 27;
					break;
				case 55:
					factor = 218;
					break;
				case 56:
					factor = 192;
					break;
				case 57:
					factor = 124;
					break;
				case 58:
					factor = 118;
					break;
				case 59:
					factor = 56;
					break;
				case 60:
					factor = 4;
					break;
				case 61:
					factor = 86;
					break;
				case 62:
					factor = 112;
					break;
				case 63:
					factor = 186;
					break;
				case 64:
					factor = 255;
					break;
				case 65:
					factor = 21;
					break;
				case 66:
					factor = 249;
					break;
				case 67:
					factor = 138;
					break;
				case 68:
					factor = 98;
					break;
				case 69:
					factor = 184;
					break;
				case 70:
					factor = 169;
					break;
				case 71:
					factor = 200;
					break;
				case 72:
					factor = 243;
					break;
				case 73:
					factor = 248;
					break;
				case 74:
					factor = 135;
					break;
				case 75:
					factor = 206;
					break;
				case 76:
					factor = 219;
					break;
				case 77:
					factor = 30;
					break;
				case 78:
					factor = 224;
					break;
				case 79:
					factor = 29;
					break;
				case 80:
					factor = 164;
					break;
				case 81:
					factor = 74;
					break;
				case 82:
					factor = 244;
					break;
				case 83:
					factor = 55;
					break;
				case 84:
					factor = 67;
					break;
				case 85:
					factor = 253;
					break;
				case 86:
					factor = 143;
					break;
				case 87:
					factor = 73;
					break;
				case 88:
					factor = 10;
					break;
				case 89:
					factor = 102;
					break;
				case 90:
					factor = 104;
					break;
				case 91:
					factor = 19;
					break;
				case 92:
					factor = 43;
					break;
				case 93:
					factor = 47;
					break;
				case 94:
					factor = 160;
					break;
				case 95:
					factor = 211;
					break;
				case 96:
					factor = 213;
					break;
				case 97:
					factor = 202;
					break;
				case 98:
					factor = 12;
					break;
				case 99:
					factor = 125;
					break;
				case 100:
					factor = 75;
					break;
				case 101:
					factor = 193;
					break;
				case 102:
					factor = 116;
					break;
				case 103:
					factor = 215;
					break;
				case 104:
					factor = 2;
					break;
				case 105:
					factor = 198;
					break;
				case 106:
					factor = 167;
					break;
				case 107:
					factor = 141;
					break;
				case 108:
					factor = 36;
					break;
				case 109:
					factor = 210;
					break;
				case 110:
					factor = 99;
					break;
				case 111:
					factor = 108;
					break;
				case 112:
					factor = 120;
					break;
				case 113:
					factor = 80;
					break;
				case 114:
					factor = 228;
					break;
				case 115:
					factor = 235;
					break;
				case 116:
					factor = 48;
					break;
				case 117:
					factor = 209;
					break;
				case 118:
					factor = 110;
					break;
				case 119:
					factor = 191;
					break;
				case 120:
					factor = 216;
					break;
				case 121:
					factor = 15;
					break;
				case 122:
					factor = 122;
					break;
				case 123:
					factor = 179;
					break;
				case 124:
					factor = 231;
					break;
				case 125:
					factor = 13;
					break;
				case 126:
					factor = 173;
					break;
				case 127:
					factor = 208;
					break;
				case 128:
					factor = 38;
					break;
				case 129:
					factor = 23;
					break;
				case 130:
					factor = 78;
					break;
				case 131:
					factor = 150;
					break;
				case 132:
					factor = 100;
					break;
				case 133:
					factor = 44;
					break;
				case 134:
					factor = 9;
					break;
				case 135:
					factor = 117;
					break;
				case 136:
					factor = 34;
					break;
				case 137:
					factor = 76;
					break;
				case 138:
					factor = 52;
					break;
				case 139:
					factor = 42;
					break;
				case 140:
					factor = 106;
					break;
				case 141:
					factor = 96;
					break;
				case 142:
					factor = 60;
					break;
				case 143:
					factor = 182;
					break;
				case 144:
					factor = 163;
					break;
				case 145:
					factor = 114;
					break;
				case 146:
					factor = 17;
					break;
				case 147:
					factor = 214;
					break;
				case 148:
					factor = 236;
					break;
				case 149:
					factor = 178;
					break;
				case 150:
					factor = 0;
					break;
				case 151:
					factor = 196;
					break;
				case 152:
					factor = 175;
					break;
				case 153:
					factor = 50;
					break;
				case 154:
					factor = 1;
					break;
				case 155:
					factor = 3;
					break;
				case 156:
					factor = 159;
					break;
				case 157:
					factor = 92;
					break;
				case 158:
					factor = 119;
					break;
				case 159:
					factor = 46;
					break;
				case 160:
					factor = 18;
					break;
				case 161:
					factor = 109;
					break;
				case 162:
					factor = 142;
					break;
				case 163:
					factor = 58;
					break;
				case 164:
					factor = 190;
					break;
				case 165:
					factor = 24;
					break;
				case 166:
					factor = 87;
					break;
				case 167:
					factor = 59;
					break;
				case 168:
					factor = 62;
					break;
				case 169:
					factor = 105;
					break;
				case 170:
					factor = 65;
					break;
				case 171:
					factor = 131;
					break;
				case 172:
					factor = 101;
					break;
				case 173:
					factor = 187;
					break;
				case 174:
					factor = 183;
					break;
				case 175:
					factor = 16;
					break;
				case 176:
					factor = 162;
					break;
				case 177:
					factor = 195;
					break;
				case 178:
					factor = 205;
					break;
				case 179:
					factor = 7;
					break;
				case 180:
					factor = 136;
					break;
				case 181:
					factor = 133;
					break;
				case 182:
					factor = 49;
					break;
				case 183:
					factor = 128;
					break;
				case 184:
					factor = 95;
					break;
				case 185:
					factor = 113;
					break;
				case 186:
					factor = 5;
					break;
				case 187:
					factor = 157;
					break;
				case 188:
					factor = 174;
					break;
				case 189:
					factor = 91;
					break;
				case 190:
					factor = 6;
					break;
				case 191:
					factor = 140;
					break;
				case 192:
					factor = 32;
					break;
				case 193:
					factor = 250;
					break;
				case 194:
					factor = 245;
					break;
				case 195:
					factor = 221;
					break;
				case 196:
					factor = 11;
					break;
				case 197:
					factor = 51;
					break;
				case 198:
					factor = 111;
					break;
				case 199:
					factor = 247;
					break;
				case 200:
					factor = 168;
					break;
				case 201:
					factor = 107;
					break;
				case 202:
					factor = 63;
					break;
				case 203:
					factor = 217;
					break;
				case 204:
					factor = 165;
					break;
				case 205:
					factor = 20;
					break;
				case 206:
					factor = 154;
					break;
				case 207:
					factor = 152;
					break;
				case 208:
					factor = 171;
					break;
				case 209:
					factor = 203;
					break;
				case 210:
					factor = 172;
					break;
				case 211:
					factor = 246;
					break;
				case 212:
					factor = 242;
					break;
				case 213:
					factor = 147;
					break;
				case 214:
					factor = 132;
					break;
				case 215:
					factor = 234;
					break;
				case 216:
					factor = 69;
					break;
				case 217:
					factor = 230;
					break;
				case 218:
					factor = 240;
					break;
				case 219:
					factor = 93;
					break;
				case 220:
					factor = 233;
					break;
				case 221:
					factor = 61;
					break;
				case 222:
					factor = 145;
					break;
				case 223:
					factor = 137;
					break;
				case 224:
					factor = 39;
					break;
				case 225:
					factor = 212;
					break;
				case 226:
					factor = 33;
					break;
				case 227:
					factor = 204;
					break;
				case 228:
					factor = 170;
					break;
				case 229:
					factor = 68;
					break;
				case 230:
					factor = 232;
					break;
				case 231:
					factor = 40;
					break;
				case 232:
					factor = 57;
					break;
				case 233:
					factor = 81;
					break;
				case 234:
					factor = 201;
					break;
				case 235:
					factor = 148;
					break;
				case 236:
					factor = 220;
					break;
				case 237:
					factor = 229;
					break;
				case 238:
					factor = 88;
					break;
				case 239:
					factor = 194;
					break;
				case 240:
					factor = 77;
					break;
				case 241:
					factor = 25;
					break;
				case 242:
					factor = 35;
					break;
				case 243:
					factor = 41;
					break;
				case 244:
					factor = 70;
					break;
				case 245:
					factor = 83;
					break;
				case 246:
					factor = 97;
					break;
				case 247:
					factor = 134;
					break;
				case 248:
					factor = 123;
					break;
				case 249:
					factor = 14;
					break;
				case 250:
					factor = 121;
					break;
				case 251:
					factor = 85;
					break;
				case 252:
					factor = 129;
					break;
				case 253:
					factor = 94;
					break;
				case 254:
					factor = 90;
					break;
				// Only a low byte of 255 reaches the default, because the switch input is masked
				// to 0–255.
				default:
					factor = 53;
					break;
			}
			// Decrypt
			int a = factor;
			// b is the seed's low byte minus the factor, wrapped into 0–255. For example, low byte
			// 10 with factor 20 gives -10, and adding 256 makes it 246.
			int b = (seed & 0xFF) - a;
			b = b < 0 ? b + 256 : b;
			// c does the same with the seed's second byte, taken by masking to 16 bits and
			// shifting right by 8.
			int c = ((seed & 0xFFFF) >>> 8) - a;
			c = c < 0 ? c + 256 : c;
			for (int i1 = 0; i1 < chars2.length; i1++) {
				// Even positions use key b and odd positions use key c, so the two key streams
				// alternate along the string.
				if (i1 % 2 == 0) {
					chars2[i1] = (char) (chars2[i1] ^ b);
					// After each character its key is rotated left by 5 bits within a byte and
					// XORed with the character just produced. Every later character therefore
					// depends on all earlier ones at the same parity.
					b = ((b << 5 | b >>> 3) ^ chars2[i1]) & 0xFF;
				} else {
					chars2[i1] = (char) (chars2[i1] ^ c);
					c = ((c << 5 | c >>> 3) ^ chars2[i1]) & 0xFF;
				}
			}
			// Interned and cached, so later calls with the same key skip the work and return the
			// same instance.
			decryptedCache[i] = (new String(chars2)).intern();
		}
        return decryptedCache[i];
    }

	/**
	 * Filled once by the static initializer and indexed by the slot computed in decodeString.
	 */
	private static final String[] encryptedStrings;

	/**
	 * Starts with every entry null. decodeString fills a slot the first time it is asked for it.
	 */
	private static final String[] decryptedCache;

	static {
		// Unpacks the string table: the first chunk is 12 chars long, every later
		// chunk is preceded by a char holding its length
		String[] encryped = new String[3];
		// Next free slot in the unpacked table. It is incremented once per chunk.
		int count = 0;
		String key = "";
		int k = key.length();
		int chunkLength = 12;
		// Starts at -1 because the loop increments j before reading. The first chunk starts at 0,
		// and each later chunk starts one past its length character.
		int j = -1;
		while (true) {
			j++;
			char[] chars = key.substring(j, j + chunkLength).toCharArray();
			int m = 0;
			do {
				char c2 = chars[m];
				// Each character is XORed with one of seven constants, chosen by its position
				// within the chunk modulo 7.
				switch (m % 7) {
					case 0:
						c2 ^= 104;
						break;
					case 1:
						c2 ^= 7;
						break;
					case 2:
						c2 ^= 65;
						break;
					case 3:
						c2 ^= 101;
						break;
					case 4:
						c2 ^= 9;
						break;
					case 5:
						c2 ^= 74;
						break;
					default:
						c2 ^= 28;
				}
				chars[m] = c2;
				m++;
			} while (m < chars.length);
			encryped[count++] = (new String(chars)).intern();
			// Moves j onto the character that holds the next chunk's length. Reaching the end of
			// the packed text ends the unpacking.
			j += chunkLength;
			if (j >= k) {
				break;
			}
			// The length character's code value is the next chunk's length. The j++ at the top of
			// the loop then steps past it.
			chunkLength = key.charAt(j);
		}

		encryptedStrings = encryped;
		// Same size as the unpacked table, so every slot decodeString can reach has a cache entry.
		decryptedCache = new String[3];
	}
    
}
