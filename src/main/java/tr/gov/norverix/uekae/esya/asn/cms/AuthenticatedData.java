package tr.gov.norverix.uekae.esya.asn.cms;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.asn.x509.AlgorithmIdentifier;

public class AuthenticatedData  extends Asn1Type {

    private static final long serialVersionUID = 55L;

    public CMSVersion version;

    public OriginatorInfo originatorInfo;

    public RecipientInfos recipientInfos;

    public AlgorithmIdentifier macAlgorithm;

    public AlgorithmIdentifier digestAlgorithm;

    public EncapsulatedContentInfo encapContentInfo;

    public AuthAttributes authAttrs;

    public Asn1OctetString mac;

    public UnauthAttributes unauthAttrs;

    public AuthenticatedData() { init
(); }

    public AuthenticatedData
    (CMSVersion version_, OriginatorInfo originatorInfo_, RecipientInfos recipientInfos_, AlgorithmIdentifier macAlgorithm_, AlgorithmIdentifier digestAlgorithm_, EncapsulatedContentInfo encapContentInfo_, AuthAttributes authAttrs_, Asn1OctetString mac_, UnauthAttributes unauthAttrs_) { version = version_; originatorInfo = originatorInfo_; recipientInfos = recipientInfos_; macAlgorithm = macAlgorithm_; digestAlgorithm = digestAlgorithm_; encapContentInfo = encapContentInfo_; authAttrs = authAttrs_; mac = mac_; unauthAttrs = unauthAttrs_; }

    public AuthenticatedData
    (CMSVersion version_, RecipientInfos recipientInfos_, AlgorithmIdentifier macAlgorithm_, EncapsulatedContentInfo encapContentInfo_, Asn1OctetString mac_) { version = version_; recipientInfos = recipientInfos_; macAlgorithm = macAlgorithm_; encapContentInfo = encapContentInfo_; mac = mac_; }

    public AuthenticatedData
    (long version_, OriginatorInfo originatorInfo_, RecipientInfos recipientInfos_, AlgorithmIdentifier macAlgorithm_, AlgorithmIdentifier digestAlgorithm_, EncapsulatedContentInfo encapContentInfo_, AuthAttributes authAttrs_, byte[] mac_, UnauthAttributes unauthAttrs_) { version = new CMSVersion(version_); originatorInfo = originatorInfo_; recipientInfos = recipientInfos_; macAlgorithm = macAlgorithm_; digestAlgorithm = digestAlgorithm_; encapContentInfo = encapContentInfo_; authAttrs = authAttrs_; mac = new Asn1OctetString(mac_); unauthAttrs = unauthAttrs_; }

    public AuthenticatedData
    (long version_, RecipientInfos recipientInfos_, AlgorithmIdentifier macAlgorithm_, EncapsulatedContentInfo encapContentInfo_, byte[] mac_) { version = new CMSVersion(version_); recipientInfos = recipientInfos_; macAlgorithm = macAlgorithm_; encapContentInfo = encapContentInfo_; mac = new Asn1OctetString(mac_); }

    public void init() {
        version = null; 	originatorInfo = null; 	recipientInfos = null; 	macAlgorithm = null; 	digestAlgorithm = null; 	encapContentInfo = null; 	authAttrs = null; 	mac = null; 	unauthAttrs = null; }

    public void decode(
            Asn1BerDecodeBuffer
                    buffer, boolean explicit, int implicitLength)
            throws Asn1Exception, java.io.IOException {

        int flag = CMSVersion.flowFlag();
        int len;

        if (explicit) {
            len = matchTag(buffer, Asn1Tag.SEQUENCE);
        } else {
            len = implicitLength;
        }

        /*--- Initialize all ASN.1 elements to NULL/DEFAULT/0 ---*/

        init();

        /*--- Decode each component, if present ---*/

        IntHolder vlen = new IntHolder();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, len);

        if (!context.matchElemTag((short)0,(short)0, 2, vlen, false))
            throw new Asn1MissingRequiredException
                    (buffer, decryptString(-3548, -1163));

        version = new CMSVersion();
        version.decode(buffer, true, vlen.value);
        if (flag != 0) {
            BaseASNWrapper.markFlow(new BaseASNWrapper[5]);
            throw new Asn1MissingRequiredException
                    (buffer, decryptString(-3548, -1163));
        }

        if (context.
                matchElemTag((short)128,(short)32, 0, vlen, true)) {
            int elemStart = buffer.getByteCount();
            originatorInfo = new OriginatorInfo();
            originatorInfo.decode(buffer, false, vlen.value);
            int actualLen = buffer.getByteCount() - elemStart;

            if ((actualLen != vlen.value) && (vlen.value != -9999))
                throw new Asn1InvalidLengthException();

            if (vlen.value == -9999) {
                matchTag(buffer, Asn1Tag.EOC);
            }
        }

        if (context.
                matchElemTag((short)0,(short)32, 17, vlen, false)) {
            recipientInfos = new RecipientInfos();

            recipientInfos.decode(buffer, true, vlen.value);
            if (flag != 0)
                throw new Asn1MissingRequiredException
                        (buffer, decryptString(-3539, -9915));
        } else throw new Asn1MissingRequiredException
                (buffer, decryptString(-3539, -9915));

        if (context.matchElemTag((short)0,(short)32, 16, vlen, false)) {
            macAlgorithm = new AlgorithmIdentifier();

            macAlgorithm.decode(buffer, true, vlen.value);
            if (flag != 0)
                throw new Asn1MissingRequiredException
                        (buffer, decryptString(-3549, -2221));
        }
        else
            throw new Asn1MissingRequiredException
                    (buffer, decryptString(-3549, -2221));

        if (context.
                matchElemTag((short)128,(short)32, 1, vlen, true)) {
            digestAlgorithm = new AlgorithmIdentifier();
            digestAlgorithm.decode(buffer, false, vlen.value);

            if (vlen.value == -9999)
                matchTag(buffer, Asn1Tag.EOC);
        }

        if (context.matchElemTag((short)0,(short)32, 16, vlen, false)) {
            encapContentInfo = new EncapsulatedContentInfo();

            encapContentInfo.decode(buffer, true, vlen.value);
            if (flag != 0)
                throw new Asn1MissingRequiredException
                        (buffer, decryptString(-3552, -22957));
        }
        else
            throw new Asn1MissingRequiredException
                    (buffer, decryptString(-3552, -22957));

        if (context.
                matchElemTag((short)128,(short)32, 2, vlen, true)) {
            int elemStart = buffer.getByteCount();
            authAttrs = new AuthAttributes();
            authAttrs.decode(buffer, false, vlen.value);
            int actualLen = buffer.getByteCount() - elemStart;

            if ((actualLen != vlen.value) && (vlen.value != -9999))
                throw new Asn1InvalidLengthException();

            if (vlen.value == -9999) {
                matchTag(buffer, Asn1Tag.EOC);
            }
        }

        if (context.matchElemTag((short)0,(short)0, 4, vlen, false)) {
            mac = new Asn1OctetString();
            mac.decode(buffer, true, vlen.value);
            if (flag != 0)
                throw new Asn1MissingRequiredException
                        (buffer, decryptString(-3540, 23620));
        }
        else
            throw new Asn1MissingRequiredException
                    (buffer, decryptString(-3540, 23620));

        if (context.
                matchElemTag((short)128,(short)32, 3, vlen, true)) {
            int elemStart = buffer.getByteCount();
            unauthAttrs = new UnauthAttributes();
            unauthAttrs.decode(buffer, false, vlen.value);
            int actualLen = buffer.getByteCount() - elemStart;

            if ((actualLen != vlen.value) && (vlen.value != -9999))
                throw new Asn1InvalidLengthException();

            if (vlen.value == -9999) {
                matchTag(buffer, Asn1Tag.EOC);
            }
        }

        if (!context.expired()) {
            Asn1Tag tag = buffer.peekTag();

            // a known element tag after the last element means the elements are out of order
            if (tag.equals((short)0,(short)0, 2) ||
                    tag.equals((short)128,(short)32, 0) ||
                    tag.equals((short)0,(short)32, 17) ||
                    tag.equals((short)0,(short)32, 16) ||
                    tag.equals((short)128,(short)32, 1) ||
                    tag.equals((short)128,(short)32, 2) ||
                    tag.equals((short)0,(short)0, 4) ||
                    tag.equals((short)128,(short)32, 3))
                throw new Asn1SeqOrderException();
        }

        try {
            if (explicit && (len == -9999))
                matchTag(buffer, Asn1Tag.EOC);
        }
        catch (Asn1Exception ex) { throw
                wrapError(ex); }
        }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
            throws Asn1Exception
    {
        int encodeLen = 0;
        int flag = CMSVersion.flowFlag();

        if (unauthAttrs != null) {
            int elemLen = unauthAttrs.encode(buffer, false);
            encodeLen += elemLen;

            encodeLen += buffer.encodeTagAndLength((short)128,(short)32,
                    3, elemLen);
        }


        if (mac != null) {
            encodeLen += mac.encode(buffer, true);

            if (flag != 0)
                throw new Asn1MissingRequiredException
                        (decryptString(-3544, -12765));

            if (authAttrs != null) {
                int elemLen = authAttrs.encode(buffer, false);

                encodeLen += elemLen;

                encodeLen += buffer.encodeTagAndLength((short)128,(short)32,
                        2, elemLen);
            }

            if (encapContentInfo != null) {
                encodeLen += encapContentInfo.encode(buffer, true);

                if (flag != 0)
                    throw new Asn1MissingRequiredException
                            (decryptString(-3538, 24914));

                if (digestAlgorithm != null) {
                    int elemLen = digestAlgorithm.encode(buffer, false);

                    encodeLen += elemLen;

                    encodeLen += buffer.encodeTagAndLength((short)128,(short)32,
                            1, elemLen);
                }

                if (macAlgorithm != null) {
                    encodeLen += macAlgorithm.encode(buffer, true);

                    if (flag != 0)
                        throw new Asn1MissingRequiredException
                                (decryptString(-3542, 10357));

                    if (recipientInfos != null) {
                        encodeLen += recipientInfos.encode(buffer, true);

                        if (flag != 0)
                            throw new Asn1MissingRequiredException
                                    (decryptString(-3543, -14796));

                        if (originatorInfo != null) {
                            int elemLen = originatorInfo.encode(buffer, false);

                            encodeLen += elemLen;

                            encodeLen += buffer.encodeTagAndLength((short)128,(short)32,
                                    0, elemLen);
                        }

                        if (version != null) {
                            encodeLen += version.encode(buffer, true);

                            if (flag != 0)
                                throw new Asn1MissingRequiredException
                                        (decryptString(-3541, -32381));

                            if (explicit)
                                encodeLen += buffer.
                                        encodeTagAndLength(
                                                Asn1Tag.SEQUENCE, encodeLen);

                            return encodeLen;
                        } else
                            throw new Asn1MissingRequiredException
                                    (decryptString(-3541, -32381));
                    } else
                        throw new Asn1MissingRequiredException
                                (decryptString(-3543, -14796));
                } else
                    throw new Asn1MissingRequiredException
                            (decryptString(-3542, 10357));
            } else
                throw new Asn1MissingRequiredException
                        (decryptString(-3538, 24914));
        } else
            throw new Asn1MissingRequiredException
                    (decryptString(-3544, -12765));
        }

    public void print(java.io.PrintStream out, String varName, int level)
    {
        indent(out, level);
        out.println(varName + decryptString(-3546, 4187) );

        if (version != null)
            version.print
                    (out, decryptString(-3548, -1163), level + 1);

        if (originatorInfo != null)
            originatorInfo.print
                    (out, decryptString(-3550, 5998), level + 1);

        if (recipientInfos != null)
            recipientInfos.print
                    (out, decryptString(-3539, -9915), level + 1);

        if (macAlgorithm != null)
            macAlgorithm.print
                    (out, decryptString(-3549, -2221), level + 1);

        if (digestAlgorithm != null)
            digestAlgorithm.print
                    (out, decryptString(-3537, -17922), level + 1);

        if (encapContentInfo != null)
            encapContentInfo.print
                    (out, decryptString(-3552, -22957), level + 1);

        if (authAttrs != null)
            authAttrs.print
                    (out, decryptString(-3551, 21872), level + 1);

        if (mac != null)
            mac.print
                    (out, decryptString(-3540, 23620), level + 1);

        if (unauthAttrs != null)
            unauthAttrs.print
                    (out, decryptString(-3547, -13432), level + 1);

        indent(out, level);

        out.println("");
    }
    private static Asn1Exception wrapError(Asn1Exception toThrow) {
        return toThrow;
    }
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;
    // Unmasks the two stored string blocks chunk by chunk; each chunk's length is the character following it.
    static {
        String[] strings = new String[15];
        int count = 0;
        String s = "";
        int sl = s.length();
        char c = '\u0003';
        int pos = -1;
        int mask = 41;
        boolean secondBlock = false;
        while (true) {
            pos++;
            char[] chars = s.substring(pos, pos + c).toCharArray();
            int j = 0;
            do {
                int k;
                switch (j % 7) {
                    case 0: k = 44; break;
                    case 1: k = 71; break;
                    case 2: k = 61; break;
                    case 3: k = 46; break;
                    case 4: k = 26; break;
                    case 5: k = 98; break;
                    default: k = 8; break;
                }
                chars[j] = (char) (chars[j] ^ (mask ^ k));
                j++;
            } while (j < chars.length);
            strings[count++] = new String(chars).intern();
            if ((pos += c) < sl) {
                c = s.charAt(pos);
                continue;
            }
            if (secondBlock)
                break;
            secondBlock = true;
            s = "";
            sl = s.length();
            c = '\u000b';
            pos = -1;
            mask = 21;
        }
        encodedStrings = strings;
        decodedStrings = new String[15];
        setKey(KeyHolder.KEY);
    }
    // Decodes and caches the string at the slot selected by index, using ps as the seed.
    private static String decryptString(int index, int ps) {
        int decInd = (index ^ 0xfffff228) & 0xffff;
        if (decodedStrings[decInd] == null) {
            char[] c = encodedStrings[decInd].toCharArray();
            int prime;
            switch (c[0] & 0xff)
            {
                case 0:prime=28;break;case 1:prime=165;break;case 2:prime=101;break;case 3:prime=220;break;case 4:prime=117;break;case 5:prime=213;break;case 6:prime=174;break;case 7:prime=5;break;case 8:prime=18;break;case 9:prime=226;break;
                case 10:prime=195;break;case 11:prime=63;break;case 12:prime=206;break;case 13:prime=94;break;case 14:prime=51;break;case 15:prime=83;break;case 16:prime=193;break;case 17:prime=23;break;case 18:prime=40;break;case 19:prime=247;break;
                case 20:prime=30;break;case 21:prime=204;break;case 22:prime=60;break;case 23:prime=0;break;case 24:prime=20;break;case 25:prime=36;break;case 26:prime=39;break;case 27:prime=57;break;case 28:prime=139;break;case 29:prime=173;break;
                case 30:prime=186;break;case 31:prime=67;break;case 32:prime=148;break;case 33:prime=17;break;case 34:prime=53;break;case 35:prime=176;break;case 36:prime=202;break;case 37:prime=215;break;case 38:prime=188;break;case 39:prime=185;break;
                case 40:prime=59;break;case 41:prime=74;break;case 42:prime=113;break;case 43:prime=141;break;case 44:prime=96;break;case 45:prime=130;break;case 46:prime=244;break;case 47:prime=232;break;case 48:prime=249;break;case 49:prime=45;break;
                case 50:prime=114;break;case 51:prime=162;break;case 52:prime=144;break;case 53:prime=214;break;case 54:prime=22;break;case 55:prime=47;break;case 56:prime=35;break;case 57:prime=107;break;case 58:prime=95;break;case 59:prime=147;break;
                case 60:prime=133;break;case 61:prime=248;break;case 62:prime=223;break;case 63:prime=7;break;case 64:prime=12;break;case 65:prime=132;break;case 66:prime=126;break;case 67:prime=219;break;case 68:prime=150;break;case 69:prime=27;break;
                case 70:prime=134;break;case 71:prime=42;break;case 72:prime=180;break;case 73:prime=111;break;case 74:prime=52;break;case 75:prime=72;break;case 76:prime=153;break;case 77:prime=225;break;case 78:prime=254;break;case 79:prime=125;break;
                case 80:prime=234;break;case 81:prime=175;break;case 82:prime=201;break;case 83:prime=211;break;case 84:prime=103;break;case 85:prime=29;break;case 86:prime=32;break;case 87:prime=92;break;case 88:prime=55;break;case 89:prime=122;break;
                case 90:prime=33;break;case 91:prime=255;break;case 92:prime=181;break;case 93:prime=230;break;case 94:prime=197;break;case 95:prime=106;break;case 96:prime=131;break;case 97:prime=183;break;case 98:prime=159;break;case 99:prime=81;break;
                case 100:prime=252;break;case 101:prime=87;break;case 102:prime=216;break;case 103:prime=93;break;case 104:prime=120;break;case 105:prime=14;break;case 106:prime=246;break;case 107:prime=127;break;case 108:prime=99;break;case 109:prime=38;break;
                case 110:prime=100;break;case 111:prime=143;break;case 112:prime=227;break;case 113:prime=192;break;case 114:prime=24;break;case 115:prime=61;break;case 116:prime=238;break;case 117:prime=168;break;case 118:prime=9;break;case 119:prime=97;break;
                case 120:prime=37;break;case 121:prime=54;break;case 122:prime=209;break;case 123:prime=161;break;case 124:prime=167;break;case 125:prime=218;break;case 126:prime=224;break;case 127:prime=109;break;case 128:prime=4;break;case 129:prime=98;break;
                case 130:prime=221;break;case 131:prime=76;break;case 132:prime=75;break;case 133:prime=25;break;case 134:prime=149;break;case 135:prime=142;break;case 136:prime=140;break;case 137:prime=129;break;case 138:prime=121;break;case 139:prime=50;break;
                case 140:prime=56;break;case 141:prime=88;break;case 142:prime=34;break;case 143:prime=6;break;case 144:prime=16;break;case 145:prime=177;break;case 146:prime=46;break;case 147:prime=66;break;case 148:prime=250;break;case 149:prime=110;break;
                case 150:prime=189;break;case 151:prime=41;break;case 152:prime=172;break;case 153:prime=13;break;case 154:prime=65;break;case 155:prime=136;break;case 156:prime=43;break;case 157:prime=241;break;case 158:prime=222;break;case 159:prime=242;break;
                case 160:prime=123;break;case 161:prime=145;break;case 162:prime=166;break;case 163:prime=156;break;case 164:prime=69;break;case 165:prime=194;break;case 166:prime=170;break;case 167:prime=212;break;case 168:prime=105;break;case 169:prime=164;break;
                case 170:prime=239;break;case 171:prime=203;break;case 172:prime=62;break;case 173:prime=228;break;case 174:prime=3;break;case 175:prime=82;break;case 176:prime=64;break;case 177:prime=155;break;case 178:prime=182;break;case 179:prime=73;break;
                case 180:prime=205;break;case 181:prime=71;break;case 182:prime=196;break;case 183:prime=240;break;case 184:prime=229;break;case 185:prime=10;break;case 186:prime=200;break;case 187:prime=58;break;case 188:prime=158;break;case 189:prime=184;break;
                case 190:prime=77;break;case 191:prime=217;break;case 192:prime=190;break;case 193:prime=104;break;case 194:prime=91;break;case 195:prime=116;break;case 196:prime=160;break;case 197:prime=19;break;case 198:prime=245;break;case 199:prime=112;break;
                case 200:prime=233;break;case 201:prime=79;break;case 202:prime=124;break;case 203:prime=243;break;case 204:prime=48;break;case 205:prime=102;break;case 206:prime=21;break;case 207:prime=44;break;case 208:prime=90;break;case 209:prime=84;break;
                case 210:prime=253;break;case 211:prime=49;break;case 212:prime=118;break;case 213:prime=154;break;case 214:prime=108;break;case 215:prime=8;break;case 216:prime=115;break;case 217:prime=128;break;case 218:prime=157;break;case 219:prime=191;break;
                case 220:prime=151;break;case 221:prime=85;break;case 222:prime=210;break;case 223:prime=179;break;case 224:prime=138;break;case 225:prime=199;break;case 226:prime=15;break;case 227:prime=26;break;case 228:prime=70;break;case 229:prime=163;break;
                case 230:prime=171;break;case 231:prime=178;break;case 232:prime=207;break;case 233:prime=208;break;case 234:prime=68;break;case 235:prime=86;break;case 236:prime=2;break;case 237:prime=236;break;case 238:prime=198;break;case 239:prime=235;break;
                case 240:prime=137;break;case 241:prime=187;break;case 242:prime=11;break;case 243:prime=31;break;case 244:prime=80;break;case 245:prime=146;break;case 246:prime=1;break;case 247:prime=231;break;case 248:prime=135;break;case 249:prime=89;break;
                case 250:prime=119;break;case 251:prime=152;break;case 252:prime=169;break;case 253:prime=237;break;case 254:prime=251;break;default:prime=78;}
            int seed = (ps & 0xff) - prime; if (seed < 0) seed += 256; int seed1 = ((ps & 0xffff) >>> 8) - prime; if (seed1 < 0) seed1 += 256;
            for (int i = 0; i < c.length; i++) {
                if (i % 2 == 0) {
                    c[i] = (char) (c[i] ^ seed); seed = (seed << 5 | seed >>> 3) ^ c[i]; seed = seed & 0xff;
                }
                else {
                    c[i] = (char) (c[i] ^ seed1); seed1 = (seed1 << 5 | seed1 >>> 3) ^ c[i]; seed1 = seed1 & 0xff;}
            }
            String retVal = new String(c).intern();
            decodedStrings[decInd] = retVal;
        }
        return decodedStrings[decInd];
    }}
