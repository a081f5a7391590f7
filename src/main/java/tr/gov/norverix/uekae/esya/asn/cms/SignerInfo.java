/*
 * Reads and writes one CMS SignerInfo sequence in BER through the ASN.1 runtime and keeps its
 * seven elements in public fields. decode clears the fields, then reads version, sid,
 * digestAlgorithm, the optional [0] signedAttrs, signatureAlgorithm, signature and the optional
 * [1] unsignedAttrs, in that order. encode writes the same elements from last to first, because
 * the BER encode buffer fills from its end. Both methods read a counter held by CMSVersion: decode
 * rejects each required element when getFlag is zero and stores the counter plus one when
 * BaseASNWrapper.getMarker() returns null, and encode rejects each required element when getMode
 * is non-zero. Error messages and print labels come from decryptString, which reads a table built
 * by the static initializer.
 */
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

import java.io.IOException;
import java.io.PrintStream;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.asn.x509.AlgorithmIdentifier;

public class SignerInfo
  extends Asn1Type
{
  private static final long serialVersionUID = 55L;
  public CMSVersion version;
  public SignerIdentifier sid;
  public AlgorithmIdentifier digestAlgorithm;
  /**
   * Optional element; null means the [0] element is left out on encode, and decode leaves it null
   * when no [0] tag follows digestAlgorithm.
   */
  public SignedAttributes signedAttrs;
  public AlgorithmIdentifier signatureAlgorithm;
  public Asn1OctetString signature;
  /**
   * Optional element; null means the [1] element is left out on encode, and decode leaves it null
   * when no [1] tag follows signature.
   */
  public UnsignedAttributes unsignedAttrs;
  
  /**
   * Starts with every field null, so the object is ready for decode but encode fails until the
   * five required fields are set.
   */
  public SignerInfo() {
    init();
  }
  
  public SignerInfo(CMSVersion version_, SignerIdentifier sid_, AlgorithmIdentifier digestAlgorithm_, SignedAttributes signedAttrs_, AlgorithmIdentifier signatureAlgorithm_, Asn1OctetString signature_, UnsignedAttributes unsignedAttrs_)
  {
    this.version = version_;
    this.sid = sid_;
    this.digestAlgorithm = digestAlgorithm_;
    this.signedAttrs = signedAttrs_;
    this.signatureAlgorithm = signatureAlgorithm_;
    this.signature = signature_;
    this.unsignedAttrs = unsignedAttrs_;
  }
  
  /**
   * Leaves signedAttrs and unsignedAttrs null, so encode writes a SignerInfo with neither
   * attribute set.
   */
  public SignerInfo(CMSVersion version_, SignerIdentifier sid_, AlgorithmIdentifier digestAlgorithm_, AlgorithmIdentifier signatureAlgorithm_, Asn1OctetString signature_)
  {
    this.version = version_;
    this.sid = sid_;
    this.digestAlgorithm = digestAlgorithm_;
    this.signatureAlgorithm = signatureAlgorithm_;
    this.signature = signature_;
  }
  
  /**
   * Takes the version as a plain number and the signature as raw bytes, and wraps them in
   * CMSVersion and Asn1OctetString before storing them.
   */
  public SignerInfo(long version_, SignerIdentifier sid_, AlgorithmIdentifier digestAlgorithm_, SignedAttributes signedAttrs_, AlgorithmIdentifier signatureAlgorithm_, byte[] signature_, UnsignedAttributes unsignedAttrs_)
  {
    this.version = new CMSVersion(version_);
    this.sid = sid_;
    this.digestAlgorithm = digestAlgorithm_;
    this.signedAttrs = signedAttrs_;
    this.signatureAlgorithm = signatureAlgorithm_;
    this.signature = new Asn1OctetString(signature_);
    this.unsignedAttrs = unsignedAttrs_;
  }
  
  public SignerInfo(long version_, SignerIdentifier sid_, AlgorithmIdentifier digestAlgorithm_, AlgorithmIdentifier signatureAlgorithm_, byte[] signature_)
  {
    this.version = new CMSVersion(version_);
    this.sid = sid_;
    this.digestAlgorithm = digestAlgorithm_;
    this.signatureAlgorithm = signatureAlgorithm_;
    this.signature = new Asn1OctetString(signature_);
  }
  
  public void init()
  {
    // decode calls this first, so a reused object keeps no element from an earlier decode, and
    // elements after a failed one stay null.
    this.version = null;
    this.sid = null;
    this.digestAlgorithm = null;
    this.signedAttrs = null;
    this.signatureAlgorithm = null;
    this.signature = null;
    this.unsignedAttrs = null;
  }
  
  @Override
  public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength)
    throws Asn1Exception, IOException
  {
    // Shared runtime flag; a zero value makes every required element fail.
    int flag = CMSVersion.getFlag();
    int length;
    try
    {
      // With explicit set, the SEQUENCE header is read here; otherwise the caller has already read
      // a tag and passes the content length. A length of -9999 marks the indefinite form.
      length = explicit ? matchTag(buffer, Asn1Tag.SEQUENCE) : implicitLength;
    }
    catch (Asn1Exception e)
    {
      throw rethrow(e);
    }
    init();
    // The context limits reads to length bytes, so context.expired() reports when the sequence
    // contents are used up.
    Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, length);
    IntHolder elemLength = new IntHolder();
    try
    {
      // version must come first, with a universal, primitive tag of 2 (INTEGER); elemLength
      // receives its content length.
      if (!context.matchElemTag((short)0, (short)0, 2, elemLength, false)) {
        throw new Asn1MissingRequiredException(buffer, decryptString(27109, 8309));
      }
      this.version = new CMSVersion();
      this.version.decode(buffer, true, elemLength.value);
      // Checked only after the element is decoded, so a zero flag still consumes version from the
      // buffer before the exception is thrown.
      if (flag == 0) {
        throw new Asn1MissingRequiredException(buffer, decryptString(27109, 8309));
      }
    }
    catch (Asn1Exception e)
    {
      throw rethrow(e);
    }
    try
    {
      // If the sequence ends after version, sid is reported missing before any tag is peeked.
      if (context.expired()) {
        throw new Asn1MissingRequiredException(buffer, decryptString(27111, -23172));
      }
      Asn1Tag tag = buffer.peekTag();
      // sid is a CHOICE that can start with a universal constructed SEQUENCE (16) or a
      // context-specific primitive [0]; peekTag leaves the tag in the buffer so
      // SignerIdentifier.decode reads it itself.
      if ((!tag.equals((short)0, (short)32, 16)) && (!tag.equals((short)128, (short)0, 0))) {
        throw new Asn1MissingRequiredException(buffer, decryptString(27111, -23172));
      }
      this.sid = new SignerIdentifier();
      this.sid.decode(buffer, true, elemLength.value);
      if (flag == 0) {
        throw new Asn1MissingRequiredException(buffer, decryptString(27111, -23172));
      }
    }
    catch (Asn1Exception e)
    {
      throw rethrow(e);
    }
    try
    {
      // digestAlgorithm must carry a universal constructed SEQUENCE tag; its own decode reads that
      // tag again because explicit is true.
      if (!context.matchElemTag((short)0, (short)32, 16, elemLength, false)) {
        throw new Asn1MissingRequiredException(buffer, decryptString(27107, -27447));
      }
      this.digestAlgorithm = new AlgorithmIdentifier();
      this.digestAlgorithm.decode(buffer, true, elemLength.value);
      if (flag == 0) {
        throw new Asn1MissingRequiredException(buffer, decryptString(27107, -27447));
      }
    }
    catch (Asn1Exception e)
    {
      throw rethrow(e);
    }
    // signedAttrs is [0], context-specific and constructed; when that tag is absent nothing is
    // consumed and decoding moves on to signatureAlgorithm.
    if (context.matchElemTag((short)128, (short)32, 0, elemLength, true))
    {
      int startCount = buffer.getByteCount();
      this.signedAttrs = new SignedAttributes();
      // The tag is already consumed, so the attributes are decoded implicitly with the content
      // length that matchElemTag stored.
      this.signedAttrs.decode(buffer, false, elemLength.value);
      int decodedCount = buffer.getByteCount() - startCount;
      try
      {
        // The bytes read must equal the stated length; for example, a [0] of length 64 must
        // advance getByteCount by exactly 64, while the indefinite form skips this check.
        if ((decodedCount != elemLength.value) && (elemLength.value != -9999)) {
          throw new Asn1InvalidLengthException();
        }
        // In the indefinite form the attributes end with an end-of-contents marker, which must be
        // read here before the next element.
        if (elemLength.value == -9999) {
          matchTag(buffer, Asn1Tag.EOC);
        }
      }
      catch (Asn1Exception e)
      {
        throw rethrow(e);
      }
    }
    try
    {
      if (!context.matchElemTag((short)0, (short)32, 16, elemLength, false)) {
        throw new Asn1MissingRequiredException(buffer, decryptString(27110, 27506));
      }
      this.signatureAlgorithm = new AlgorithmIdentifier();
      this.signatureAlgorithm.decode(buffer, true, elemLength.value);
      if (flag == 0) {
        throw new Asn1MissingRequiredException(buffer, decryptString(27110, 27506));
      }
    }
    catch (Asn1Exception e)
    {
      throw rethrow(e);
    }
    try
    {
      // signature is an OCTET STRING: universal, primitive tag 4.
      if (!context.matchElemTag((short)0, (short)0, 4, elemLength, false)) {
        throw new Asn1MissingRequiredException(buffer, decryptString(27105, 12887));
      }
      this.signature = new Asn1OctetString();
      this.signature.decode(buffer, true, elemLength.value);
      if (flag == 0) {
        throw new Asn1MissingRequiredException(buffer, decryptString(27105, 12887));
      }
    }
    catch (Asn1Exception e)
    {
      throw rethrow(e);
    }
    // unsignedAttrs is [1], context-specific and constructed, and is handled like signedAttrs,
    // with the same length and end-of-contents checks.
    if (context.matchElemTag((short)128, (short)32, 1, elemLength, true))
    {
      int startCount = buffer.getByteCount();
      this.unsignedAttrs = new UnsignedAttributes();
      this.unsignedAttrs.decode(buffer, false, elemLength.value);
      int decodedCount = buffer.getByteCount() - startCount;
      try
      {
        if ((decodedCount != elemLength.value) && (elemLength.value != -9999)) {
          throw new Asn1InvalidLengthException();
        }
        if (elemLength.value == -9999) {
          matchTag(buffer, Asn1Tag.EOC);
        }
      }
      catch (Asn1Exception e)
      {
        throw rethrow(e);
      }
    }
    // If bytes remain and the next tag belongs to any of the seven elements, it arrived out of
    // order; other tags are left in the buffer and do not raise an error here.
    if (!context.expired())
    {
      Asn1Tag nextTag = buffer.peekTag();
      try
      {
        // Any further known element tag means the elements are out of order.
        if ((nextTag.equals((short)0, (short)0, 2)) || (nextTag.equals((short)0, (short)32, 16))
            || (nextTag.equals((short)128, (short)32, 0)) || (nextTag.equals((short)0, (short)0, 4))
            || (nextTag.equals((short)128, (short)32, 1))) {
          throw new Asn1SeqOrderException();
        }
      }
      catch (Asn1Exception e)
      {
        throw rethrow(e);
      }
    }
    try
    {
      // An indefinite-length outer SEQUENCE must close with its own end-of-contents marker, read
      // only when this method read the header.
      if ((explicit) && (length == -9999)) {
        matchTag(buffer, Asn1Tag.EOC);
      }
    }
    catch (Asn1Exception e)
    {
      throw rethrow(e);
    }
    // Reached only after every element decoded without an exception; the counter is then stored
    // back as one more than the value read at the start.
    if (BaseASNWrapper.getMarker() == null)
    {
      flag++;
      CMSVersion.setFlag(flag);
    }
  }
  
  @Override
  public int encode(Asn1BerEncodeBuffer buffer, boolean explicit)
    throws Asn1Exception
  {
    // Shared runtime flag; a non-zero value makes every required element fail.
    int flag = CMSVersion.getMode();
    // len collects the bytes written; because the buffer grows backwards, the last element
    // (unsignedAttrs) is encoded first and version last.
    int len = 0;
    if (this.unsignedAttrs != null)
    {
      int attrLen = this.unsignedAttrs.encode(buffer, false);
      // The contents are written untagged and the [1] constructed header is added in front; for
      // example, 20 content bytes get a two-byte header (0xA1, 0x14), so len grows by 22.
      len += attrLen + buffer.encodeTagAndLength((short)128, (short)32, 1, attrLen);
    }
    try
    {
      // A null required field throws before that element is written, though elements encoded after
      // it in the sequence may already be in the buffer.
      if (this.signature == null) {
        throw new Asn1MissingRequiredException(decryptString(27105, 12887));
      }
      len += this.signature.encode(buffer, true);
      // As in decode, the check follows the write, so the element's bytes are already in the
      // buffer when a non-zero mode throws.
      if (flag != 0) {
        throw new Asn1MissingRequiredException(decryptString(27105, 12887));
      }
    }
    catch (Asn1Exception e)
    {
      throw rethrow(e);
    }
    try
    {
      if (this.signatureAlgorithm == null) {
        throw new Asn1MissingRequiredException(decryptString(27110, 27506));
      }
      len += this.signatureAlgorithm.encode(buffer, true);
      if (flag != 0) {
        throw new Asn1MissingRequiredException(decryptString(27110, 27506));
      }
    }
    catch (Asn1Exception e)
    {
      throw rethrow(e);
    }
    if (this.signedAttrs != null)
    {
      int attrLen = this.signedAttrs.encode(buffer, false);
      // signedAttrs gets the [0] constructed header, tag byte 0xA0, in front of its untagged
      // contents.
      len += attrLen + buffer.encodeTagAndLength((short)128, (short)32, 0, attrLen);
    }
    try
    {
      if (this.digestAlgorithm == null) {
        throw new Asn1MissingRequiredException(decryptString(27107, -27447));
      }
      len += this.digestAlgorithm.encode(buffer, true);
      if (flag != 0) {
        throw new Asn1MissingRequiredException(decryptString(27107, -27447));
      }
    }
    catch (Asn1Exception e)
    {
      throw rethrow(e);
    }
    try
    {
      if (this.sid == null) {
        throw new Asn1MissingRequiredException(decryptString(27111, -23172));
      }
      // sid.encode is called with explicit true, so the chosen alternative writes its own tag.
      len += this.sid.encode(buffer, true);
      if (flag != 0) {
        throw new Asn1MissingRequiredException(decryptString(27111, -23172));
      }
    }
    catch (Asn1Exception e)
    {
      throw rethrow(e);
    }
    try
    {
      if (this.version == null) {
        throw new Asn1MissingRequiredException(decryptString(27109, 8309));
      }
      len += this.version.encode(buffer, true);
      if (flag != 0) {
        throw new Asn1MissingRequiredException(decryptString(27109, 8309));
      }
    }
    catch (Asn1Exception e)
    {
      throw rethrow(e);
    }
    // With explicit false only the content length is returned, so a caller can write its own
    // implicit tag in place of SEQUENCE.
    if (explicit) {
      len += buffer.encodeTagAndLength(Asn1Tag.SEQUENCE, len);
    }
    // The result is the total number of bytes this call added to the buffer, header included when
    // explicit was set.
    return len;
  }
  
  /**
   * Prints the heading line at _level, then each non-null field one level deeper with a label from
   * decryptString, skipping null fields, and ends with a blank line at the heading's indent.
   */
  @Override
  public void print(PrintStream _out, String _varName, int _level)
  {
    try
    {
      indent(_out, _level);
      _out.println(_varName + decryptString(27108, -6883));
      if (this.version != null) {
        this.version.print(_out, decryptString(27115, 1126), _level + 1);
      }
    }
    catch (Asn1MissingRequiredException e)
    {
      throw rethrow(e);
    }
    try
    {
      if (this.sid != null) {
        this.sid.print(_out, decryptString(27119, -22755), _level + 1);
      }
    }
    catch (Asn1MissingRequiredException e)
    {
      throw rethrow(e);
    }
    try
    {
      if (this.digestAlgorithm != null) {
        this.digestAlgorithm.print(_out, decryptString(27104, 1403), _level + 1);
      }
    }
    catch (Asn1MissingRequiredException e)
    {
      throw rethrow(e);
    }
    try
    {
      if (this.signedAttrs != null) {
        this.signedAttrs.print(_out, decryptString(27106, 15122), _level + 1);
      }
    }
    catch (Asn1MissingRequiredException e)
    {
      throw rethrow(e);
    }
    try
    {
      if (this.signatureAlgorithm != null) {
        this.signatureAlgorithm.print(_out, decryptString(27118, 2129), _level + 1);
      }
    }
    catch (Asn1MissingRequiredException e)
    {
      throw rethrow(e);
    }
    try
    {
      if (this.signature != null) {
        this.signature.print(_out, decryptString(27116, 30485), _level + 1);
      }
    }
    catch (Asn1MissingRequiredException e)
    {
      throw rethrow(e);
    }
    try
    {
      if (this.unsignedAttrs != null) {
        this.unsignedAttrs.print(_out, decryptString(27117, 17477), _level + 1);
      }
    }
    catch (Asn1MissingRequiredException e)
    {
      throw rethrow(e);
    }
    indent(_out, _level);
    _out.println("");
  }
  
  /**
   * Returns its argument unchanged; callers write throw rethrow(e), so the original exception and
   * its stack trace propagate.
   */
  private static Asn1Exception rethrow(Asn1Exception e)
  {
    return e;
  }
  
  // Unpacks the two-part packed string table read by decryptString.
  static
  {
    // Fills 13 slots, one per label or message index that decryptString can reach.
    String[] decoded = new String[13];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    int chunkLength = 3;
    int position = -1;
    int xorKey = 52;
    boolean lastPart = false;
    for (;;)
    {
      position++;
      // Each pass takes the chunk of chunkLength characters that follows the character at
      // position.
      char[] chars = packed.substring(position, position + chunkLength).toCharArray();
      int pos = 0;
      do
      {
        int mod = pos % 7;
        // Each character is XORed with xorKey combined with one of seven constants, chosen by the
        // character's place within the chunk modulo 7.
        chars[pos] = ((char)(chars[pos] ^ (xorKey ^ (mod == 0 ? 73 : mod == 1 ? 36 : mod == 2 ? 29 : mod == 3 ? 62 : mod == 4 ? 77 : mod == 5 ? 126 : 58))));
        pos++;
      } while (pos < chars.length);
      decoded[(count++)] = new String(chars).intern();
      position += chunkLength;
      if (position < packedLength)
      {
        // The character after the chunk holds the next chunk's length, and the loop resumes from
        // that character.
        chunkLength = packed.charAt(position);
        continue;
      }
      if (lastPart) {
        break;
      }
      // When the first packed part runs out, the walk restarts on a second part with a new first
      // chunk length and key, and ends after that part.
      packed = "";
      packedLength = "".length();
      chunkLength = 9;
      position = -1;
      xorKey = 58;
      lastPart = true;
    }
    strings = decoded;
    stringCache = new String[13];
    // Runs only after strings and stringCache are assigned, so both tables exist before setKey is
    // called.
    setKey(KeyHolder.KEY);
  }
  
  /**
   * Holds the 13 entries from the static initializer, which decryptString transforms further
   * before use.
   */
  private static final String[] strings;
  /**
   * Starts with every slot null; decryptString fills each slot the first time its index is
   * requested and returns the cached string after that.
   */
  private static final String[] stringCache;
  
  private static String decryptString(int index, int seed)
  {
    // Maps the caller's number to a table slot; for example, 27109 ^ 0x69E7 gives slot 2 and 27111
    // gives slot 0, and every call in this class lands within 0 to 12.
    index ^= 0x69E7;
    index &= 0xFFFF;
    if (stringCache[index] == null)
    {
      char[] chars = strings[index].toCharArray();
      // The low byte of the entry's first character chooses the offset from a 256-case lookup;
      // head is masked to 0..255, so every case is covered, and 255 falls to the final value.
      int head = chars[0] & 0xFF;
      int mask = head == 0 ? 34 : head == 1 ? 20 : head == 2 ? 83 : head == 3 ? 192 : head == 4 ? 244 : head == 5 ? 147 : head == 6 ? 210 : head == 7 ? 177 : head == 8 ? 252 : head == 9 ? 137 : head == 10 ? 176 : head == 11 ? 105 : head == 12 ? 114 : head == 13 ? 251 : head == 14 ? 90 : head == 15 ? 238 : head == 16 ? 47 : head == 17 ? 26 : head == 18 ? 88 : head == 19 ? 181 : head == 20 ? 94 : head == 21 ? 225 : head == 22 ? 200 : head == 23 ? 54 : head == 24 ? 36 : head == 25 ? 126 : head == 26 ? 104 : head == 27 ? 232 : head == 28 ? 157 : head == 29 ? 188 : head == 30 ? 223 : head == 31 ? 155 : head == 32 ? 49 : head == 33 ? 207 : head == 34 ? 215 : head == 35 ? 233 : head == 36 ? 113 : head == 37 ? 173 : head == 38 ? 248 : head == 39 ? 149 : head == 40 ? 74 : head == 41 ? 253 : head == 42 ? 202 : head == 43 ? 180 : head == 44 ? 179 : head == 45 ? 81 : head == 46 ? 134 : head == 47 ? 87 : head == 48 ? 23 : head == 49 ? 44 : head == 50 ? 27 : head == 51 ? 174 : head == 52 ? 165 : head == 53 ? 153 : head == 54 ? 70 : head == 55 ? 75 : head == 56 ? 122 : head == 57 ? 73 : head == 58 ? 197 : head == 59 ? 29 : head == 60 ? 9 : head == 61 ? 151 : head == 62 ? 150 : head == 63 ? 17 : head == 64 ? 144 : head == 65 ? 107 : head == 66 ? 235 : head == 67 ? 142 : head == 68 ? 156 : head == 69 ? 116 : head == 70 ? 162 : head == 71 ? 86 : head == 72 ? 136 : head == 73 ? 199 : head == 74 ? 110 : head == 75 ? 203 : head == 76 ? 12 : head == 77 ? 169 : head == 78 ? 59 : head == 79 ? 13 : head == 80 ? 191 : head == 81 ? 21 : head == 82 ? 30 : head == 83 ? 146 : head == 84 ? 128 : head == 85 ? 154 : head == 86 ? 96 : head == 87 ? 78 : head == 88 ? 124 : head == 89 ? 95 : head == 90 ? 132 : head == 91 ? 255 : head == 92 ? 209 : head == 93 ? 40 : head == 94 ? 171 : head == 95 ? 15 : head == 96 ? 166 : head == 97 ? 254 : head == 98 ? 117 : head == 99 ? 242 : head == 100 ? 229 : head == 101 ? 109 : head == 102 ? 227 : head == 103 ? 140 : head == 104 ? 98 : head == 105 ? 127 : head == 106 ? 195 : head == 107 ? 31 : head == 108 ? 108 : head == 109 ? 69 : head == 110 ? 111 : head == 111 ? 16 : head == 112 ? 160 : head == 113 ? 133 : head == 114 ? 76 : head == 115 ? 112 : head == 116 ? 102 : head == 117 ? 85 : head == 118 ? 170 : head == 119 ? 43 : head == 120 ? 60 : head == 121 ? 106 : head == 122 ? 168 : head == 123 ? 92 : head == 124 ? 89 : head == 125 ? 62 : head == 126 ? 119 : head == 127 ? 148 : head == 128 ? 77 : head == 129 ? 48 : head == 130 ? 130 : head == 131 ? 61 : head == 132 ? 161 : head == 133 ? 187 : head == 134 ? 14 : head == 135 ? 10 : head == 136 ? 51 : head == 137 ? 145 : head == 138 ? 6 : head == 139 ? 246 : head == 140 ? 167 : head == 141 ? 250 : head == 142 ? 28 : head == 143 ? 91 : head == 144 ? 37 : head == 145 ? 198 : head == 146 ? 56 : head == 147 ? 11 : head == 148 ? 201 : head == 149 ? 100 : head == 150 ? 120 : head == 151 ? 249 : head == 152 ? 53 : head == 153 ? 2 : head == 154 ? 42 : head == 155 ? 224 : head == 156 ? 32 : head == 157 ? 19 : head == 158 ? 18 : head == 159 ? 175 : head == 160 ? 226 : head == 161 ? 45 : head == 162 ? 25 : head == 163 ? 68 : head == 164 ? 129 : head == 165 ? 24 : head == 166 ? 64 : head == 167 ? 4 : head == 168 ? 212 : head == 169 ? 121 : head == 170 ? 222 : head == 171 ? 205 : head == 172 ? 41 : head == 173 ? 71 : head == 174 ? 211 : head == 175 ? 65 : head == 176 ? 141 : head == 177 ? 50 : head == 178 ? 138 : head == 179 ? 189 : head == 180 ? 115 : head == 181 ? 243 : head == 182 ? 163 : head == 183 ? 63 : head == 184 ? 57 : head == 185 ? 228 : head == 186 ? 241 : head == 187 ? 99 : head == 188 ? 220 : head == 189 ? 1 : head == 190 ? 103 : head == 191 ? 33 : head == 192 ? 194 : head == 193 ? 82 : head == 194 ? 193 : head == 195 ? 139 : head == 196 ? 55 : head == 197 ? 213 : head == 198 ? 230 : head == 199 ? 52 : head == 200 ? 35 : head == 201 ? 3 : head == 202 ? 204 : head == 203 ? 79 : head == 204 ? 123 : head == 205 ? 101 : head == 206 ? 245 : head == 207 ? 186 : head == 208 ? 219 : head == 209 ? 231 : head == 210 ? 206 : head == 211 ? 22 : head == 212 ? 184 : head == 213 ? 143 : head == 214 ? 39 : head == 215 ? 196 : head == 216 ? 182 : head == 217 ? 80 : head == 218 ? 7 : head == 219 ? 237 : head == 220 ? 72 : head == 221 ? 5 : head == 222 ? 216 : head == 223 ? 158 : head == 224 ? 93 : head == 225 ? 46 : head == 226 ? 67 : head == 227 ? 240 : head == 228 ? 218 : head == 229 ? 217 : head == 230 ? 125 : head == 231 ? 247 : head == 232 ? 97 : head == 233 ? 221 : head == 234 ? 183 : head == 235 ? 234 : head == 236 ? 178 : head == 237 ? 208 : head == 238 ? 236 : head == 239 ? 84 : head == 240 ? 190 : head == 241 ? 164 : head == 242 ? 152 : head == 243 ? 66 : head == 244 ? 0 : head == 245 ? 239 : head == 246 ? 58 : head == 247 ? 38 : head == 248 ? 172 : head == 249 ? 214 : head == 250 ? 135 : head == 251 ? 159 : head == 252 ? 118 : head == 253 ? 131 : head == 254 ? 185 : 8;
      int offset = mask;
      // The even-position key is the seed's low byte minus the offset, wrapped into 0..255; for
      // seed 8309 the low byte is 117.
      int evenKey = seed & 0xFF;
      evenKey -= offset;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // The odd-position key is bits 8 to 15 of the seed minus the same offset, also wrapped; for
      // seed 8309 that byte is 32.
      int oddKey = (seed & 0xFFFF) >>> 8;
      oddKey -= offset;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int pos = 0; pos < chars.length; pos++)
      {
        int parity = pos % 2;
        // Characters at even and odd positions are XORed with separate running keys, so each key
        // depends only on characters of its own parity.
        chars[pos] = ((char)(chars[pos] ^ (parity == 0 ? evenKey : oddKey)));
        if (parity == 0) {
          // After each character the key becomes the low byte of that decoded character XORed with
          // the key rotated left by five bits, so an error in one character carries into the later
          // characters of the same parity.
          evenKey = (chars[pos] ^ (evenKey << 5 | evenKey >>> 3)) & 0xFF;
        } else {
          oddKey = (chars[pos] ^ (oddKey << 5 | oddKey >>> 3)) & 0xFF;
        }
      }
      // Interning and caching mean later calls for the same index return the same String without
      // running the loop again.
      stringCache[index] = new String(chars).intern();
    }
    return stringCache[index];
  }
}
