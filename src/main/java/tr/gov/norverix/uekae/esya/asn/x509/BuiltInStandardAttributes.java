/*
 * Holds nine optional attributes, each a typed ASN.1 value, and converts them to and from a BER
 * SEQUENCE. decode reads the elements in a fixed order: the first two under application tags 1 and
 * 2, the other seven under context tags [0] to [6]. It checks the size range of each string and
 * rejects a leftover element that belongs earlier in that order. encode writes each element's
 * content before its tag and handles the last field first, so the buffer is built back to front.
 * equals and hashCode go field by field, and every label used in error messages and in print comes
 * from decodeString, which reads a table built once when the class loads.
 */
package tr.gov.norverix.uekae.esya.asn.x509;

import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1NumericString;
import com.objsys.asn1j.runtime.Asn1PrintableString;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.PrintStream;

public class BuiltInStandardAttributes extends com.objsys.asn1j.runtime.Asn1Type
{

  /**
   * Every field may be null, meaning the element is absent; encode skips null fields and print
   * leaves them out.
   */
  public CountryName country_name;
  public AdministrationDomainName administration_domain_name;
  public Asn1NumericString network_address;
  public Asn1PrintableString terminal_identifier;
  public PrivateDomainName private_domain_name;
  public Asn1PrintableString organization_name;
  public Asn1NumericString numeric_user_identifier;
  public PersonalName personal_name;
  public OrganizationalUnitNames organizational_unit_names;

  private static final long serialVersionUID = 0x00000037L;

  /**
   * Constructor.  Sets all fields to null.
   */
  public BuiltInStandardAttributes ()
  {
    // With every field null, encode on this object produces an empty SEQUENCE when explicit is
    // true, or zero bytes when it is false.
    init ();
  }

  /**
   * Constructor.  Sets all fields to the passed in values.  If any
   * field is mandatory, its value must be non-null.  For fields which
   * are not mandatory, you may pass in null if you do not want to
   * set those field.
   */
  public BuiltInStandardAttributes (
    CountryName country_name_,
    AdministrationDomainName administration_domain_name_,
    Asn1NumericString network_address_,
    Asn1PrintableString terminal_identifier_,
    PrivateDomainName private_domain_name_,
    Asn1PrintableString organization_name_,
    Asn1NumericString numeric_user_identifier_,
    PersonalName personal_name_,
    tr.gov.norverix.uekae.esya.asn.x509.OrganizationalUnitNames organizational_unit_names_)
  {
    country_name = country_name_;
    administration_domain_name = administration_domain_name_;
    network_address = network_address_;
    terminal_identifier = terminal_identifier_;
    private_domain_name = private_domain_name_;
    organization_name = organization_name_;
    numeric_user_identifier = numeric_user_identifier_;
    personal_name = personal_name_;
    organizational_unit_names = organizational_unit_names_;
  }

  /**
   * Constructor.  Sets all string fields to the passed in values.
   * This constructor may be more convenient to use because you can
   * just pass in strings rather than having to use the ASN.1-defined
   * wrapper objects for strings.
   */
  public BuiltInStandardAttributes (
    CountryName country_name_,
    AdministrationDomainName administration_domain_name_,
    String network_address_,
    String terminal_identifier_,
    PrivateDomainName private_domain_name_,
    String organization_name_,
    String numeric_user_identifier_,
    PersonalName personal_name_,
    tr.gov.norverix.uekae.esya.asn.x509.OrganizationalUnitNames organizational_unit_names_)
  {
    // Unlike the other full constructor, the four string fields here always end up as new wrapper
    // objects, never null, so encode always writes them and always applies their size checks.
    country_name = country_name_;
    administration_domain_name = administration_domain_name_;
    network_address = new Asn1NumericString( network_address_);
    terminal_identifier = new Asn1PrintableString( terminal_identifier_);
    private_domain_name = private_domain_name_;
    organization_name = new Asn1PrintableString( organization_name_);
    numeric_user_identifier = new Asn1NumericString( numeric_user_identifier_);
    personal_name = personal_name_;
    organizational_unit_names = organizational_unit_names_;
  }

  /**
   * Init method.  Sets all fields to null.
   */
  public void init ()
  {
    // decode calls this before reading, so no field left over from an earlier decode survives into
    // the new result.
    country_name = null;
    administration_domain_name = null;
    network_address = null;
    terminal_identifier = null;
    private_domain_name = null;
    organization_name = null;
    numeric_user_identifier = null;
    personal_name = null;
    organizational_unit_names = null;
  }

  @Override
  public boolean equals (Object obj)
  {
    // The identity check is a shortcut; the field checks below would also return true for the same
    // object.
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BuiltInStandardAttributes)) {
      return false;
    }

    BuiltInStandardAttributes that = (BuiltInStandardAttributes)obj;

    // Each field follows one rule: a null field matches only null, and a non-null field is
    // compared with that field's own equals. The fields are checked in declaration order and the
    // method stops at the first mismatch.
    if (this.country_name != null) {
      if (!this.country_name.equals (that.country_name)) {
        return false;
      }
    } // end if
    else if (that.country_name != null) {
      return false;
    }
    if (this.administration_domain_name != null) {
      if (!this.administration_domain_name.equals (that.administration_domain_name)) {
        return false;
      }
    } // end if
    else if (that.administration_domain_name != null) {
      return false;
    }
    if (this.network_address != null) {
      if (!this.network_address.equals (that.network_address)) {
        return false;
      }
    } // end if
    else if (that.network_address != null) {
      return false;
    }
    if (this.terminal_identifier != null) {
      if (!this.terminal_identifier.equals (that.terminal_identifier)) {
        return false;
      }
    } // end if
    else if (that.terminal_identifier != null) {
      return false;
    }
    if (this.private_domain_name != null) {
      if (!this.private_domain_name.equals (that.private_domain_name)) {
        return false;
      }
    } // end if
    else if (that.private_domain_name != null) {
      return false;
    }
    if (this.organization_name != null) {
      if (!this.organization_name.equals (that.organization_name)) {
        return false;
      }
    } // end if
    else if (that.organization_name != null) {
      return false;
    }
    if (this.numeric_user_identifier != null) {
      if (!this.numeric_user_identifier.equals (that.numeric_user_identifier)) {
        return false;
      }
    } // end if
    else if (that.numeric_user_identifier != null) {
      return false;
    }
    if (this.personal_name != null) {
      if (!this.personal_name.equals (that.personal_name)) {
        return false;
      }
    } // end if
    else if (that.personal_name != null) {
      return false;
    }
    if (this.organizational_unit_names != null) {
      if (!this.organizational_unit_names.equals (that.organizational_unit_names)) {
        return false;
      }
    } // end if
    else if (that.organizational_unit_names != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode ()
  {
    // Null fields are skipped, not counted as zero, so equal objects still hash the same. If only
    // country_name is set and its hash is h, the result is 31*1 + h = 31 + h. An object with only
    // network_address set, with the same hash h, also gets 31 + h; that collision does not break
    // equals.
    int result = 1;
    if (this.country_name != null) {
      result = 31*result + this.country_name.hashCode ();
    }
    if (this.administration_domain_name != null) {
      result = 31*result + this.administration_domain_name.hashCode ();
    }
    if (this.network_address != null) {
      result = 31*result + this.network_address.hashCode ();
    }
    if (this.terminal_identifier != null) {
      result = 31*result + this.terminal_identifier.hashCode ();
    }
    if (this.private_domain_name != null) {
      result = 31*result + this.private_domain_name.hashCode ();
    }
    if (this.organization_name != null) {
      result = 31*result + this.organization_name.hashCode ();
    }
    if (this.numeric_user_identifier != null) {
      result = 31*result + this.numeric_user_identifier.hashCode ();
    }
    if (this.personal_name != null) {
      result = 31*result + this.personal_name.hashCode ();
    }
    if (this.organizational_unit_names != null) {
      result = 31*result + this.organizational_unit_names.hashCode ();
    }
    return result;
  }


  @Override
  public void decode (com.objsys.asn1j.runtime.Asn1BerDecodeBuffer _b,
                      boolean explicit, int implicitLen)
    throws com.objsys.asn1j.runtime.Asn1Exception, java.io.IOException
  {
    int totalLen;
    // With explicit set, matchTag consumes the outer SEQUENCE tag and returns its content length;
    // otherwise the caller has already read a tag and passes the content length in implicitLen.
    if (explicit) totalLen = matchTag (_b, com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE);
    else totalLen = implicitLen;

    init ();
    // The context limits each matchElemTag call below to totalLen bytes, so a missing optional
    // element is not looked for past the end of this SEQUENCE.
    Asn1BerDecodeContext context = new Asn1BerDecodeContext (_b, totalLen);
    /* Decode optional fields */
    IntHolder lenHolder = new IntHolder ();
    // country_name uses application-class (0x40) constructed tag 1. It is decoded with explicit
    // set, so CountryName's own decoder reads that tag rather than this method.
    if (context.matchElemTag ((short)0x40, (short)0x20, 1, lenHolder, false)) {
      country_name = new CountryName ();
      country_name.decode (_b, true, lenHolder.value);
    }
    if (context.matchElemTag ((short)0x40, (short)0x20, 2, lenHolder, false)) {
      administration_domain_name = new AdministrationDomainName ();
      administration_domain_name.decode (_b, true, lenHolder.value);
    }
    // network_address uses context tag [0], primitive. Here the tag is consumed, and the string is
    // decoded with explicit false, taking its length from lenHolder.
    if (context.matchElemTag ((short)0x80, (short)0x00, 0, lenHolder, true)) {

      network_address = new Asn1NumericString ();
      network_address.decode (_b, false, lenHolder.value);

      // A decoded address must have 1 to 16 characters; a 17-digit value raises a constraint
      // violation that carries the actual length.
      if ((network_address.getLength() < 1) || (network_address.getLength() > 16))
        throw new Asn1ConsVioException(decodeString(-28999, 28556),
          network_address.getLength());
    }
    if (context.matchElemTag ((short)0x80, (short)0x00, 1, lenHolder, true)) {

      terminal_identifier = new Asn1PrintableString ();
      terminal_identifier.decode (_b, false, lenHolder.value);

      // terminal_identifier must have 1 to 24 characters, the same bounds that encode enforces.
      if ((terminal_identifier.getLength() < 1) || (terminal_identifier.getLength() > 24))
        throw new Asn1ConsVioException(decodeString(-29019, 18306),
          terminal_identifier.getLength());
    }
    // Tag [2] is constructed and wraps a complete inner element, so PrivateDomainName is decoded
    // with explicit true and reads its own inner tag.
    if (context.matchElemTag ((short)0x80, (short)0x20, 2, lenHolder, true)) {
      int elemStart = _b.getByteCount();
      private_domain_name = new PrivateDomainName ();
      private_domain_name.decode (_b, true, lenHolder.value);
      // The bytes actually consumed must equal the length declared on [2]; the one lenHolder value
      // excluded in the test below skips this check.
      int actualLen = _b.getByteCount() - elemStart;
      if ((actualLen != lenHolder.value) && (lenHolder.value != -9999))
         throw  new Asn1InvalidLengthException ();
    }
    if (context.matchElemTag ((short)0x80, (short)0x00, 3, lenHolder, true)) {

      organization_name = new Asn1PrintableString ();
      organization_name.decode (_b, false, lenHolder.value);

      // organization_name must have 1 to 256 characters.
      if ((organization_name.getLength() < 1) || (organization_name.getLength() > 256))
        throw new Asn1ConsVioException(decodeString(-29017, 22317),
          organization_name.getLength());
    }
    if (context.matchElemTag ((short)0x80, (short)0x00, 4, lenHolder, true)) {

      numeric_user_identifier = new Asn1NumericString ();
      numeric_user_identifier.decode (_b, false, lenHolder.value);

      // numeric_user_identifier must have 1 to 32 characters.
      if ((numeric_user_identifier.getLength() < 1) || (numeric_user_identifier.getLength() > 32))
        throw new Asn1ConsVioException(decodeString(-29018, 9660),
          numeric_user_identifier.getLength());
    }
    // Tag [5] replaces PersonalName's own tag, so it is decoded with explicit false. The same
    // consumed-length check as for [2] follows.
    if (context.matchElemTag ((short)0x80, (short)0x20, 5, lenHolder, true)) {
      int elemStart = _b.getByteCount();
      personal_name = new PersonalName ();
      personal_name.decode (_b, false, lenHolder.value);
      int actualLen = _b.getByteCount() - elemStart;
      if ((actualLen != lenHolder.value) && (lenHolder.value != -9999))
         throw  new Asn1InvalidLengthException ();
    }
    // organizational_unit_names is tagged [6] the same way as [5] and gets the same length check.
    if (context.matchElemTag ((short)0x80, (short)0x20, 6, lenHolder, true)) {
      int elemStart = _b.getByteCount();
      organizational_unit_names = new tr.gov.norverix.uekae.esya.asn.x509.OrganizationalUnitNames ();
      organizational_unit_names.decode (_b, false, lenHolder.value);
      int actualLen = _b.getByteCount() - elemStart;
      if ((actualLen != lenHolder.value) && (lenHolder.value != -9999))
         throw  new Asn1InvalidLengthException ();
    }
    // If content remains after all nine tries and its next tag is one of the nine, that element
    // came after a later one. For example, with [3] followed by [0], the [0] try fails because [3]
    // comes first, [3] then matches, [4] to [6] fail, and the remaining [0] raises
    // Asn1SeqOrderException. A tag that is not one of the nine raises no error here.
    if (!context.expired()) {
        Asn1Tag nextTag = _b.peekTag();
        boolean outOfOrder = false;
        /* a remaining element of this sequence is out of order */
        if (nextTag.equals((short)0x40, (short)0x20, 1)) outOfOrder = true;
        if (nextTag.equals((short)0x40, (short)0x20, 2)) outOfOrder = true;
        if (nextTag.equals((short)0x80, (short)0x00, 0)) outOfOrder = true;
        if (nextTag.equals((short)0x80, (short)0x00, 1)) outOfOrder = true;
        if (nextTag.equals((short)0x80, (short)0x20, 2)) outOfOrder = true;
        if (nextTag.equals((short)0x80, (short)0x00, 3)) outOfOrder = true;
        if (nextTag.equals((short)0x80, (short)0x00, 4)) outOfOrder = true;
        if (nextTag.equals((short)0x80, (short)0x20, 5)) outOfOrder = true;
        if (nextTag.equals((short)0x80, (short)0x20, 6)) outOfOrder = true;
        if (outOfOrder) throw new Asn1SeqOrderException();
    }
  }

  @Override
  public int encode (com.objsys.asn1j.runtime.Asn1BerEncodeBuffer _b, boolean explicit)
    throws com.objsys.asn1j.runtime.Asn1Exception
  {
    // Fields are encoded in reverse declaration order because each content goes into the buffer
    // before its tag. As a result, country_name ends up first in the output bytes, matching the
    // order decode expects.
    int _enclen_ = 0;

    // The content is written without its own tag, and [6] constructed is then placed in front with
    // that content's length. This is the implicit form that decode reads at tag 6.
    if (organizational_unit_names != null) {
      int elemLen = organizational_unit_names.encode(_b, false);
      _enclen_ += elemLen;
      _enclen_ += _b.encodeTagAndLength (
        (short)0x80, (short)0x20, 6, elemLen);
    }
    if (personal_name != null) {
      int elemLen = personal_name.encode(_b, false);
      _enclen_ += elemLen;
      _enclen_ += _b.encodeTagAndLength (
        (short)0x80, (short)0x20, 5, elemLen);
    }
    if (numeric_user_identifier != null) {

      // These size bounds match the ones decode checks, so encode will not emit a value that
      // decode of this class would reject.
      if ((numeric_user_identifier.getLength() < 1) || (numeric_user_identifier.getLength() > 32))
        throw new Asn1ConsVioException(decodeString(-29011, -15425),
          numeric_user_identifier.getLength());

      int elemLen = numeric_user_identifier.encode(_b, false);
      _enclen_ += elemLen;
      _enclen_ += _b.encodeTagAndLength (
        (short)0x80, (short)0x00, 4, elemLen);
    }
    if (organization_name != null) {

      if ((organization_name.getLength() < 1) || (organization_name.getLength() > 256))
        throw new Asn1ConsVioException(decodeString(-29022, 19569),
          organization_name.getLength());

      int elemLen = organization_name.encode(_b, false);
      _enclen_ += elemLen;
      _enclen_ += _b.encodeTagAndLength (
        (short)0x80, (short)0x00, 3, elemLen);
    }
    if (private_domain_name != null) {
      // PrivateDomainName writes its own tag, so elemLen already covers that inner tag, and [2] is
      // wrapped around the whole element.
      int elemLen = private_domain_name.encode(_b, true);
      _enclen_ += elemLen;
      _enclen_ += _b.encodeTagAndLength (
        (short)0x80, (short)0x20, 2, elemLen);
    }
    if (terminal_identifier != null) {

      if ((terminal_identifier.getLength() < 1) || (terminal_identifier.getLength() > 24))
        throw new Asn1ConsVioException(decodeString(-29015, -24995),
          terminal_identifier.getLength());

      // For a two-character value, elemLen is 2, and tag plus short-form length add 2 more, giving
      // 4. If that is the only field, explicit encoding adds 2 for the SEQUENCE header, for a
      // total of 6.
      int elemLen = terminal_identifier.encode(_b, false);
      _enclen_ += elemLen;
      _enclen_ += _b.encodeTagAndLength (
        (short)0x80, (short)0x00, 1, elemLen);
    }
    if (network_address != null) {

      if ((network_address.getLength() < 1) || (network_address.getLength() > 16))
        throw new Asn1ConsVioException(decodeString(-29009, 5004),
          network_address.getLength());

      int elemLen = network_address.encode(_b, false);
      _enclen_ += elemLen;
      _enclen_ += _b.encodeTagAndLength (
        (short)0x80, (short)0x00, 0, elemLen);
    }
    if (administration_domain_name != null) {
      // country_name and administration_domain_name write their own application tags, and no extra
      // wrapper is added, matching decode's explicit reads.
      _enclen_ += administration_domain_name.encode(_b, true);
    }
    if (country_name != null) {
      _enclen_ += country_name.encode(_b, true);
    }
    // The returned length includes the SEQUENCE header only when explicit is true; a caller that
    // applies its own tag adds that tag's header itself.
    if (explicit) _enclen_ += _b.encodeTagAndLength (
      com.objsys.asn1j.runtime.Asn1Tag.SEQUENCE, _enclen_);
    return _enclen_;
  }

  @Override
  public void print (PrintStream _out, String _varName, int _level)
  {
    // Writes a header line with the variable name, then each present field one level deeper in
    // declaration order, then a blank line at the starting indent.
    indent (_out, _level);
    _out.println (_varName + decodeString(-29013, 24419));
    if (country_name != null) {
      country_name.print (_out, decodeString(-29000, -26110), _level + 1);
    }
    if (administration_domain_name != null) {
      administration_domain_name.print (_out, decodeString(-29020, -4263), _level + 1);
    }
    if (network_address != null) {
      network_address.print (_out, decodeString(-29010, -14986), _level + 1);
    }
    if (terminal_identifier != null) {
      terminal_identifier.print (_out, decodeString(-29016, 20226), _level + 1);
    }
    if (private_domain_name != null) {
      private_domain_name.print (_out, decodeString(-29024, 30674), _level + 1);
    }
    if (organization_name != null) {
      organization_name.print (_out, decodeString(-29014, 11103), _level + 1);
    }
    if (numeric_user_identifier != null) {
      numeric_user_identifier.print (_out, decodeString(-29012, 6008), _level + 1);
    }
    if (personal_name != null) {
      personal_name.print (_out, decodeString(-29023, 15304), _level + 1);
    }
    if (organizational_unit_names != null) {
      organizational_unit_names.print (_out, decodeString(-29021, -14181), _level + 1);
    }
    indent (_out, _level); _out.println ("");
  }

    /**
     * encodedStrings holds the 18 table entries built below; decodedCache holds the text already
     * produced from each one, with null meaning not yet produced.
     */
    private static final String[] encodedStrings;
    private static final String[] decodedCache;

    static {
        // Builds the table from two blocks of packed text, each with its own seed and first
        // segment length. Within a block, the first segment's length is given here, and every
        // later segment's length is the character just before it.
        String[] tmpStrings = new String[18];
        int count = 0;
        // two packed blocks of length-prefixed segments, each with its own seed
        String packed = "";
        int packedLength = packed.length();
        int partLength = 19;
        int pos = -1;
        int seed = 35;
        boolean lastBlock = false;
        while (true) {
            // pos starts at -1, so this increment starts the first segment at 0. On later passes,
            // pos points at the length character, and the increment steps past it.
            pos++;
            char[] chars = packed.substring(pos, pos + partLength).toCharArray();
            int i = 0;
            do {
                int mask;
                // The mask cycles with period 7 over the characters of a segment and is XORed with
                // the block's seed before it is applied.
                switch (i % 7) {
                case 0: mask = 93; break;
                case 1: mask = 2; break;
                case 2: mask = 120; break;
                case 3: mask = 39; break;
                case 4: mask = 82; break;
                case 5: mask = 22; break;
                default: mask = 29; break;
                }
                chars[i] = (char) (chars[i] ^ (seed ^ mask));
                i++;
            } while (i < chars.length);
            // Entries are stored in the order they are read, first block then second; this
            // position is the slot number that decodeString later works out.
            tmpStrings[count++] = new String(chars).intern();
            pos += partLength;
            // If text remains, the character at pos gives the next segment's length; if not, the
            // loop either ends after the second block or resets its state for it.
            if (pos < packedLength) {
                partLength = packed.charAt(pos);
                continue;
            }
            if (lastBlock) {
                break;
            }
            packed = "";
            packedLength = packed.length();
            partLength = 12;
            pos = -1;
            seed = 87;
            lastBlock = true;
        }
        // Both arrays are assigned only after every segment is read, and decodeString depends on
        // them, so it can only give results once this block has finished.
        encodedStrings = tmpStrings;
        decodedCache = new String[18];
        setKey(KeyHolder.key);
    }

    /**
     * Works out the slot, and on the first request for that slot turns the stored entry into text
     * and caches it; later calls return the cached string directly.
     */
    private static String decodeString(int index, int hash) {
        // The argument is XORed with a fixed value and cut to 16 bits to give the slot. For
        // example, -29000 gives 16, -28999 gives 17, and -29024 gives 8.
        index = (index ^ 0xFFFF8EA8) & 0xFFFF;
        if (decodedCache[index] == null) {
            char[] res = encodedStrings[index].toCharArray();
            int key;
            int base;
            // The low byte of the entry's first character picks one of 256 key values; that
            // character is itself transformed in the loop below, like the rest.
            switch (res[0] & 255) {
            case 0: key = 7; break;
             case 1: key = 249; break;
             case 2: key = 210; break;
             case 3: key = 23; break;
             case 4: key = 121; break;
             case 5: key = 200; break;
             case 6: key = 108; break;
             case 7: key = 168; break;
             case 8: key = 132; break;
             case 9: key = 197; break;
             case 10: key = 127; break;
             case 11: key = 195; break;
             case 12: key = 124; break;
             case 13: key = 1; break;
             case 14: key = 199; break;
             case 15: key = 119; break;
             case 16: key = 17; break;
             case 17: key = 169; break;
             case 18: key = 25; break;
             case 19: key = 91; break;
             case 20: key = 136; break;
             case 21: key = 15; break;
             case 22: key = 203; break;
             case 23: key = 98; break;
             case 24: key = 107; break;
             case 25: key = 202; break;
             case 26: key = 142; break;
             case 27: key = 13; break;
             case 28: key = 174; break;
             case 29: key = 3; break;
             case 30: key = 176; break;
             case 31: key = 155; break;
             case 32: key = 110; break;
             case 33: key = 69; break;
             case 34: key = 238; break;
             case 35: key = 111; break;
             case 36: key = 193; break;
             case 37: key = 211; break;
             case 38: key = 93; break;
             case 39: key = 60; break;
             case 40: key = 159; break;
             case 41: key = 79; break;
             case 42: key = 244; break;
             case 43: key = 6; break;
             case 44: key = 209; break;
             case 45: key = 243; break;
             case 46: key = 231; break;
             case 47: key = 133; break;
             case 48: key = 89; break;
             case 49: key = 182; break;
             case 50: key = 158; break;
             case 51: key = 32; break;
             case 52: key = 50; break;
             case 53: key = 49; break;
             case 54: key = 189; break;
             case 55: key = 229; break;
             case 56: key = 40; break;
             case 57: key = 186; break;
             case 58: key = 181; break;
             case 59: key = 106; break;
             case 60: key = 52; break;
             case 61: key = 134; break;
             case 62: key = 138; break;
             case 63: key = 221; break;
             case 64: key = 10; break;
             case 65: key = 170; break;
             case 66: key = 251; break;
             case 67: key = 38; break;
             case 68: key = 29; break;
             case 69: key = 67; break;
             case 70: key = 61; break;
             case 71: key = 51; break;
             case 72: key = 56; break;
             case 73: key = 18; break;
             case 74: key = 0; break;
             case 75: key = 94; break;
             case 76: key = 73; break;
             case 77: key = 157; break;
             case 78: key = 45; break;
             case 79: key = 146; break;
             case 80: key = 215; break;
             case 81: key = 42; break;
             case 82: key = 149; break;
             case 83: key = 165; break;
             case 84: key = 96; break;
             case 85: key = 183; break;
             case 86: key = 101; break;
             case 87: key = 172; break;
             case 88: key = 47; break;
             case 89: key = 128; break;
             case 90: key = 214; break;
             case 91: key = 68; break;
             case 92: key = 118; break;
             case 93: key = 109; break;
             case 94: key = 177; break;
             case 95: key = 222; break;
             case 96: key = 59; break;
             case 97: key = 26; break;
             case 98: key = 43; break;
             case 99: key = 120; break;
             case 100: key = 100; break;
             case 101: key = 85; break;
             case 102: key = 131; break;
             case 103: key = 191; break;
             case 104: key = 54; break;
             case 105: key = 72; break;
             case 106: key = 71; break;
             case 107: key = 115; break;
             case 108: key = 62; break;
             case 109: key = 55; break;
             case 110: key = 223; break;
             case 111: key = 74; break;
             case 112: key = 27; break;
             case 113: key = 65; break;
             case 114: key = 208; break;
             case 115: key = 204; break;
             case 116: key = 24; break;
             case 117: key = 37; break;
             case 118: key = 166; break;
             case 119: key = 84; break;
             case 120: key = 252; break;
             case 121: key = 150; break;
             case 122: key = 250; break;
             case 123: key = 178; break;
             case 124: key = 11; break;
             case 125: key = 236; break;
             case 126: key = 5; break;
             case 127: key = 175; break;
             case 128: key = 167; break;
             case 129: key = 41; break;
             case 130: key = 246; break;
             case 131: key = 173; break;
             case 132: key = 226; break;
             case 133: key = 31; break;
             case 134: key = 253; break;
             case 135: key = 201; break;
             case 136: key = 4; break;
             case 137: key = 36; break;
             case 138: key = 30; break;
             case 139: key = 153; break;
             case 140: key = 39; break;
             case 141: key = 217; break;
             case 142: key = 126; break;
             case 143: key = 12; break;
             case 144: key = 86; break;
             case 145: key = 35; break;
             case 146: key = 77; break;
             case 147: key = 213; break;
             case 148: key = 171; break;
             case 149: key = 237; break;
             case 150: key = 196; break;
             case 151: key = 92; break;
             case 152: key = 194; break;
             case 153: key = 160; break;
             case 154: key = 140; break;
             case 155: key = 19; break;
             case 156: key = 228; break;
             case 157: key = 207; break;
             case 158: key = 245; break;
             case 159: key = 129; break;
             case 160: key = 137; break;
             case 161: key = 14; break;
             case 162: key = 227; break;
             case 163: key = 95; break;
             case 164: key = 224; break;
             case 165: key = 104; break;
             case 166: key = 234; break;
             case 167: key = 235; break;
             case 168: key = 116; break;
             case 169: key = 247; break;
             case 170: key = 225; break;
             case 171: key = 254; break;
             case 172: key = 180; break;
             case 173: key = 162; break;
             case 174: key = 46; break;
             case 175: key = 34; break;
             case 176: key = 48; break;
             case 177: key = 70; break;
             case 178: key = 148; break;
             case 179: key = 147; break;
             case 180: key = 141; break;
             case 181: key = 87; break;
             case 182: key = 198; break;
             case 183: key = 63; break;
             case 184: key = 240; break;
             case 185: key = 145; break;
             case 186: key = 164; break;
             case 187: key = 190; break;
             case 188: key = 241; break;
             case 189: key = 179; break;
             case 190: key = 122; break;
             case 191: key = 9; break;
             case 192: key = 206; break;
             case 193: key = 123; break;
             case 194: key = 192; break;
             case 195: key = 151; break;
             case 196: key = 102; break;
             case 197: key = 113; break;
             case 198: key = 82; break;
             case 199: key = 28; break;
             case 200: key = 154; break;
             case 201: key = 185; break;
             case 202: key = 218; break;
             case 203: key = 187; break;
             case 204: key = 22; break;
             case 205: key = 230; break;
             case 206: key = 188; break;
             case 207: key = 216; break;
             case 208: key = 125; break;
             case 209: key = 242; break;
             case 210: key = 143; break;
             case 211: key = 163; break;
             case 212: key = 99; break;
             case 213: key = 233; break;
             case 214: key = 33; break;
             case 215: key = 144; break;
             case 216: key = 212; break;
             case 217: key = 8; break;
             case 218: key = 130; break;
             case 219: key = 248; break;
             case 220: key = 114; break;
             case 221: key = 220; break;
             case 222: key = 112; break;
             case 223: key = 90; break;
             case 224: key = 20; break;
             case 225: key = 44; break;
             case 226: key = 105; break;
             case 227: key = 156; break;
             case 228: key = 161; break;
             case 229: key = 80; break;
             case 230: key = 139; break;
             case 231: key = 97; break;
             case 232: key = 21; break;
             case 233: key = 53; break;
             case 234: key = 76; break;
             case 235: key = 75; break;
             case 236: key = 81; break;
             case 237: key = 239; break;
             case 238: key = 117; break;
             case 239: key = 184; break;
             case 240: key = 57; break;
             case 241: key = 2; break;
             case 242: key = 232; break;
             case 243: key = 205; break;
             case 244: key = 66; break;
             case 245: key = 16; break;
             case 246: key = 58; break;
             case 247: key = 83; break;
             case 248: key = 103; break;
             case 249: key = 64; break;
             case 250: key = 78; break;
             case 251: key = 219; break;
             case 252: key = 255; break;
             case 253: key = 152; break;
             case 254: key = 135; break;
             default: key = 88; break;
            }
            // out starts as the hash's low byte minus the key, and base as its second byte minus
            // the key, both taken mod 256. With hash 5004 (bytes 19 and 140) and a key of 150, out
            // = 246 and base = 125.
            int out = (hash & 255) - key;
            if (out < 0) {
              out += 256;
            } // end if
            base = (hash & 65535) >>> 8;
            base -= key;
            if (base < 0) {
              base += 256;
            } // end if
            // Characters at even positions use out, and characters at odd positions use base.
            // After each character, its state is rotated right by three within eight bits and
            // XORed with the character just produced, so every character depends on the earlier
            // ones of the same parity.
            for (int i = 0; i < res.length; i++) {
              if (i % 2 == 0) {
                res[i] = (char)(res[i] ^ out);
                out = (256 | out >>> 3 | out << 5) ^ res[i];
                out &= 0xFF;
              } // end if
              else {
                res[i] = (char)(res[i] ^ base);
                base = (256 | base >>> 3 | base << 5) ^ res[i];
                base &= 0xFF;
              } // end else
            } // end for
            // The result is interned before it is cached, so repeated labels share one String
            // instance.
            decodedCache[index] = new String(res).intern();
      } // end if
        return decodedCache[index];
    }

}
