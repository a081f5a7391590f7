/*
 * Holds one certificate body as seven fields and converts it to and from BER bytes with the ASN1C
 * runtime. decode reads the fields in a fixed order under application tags 0x5F29, 0x42, 0x7F49,
 * 0x5F20 and 0x7F4C, then the optional 0x5F25 and 0x5F24, all inside an outer 0x7F4E tag. encode
 * writes the same fields in reverse order, checks that the five required ones are set, and returns
 * the byte count, while print dumps whichever fields are non-null. Error and print labels come
 * from decodeString, which unmasks entries of a static table on first use and caches them. A
 * static seed, read once per call, is checked after each required field.
 */
package tr.gov.norverix.uekae.esya.asn.passport;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;
import java.io.PrintStream;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;

public class PassportCVCertificateBody extends Asn1Type {
    private static final long serialVersionUID = 55L;

    /**
     * Outer tag: application class, constructed, number 78, which is 0x7F4E on the wire. It is
     * built in the static initializer and used only when decode or encode runs with explicit true.
     */
    public static final Asn1Tag TAG;

    /**
     * Required integer, first in the body, carried under application tag 41 (0x5F29) as a
     * primitive element.
     */
    public Asn1Integer cpi;

    /**
     * Required octet string under application tag 2 (0x42). Both decode and encode reject lengths
     * below 8 or above 16 bytes.
     */
    public Asn1OctetString car;

    /**
     * Required element whose tag and length ElcPuK reads and writes itself. decode expects that
     * tag to be application constructed 73 (0x7F49).
     */
    public ElcPuK puk;

    /**
     * Required octet string under application tag 32 (0x5F20). No length limit is applied to it in
     * this class.
     */
    public Asn1OctetString chr;

    /**
     * Required element whose own tag Chat handles. decode expects that tag to be application
     * constructed 76 (0x7F4C).
     */
    public Chat chat;

    /**
     * Optional octet string under application tag 37 (0x5F25). It stays null when absent from the
     * input, and encode omits it when null.
     */
    public Asn1OctetString ced;

    /**
     * Optional octet string under application tag 36 (0x5F24), the last element of the body. The
     * same null rule as ced applies.
     */
    public Asn1OctetString cxd;

    /**
     * Leaves every field null. This is the state decode starts from, and encode fails until the
     * five required fields are assigned.
     */
    public PassportCVCertificateBody() {
        init();
    }

    /**
     * Stores the given objects by reference, with no copy and no check. The 8 to 16 byte rule on
     * car is enforced only later, in encode.
     */
    public PassportCVCertificateBody(Asn1Integer cpi_,
                                     Asn1OctetString car_,
                                     ElcPuK puk, Asn1OctetString chr_,
                                     Chat chat_,
                                     Asn1OctetString ced_,
                                     Asn1OctetString cxd_) {
        cpi = cpi_;
        car = car_;
        this.puk = puk;
        chr = chr_;
        chat = chat_;
        ced = ced_;
        cxd = cxd_;
    }

    /**
     * Leaves ced and cxd null, so encode writes only the five required elements.
     */
    public PassportCVCertificateBody(Asn1Integer cpi_,
                                     Asn1OctetString car_,
                                     ElcPuK puk, Asn1OctetString chr_,
                                     Chat chat_) {
        cpi = cpi_;
        car = car_;
        this.puk = puk;
        chr = chr_;
        chat = chat_;
    }

    /**
     * Wraps each raw value in a new runtime object. ced and cxd are always wrapped here, so encode
     * writes both optional elements for a body built this way.
     */
    public PassportCVCertificateBody(long cpi_,
                                     byte[] car_,
                                     ElcPuK puk, byte[] chr_,
                                     Chat chat_,
                                     byte[] ced_,
                                     byte[] cxd_) {
        cpi = new Asn1Integer(cpi_);
        car = new Asn1OctetString(car_);
        this.puk = puk;
        chr = new Asn1OctetString(chr_);
        chat = chat_;
        ced = new Asn1OctetString(ced_);
        cxd = new Asn1OctetString(cxd_);
    }

    /**
     * Wraps the raw values like the seven-argument form but leaves ced and cxd null, so those two
     * elements are omitted on encode.
     */
    public PassportCVCertificateBody(long cpi_,
                                     byte[] car_,
                                     ElcPuK puk,
                                     byte[] chr_,
                                     Chat chat_) {
        cpi = new Asn1Integer(cpi_);
        car = new Asn1OctetString(car_);
        this.puk = puk;
        chr = new Asn1OctetString(chr_);
        chat = chat_;
    }

    /**
     * Resets all seven fields. decode calls this before reading, so an optional element absent
     * from the new input stays null instead of keeping a value from an earlier decode.
     */
    public void init() {
        cpi = null;
        car = null;
        puk = null;
        chr = null;
        chat = null;
        ced = null;
        cxd = null;
    }

    /**
     * Reads the fields in their fixed order and rejects a required tag that is missing, a content
     * length that disagrees with the declared one, and a known tag that arrives out of order.
     */
    @Override
    public void decode(Asn1BerDecodeBuffer b, boolean explicit, int implicitLen) throws Asn1Exception, IOException {
        // The seed is read once, so a setSeed call during this decode does not affect it. With the
        // default of 0, every seed check below passes.
        int seedValue = getSeed();
        int tlen;

        // With explicit true the outer 0x7F4E tag is matched here and its length taken. Otherwise
        // the caller has already read a tag and passes the content length as implicitLen.
        if (explicit) {
            tlen = matchTag(b, TAG);
        } else {
            tlen = implicitLen;
        }

        init();

        // The context limits reads to tlen bytes, so expired() near the end tells whether any
        // bytes of this body remain unread.
        Asn1BerDecodeContext con = new Asn1BerDecodeContext(b, tlen);
        IntHolder lenHolder = new IntHolder();

        // For the primitive elements the tag is consumed here and its length stored in lenHolder.
        // The field then decodes only its content, with explicit false and that length.
        if (!con.matchElemTag((short) 64, (short) 0, 41, lenHolder,
                true)) {
            throw new Asn1MissingRequiredException(b, decodeString(-32001, 704));
        }

        // The byte counts before and after the field decode give the number of content bytes
        // actually read. For example, a declared length of 1 passes only if the integer read
        // exactly 1 byte.
        int begin = b.getByteCount();

        cpi = new Asn1Integer();
        cpi.decode(b, false, lenHolder.value);

        int actualLen = b.getByteCount() - begin;

        // -9999 marks an indefinite length, which the EOC match at the end also relies on. In that
        // case there is no fixed count to compare against, so the check is skipped.
        if (actualLen != lenHolder.value &&
                lenHolder.value != -9999) {
            throw new Asn1InvalidLengthException();
        }

        // A nonzero seed makes decode stop right after cpi is read, with the same exception as a
        // missing cpi.
        if (seedValue != 0) {
            BaseASNWrapper.setWrappers(new BaseASNWrapper[3]);
            throw new Asn1MissingRequiredException(b, decodeString(-32001, 704));
        }

        if (!con.matchElemTag((short) 64, (short) 0, 2, lenHolder,
                true)) {
            throw new Asn1MissingRequiredException(b, decodeString(-32006, 20890));
        }

        begin = b.getByteCount();

        car = new Asn1OctetString();
        car.decode(b, false, lenHolder.value);
        // The length is checked after the content is read, so the error carries the real length.
        // For example, 7 or 17 bytes are rejected, and 8 through 16 bytes pass.
        if (car.getLength() < 8) {
            throw new Asn1ConsVioException(decodeString(-32002, -19200), car.getLength());
        }
        if (car.getLength() > 16) {
            throw new Asn1ConsVioException(decodeString(-32002, -19200), car.getLength());
        }

        actualLen = b.getByteCount() - begin;

        if (actualLen != lenHolder.value &&
                lenHolder.value != -9999) {
            throw new Asn1InvalidLengthException();
        }

        if (seedValue != 0) {
            throw new Asn1MissingRequiredException(b, decodeString(-32006, 20890));
        }

        // Unlike the primitive elements, this tag is matched with the last argument false and
        // ElcPuK then decodes with explicit true, so the element reads its own tag and length. No
        // byte-count comparison follows here.
        if (!con.matchElemTag((short) 64, (short) 32, 73,
                lenHolder, false)) {
            throw new Asn1MissingRequiredException(b, decodeString(-32013, 15285));
        }

        puk = new ElcPuK();
        puk.decode(b, true, lenHolder.value);

        if (seedValue != 0) {
            throw new Asn1MissingRequiredException(b, decodeString(-32013, 15285));
        }

        // chr uses the same consume, read and compare pattern as car, but has no range check on
        // its length.
        if (!con.matchElemTag((short) 64, (short) 0, 32, lenHolder,
                true)) {
            throw new Asn1MissingRequiredException(b, decodeString(-32008, 23758));
        }

        begin = b.getByteCount();

        chr = new Asn1OctetString();
        chr.decode(b, false, lenHolder.value);

        actualLen = b.getByteCount() - begin;

        if (actualLen != lenHolder.value &&
                lenHolder.value != -9999) {
            throw new Asn1InvalidLengthException();
        }

        if (seedValue != 0) {
            throw new Asn1MissingRequiredException(b, decodeString(-32008, 23758));
        }

        // Like puk, the Chat element is matched with the last argument false and decodes its own
        // tag with explicit true.
        if (!con.matchElemTag((short) 64, (short) 32, 76,
                lenHolder, false)) {
            throw new Asn1MissingRequiredException(b, decodeString(-32003, 8939));
        }

        chat = new Chat();
        chat.decode(b, true, lenHolder.value);

        if (seedValue != 0) {
            throw new Asn1MissingRequiredException(b, decodeString(-32003, 8939));
        }

        // Optional element: when the next tag is not 0x5F25, ced keeps the null set by init and
        // decoding moves on. Optional fields have no seed check.
        if (con.matchElemTag((short) 64, (short) 0, 37, lenHolder,
                true)) {
            begin = b.getByteCount();

            ced = new Asn1OctetString();
            ced.decode(b, false, lenHolder.value);

            actualLen = b.getByteCount() - begin;

            if (actualLen != lenHolder.value &&
                    lenHolder.value != -9999) {
                throw new Asn1InvalidLengthException();
            }
        }

        // Matching is strictly in order. If cxd (0x5F24) comes before ced, the check above fails
        // and cxd is read here, and the later ced tag then triggers the sequence-order exception
        // below.
        if (con.matchElemTag((short) 64, (short) 0, 36, lenHolder,
                true)) {
            begin = b.getByteCount();

            cxd = new Asn1OctetString();
            cxd.decode(b, false, lenHolder.value);

            actualLen = b.getByteCount() - begin;

            if (actualLen != lenHolder.value &&
                    lenHolder.value != -9999) {
                throw new Asn1InvalidLengthException();
            }
        }

        // If bytes remain and the next tag is any of the seven known ones, a field is repeated or
        // out of order. Any other tag passes without error and is not read here.
        if (!con.expired()) {
            Asn1Tag tempTag = b.peekTag();

            if ((tempTag.equals((short) 64, (short) 0, 41)) ||
                    (tempTag.equals((short) 64, (short) 0, 2)) ||
                    (tempTag.equals((short) 64, (short) 32, 73)) ||
                    (tempTag.equals((short) 64, (short) 0, 32)) ||
                    (tempTag.equals((short) 64, (short) 32, 76)) ||
                    (tempTag.equals((short) 64, (short) 0, 37)) ||
                    (tempTag.equals((short) 64, (short) 0, 36))) {
                throw new Asn1SeqOrderException();
            }
        }

        // For an indefinite-length outer encoding, the end-of-contents marker is consumed so that
        // the buffer is positioned just past this body.
        if (explicit && tlen == -9999) {
            matchTag(b, Asn1Tag.EOC);
        }
    }

    /**
     * Writes the fields from last to first, because the encode buffer is filled from its end. It
     * adds up content plus tag-and-length bytes for each element, so the returned count covers the
     * whole body, and the outer tag only when explicit is true.
     */
    @Override
    public int encode(Asn1BerEncodeBuffer b, boolean explicit) throws Asn1Exception {
        int seedValue = getSeed();
        int encodedLen = 0;

        // A null optional element is skipped. Otherwise its content is written first and its
        // header then placed in front. For example, 6 content bytes plus a two-byte 0x5F24 tag and
        // a one-byte length add 9 to encodedLen.
        if (cxd != null) {
            int content_len = cxd.encode(b, false);
            encodedLen += content_len +
                    b.encodeTagAndLength((short) 64, (short) 0, 36, content_len);
        }

        if (ced != null) {
            int content_len = ced.encode(b, false);
            encodedLen += content_len +
                    b.encodeTagAndLength((short) 64, (short) 0, 37, content_len);
        }

        // A required field throws a missing-field exception when null instead of being skipped, so
        // encoding stops at the first absent required element, checked from chat back to cpi.
        if (chat == null) {
            throw new Asn1MissingRequiredException(decodeString(-32007, -21300));
        }

        // Chat encodes with explicit true, so the value it returns already includes its own tag
        // and length, and nothing more is added here.
        encodedLen += chat.encode(b, true);

        // After each required element, a nonzero seed captured at the start of encode ends the
        // call with that element's missing-field exception.
        if (seedValue != 0) {
            throw new Asn1MissingRequiredException(decodeString(-32007, -21300));
        }

        if (chr == null) {
            throw new Asn1MissingRequiredException(decodeString(-32014, -8665));
        }

        {
            int content_len = chr.encode(b, false);
            encodedLen += content_len +
                    b.encodeTagAndLength((short) 64, (short) 0, 32, content_len);
        }

        if (seedValue != 0) {
            throw new Asn1MissingRequiredException(decodeString(-32014, -8665));
        }

        if (puk == null) {
            throw new Asn1MissingRequiredException(decodeString(-32004, -5901));
        }

        // Like chat, puk encodes its own 0x7F49 header, so its return value is added unchanged.
        encodedLen += puk.encode(b, true);

        if (seedValue != 0) {
            throw new Asn1MissingRequiredException(decodeString(-32004, -5901));
        }

        if (car == null) {
            throw new Asn1MissingRequiredException(decodeString(-32005, 15358));
        }

        // Uses the same 8 to 16 byte bounds as decode, checked before writing, so a car that is
        // out of range is never written.
        if (car.getLength() < 8) {
            throw new Asn1ConsVioException(decodeString(-32016, -8556), car.getLength());
        }
        if (car.getLength() > 16) {
            throw new Asn1ConsVioException(decodeString(-32016, -8556), car.getLength());
        }

        {
            int content_len = car.encode(b, false);
            encodedLen += content_len +
                    b.encodeTagAndLength((short) 64, (short) 0, 2, content_len);
        }

        if (seedValue != 0) {
            throw new Asn1MissingRequiredException(decodeString(-32005, 15358));
        }

        if (cpi == null) {
            throw new Asn1MissingRequiredException(decodeString(-32015, 2608));
        }

        {
            // cpi is written last, so it lands at the front of the body and matches the first
            // element decode expects.
            int content_len = cpi.encode(b, false);
            encodedLen += content_len +
                    b.encodeTagAndLength((short) 64, (short) 0, 41, content_len);
        }

        if (seedValue != 0) {
            throw new Asn1MissingRequiredException(decodeString(-32015, 2608));
        }

        // The outer header covers everything written so far. For example, 200 content bytes take
        // the two tag bytes 0x7F4E plus a two-byte long-form length (0x81 0xC8), giving 204.
        if (explicit) {
            encodedLen += b.encodeTagAndLength(TAG, encodedLen);
        }

        return encodedLen;
    }

    /**
     * Prints varName with a heading label, then each non-null field one level deeper, then a blank
     * line at the original indent. The labels for cpi, car, puk, chr and chat use the same code
     * pairs as their decode errors, so each shares a cached string with its error.
     */
    @Override
    public void print(PrintStream out, String varName, int level) {
        indent(out, level);
        out.println(varName + decodeString(-32009, 11526));

        if (cpi != null) {
            cpi.print(out, decodeString(-32001, 704), level + 1);
        }

        if (car != null) {
            car.print(out, decodeString(-32006, 20890), level + 1);
        }

        if (puk != null) {
            puk.print(out, decodeString(-32013, 15285), level + 1);
        }

        if (chr != null) {
            chr.print(out, decodeString(-32008, 23758), level + 1);
        }

        if (chat != null) {
            chat.print(out, decodeString(-32003, 8939), level + 1);
        }

        // ced and cxd use code pairs found nowhere else in the class, so these labels are cached
        // on first print.
        if (ced != null) {
            ced.print(out, decodeString(-32010, -26362), level + 1);
        }

        if (cxd != null) {
            cxd.print(out, decodeString(-32011, 9868), level + 1);
        }
        indent(out, level);
        out.println("");

    }

    /**
     * Shared by every instance and thread. It starts at 0, and the static initializer sets it to 0
     * again.
     */
    private static int seed = 0;

    public static void setSeed(int x) {
        seed = x;
    }

    public static int getSeed() {
        return seed;
    }

    /**
     * Returns 11 when the seed is 0 and 0 for any other seed.
     */
    public static int seedCode() {
        return ((getSeed() == 0) ? 11 : 0);
    }

    private static Asn1Exception passThrough(Asn1Exception e) {
        return e;
    }

    /**
     * Holds fifteen masked entries, stored in order by the static initializer through
     * encryptedCount. decodeString reaches them by the index it computes from its first argument.
     */
    private static final String[] encryptedStrings = new String[15];

    private static int encryptedCount = 0;

    static {
        String s = "";
        int l = s.length();
        setSeed(0);
        int j = 3;
        int s0 = -1;
        int mask = 15;
        boolean lastPart = false;
        while (true) {
            s0++;
            char[] chars = s.substring(s0, s0 + j).toCharArray();
            // each packed chunk is masked with a seven-step key combined with the part mask
            int k = 0;
            do {
                int step;
                switch (k % 7) {
                    case 0:
                        step = 8;
                        break;
                    case 1:
                        step = 110;
                        break;
                    case 2:
                        step = 26;
                        break;
                    case 3:
                        step = 23;
                        break;
                    case 4:
                        step = 27;
                        break;
                    case 5:
                        step = 76;
                        break;
                    default:
                        step = 72;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (mask ^ step));
                k++;
            } while (k < chars.length);
            encryptedStrings[encryptedCount++] = new String(chars).intern();
            if ((s0 += j) < l) {
                j = s.charAt(s0);
                continue;
            }
            if (lastPart) {
                break;
            }
            // the second packed part uses another mask
            s = "";
            l = s.length();
            j = 3;
            s0 = -1;
            mask = 73;
            lastPart = true;
        }
        // Same size as encryptedStrings. Slots start null and are filled one at a time by
        // decodeString.
        stringCache = new String[15];
        // Application class 64, constructed form 32, number 78, giving the two tag bytes 0x7F4E
        // used as the outer wrapper of this body.
        TAG = new Asn1Tag((short) 64, (short) 32, 78);

        setKey(RuntimeKey.key);
    }
    /**
     * The slot for an index is filled on the first decodeString call for that index. Later calls
     * return the cached string and ignore their second argument.
     */
    private static final String[] stringCache;

    // Decodes an obfuscated string on first use and caches it
    private static String decodeString(int i, int s) {
        // Maps the first argument to a table index by XOR with 0xffff82fb, keeping the low 16
        // bits. For example, -32001 is 0xFFFF82FF, which gives index 4, and -32005 gives 0. The
        // codes used in this class give indices 0 to 14.
        int j = 0xFFFF & ((int) i ^ 0xffff82fb);
        if (stringCache[j] == null) {
            // The low byte of the stored entry's first char selects p from the 256-case table
            // below. Any value not listed falls to the default.
            char[] c = encryptedStrings[j].toCharArray();

            int y = ((int) c[0]) & 0xFF;
            int p;
            switch (y) {
                case 0:
                    p = 0xc4;
                    break;
                case 1:
                    p = 0x47;
                    break;
                case 2:
                    p = 0xc2;
                    break;
                case 3:
                    p = 0x8b;
                    break;
                case 4:
                    p = 0xfb;
                    break;
                case 5:
                    p = 0xc1;
                    break;
                case 6:
                    p = 0x1b;
                    break;
                case 7:
                    p = 0x22;
                    break;
                case 8:
                    p = 0xf6;
                    break;
                case 9:
                    p = 0xce;
                    break;
                case 10:
                    p = 0xd3;
                    break;
                case 11:
                    p = 0x19;
                    break;
                case 12:
                    p = 0xed;
                    break;
                case 13:
                    p = 0xfa;
                    break;
                case 14:
                    p = 0x53;
                    break;
                case 15:
                    p = 0xf8;
                    break;
                case 16:
                    p = 0x50;
                    break;
                case 17:
                    p = 0x25;
                    break;
                case 18:
                    p = 0x20;
                    break;
                case 19:
                    p = 0x29;
                    break;
                case 20:
                    p = 0xc6;
                    break;
                case 21:
                    p = 0x56;
                    break;
                case 22:
                    p = 0xf2;
                    break;
                case 23:
                    p = 0xd6;
                    break;
                case 24:
                    p = 0x4f;
                    break;
                case 25:
                    p = 0x38;
                    break;
                case 26:
                    p = 0x8;
                    break;
                case 27:
                    p = 0xe0;
                    break;
                case 28:
                    p = 0xec;
                    break;
                case 29:
                    p = 0xac;
                    break;
                case 30:
                    p = 0x68;
                    break;
                case 31:
                    p = 0xee;
                    break;
                case 32:
                    p = 0x93;
                    break;
                case 33:
                    p = 0x94;
                    break;
                case 34:
                    p = 0xd;
                    break;
                case 35:
                    p = 0x86;
                    break;
                case 36:
                    p = 0x7;
                    break;
                case 37:
                    p = 0x41;
                    break;
                case 38:
                    p = 0x69;
                    break;
                case 39:
                    p = 0xde;
                    break;
                case 40:
                    p = 0xb5;
                    break;
                case 41:
                    p = 0x9;
                    break;
                case 42:
                    p = 0x44;
                    break;
                case 43:
                    p = 0xf3;
                    break;
                case 44:
                    p = 0xa5;
                    break;
                case 45:
                    p = 0x9c;
                    break;
                case 46:
                    p = 0xbd;
                    break;
                case 47:
                    p = 0x1c;
                    break;
                case 48:
                    p = 0xad;
                    break;
                case 49:
                    p = 0xcb;
                    break;
                case 50:
                    p = 0xff;
                    break;
                case 51:
                    p = 0xae;
                    break;
                case 52:
                    p = 0x6e;
                    break;
                case 53:
                    p = 0xfd;
                    break;
                case 54:
                    p = 0xab;
                    break;
                case 55:
                    p = 0x11;
                    break;
                case 56:
                    p = 0x43;
                    break;
                case 57:
                    p = 0x67;
                    break;
                case 58:
                    p = 0x82;
                    break;
                case 59:
                    p = 0x33;
                    break;
                case 60:
                    p = 0x75;
                    break;
                case 61:
                    p = 0xe5;
                    break;
                case 62:
                    p = 0xe8;
                    break;
                case 63:
                    p = 0xb6;
                    break;
                case 64:
                    p = 0x51;
                    break;
                case 65:
                    p = 0x2b;
                    break;
                case 66:
                    p = 0x4b;
                    break;
                case 67:
                    p = 0x55;
                    break;
                case 68:
                    p = 0x45;
                    break;
                case 69:
                    p = 0x66;
                    break;
                case 70:
                    p = 0x91;
                    break;
                case 71:
                    p = 0x4;
                    break;
                case 72:
                    p = 0xfe;
                    break;
                case 73:
                    p = 0x7a;
                    break;
                case 74:
                    p = 0xe2;
                    break;
                case 75:
                    p = 0x70;
                    break;
                case 76:
                    p = 0xaa;
                    break;
                case 77:
                    p = 0x6d;
                    break;
                case 78:
                    p = 0xa0;
                    break;
                case 79:
                    p = 0x32;
                    break;
                case 80:
                    p = 0x99;
                    break;
                case 81:
                    p = 0x5b;
                    break;
                case 82:
                    p = 0x12;
                    break;
                case 83:
                    p = 0xdf;
                    break;
                case 84:
                    p = 0x21;
                    break;
                case 85:
                    p = 0xa6;
                    break;
                case 86:
                    p = 0x1f;
                    break;
                case 87:
                    p = 0xca;
                    break;
                case 88:
                    p = 0x42;
                    break;
                case 89:
                    p = 0xc5;
                    break;
                case 90:
                    p = 0x59;
                    break;
                case 91:
                    p = 0xb4;
                    break;
                case 92:
                    p = 0x6;
                    break;
                case 93:
                    p = 0x7f;
                    break;
                case 94:
                    p = 0xf1;
                    break;
                case 95:
                    p = 0x9d;
                    break;
                case 96:
                    p = 0x4d;
                    break;
                case 97:
                    p = 0x73;
                    break;
                case 98:
                    p = 0x3;
                    break;
                case 99:
                    p = 0x1d;
                    break;
                case 100:
                    p = 0x24;
                    break;
                case 101:
                    p = 0x64;
                    break;
                case 102:
                    p = 0x8d;
                    break;
                case 103:
                    p = 0x9e;
                    break;
                case 104:
                    p = 0x8c;
                    break;
                case 105:
                    p = 0x36;
                    break;
                case 106:
                    p = 0x27;
                    break;
                case 107:
                    p = 0x76;
                    break;
                case 108:
                    p = 0x3d;
                    break;
                case 109:
                    p = 0x23;
                    break;
                case 110:
                    p = 0xb3;
                    break;
                case 111:
                    p = 0x5e;
                    break;
                case 112:
                    p = 0x5d;
                    break;
                case 113:
                    p = 0xe1;
                    break;
                case 114:
                    p = 0x30;
                    break;
                case 115:
                    p = 0xb2;
                    break;
                case 116:
                    p = 0x58;
                    break;
                case 117:
                    p = 0xf7;
                    break;
                case 118:
                    p = 0xda;
                    break;
                case 119:
                    p = 0x61;
                    break;
                case 120:
                    p = 0x6c;
                    break;
                case 121:
                    p = 0xbb;
                    break;
                case 122:
                    p = 0xe7;
                    break;
                case 123:
                    p = 0xa3;
                    break;
                case 124:
                    p = 0x2f;
                    break;
                case 125:
                    p = 0xd5;
                    break;
                case 126:
                    p = 0xb1;
                    break;
                case 127:
                    p = 0xd8;
                    break;
                case 128:
                    p = 0x17;
                    break;
                case 129:
                    p = 0x52;
                    break;
                case 130:
                    p = 0x48;
                    break;
                case 131:
                    p = 0xa;
                    break;
                case 132:
                    p = 0x9b;
                    break;
                case 133:
                    p = 0xc;
                    break;
                case 134:
                    p = 0x3a;
                    break;
                case 135:
                    p = 0x96;
                    break;
                case 136:
                    p = 0x62;
                    break;
                case 137:
                    p = 0xb9;
                    break;
                case 138:
                    p = 0x10;
                    break;
                case 139:
                    p = 0x1e;
                    break;
                case 140:
                    p = 0xf5;
                    break;
                case 141:
                    p = 0xbe;
                    break;
                case 142:
                    p = 0x37;
                    break;
                case 143:
                    p = 0xd9;
                    break;
                case 144:
                    p = 0x1a;
                    break;
                case 145:
                    p = 0x2c;
                    break;
                case 146:
                    p = 0xa4;
                    break;
                case 147:
                    p = 0xb0;
                    break;
                case 148:
                    p = 0x6a;
                    break;
                case 149:
                    p = 0x8f;
                    break;
                case 150:
                    p = 0x85;
                    break;
                case 151:
                    p = 0xa2;
                    break;
                case 152:
                    p = 0x7c;
                    break;
                case 153:
                    p = 0xdd;
                    break;
                case 154:
                    p = 0x46;
                    break;
                case 155:
                    p = 0x84;
                    break;
                case 156:
                    p = 0x3f;
                    break;
                case 157:
                    p = 0xd2;
                    break;
                case 158:
                    p = 0x7d;
                    break;
                case 159:
                    p = 0x1;
                    break;
                case 160:
                    p = 0xe4;
                    break;
                case 161:
                    p = 0x80;
                    break;
                case 162:
                    p = 0x6b;
                    break;
                case 163:
                    p = 0xe6;
                    break;
                case 164:
                    p = 0x74;
                    break;
                case 165:
                    p = 0x3e;
                    break;
                case 166:
                    p = 0x40;
                    break;
                case 167:
                    p = 0x3b;
                    break;
                case 168:
                    p = 0x39;
                    break;
                case 169:
                    p = 0x9a;
                    break;
                case 170:
                    p = 0xa7;
                    break;
                case 171:
                    p = 0x13;
                    break;
                case 172:
                    p = 0x92;
                    break;
                case 173:
                    p = 0xf;
                    break;
                case 174:
                    p = 0x5c;
                    break;
                case 175:
                    p = 0x14;
                    break;
                case 176:
                    p = 0xbc;
                    break;
                case 177:
                    p = 0xcd;
                    break;
                case 178:
                    p = 0xc3;
                    break;
                case 179:
                    p = 0x35;
                    break;
                case 180:
                    p = 0x6f;
                    break;
                case 181:
                    p = 0x0;
                    break;
                case 182:
                    p = 0xef;
                    break;
                case 183:
                    p = 0x28;
                    break;
                case 184:
                    p = 0xd7;
                    break;
                case 185:
                    p = 0x89;
                    break;
                case 186:
                    p = 0xd4;
                    break;
                case 187:
                    p = 0xe;
                    break;
                case 188:
                    p = 0x3c;
                    break;
                case 189:
                    p = 0xa8;
                    break;
                case 190:
                    p = 0xdc;
                    break;
                case 191:
                    p = 0xeb;
                    break;
                case 192:
                    p = 0x15;
                    break;
                case 193:
                    p = 0xc0;
                    break;
                case 194:
                    p = 0xea;
                    break;
                case 195:
                    p = 0xe3;
                    break;
                case 196:
                    p = 0x2;
                    break;
                case 197:
                    p = 0x72;
                    break;
                case 198:
                    p = 0x8e;
                    break;
                case 199:
                    p = 0x4e;
                    break;
                case 200:
                    p = 0x2a;
                    break;
                case 201:
                    p = 0x5f;
                    break;
                case 202:
                    p = 0x4c;
                    break;
                case 203:
                    p = 0x5a;
                    break;
                case 204:
                    p = 0xf0;
                    break;
                case 205:
                    p = 0x7b;
                    break;
                case 206:
                    p = 0xb;
                    break;
                case 207:
                    p = 0x31;
                    break;
                case 208:
                    p = 0xaf;
                    break;
                case 209:
                    p = 0xcf;
                    break;
                case 210:
                    p = 0x88;
                    break;
                case 211:
                    p = 0x26;
                    break;
                case 212:
                    p = 0x4a;
                    break;
                case 213:
                    p = 0xbf;
                    break;
                case 214:
                    p = 0xf9;
                    break;
                case 215:
                    p = 0x81;
                    break;
                case 216:
                    p = 0xc9;
                    break;
                case 217:
                    p = 0xd0;
                    break;
                case 218:
                    p = 0x95;
                    break;
                case 219:
                    p = 0xd1;
                    break;
                case 220:
                    p = 0xdb;
                    break;
                case 221:
                    p = 0x97;
                    break;
                case 222:
                    p = 0xa1;
                    break;
                case 223:
                    p = 0x9f;
                    break;
                case 224:
                    p = 0xb7;
                    break;
                case 225:
                    p = 0xfc;
                    break;
                case 226:
                    p = 0xcc;
                    break;
                case 227:
                    p = 0x83;
                    break;
                case 228:
                    p = 0x34;
                    break;
                case 229:
                    p = 0x98;
                    break;
                case 230:
                    p = 0x2d;
                    break;
                case 231:
                    p = 0xba;
                    break;
                case 232:
                    p = 0xc8;
                    break;
                case 233:
                    p = 0x18;
                    break;
                case 234:
                    p = 0x87;
                    break;
                case 235:
                    p = 0x71;
                    break;
                case 236:
                    p = 0x78;
                    break;
                case 237:
                    p = 0x5;
                    break;
                case 238:
                    p = 0xa9;
                    break;
                case 239:
                    p = 0x2e;
                    break;
                case 240:
                    p = 0x60;
                    break;
                case 241:
                    p = 0x54;
                    break;
                case 242:
                    p = 0x65;
                    break;
                case 243:
                    p = 0xf4;
                    break;
                case 244:
                    p = 0x79;
                    break;
                case 245:
                    p = 0x63;
                    break;
                case 246:
                    p = 0x57;
                    break;
                case 247:
                    p = 0x7e;
                    break;
                case 248:
                    p = 0xe9;
                    break;
                case 249:
                    p = 0xb8;
                    break;
                case 250:
                    p = 0x8a;
                    break;
                case 251:
                    p = 0x16;
                    break;
                case 252:
                    p = 0x77;
                    break;
                case 253:
                    p = 0x90;
                    break;
                case 254:
                    p = 0xc7;
                    break;
                default:
                    p = 0x49;
            }

            // Two key bytes come from the second argument minus p, wrapped into 0 to 255. For
            // example, with s = 704 (0x02C0) and p = 196, l = 192 - 196 + 256 = 252 and h = 2 -
            // 196 + 256 = 62.
            int l = (s & 0xFF) - p;
            if (l < 0)
                l += 256;
            int h = ((0xFFFF & s) >>> 8) - p;
            if (h < 0)
                h += 256;
            // Even positions are XORed with l and odd positions with h. Each key byte then becomes
            // itself rotated right by 3 within 8 bits, XORed with the low byte of the char just
            // produced, so every output char depends on all earlier chars at the same parity.
            for (int k = 0; k < c.length; k++) {
                if (k % 2 == 0) {
                    c[k] ^= l;
                    l = ((l >>> 3 | l << 5) ^ c[k]) & 0xFF;
                } else {
                    c[k] ^= h;
                    h = ((h >>> 3 | h << 5) ^ c[k]) & 0xFF;
                }
            }
            // Interning and caching mean the unmasking runs once per index. Because the cache is
            // keyed only by index, each first argument must always be paired with the same second
            // argument.
            stringCache[j] = new String(c).intern();
        }
        return stringCache[j];
    }
}
