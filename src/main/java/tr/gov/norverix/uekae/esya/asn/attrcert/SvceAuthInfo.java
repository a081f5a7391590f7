/*
 * Holds one SvceAuthInfo SEQUENCE and converts it to and from BER. The SEQUENCE has two required
 * GeneralName values and an optional OCTET STRING. decode reads service, then ident, then authInfo
 * from a buffer bounded by the sequence length. encode writes them last-to-first and then adds the
 * SEQUENCE header, and print dumps the non-null fields. Both decode and encode read
 * IssuerSerial.isFastMode() once and raise a missing-element error when it is false. Error and
 * print labels come from decryptString, which turns entries built by the static initializer into
 * text and caches each result.
 */
package tr.gov.norverix.uekae.esya.asn.attrcert;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;
import java.io.PrintStream;

import tr.gov.norverix.uekae.esya.asn.x509.GeneralName;

/**
 * ASN.1 class SvceAuthInfo (SEQUENCE).
 */

public class SvceAuthInfo extends Asn1Type
{
  /**
   * Fixed serialization version; changing it makes previously serialized instances unreadable by
   * this class.
   */
  private static final long serialVersionUID = 55;

  /**
   * Required first element; decode sets it only when the next tag is one of the nine
   * context-specific GeneralName tags, and encode refuses to run while it is null.
   */
  public GeneralName service;
  /**
   * Required second element, accepted under the same nine tags as service and likewise rejected by
   * encode when null.
   */
  public GeneralName ident;
  /**
   * null means absent: encode then writes nothing for it and print skips it.
   */
  public Asn1OctetString authInfo;     // OPTIONAL

  public SvceAuthInfo ()
  {
    // Every field starts null, so this object is only usable after decode or direct assignment
    // fills service and ident.
    init ();
  }

  /**
   * Stores the three references as given with no checks; a null service or ident is only caught
   * later by encode.
   */
  public SvceAuthInfo (
    GeneralName service_,
    GeneralName ident_,
    Asn1OctetString authInfo_)
  {
    service = service_;
    ident = ident_;
    authInfo = authInfo_;
  }

  public SvceAuthInfo (
    GeneralName service_,
    GeneralName ident_)
  {
    // authInfo keeps its default null, so an encoding of this object omits the optional element.
    service = service_;
    ident = ident_;
  }

  public SvceAuthInfo (
    GeneralName service_,
    GeneralName ident_,
    byte[] authInfo_)
  {
    service = service_;
    ident = ident_;
    // Wraps the raw bytes in a new Asn1OctetString, so authInfo is non-null here and encode will
    // always emit it.
    authInfo = new Asn1OctetString (authInfo_);
  }

  /**
   * decode calls this before reading, so a reused object never keeps an authInfo from earlier
   * input that the new input lacks.
   */
  public void init ()
  {
    service = null;
    ident = null;
    authInfo = null;
  }

  /**
   * Reads the three elements in fixed order inside the sequence bounds, rejecting a missing
   * required element and a repeated OCTET STRING after authInfo. Every library exception is
   * rethrown unchanged.
   */
  @Override
  public void decode (Asn1BerDecodeBuffer _b,
                      boolean _explicit,
                      int implicitLength)
    throws Asn1Exception, IOException
  {
    // Read once, so a flag change during this call does not affect the checks below.
    boolean fastMode = IssuerSerial.isFastMode();
    Asn1BerDecodeContext _ctxt;
    int seqLen = implicitLength;
    Asn1Tag _t;

    try {
    if (_explicit) {
      // With an explicit tag the SEQUENCE tag is consumed here and its content length returned;
      // otherwise the caller's implicitLength is used as the content length.
      seqLen = matchTag (_b, Asn1Tag.SEQUENCE);
    }

    init ();
    // The context counts bytes of seqLen still unread; expired() becomes true once they are all
    // consumed.
    _ctxt = new Asn1BerDecodeContext (_b, seqLen);
    IntHolder elemLen = new IntHolder();

    // An empty sequence fails here with the service missing-element error before any tag is
    // peeked.
    if (_ctxt.expired ()) {
      throw new Asn1MissingRequiredException
        (_b, decryptString(4948, 28522));
    }

  // peekTag leaves the tag in the buffer, so GeneralName.decode, called with explicit true, reads
  // the tag itself.
  _t = _b.peekTag ();
  try {
  if (false) {
  }
  else if (_t.equals ((short)128, (short)32, 0)) {
    service = new GeneralName();
    service.decode (_b, true, elemLen.value);
  }
  else if (_t.equals ((short)128, (short)0, 1)) {
    service = new GeneralName();
    service.decode (_b, true, elemLen.value);
  }
  else if (_t.equals ((short)128, (short)0, 2)) {
    service = new GeneralName();
    service.decode (_b, true, elemLen.value);
  }
  else if (_t.equals ((short)128, (short)32, 3)) {
    service = new GeneralName();
    service.decode (_b, true, elemLen.value);
  }
  else if (_t.equals ((short)128, (short)32, 4)) {
    service = new GeneralName();
    service.decode (_b, true, elemLen.value);
  }
  else if (_t.equals ((short)128, (short)32, 5)) {
    service = new GeneralName();
    service.decode (_b, true, elemLen.value);
  }
  else if (_t.equals ((short)128, (short)0, 6)) {
    service = new GeneralName();
    service.decode (_b, true, elemLen.value);
  }
  else if (_t.equals ((short)128, (short)0, 7)) {
    service = new GeneralName();
    service.decode (_b, true, elemLen.value);
  }
  else if (_t.equals ((short)128, (short)0, 8)) {
    service = new GeneralName();
    service.decode (_b, true, elemLen.value);
  }
  else {
    // Any other tag, including a universal tag or a wrong form such as primitive [0], counts as a
    // missing service.
    throw new Asn1MissingRequiredException
      (_b, decryptString(4948, 28522));
  }
  } catch (Asn1Exception e) {
    // passException returns its argument, so this rethrows the original exception with its type
    // and message intact.
    throw passException (e);
  }

    // decoding only continues while the fast mode flag is set
    if (!fastMode) {
      throw new Asn1MissingRequiredException
        (_b, decryptString(4948, 28522));
    }

    // If the sequence ends right after service, ident is reported as missing.
    if (_ctxt.expired ()) {
      throw new Asn1MissingRequiredException
        (_b, decryptString(4951, 12245));
    }

  // Same nine-tag test as for service, now assigning ident.
  _t = _b.peekTag ();
  try {
  if (false) {
  }
  else if (_t.equals ((short)128, (short)32, 0)) {
    ident = new GeneralName();
    ident.decode (_b, true, elemLen.value);
  }
  else if (_t.equals ((short)128, (short)0, 1)) {
    ident = new GeneralName();
    ident.decode (_b, true, elemLen.value);
  }
  else if (_t.equals ((short)128, (short)0, 2)) {
    ident = new GeneralName();
    ident.decode (_b, true, elemLen.value);
  }
  else if (_t.equals ((short)128, (short)32, 3)) {
    ident = new GeneralName();
    ident.decode (_b, true, elemLen.value);
  }
  else if (_t.equals ((short)128, (short)32, 4)) {
    ident = new GeneralName();
    ident.decode (_b, true, elemLen.value);
  }
  else if (_t.equals ((short)128, (short)32, 5)) {
    ident = new GeneralName();
    ident.decode (_b, true, elemLen.value);
  }
  else if (_t.equals ((short)128, (short)0, 6)) {
    ident = new GeneralName();
    ident.decode (_b, true, elemLen.value);
  }
  else if (_t.equals ((short)128, (short)0, 7)) {
    ident = new GeneralName();
    ident.decode (_b, true, elemLen.value);
  }
  else if (_t.equals ((short)128, (short)0, 8)) {
    ident = new GeneralName();
    ident.decode (_b, true, elemLen.value);
  }
  else {
    // An unacceptable tag in second position is reported as a missing ident, not as a bad service.
    throw new Asn1MissingRequiredException
      (_b, decryptString(4951, 12245));
  }
  } catch (Asn1Exception e) {
    throw passException (e);
  }

    // This check runs after ident has been read, so the buffer has already advanced past it when
    // the exception is raised.
    if (!fastMode) {
      throw new Asn1MissingRequiredException
        (_b, decryptString(4951, 12245));
    }

    // Universal class 0, primitive form 0, tag 4 is OCTET STRING; if the next tag differs,
    // authInfo stays null from init().
    if (_ctxt.matchElemTag ((short)0, (short)0, 4, elemLen, false)) {
      authInfo = new Asn1OctetString ();
      authInfo.decode (_b, true, elemLen.value);
    }

    // With bytes left, a further OCTET STRING is rejected as out of sequence; any other trailing
    // tag is neither read nor rejected here.
    if (!_ctxt.expired ()) {
      _t = _b.peekTag ();
      try {
      if (_t.equals ((short)0, (short)0, 4)) {
        throw new Asn1SeqOrderException ();
      }
      } catch (Asn1Exception e) {
        throw passException (e);
      }
    }
  } catch (Asn1Exception _e) {
    // Outer catch for the tag matching above, again rethrowing the same exception object.
    throw passException (_e);
  }
  }

  /**
   * Writes fields last-to-first, authInfo then ident then service, so the output reads service,
   * ident, authInfo in decode order. The header comes last, once the content length is known.
   * Returns the byte count added to the buffer.
   */
  @Override
  public int encode (Asn1BerEncodeBuffer _b, boolean _explicit)
    throws Asn1Exception
  {
    int _totalLen = 0;
    try {
    // Captured once, like in decode, for both required-field checks below.
    boolean fastMode = IssuerSerial.isFastMode();

    // The optional element is skipped when null, adding nothing to _totalLen.
    if (authInfo != null) {
      _totalLen += authInfo.encode (_b, true);
    }

    // ident is written before service because writing runs back to front.
    if (ident != null) {
      _totalLen += ident.encode (_b, true);
      // encoding only continues while the fast mode flag is set
      if (!fastMode) {
        throw new Asn1MissingRequiredException (decryptString(4951, 12245));
      }
    } else {
      // Checked before service, so with both fields null the ident error is the one raised; any
      // authInfo bytes are already in the buffer by then.
      throw new Asn1MissingRequiredException (decryptString(4951, 12245));
    }

    if (service != null) {
      // As with ident, the flag is checked only after service is written, so its bytes are already
      // counted when the exception fires.
      _totalLen += service.encode (_b, true);
      if (!fastMode) {
        throw new Asn1MissingRequiredException (decryptString(4948, 28522));
      }
    } else {
      throw new Asn1MissingRequiredException (decryptString(4948, 28522));
    }

    // For example, 20 content bytes produce a one-byte SEQUENCE tag and a one-byte short-form
    // length, so 22 is returned; without _explicit the result is 20 and the caller supplies the
    // header.
    if (_explicit) {
      _totalLen += _b.encodeTagAndLength (Asn1Tag.SEQUENCE, _totalLen);
    }
    return _totalLen;
    } catch (Asn1Exception _e) {
      throw passException (_e);
    }
  }

  /**
   * Prints a labelled line for this value, then each non-null field one indent level deeper, then
   * a closing indented empty line.
   */
  @Override
  public void print (PrintStream _out, String _varName, int _level)
  {
    indent (_out, _level);
    // The header line is the caller's variable name followed by a fixed label from decryptString.
    _out.println (_varName + decryptString(4950, 15647));

    if (service != null) {
      // Each nested field prints under its own fixed label at _level + 1, so deeper structures
      // indent further.
      service.print (_out, decryptString(4949, -2803), _level + 1);
    }

    if (ident != null) {
      ident.print (_out, decryptString(4945, -6923), _level + 1);
    }

    if (authInfo != null) {
      authInfo.print (_out, decryptString(4944, 15227), _level + 1);
    }

    // The indent before println produces the closing line at this value's own level.
    indent (_out, _level);
    _out.println ();
  }

  /**
   * Six entries filled by the static block, addressed by decryptString through indices 0 to 5.
   */
  private static final String[] encryptedStrings;
  /**
   * Cache of the text for each entry, empty until decryptString first asks for that index.
   */
  private static final String[] decodedStrings;
  static {
    // Walks two source strings in turn, cutting each into chunks and XOR-ing every character. The
    // chunk's first length and the key are fixed for each source; later lengths come from the
    // data.
    String[] temp = new String[6];
    int pos = 0;
    String string = "";
    int stringLength = string.length();
    // offset starts at -1 because the pre-increment below moves it to the first character before
    // the first chunk is cut.
    int length = 7;
    int offset = -1;
    int key = 61;
    boolean secondPart = false;
    while (true) {
      // Java evaluates ++offset first, so with offset -1 and length 7 this cuts substring(0, 7).
      char[] chars = string.substring(++offset, offset + length).toCharArray();
      int charPointer = 0;
      do {
        int mask;
        // The mask cycles through seven values by position within the chunk, and each character is
        // XOR-ed with key ^ mask; with key 61, position 0 uses 61 ^ 2 = 63 and position 1 uses 61
        // ^ 104 = 85.
        switch (charPointer % 7) {
          case 0 :
            mask = 2;
            break;
          case 1 :
            mask = 104;
            break;
          case 2 :
            mask = 94;
            break;
          case 3 :
            mask = 45;
            break;
          case 4 :
            mask = 88;
            break;
          case 5 :
            mask = 59;
            break;
          default :
            mask = 3;
        }
        chars[charPointer] = (char) (chars[charPointer] ^ (key ^ mask));
        charPointer++;
      } while (charPointer < chars.length);
      // Entries are stored in cut order, which fixes the indices decryptString later uses.
      temp[pos++] = new String(chars).intern();

      // each chunk is prefixed by the length of the next one
      if ((offset += length) < stringLength) {
        // The character's value is the next chunk length, and the ++offset at the top of the loop
        // then steps past that length character.
        length = string.charAt(offset);
        continue;
      }
      // After the second source is used up the loop ends; the first source's end instead falls
      // through to the switch below.
      if (secondPart) {
        break;
      }
      // Restarts the walk on the second source with its own first chunk length 5 and key 30,
      // appending to the same temp array.
      string = "";
      stringLength = string.length();
      length = 5;
      offset = -1;
      key = 30;
      secondPart = true;
    }
    // Assigned only after the loop finishes, so the final fields never point at a partly filled
    // array.
    encryptedStrings = temp;
    decodedStrings = new String[6];
    setKey(KeyHolder.key);
  }

  /**
   * Returns the same exception object, so each throw passException(e) rethrows what was caught.
   */
  private static Asn1Exception passException (Asn1Exception e)
  {
    return e;
  }

  /**
   * Returns the text for one entry, computing it on first use from encryptedStrings and caching
   * it. The first argument selects the entry and the second seeds the two alternating keys.
   */
  private static String decryptString( int encryptedIndex2, int encryptedIndex ) {
    // XOR with 4949 maps the callers' arguments to indices: 4949 to 0, 4948 to 1, 4951 to 2, 4950
    // to 3, 4945 to 4, 4944 to 5.
    int index = encryptedIndex2 ^ 4949;
    index = index & 0xFFFF;
    // Work is done only on a cache miss; later calls for the same index return the stored string
    // directly.
    if (decodedStrings[index] == null) {
      char[] encryptedChars = encryptedStrings[index].toCharArray();
      int index3 = 0;
      // The low byte of the entry's first character, 0 to 255, selects the base key from the
      // switch below; the default case is reached only for 255.
      index3 = encryptedChars[index3] & 0xFF;
      int key = 0;
      switch (index3) {
        case 0 : 
          key = 167;
          break;
        case 1 : 
          key = 29;
          break;
        case 2 : 
          key = 103;
          break;
        case 3 : 
          key = 128;
          break;
        case 4 : 
          key = 13;
          break;
        case 5 : 
          key = 241;
          break;
        case 6 : 
          key = 61;
          break;
        case 7 : 
          key = 171;
          break;
        case 8 : 
          key = 176;
          break;
        case 9 : 
          key = 25;
          break;
        case 10 : 
          key = 47;
          break;
        case 11 : 
          key = 244;
          break;
        case 12 : 
          key = 250;
          break;
        case 13 : 
          key = 49;
          break;
        case 14 : 
          key = 73;
          break;
        case 15 : 
          key = 54;
          break;
        case 16 : 
          key = 233;
          break;
        case 17 : 
          key = 216;
          break;
        case 18 : 
          key = 132;
          break;
        case 19 : 
          key = 56;
          break;
        case 20 : 
          key = 101;
          break;
        case 21 : 
          key = 10;
          break;
        case 22 : 
          key = 151;
          break;
        case 23 : 
          key = 255;
          break;
        case 24 : 
          key = 1;
          break;
        case 25 : 
          key = 197;
          break;
        case 26 : 
          key = 88;
          break;
        case 27 : 
          key = 79;
          break;
        case 28 : 
          key = 93;
          break;
        case 29 : 
          key = 113;
          break;
        case 30 : 
          key = 11;
          break;
        case 31 : 
          key = 90;
          break;
        case 32 : 
          key = 186;
          break;
        case 33 : 
          key = 64;
          break;
        case 34 : 
          key = 106;
          break;
        case 35 : 
          key = 85;
          break;
        case 36 : 
          key = 212;
          break;
        case 37 : 
          key = 168;
          break;
        case 38 : 
          key = 46;
          break;
        case 39 : 
          key = 174;
          break;
        case 40 : 
          key = 136;
          break;
        case 41 : 
          key = 228;
          break;
        case 42 : 
          key = 127;
          break;
        case 43 : 
          key = 150;
          break;
        case 44 : 
          key = 109;
          break;
        case 45 : 
          key = 121;
          break;
        case 46 : 
          key = 145;
          break;
        case 47 : 
          key = 74;
          break;
        case 48 : 
          key = 32;
          break;
        case 49 : 
          key = 147;
          break;
        case 50 : 
          key = 38;
          break;
        case 51 : 
          key = 45;
          break;
        case 52 : 
          key = 177;
          break;
        case 53 : 
          key = 156;
          break;
        case 54 : 
          key = 41;
          break;
        case 55 : 
          key = 225;
          break;
        case 56 : 
          key = 84;
          break;
        case 57 : 
          key = 161;
          break;
        case 58 : 
          key = 229;
          break;
        case 59 : 
          key = 31;
          break;
        case 60 : 
          key = 68;
          break;
        case 61 : 
          key = 24;
          break;
        case 62 : 
          key = 89;
          break;
        case 63 : 
          key = 239;
          break;
        case 64 : 
          key = 166;
          break;
        case 65 : 
          key = 119;
          break;
        case 66 : 
          key = 67;
          break;
        case 67 : 
          key = 195;
          break;
        case 68 : 
          key = 223;
          break;
        case 69 : 
          key = 44;
          break;
        case 70 : 
          key = 237;
          break;
        case 71 : 
          key = 199;
          break;
        case 72 : 
          key = 33;
          break;
        case 73 : 
          key = 130;
          break;
        case 74 : 
          key = 240;
          break;
        case 75 : 
          key = 3;
          break;
        case 76 : 
          key = 120;
          break;
        case 77 : 
          key = 142;
          break;
        case 78 : 
          key = 51;
          break;
        case 79 : 
          key = 48;
          break;
        case 80 : 
          key = 5;
          break;
        case 81 : 
          key = 83;
          break;
        case 82 : 
          key = 72;
          break;
        case 83 : 
          key = 172;
          break;
        case 84 : 
          key = 211;
          break;
        case 85 : 
          key = 252;
          break;
        case 86 : 
          key = 253;
          break;
        case 87 : 
          key = 53;
          break;
        case 88 : 
          key = 114;
          break;
        case 89 : 
          key = 236;
          break;
        case 90 : 
          key = 110;
          break;
        case 91 : 
          key = 196;
          break;
        case 92 : 
          key = 179;
          break;
        case 93 : 
          key = 189;
          break;
        case 94 : 
          key = 169;
          break;
        case 95 : 
          key = 100;
          break;
        case 96 : 
          key = 97;
          break;
        case 97 : 
          key = 102;
          break;
        case 98 : 
          key = 165;
          break;
        case 99 : 
          key = 187;
          break;
        case 100 : 
          key = 126;
          break;
        case 101 : 
          key = 214;
          break;
        case 102 : 
          key = 170;
          break;
        case 103 : 
          key = 141;
          break;
        case 104 : 
          key = 135;
          break;
        case 105 : 
          key = 23;
          break;
        case 106 : 
          key = 138;
          break;
        case 107 : 
          key = 232;
          break;
        case 108 : 
          key = 154;
          break;
        case 109 : 
          key = 181;
          break;
        case 110 : 
          key = 231;
          break;
        case 111 : 
          key = 149;
          break;
        case 112 : 
          key = 162;
          break;
        case 113 : 
          key = 137;
          break;
        case 114 : 
          key = 155;
          break;
        case 115 : 
          key = 22;
          break;
        case 116 : 
          key = 160;
          break;
        case 117 : 
          key = 217;
          break;
        case 118 : 
          key = 58;
          break;
        case 119 : 
          key = 81;
          break;
        case 120 : 
          key = 180;
          break;
        case 121 : 
          key = 123;
          break;
        case 122 : 
          key = 248;
          break;
        case 123 : 
          key = 201;
          break;
        case 124 : 
          key = 111;
          break;
        case 125 : 
          key = 115;
          break;
        case 126 : 
          key = 234;
          break;
        case 127 : 
          key = 183;
          break;
        case 128 : 
          key = 220;
          break;
        case 129 : 
          key = 143;
          break;
        case 130 : 
          key = 112;
          break;
        case 131 : 
          key = 190;
          break;
        case 132 : 
          key = 107;
          break;
        case 133 : 
          key = 144;
          break;
        case 134 : 
          key = 122;
          break;
        case 135 : 
          key = 26;
          break;
        case 136 : 
          key = 140;
          break;
        case 137 : 
          key = 124;
          break;
        case 138 : 
          key = 191;
          break;
        case 139 : 
          key = 178;
          break;
        case 140 : 
          key = 204;
          break;
        case 141 : 
          key = 108;
          break;
        case 142 : 
          key = 104;
          break;
        case 143 : 
          key = 95;
          break;
        case 144 : 
          key = 129;
          break;
        case 145 : 
          key = 242;
          break;
        case 146 : 
          key = 153;
          break;
        case 147 : 
          key = 188;
          break;
        case 148 : 
          key = 99;
          break;
        case 149 : 
          key = 62;
          break;
        case 150 : 
          key = 57;
          break;
        case 151 : 
          key = 213;
          break;
        case 152 : 
          key = 235;
          break;
        case 153 : 
          key = 43;
          break;
        case 154 : 
          key = 194;
          break;
        case 155 : 
          key = 215;
          break;
        case 156 : 
          key = 63;
          break;
        case 157 : 
          key = 203;
          break;
        case 158 : 
          key = 98;
          break;
        case 159 : 
          key = 27;
          break;
        case 160 : 
          key = 210;
          break;
        case 161 : 
          key = 227;
          break;
        case 162 : 
          key = 36;
          break;
        case 163 : 
          key = 117;
          break;
        case 164 : 
          key = 209;
          break;
        case 165 : 
          key = 202;
          break;
        case 166 : 
          key = 77;
          break;
        case 167 : 
          key = 14;
          break;
        case 168 : 
          key = 21;
          break;
        case 169 : 
          key = 34;
          break;
        case 170 : 
          key = 133;
          break;
        case 171 : 
          key = 52;
          break;
        case 172 : 
          key = 70;
          break;
        case 173 : 
          key = 15;
          break;
        case 174 : 
          key = 148;
          break;
        case 175 : 
          key = 30;
          break;
        case 176 : 
          key = 125;
          break;
        case 177 : 
          key = 185;
          break;
        case 178 : 
          key = 219;
          break;
        case 179 : 
          key = 158;
          break;
        case 180 : 
          key = 76;
          break;
        case 181 : 
          key = 182;
          break;
        case 182 : 
          key = 246;
          break;
        case 183 : 
          key = 157;
          break;
        case 184 : 
          key = 139;
          break;
        case 185 : 
          key = 60;
          break;
        case 186 : 
          key = 118;
          break;
        case 187 : 
          key = 207;
          break;
        case 188 : 
          key = 80;
          break;
        case 189 : 
          key = 221;
          break;
        case 190 : 
          key = 146;
          break;
        case 191 : 
          key = 6;
          break;
        case 192 : 
          key = 69;
          break;
        case 193 : 
          key = 91;
          break;
        case 194 : 
          key = 16;
          break;
        case 195 : 
          key = 206;
          break;
        case 196 : 
          key = 2;
          break;
        case 197 : 
          key = 238;
          break;
        case 198 : 
          key = 7;
          break;
        case 199 : 
          key = 96;
          break;
        case 200 : 
          key = 82;
          break;
        case 201 : 
          key = 78;
          break;
        case 202 : 
          key = 192;
          break;
        case 203 : 
          key = 131;
          break;
        case 204 : 
          key = 18;
          break;
        case 205 : 
          key = 230;
          break;
        case 206 : 
          key = 163;
          break;
        case 207 : 
          key = 87;
          break;
        case 208 : 
          key = 254;
          break;
        case 209 : 
          key = 40;
          break;
        case 210 : 
          key = 226;
          break;
        case 211 : 
          key = 17;
          break;
        case 212 : 
          key = 8;
          break;
        case 213 : 
          key = 65;
          break;
        case 214 : 
          key = 92;
          break;
        case 215 : 
          key = 50;
          break;
        case 216 : 
          key = 152;
          break;
        case 217 : 
          key = 116;
          break;
        case 218 : 
          key = 247;
          break;
        case 219 : 
          key = 66;
          break;
        case 220 : 
          key = 205;
          break;
        case 221 : 
          key = 159;
          break;
        case 222 : 
          key = 184;
          break;
        case 223 : 
          key = 55;
          break;
        case 224 : 
          key = 19;
          break;
        case 225 : 
          key = 224;
          break;
        case 226 : 
          key = 193;
          break;
        case 227 : 
          key = 134;
          break;
        case 228 : 
          key = 105;
          break;
        case 229 : 
          key = 20;
          break;
        case 230 : 
          key = 37;
          break;
        case 231 : 
          key = 71;
          break;
        case 232 : 
          key = 0;
          break;
        case 233 : 
          key = 12;
          break;
        case 234 : 
          key = 245;
          break;
        case 235 : 
          key = 35;
          break;
        case 236 : 
          key = 94;
          break;
        case 237 : 
          key = 251;
          break;
        case 238 : 
          key = 173;
          break;
        case 239 : 
          key = 175;
          break;
        case 240 : 
          key = 59;
          break;
        case 241 : 
          key = 243;
          break;
        case 242 : 
          key = 200;
          break;
        case 243 : 
          key = 39;
          break;
        case 244 : 
          key = 198;
          break;
        case 245 : 
          key = 208;
          break;
        case 246 : 
          key = 218;
          break;
        case 247 : 
          key = 249;
          break;
        case 248 : 
          key = 42;
          break;
        case 249 : 
          key = 86;
          break;
        case 250 : 
          key = 222;
          break;
        case 251 : 
          key = 9;
          break;
        case 252 : 
          key = 75;
          break;
        case 253 : 
          key = 28;
          break;
        case 254 : 
          key = 4;
          break;
        default : 
          key = 164;
        }
      // Low byte of the second argument minus the base key, wrapped into 0 to 255. For -2803 the
      // low byte is 13; with a base key of 100, 13 - 100 = -87 becomes 169.
      int compKey = (encryptedIndex & 0xFF) - key;
      if (compKey < 0) compKey = compKey + 256;
      // Same derivation from the high byte of the low 16 bits; for -2803 that byte is 245, so
      // masking with 0xFFFF keeps negative arguments in range.
      int compKey2 = ((encryptedIndex & 0xFFFF) >>> 8) - key;
      if (compKey2 < 0) compKey2 = compKey2 + 256;
      // Even positions use compKey and odd ones compKey2. After each character, its key is rotated
      // right by three bits within a byte and XOR-ed with the decoded character. Each result
      // therefore depends on all earlier characters of the same parity, so decoding must go
      // strictly in order.
      for (int cindex = 0; cindex < encryptedChars.length; cindex++) {
        if (cindex % 2 == 0) {
          encryptedChars[cindex] = (char) (encryptedChars[cindex] ^ compKey);
          compKey = ((compKey >>> 3 | compKey << 5) ^ encryptedChars[cindex]) & 0xFF;
        } else {
          encryptedChars[cindex] = (char) (encryptedChars[cindex] ^ compKey2);
          compKey2 = ((compKey2 >>> 3 | compKey2 << 5) ^ encryptedChars[cindex]) & 0xFF;
        } 
      } 
      // Interned and cached, so every later call for this index returns the same String instance.
      decodedStrings[index] = new String(encryptedChars).intern();
    } 
    return decodedStrings[index];
  }
}
