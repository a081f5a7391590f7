/*
 * Builds the archive (ESA) form of a CMS signature for one signer, either while the signature is
 * first created or when an existing signer is upgraded from a lower form. _addUnsignedAttributes
 * and _convert share one parameter map, read and extended through keys returned by decodeString.
 * Certificate and revocation values are added first, and the archive time-stamp last, because
 * addArchiveTimeStamp computes its value from the signed data and signer info as they stand at
 * that call. When a flag in the map is set, the newly added archive time-stamp is checked at once
 * with a checker chosen by its attribute OID.
 */
package tr.gov.norverix.uekae.esya.api.cmssignature.signature;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.gov.norverix.uekae.esya.api.asn.cms.EAttribute;
import tr.gov.norverix.uekae.esya.api.asn.cms.ECompleteCertificateReferences;
import tr.gov.norverix.uekae.esya.api.asn.cms.ECompleteRevocationReferences;
import tr.gov.norverix.uekae.esya.api.asn.cms.ESignerInfo;
import tr.gov.norverix.uekae.esya.api.asn.ocsp.EBasicOCSPResponse;
import tr.gov.norverix.uekae.esya.api.asn.ocsp.EOCSPResponse;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.CertRevocationInfoFinder;
import tr.gov.norverix.uekae.esya.api.cmssignature.ValueFinderFromElsewhere;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.ArchiveTimeStampAttr;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.AttributeOIDs;
import tr.gov.norverix.uekae.esya.api.cmssignature.bundle.CMSSignatureI18n;
import tr.gov.norverix.uekae.esya.api.cmssignature.bundle.E_KEYS;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.check.ArchiveTimeStampAttrChecker;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.check.ArchiveTimeStampV2AttrChecker;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.check.ArchiveTimeStampV3AttrChecker;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.check.BaseArchiveTimeStampAttrChecker;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.check.CheckerResult;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.signature.certval.ValidationInfoResolver;
import tr.gov.norverix.uekae.esya.asn.ocsp.OCSPResponse;
import tr.gov.norverix.uekae.esya.asn.ocsp.OCSPResponseStatus;
import tr.gov.norverix.uekae.esya.asn.ocsp.ResponseBytes;

/**
 * Every constructor fixes mSignatureType to TYPE_ESA after the superclass has set up the signed
 * data and signer.
 */
public class ESA extends BES {

    protected static Logger logger = LoggerFactory.getLogger(ESA.class);

    ESA(BaseSignedData signedData) {
        super(signedData);
        mSignatureType = ESignatureType.TYPE_ESA;
    }

    ESA(BaseSignedData signedData, ESignerInfo signerInfo) {
        super(signedData, signerInfo);
        mSignatureType = ESignatureType.TYPE_ESA;
    }

    /**
     * Runs the superclass attributes first, then adds certificate and revocation values checked
     * against the current time, and ends with the archive time-stamp so that it covers everything
     * added before it.
     */
    @Override
    protected void _addUnsignedAttributes(Map<String, Object> params) throws CMSSignatureException {
        
        super._addUnsignedAttributes(params);


        addCertRevocationValues(params, Calendar.getInstance());

        addArchiveTimeStamp(params);
    }


    /**
     * Uses a reference list given in params when there is one; otherwise it validates the signing
     * certificate at revocationCheckTime and builds the list from the result. Either way the list
     * is written into the signed data.
     */
    private void addCertRevocationValues(Map<String, Object> params, Calendar revocationCheckTime)
            throws CMSSignatureException {
        Object refs = params.get(decodeString(21537, 14605));
        List certRevocationReferences = null;
        if (refs != null) {
            // A cast to the raw List type only fails if the object is not a List at all; element
            // types are not checked here.
            try {
                certRevocationReferences = (List) refs;
            }
            catch (ClassCastException ex) {
                throw new CMSSignatureException(decodeString(21547, -31928), ex);
            }
        }
        else {
            // The signing certificate is read from params and validated with a new
            // CertRevocationInfoFinder, so the result reflects revocationCheckTime and not the
            // signature's own time.
            ECertificate signCert = (ECertificate) params.get(decodeString(21541, 10505));
            CertRevocationInfoFinder revInfoFinder = new CertRevocationInfoFinder(true);

            certRevocationReferences = revInfoFinder.getCertRevRefs(
                    revInfoFinder.validateCertificate(signCert, params, revocationCheckTime));
            params.put(decodeString(21545, -6338), refs);
        }

        _addCertRevocationValuesToSignedData(certRevocationReferences);
    }

    /**
     * Stores the whole signed data and this signer under two parameter keys before the attribute
     * is built, so the time-stamp value is computed from their current state; it is then added to
     * the signer's unsigned attributes.
     */
    private void addArchiveTimeStamp(Map<String, Object> params)
            throws CMSSignatureException {

        params.put(decodeString(21542, -25875), mSignedData.getSignedData());
        params.put(decodeString(21543, 15255), mSignerInfo);
        ArchiveTimeStampAttr archiveTimeStamp = new ArchiveTimeStampAttr();
        archiveTimeStamp.setParameters(params);
        archiveTimeStamp.setValue();
        mSignerInfo.addUnsignedAttribute(archiveTimeStamp.getAttribute());

        // The digest is read after setValue so the check below can compare the stored token
        // against the exact digest that was time-stamped.
        byte[] timeStampMessageDigest = archiveTimeStamp.getCalculatedMessageDigest();

        // The value under this key is unboxed straight to boolean, so callers must supply it as a
        // Boolean for every call that reaches here.
        if ((Boolean) params.get(decodeString(21536, 859))) {

            //checking added time-stamp
            BaseArchiveTimeStampAttrChecker checker = getArchiveTimeStampChecker(
                    archiveTimeStamp.getAttributeOID());

            // The checker works on a copy of the map, so removing one key and adding the digest
            // does not change the params the caller goes on using.
            Map tempParams = new HashMap(params);
            tempParams.remove(decodeString(21548, 1043));
            tempParams.put(decodeString(21550, 20542), timeStampMessageDigest);

            checker.setParameters(tempParams);
            CheckerResult checkerResult = new CheckerResult();

            // On failure the checker's collected result is logged before throwing, since the
            // exception carries only a fixed message.
            if (!checker.checkOneTimeStampAttr(archiveTimeStamp.getAttribute(), this, checkerResult)) {
                logger.error(checkerResult.toString());
                throw new CMSSignatureException(CMSSignatureI18n.getMsg(E_KEYS.ARCHIVE_TIMESTAMP_INVALID));
            }
        }
    }

    /**
     * Picks the checker class that matches the archive time-stamp version of the attribute; any
     * other OID raises IllegalArgumentException.
     */
    private BaseArchiveTimeStampAttrChecker getArchiveTimeStampChecker(Asn1ObjectIdentifier attributeOID) {
        if (attributeOID.equals(AttributeOIDs.id_aa_ets_archiveTimestamp))
            return new ArchiveTimeStampAttrChecker();

        else if (attributeOID.equals(AttributeOIDs.id_aa_ets_archiveTimestampV2))
            return new ArchiveTimeStampV2AttrChecker();

        else if (attributeOID.equals(AttributeOIDs.id_aa_ets_archiveTimestampV3))
            return new ArchiveTimeStampV3AttrChecker();

        else
            throw new IllegalArgumentException(decodeString(21540, 16919));
    }

    /**
     * Adds the values needed by the time-stamp of type timeStampType, telling the superclass
     * whether an ESA v2 already exists in the signed data, and then adds the archive time-stamp
     * over the result.
     */
    private void addTimeStampAttribute(Map<String, Object> params, Asn1ObjectIdentifier timeStampType)
            throws CMSSignatureException {

        _addTSCertRevocationValues(params, timeStampType, mSignedData.checkIfAnyESAv2Exist());
        addArchiveTimeStamp(params);
    }


    /**
     * Upgrades a signer of form newSignatureType to ESA by adding whatever attributes that form
     * lacks before the archive time-stamp. Each branch adds its own missing layer and ends by
     * calling addTimeStampAttribute or addArchiveTimeStamp; ESX Type1 and Type2 also reach the
     * last if block below.
     */
    @Override
    protected void _convert(ESignatureType newSignatureType, Map<String, Object> params) throws CMSSignatureException {

        // Read once before any attribute is added, so every branch decides with the state of the
        // signed data as it was when the call began.
        boolean ifAnyESAv2Exist = mSignedData.checkIfAnyESAv2Exist();

        params.put(decodeString(21551, 21066), mSignerInfo);

        // BES versiyonunun bir ustunu olusturur.
        if (newSignatureType == ESignatureType.TYPE_BES ||
                newSignatureType == ESignatureType.TYPE_EPES) {
            // A true value is stored under this key before either path runs, so every later step
            // of a BES or EPES upgrade sees it.
            params.put(decodeString(21546, -19918), true);

            // With an ESA v2 already present, the ESXLong conversion adds the missing layers and
            // the timestamp values are then added for the signature time-stamp type; otherwise
            // revocation values for the current time are added directly.
            if (ifAnyESAv2Exist) {
                new ESXLong(mSignedData, mSignerInfo)._convert(newSignatureType, params);
                addTimeStampAttribute(params, AttributeOIDs.id_aa_signatureTimeStampToken);
            } else {
                addCertRevocationValues(params, Calendar.getInstance());
                addArchiveTimeStamp(params);
            }
        }

        else if (newSignatureType == ESignatureType.TYPE_EST) {

            if (ifAnyESAv2Exist) {
                new ESXLong(mSignedData, mSignerInfo)._convert(newSignatureType, params);
            } else {
                // For EST the revocation check time is taken from getTime rather than the current
                // time; its ESYAException is rewrapped so the method keeps its declared exception
                // type.
                Calendar date;
                try {
                    date = getTime();
                } catch (ESYAException e) {
                    throw new CMSSignatureException(e);
                }
                addCertRevocationValues(params, date);
            }

            addTimeStampAttribute(params, AttributeOIDs.id_aa_signatureTimeStampToken);
        }

        else if (newSignatureType == ESignatureType.TYPE_ESXLong ||
                newSignatureType == ESignatureType.TYPE_ESXLong_Type1 ||
                newSignatureType == ESignatureType.TYPE_ESXLong_Type2 ||
                newSignatureType == ESignatureType.TYPE_ESA) {
            // The enclosing condition admits only the four cases of the switch, so timeStampType
            // is never left null when it reaches addTimeStampAttribute.
            Asn1ObjectIdentifier timeStampType = null;

            switch (newSignatureType) {
                case TYPE_ESXLong_Type1:
                    timeStampType = AttributeOIDs.id_aa_ets_escTimeStamp;
                    break;
                case TYPE_ESXLong_Type2:
                    timeStampType = AttributeOIDs.id_aa_ets_certCRLTimestamp;
                    break;
                case TYPE_ESXLong:
                    timeStampType = AttributeOIDs.id_aa_signatureTimeStampToken;
                    break;
                case TYPE_ESA:
                    timeStampType = AttributeOIDs.id_aa_ets_archiveTimestampV2;
                    break;
            }

            // A request for TYPE_ESA becomes a v3 archive time-stamp when the signer already
            // qualifies as ESA v3; the other three types keep their mapped OID.
            if ((timeStampType == AttributeOIDs.id_aa_ets_archiveTimestampV2) && _checkIfSignerIsESAV3())
                timeStampType = AttributeOIDs.id_aa_ets_archiveTimestampV3;

            addTimeStampAttribute(params, timeStampType);
        }

        else if (newSignatureType == ESignatureType.TYPE_ESC ||
                newSignatureType == ESignatureType.TYPE_ESX_Type1 ||
                newSignatureType == ESignatureType.TYPE_ESX_Type2) {

            // ESC and ESX forms hold only references, so the matching certificate and revocation
            // values are fetched and added before any time-stamp; every exception is logged and
            // rethrown as CMSSignatureException.
            try {
                addValidationValues(params);
            } catch (Exception e) {
                logger.error(decodeString(21549, -6463), e);
                throw new CMSSignatureException(e);
            }

            // Only ESC adds its time-stamp here; the two ESX types pass this check and get theirs
            // from the block that follows.
            if (newSignatureType == ESignatureType.TYPE_ESC)
                addTimeStampAttribute(params, AttributeOIDs.id_aa_signatureTimeStampToken);
        }

        // This block runs after every branch, but only ESX Type1 and Type2 match it, so each of
        // them gets one call with its own time-stamp OID.
        if (newSignatureType == ESignatureType.TYPE_ESX_Type1)
            addTimeStampAttribute(params, AttributeOIDs.id_aa_ets_escTimeStamp);
        else if (newSignatureType == ESignatureType.TYPE_ESX_Type2)
            addTimeStampAttribute(params, AttributeOIDs.id_aa_ets_certCRLTimestamp);
    }

    /**
     * Resolves the certificate and revocation references already in the signer into full values
     * through the resolver found in params, then writes them into the signed data; any failure,
     * including a missing reference attribute, is rethrown as ESYAException.
     */
    @SuppressWarnings("unchecked")
    private void addValidationValues(Map<String, Object> params) throws ESYAException {
        try {

            // Only the first attribute of each type and its first value are read; with no such
            // attribute, get(0) throws and the catch below wraps it.
            List attribute = mSignerInfo.getUnsignedAttribute(AttributeOIDs.id_aa_ets_certificateRefs);
            ECompleteCertificateReferences refs = new ECompleteCertificateReferences(((EAttribute) attribute.get(0)).getValue(0));
            ValidationInfoResolver validationInfoResolver = (ValidationInfoResolver) params.get(decodeString(21544, 11628));
            ValueFinderFromElsewhere valueFinderFromElsewhere = new ValueFinderFromElsewhere(validationInfoResolver);
            valueFinderFromElsewhere.findCertValues(refs).getObject();

            attribute = mSignerInfo.getUnsignedAttribute(AttributeOIDs.id_aa_ets_revocationRefs);
            ECompleteRevocationReferences revRefs = new ECompleteRevocationReferences(((EAttribute) attribute.get(0)).getValue(0));
            valueFinderFromElsewhere.findRevocationValues(revRefs).getObject();

            // The finder returns basic OCSP responses, but the signed data takes full responses,
            // so each one is wrapped in an OCSPResponse marked successful with its encoded bytes
            // as the response bytes.
            List<EOCSPResponse> ocspResponses = new ArrayList<EOCSPResponse>();
            for (EBasicOCSPResponse basicOCSPResponse : valueFinderFromElsewhere.getOCSPs()) {
                ocspResponses.add(new EOCSPResponse(new OCSPResponse(OCSPResponseStatus.successful(), new ResponseBytes(new int[]{1, 2}, basicOCSPResponse.getEncoded()))));
            }
            _addCertRevocationValuesToSignedData(valueFinderFromElsewhere.getCertificates(), valueFinderFromElsewhere.getCRLs(), ocspResponses);
            
        } catch (Exception e) {
            throw new ESYAException(e);
        }
    }

    /**
     * Holds the 14 masked entries filled by the static block; decodeString reads them by index and
     * never changes them.
     */
    private static final String[] PACKED_STRINGS;
    /**
     * Decoded strings are kept here by index, so each entry is unmasked at most once unless two
     * threads race on the same empty slot.
     */
    private static final String[] STRING_CACHE = new String[14];

    // Splits the two length-prefixed packed tables into segments and unmasks each one
    static {
        // Each segment starts one position after the length character read for it; the first
        // segment uses length 21 and the second table's first segment uses the char value of '"',
        // which is 34.
        String[] strings = new String[14];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        int segmentLength = 21;
        int position = -1;
        boolean lastTable = false;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + segmentLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int mask;
                // The mask cycles through seven fixed values by position, so characters 0, 7, 14
                // and so on share one mask.
                switch (k % 7) {
                    case 0: mask = 94; break;
                    case 1: mask = 27; break;
                    case 2: mask = 64; break;
                    case 3: mask = 117; break;
                    case 4: mask = 19; break;
                    case 5: mask = 61; break;
                    default: mask = 104; break;
                }
                chars[k] ^= mask;
            }
            strings[count++] = new String(chars).intern();
            position += segmentLength;
            // If another length character remains, it sets the next segment's size; at the end of
            // the first table the loop switches to the second, and at the end of the second it
            // stops.
            if (position < packedLength) {
                segmentLength = packed.charAt(position);
                continue;
            }
            if (lastTable)
                break;
            lastTable = true;
            packed = "";
            packedLength = "".length();
            segmentLength = '"';
            position = -1;
        }
        PACKED_STRINGS = strings;
    }

    // Decodes one table entry with the given key and caches the result
    private static String decodeString(int id, int key){
        // The id is XORed with 21548 and masked to 16 bits to give the table index; for example
        // 21537 gives 13 and 21548 gives 0, and the ids used in this class map to 0 through 13.
        int index=(id ^ 21548) & 65535,i=0;
        if(STRING_CACHE[index]==null){
            char[] chars=PACKED_STRINGS[index].toCharArray();
            // The low byte of the entry's first character selects a starting value from a fixed
            // 256-entry table, which is subtracted from both key bytes below.
            switch(chars[0] & 255){
                case 0:i=41;break;case 1:i=247;break;
                case 2:i=102;break;case 3:i=218;break;case 4:i=117;break;case 5:i=207;break;case 6:i=199;break;case 7:i=18;break;case 8:i=66;break;case 9:i=228;break;case 10:i=237;break;case 11:i=83;break;
                case 12:i=127;break;case 13:i=230;break;case 14:i=44;break;case 15:i=160;break;case 16:i=222;break;case 17:i=137;break;case 18:i=251;break;case 19:i=103;break;case 20:i=140;break;case 21:i=198;break;case 22:i=13;break;case 23:i=245;break;
                case 24:i=29;break;case 25:i=178;break;case 26:i=235;break;case 27:i=241;break;case 28:i=104;break;case 29:i=20;break;case 30:i=209;break;case 31:i=72;break;case 32:i=232;break;case 33:i=131;break;case 34:i=233;break;case 35:i=220;break;case 36:i=24;break;case 37:i=192;break;case 38:i=0;break;case 39:i=71;break;
                case 40:i=252;break;case 41:i=176;break;case 42:i=175;break;case 43:i=7;break;case 44:i=179;break;case 45:i=238;break;case 46:i=67;break;case 47:i=225;break;case 48:i=30;break;case 49:i=128;break;
                case 50:i=151;break;case 51:i=34;break;case 52:i=92;break;case 53:i=52;break;case 54:i=84;break;case 55:i=253;break;case 56:i=22;break;case 57:i=58;break;case 58:i=188;break;case 59:i=189;break;case 60:i=9;break;case 61:i=70;break;case 62:i=1;break;case 63:i=54;break;
                case 64:i=243;break;case 65:i=69;break;case 66:i=76;break;case 67:i=195;break;case 68:i=48;break;case 69:i=182;break;case 70:i=123;break;case 71:i=130;break;
                case 72:i=68;break;case 73:i=120;break;case 74:i=99;break;case 75:i=125;break;case 76:i=6;break;case 77:i=240;break;case 78:i=129;break;case 79:i=122;break;
                case 80:i=35;break;case 81:i=8;break;case 82:i=79;break;case 83:i=82;break;case 84:i=118;break;case 85:i=149;break;case 86:i=165;break;case 87:i=214;break;case 88:i=239;break;case 89:i=213;break;case 90:i=42;break;case 91:i=51;break;case 92:i=121;break;
                case 93:i=115;break;case 94:i=242;break;case 95:i=116;break;case 96:i=183;break;case 97:i=153;break;case 98:i=255;break;case 99:i=248;break;case 100:i=96;break;case 101:i=133;break;case 102:i=174;break;case 103:i=111;break;case 104:i=16;break;case 105:i=5;break;case 106:i=11;break;case 107:i=112;break;
                case 108:i=177;break;case 109:i=55;break;case 110:i=173;break;case 111:i=194;break;case 112:i=88;break;case 113:i=159;break;case 114:i=3;break;case 115:i=73;break;case 116:i=187;break;case 117:i=208;break;case 118:i=224;break;case 119:i=236;break;case 120:i=10;break;case 121:i=185;break;case 122:i=124;break;case 123:i=134;break;case 124:i=119;break;case 125:i=171;break;case 126:i=167;break;case 127:i=63;break;case 128:i=191;break;case 129:i=108;break;case 130:i=47;break;case 131:i=61;break;case 132:i=250;break;case 133:i=113;break;case 134:i=75;break;case 135:i=150;break;case 136:i=78;break;case 137:i=33;break;case 138:i=164;break;case 139:i=146;break;case 140:i=196;break;case 141:i=200;break;case 142:i=114;break;case 143:i=2;break;case 144:i=132;break;case 145:i=86;break;case 146:i=221;break;case 147:i=163;break;case 148:i=46;break;case 149:i=161;break;case 150:i=109;break;case 151:i=186;break;case 152:i=158;break;case 153:i=246;break;case 154:i=231;break;case 155:i=107;break;case 156:i=136;break;case 157:i=31;break;case 158:i=38;break;case 159:i=206;break;case 160:i=204;break;case 161:i=19;break;case 162:i=223;break;case 163:i=32;break;case 164:i=101;break;case 165:i=45;break;case 166:i=59;break;case 167:i=126;break;case 168:i=43;break;case 169:i=40;break;case 170:i=80;break;case 171:i=212;break;case 172:i=21;break;case 173:i=53;break;case 174:i=64;break;case 175:i=100;break;case 176:i=203;break;case 177:i=94;break;case 178:i=62;break;case 179:i=215;break;case 180:i=50;break;case 181:i=39;break;case 182:i=201;break;case 183:i=219;break;case 184:i=155;break;case 185:i=105;break;case 186:i=249;break;case 187:i=97;break;case 188:i=81;break;case 189:i=28;break;case 190:i=36;break;case 191:i=145;break;case 192:i=143;break;case 193:i=202;break;case 194:i=148;break;case 195:i=144;break;case 196:i=85;break;case 197:i=12;break;case 198:i=147;break;case 199:i=157;break;case 200:i=181;break;case 201:i=193;break;case 202:i=90;break;case 203:i=184;break;case 204:i=169;break;case 205:i=205;break;case 206:i=229;break;case 207:i=98;break;case 208:i=65;break;case 209:i=95;break;case 210:i=110;break;case 211:i=211;break;case 212:i=17;break;case 213:i=91;break;case 214:i=226;break;case 215:i=154;break;case 216:i=162;break;case 217:i=27;break;case 218:i=14;break;case 219:i=23;break;case 220:i=254;break;case 221:i=4;break;case 222:i=49;break;case 223:i=190;break;case 224:i=244;break;case 225:i=227;break;case 226:i=168;break;case 227:i=210;break;case 228:i=216;break;case 229:i=56;break;case 230:i=156;break;case 231:i=106;break;case 232:i=180;break;case 233:i=87;break;case 234:i=197;break;case 235:i=172;break;case 236:i=142;break;case 237:i=60;break;case 238:i=141;break;case 239:i=139;break;case 240:i=37;break;case 241:i=138;break;case 242:i=234;break;case 243:i=26;break;case 244:i=74;break;case 245:i=152;break;case 246:i=217;break;case 247:i=15;break;case 248:i=77;break;case 249:i=57;break;case 250:i=135;break;case 251:i=89;break;case 252:i=93;break;case 253:i=25;break;case 254:i=166;break;case 255:i=170;break;
            }
            // Each mask is one key byte minus that value, wrapped into 0 to 255; for key 14605 the
            // bytes are 13 and 57, and for -31928, masked to 33608, they are 72 and 131.
            int evenMask=(key & 0xFF)-i;if(evenMask<0)evenMask+=256;
            int oddMask=((key & 65535)>>>8)-i;if(oddMask<0)oddMask+=256;
            // Even and odd positions use separate masks; after each character is unmasked, its
            // mask is rotated right by three bits within eight bits and XORed with the unmasked
            // character, so each output depends on all earlier characters of the same parity.
            for(i=0;i<chars.length;i++){
                switch(i % 2){case 0:chars[i]^=evenMask;evenMask=((evenMask >>>3 | evenMask << 5) ^ chars[i])&255;break;
                    default:chars[i]^=oddMask;oddMask=((oddMask >>>3 | oddMask << 5) ^ chars[i])&255;break;}}
            STRING_CACHE[index]=new String(chars).intern();
        }
        return STRING_CACHE[index];
    }
}
