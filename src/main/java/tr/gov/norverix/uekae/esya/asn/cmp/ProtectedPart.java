package tr.gov.norverix.uekae.esya.asn.cmp;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;
import java.io.PrintStream;

public class ProtectedPart extends Asn1Type {
    private static final long serialVersionUID = 55L;

    public PKIHeader header;
    public PKIBody body;


    public ProtectedPart() {
        init();
    }

    public ProtectedPart( PKIHeader header_, PKIBody body_) {
        header = header_;
        body = body_;
    }

    public void init() {
        header = null;
        body = null;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer __berbuf,
            boolean __explicit,
            int __total_len)
         throws Asn1Exception, IOException {
        boolean flag = PKIStatusInfo.controlFlag();

        IntHolder lenHolder = new IntHolder();
        if (__explicit) {
            __total_len = matchTag(__berbuf, Asn1Tag.SEQUENCE);
        }

        init();
        Asn1BerDecodeContext context =
               new Asn1BerDecodeContext(__berbuf, __total_len);


        if (context.matchElemTag((short)0, (short)0x20, 0x10, lenHolder, false)) {
            header = new PKIHeader();
            header.decode(__berbuf, true, lenHolder.value);
            if (flag) {
                if (!context.expired()) {
                    Asn1Tag tag = __berbuf.peekTag();
                    if (tag.equals((short)0x80, (short)0x20, 0)
                    || tag.equals((short)0x80, (short)0x20, 1)
                    || tag.equals((short)0x80, (short)0x20, 2)
                    || tag.equals((short)0x80, (short)0x20, 3)
                    || tag.equals((short)0x80, (short)0x20, 4)
                    || tag.equals((short)0x80, (short)0x20, 5)
                    || tag.equals((short)0x80, (short)0x20, 6)
                    || tag.equals((short)0x80, (short)0x20, 7)
                    || tag.equals((short)0x80, (short)0x20, 8)
                    || tag.equals((short)0x80, (short)0x20, 9)
                    || tag.equals((short)0x80, (short)0x20, 10)
                    || tag.equals((short)0x80, (short)0x20, 11)
                    || tag.equals((short)0x80, (short)0x20, 12)
                    || tag.equals((short)0x80, (short)0x20, 13)
                    || tag.equals((short)0x80, (short)0x20, 14)
                    || tag.equals((short)0x80, (short)0x20, 15)
                    || tag.equals((short)0x80, (short)0x20, 16)
                    || tag.equals((short)0x80, (short)0x20, 17)
                    || tag.equals((short)0x80, (short)0x20, 18)
                    || tag.equals((short)0x80, (short)0x20, 19)
                    || tag.equals((short)0x80, (short)0x20, 20)
                    || tag.equals((short)0x80, (short)0x20, 21)
                    || tag.equals((short)0x80, (short)0x20, 22)
                    || tag.equals((short)0x80, (short)0x20, 23)
                    || tag.equals((short)0x80, (short)0x20, 24)
                    || tag.equals((short)0x80, (short)0x20, 25)
                    || tag.equals((short)0x80, (short)0x20, 26)
                    || tag.equals((short)0x80, (short)0x20, 27)) {
                        body = new PKIBody();
                        body.decode(__berbuf, true, lenHolder.value);
                        if (flag) {
                            if (!context.expired()) {
                                Asn1Tag tag_1 = __berbuf.peekTag();
                                if (tag_1.equals((short)0x00, (short)0x20, 0x10)) {
                                    throw new Asn1SeqOrderException();
                                }
                            }
                            return;
                        }
                    }
                    throw new Asn1MissingRequiredException(__berbuf,
                       decodeString(-832, 11929));
                }
                throw new Asn1MissingRequiredException(__berbuf,
                   decodeString(-829, -10924));
            }
        }
        throw new Asn1MissingRequiredException(__berbuf,
           decodeString(-831, 8131));
    }



    @Override
    public int encode(Asn1BerEncodeBuffer __berbuf, boolean __explicit)
         throws Asn1Exception {
        boolean flag = PKIStatusInfo.controlFlag();
        int __encoded_len = 0;



        if (body != null) {
            __encoded_len += body.encode(__berbuf, true);
        }
        else
            throw new Asn1MissingRequiredException(decodeString(-829, -10924));
        if (flag) {
            if (header != null) {
                __encoded_len += header.encode(__berbuf, true);
            }
            else
                throw new Asn1MissingRequiredException(decodeString(-828, -8160));
            if (flag) {
                if (__explicit) {
                    __encoded_len += __berbuf.encodeTagAndLength(Asn1Tag.SEQUENCE,
                            __encoded_len);
                }
                return __encoded_len;
            }
            throw new Asn1MissingRequiredException(decodeString(-828, -8160));
        }
        throw new Asn1MissingRequiredException(decodeString(-829, -10924));
    }


    @Override
   public void print(PrintStream _out, String _varName, int _level) {
        indent(_out, _level);
        _out.println(_varName + decodeString(-830, 1788));
        try {
            if (header != null) {
                header.print(_out, decodeString(-828, -8160), _level + 1);
            }
        }
        catch (Asn1MissingRequiredException ex) {
            throw unwrapException(ex);
        }
        try {
            if (body != null) {
                body.print(_out, decodeString(-829, -10924), _level + 1);
            }
        }
        catch (Asn1MissingRequiredException ex) {
            throw unwrapException(ex);
        }
        indent(_out, _level);_out.println("");
    }

    static { init_variable_length_string_table(); }
    private static String[] strings;

    // Unpacks the masked string table from two packed sources made of length-prefixed chunks.
    private static void init_variable_length_string_table() {
        String[] table = new String[5];
        int count = 0;
        String packed = "";
        int length = packed.length();
        char chunkLength = '\u0004';
        int pos = -1;
        while (true) {
            table[count++] = unmask(packed.substring(++pos, pos + chunkLength), 58);
            if ((pos += chunkLength) >= length) {
                break;
            }
            chunkLength = packed.charAt(pos);
        }
        packed = "";
        length = packed.length();
        chunkLength = '\u0004';
        pos = -1;
        while (true) {
            table[count++] = unmask(packed.substring(++pos, pos + chunkLength), 16);
            if ((pos += chunkLength) >= length) {
                break;
            }
            chunkLength = packed.charAt(pos);
        }
        strings = table;
        decodedCache = new String[5];
        setKey(KeyHolder.key);
    }

    // XORs every character with the mask combined with a 7-step salt cycle.
    private static String unmask(String chunk, int mask) {
        char[] chars = chunk.toCharArray();
        int index = 0;
        do {
            int salt;
            switch (index % 7) {
                case 0: salt = 71; break;
                case 1: salt = 100; break;
                case 2: salt = 32; break;
                case 3: salt = 1; break;
                case 4: salt = 13; break;
                case 5: salt = 109; break;
                default: salt = 27; break;
            }
            chars[index] = (char) (chars[index] ^ (mask ^ salt));
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    private static String[] decodedCache;
    private static Asn1Exception unwrapException(Asn1Exception e) {return e;}

    // Lazily decodes and caches a table entry; the key's low and high bytes drive the even and odd characters.
    private static String decodeString(int initial, int decrypter) {
        final int index = (initial ^ 0xFFFFFCC0) & 65535;
        if (decodedCache[index] == null) {
            char[] chars = strings[index].toCharArray();

            int swivel;
            {
                char dd = chars[0];
                switch(dd & 255) {
                   case 0: swivel=136; break;
                   case 1: swivel=155; break;
                   case 2: swivel=30; break;
                   case 3: swivel=80; break;
                   case 4: swivel=152; break;
                   case 5: swivel=246; break;
                   case 6: swivel=69; break;
                   case 7: swivel=3; break;
                   case 8: swivel=39; break;
                   case 9: swivel=130; break;
                   case 10: swivel=77; break;
                   case 11: swivel=198; break;
                   case 12: swivel=62; break;
                   case 13: swivel=93; break;
                   case 14: swivel=208; break;
                   case 15: swivel=142; break;
                   case 16: swivel=61; break;
                   case 17: swivel=220; break;
                   case 18: swivel=99; break;
                   case 19: swivel=100; break;
                   case 20: swivel=32; break;
                   case 21: swivel=64; break;
                   case 22: swivel=83; break;
                   case 23: swivel=184; break;
                   case 24: swivel=17; break;
                   case 25: swivel=137; break;
                   case 26: swivel=225; break;
                   case 27: swivel=183; break;
                   case 28: swivel=141; break;
                   case 29: swivel=106; break;
                   case 30: swivel=132; break;
                   case 31: swivel=102; break;
                   case 32: swivel=123; break;
                   case 33: swivel=20; break;
                   case 34: swivel=181; break;
                   case 35: swivel=133; break;
                   case 36: swivel=115; break;
                   case 37: swivel=119; break;
                   case 38: swivel=204; break;
                   case 39: swivel=205; break;
                   case 40: swivel=154; break;
                   case 41: swivel=165; break;
                   case 42: swivel=118; break;
                   case 43: swivel=240; break;
                   case 44: swivel=111; break;
                   case 45: swivel=145; break;
                   case 46: swivel=147; break;
                   case 47: swivel=251; break;
                   case 48: swivel=26; break;
                   case 49: swivel=49; break;
                   case 50: swivel=242; break;
                   case 51: swivel=66; break;
                   case 52: swivel=218; break;
                   case 53: swivel=104; break;
                   case 54: swivel=248; break;
                   case 55: swivel=239; break;
                   case 56: swivel=237; break;
                   case 57: swivel=75; break;
                   case 58: swivel=249; break;
                   case 59: swivel=197; break;
                   case 60: swivel=65; break;
                   case 61: swivel=180; break;
                   case 62: swivel=236; break;
                   case 63: swivel=19; break;
                   case 64: swivel=55; break;
                   case 65: swivel=92; break;
                   case 66: swivel=112; break;
                   case 67: swivel=175; break;
                   case 68: swivel=227; break;
                   case 69: swivel=96; break;
                   case 70: swivel=229; break;
                   case 71: swivel=151; break;
                   case 72: swivel=0; break;
                   case 73: swivel=7; break;
                   case 74: swivel=232; break;
                   case 75: swivel=140; break;
                   case 76: swivel=156; break;
                   case 77: swivel=67; break;
                   case 78: swivel=157; break;
                   case 79: swivel=189; break;
                   case 80: swivel=161; break;
                   case 81: swivel=196; break;
                   case 82: swivel=233; break;
                   case 83: swivel=47; break;
                   case 84: swivel=174; break;
                   case 85: swivel=187; break;
                   case 86: swivel=212; break;
                   case 87: swivel=79; break;
                   case 88: swivel=46; break;
                   case 89: swivel=201; break;
                   case 90: swivel=217; break;
                   case 91: swivel=68; break;
                   case 92: swivel=149; break;
                   case 93: swivel=97; break;
                   case 94: swivel=177; break;
                   case 95: swivel=176; break;
                   case 96: swivel=72; break;
                   case 97: swivel=252; break;
                   case 98: swivel=90; break;
                   case 99: swivel=76; break;
                   case 100: swivel=33; break;
                   case 101: swivel=110; break;
                   case 102: swivel=125; break;
                   case 103: swivel=103; break;
                   case 104: swivel=4; break;
                   case 105: swivel=120; break;
                   case 106: swivel=213; break;
                   case 107: swivel=57; break;
                   case 108: swivel=135; break;
                   case 109: swivel=253; break;
                   case 110: swivel=48; break;
                   case 111: swivel=210; break;
                   case 112: swivel=114; break;
                   case 113: swivel=179; break;
                   case 114: swivel=73; break;
                   case 115: swivel=11; break;
                   case 116: swivel=89; break;
                   case 117: swivel=243; break;
                   case 118: swivel=134; break;
                   case 119: swivel=86; break;
                   case 120: swivel=82; break;
                   case 121: swivel=56; break;
                   case 122: swivel=60; break;
                   case 123: swivel=230; break;
                   case 124: swivel=148; break;
                   case 125: swivel=153; break;
                   case 126: swivel=29; break;
                   case 127: swivel=117; break;
                   case 128: swivel=234; break;
                   case 129: swivel=199; break;
                   case 130: swivel=163; break;
                   case 131: swivel=88; break;
                   case 132: swivel=8; break;
                   case 133: swivel=139; break;
                   case 134: swivel=195; break;
                   case 135: swivel=85; break;
                   case 136: swivel=6; break;
                   case 137: swivel=159; break;
                   case 138: swivel=215; break;
                   case 139: swivel=164; break;
                   case 140: swivel=25; break;
                   case 141: swivel=170; break;
                   case 142: swivel=21; break;
                   case 143: swivel=172; break;
                   case 144: swivel=31; break;
                   case 145: swivel=192; break;
                   case 146: swivel=207; break;
                   case 147: swivel=52; break;
                   case 148: swivel=226; break;
                   case 149: swivel=98; break;
                   case 150: swivel=35; break;
                   case 151: swivel=91; break;
                   case 152: swivel=216; break;
                   case 153: swivel=16; break;
                   case 154: swivel=254; break;
                   case 155: swivel=107; break;
                   case 156: swivel=105; break;
                   case 157: swivel=51; break;
                   case 158: swivel=40; break;
                   case 159: swivel=44; break;
                   case 160: swivel=116; break;
                   case 161: swivel=81; break;
                   case 162: swivel=50; break;
                   case 163: swivel=238; break;
                   case 164: swivel=203; break;
                   case 165: swivel=109; break;
                   case 166: swivel=186; break;
                   case 167: swivel=45; break;
                   case 168: swivel=185; break;
                   case 169: swivel=178; break;
                   case 170: swivel=206; break;
                   case 171: swivel=84; break;
                   case 172: swivel=219; break;
                   case 173: swivel=63; break;
                   case 174: swivel=5; break;
                   case 175: swivel=34; break;
                   case 176: swivel=28; break;
                   case 177: swivel=58; break;
                   case 178: swivel=191; break;
                   case 179: swivel=24; break;
                   case 180: swivel=214; break;
                   case 181: swivel=36; break;
                   case 182: swivel=202; break;
                   case 183: swivel=168; break;
                   case 184: swivel=43; break;
                   case 185: swivel=228; break;
                   case 186: swivel=235; break;
                   case 187: swivel=59; break;
                   case 188: swivel=241; break;
                   case 189: swivel=101; break;
                   case 190: swivel=255; break;
                   case 191: swivel=194; break;
                   case 192: swivel=126; break;
                   case 193: swivel=113; break;
                   case 194: swivel=94; break;
                   case 195: swivel=27; break;
                   case 196: swivel=127; break;
                   case 197: swivel=221; break;
                   case 198: swivel=250; break;
                   case 199: swivel=122; break;
                   case 200: swivel=171; break;
                   case 201: swivel=53; break;
                   case 202: swivel=182; break;
                   case 203: swivel=15; break;
                   case 204: swivel=54; break;
                   case 205: swivel=18; break;
                   case 206: swivel=173; break;
                   case 207: swivel=108; break;
                   case 208: swivel=188; break;
                   case 209: swivel=87; break;
                   case 210: swivel=13; break;
                   case 211: swivel=23; break;
                   case 212: swivel=78; break;
                   case 213: swivel=166; break;
                   case 214: swivel=124; break;
                   case 215: swivel=211; break;
                   case 216: swivel=121; break;
                   case 217: swivel=10; break;
                   case 218: swivel=70; break;
                   case 219: swivel=224; break;
                   case 220: swivel=22; break;
                   case 221: swivel=245; break;
                   case 222: swivel=150; break;
                   case 223: swivel=14; break;
                   case 224: swivel=131; break;
                   case 225: swivel=1; break;
                   case 226: swivel=160; break;
                   case 227: swivel=244; break;
                   case 228: swivel=144; break;
                   case 229: swivel=200; break;
                   case 230: swivel=138; break;
                   case 231: swivel=38; break;
                   case 232: swivel=209; break;
                   case 233: swivel=42; break;
                   case 234: swivel=9; break;
                   case 235: swivel=169; break;
                   case 236: swivel=41; break;
                   case 237: swivel=143; break;
                   case 238: swivel=71; break;
                   case 239: swivel=74; break;
                   case 240: swivel=146; break;
                   case 241: swivel=162; break;
                   case 242: swivel=95; break;
                   case 243: swivel=37; break;
                   case 244: swivel=167; break;
                   case 245: swivel=223; break;
                   case 246: swivel=128; break;
                   case 247: swivel=12; break;
                   case 248: swivel=193; break;
                   case 249: swivel=129; break;
                   case 250: swivel=222; break;
                   case 251: swivel=247; break;
                   case 252: swivel=190; break;
                   case 253: swivel=158; break;
                   case 254: swivel=231; break;
                   default: swivel=2; break;
                }
            }
            int k1;
            k1 = ((decrypter & 255) - swivel);
            if (k1 < 0) {
                k1 += 256;
            }
            int k2;
            k2 = (((decrypter & 65535) >>> 8) - swivel);
            if (k2 < 0) {
                k2 += 256;
            }
            for(int count=0;count<chars.length;count++) {
                if((count%2)==0) {
                    chars[count] = (char) (chars[count] ^ k1); 
                    k1 = (k1 >>> 3 | k1 << 5) & 255;
                    k1 = (k1 ^ (int) chars[count]) & 255;
                 }
                 else {
                    chars[count] = (char) (chars[count] ^ k2); 
                    k2 = (k2 >>> 3 | k2 << 5) & 255;
                    k2 = (k2 ^ (int) chars[count]) & 255;
                 }
            }
            decodedCache[index] = new String(chars).intern();
        }
        return decodedCache[index];
    }
}
