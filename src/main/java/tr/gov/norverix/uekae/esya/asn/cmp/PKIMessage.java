package tr.gov.norverix.uekae.esya.asn.cmp;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;
import java.io.PrintStream;

public class PKIMessage extends Asn1Type {

    public PKIMessage() {
        init();
    }

    public PKIMessage(PKIHeader header_, PKIBody body_, Asn1BitString protection_, PKIMessage_extraCerts extraCerts_) {
        this.header = header_;
        this.body = body_;
        this.protection = protection_;
        this.extraCerts = extraCerts_;
    }

    public PKIMessage(PKIHeader header_, PKIBody body_) {
        this.header = header_;
        this.body = body_;
    }

    public void init() {
        this.header = null;
        this.body = null;
        this.protection = null;
        this.extraCerts = null;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) throws Asn1Exception, IOException {
        // when this guard is set, the required elements are reported as missing
        boolean guard = PKIStatusInfo.decodeGuard();
        int length;
        try {
            length = explicit ? this.matchTag(buffer, Asn1Tag.SEQUENCE) : implicitLength;
        } catch (Asn1Exception e) {
            throw rethrow(e);
        }

        this.init();
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, length);
        IntHolder holder = new IntHolder();

        try {
            if (!context.matchElemTag((short) 0, (short) 32, 16, holder, false)) {
                throw new Asn1MissingRequiredException(buffer, decodeString(6337, 22805));
            }
            this.header = new PKIHeader();
            this.header.decode(buffer, true, holder.value);
            if (guard) {
                throw new Asn1MissingRequiredException(buffer, decodeString(6337, 22805));
            }
        } catch (Asn1Exception e) {
            throw rethrow(e);
        }

        if (context.expired()) {
            try {
                throw new Asn1MissingRequiredException(buffer, decodeString(6338, -913));
            } catch (Asn1Exception e) {
                throw rethrow(e);
            }
        }

        Asn1Tag tag = buffer.peekTag();

        try {
            if (tag.equals((short) 128, (short) 32, 0) || tag.equals((short) 128, (short) 32, 1) || tag.equals((short) 128, (short) 32, 2) || tag.equals((short) 128, (short) 32, 3) || tag.equals((short) 128, (short) 32, 4) || tag.equals((short) 128, (short) 32, 5) || tag.equals((short) 128, (short) 32, 6) || tag.equals((short) 128, (short) 32, 7) || tag.equals((short) 128, (short) 32, 8) || tag.equals((short) 128, (short) 32, 9) || tag.equals((short) 128, (short) 32, 10) || tag.equals((short) 128, (short) 32, 11) || tag.equals((short) 128, (short) 32, 12) || tag.equals((short) 128, (short) 32, 13) || tag.equals((short) 128, (short) 32, 14) || tag.equals((short) 128, (short) 32, 15) || tag.equals((short) 128, (short) 32, 16) || tag.equals((short) 128, (short) 32, 17) || tag.equals((short) 128, (short) 32, 18) || tag.equals((short) 128, (short) 32, 19) || tag.equals((short) 128, (short) 32, 20) || tag.equals((short) 128, (short) 32, 21) || tag.equals((short) 128, (short) 32, 22) || tag.equals((short) 128, (short) 32, 23) || tag.equals((short) 128, (short) 32, 24) || tag.equals((short) 128, (short) 32, 25) || tag.equals((short) 128, (short) 32, 26) || tag.equals((short) 128, (short) 32, 27)) {
                this.body = new PKIBody();
                this.body.decode(buffer, true, holder.value);
                if (guard) {
                    throw new Asn1MissingRequiredException(buffer, decodeString(6338, -913));
                }
            } else {
                throw new Asn1MissingRequiredException(buffer, decodeString(6338, -913));
            }
        } catch (Asn1Exception e) {
            throw rethrow(e);
        }

        try {
            if (context.matchElemTag((short) 128, (short) 32, 0, holder, true)) {
                this.protection = new Asn1BitString();
                this.protection.decode(buffer, true, holder.value);
            }
        } catch (Asn1Exception e) {
            throw rethrow(e);
        }
        try {
            if (context.matchElemTag((short) 128, (short) 32, 1, holder, true)) {
                this.extraCerts = new PKIMessage_extraCerts();
                this.extraCerts.decode(buffer, true, holder.value);
            }
        } catch (Asn1Exception e) {
            throw rethrow(e);
        }
        if (context.expired()) {
            return;
        }

        tag = buffer.peekTag();
        try {
            if (!tag.equals((short) 0, (short) 32, 16) && !tag.equals((short) 128, (short) 32, 0) && !tag.equals((short) 128, (short) 32, 1)) {
                return;
            }
            throw new Asn1SeqOrderException();
        } catch (Asn1Exception e) {
            throw rethrow(e);
        }
    }

    @Override
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        // when this guard is not set, the required elements are reported as missing
        boolean guard = PKIStatusInfo.encodeGuard();
        int length = 0;


        if (this.extraCerts != null) {
            int extraCertsLength = this.extraCerts.encode(buffer, true);
            length += extraCertsLength;
            length += buffer.encodeTagAndLength((short) 128, (short) 32, 1, extraCertsLength);
        }

        int protectionLength;
        if (this.protection != null) {
            protectionLength = this.protection.encode(buffer, true);
            length += protectionLength;
            length += buffer.encodeTagAndLength((short) 128, (short) 32, 0, protectionLength);
        }

        if (this.body == null) {
            throw new Asn1MissingRequiredException(decodeString(6336, -30859));
        }
        length += this.body.encode(buffer, true);
        if (!guard) {
            throw new Asn1MissingRequiredException(decodeString(6336, -30859));
        }

        if (this.header == null) {
            throw new Asn1MissingRequiredException(decodeString(6339, 28547));
        }
        length += this.header.encode(buffer, true);
        if (!guard) {
            throw new Asn1MissingRequiredException(decodeString(6339, 28547));
        }

        if (explicit) {
            length += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, length);
        }

        return length;
    }

    @Override
    public void print(PrintStream _out, String _varName, int _level) {
        try {
            indent(_out, _level);
            _out.println(_varName + decodeString(6341, 23911));
        } catch (Asn1MissingRequiredException e) {
            throw rethrow(e);
        }

        try {
            if (this.header != null) {
                this.header.print(_out, decodeString(6337, 22805), _level + 1);
            }
        } catch (Asn1MissingRequiredException e) {
            throw rethrow(e);
        }

        try {
            if (this.body != null) {
                this.body.print(_out, decodeString(6338, -913), _level + 1);
            }
        } catch (Asn1MissingRequiredException e) {
            throw rethrow(e);
        }

        try {
            if (this.protection != null) {
                this.protection.print(_out, decodeString(6340, -10599), _level + 1);
            }
        } catch (Asn1MissingRequiredException e) {
            throw rethrow(e);
        }

        try {
            if (this.extraCerts != null) {
                this.extraCerts.print(_out, decodeString(6343, 10982), _level + 1);
            }
        } catch (Asn1MissingRequiredException e) {
            throw rethrow(e);
        }

        indent(_out, _level);
        _out.println("");
    }

    private static Asn1Exception rethrow(Asn1Exception e) {
        return e;
    }

    public PKIHeader header;
    public PKIBody body;
    public Asn1BitString protection;
    public PKIMessage_extraCerts extraCerts;
    private static final long serialVersionUID = 55L;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    static {
        // Two data blocks, each split into chunks; every chunk after the first is
        // preceded by its length. Each chunk is XOR-decoded with the block's key.
        String[] strings = new String[7];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '\u0006';
        int position = -1;
        int key = 103;
        boolean lastBlock = false;

        while (true) {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 54;
                        break;
                    case 1:
                        mask = 25;
                        break;
                    case 2:
                        mask = 52;
                        break;
                    case 3:
                        mask = 79;
                        break;
                    case 4:
                        mask = 40;
                        break;
                    case 5:
                        mask = 113;
                        break;
                    default:
                        mask = 116;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);

            strings[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "";
            dataLength = data.length();
            chunkLength = '\n';
            position = -1;
            key = 16;
            lastBlock = true;
        }

        encodedStrings = strings;
        decodedStrings = new String[7];
        setKey(RuntimeKey.KEY);
    }

    private static String decodeString(int id, int seed) {
        int index = (id ^ 6337) & '\uffff';
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int shift;
            switch (chars[0] & 0xff) {
                case 0:
                    shift = 176;
                    break;
                case 1:
                    shift = 117;
                    break;
                case 2:
                    shift = 129;
                    break;
                case 3:
                    shift = 171;
                    break;
                case 4:
                    shift = 166;
                    break;
                case 5:
                    shift = 252;
                    break;
                case 6:
                    shift = 154;
                    break;
                case 7:
                    shift = 95;
                    break;
                case 8:
                    shift = 63;
                    break;
                case 9:
                    shift = 250;
                    break;
                case 10:
                    shift = 215;
                    break;
                case 11:
                    shift = 239;
                    break;
                case 12:
                    shift = 56;
                    break;
                case 13:
                    shift = 86;
                    break;
                case 14:
                    shift = 206;
                    break;
                case 15:
                    shift = 147;
                    break;
                case 16:
                    shift = 121;
                    break;
                case 17:
                    shift = 132;
                    break;
                case 18:
                    shift = 119;
                    break;
                case 19:
                    shift = 160;
                    break;
                case 20:
                    shift = 75;
                    break;
                case 21:
                    shift = 13;
                    break;
                case 22:
                    shift = 240;
                    break;
                case 23:
                    shift = 27;
                    break;
                case 24:
                    shift = 210;
                    break;
                case 25:
                    shift = 92;
                    break;
                case 26:
                    shift = 58;
                    break;
                case 27:
                    shift = 57;
                    break;
                case 28:
                    shift = 139;
                    break;
                case 29:
                    shift = 182;
                    break;
                case 30:
                    shift = 49;
                    break;
                case 31:
                    shift = 137;
                    break;
                case 32:
                    shift = 41;
                    break;
                case 33:
                    shift = 122;
                    break;
                case 34:
                    shift = 40;
                    break;
                case 35:
                    shift = 5;
                    break;
                case 36:
                    shift = 190;
                    break;
                case 37:
                    shift = 6;
                    break;
                case 38:
                    shift = 93;
                    break;
                case 39:
                    shift = 135;
                    break;
                case 40:
                    shift = 77;
                    break;
                case 41:
                    shift = 165;
                    break;
                case 42:
                    shift = 118;
                    break;
                case 43:
                    shift = 85;
                    break;
                case 44:
                    shift = 248;
                    break;
                case 45:
                    shift = 228;
                    break;
                case 46:
                    shift = 89;
                    break;
                case 47:
                    shift = 65;
                    break;
                case 48:
                    shift = 148;
                    break;
                case 49:
                    shift = 201;
                    break;
                case 50:
                    shift = 191;
                    break;
                case 51:
                    shift = 225;
                    break;
                case 52:
                    shift = 90;
                    break;
                case 53:
                    shift = 233;
                    break;
                case 54:
                    shift = 31;
                    break;
                case 55:
                    shift = 174;
                    break;
                case 56:
                    shift = 69;
                    break;
                case 57:
                    shift = 45;
                    break;
                case 58:
                    shift = 4;
                    break;
                case 59:
                    shift = 14;
                    break;
                case 60:
                    shift = 184;
                    break;
                case 61:
                    shift = 113;
                    break;
                case 62:
                    shift = 60;
                    break;
                case 63:
                    shift = 3;
                    break;
                case 64:
                    shift = 195;
                    break;
                case 65:
                    shift = 104;
                    break;
                case 66:
                    shift = 142;
                    break;
                case 67:
                    shift = 198;
                    break;
                case 68:
                    shift = 179;
                    break;
                case 69:
                    shift = 188;
                    break;
                case 70:
                    shift = 158;
                    break;
                case 71:
                    shift = 247;
                    break;
                case 72:
                    shift = 175;
                    break;
                case 73:
                    shift = 73;
                    break;
                case 74:
                    shift = 115;
                    break;
                case 75:
                    shift = 203;
                    break;
                case 76:
                    shift = 54;
                    break;
                case 77:
                    shift = 221;
                    break;
                case 78:
                    shift = 194;
                    break;
                case 79:
                    shift = 212;
                    break;
                case 80:
                    shift = 211;
                    break;
                case 81:
                    shift = 200;
                    break;
                case 82:
                    shift = 70;
                    break;
                case 83:
                    shift = 18;
                    break;
                case 84:
                    shift = 218;
                    break;
                case 85:
                    shift = 226;
                    break;
                case 86:
                    shift = 111;
                    break;
                case 87:
                    shift = 33;
                    break;
                case 88:
                    shift = 10;
                    break;
                case 89:
                    shift = 193;
                    break;
                case 90:
                    shift = 2;
                    break;
                case 91:
                    shift = 232;
                    break;
                case 92:
                    shift = 99;
                    break;
                case 93:
                    shift = 187;
                    break;
                case 94:
                    shift = 44;
                    break;
                case 95:
                    shift = 101;
                    break;
                case 96:
                    shift = 219;
                    break;
                case 97:
                    shift = 156;
                    break;
                case 98:
                    shift = 48;
                    break;
                case 99:
                    shift = 66;
                    break;
                case 100:
                    shift = 15;
                    break;
                case 101:
                    shift = 140;
                    break;
                case 102:
                    shift = 159;
                    break;
                case 103:
                    shift = 120;
                    break;
                case 104:
                    shift = 105;
                    break;
                case 105:
                    shift = 144;
                    break;
                case 106:
                    shift = 245;
                    break;
                case 107:
                    shift = 81;
                    break;
                case 108:
                    shift = 82;
                    break;
                case 109:
                    shift = 22;
                    break;
                case 110:
                    shift = 151;
                    break;
                case 111:
                    shift = 207;
                    break;
                case 112:
                    shift = 204;
                    break;
                case 113:
                    shift = 78;
                    break;
                case 114:
                    shift = 177;
                    break;
                case 115:
                    shift = 168;
                    break;
                case 116:
                    shift = 251;
                    break;
                case 117:
                    shift = 236;
                    break;
                case 118:
                    shift = 213;
                    break;
                case 119:
                    shift = 116;
                    break;
                case 120:
                    shift = 59;
                    break;
                case 121:
                    shift = 64;
                    break;
                case 122:
                    shift = 94;
                    break;
                case 123:
                    shift = 172;
                    break;
                case 124:
                    shift = 112;
                    break;
                case 125:
                    shift = 9;
                    break;
                case 126:
                    shift = 162;
                    break;
                case 127:
                    shift = 223;
                    break;
                case 128:
                    shift = 185;
                    break;
                case 129:
                    shift = 249;
                    break;
                case 130:
                    shift = 30;
                    break;
                case 131:
                    shift = 47;
                    break;
                case 132:
                    shift = 178;
                    break;
                case 133:
                    shift = 7;
                    break;
                case 134:
                    shift = 96;
                    break;
                case 135:
                    shift = 11;
                    break;
                case 136:
                    shift = 173;
                    break;
                case 137:
                    shift = 103;
                    break;
                case 138:
                    shift = 243;
                    break;
                case 139:
                    shift = 88;
                    break;
                case 140:
                    shift = 181;
                    break;
                case 141:
                    shift = 254;
                    break;
                case 142:
                    shift = 29;
                    break;
                case 143:
                    shift = 76;
                    break;
                case 144:
                    shift = 237;
                    break;
                case 145:
                    shift = 238;
                    break;
                case 146:
                    shift = 74;
                    break;
                case 147:
                    shift = 72;
                    break;
                case 148:
                    shift = 150;
                    break;
                case 149:
                    shift = 32;
                    break;
                case 150:
                    shift = 155;
                    break;
                case 151:
                    shift = 97;
                    break;
                case 152:
                    shift = 170;
                    break;
                case 153:
                    shift = 231;
                    break;
                case 154:
                    shift = 17;
                    break;
                case 155:
                    shift = 253;
                    break;
                case 156:
                    shift = 16;
                    break;
                case 157:
                    shift = 55;
                    break;
                case 158:
                    shift = 34;
                    break;
                case 159:
                    shift = 216;
                    break;
                case 160:
                    shift = 157;
                    break;
                case 161:
                    shift = 39;
                    break;
                case 162:
                    shift = 141;
                    break;
                case 163:
                    shift = 71;
                    break;
                case 164:
                    shift = 205;
                    break;
                case 165:
                    shift = 152;
                    break;
                case 166:
                    shift = 87;
                    break;
                case 167:
                    shift = 79;
                    break;
                case 168:
                    shift = 23;
                    break;
                case 169:
                    shift = 217;
                    break;
                case 170:
                    shift = 146;
                    break;
                case 171:
                    shift = 180;
                    break;
                case 172:
                    shift = 84;
                    break;
                case 173:
                    shift = 19;
                    break;
                case 174:
                    shift = 28;
                    break;
                case 175:
                    shift = 128;
                    break;
                case 176:
                    shift = 153;
                    break;
                case 177:
                    shift = 24;
                    break;
                case 178:
                    shift = 1;
                    break;
                case 179:
                    shift = 145;
                    break;
                case 180:
                    shift = 98;
                    break;
                case 181:
                    shift = 80;
                    break;
                case 182:
                    shift = 169;
                    break;
                case 183:
                    shift = 67;
                    break;
                case 184:
                    shift = 38;
                    break;
                case 185:
                    shift = 124;
                    break;
                case 186:
                    shift = 134;
                    break;
                case 187:
                    shift = 50;
                    break;
                case 188:
                    shift = 35;
                    break;
                case 189:
                    shift = 255;
                    break;
                case 190:
                    shift = 126;
                    break;
                case 191:
                    shift = 61;
                    break;
                case 192:
                    shift = 109;
                    break;
                case 193:
                    shift = 192;
                    break;
                case 194:
                    shift = 62;
                    break;
                case 195:
                    shift = 214;
                    break;
                case 196:
                    shift = 199;
                    break;
                case 197:
                    shift = 234;
                    break;
                case 198:
                    shift = 91;
                    break;
                case 199:
                    shift = 131;
                    break;
                case 200:
                    shift = 68;
                    break;
                case 201:
                    shift = 202;
                    break;
                case 202:
                    shift = 127;
                    break;
                case 203:
                    shift = 164;
                    break;
                case 204:
                    shift = 83;
                    break;
                case 205:
                    shift = 227;
                    break;
                case 206:
                    shift = 149;
                    break;
                case 207:
                    shift = 110;
                    break;
                case 208:
                    shift = 8;
                    break;
                case 209:
                    shift = 12;
                    break;
                case 210:
                    shift = 209;
                    break;
                case 211:
                    shift = 246;
                    break;
                case 212:
                    shift = 100;
                    break;
                case 213:
                    shift = 235;
                    break;
                case 214:
                    shift = 51;
                    break;
                case 215:
                    shift = 186;
                    break;
                case 216:
                    shift = 136;
                    break;
                case 217:
                    shift = 26;
                    break;
                case 218:
                    shift = 229;
                    break;
                case 219:
                    shift = 43;
                    break;
                case 220:
                    shift = 189;
                    break;
                case 221:
                    shift = 161;
                    break;
                case 222:
                    shift = 53;
                    break;
                case 223:
                    shift = 196;
                    break;
                case 224:
                    shift = 222;
                    break;
                case 225:
                    shift = 130;
                    break;
                case 226:
                    shift = 197;
                    break;
                case 227:
                    shift = 220;
                    break;
                case 228:
                    shift = 123;
                    break;
                case 229:
                    shift = 114;
                    break;
                case 230:
                    shift = 102;
                    break;
                case 231:
                    shift = 183;
                    break;
                case 232:
                    shift = 125;
                    break;
                case 233:
                    shift = 37;
                    break;
                case 234:
                    shift = 224;
                    break;
                case 235:
                    shift = 167;
                    break;
                case 236:
                    shift = 138;
                    break;
                case 237:
                    shift = 230;
                    break;
                case 238:
                    shift = 20;
                    break;
                case 239:
                    shift = 143;
                    break;
                case 240:
                    shift = 133;
                    break;
                case 241:
                    shift = 36;
                    break;
                case 242:
                    shift = 208;
                    break;
                case 243:
                    shift = 163;
                    break;
                case 244:
                    shift = 107;
                    break;
                case 245:
                    shift = 52;
                    break;
                case 246:
                    shift = 241;
                    break;
                case 247:
                    shift = 0;
                    break;
                case 248:
                    shift = 42;
                    break;
                case 249:
                    shift = 242;
                    break;
                case 250:
                    shift = 46;
                    break;
                case 251:
                    shift = 106;
                    break;
                case 252:
                    shift = 25;
                    break;
                case 253:
                    shift = 108;
                    break;
                case 254:
                    shift = 21;
                    break;
                default:
                    shift = 244;
            }

            int lowKey = (seed & 255) - shift;
            if (lowKey < 0) {
                lowKey += 256;
            }

            int highKey = ((seed & '\uffff') >>> 8) - shift;
            if (highKey < 0) {
                highKey += 256;
            }

            for (int i = 0; i < chars.length; ++i) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ lowKey);
                    lowKey = (chars[i] ^ (lowKey >>> 3 | lowKey << 5)) & 255;
                } else {
                    chars[i] = (char) (chars[i] ^ highKey);
                    highKey = (chars[i] ^ (highKey >>> 3 | highKey << 5)) & 255;
                }
            }

            decodedStrings[index] = (new String(chars)).intern();
        }

        return decodedStrings[index];
    }
}
