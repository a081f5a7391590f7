/*
 * Models an ASN.1 SET of four PrintableString parts under context tags [0] to [3], where [0]
 * (surname) is required and the other three are optional. decode fills the public fields from BER
 * input, and encode writes them back. Both enforce the same length range for each field: 1–40,
 * 1–16, 1–5 and 1–3. equals and hashCode compare field by field, and an absent field is a null
 * field. Exception messages and print labels come from decodeString, which decodes entries of a
 * static table on first use and caches them by index.
 */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1NotInSetException;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1SetDuplicateException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.io.PrintStream;

/**
 * A null field means that part is absent, so it is skipped by encode, print and hashCode, and
 * equals treats two nulls as a match.
 */
public class PersonalName extends Asn1Type  {
    /**
     * Required: encode throws without it, and decode throws if the input has no [0] element;
     * decode and encode both accept only 1 to 40 characters.
     */
    public Asn1PrintableString surname;
    /**
     * Optional [1] part; decode and encode both accept only 1 to 16 characters.
     */
    public Asn1PrintableString given_name;
    /**
     * Optional [2] part; decode and encode both accept only 1 to 5 characters.
     */
    public Asn1PrintableString initials;
    /**
     * Optional [3] part; decode and encode both accept only 1 to 3 characters.
     */
    public Asn1PrintableString generation_qualifier;

    /**
     * Leaves every field null, the state decode expects before it fills the object from input.
     */
    public PersonalName () {
        init();
    }

    /**
     * Stores the given references as they are; no length range is checked until encode runs.
     */
    public PersonalName(Asn1PrintableString surname_,
                        Asn1PrintableString given_name_,
                        Asn1PrintableString initials_,
                        Asn1PrintableString generation_qualifier_) {
        this.surname = surname_;
        this.given_name = given_name_;
        this.initials = initials_;
        this.generation_qualifier = generation_qualifier_;
    }

    /**
     * Only the required part is set; the three optional fields stay null and are left out when
     * encoding.
     */
    public PersonalName(Asn1PrintableString surname_) {
        this.surname = surname_;
    }

    /**
     * Every field gets a new wrapper, so none is null afterwards and encode will emit all four,
     * each of which must then meet its length range.
     */
    public PersonalName(String surname_,
                        String given_name_,
                        String initials_,
                        String generation_qualifier_) {
        this.surname = new Asn1PrintableString(surname_);
        this.given_name = new Asn1PrintableString(given_name_);
        this.initials = new Asn1PrintableString(initials_);
        this.generation_qualifier = new Asn1PrintableString(generation_qualifier_);
    }

    /**
     * Wraps the string as the surname and leaves the optional parts absent.
     */
    public PersonalName(String surname_) {
        this.surname = new Asn1PrintableString(surname_);
    }

    /**
     * decode calls this first, so a reused object cannot keep a field from an earlier value that
     * the new input omits.
     */
    public void init () {
        surname = null;
        given_name = null;
        initials = null;
        generation_qualifier = null;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Each of the four fields must be both null or equal by Asn1PrintableString.equals; a null
        // here against a value there is unequal.
        if( this == obj) return true;
        if( ( obj instanceof PersonalName ) == false ) return false;

        PersonalName o_ = (PersonalName) obj;
        if ( surname == null ) {
            if ( o_.surname != null )
                return false;
        } else if ( surname.equals(o_.surname) == false ) {
            return false;
        }
        if ( given_name == null ) {
            if ( o_.given_name != null )
                return false;
        } else if ( given_name.equals(o_.given_name) == false ) {
            return false;
        }
        if ( initials == null ) {
            if ( o_.initials != null )
                return false;
        } else if ( initials.equals(o_.initials) == false ) {
            return false;
        }
        if ( generation_qualifier == null ) {
            if ( o_.generation_qualifier != null )
                return false;
        } else if ( generation_qualifier.equals(o_.generation_qualifier) == false ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Absent fields are skipped rather than mixed in as zero. Example: surname hash 5 and
        // given_name hash 7 give 31*(31*1+5)+7 = 1123, with initials and generation_qualifier
        // null.
        int total_ = 1;
        if ( surname != null ) {
            total_ = 31 * total_ + surname.hashCode();
        }
        if ( given_name != null ) {
            total_ = 31 * total_ + given_name.hashCode();
        }
        if ( initials != null ) {
            total_ = 31 * total_ + initials.hashCode();
        }
        if ( generation_qualifier != null ) {
            total_ = 31 * total_ + generation_qualifier.hashCode();
        }
        return total_;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int len_)
            throws Asn1Exception, IOException
    {
        String[] guard = AlgorithmIdentifier.getFlowGuard();
        // With explicit set, the outer SET tag is read and its content length returned; otherwise
        // the caller has already read the tag and passes the length in.
        int setLength = explicit ? matchTag(buffer, Asn1Tag.SET) : len_;

        // Clears fields before reading, so an element missing from this input stays null instead
        // of keeping an old value.
        init();

        // The context limits the loop to setLength bytes and records which tags have been seen, so
        // elements may arrive in any order but at most once each.
        Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, setLength);
        Asn1Tag tag = new Asn1Tag();
        while ( !context.expired() ) {
            buffer.mark(8);
            // Reads the element's tag into tag and returns its content length, which the matching
            // field's decode then consumes.
            int elemLen = buffer.decodeTagAndLength(tag);
            // 128 is the context-specific class and 0 the primitive form, so this matches [0]; the
            // branches below match [1], [2] and [3] the same way.
            if (tag.equals((short) 128, (short) 0, 0)) {
                if ( context.hasDecoded(tag) == false ) {
                    context.addTag(tag);
                    surname = new Asn1PrintableString();
                    // Implicit decode (explicit false), because the [0] tag replaces the string's
                    // own universal tag; elemLen bounds how much is read.
                    surname.decode(buffer, false, elemLen);
                    // The range is checked after the content is read, so a 41-character surname is
                    // fully consumed and then rejected with its actual length.
                    if ((surname.getLength() < 1) || (surname.getLength() > 40))
                        throw new Asn1ConsVioException(decodeString(7855, 32433), surname.getLength());
                }
                else {
                    // A second [0] inside the same SET is rejected rather than overwriting the
                    // first.
                    throw new Asn1SetDuplicateException(buffer, tag);
                }

            }
            else if (tag.equals((short) 128, (short) 0, 1)) {
                if ( context.hasDecoded(tag) == false ) {
                    context.addTag(tag);
                    given_name = new Asn1PrintableString();
                    // Same implicit decoding as the surname, bounded by this element's length.
                    given_name.decode(buffer, false, elemLen);
                    if ((given_name.getLength() < 1) || (given_name.getLength() > 16))
                        throw new Asn1ConsVioException(decodeString(7842, 12264), given_name.getLength());
                }
                else {
                    // Duplicate [1] elements are rejected.
                    throw new Asn1SetDuplicateException(buffer, tag);
                }

            }
            else if (tag.equals((short) 128, (short) 0, 2)) {
                if ( context.hasDecoded(tag) == false ) {
                    context.addTag(tag);
                    initials = new Asn1PrintableString();
                    // Implicit decode of the [2] content.
                    initials.decode(buffer, false, elemLen);
                    if ((initials.getLength() < 1) || (initials.getLength() > 5))
                        throw new Asn1ConsVioException(decodeString(7848, 20275), initials.getLength());
                }
                else {
                    // Duplicate [2] elements are rejected.
                    throw new Asn1SetDuplicateException(buffer, tag);
                }

            }
            else if (tag.equals((short) 128, (short) 0, 3)) {
                if ( context.hasDecoded(tag) == false ) {
                    context.addTag(tag);
                    generation_qualifier = new Asn1PrintableString();
                    // Implicit decode of the [3] content.
                    generation_qualifier.decode(buffer, false, elemLen);
                    if ((generation_qualifier.getLength() < 1) || (generation_qualifier.getLength() > 3))
                        throw new Asn1ConsVioException(decodeString(7851, 26099), generation_qualifier.getLength());
                }
                else {
                    // Duplicate [3] elements are rejected.
                    throw new Asn1SetDuplicateException(buffer, tag);
                }

            }
            else {
                // Any tag other than [0] to [3] rejects the whole value, so unknown extensions are
                // not skipped.
                throw new Asn1NotInSetException(buffer, tag);
            }
            if ( guard == null ) {
                break;
            }
        }

        // Checked only after the loop, so a SET holding just optional parts decodes fully and then
        // fails here.
        if ( null == surname )
            throw new Asn1MissingRequiredException(buffer);
    }

    @Override
    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
            throws Asn1Exception
    {
        String[] guard = AlgorithmIdentifier.getFlowGuard();
        // The encode buffer is filled back to front: each field's content is written first and its
        // tag and length are put before it. Fields are therefore handled from [3] down to [0] so
        // that they come out in ascending tag order.
        int _bytes = 0;
        if (generation_qualifier != null) {
            if ( generation_qualifier.getLength() < 1 || generation_qualifier.getLength() > 3)
                throw new Asn1ConsVioException(decodeString(7850, -1063), generation_qualifier.getLength());
            // Implicit encoding returns only the content length; the next line adds the bytes of
            // the [3] tag and length and counts them too.
            int elemLen = generation_qualifier.encode(buffer, false);
            elemLen += buffer.encodeTagAndLength((short) 128, (short) 0, 3, elemLen);
            _bytes += elemLen;
        }
        if (initials != null) {
            if ( initials.getLength() < 1 || initials.getLength() > 5)
                throw new Asn1ConsVioException(decodeString(7852, -3128), initials.getLength());
            // Same pattern as above: content first, then the [2] tag and length written before it.
            int elemLen = initials.encode(buffer, false);
            elemLen += buffer.encodeTagAndLength((short) 128, (short) 0, 2, elemLen);
            _bytes += elemLen;
        }
        if (given_name != null) {
            if ( given_name.getLength() < 1 || given_name.getLength() > 16)
                throw new Asn1ConsVioException(decodeString(7853, 11737), given_name.getLength());
            // Content of the [1] part, then its tag and length.
            int elemLen = given_name.encode(buffer, false);
            elemLen += buffer.encodeTagAndLength((short) 128, (short) 0, 1, elemLen);
            _bytes += elemLen;
        }
        if (surname != null) {
            if ( surname.getLength() < 1 || surname.getLength() > 40)
                throw new Asn1ConsVioException(decodeString(7847, -28093), surname.getLength());
            // Example: a 3-character surname gives 3 content bytes plus 2 for tag and length
            // (0x80, 0x03), so 5 bytes.
            int elemLen = surname.encode(buffer, false);
            elemLen += buffer.encodeTagAndLength((short) 128, (short) 0, 0, elemLen);
            _bytes += elemLen;
        }
        else {
            // Thrown after any optional fields have already been written into the buffer.
            throw new Asn1MissingRequiredException(decodeString(7849, -25440));
        }

        if ( guard == null ) {
            throw new Asn1MissingRequiredException(decodeString(7849, -25440));
        }

        // Only an explicit call adds the SET tag and length; in the 5-byte surname example that
        // adds 2 bytes, for 7 in total.
        if ( explicit == true ) {
            _bytes += buffer.encodeTagAndLength(Asn1Tag.SET, _bytes);
        }

        // Total bytes written by this call, including the SET header when explicit.
        return _bytes;
    }

    @Override
    public void print(PrintStream _out_, String _varName_, int _level_)
    {
        indent(_out_, _level_);
        // Writes the header line, then each present field one level deeper, then a blank line at
        // the outer indent.
        _out_.println(_varName_ + decodeString(7843, 12077));

        if ( surname != null ) {
            // The field label comes from the decoded string table; absent fields print nothing.
            surname.print(_out_, decodeString(7841, -22075), _level_ + 1 );
        }

        if ( given_name != null ) {
            given_name.print(_out_, decodeString(7846, 29383), _level_ + 1 );
        }

        if ( initials != null ) {
            initials.print(_out_, decodeString(7854, -24235), _level_ + 1 );
        }

        if ( generation_qualifier != null ) {
            generation_qualifier.print(_out_, decodeString(7840, 15805), _level_ + 1 );
        }

        indent(_out_, _level_);
        _out_.println( "" );
    }

    private static final long serialVersionUID = 55;

    /**
     * encodedStrings is built once by the static block below. decodedStrings starts all null, and
     * decodeString fills one slot the first time that index is requested.
     */
    private static final String[] encodedStrings, decodedStrings;
    static {
        // Fills the 14 encodedStrings slots in order, one per part cut from the two blocks.
        String[] strings = new String[14];
        int stringsIndex = 0;
        // Two blocks of length-prefixed parts; the first is masked with 122, the second with 24.
        String block = "";
        int blockLength = block.length();
        char partLength = ' ';
        int position = -1;
        int blockKey = 122;
        boolean lastBlock = false;
        while (true) {
            position++;
            char[] characters = block.substring(position, position + partLength).toCharArray();
            int i = 0;
            do {
                int mask;
                // Each character is XORed with the block key and with one of seven masks chosen by
                // its position modulo 7.
                switch (i % 7) {
                    case 0: mask = 104; break;
                    case 1: mask = 7; break;
                    case 2: mask = 29; break;
                    case 3: mask = 10; break;
                    case 4: mask = 30; break;
                    case 5: mask = 18; break;
                    default: mask = 36; break;
                }
                characters[i] ^= blockKey ^ mask;
                i++;
            } while (i < characters.length);
            strings[stringsIndex++] = new String(characters).intern();
            // Skips past the current part; the character found there gives the length of the next
            // part.
            position += partLength;
            if (position < blockLength) {
                partLength = block.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }
            block = "";
            blockLength = block.length();
            partLength = '\u0013';
            position = -1;
            blockKey = 24;
            lastBlock = true;
        }
        encodedStrings = strings;
        decodedStrings = new String[14];
        setKey(StringKey.value);
    }

    private static Asn1Exception rethrow(Asn1Exception e) {
        return e;
    }

    /**
     * Returns the cached string for an index, decoding it on first request and storing it for
     * later calls.
     */
    private static String decodeString(int anIndex, int aKey)
    {
        // The argument is mapped to a table index by XOR with 0x1eab; for example 7855 (0x1EAF)
        // gives 4. The fourteen values this class passes map to the indices 0 to 13.
        anIndex = (anIndex ^ 0x1eab) & 0xffff;
        if (decodedStrings[anIndex] == null) {
            char[] characters = encodedStrings[anIndex].toCharArray();
            int stringSeed, charSum;
            // The low byte of the first character picks a starting seed from a fixed 256-entry
            // table.
            switch (characters[0] & 0xFF) {
    case 0: stringSeed = 19; break;
    case 1: stringSeed = 177; break;
    case 2: stringSeed = 77; break;
    case 3: stringSeed = 44; break;
    case 4: stringSeed = 162; break;
    case 5: stringSeed = 45; break;
    case 6: stringSeed = 12; break;
    case 7: stringSeed = 228; break;
    case 8: stringSeed = 240; break;
    case 9: stringSeed = 129; break;
    case 10: stringSeed = 53; break;
    case 11: stringSeed = 42; break;
    case 12: stringSeed = 95; break;
    case 13: stringSeed = 83; break;
    case 14: stringSeed = 35; break;
    case 15: stringSeed = 92; break;
    case 16: stringSeed = 230; break;
    case 17: stringSeed = 61; break;
    case 18: stringSeed = 65; break;
    case 19: stringSeed = 97; break;
    case 20: stringSeed = 249; break;
    case 21: stringSeed = 198; break;
    case 22: stringSeed = 34; break;
    case 23: stringSeed = 172; break;
    case 24: stringSeed = 185; break;
    case 25: stringSeed = 50; break;
    case 26: stringSeed = 190; break;
    case 27: stringSeed = 211; break;
    case 28: stringSeed = 220; break;
    case 29: stringSeed = 159; break;
    case 30: stringSeed = 150; break;
    case 31: stringSeed = 126; break;
    case 32: stringSeed = 49; break;
    case 33: stringSeed = 236; break;
    case 34: stringSeed = 112; break;
    case 35: stringSeed = 250; break;
    case 36: stringSeed = 194; break;
    case 37: stringSeed = 7; break;
    case 38: stringSeed = 18; break;
    case 39: stringSeed = 205; break;
    case 40: stringSeed = 85; break;
    case 41: stringSeed = 166; break;
    case 42: stringSeed = 146; break;
    case 43: stringSeed = 191; break;
    case 44: stringSeed = 54; break;
    case 45: stringSeed = 79; break;
    case 46: stringSeed = 149; break;
    case 47: stringSeed = 242; break;
    case 48: stringSeed = 89; break;
    case 49: stringSeed = 119; break;
    case 50: stringSeed = 201; break;
    case 51: stringSeed = 243; break;
    case 52: stringSeed = 251; break;
    case 53: stringSeed = 142; break;
    case 54: stringSeed = 226; break;
    case 55: stringSeed = 98; break;
    case 56: stringSeed = 105; break;
    case 57: stringSeed = 43; break;
    case 58: stringSeed = 67; break;
    case 59: stringSeed = 188; break;
    case 60: stringSeed = 183; break;
    case 61: stringSeed = 57; break;
    case 62: stringSeed = 168; break;
    case 63: stringSeed = 82; break;
    case 64: stringSeed = 10; break;
    case 65: stringSeed = 202; break;
    case 66: stringSeed = 125; break;
    case 67: stringSeed = 138; break;
    case 68: stringSeed = 20; break;
    case 69: stringSeed = 66; break;
    case 70: stringSeed = 39; break;
    case 71: stringSeed = 209; break;
    case 72: stringSeed = 180; break;
    case 73: stringSeed = 165; break;
    case 74: stringSeed = 148; break;
    case 75: stringSeed = 187; break;
    case 76: stringSeed = 41; break;
    case 77: stringSeed = 254; break;
    case 78: stringSeed = 101; break;
    case 79: stringSeed = 145; break;
    case 80: stringSeed = 195; break;
    case 81: stringSeed = 137; break;
    case 82: stringSeed = 76; break;
    case 83: stringSeed = 206; break;
    case 84: stringSeed = 107; break;
    case 85: stringSeed = 247; break;
    case 86: stringSeed = 140; break;
    case 87: stringSeed = 163; break;
    case 88: stringSeed = 108; break;
    case 89: stringSeed = 27; break;
    case 90: stringSeed = 176; break;
    case 91: stringSeed = 143; break;
    case 92: stringSeed = 229; break;
    case 93: stringSeed = 141; break;
    case 94: stringSeed = 160; break;
    case 95: stringSeed = 2; break;
    case 96: stringSeed = 178; break;
    case 97: stringSeed = 71; break;
    case 98: stringSeed = 238; break;
    case 99: stringSeed = 90; break;
    case 100: stringSeed = 210; break;
    case 101: stringSeed = 80; break;
    case 102: stringSeed = 189; break;
    case 103: stringSeed = 224; break;
    case 104: stringSeed = 111; break;
    case 105: stringSeed = 5; break;
    case 106: stringSeed = 212; break;
    case 107: stringSeed = 73; break;
    case 108: stringSeed = 52; break;
    case 109: stringSeed = 21; break;
    case 110: stringSeed = 208; break;
    case 111: stringSeed = 56; break;
    case 112: stringSeed = 93; break;
    case 113: stringSeed = 203; break;
    case 114: stringSeed = 173; break;
    case 115: stringSeed = 134; break;
    case 116: stringSeed = 13; break;
    case 117: stringSeed = 60; break;
    case 118: stringSeed = 0; break;
    case 119: stringSeed = 121; break;
    case 120: stringSeed = 234; break;
    case 121: stringSeed = 200; break;
    case 122: stringSeed = 74; break;
    case 123: stringSeed = 9; break;
    case 124: stringSeed = 255; break;
    case 125: stringSeed = 100; break;
    case 126: stringSeed = 38; break;
    case 127: stringSeed = 214; break;
    case 128: stringSeed = 31; break;
    case 129: stringSeed = 127; break;
    case 130: stringSeed = 24; break;
    case 131: stringSeed = 59; break;
    case 132: stringSeed = 223; break;
    case 133: stringSeed = 182; break;
    case 134: stringSeed = 26; break;
    case 135: stringSeed = 104; break;
    case 136: stringSeed = 87; break;
    case 137: stringSeed = 109; break;
    case 138: stringSeed = 222; break;
    case 139: stringSeed = 115; break;
    case 140: stringSeed = 118; break;
    case 141: stringSeed = 8; break;
    case 142: stringSeed = 114; break;
    case 143: stringSeed = 213; break;
    case 144: stringSeed = 78; break;
    case 145: stringSeed = 170; break;
    case 146: stringSeed = 106; break;
    case 147: stringSeed = 84; break;
    case 148: stringSeed = 91; break;
    case 149: stringSeed = 253; break;
    case 150: stringSeed = 184; break;
    case 151: stringSeed = 199; break;
    case 152: stringSeed = 33; break;
    case 153: stringSeed = 135; break;
    case 154: stringSeed = 152; break;
    case 155: stringSeed = 192; break;
    case 156: stringSeed = 154; break;
    case 157: stringSeed = 216; break;
    case 158: stringSeed = 29; break;
    case 159: stringSeed = 116; break;
    case 160: stringSeed = 6; break;
    case 161: stringSeed = 245; break;
    case 162: stringSeed = 196; break;
    case 163: stringSeed = 47; break;
    case 164: stringSeed = 37; break;
    case 165: stringSeed = 174; break;
    case 166: stringSeed = 130; break;
    case 167: stringSeed = 215; break;
    case 168: stringSeed = 231; break;
    case 169: stringSeed = 117; break;
    case 170: stringSeed = 40; break;
    case 171: stringSeed = 23; break;
    case 172: stringSeed = 155; break;
    case 173: stringSeed = 239; break;
    case 174: stringSeed = 102; break;
    case 175: stringSeed = 179; break;
    case 176: stringSeed = 70; break;
    case 177: stringSeed = 221; break;
    case 178: stringSeed = 86; break;
    case 179: stringSeed = 122; break;
    case 180: stringSeed = 64; break;
    case 181: stringSeed = 237; break;
    case 182: stringSeed = 235; break;
    case 183: stringSeed = 217; break;
    case 184: stringSeed = 28; break;
    case 185: stringSeed = 17; break;
    case 186: stringSeed = 36; break;
    case 187: stringSeed = 164; break;
    case 188: stringSeed = 171; break;
    case 189: stringSeed = 225; break;
    case 190: stringSeed = 241; break;
    case 191: stringSeed = 151; break;
    case 192: stringSeed = 136; break;
    case 193: stringSeed = 58; break;
    case 194: stringSeed = 51; break;
    case 195: stringSeed = 32; break;
    case 196: stringSeed = 139; break;
    case 197: stringSeed = 197; break;
    case 198: stringSeed = 131; break;
    case 199: stringSeed = 81; break;
    case 200: stringSeed = 99; break;
    case 201: stringSeed = 16; break;
    case 202: stringSeed = 22; break;
    case 203: stringSeed = 204; break;
    case 204: stringSeed = 246; break;
    case 205: stringSeed = 46; break;
    case 206: stringSeed = 227; break;
    case 207: stringSeed = 113; break;
    case 208: stringSeed = 233; break;
    case 209: stringSeed = 147; break;
    case 210: stringSeed = 218; break;
    case 211: stringSeed = 252; break;
    case 212: stringSeed = 161; break;
    case 213: stringSeed = 123; break;
    case 214: stringSeed = 94; break;
    case 215: stringSeed = 181; break;
    case 216: stringSeed = 88; break;
    case 217: stringSeed = 96; break;
    case 218: stringSeed = 133; break;
    case 219: stringSeed = 124; break;
    case 220: stringSeed = 75; break;
    case 221: stringSeed = 4; break;
    case 222: stringSeed = 3; break;
    case 223: stringSeed = 156; break;
    case 224: stringSeed = 55; break;
    case 225: stringSeed = 69; break;
    case 226: stringSeed = 11; break;
    case 227: stringSeed = 103; break;
    case 228: stringSeed = 30; break;
    case 229: stringSeed = 169; break;
    case 230: stringSeed = 248; break;
    case 231: stringSeed = 167; break;
    case 232: stringSeed = 63; break;
    case 233: stringSeed = 1; break;
    case 234: stringSeed = 72; break;
    case 235: stringSeed = 132; break;
    case 236: stringSeed = 68; break;
    case 237: stringSeed = 128; break;
    case 238: stringSeed = 153; break;
    case 239: stringSeed = 232; break;
    case 240: stringSeed = 48; break;
    case 241: stringSeed = 158; break;
    case 242: stringSeed = 186; break;
    case 243: stringSeed = 144; break;
    case 244: stringSeed = 62; break;
    case 245: stringSeed = 157; break;
    case 246: stringSeed = 14; break;
    case 247: stringSeed = 193; break;
    case 248: stringSeed = 15; break;
    case 249: stringSeed = 207; break;
    case 250: stringSeed = 110; break;
    case 251: stringSeed = 244; break;
    case 252: stringSeed = 175; break;
    case 253: stringSeed = 120; break;
    case 254: stringSeed = 25; break;
    default: stringSeed = 219; break;
    }
            // One mask starts at the key's high byte minus the seed and one at its low byte minus
            // the seed, each kept in 0..255. Example: key 12077 is 0x2F2D, so with a seed of 50
            // the masks start at 47-50+256 = 253 and 45-50+256 = 251.
            charSum = ((aKey & 0xFFFF) >>> 8) - stringSeed;
            if (charSum < 0) charSum += 256;
            stringSeed = (aKey & 0xFF) - stringSeed;
            if (stringSeed < 0) stringSeed += 256;
            // even positions use the low-byte mask, odd positions the high-byte mask
            for (int i = 0; i < characters.length; i++) {
                // After each use, a mask is rotated right by 3 within 8 bits and XORed with the
                // character just produced, so every output depends on the earlier ones of the same
                // parity.
                if (i % 2 == 0) {
                    characters[i] ^= stringSeed;
                    stringSeed = ((stringSeed >>> 3 | stringSeed << 5) ^ characters[i]) & 0xFF;
                } else {
                    characters[i] ^= charSum;
                    charSum = ((charSum >>> 3 | charSum << 5) ^ characters[i]) & 0xFF;
                }
            }
            // Interned and stored, so later calls for this index skip the decoding and return the
            // same instance.
            decodedStrings[anIndex] = new String(characters).intern();
        }
        return decodedStrings[anIndex];
    }
}
