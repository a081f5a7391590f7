/*
 * Holds a personal name of up to four T.61 string members and converts it to and from BER as an
 * ASN.1 SET whose members carry context-specific implicit tags [0] to [3], with surname required
 * and the other three optional. decode reads members in any order, rejects repeated or unknown
 * tags, and checks each member's length range. encode checks the same ranges and writes members
 * last to first into a buffer that fills backward, then optionally wraps them in a SET header.
 * Both consult AlgorithmIdentifier.getFlags, whose result changes how far decoding goes and
 * whether encoding can succeed. Error and print texts come from decodeString, which unpacks
 * entries from static tables built by the static initializer and caches each text after its first
 * use.
 */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1NotInSetException;
import com.objsys.asn1j.runtime.Asn1SetDuplicateException;
import com.objsys.asn1j.runtime.Asn1T61String;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;
import java.io.PrintStream;

/**
 * Mutable value type: callers read and write the four public fields directly, and decode
 * overwrites all of them on every call.
 */
public class TeletexPersonalName extends Asn1Type
{
   /**
    * Fixed serialization version, so serialized forms stay compatible as long as the field layout
    * does not change.
    */
   private static final long serialVersionUID = 55;

   /**
    * Required member with tag [0], 1 to 40 characters; decode throws when it is absent from the
    * input and encode throws when it is null.
    */
   public Asn1T61String surname;
   /**
    * Optional member with tag [1], 1 to 16 characters; null means absent, and encode and print
    * then skip it.
    */
   public Asn1T61String given_name;
   /**
    * Optional member with tag [2], 1 to 5 characters; null means absent.
    */
   public Asn1T61String initials;
   /**
    * Optional member with tag [3], 1 to 3 characters; null means absent.
    */
   public Asn1T61String generation_qualifier;

   /**
    * Starts with every member absent; such an object cannot be encoded until surname is set,
    * because encode throws when surname is null.
    */
   public TeletexPersonalName ()
   {
      init ();

   }

   /**
    * Stores the given objects by reference and checks no lengths; the size limits are checked only
    * when encode runs, not here.
    */
   public TeletexPersonalName (
      Asn1T61String surname_,
      Asn1T61String given_name_,
      Asn1T61String initials_,
      Asn1T61String generation_qualifier_
   )
   {
      surname = surname_;
      given_name = given_name_;
      initials = initials_;
      generation_qualifier = generation_qualifier_;

   }

   /**
    * Sets just the required member; the three optional ones stay null and are left out of the
    * encoding.
    */
   public TeletexPersonalName (
      Asn1T61String surname_
   )
   {
      surname = surname_;

   }

   /**
    * Wraps each string in a new Asn1T61String, so all four members are present objects; an empty
    * string passed here later fails encode's minimum-length check of 1.
    */
   public TeletexPersonalName (
      String surname_,
      String given_name_,
      String initials_,
      String generation_qualifier_
   )
   {
      surname = new Asn1T61String (surname_);
      given_name = new Asn1T61String (given_name_);
      initials = new Asn1T61String (initials_);
      generation_qualifier = new Asn1T61String (generation_qualifier_);

   }

   /**
    * String form of the surname-only constructor; the optional members stay null.
    */
   public TeletexPersonalName (
      String surname_
   )
   {
      surname = new Asn1T61String (surname_);

   }

   /**
    * Clears all four members; decode calls it first so members missing from new input do not keep
    * values from an earlier decode into the same object.
    */
   public void init ()
   {
      surname = null;
      given_name = null;
      initials = null;
      generation_qualifier = null;

   }

   /**
    * Compares the four members pairwise: two nulls match, a null against a non-null does not, and
    * otherwise the member's own equals decides; the first mismatch returns false and only a full
    * match reaches true.
    */
   @Override
   public boolean equals (Object obj)
   {
      if (this == obj)
      {
        return true;
      }

      if (!(obj instanceof TeletexPersonalName))
      {
         return false;
      }

      TeletexPersonalName that = (TeletexPersonalName) obj;
      if (this.surname == null)
      {
         if (that.surname != null)
         {
            return false;
         }
      }
      else if (!this.surname.equals (that.surname))
      {
         return false;
      }
      if (this.given_name == null)
      {
         if (that.given_name != null)
         {
            return false;
         }
      }
      else if (!this.given_name.equals (that.given_name))
      {
         return false;
      }
      if (this.initials == null)
      {
         if (that.initials != null)
         {
            return false;
         }
      }
      else if (!this.initials.equals (that.initials))
      {
         return false;
      }
      if (this.generation_qualifier == null)
      {
         if (that.generation_qualifier != null)
         {
            return false;
         }
      }
      else if (!this.generation_qualifier.equals (that.generation_qualifier))
      {
         return false;
      }

      return true;
   }

   /**
    * Folds the present members with the usual multiplier 31, skipping null ones rather than adding
    * zero; with only surname set the result is 31 * 1 + surname.hashCode(). Objects that are equal
    * have the same members null, so they hash alike.
    */
   @Override
   public int hashCode ()
   {
      int ret = 1;

      if (surname != null)
      {
         ret = 31 * ret + surname.hashCode();
      }

      if (given_name != null)
      {
         ret = 31 * ret + given_name.hashCode();
      }

      if (initials != null)
      {
         ret = 31 * ret + initials.hashCode();
      }

      if (generation_qualifier != null)
      {
         ret = 31 * ret + generation_qualifier.hashCode();
      }

      return ret;
   }

   /**
    * explicit means the outer universal SET tag and length are read here; otherwise implicitLen is
    * the content length the caller already obtained. Members may arrive in any order, because a
    * SET fixes none.
    */
   @Override
   public void decode (Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLen)
      throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException
   {
      // Fetched once per call; in this method it is used only in the null test at the end of each
      // loop pass.
      String[] flags = AlgorithmIdentifier.getFlags ();
      Asn1BerDecodeContext decodeCtxt = null;
      Asn1Tag tag;
      int len;
      int llen;

      // With implicit tagging the caller has already consumed the tag, so the passed length bounds
      // the contents.
      len = implicitLen;
      
      if (explicit)
      {
         // matchTag checks that the next tag is the universal SET and returns its content length,
         // which then bounds the loop below.
         len = matchTag (buffer, Asn1Tag.SET);
      }

      init ();
      // The context tracks where the SET contents end and which member tags have been seen, so
      // expired() stops the loop at the SET boundary and hasDecoded detects repeats.
      decodeCtxt = new Asn1BerDecodeContext (buffer, len);
      tag = new Asn1Tag ();

      while (!decodeCtxt.expired ())
      {
         buffer.mark (8);

         // Reads the member's tag into tag and returns its content length, which is passed to the
         // member's decode as its implicit length.
         llen = buffer.decodeTagAndLength (tag);
         // Context-specific class (128), primitive form (0) and tag number 0 select surname;
         // numbers 1 to 3 below select the other members in declaration order.
         if (tag.equals ((short) 128, (short) 0, 0))
         {
            // A second [0] in the same SET is rejected with an error instead of overwriting the
            // first value.
            if (decodeCtxt.hasDecoded (tag))
            {
               throw new Asn1SetDuplicateException (buffer, tag);
            }
            decodeCtxt.addTag (tag);
            surname = new Asn1T61String ();
            // Decoded implicitly (false) because the [0] tag replaces the string's own universal
            // tag, and llen gives its content length.
            surname.decode (buffer, false, llen);
            // Size check after decoding: a 41-character surname throws with 41 attached, and so
            // does a zero-length one.
            if (surname.getLength() < 1 || surname.getLength() > 40)
            {
                // The id -6051 XOR -6054 gives slot 7, so this message is entry 7 of the string
                // table.
                throw new Asn1ConsVioException(decodeString (-6051, -12264), surname.getLength());
            }
         }
         else if (tag.equals ((short) 128, (short) 0, 1))
         {
            // Same duplicate rule as for [0]: a repeated [1] tag fails instead of replacing
            // given_name.
            if (decodeCtxt.hasDecoded (tag))
            {
               throw new Asn1SetDuplicateException (buffer, tag);
            }
            decodeCtxt.addTag (tag);
            given_name = new Asn1T61String ();
            given_name.decode (buffer, false, llen);
            // given_name allows 1 to 16 characters, the same range that encode enforces.
            if (given_name.getLength() < 1 || given_name.getLength() > 16)
            {
                throw new Asn1ConsVioException(decodeString (-6054, 26497), given_name.getLength());
            }
         }
         else if (tag.equals ((short) 128, (short) 0, 2))
         {
            if (decodeCtxt.hasDecoded (tag))
            {
               throw new Asn1SetDuplicateException (buffer, tag);
            }
            decodeCtxt.addTag (tag);
            initials = new Asn1T61String ();
            initials.decode (buffer, false, llen);
            // initials allows 1 to 5 characters; -6064 XOR -6054 picks slot 10 for the message.
            if (initials.getLength() < 1 || initials.getLength() > 5)
            {
                throw new Asn1ConsVioException(decodeString (-6064, -16009), initials.getLength());
            }
         }
         else if (tag.equals ((short) 128, (short) 0, 3))
         {
            if (decodeCtxt.hasDecoded (tag))
            {
               throw new Asn1SetDuplicateException (buffer, tag);
            }
            decodeCtxt.addTag (tag);
            generation_qualifier = new Asn1T61String ();
            generation_qualifier.decode (buffer, false, llen);
            // generation_qualifier allows 1 to 3 characters, so a 4-character value throws with 4
            // attached.
            if (generation_qualifier.getLength() < 1 || generation_qualifier.getLength() > 3)
            {
                throw new Asn1ConsVioException(decodeString (-6057, 2167), generation_qualifier.getLength());
            }
         }
         else
         {
            // Any tag other than [0] to [3] ends decoding with an error, so unknown members are
            // never skipped over.
            throw new Asn1NotInSetException (buffer, tag);
         }

         // Without the shared flags only the first element is decoded
         if (flags == null)
         {
            break;
         }
      }

      // Surname is the one required member; a SET that holds only optional members fails here
      // after the loop.
      if (null == surname)
      {
         throw new Asn1MissingRequiredException (buffer);
      }
   }

   /**
    * Returns the number of bytes written. Asn1BerEncodeBuffer fills from the end backward, so each
    * member's contents are encoded before its tag and length, and members are taken in reverse
    * order so surname comes first in the output.
    */
   @Override
   public int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
      throws com.objsys.asn1j.runtime.Asn1Exception
   {
      // Fetched once per call; only the null test inside the surname branch depends on it.
      String[] flags = AlgorithmIdentifier.getFlags ();
      // Running byte count covering each member's contents plus its tag and length octets, and
      // later the outer SET header.
      int totallen = 0;

      // Optional members are range-checked and written only when non-null; a null one adds nothing
      // to totallen.
      if (generation_qualifier != null)
      {
        // Same 1 to 3 range that decode enforces, so a value that encodes here also decodes.
        if (generation_qualifier.getLength() < 1 || generation_qualifier.getLength() > 3)
        {
            throw new Asn1ConsVioException(decodeString (-6062, 10848), generation_qualifier.getLength());
        }
         int llen;

         // Encoded implicitly: the contents are written without the string's universal tag, and
         // llen is their byte count.
         llen = generation_qualifier.encode (buffer, false);
         // The [3] tag and length go in front of the contents; for a 2-character value llen is 2
         // and the one-byte tag plus one-byte short-form length add 2, giving 4.
         totallen += llen
            + buffer.encodeTagAndLength ((short) 128,
               (short) 0, 3, llen);
      }

      if (initials != null)
      {
        // initials keeps the 1 to 5 range from decode and is then written under tag [2].
        if (initials.getLength() < 1 || initials.getLength() > 5)
        {
            throw new Asn1ConsVioException(decodeString (-6055, 26180), initials.getLength());
        }
         int llen;

         llen = initials.encode (buffer, false);
         totallen += llen
            + buffer.encodeTagAndLength ((short) 128,
               (short) 0, 2, llen);
      }

      if (given_name != null)
      {
        // given_name keeps the 1 to 16 range from decode and is then written under tag [1].
        if (given_name.getLength() < 1 || given_name.getLength() > 16)
        {
            throw new Asn1ConsVioException(decodeString (-6052, 16302), given_name.getLength());
        }
         int llen;

         llen = given_name.encode (buffer, false);
         totallen += llen
            + buffer.encodeTagAndLength ((short) 128,
               (short) 0, 1, llen);
      }

      // Surname is handled last so it ends up first in the buffer; when it is null the else branch
      // throws and encode returns no length.
      if (surname != null)
      {
        // Range 1 to 40 as in decode; -6049 XOR -6054 gives slot 5 for this message.
        if (surname.getLength() < 1 || surname.getLength() > 40)
        {
            throw new Asn1ConsVioException(decodeString (-6049, 20241), surname.getLength());
        }
         int llen;

         llen = surname.encode (buffer, false);
         totallen += llen
            + buffer.encodeTagAndLength ((short) 128,
               (short) 0, 0, llen);

         // Without the shared flags the value is reported as incomplete
         if (flags == null)
         {
            throw new Asn1MissingRequiredException (decodeString (-6058, -11227));
         }
      }
      else
      {
         // A missing surname is reported with the same message slot, 12, as the flags case above.
         throw new Asn1MissingRequiredException (decodeString (-6058, -11227));
      }

      // With explicit tagging the universal SET header is prepended to everything written so far,
      // and totallen then includes it.
      if (explicit)
      {
         totallen += buffer.encodeTagAndLength (Asn1Tag.SET, totallen);
      }

      return totallen;
   }

   /**
    * Writes a header line with the variable name, then each present member one indent level
    * deeper, then a blank line at the original level; null members print nothing.
    */
   @Override
   public void print (java.io.PrintStream _out, String _varName, int _level)
   {
      indent (_out, _level);
      _out.println (_varName + decodeString (-6061, -20146));

      if (surname != null)
      {
         surname.print (_out, decodeString (-6056, 24514), _level+1);
      }

      if (given_name != null)
      {
         given_name.print (_out, decodeString (-6053, -9010), _level+1);
      }

      if (initials != null)
      {
         initials.print (_out, decodeString (-6063, -11235), _level+1);
      }

      if (generation_qualifier != null)
      {
         generation_qualifier.print (_out, decodeString (-6050, 34), _level+1);
      }
      indent (_out, _level);
      _out.println ("");
   }

   
    /**
     * Raw entries produced by the static initializer, indexed by the slot that decodeString
     * derives from its id.
     */
    private static final String[] encodedStrings;
    /**
     * Cache of unpacked texts with the same size and indexing as encodedStrings; a null slot means
     * that entry has not been unpacked yet.
     */
    private static final String[] decodedStrings;

    // Unpacks the two packed string tables; each segment is preceded by its length
    static {
        // Fourteen slots in total, shared by both tables; count gives the next free slot.
        String[] encoded = new String[14];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        // The first segment's length is given directly; each later length is read from the char
        // just before its segment.
        int segmentLength = 22;
        // Starts at -1 because every pass first increments it, stepping over the length char; for
        // the first segment this lands on index 0.
        int offset = -1;
        // Per-table key, combined below with a mask that depends on the char's position.
        int key = 115;
        boolean secondTable = false;
        while (true) {
            offset++;
            char[] chars = packed.substring(offset, offset + segmentLength).toCharArray();
            int j = 0;
            do {
                int mask;
                // The mask repeats every 7 positions within a segment, so positions 0 and 7 share
                // one, and each char is XORed with key ^ mask; at position 1 with key 115 that is
                // 115 ^ 44 = 95.
                switch (j % 7) {
                    case 0:
                        mask = 69;
                        break;
                    case 1:
                        mask = 44;
                        break;
                    case 2:
                        mask = 106;
                        break;
                    case 3:
                        mask = 69;
                        break;
                    case 4:
                        mask = 20;
                        break;
                    case 5:
                        mask = 107;
                        break;
                    default:
                        mask = 61;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
                j++;
            } while (j < chars.length);
            // Interned, so equal entries share one String instance.
            encoded[count++] = new String(chars).intern();

            // Moves past the segment; if data remains, the char there gives the next segment's
            // length, otherwise the loop switches once to the second table and then stops.
            if ((offset += segmentLength) < packedLength) {
                segmentLength = packed.charAt(offset);
            } else if (!secondTable) {
                // The second table restarts with its own data, a first length of 7 and key 97, and
                // keeps filling the same array.
                packed = "";
                packedLength = packed.length();
                segmentLength = 7;
                offset = -1;
                key = 97;
                secondTable = true;
            } else {
                break;
            }
        }
        // Published only after both tables are done, so every slot is filled before any lookup
        // runs.
        encodedStrings = encoded;
        decodedStrings = new String[14];
        // Called last, after both arrays are assigned.
        setKey(KeyHolder.KEY);
    }

    /**
     * Maps id to a table slot and returns that entry's text, unpacking it on first use and caching
     * it. key only matters on the first call for a slot, since later calls return the cached text;
     * for example id -6058 gives slot 12.
     */
    private static String decodeString(int id, int key) {
        // XOR with -6054 and a 16-bit mask turn the id into an array index: -6054 itself gives 0
        // and -6061 gives 9.
        id = (id ^ -6054) & 0xFFFF;
        char base;
        // Only the first call per slot does the unpacking; later calls go straight to the cached
        // return below.
        if (decodedStrings[id] == null) {
            // Works on a copy of the chars, so the stored entry stays unchanged while the result
            // is built.
            char tmp[] = encodedStrings[id].toCharArray();
            // The first char's low byte picks a base value from a fixed 256-way mapping; the
            // default branch covers 255.
            switch (tmp[0] & 0xFF) {
                case 0: // '\0'
                    base = 192;
                    break;

                case 1: // '\001'
                    base = 179;
                    break;

                case 2: // '\002'
                    base = 215;
                    break;

                case 3: // '\003'
                    base = 185;
                    break;

                case 4: // '\004'
                    base = 56;
                    break;

                case 5: // '\005'
                    base = 49;
                    break;

                case 6: // '\006'
                    base = 156;
                    break;

                case 7: // '\007'
                    base = 165;
                    break;

                case 8: // '\b'
                    base = 68;
                    break;

                case 9: // '\t'
                    base = 195;
                    break;

                case 10: // '\n'
                    base = 115;
                    break;

                case 11: // '\013'
                    base = 217;
                    break;

                case 12: // '\f'
                    base = 199;
                    break;

                case 13: // '\r'
                    base = 158;
                    break;

                case 14: // '\016'
                    base = 7;
                    break;

                case 15: // '\017'
                    base = 120;
                    break;

                case 16: // '\020'
                    base = 208;
                    break;

                case 17: // '\021'
                    base = 30;
                    break;

                case 18: // '\022'
                    base = 220;
                    break;

                case 19: // '\023'
                    base = 137;
                    break;

                case 20: // '\024'
                    base = 63;
                    break;

                case 21: // '\025'
                    base = 128;
                    break;

                case 22: // '\026'
                    base = 5;
                    break;

                case 23: // '\027'
                    base = 75;
                    break;

                case 24: // '\030'
                    base = 55;
                    break;

                case 25: // '\031'
                    base = 104;
                    break;

                case 26: // '\032'
                    base = 234;
                    break;

                case 27: // '\033'
                    base = 136;
                    break;

                case 28: // '\034'
                    base = 18;
                    break;

                case 29: // '\035'
                    base = 250;
                    break;

                case 30: // '\036'
                    base = 175;
                    break;

                case 31: // '\037'
                    base = 168;
                    break;

                case 32:
                    base = 183;
                    break;

                case 33: // '!'
                    base = 186;
                    break;

                case 34: // '"'
                    base = 218;
                    break;

                case 35: // '#'
                    base = 43;
                    break;

                case 36: // '$'
                    base = 223;
                    break;

                case 37: // '%'
                    base = 10;
                    break;

                case 38: // '&'
                    base = 66;
                    break;

                case 39: // '\''
                    base = 106;
                    break;

                case 40: // '('
                    base = 83;
                    break;

                case 41: // ')'
                    base = 51;
                    break;

                case 42: // '*'
                    base = 79;
                    break;

                case 43: // '+'
                    base = 198;
                    break;

                case 44: // ','
                    base = 2;
                    break;

                case 45: // '-'
                    base = 108;
                    break;

                case 46: // '.'
                    base = 100;
                    break;

                case 47: // '/'
                    base = 19;
                    break;

                case 48: // '0'
                    base = 32;
                    break;

                case 49: // '1'
                    base = 112;
                    break;

                case 50: // '2'
                    base = 211;
                    break;

                case 51: // '3'
                    base = 15;
                    break;

                case 52: // '4'
                    base = 254;
                    break;

                case 53: // '5'
                    base = 50;
                    break;

                case 54: // '6'
                    base = 80;
                    break;

                case 55: // '7'
                    base = 121;
                    break;

                case 56: // '8'
                    base = 235;
                    break;

                case 57: // '9'
                    base = 87;
                    break;

                case 58: // ':'
                    base = 33;
                    break;

                case 59: // ';'
                    base = 181;
                    break;

                case 60: // '<'
                    base = 213;
                    break;

                case 61: // '='
                    base = 169;
                    break;

                case 62: // '>'
                    base = 81;
                    break;

                case 63: // '?'
                    base = 248;
                    break;

                case 64: // '@'
                    base = 240;
                    break;

                case 65: // 'A'
                    base = 44;
                    break;

                case 66: // 'B'
                    base = 125;
                    break;

                case 67: // 'C'
                    base = 105;
                    break;

                case 68: // 'D'
                    base = 216;
                    break;

                case 69: // 'E'
                    base = 154;
                    break;

                case 70: // 'F'
                    base = 206;
                    break;

                case 71: // 'G'
                    base = 226;
                    break;

                case 72: // 'H'
                    base = 127;
                    break;

                case 73: // 'I'
                    base = 188;
                    break;

                case 74: // 'J'
                    base = 157;
                    break;

                case 75: // 'K'
                    base = 14;
                    break;

                case 76: // 'L'
                    base = 135;
                    break;

                case 77: // 'M'
                    base = 90;
                    break;

                case 78: // 'N'
                    base = 1;
                    break;

                case 79: // 'O'
                    base = 102;
                    break;

                case 80: // 'P'
                    base = 162;
                    break;

                case 81: // 'Q'
                    base = 212;
                    break;

                case 82: // 'R'
                    base = 76;
                    break;

                case 83: // 'S'
                    base = 153;
                    break;

                case 84: // 'T'
                    base = 129;
                    break;

                case 85: // 'U'
                    base = 38;
                    break;

                case 86: // 'V'
                    base = 73;
                    break;

                case 87: // 'W'
                    base = 116;
                    break;

                case 88: // 'X'
                    base = 237;
                    break;

                case 89: // 'Y'
                    base = 27;
                    break;

                case 90: // 'Z'
                    base = 110;
                    break;

                case 91: // '['
                    base = 91;
                    break;

                case 92: // '\\'
                    base = 140;
                    break;

                case 93: // ']'
                    base = 200;
                    break;

                case 94: // '^'
                    base = 146;
                    break;

                case 95: // '_'
                    base = 65;
                    break;

                case 96: // '`'
                    base = 35;
                    break;

                case 97: // 'a'
                    base = 67;
                    break;

                case 98: // 'b'
                    base = 96;
                    break;

                case 99: // 'c'
                    base = 37;
                    break;

                case 100: // 'd'
                    base = 4;
                    break;

                case 101: // 'e'
                    base = 239;
                    break;

                case 102: // 'f'
                    base = 241;
                    break;

                case 103: // 'g'
                    base = 12;
                    break;

                case 104: // 'h'
                    base = 197;
                    break;

                case 105: // 'i'
                    base = 94;
                    break;

                case 106: // 'j'
                    base = 46;
                    break;

                case 107: // 'k'
                    base = 39;
                    break;

                case 108: // 'l'
                    base = 221;
                    break;

                case 109: // 'm'
                    base = 72;
                    break;

                case 110: // 'n'
                    base = 142;
                    break;

                case 111: // 'o'
                    base = 201;
                    break;

                case 112: // 'p'
                    base = 182;
                    break;

                case 113: // 'q'
                    base = 124;
                    break;

                case 114: // 'r'
                    base = 119;
                    break;

                case 115: // 's'
                    base = 98;
                    break;

                case 116: // 't'
                    base = 54;
                    break;

                case 117: // 'u'
                    base = 61;
                    break;

                case 118: // 'v'
                    base = 34;
                    break;

                case 119: // 'w'
                    base = 101;
                    break;

                case 120: // 'x'
                    base = 161;
                    break;

                case 121: // 'y'
                    base = 40;
                    break;

                case 122: // 'z'
                    base = 118;
                    break;

                case 123: // '{'
                    base = 233;
                    break;

                case 124: // '|'
                    base = 132;
                    break;

                case 125: // '}'
                    base = 103;
                    break;

                case 126: // '~'
                    base = 11;
                    break;

                case 127:
                    base = 155;
                    break;

                case 128: // '\200'
                    base = 78;
                    break;

                case 129: // '\201'
                    base = 143;
                    break;

                case 130: // '\202'
                    base = 113;
                    break;

                case 131: // '\203'
                    base = 126;
                    break;

                case 132: // '\204'
                    base = 89;
                    break;

                case 133: // '\205'
                    base = 170;
                    break;

                case 134: // '\206'
                    base = 21;
                    break;

                case 135: // '\207'
                    base = 245;
                    break;

                case 136: // '\210'
                    base = 23;
                    break;

                case 137: // '\211'
                    base = 147;
                    break;

                case 138: // '\212'
                    base = 47;
                    break;

                case 139: // '\213'
                    base = 229;
                    break;

                case 140: // '\214'
                    base = 134;
                    break;

                case 141: // '\215'
                    base = 0;
                    break;

                case 142: // '\216'
                    base = 20;
                    break;

                case 143: // '\217'
                    base = 191;
                    break;

                case 144: // '\220'
                    base = 202;
                    break;

                case 145: // '\221'
                    base = 190;
                    break;

                case 146: // '\222'
                    base = 159;
                    break;

                case 147: // '\223'
                    base = 177;
                    break;

                case 148: // '\224'
                    base = 219;
                    break;

                case 149: // '\225'
                    base = 86;
                    break;

                case 150: // '\226'
                    base = 178;
                    break;

                case 151: // '\227'
                    base = 42;
                    break;

                case 152: // '\230'
                    base = 58;
                    break;

                case 153: // '\231'
                    base = 77;
                    break;

                case 154: // '\232'
                    base = 172;
                    break;

                case 155: // '\233'
                    base = 99;
                    break;

                case 156: // '\234'
                    base = 52;
                    break;

                case 157: // '\235'
                    base = 171;
                    break;

                case 158: // '\236'
                    base = 236;
                    break;

                case 159: // '\237'
                    base = 16;
                    break;

                case 160:
                    base = 36;
                    break;

                case 161: // '\241'
                    base = 151;
                    break;

                case 162: // '\242'
                    base = 207;
                    break;

                case 163: // '\243'
                    base = 160;
                    break;

                case 164: // '\244'
                    base = 85;
                    break;

                case 165: // '\245'
                    base = 205;
                    break;

                case 166: // '\246'
                    base = 3;
                    break;

                case 167: // '\247'
                    base = 133;
                    break;

                case 168: // '\250'
                    base = 64;
                    break;

                case 169: // '\251'
                    base = 184;
                    break;

                case 170: // '\252'
                    base = 122;
                    break;

                case 171: // '\253'
                    base = 59;
                    break;

                case 172: // '\254'
                    base = 70;
                    break;

                case 173: // '\255'
                    base = 228;
                    break;

                case 174: // '\256'
                    base = 246;
                    break;

                case 175: // '\257'
                    base = 187;
                    break;

                case 176: // '\260'
                    base = 107;
                    break;

                case 177: // '\261'
                    base = 150;
                    break;

                case 178: // '\262'
                    base = 138;
                    break;

                case 179: // '\263'
                    base = 88;
                    break;

                case 180: // '\264'
                    base = 209;
                    break;

                case 181: // '\265'
                    base = 82;
                    break;

                case 182: // '\266'
                    base = 238;
                    break;

                case 183: // '\267'
                    base = 93;
                    break;

                case 184: // '\270'
                    base = 84;
                    break;

                case 185: // '\271'
                    base = 130;
                    break;

                case 186: // '\272'
                    base = 204;
                    break;

                case 187: // '\273'
                    base = 242;
                    break;

                case 188: // '\274'
                    base = 109;
                    break;

                case 189: // '\275'
                    base = 253;
                    break;

                case 190: // '\276'
                    base = 92;
                    break;

                case 191: // '\277'
                    base = 173;
                    break;

                case 192: // '\300'
                    base = 57;
                    break;

                case 193: // '\301'
                    base = 17;
                    break;

                case 194: // '\302'
                    base = 193;
                    break;

                case 195: // '\303'
                    base = 41;
                    break;

                case 196: // '\304'
                    base = 25;
                    break;

                case 197: // '\305'
                    base = 6;
                    break;

                case 198: // '\306'
                    base = 74;
                    break;

                case 199: // '\307'
                    base = 131;
                    break;

                case 200: // '\310'
                    base = 26;
                    break;

                case 201: // '\311'
                    base = 251;
                    break;

                case 202: // '\312'
                    base = 203;
                    break;

                case 203: // '\313'
                    base = 255;
                    break;

                case 204: // '\314'
                    base = 9;
                    break;

                case 205: // '\315'
                    base = 97;
                    break;

                case 206: // '\316'
                    base = 117;
                    break;

                case 207: // '\317'
                    base = 232;
                    break;

                case 208: // '\320'
                    base = 180;
                    break;

                case 209: // '\321'
                    base = 123;
                    break;

                case 210: // '\322'
                    base = 196;
                    break;

                case 211: // '\323'
                    base = 31;
                    break;

                case 212: // '\324'
                    base = 247;
                    break;

                case 213: // '\325'
                    base = 244;
                    break;

                case 214: // '\326'
                    base = 22;
                    break;

                case 215: // '\327'
                    base = 231;
                    break;

                case 216: // '\330'
                    base = 230;
                    break;

                case 217: // '\331'
                    base = 60;
                    break;

                case 218: // '\332'
                    base = 62;
                    break;

                case 219: // '\333'
                    base = 13;
                    break;

                case 220: // '\334'
                    base = 53;
                    break;

                case 221: // '\335'
                    base = 48;
                    break;

                case 222: // '\336'
                    base = 164;
                    break;

                case 223: // '\337'
                    base = 222;
                    break;

                case 224: // '\340'
                    base = 69;
                    break;

                case 225: // '\341'
                    base = 249;
                    break;

                case 226: // '\342'
                    base = 227;
                    break;

                case 227: // '\343'
                    base = 225;
                    break;

                case 228: // '\344'
                    base = 29;
                    break;

                case 229: // '\345'
                    base = 148;
                    break;

                case 230: // '\346'
                    base = 141;
                    break;

                case 231: // '\347'
                    base = 210;
                    break;

                case 232: // '\350'
                    base = 149;
                    break;

                case 233: // '\351'
                    base = 167;
                    break;

                case 234: // '\352'
                    base = 144;
                    break;

                case 235: // '\353'
                    base = 163;
                    break;

                case 236: // '\354'
                    base = 152;
                    break;

                case 237: // '\355'
                    base = 214;
                    break;

                case 238: // '\356'
                    base = 45;
                    break;

                case 239: // '\357'
                    base = 194;
                    break;

                case 240: // '\360'
                    base = 24;
                    break;

                case 241: // '\361'
                    base = 28;
                    break;

                case 242: // '\362'
                    base = 111;
                    break;

                case 243: // '\363'
                    base = 71;
                    break;

                case 244: // '\364'
                    base = 139;
                    break;

                case 245: // '\365'
                    base = 176;
                    break;

                case 246: // '\366'
                    base = 189;
                    break;

                case 247: // '\367'
                    base = 114;
                    break;

                case 248: // '\370'
                    base = 243;
                    break;

                case 249: // '\371'
                    base = 174;
                    break;

                case 250: // '\372'
                    base = 8;
                    break;

                case 251: // '\373'
                    base = 252;
                    break;

                case 252: // '\374'
                    base = 145;
                    break;

                case 253: // '\375'
                    base = 166;
                    break;

                case 254: // '\376'
                    base = 224;
                    break;

                default:
                    base = 95;
                    break;
            }            
            // Each key byte is reduced by base modulo 256: with key 20241 (0x4F11) and base 100,
            // key1 = 17 - 100 + 256 = 173 and key2 = 79 - 100 + 256 = 235.
            int key1 = (key & 0xff) - base;
            if (key1 < 0)
              key1 += 256;
            // Bits 8 to 15 give the second byte; the 16-bit mask makes a negative key such as
            // -12264 count as 0xD018, so key2 starts from 0xD0.
            int key2 = ((key & 0xffff) >>> 8) - base;
            if (key2 < 0)
              key2 += 256;
            for (int i = 0; i < tmp.length; i++)
            {
              // Even positions use key1 and odd positions key2, and each position then updates the
              // key it used.
              int k3 = i % 2;
              tmp[i] = (char)(tmp[i] ^ (k3 == 0 ? key1 : key2));
              int k4 = key2;
              if (k3 == 0)
                  k4 = key1;
              // Rotates the byte right by 3 within 8 bits, so 173 (10101101) becomes 181
              // (10110101).
              k4 = (k4 >>> 3 | k4 << 5) & 0xff;
              // The rotated key is mixed with the char just produced, so each later key depends on
              // earlier output and the chain must run in order from position 0.
              k4 = k4 ^ tmp[i] & 0xff;
              if (k3 == 0)
                  key1 = k4;
              else
                  key2 = k4;
            }
            
            // Stored interned, so the next call for this slot returns it without repeating the
            // work.
            decodedStrings[id] = new String(tmp).intern();
        }
        return decodedStrings[id];
    }
}
