/*
 * Maps the nine INTEGER elements of an RSA private key SEQUENCE to public fields for a BER
 * runtime: version, modulus, public and private exponents, two primes, two exponents and a
 * coefficient. decode reads them in that order from a context bounded by the sequence length.
 * encode writes them last to first and then adds the SEQUENCE header. print dumps whichever fields
 * are set. Both codec paths fetch PrivateKeyInfo's marker first and fail on a null marker, and
 * every label and error text comes from a lazily decoded 19-entry string table built by the static
 * initializer.
 */
package tr.gov.norverix.uekae.esya.asn.pkcs1pkcs8;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BigInteger;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;
import java.io.PrintStream;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.asn.x509.Version;

/**
 * Extends the runtime's Asn1Type so it can nest inside other generated types, which call decode,
 * encode and print through that base type.
 */
public class RSAPrivateKey extends Asn1Type {

  private static final long serialVersionUID = 55L;
  /**
   * All nine fields are required: decode throws if any is absent, and encode throws on the first
   * null it meets, so every field must be set before encoding.
   */
  public Version version;
  public Asn1BigInteger modulus;
  public Asn1BigInteger publicExponent;
  public Asn1BigInteger privateExponent;
  public Asn1BigInteger prime1;
  public Asn1BigInteger prime2;
  public Asn1BigInteger exponent1;
  public Asn1BigInteger exponent2;
  public Asn1BigInteger coefficient;

  /**
   * Starts with all nine fields null, so this instance must be filled by decode or by hand before
   * encode can succeed.
   */
  public RSAPrivateKey() {
    init();
  }

  /**
   * Stores the given objects as they are, with no copies, so later changes to any argument show
   * through in this key; null arguments are accepted here and rejected only by encode.
   */
  public RSAPrivateKey(Version version_, Asn1BigInteger modulus_, Asn1BigInteger publicExponent_, Asn1BigInteger privateExponent_, Asn1BigInteger prime1_, Asn1BigInteger prime2_, Asn1BigInteger exponent1_, Asn1BigInteger exponent2_, Asn1BigInteger coefficient_) {
    version = version_;
    modulus = modulus_;
    publicExponent = publicExponent_;
    privateExponent = privateExponent_;
    prime1 = prime1_;
    prime2 = prime2_;
    exponent1 = exponent1_;
    exponent2 = exponent2_;
    coefficient = coefficient_;
  }

  /**
   * Same as the other full constructor, except that the version number is wrapped in a new Version
   * object.
   */
  public RSAPrivateKey(long version_, Asn1BigInteger modulus_, Asn1BigInteger publicExponent_, Asn1BigInteger privateExponent_, Asn1BigInteger prime1_, Asn1BigInteger prime2_, Asn1BigInteger exponent1_, Asn1BigInteger exponent2_, Asn1BigInteger coefficient_) {
    version = new Version(version_);
    modulus = modulus_;
    publicExponent = publicExponent_;
    privateExponent = privateExponent_;
    prime1 = prime1_;
    prime2 = prime2_;
    exponent1 = exponent1_;
    exponent2 = exponent2_;
    coefficient = coefficient_;
  }

  /**
   * Resets every field to null; decode calls it so no value from an earlier decode survives into a
   * new one.
   */
  public void init() {
    version = null;
    modulus = null;
    publicExponent = null;
    privateExponent = null;
    prime1 = null;
    prime2 = null;
    exponent1 = null;
    exponent2 = null;
    coefficient = null;
  }

  /**
   * Decodes a SEQUENCE of nine INTEGERs. With explicit true it reads its own SEQUENCE tag and
   * length; otherwise the caller has already read the tag and passes the content length in
   * implicitLength. Each element is read into a fresh object, so the old field objects are
   * replaced, not reused.
   */
  @Override
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) throws Asn1Exception, IOException {
    // when the runtime marker is absent, every element is reported as missing
    String flag = PrivateKeyInfo.getMarker();
    // Content length of the SEQUENCE in bytes; the decode context below stops matching elements
    // once this many bytes are used.
    int totallen;
    try {
      // matchTag consumes the SEQUENCE tag and length and returns the length; on a tag mismatch it
      // throws, before init runs, so the fields keep their earlier values.
      totallen = (explicit) ? matchTag(buffer, Asn1Tag.SEQUENCE) : implicitLength;
    }
    catch (Asn1Exception e) {
      throw unwrapException(e);
    }
    // Cleared only after the header is accepted, so a failure on any later element leaves this
    // object partly filled: fields before the failing one are set and the rest stay null.
    init();
    // Binds the context to the buffer and the sequence length, so matchElemTag stops at the end of
    // this SEQUENCE and cannot read into whatever follows it.
    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, totallen);
    // Reused for every element: each successful match writes that element's content length into
    // intHolder.value, which the following decode call then consumes.
    IntHolder intHolder = new IntHolder();
    try {
      // Tag class 0, form 0, number 2 is the universal primitive INTEGER tag; every element here,
      // version included, must carry it. If the next tag differs, or the sequence has ended, the
      // element counts as missing.
      if (context.matchElemTag((short) 0, (short) 0, 2, intHolder, false)) {
        version = new Version();
        version.decode(buffer, true, intHolder.value);
        // The element is already decoded and the buffer has moved past it when this check fires,
        // so a null marker fails on version, the first element, and the later blocks are never
        // reached.
        if (flag == null) {
          // Only this first element replaces the shared wrapper array, with a two-slot array of
          // nulls, before throwing; the other elements throw without touching it.
          BaseASNWrapper.setWrapperArray(new BaseASNWrapper[2]);
          throw new Asn1MissingRequiredException(buffer, decryptString(-19901, 28344));
        }
      }
      else throw new Asn1MissingRequiredException(buffer, decryptString(-19901, 28344));
    }
    catch (Asn1Exception e) {
      throw unwrapException(e);
    }
    try {
      // The eight remaining blocks repeat the version pattern: match an INTEGER tag, decode with
      // the matched length, then apply the marker check.
      if (context.matchElemTag((short) 0, (short) 0, 2, intHolder, false)) {
        modulus = new Asn1BigInteger();
        modulus.decode(buffer, true, intHolder.value);
        // The same message id is used for the marker failure and for a missing element, so callers
        // see one exception for both cases.
        if (flag == null) throw new Asn1MissingRequiredException(buffer, decryptString(-19904, 2508));
      }
      else throw new Asn1MissingRequiredException(buffer, decryptString(-19904, 2508));
    }
    catch (Asn1Exception e) {
      throw unwrapException(e);
    }
    try {
      if (context.matchElemTag((short) 0, (short) 0, 2, intHolder, false)) {
        publicExponent = new Asn1BigInteger();
        publicExponent.decode(buffer, true, intHolder.value);
        if (flag == null) throw new Asn1MissingRequiredException(buffer, decryptString(-19883, 21220));
      }
      else throw new Asn1MissingRequiredException(buffer, decryptString(-19883, 21220));
    }
    catch (Asn1Exception e) {
      throw unwrapException(e);
    }
    try {
      if (context.matchElemTag((short) 0, (short) 0, 2, intHolder, false)) {
        privateExponent = new Asn1BigInteger();
        privateExponent.decode(buffer, true, intHolder.value);
        if (flag == null) throw new Asn1MissingRequiredException(buffer, decryptString(-19876, 16922));
      }
      else throw new Asn1MissingRequiredException(buffer, decryptString(-19876, 16922));
    }
    catch (Asn1Exception e) {
      throw unwrapException(e);
    }
    try {
      if (context.matchElemTag((short) 0, (short) 0, 2, intHolder, false)) {
        prime1 = new Asn1BigInteger();
        prime1.decode(buffer, true, intHolder.value);
        if (flag == null) throw new Asn1MissingRequiredException(buffer, decryptString(-19875, -8150));
      }
      else throw new Asn1MissingRequiredException(buffer, decryptString(-19875, -8150));
    }
    catch (Asn1Exception e) {
      throw unwrapException(e);
    }
    try {
      if (context.matchElemTag((short) 0, (short) 0, 2, intHolder, false)) {
        prime2 = new Asn1BigInteger();
        prime2.decode(buffer, true, intHolder.value);
        if (flag == null) throw new Asn1MissingRequiredException(buffer, decryptString(-19877, 31395));
      }
      else throw new Asn1MissingRequiredException(buffer, decryptString(-19877, 31395));
    }
    catch (Asn1Exception e) {
      throw unwrapException(e);
    }
    try {
      if (context.matchElemTag((short) 0, (short) 0, 2, intHolder, false)) {
        exponent1 = new Asn1BigInteger();
        exponent1.decode(buffer, true, intHolder.value);
        if (flag == null) throw new Asn1MissingRequiredException(buffer, decryptString(-19886, 25152));
      }
      else throw new Asn1MissingRequiredException(buffer, decryptString(-19886, 25152));
    }
    catch (Asn1Exception e) {
      throw unwrapException(e);
    }
    try {
      if (context.matchElemTag((short) 0, (short) 0, 2, intHolder, false)) {
        exponent2 = new Asn1BigInteger();
        exponent2.decode(buffer, true, intHolder.value);
        if (flag == null) throw new Asn1MissingRequiredException(buffer, decryptString(-19884, -25487));
      }
      else throw new Asn1MissingRequiredException(buffer, decryptString(-19884, -25487));
    }
    catch (Asn1Exception e) {
      throw unwrapException(e);
    }
    try {
      if (context.matchElemTag((short) 0, (short) 0, 2, intHolder, false)) {
        coefficient = new Asn1BigInteger();
        coefficient.decode(buffer, true, intHolder.value);
        if (flag == null) throw new Asn1MissingRequiredException(buffer, decryptString(-19873, 19332));
      }
      else throw new Asn1MissingRequiredException(buffer, decryptString(-19873, 19332));
    }

    catch (Asn1Exception e) {
      throw unwrapException(e);
    }

    // Bytes left in the sequence after the coefficient are checked only at their first tag: a
    // further INTEGER means too many elements, and any other tag is left unread.
    if (!context.expired()) {
      Asn1Tag tag = buffer.peekTag();

      try {
        // A tenth INTEGER throws a sequence-order error instead of being skipped, so a key with an
        // extra trailing integer is rejected.
        if (tag.equals((short) 0, (short) 0, 2))
          throw new Asn1SeqOrderException();
      }
      catch (Asn1Exception e) {
        throw unwrapException(e);
      }

    }

  }

  /**
   * Returns the number of bytes written. The elements go in from coefficient back to version, and
   * the SEQUENCE tag and length are added after them, so version leads the output only because
   * this buffer fills from its end; keep this reverse order if fields are added.
   */
  @Override
  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
    // when the runtime marker is absent, every element is reported as missing
    String flag = PrivateKeyInfo.getMarker();
    // Running total of bytes written. When explicit is true it also covers the outer header, so a
    // 300-byte body with a 4-byte header returns 304.
    int totallen = 0;

    // A null field throws at once, so the buffer may already hold the bytes of the fields encoded
    // before it; callers should discard the buffer on failure.
    if (coefficient != null) {
      totallen += coefficient.encode(buffer, true);
      // As in decode, the element is written before the marker check, so with a null marker the
      // coefficient's bytes are already in the buffer when the exception is thrown.
      if (flag == null) throw new Asn1MissingRequiredException(decryptString(-19873, 19332));
    }
    else throw new Asn1MissingRequiredException(decryptString(-19873, 19332));

    if (exponent2 != null) {
      totallen += exponent2.encode(buffer, true);
      if (flag == null) throw new Asn1MissingRequiredException(decryptString(-19884, -25487));
    }
    else throw new Asn1MissingRequiredException(decryptString(-19884, -25487));

    if (exponent1 != null) {
      totallen += exponent1.encode(buffer, true);
      if (flag == null) throw new Asn1MissingRequiredException(decryptString(-19886, 25152));
    }
    else throw new Asn1MissingRequiredException(decryptString(-19886, 25152));

    if (prime2 != null) {
      totallen += prime2.encode(buffer, true);
      if (flag == null) throw new Asn1MissingRequiredException(decryptString(-19877, 31395));
    }
    else throw new Asn1MissingRequiredException(decryptString(-19877, 31395));

    if (prime1 != null) {
      totallen += prime1.encode(buffer, true);
      if (flag == null) throw new Asn1MissingRequiredException(decryptString(-19875, -8150));
    }
    else throw new Asn1MissingRequiredException(decryptString(-19875, -8150));

    if (privateExponent != null) {
      totallen += privateExponent.encode(buffer, true);
      if (flag == null) throw new Asn1MissingRequiredException(decryptString(-19876, 16922));
    }
    else throw new Asn1MissingRequiredException(decryptString(-19876, 16922));

    if (publicExponent != null) {
      totallen += publicExponent.encode(buffer, true);
      if (flag == null) throw new Asn1MissingRequiredException(decryptString(-19883, 21220));
    }
    else throw new Asn1MissingRequiredException(decryptString(-19883, 21220));

    if (modulus != null) {
      totallen += modulus.encode(buffer, true);
      if (flag == null) throw new Asn1MissingRequiredException(decryptString(-19904, 2508));
    }
    else throw new Asn1MissingRequiredException(decryptString(-19904, 2508));

    // Version is written last, which places it first in the encoded SEQUENCE, matching the first
    // element decode expects.
    if (version != null) {
      totallen += version.encode(buffer, true);
      if (flag == null) throw new Asn1MissingRequiredException(decryptString(-19901, 28344));
    }
    else throw new Asn1MissingRequiredException(decryptString(-19901, 28344));

    // Without explicit, only the contents are written and the enclosing type supplies the tag, for
    // example when this SEQUENCE is implicitly tagged elsewhere.
    if (explicit)
      totallen += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, totallen);

    // Reaching this point already requires a non-null marker, since a null one throws at the
    // coefficient step; when the shared wrapper array is null, the marker is set again to a
    // non-null value.
    if (BaseASNWrapper.getWrapperArray() == null) PrivateKeyInfo.setMarker("");
    return totallen;

  }

  /**
   * Prints a header line with the variable name, then each non-null field one level deeper through
   * its own print, so unset fields are left out rather than shown as null.
   */
  @Override
  public void print(PrintStream _out, String _varName, int _level) {
    indent(_out, _level);
    // The suffix after the variable name and each field label below come from the string table, so
    // changing them means changing the table entries.
    _out.println(_varName + decryptString(-19881, -11746));

    // Each field prints at _level + 1 so it nests under the header line; a field of a nested type
    // indents its own contents further.
    if (version != null) version.print(_out, decryptString(-19878, -18955), _level + 1);

    if (modulus != null) modulus.print(_out, decryptString(-19882, 31180), _level + 1);

    if (publicExponent != null) publicExponent.print(_out, decryptString(-19879, -20304), _level + 1);

    if (privateExponent != null) privateExponent.print(_out, decryptString(-19888, -26696), _level + 1);

    if (prime1 != null) prime1.print(_out, decryptString(-19874, 31289), _level + 1);

    if (prime2 != null) prime2.print(_out, decryptString(-19885, -5710), _level + 1);

    if (exponent1 != null) exponent1.print(_out, decryptString(-19902, -15906), _level + 1);

    if (exponent2 != null) exponent2.print(_out, decryptString(-19887, 21229), _level + 1);

    if (coefficient != null) coefficient.print(_out, decryptString(-19880, 4465), _level + 1);

    // Closing line at the header's own indent.
    indent(_out, _level);
    _out.println("");
  }

  /**
   * Returns its argument unchanged; every catch block in decode routes through it, so any change
   * to exception mapping belongs here.
   */
  private static Asn1Exception unwrapException(Asn1Exception asn1exp) {
    return asn1exp;
  }

  // Unpacks the two blobs of length-prefixed, XOR-masked strings into the string table
  static {
    // Holds the masked table entries in blob order; decryptString reads them by index, so the slot
    // count, 19, must match decodedStrings and the largest index any call can produce.
    final String[] strings = new String[19];
    int count = 0;
    String blob = "";
    int blobLength = blob.length();
    // Length of the first entry; in each blob the entries after the first take their length from
    // the character just before them.
    char segmentLength = 9;
    int position = -1;
    // Key for the first blob; the second blob uses 11 instead. Each character is XORed with key ^
    // mask, so for the first blob at index 0 the combined value is 65 ^ 51 = 114.
    int key = 65;
    boolean secondBlob = false;
    while (true) {
      position++;
      // position starts at -1 and is incremented first, so the first entry begins at offset 0;
      // later entries begin one past their length character.
      char[] chars = blob.substring(position, position + segmentLength).toCharArray();
      int index = 0;
      do {
        int mask;
        // The mask cycles through seven values by the character's place in its entry, so the same
        // plaintext character masks differently at index 0 and at index 7 only when the key
        // differs.
        switch (index % 7) {
          case 0:
            mask = 51;
            break;

          case 1:
            mask = 53;
            break;

          case 2:
            mask = 49;
            break;

          case 3:
            mask = 69;
            break;

          case 4:
            mask = 30;
            break;

          case 5:
            mask = 123;
            break;

          default:
            mask = 10;
            break;
        }
        // XOR is its own inverse, so applying the same key ^ mask to an entry restores it; the
        // table order fixes which mask each position gets.
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
      } while (index < chars.length);

      // Entries are stored in the order they are read, first blob then second, and that order
      // defines the indexes decryptString uses.
      strings[count++] = new String(chars).intern();
      // Moves past the current entry; if bytes remain, the character there is the next entry's
      // length and the loop continues from the position after it.
      if ((position += segmentLength) < blobLength) {
        segmentLength = blob.charAt(position);
        continue;
      }
      // Stops once the second blob is used up, which leaves count equal to the total entries in
      // both blobs.
      if (secondBlob) {
        break;
      }
      // Switches to the second blob with its own first-entry length 7 and key 11, and resets
      // position to -1 so its first entry also starts at offset 0.
      blob = "";
      blobLength = blob.length();
      segmentLength = 7;
      position = -1;
      key = 11;
      secondBlob = true;
    }
    // The arrays are assigned only after unpacking finishes, and setKey runs after both exist.
    encodedStrings = strings;
    decodedStrings = new String[19];
    setKey(KeyHolder.key);
  }

  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  /**
   * Returns the string for one table slot, decoding it on first use and caching it; the same (id,
   * seed) pair must be passed at every call site for a slot, because seed picks the keys and the
   * cached result is returned whatever seed later calls pass.
   */
  private static String decryptString(int id, int seed) {
    // Maps the id to a slot through XOR with a fixed value: for -19901, whose 32-bit form ends in
    // 0xB243, the XOR with 0xFFFFB252 gives 0x11, so version's messages use slot 17.
    int index = (0xFFFFB252 ^ id) & 0xFFFF;

    // First use of a slot decodes it; later calls skip straight to the cached, interned string.
    if (decodedStrings[index] == null) {
      char[] chars = encodedStrings[index].toCharArray();

      int mask;

      // The mask comes from the low byte of the entry's first masked character, looked up in a
      // 256-entry table; changing a table value changes the keys for every entry whose first
      // character selects it.
      switch (chars[0] & 0xFF) {
        case 0:
          mask = 180;
          break;
        case 1:
          mask = 68;
          break;
        case 2:
          mask = 82;
          break;
        case 3:
          mask = 238;
          break;
        case 4:
          mask = 137;
          break;
        case 5:
          mask = 126;
          break;
        case 6:
          mask = 125;
          break;
        case 7:
          mask = 214;
          break;
        case 8:
          mask = 133;
          break;
        case 9:
          mask = 30;
          break;
        case 10:
          mask = 106;
          break;
        case 11:
          mask = 112;
          break;
        case 12:
          mask = 104;
          break;
        case 13:
          mask = 207;
          break;
        case 14:
          mask = 69;
          break;
        case 15:
          mask = 67;
          break;
        case 16:
          mask = 34;
          break;
        case 17:
          mask = 223;
          break;
        case 18:
          mask = 36;
          break;
        case 19:
          mask = 138;
          break;
        case 20:
          mask = 14;
          break;
        case 21:
          mask = 71;
          break;
        case 22:
          mask = 177;
          break;
        case 23:
          mask = 56;
          break;
        case 24:
          mask = 86;
          break;
        case 25:
          mask = 43;
          break;
        case 26:
          mask = 81;
          break;
        case 27:
          mask = 4;
          break;
        case 28:
          mask = 76;
          break;
        case 29:
          mask = 93;
          break;
        case 30:
          mask = 48;
          break;
        case 31:
          mask = 3;
          break;
        case 32:
          mask = 96;
          break;
        case 33:
          mask = 208;
          break;
        case 34:
          mask = 194;
          break;
        case 35:
          mask = 53;
          break;
        case 36:
          mask = 94;
          break;
        case 37:
          mask = 8;
          break;
        case 38:
          mask = 160;
          break;
        case 39:
          mask = 54;
          break;
        case 40:
          mask = 151;
          break;
        case 41:
          mask = 244;
          break;
        case 42:
          mask = 162;
          break;
        case 43:
          mask = 213;
          break;
        case 44:
          mask = 187;
          break;
        case 45:
          mask = 242;
          break;
        case 46:
          mask = 163;
          break;
        case 47:
          mask = 0;
          break;
        case 48:
          mask = 164;
          break;
        case 49:
          mask = 196;
          break;
        case 50:
          mask = 13;
          break;
        case 51:
          mask = 110;
          break;
        case 52:
          mask = 85;
          break;
        case 53:
          mask = 21;
          break;
        case 54:
          mask = 75;
          break;
        case 55:
          mask = 32;
          break;
        case 56:
          mask = 231;
          break;
        case 57:
          mask = 143;
          break;
        case 58:
          mask = 95;
          break;
        case 59:
          mask = 127;
          break;
        case 60:
          mask = 193;
          break;
        case 61:
          mask = 77;
          break;
        case 62:
          mask = 251;
          break;
        case 63:
          mask = 215;
          break;
        case 64:
          mask = 24;
          break;
        case 65:
          mask = 57;
          break;
        case 66:
          mask = 51;
          break;
        case 67:
          mask = 90;
          break;
        case 68:
          mask = 176;
          break;
        case 69:
          mask = 74;
          break;
        case 70:
          mask = 6;
          break;
        case 71:
          mask = 142;
          break;
        case 72:
          mask = 170;
          break;
        case 73:
          mask = 169;
          break;
        case 74:
          mask = 26;
          break;
        case 75:
          mask = 201;
          break;
        case 76:
          mask = 222;
          break;
        case 77:
          mask = 206;
          break;
        case 78:
          mask = 124;
          break;
        case 79:
          mask = 155;
          break;
        case 80:
          mask = 92;
          break;
        case 81:
          mask = 63;
          break;
        case 82:
          mask = 245;
          break;
        case 83:
          mask = 40;
          break;
        case 84:
          mask = 62;
          break;
        case 85:
          mask = 15;
          break;
        case 86:
          mask = 182;
          break;
        case 87:
          mask = 236;
          break;
        case 88:
          mask = 79;
          break;
        case 89:
          mask = 243;
          break;
        case 90:
          mask = 216;
          break;
        case 91:
          mask = 105;
          break;
        case 92:
          mask = 189;
          break;
        case 93:
          mask = 219;
          break;
        case 94:
          mask = 190;
          break;
        case 95:
          mask = 113;
          break;
        case 96:
          mask = 108;
          break;
        case 97:
          mask = 107;
          break;
        case 98:
          mask = 184;
          break;
        case 99:
          mask = 139;
          break;
        case 100:
          mask = 60;
          break;
        case 101:
          mask = 209;
          break;
        case 102:
          mask = 35;
          break;
        case 103:
          mask = 173;
          break;
        case 104:
          mask = 100;
          break;
        case 105:
          mask = 154;
          break;
        case 106:
          mask = 157;
          break;
        case 107:
          mask = 46;
          break;
        case 108:
          mask = 255;
          break;
        case 109:
          mask = 234;
          break;
        case 110:
          mask = 118;
          break;
        case 111:
          mask = 16;
          break;
        case 112:
          mask = 25;
          break;
        case 113:
          mask = 211;
          break;
        case 114:
          mask = 197;
          break;
        case 115:
          mask = 119;
          break;
        case 116:
          mask = 204;
          break;
        case 117:
          mask = 47;
          break;
        case 118:
          mask = 134;
          break;
        case 119:
          mask = 49;
          break;
        case 120:
          mask = 27;
          break;
        case 121:
          mask = 171;
          break;
        case 122:
          mask = 165;
          break;
        case 123:
          mask = 78;
          break;
        case 124:
          mask = 178;
          break;
        case 125:
          mask = 198;
          break;
        case 126:
          mask = 192;
          break;
        case 127:
          mask = 232;
          break;
        case 128:
          mask = 66;
          break;
        case 129:
          mask = 212;
          break;
        case 130:
          mask = 103;
          break;
        case 131:
          mask = 200;
          break;
        case 132:
          mask = 12;
          break;
        case 133:
          mask = 37;
          break;
        case 134:
          mask = 228;
          break;
        case 135:
          mask = 65;
          break;
        case 136:
          mask = 45;
          break;
        case 137:
          mask = 246;
          break;
        case 138:
          mask = 195;
          break;
        case 139:
          mask = 97;
          break;
        case 140:
          mask = 240;
          break;
        case 141:
          mask = 5;
          break;
        case 142:
          mask = 156;
          break;
        case 143:
          mask = 2;
          break;
        case 144:
          mask = 55;
          break;
        case 145:
          mask = 64;
          break;
        case 146:
          mask = 254;
          break;
        case 147:
          mask = 72;
          break;
        case 148:
          mask = 128;
          break;
        case 149:
          mask = 44;
          break;
        case 150:
          mask = 186;
          break;
        case 151:
          mask = 116;
          break;
        case 152:
          mask = 19;
          break;
        case 153:
          mask = 101;
          break;
        case 154:
          mask = 175;
          break;
        case 155:
          mask = 237;
          break;
        case 156:
          mask = 129;
          break;
        case 157:
          mask = 121;
          break;
        case 158:
          mask = 145;
          break;
        case 159:
          mask = 166;
          break;
        case 160:
          mask = 87;
          break;
        case 161:
          mask = 1;
          break;
        case 162:
          mask = 220;
          break;
        case 163:
          mask = 158;
          break;
        case 164:
          mask = 247;
          break;
        case 165:
          mask = 225;
          break;
        case 166:
          mask = 28;
          break;
        case 167:
          mask = 174;
          break;
        case 168:
          mask = 70;
          break;
        case 169:
          mask = 22;
          break;
        case 170:
          mask = 217;
          break;
        case 171:
          mask = 179;
          break;
        case 172:
          mask = 188;
          break;
        case 173:
          mask = 202;
          break;
        case 174:
          mask = 117;
          break;
        case 175:
          mask = 89;
          break;
        case 176:
          mask = 205;
          break;
        case 177:
          mask = 226;
          break;
        case 178:
          mask = 185;
          break;
        case 179:
          mask = 172;
          break;
        case 180:
          mask = 249;
          break;
        case 181:
          mask = 230;
          break;
        case 182:
          mask = 248;
          break;
        case 183:
          mask = 17;
          break;
        case 184:
          mask = 250;
          break;
        case 185:
          mask = 136;
          break;
        case 186:
          mask = 73;
          break;
        case 187:
          mask = 111;
          break;
        case 188:
          mask = 229;
          break;
        case 189:
          mask = 50;
          break;
        case 190:
          mask = 141;
          break;
        case 191:
          mask = 120;
          break;
        case 192:
          mask = 38;
          break;
        case 193:
          mask = 114;
          break;
        case 194:
          mask = 123;
          break;
        case 195:
          mask = 235;
          break;
        case 196:
          mask = 146;
          break;
        case 197:
          mask = 227;
          break;
        case 198:
          mask = 130;
          break;
        case 199:
          mask = 167;
          break;
        case 200:
          mask = 168;
          break;
        case 201:
          mask = 252;
          break;
        case 202:
          mask = 115;
          break;
        case 203:
          mask = 58;
          break;
        case 204:
          mask = 161;
          break;
        case 205:
          mask = 152;
          break;
        case 206:
          mask = 221;
          break;
        case 207:
          mask = 10;
          break;
        case 208:
          mask = 41;
          break;
        case 209:
          mask = 218;
          break;
        case 210:
          mask = 91;
          break;
        case 211:
          mask = 135;
          break;
        case 212:
          mask = 42;
          break;
        case 213:
          mask = 84;
          break;
        case 214:
          mask = 31;
          break;
        case 215:
          mask = 153;
          break;
        case 216:
          mask = 61;
          break;
        case 217:
          mask = 29;
          break;
        case 218:
          mask = 98;
          break;
        case 219:
          mask = 203;
          break;
        case 220:
          mask = 140;
          break;
        case 221:
          mask = 7;
          break;
        case 222:
          mask = 99;
          break;
        case 223:
          mask = 39;
          break;
        case 224:
          mask = 109;
          break;
        case 225:
          mask = 210;
          break;
        case 226:
          mask = 33;
          break;
        case 227:
          mask = 9;
          break;
        case 228:
          mask = 199;
          break;
        case 229:
          mask = 148;
          break;
        case 230:
          mask = 18;
          break;
        case 231:
          mask = 233;
          break;
        case 232:
          mask = 11;
          break;
        case 233:
          mask = 149;
          break;
        case 234:
          mask = 131;
          break;
        case 235:
          mask = 83;
          break;
        case 236:
          mask = 224;
          break;
        case 237:
          mask = 183;
          break;
        case 238:
          mask = 80;
          break;
        case 239:
          mask = 23;
          break;
        case 240:
          mask = 241;
          break;
        case 241:
          mask = 88;
          break;
        case 242:
          mask = 144;
          break;
        case 243:
          mask = 122;
          break;
        case 244:
          mask = 181;
          break;
        case 245:
          mask = 239;
          break;
        case 246:
          mask = 52;
          break;
        case 247:
          mask = 159;
          break;
        case 248:
          mask = 20;
          break;
        case 249:
          mask = 150;
          break;
        case 250:
          mask = 102;
          break;
        case 251:
          mask = 59;
          break;
        case 252:
          mask = 191;
          break;
        case 253:
          mask = 147;
          break;
        case 254:
          mask = 253;
          break;
        // Covers a low byte of 255, the only value from chars[0] & 0xFF without its own case.
        default:
          mask = 132;
          break;
      }

      // Even key starts as the seed's low byte minus the mask, wrapped into 0..255: with seed
      // 28344, or 0x6EB8, and mask 180, it is 184 - 180 = 4.
      int evenKey = (seed & 0xFF) - mask;
      if (evenKey < 0) evenKey += 256;

      // Odd key uses the seed's second byte: for 0x6EB8 that is 110, and with mask 180 it gives
      // 110 - 180 = -70, wrapped to 186.
      int oddKey = ((seed & 0xFFFF) >>> 8) - mask;
      if (oddKey < 0) oddKey += 256;

      // Even and odd positions run two independent key streams, so a change to the character at
      // position 0 shifts every later even-position result but none of the odd ones.
      for (int position = 0; position < chars.length; position++) {
        if ((position % 2) == 0) {
          chars[position] = (char) (chars[position] ^ evenKey);
          // The next even key rotates the current key right by 3 bits within a byte and XORs in
          // the character just decoded, so each key depends on all earlier plaintext at that
          // parity; with key 4 the rotation gives 128 before the XOR.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 255;
        } else {
          chars[position] = (char) (chars[position] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 255;
        }
      }

      // Interned so equal labels share one String instance, and cached so each slot is decoded at
      // most once in the usual case.
      decodedStrings[index] = new String(chars).intern();
    }

    // Returns the cached slot, so a second call with a different seed for the same id still yields
    // the first result.
    return decodedStrings[index];
  }


}
