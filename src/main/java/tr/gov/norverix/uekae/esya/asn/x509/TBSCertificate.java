package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BigInteger;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

/**
 * Describes asn.1 SEQUENCE <b>TBSCertificate</b>.
 */
public class TBSCertificate extends Asn1Type
{
    private static final long serialVersionUID = 55L;
    public Version version;
    public com.objsys.asn1j.runtime.Asn1BigInteger serialNumber;
    public AlgorithmIdentifier signature;
    public Name issuer;
    public Validity validity;
    public Name subject;
    public SubjectPublicKeyInfo subjectPublicKeyInfo;
    public com.objsys.asn1j.runtime.Asn1BitString issuerUniqueID;
    public com.objsys.asn1j.runtime.Asn1BitString subjectUniqueID;
    public Extensions extensions;

    public TBSCertificate()
    {
        init();
    }

    public TBSCertificate(
        Version version_,
        com.objsys.asn1j.runtime.Asn1BigInteger serialNumber_,
        AlgorithmIdentifier signature_,
        Name issuer_,
        Validity validity_,
        Name subject_,
        SubjectPublicKeyInfo subjectPublicKeyInfo_,
        com.objsys.asn1j.runtime.Asn1BitString issuerUniqueID_,
        com.objsys.asn1j.runtime.Asn1BitString subjectUniqueID_,
        Extensions extensions_
    )
    {
        this.version = version_;
        this.serialNumber = serialNumber_;
        this.signature = signature_;
        this.issuer = issuer_;
        this.validity = validity_;
        this.subject = subject_;
        this.subjectPublicKeyInfo = subjectPublicKeyInfo_;
        this.issuerUniqueID = issuerUniqueID_;
        this.subjectUniqueID = subjectUniqueID_;
        this.extensions = extensions_;
    }

    public TBSCertificate(
        com.objsys.asn1j.runtime.Asn1BigInteger serialNumber_,
        AlgorithmIdentifier signature_,
        Name issuer_,
        Validity validity_,
        Name subject_,
        SubjectPublicKeyInfo subjectPublicKeyInfo_
    )
    {
        this.version = new Version(0L);
        this.serialNumber = serialNumber_;
        this.signature = signature_;
        this.issuer = issuer_;
        this.validity = validity_;
        this.subject = subject_;
        this.subjectPublicKeyInfo = subjectPublicKeyInfo_;
    }

    public TBSCertificate(
        long version_,
        com.objsys.asn1j.runtime.Asn1BigInteger serialNumber_,
        AlgorithmIdentifier signature_,
        Name issuer_,
        Validity validity_,
        Name subject_,
        SubjectPublicKeyInfo subjectPublicKeyInfo_,
        com.objsys.asn1j.runtime.Asn1BitString issuerUniqueID_,
        com.objsys.asn1j.runtime.Asn1BitString subjectUniqueID_,
        Extensions extensions_
    )
    {
        this.version = new Version(version_);
        this.serialNumber = serialNumber_;
        this.signature = signature_;
        this.issuer = issuer_;
        this.validity = validity_;
        this.subject = subject_;
        this.subjectPublicKeyInfo = subjectPublicKeyInfo_;
        this.issuerUniqueID = issuerUniqueID_;
        this.subjectUniqueID = subjectUniqueID_;
        this.extensions = extensions_;
    }

    public void init()
    {
        this.version = new Version(0L);
        this.serialNumber = null;
        this.signature = null;
        this.issuer = null;
        this.validity = null;
        this.subject = null;
        this.subjectPublicKeyInfo = null;
        this.issuerUniqueID = null;
        this.subjectUniqueID = null;
        this.extensions = null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if ((obj instanceof TBSCertificate) == false) return false;
        TBSCertificate other = (TBSCertificate) obj;
        if (version == null) {
            if (other.version != null)
                return false;
        }
        else if (!version.equals(other.version))
            return false;
        if (serialNumber == null) {
            if (other.serialNumber != null)
                return false;
        }
        else if (!serialNumber.equals(other.serialNumber))
            return false;
        if (signature == null) {
            if (other.signature != null)
                return false;
        }
        else if (!signature.equals(other.signature))
            return false;
        if (issuer == null) {
            if (other.issuer != null)
                return false;
        }
        else if (!issuer.equals(other.issuer))
            return false;
        if (validity == null) {
            if (other.validity != null)
                return false;
        }
        else if (!validity.equals(other.validity))
            return false;
        if (subject == null) {
            if (other.subject != null)
                return false;
        }
        else if (!subject.equals(other.subject))
            return false;
        if (subjectPublicKeyInfo == null) {
            if (other.subjectPublicKeyInfo != null)
                return false;
        }
        else if (!subjectPublicKeyInfo.equals(other.subjectPublicKeyInfo))
            return false;
        if (issuerUniqueID == null) {
            if (other.issuerUniqueID != null)
                return false;
        }
        else if (!issuerUniqueID.equals(other.issuerUniqueID))
            return false;
        if (subjectUniqueID == null) {
            if (other.subjectUniqueID != null)
                return false;
        }
        else if (!subjectUniqueID.equals(other.subjectUniqueID))
            return false;
        if (extensions == null) {
            if (other.extensions != null)
                return false;
        }
        else if (!extensions.equals(other.extensions))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // absent fields are skipped rather than counted as zero
        if (version != null) result = prime * result + version.hashCode();
        if (serialNumber != null) result = prime * result + serialNumber.hashCode();
        if (signature != null) result = prime * result + signature.hashCode();
        if (issuer != null) result = prime * result + issuer.hashCode();
        if (validity != null) result = prime * result + validity.hashCode();
        if (subject != null) result = prime * result + subject.hashCode();
        if (subjectPublicKeyInfo != null) result = prime * result + subjectPublicKeyInfo.hashCode();
        if (issuerUniqueID != null) result = prime * result + issuerUniqueID.hashCode();
        if (subjectUniqueID != null) result = prime * result + subjectUniqueID.hashCode();
        if (extensions != null) result = prime * result + extensions.hashCode();
        return result;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer berbuf, boolean explicit, int implicitLen)
        throws Asn1Exception, java.io.IOException
    {
        int seqLen;


        if (explicit) {
            seqLen = matchTag(berbuf, Asn1Tag.SEQUENCE);
        } else {
            seqLen = implicitLen;
        }


        init();
        Asn1BerDecodeContext context =
            new Asn1BerDecodeContext(berbuf, seqLen);
        IntHolder lenHolder = new IntHolder();

        if (context.matchElemTag((short) 128, (short) 32, 0, lenHolder, true)) {
            int elemStart = berbuf.getByteCount();
            version = new Version();
            version.decode(berbuf, true, lenHolder.value);

            int actualLen = berbuf.getByteCount() - elemStart;
            if (actualLen != lenHolder.value && lenHolder.value != -9999)
                throw new Asn1InvalidLengthException();
        }
        if (context.matchElemTag((short) 0, (short) 0, 2, lenHolder, false)) {
            serialNumber = new Asn1BigInteger();
            serialNumber.decode(berbuf, true, lenHolder.value);
        }
        else {
            throw new Asn1MissingRequiredException(berbuf, decryptString(-12129, -7232));
        }
        if (context.matchElemTag((short) 0, (short) 32, 16, lenHolder, false)) {
            signature = new AlgorithmIdentifier();
            signature.decode(berbuf, true, lenHolder.value);
        }
        else {
            throw new Asn1MissingRequiredException(berbuf, decryptString(-12138, 7826));
        }
        if (context.matchElemTag((short) 0, (short) 32, 16, lenHolder, false)) {
            issuer = new Name();
            issuer.decode(berbuf, true, lenHolder.value);
        }
        else {
            throw new Asn1MissingRequiredException(berbuf, decryptString(-12141, -12666));
        }
        if (context.matchElemTag((short) 0, (short) 32, 16, lenHolder, false)) {
            validity = new Validity();
            validity.decode(berbuf, true, lenHolder.value);
        }
        else {
            throw new Asn1MissingRequiredException(berbuf, decryptString(-12137, 20725));
        }
        if (context.matchElemTag((short) 0, (short) 32, 16, lenHolder, false)) {
            subject = new Name();
            subject.decode(berbuf, true, lenHolder.value);
        }
        else {
            throw new Asn1MissingRequiredException(berbuf, decryptString(-12136, 26222));
        }
        if (context.matchElemTag((short) 0, (short) 32, 16, lenHolder, false)) {
            subjectPublicKeyInfo = new SubjectPublicKeyInfo();
            subjectPublicKeyInfo.decode(berbuf, true, lenHolder.value);
        }
        else {
            throw new Asn1MissingRequiredException(berbuf, decryptString(-12135, -13255));
        }
        if (context.matchElemTag((short) 128, (short) 0, 1, lenHolder, true)) {
            issuerUniqueID = new com.objsys.asn1j.runtime.Asn1BitString();
            issuerUniqueID.decode(berbuf, false, lenHolder.value);
        }
        if (context.matchElemTag((short) 128, (short) 0, 2, lenHolder, true)) {
            subjectUniqueID = new com.objsys.asn1j.runtime.Asn1BitString();
            subjectUniqueID.decode(berbuf, false, lenHolder.value);
        }

        if (context.matchElemTag((short) 128, (short) 32, 3, lenHolder, true)) {
            int elemStart = berbuf.getByteCount();
            extensions = new Extensions();
            extensions.decode(berbuf, true, lenHolder.value);

            int actualLen = berbuf.getByteCount() - elemStart;
            if (actualLen != lenHolder.value && lenHolder.value != -9999)
                throw new Asn1InvalidLengthException();
        }
        if (!context.expired()) {
            Asn1Tag nextTag = berbuf.peekTag();
            if (false
                || nextTag.equals((short) 128, (short) 32, 0)
                || nextTag.equals((short) 0, (short) 0, 2)
                || nextTag.equals((short) 0, (short) 32, 16)
                || nextTag.equals((short) 128, (short) 0, 1)
                || nextTag.equals((short) 128, (short) 0, 2)
                || nextTag.equals((short) 128, (short) 32, 3)) {
                throw new Asn1SeqOrderException();
            }
        }

    }

    @Override
    public int encode(Asn1BerEncodeBuffer reverseBerbuf, boolean explicit)
        throws Asn1Exception
    {
        int totalLen = 0;


        if (extensions != null) {
            int elemLen = extensions.encode(reverseBerbuf, true);
            totalLen += elemLen;
            totalLen += reverseBerbuf.encodeTagAndLength((short) 128, (short) 32, 3, elemLen);
        }

        if (subjectUniqueID != null) {
            int elemLen = subjectUniqueID.encode(reverseBerbuf, false);
            totalLen += elemLen;
            totalLen += reverseBerbuf.encodeTagAndLength((short) 128, (short) 0, 2, elemLen);
        }

        if (issuerUniqueID != null) {
            int elemLen = issuerUniqueID.encode(reverseBerbuf, false);
            totalLen += elemLen;
            totalLen += reverseBerbuf.encodeTagAndLength((short) 128, (short) 0, 1, elemLen);
        }

        if (subjectPublicKeyInfo != null) {
            totalLen += subjectPublicKeyInfo.encode(reverseBerbuf, true);
        } else {
            throw new Asn1MissingRequiredException(decryptString(-12135, -13255));
        }

        if (subject != null) {
            totalLen += subject.encode(reverseBerbuf, true);
        } else {
            throw new Asn1MissingRequiredException(decryptString(-12136, 26222));
        }

        if (validity != null) {
            totalLen += validity.encode(reverseBerbuf, true);
        } else {
            throw new Asn1MissingRequiredException(decryptString(-12137, 20725));
        }

        if (issuer != null) {
            totalLen += issuer.encode(reverseBerbuf, true);
        } else {
            throw new Asn1MissingRequiredException(decryptString(-12141, -12666));
        }

        if (signature != null) {
            totalLen += signature.encode(reverseBerbuf, true);
        } else {
            throw new Asn1MissingRequiredException(decryptString(-12138, 7826));
        }

        if (serialNumber != null) {
            totalLen += serialNumber.encode(reverseBerbuf, true);
        } else {
            throw new Asn1MissingRequiredException(decryptString(-12129, -7232));
        }


        if (version != null && !version.equals(0L)) {
            int elemLen = version.encode(reverseBerbuf, true);
            totalLen += elemLen;
            totalLen += reverseBerbuf.encodeTagAndLength((short) 128, (short) 32, 0, elemLen);
        }

        if (explicit) {
            totalLen += reverseBerbuf.encodeTagAndLength(Asn1Tag.SEQUENCE, totalLen);
        }

        return totalLen;
    }

    @Override
    public void print(java.io.PrintStream _out, String _varName, int _level)
    {
        indent(_out, _level); _out.println(_varName + decryptString(-12130, -25602));

        if (version != null)
            version.print(_out, decryptString(-12155, -23078), _level + 1);

        if (serialNumber != null)
            serialNumber.print(_out, decryptString(-12134, -992), _level + 1);

        if (signature != null)
            signature.print(_out, decryptString(-12132, -31854), _level + 1);

        if (issuer != null)
            issuer.print(_out, decryptString(-12131, -4719), _level + 1);

        if (validity != null)
            validity.print(_out, decryptString(-12143, 16309), _level + 1);

        if (subject != null)
            subject.print(_out, decryptString(-12140, 13477), _level + 1);

        if (subjectPublicKeyInfo != null)
            subjectPublicKeyInfo.print(_out, decryptString(-12133, 12194), _level + 1);

        if (issuerUniqueID != null)
            issuerUniqueID.print(_out, decryptString(-12139, -18981), _level + 1);

        if (subjectUniqueID != null)
            subjectUniqueID.print(_out, decryptString(-12144, 20114), _level + 1);

        if (extensions != null)
            extensions.print(_out, decryptString(-12142, -32584), _level + 1);

        indent(_out, _level); _out.println("");
    }

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Unpacks the string table: two packed parts of length-prefixed entries, each masked with its own key.
    static {
        String[] table = new String[17];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char entryLength = '\u000e';
        int pos = -1;
        int partKey = 75;
        boolean secondPart = false;
        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + entryLength).toCharArray();
            int j = 0;
            do {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 121;
                        break;
                    case 1:
                        mask = 65;
                        break;
                    case 2:
                        mask = 112;
                        break;
                    case 3:
                        mask = 11;
                        break;
                    case 4:
                        mask = 115;
                        break;
                    case 5:
                        mask = 94;
                        break;
                    default:
                        mask = 15;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (partKey ^ mask));
                j++;
            } while (j < chars.length);
            table[count++] = new String(chars).intern();
            if ((pos += entryLength) < packedLength) {
                entryLength = packed.charAt(pos);
            } else if (!secondPart) {
                packed = "";
                packedLength = "".length();
                entryLength = '\f';
                pos = -1;
                partKey = 124;
                secondPart = true;
            } else {
                break;
            }
        }
        encodedStrings = table;
        decodedStrings = new String[17];
        setKey(KeyHolder.KEY);
    }

    private static String decryptString(int key, int keyAdd) {
        key = (key ^ 0xffffd095) & 0xFFFF;
        if (decodedStrings[key] == null) {
            char[] data = encodedStrings[key].toCharArray();
            int seed;
            // seed is picked by the first char of the encoded entry
            switch (data[0] & 0xFF) {
                case 0:
                    seed = 134;
                    break;
                case 1:
                    seed = 226;
                    break;
                case 2:
                    seed = 33;
                    break;
                case 3:
                    seed = 35;
                    break;
                case 4:
                    seed = 75;
                    break;
                case 5:
                    seed = 103;
                    break;
                case 6:
                    seed = 83;
                    break;
                case 7:
                    seed = 10;
                    break;
                case 8:
                    seed = 37;
                    break;
                case 9:
                    seed = 130;
                    break;
                case 10:
                    seed = 203;
                    break;
                case 11:
                    seed = 74;
                    break;
                case 12:
                    seed = 198;
                    break;
                case 13:
                    seed = 82;
                    break;
                case 14:
                    seed = 90;
                    break;
                case 15:
                    seed = 126;
                    break;
                case 16:
                    seed = 223;
                    break;
                case 17:
                    seed = 2;
                    break;
                case 18:
                    seed = 5;
                    break;
                case 19:
                    seed = 178;
                    break;
                case 20:
                    seed = 89;
                    break;
                case 21:
                    seed = 3;
                    break;
                case 22:
                    seed = 187;
                    break;
                case 23:
                    seed = 181;
                    break;
                case 24:
                    seed = 208;
                    break;
                case 25:
                    seed = 202;
                    break;
                case 26:
                    seed = 112;
                    break;
                case 27:
                    seed = 201;
                    break;
                case 28:
                    seed = 240;
                    break;
                case 29:
                    seed = 193;
                    break;
                case 30:
                    seed = 46;
                    break;
                case 31:
                    seed = 132;
                    break;
                case 32:
                    seed = 49;
                    break;
                case 33:
                    seed = 255;
                    break;
                case 34:
                    seed = 68;
                    break;
                case 35:
                    seed = 32;
                    break;
                case 36:
                    seed = 189;
                    break;
                case 37:
                    seed = 120;
                    break;
                case 38:
                    seed = 36;
                    break;
                case 39:
                    seed = 105;
                    break;
                case 40:
                    seed = 23;
                    break;
                case 41:
                    seed = 160;
                    break;
                case 42:
                    seed = 214;
                    break;
                case 43:
                    seed = 171;
                    break;
                case 44:
                    seed = 170;
                    break;
                case 45:
                    seed = 109;
                    break;
                case 46:
                    seed = 97;
                    break;
                case 47:
                    seed = 81;
                    break;
                case 48:
                    seed = 221;
                    break;
                case 49:
                    seed = 16;
                    break;
                case 50:
                    seed = 153;
                    break;
                case 51:
                    seed = 110;
                    break;
                case 52:
                    seed = 218;
                    break;
                case 53:
                    seed = 136;
                    break;
                case 54:
                    seed = 111;
                    break;
                case 55:
                    seed = 4;
                    break;
                case 56:
                    seed = 87;
                    break;
                case 57:
                    seed = 245;
                    break;
                case 58:
                    seed = 121;
                    break;
                case 59:
                    seed = 58;
                    break;
                case 60:
                    seed = 219;
                    break;
                case 61:
                    seed = 104;
                    break;
                case 62:
                    seed = 149;
                    break;
                case 63:
                    seed = 191;
                    break;
                case 64:
                    seed = 156;
                    break;
                case 65:
                    seed = 152;
                    break;
                case 66:
                    seed = 41;
                    break;
                case 67:
                    seed = 59;
                    break;
                case 68:
                    seed = 21;
                    break;
                case 69:
                    seed = 78;
                    break;
                case 70:
                    seed = 119;
                    break;
                case 71:
                    seed = 0;
                    break;
                case 72:
                    seed = 95;
                    break;
                case 73:
                    seed = 127;
                    break;
                case 74:
                    seed = 9;
                    break;
                case 75:
                    seed = 12;
                    break;
                case 76:
                    seed = 141;
                    break;
                case 77:
                    seed = 220;
                    break;
                case 78:
                    seed = 1;
                    break;
                case 79:
                    seed = 167;
                    break;
                case 80:
                    seed = 67;
                    break;
                case 81:
                    seed = 99;
                    break;
                case 82:
                    seed = 44;
                    break;
                case 83:
                    seed = 182;
                    break;
                case 84:
                    seed = 122;
                    break;
                case 85:
                    seed = 34;
                    break;
                case 86:
                    seed = 13;
                    break;
                case 87:
                    seed = 133;
                    break;
                case 88:
                    seed = 174;
                    break;
                case 89:
                    seed = 213;
                    break;
                case 90:
                    seed = 128;
                    break;
                case 91:
                    seed = 211;
                    break;
                case 92:
                    seed = 207;
                    break;
                case 93:
                    seed = 249;
                    break;
                case 94:
                    seed = 195;
                    break;
                case 95:
                    seed = 148;
                    break;
                case 96:
                    seed = 118;
                    break;
                case 97:
                    seed = 186;
                    break;
                case 98:
                    seed = 183;
                    break;
                case 99:
                    seed = 47;
                    break;
                case 100:
                    seed = 61;
                    break;
                case 101:
                    seed = 192;
                    break;
                case 102:
                    seed = 236;
                    break;
                case 103:
                    seed = 247;
                    break;
                case 104:
                    seed = 15;
                    break;
                case 105:
                    seed = 20;
                    break;
                case 106:
                    seed = 216;
                    break;
                case 107:
                    seed = 165;
                    break;
                case 108:
                    seed = 232;
                    break;
                case 109:
                    seed = 147;
                    break;
                case 110:
                    seed = 224;
                    break;
                case 111:
                    seed = 88;
                    break;
                case 112:
                    seed = 25;
                    break;
                case 113:
                    seed = 27;
                    break;
                case 114:
                    seed = 125;
                    break;
                case 115:
                    seed = 150;
                    break;
                case 116:
                    seed = 72;
                    break;
                case 117:
                    seed = 142;
                    break;
                case 118:
                    seed = 39;
                    break;
                case 119:
                    seed = 53;
                    break;
                case 120:
                    seed = 185;
                    break;
                case 121:
                    seed = 197;
                    break;
                case 122:
                    seed = 14;
                    break;
                case 123:
                    seed = 80;
                    break;
                case 124:
                    seed = 188;
                    break;
                case 125:
                    seed = 196;
                    break;
                case 126:
                    seed = 246;
                    break;
                case 127:
                    seed = 107;
                    break;
                case 128:
                    seed = 22;
                    break;
                case 129:
                    seed = 91;
                    break;
                case 130:
                    seed = 28;
                    break;
                case 131:
                    seed = 8;
                    break;
                case 132:
                    seed = 31;
                    break;
                case 133:
                    seed = 117;
                    break;
                case 134:
                    seed = 163;
                    break;
                case 135:
                    seed = 158;
                    break;
                case 136:
                    seed = 140;
                    break;
                case 137:
                    seed = 7;
                    break;
                case 138:
                    seed = 252;
                    break;
                case 139:
                    seed = 26;
                    break;
                case 140:
                    seed = 123;
                    break;
                case 141:
                    seed = 19;
                    break;
                case 142:
                    seed = 212;
                    break;
                case 143:
                    seed = 6;
                    break;
                case 144:
                    seed = 206;
                    break;
                case 145:
                    seed = 243;
                    break;
                case 146:
                    seed = 154;
                    break;
                case 147:
                    seed = 175;
                    break;
                case 148:
                    seed = 229;
                    break;
                case 149:
                    seed = 179;
                    break;
                case 150:
                    seed = 244;
                    break;
                case 151:
                    seed = 115;
                    break;
                case 152:
                    seed = 138;
                    break;
                case 153:
                    seed = 73;
                    break;
                case 154:
                    seed = 48;
                    break;
                case 155:
                    seed = 52;
                    break;
                case 156:
                    seed = 84;
                    break;
                case 157:
                    seed = 144;
                    break;
                case 158:
                    seed = 45;
                    break;
                case 159:
                    seed = 69;
                    break;
                case 160:
                    seed = 29;
                    break;
                case 161:
                    seed = 180;
                    break;
                case 162:
                    seed = 225;
                    break;
                case 163:
                    seed = 11;
                    break;
                case 164:
                    seed = 233;
                    break;
                case 165:
                    seed = 102;
                    break;
                case 166:
                    seed = 204;
                    break;
                case 167:
                    seed = 24;
                    break;
                case 168:
                    seed = 76;
                    break;
                case 169:
                    seed = 129;
                    break;
                case 170:
                    seed = 215;
                    break;
                case 171:
                    seed = 190;
                    break;
                case 172:
                    seed = 210;
                    break;
                case 173:
                    seed = 177;
                    break;
                case 174:
                    seed = 209;
                    break;
                case 175:
                    seed = 65;
                    break;
                case 176:
                    seed = 70;
                    break;
                case 177:
                    seed = 176;
                    break;
                case 178:
                    seed = 131;
                    break;
                case 179:
                    seed = 194;
                    break;
                case 180:
                    seed = 106;
                    break;
                case 181:
                    seed = 172;
                    break;
                case 182:
                    seed = 54;
                    break;
                case 183:
                    seed = 40;
                    break;
                case 184:
                    seed = 168;
                    break;
                case 185:
                    seed = 159;
                    break;
                case 186:
                    seed = 217;
                    break;
                case 187:
                    seed = 17;
                    break;
                case 188:
                    seed = 173;
                    break;
                case 189:
                    seed = 151;
                    break;
                case 190:
                    seed = 30;
                    break;
                case 191:
                    seed = 162;
                    break;
                case 192:
                    seed = 145;
                    break;
                case 193:
                    seed = 227;
                    break;
                case 194:
                    seed = 18;
                    break;
                case 195:
                    seed = 199;
                    break;
                case 196:
                    seed = 86;
                    break;
                case 197:
                    seed = 184;
                    break;
                case 198:
                    seed = 242;
                    break;
                case 199:
                    seed = 253;
                    break;
                case 200:
                    seed = 238;
                    break;
                case 201:
                    seed = 42;
                    break;
                case 202:
                    seed = 71;
                    break;
                case 203:
                    seed = 77;
                    break;
                case 204:
                    seed = 38;
                    break;
                case 205:
                    seed = 231;
                    break;
                case 206:
                    seed = 230;
                    break;
                case 207:
                    seed = 166;
                    break;
                case 208:
                    seed = 228;
                    break;
                case 209:
                    seed = 254;
                    break;
                case 210:
                    seed = 100;
                    break;
                case 211:
                    seed = 114;
                    break;
                case 212:
                    seed = 50;
                    break;
                case 213:
                    seed = 55;
                    break;
                case 214:
                    seed = 251;
                    break;
                case 215:
                    seed = 116;
                    break;
                case 216:
                    seed = 135;
                    break;
                case 217:
                    seed = 248;
                    break;
                case 218:
                    seed = 222;
                    break;
                case 219:
                    seed = 96;
                    break;
                case 220:
                    seed = 146;
                    break;
                case 221:
                    seed = 241;
                    break;
                case 222:
                    seed = 169;
                    break;
                case 223:
                    seed = 43;
                    break;
                case 224:
                    seed = 51;
                    break;
                case 225:
                    seed = 235;
                    break;
                case 226:
                    seed = 60;
                    break;
                case 227:
                    seed = 113;
                    break;
                case 228:
                    seed = 239;
                    break;
                case 229:
                    seed = 161;
                    break;
                case 230:
                    seed = 237;
                    break;
                case 231:
                    seed = 56;
                    break;
                case 232:
                    seed = 101;
                    break;
                case 233:
                    seed = 85;
                    break;
                case 234:
                    seed = 79;
                    break;
                case 235:
                    seed = 137;
                    break;
                case 236:
                    seed = 57;
                    break;
                case 237:
                    seed = 66;
                    break;
                case 238:
                    seed = 124;
                    break;
                case 239:
                    seed = 92;
                    break;
                case 240:
                    seed = 250;
                    break;
                case 241:
                    seed = 164;
                    break;
                case 242:
                    seed = 139;
                    break;
                case 243:
                    seed = 94;
                    break;
                case 244:
                    seed = 234;
                    break;
                case 245:
                    seed = 143;
                    break;
                case 246:
                    seed = 205;
                    break;
                case 247:
                    seed = 108;
                    break;
                case 248:
                    seed = 155;
                    break;
                case 249:
                    seed = 98;
                    break;
                case 250:
                    seed = 63;
                    break;
                case 251:
                    seed = 93;
                    break;
                case 252:
                    seed = 64;
                    break;
                case 253:
                    seed = 157;
                    break;
                case 254:
                    seed = 200;
                    break;
                case 255:
                default:
                    seed = 62;
            }

            int seed0, seed1;

            //low byte of keyAdd, minus seed, mod 256
            seed0 = (keyAdd & 0xFF) - seed;
            if (seed0 < 0) {
                seed0 = seed0 + 256;
            }
            //high byte of keyAdd, minus seed, mod 256
            seed1 = ((keyAdd & 0xFFFF) >>> 8) - seed;
            if (seed1 < 0) {
                seed1 = seed1 + 256;
            }

            for (int i = 0; i < data.length; i++) {

                if (i % 2 == 0) {
                    data[i] ^= seed0;
                    //rotate right for 3 bit
                    seed0 = ((seed0 >>> 3) | (seed0 << 5));
                    //xor the decoded char and keep the low byte
                    seed0 = (seed0 ^ data[i]) & 0xFF;
                } else {
                    data[i] ^= seed1;
                    //rotate right for 3 bit
                    seed1 = ((seed1 >>> 3) | (seed1 << 5));
                    //xor the decoded char and keep the low byte
                    seed1 = (seed1 ^ data[i]) & 0xFF;
                }
            }


            decodedStrings[key] = new String(data).intern();

        }

        return decodedStrings[key];
    }
}
