/*
 * Holds one PKI message header as twelve public fields and converts it to and from BER, and can
 * print it as an indented tree. decode reads pvno, sender and recipient as required elements, then
 * up to nine optional elements wrapped in context tags [0] to [8], in a fixed order. encode writes
 * the same elements last-to-first into a BER buffer that fills backwards. Field labels and error
 * texts come from a small static string table. The static initializer builds that table, and
 * decodeString turns one entry into text on demand and caches it.
 */
package tr.gov.norverix.uekae.esya.asn.cmp;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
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
import tr.gov.norverix.uekae.esya.asn.x509.GeneralName;

public class PKIHeader extends Asn1Type {

    private static final long serialVersionUID = 0x37L;

    /**
     * Required. decode throws when its INTEGER element is missing, and encode throws when this
     * field is null.
     */
    public PKIHeader_pvno pvno;


    /**
     * Required. It must start with one of the nine context tags that decode checks for, and encode
     * throws when it is null.
     */
    public GeneralName sender;


    /**
     * Required, with the same tag rule as sender.
     */
    public GeneralName recipient;


    /**
     * Optional. It is carried inside an explicit constructed context tag [0].
     */
    public Asn1GeneralizedTime messageTime;


    /**
     * Optional, inside context tag [1].
     */
    public AlgorithmIdentifier protectionAlg;


    /**
     * Optional, inside context tag [2]. On decode its outer length is not compared with the bytes
     * read.
     */
    public Asn1OctetString senderKID;


    /**
     * Optional, inside context tag [3]. On decode it skips the length comparison, like senderKID.
     */
    public Asn1OctetString recipKID;


    /**
     * Optional, inside context tag [4].
     */
    public Asn1OctetString transactionID;


    /**
     * Optional, inside context tag [5].
     */
    public Asn1OctetString senderNonce;


    /**
     * Optional, inside context tag [6].
     */
    public Asn1OctetString recipNonce;


    /**
     * Optional, inside context tag [7].
     */
    public PKIFreeText freeText;


    /**
     * Optional. It is matched as context tag [8], and it is the last element that decode reads.
     */
    public PKIHeader_generalInfo generalInfo;

    // encoded string table, decoded lazily by decodeString
    private static final String[] encodedStrings;
    // cache of already decoded strings
    private static final String[] stringCache;

    static {
        // Sixteen slots, the same size as the cache and the range of indexes that decodeString can
        // produce.
        String[] parts = new String[16];
        int count = 0;
        String source = "";
        int sourceLength = ""
                .length();
        // The char value 13 serves as the length of the first segment. After that, each segment's
        // length is read from the char that follows it in the source.
        char partLength = '\r';
        int pos = -1;
        outer:
        while (true) {
            // Key used for the segments of the first source. The second source uses 70 instead
            // (see below).
            int key = 43;
            pos++;
            // Cuts the next segment, which starts just after its length char.
            String part = source.substring(pos, pos + partLength);
            int stage = -1;
            while (true) {
                char[] chars = part.toCharArray();
                int j = 0;
                do {
                    int mask;
                    // The mask repeats every seven characters, so each character is XORed with key
                    // ^ mask for its position modulo 7.
                    switch (j % 7) {
                        case 0:
                            mask = 101;
                            break;
                        case 1:
                            mask = 7;
                            break;
                        case 2:
                            mask = 64;
                            break;
                        case 3:
                            mask = 66;
                            break;
                        case 4:
                            mask = 36;
                            break;
                        case 5:
                            mask = 88;
                            break;
                        default:
                            mask = 27;
                            break;
                    }
                    // XOR is its own inverse, so this turns each stored char back into its table
                    // form.
                    chars[j] = (char) (chars[j] ^ (key ^ mask));
                    j++;
                } while (j < chars.length);
                // Interning lets equal strings in the table share one instance.
                String value = new String(chars).intern();
                // stage is -1 while the first source is read and 0 while the second is read. It
                // decides what happens when a source runs out.
                switch (stage) {
                    case 0:
                        parts[count++] = value;
                        // More segments remain: read the next length and cut the next part in the
                        // same inner loop.
                        if ((pos += partLength) < sourceLength) {
                            partLength = source.charAt(pos);
                            break;
                        }
                        // Both sources are used up, so the table and an empty cache of the same
                        // size are published before leaving the outer loop.
                        encodedStrings = parts;
                        stringCache = new String[16];
                        setKey(StringKeys.key);
                        break outer;
                    default:
                        // While reading the first source, a remaining segment goes back to the
                        // outer loop, which restores key 43.
                        parts[count++] = value;
                        if ((pos += partLength) < sourceLength) {
                            partLength = source.charAt(pos);
                            continue outer;
                        }
                        // The first source is used up, so reading moves to the second source with
                        // a fresh position and a starting length of 8.
                        source = "";
                        sourceLength = "".length();
                        partLength = '\b';
                        pos = -1;
                        break;
                }
                // Later segments here are taken from the current source with key 70, and stage 0
                // marks that the second source is active.
                key = 70;
                pos++;
                part = source.substring(pos, pos + partLength);
                stage = 0;
            }
        }
    }

    /**
     * Clears every field, so a new instance has no elements until they are assigned or decoded.
     */
    public PKIHeader() {
        init();
    }

    /**
     * Stores each argument as given, with no wrapping. null optional arguments mean those elements
     * are left out of encode.
     */
    public PKIHeader(PKIHeader_pvno pvno,
                     GeneralName sender,
                     GeneralName recipient,
                     Asn1GeneralizedTime messageTime,
                     AlgorithmIdentifier protectionAlg,
                     Asn1OctetString senderKID,
                     Asn1OctetString recipKID,
                     Asn1OctetString transactionID,
                     Asn1OctetString senderNonce,
                     Asn1OctetString recipNonce,
                     PKIFreeText freeText,
                     PKIHeader_generalInfo generalInfo) {

        this.pvno = pvno;
        this.sender = sender;
        this.recipient = recipient;
        this.messageTime = messageTime;
        this.protectionAlg = protectionAlg;
        this.senderKID = senderKID;
        this.recipKID = recipKID;
        this.transactionID = transactionID;
        this.senderNonce = senderNonce;
        this.recipNonce = recipNonce;
        this.freeText = freeText;
        this.generalInfo = generalInfo;
    }

    /**
     * Sets only the three required elements. The optional fields keep their default null, so
     * encode writes none of them.
     */
    public PKIHeader(PKIHeader_pvno pvno,
                     GeneralName sender,
                     GeneralName recipient) {

        this.pvno = pvno;
        this.sender = sender;
        this.recipient = recipient;
    }

    /**
     * Wraps the primitive arguments in runtime types. The octet-string and time fields always get
     * wrapper objects here, so encode treats all of them as present.
     */
    public PKIHeader(long pvno,
                     GeneralName sender,
                     GeneralName recipient,
                     String messageTime,
                     AlgorithmIdentifier protectionAlg,
                     byte[] senderKID,
                     byte[] recipKID,
                     byte[] transactionID,
                     byte[] senderNonce,
                     byte[] recipNonce,
                     PKIFreeText freeText,
                     PKIHeader_generalInfo generalInfo) {

        this.pvno = new PKIHeader_pvno(pvno);
        this.sender = sender;
        this.recipient = recipient;
        this.messageTime = new Asn1GeneralizedTime(messageTime);
        this.protectionAlg = protectionAlg;
        this.senderKID = new Asn1OctetString(senderKID);
        this.recipKID = new Asn1OctetString(recipKID);
        this.transactionID = new Asn1OctetString(transactionID);
        this.senderNonce = new Asn1OctetString(senderNonce);
        this.recipNonce = new Asn1OctetString(recipNonce);
        this.freeText = freeText;
        this.generalInfo = generalInfo;
    }

    /**
     * Same as the three-argument form, but builds the pvno wrapper from a long.
     */
    public PKIHeader(long pvno,
                     GeneralName sender,
                     GeneralName recipient) {

        this.pvno = new PKIHeader_pvno(pvno);
        this.sender = sender;
        this.recipient = recipient;
    }

    /**
     * Resets every field to null. decode calls this first so that elements from an earlier decode
     * do not survive into a message that lacks them.
     */
    public void init() {
        pvno = null;
        sender = null;
        recipient = null;
        messageTime = null;
        protectionAlg = null;
        senderKID = null;
        recipKID = null;
        transactionID = null;
        senderNonce = null;
        recipNonce = null;
        freeText = null;
        generalInfo = null;
    }

    @Override
    public void decode(Asn1BerDecodeBuffer _b, boolean explicit, int implLength) throws Asn1Exception, IOException {
        boolean flag = PKIStatusInfo.decodeCheck();
        int totalLength;
        // When explicit, the SEQUENCE tag is consumed here and its length taken from the data.
        // Otherwise the caller has already read the tag and passes the content length in.
        if (explicit) {
            totalLength = matchTag(_b, Asn1Tag.SEQUENCE);
        } else {
            totalLength = implLength;
        }
        init();
        // The context tracks how much of totalLength has been consumed. expired() reports when no
        // content bytes are left.
        Asn1BerDecodeContext _bc = new Asn1BerDecodeContext(_b, totalLength);
        IntHolder lenHolder = new IntHolder();

        // pvno
        if (!_bc.matchElemTag((short) 0x00, (short) 0x00, 2, lenHolder, false)) {
            throw new Asn1MissingRequiredException(_b, decodeString(-28408, -17832));
        }
        pvno = new PKIHeader_pvno();
        pvno.decode(_b, true, lenHolder.value);
        if (!flag) {
            BaseASNWrapper.updateWrappers(new BaseASNWrapper[4]);
            throw new Asn1MissingRequiredException(_b, decodeString(-28408, -17832));
        }

        // sender
        if (_bc.expired()) {
            // Content already ran out after pvno, so the required sender is missing.
            throw new Asn1MissingRequiredException(_b, decodeString(-28401, 13079));
        }
        // peekTag looks at the next tag without consuming it, so GeneralName.decode can still read
        // the tag and pick its alternative.
        Asn1Tag nextTag = _b.peekTag();
        // The nine accepted tags are context [0] to [8]. [0], [3], [4] and [5] are constructed and
        // the rest are primitive. Any other tag counts as sender missing.
        if (!(nextTag.equals((short) 0x80, (short) 0x20, 0)
                || nextTag.equals((short) 0x80, (short) 0x00, 1)
                || nextTag.equals((short) 0x80, (short) 0x00, 2)
                || nextTag.equals((short) 0x80, (short) 0x20, 3)
                || nextTag.equals((short) 0x80, (short) 0x20, 4)
                || nextTag.equals((short) 0x80, (short) 0x20, 5)
                || nextTag.equals((short) 0x80, (short) 0x00, 6)
                || nextTag.equals((short) 0x80, (short) 0x00, 7)
                || nextTag.equals((short) 0x80, (short) 0x00, 8))) {
            throw new Asn1MissingRequiredException(_b, decodeString(-28401, 13079));
        }
        sender = new GeneralName();
        sender.decode(_b, true, lenHolder.value);
        if (!flag) {
            throw new Asn1MissingRequiredException(_b, decodeString(-28401, 13079));
        }

        // recipient
        if (_bc.expired()) {
            // As for sender, content that ends here means the required recipient is missing.
            throw new Asn1MissingRequiredException(_b, decodeString(-28416, -13181));
        }
        nextTag = _b.peekTag();
        if (!(nextTag.equals((short) 0x80, (short) 0x20, 0)
                || nextTag.equals((short) 0x80, (short) 0x00, 1)
                || nextTag.equals((short) 0x80, (short) 0x00, 2)
                || nextTag.equals((short) 0x80, (short) 0x20, 3)
                || nextTag.equals((short) 0x80, (short) 0x20, 4)
                || nextTag.equals((short) 0x80, (short) 0x20, 5)
                || nextTag.equals((short) 0x80, (short) 0x00, 6)
                || nextTag.equals((short) 0x80, (short) 0x00, 7)
                || nextTag.equals((short) 0x80, (short) 0x00, 8))) {
            throw new Asn1MissingRequiredException(_b, decodeString(-28416, -13181));
        }
        recipient = new GeneralName();
        recipient.decode(_b, true, lenHolder.value);
        if (!flag) {
            throw new Asn1MissingRequiredException(_b, decodeString(-28416, -13181));
        }

        // Each optional element is tried in turn. matchElemTag consumes the outer context tag only
        // when it matches, so an absent element costs nothing and the next check looks at the same
        // tag.
        if (_bc.matchElemTag((short) 0x80, (short) 0x20, 0, lenHolder, true)) {
            // The buffer's byte count before and after the inner decode gives the bytes actually
            // read, which is compared with the outer tag's length.
            int messageTimestart = _b.getByteCount();
            messageTime = new Asn1GeneralizedTime(true);
            messageTime.decode(_b, true, lenHolder.value);
            int messageTimelength = _b.getByteCount() - messageTimestart;
            // A mismatch throws, unless the outer length holds the sentinel -9999, in which case
            // no comparison is made. For example, an outer length of 15 with 15 bytes read passes,
            // while 17 read would throw.
            if (messageTimelength != lenHolder.value && lenHolder.value != -9999)
                throw new Asn1InvalidLengthException();
        }

        if (_bc.matchElemTag((short) 0x80, (short) 0x20, 1, lenHolder, true)) {
            int protectionAlgstart = _b.getByteCount();
            protectionAlg = new AlgorithmIdentifier();
            protectionAlg.decode(_b, true, lenHolder.value);
            int protectionAlglength = _b.getByteCount() - protectionAlgstart;
            if (protectionAlglength != lenHolder.value && lenHolder.value != -9999)
                throw new Asn1InvalidLengthException();
        }

        // Unlike its neighbours, senderKID is decoded without measuring bytes, so an outer length
        // that disagrees with its content is not caught here.
        if (_bc.matchElemTag((short) 0x80, (short) 0x20, 2, lenHolder, true)) {
            senderKID = new Asn1OctetString();
            senderKID.decode(_b, true, lenHolder.value);
        }

        if (_bc.matchElemTag((short) 0x80, (short) 0x20, 3, lenHolder, true)) {
            recipKID = new Asn1OctetString();
            recipKID.decode(_b, true, lenHolder.value);
        }

        if (_bc.matchElemTag((short) 0x80, (short) 0x20, 4, lenHolder, true)) {
            int transactionIDstart = _b.getByteCount();
            transactionID = new Asn1OctetString();
            transactionID.decode(_b, true, lenHolder.value);
            int transactionIDlength = _b.getByteCount() - transactionIDstart;
            if (transactionIDlength != lenHolder.value && lenHolder.value != -9999)
                throw new Asn1InvalidLengthException();
        }

        if (_bc.matchElemTag((short) 0x80, (short) 0x20, 5, lenHolder, true)) {
            int senderNoncestart = _b.getByteCount();
            senderNonce = new Asn1OctetString();
            senderNonce.decode(_b, true, lenHolder.value);
            int senderNoncelength = _b.getByteCount() - senderNoncestart;
            if (senderNoncelength != lenHolder.value && lenHolder.value != -9999)
                throw new Asn1InvalidLengthException();
        }

        if (_bc.matchElemTag((short) 0x80, (short) 0x20, 6, lenHolder, true)) {
            int recipNoncestart = _b.getByteCount();
            recipNonce = new Asn1OctetString();
            recipNonce.decode(_b, true, lenHolder.value);
            int recipNoncelength = _b.getByteCount() - recipNoncestart;
            if (recipNoncelength != lenHolder.value && lenHolder.value != -9999)
                throw new Asn1InvalidLengthException();
        }

        if (_bc.matchElemTag((short) 0x80, (short) 0x20, 7, lenHolder, true)) {
            int freeTextstart = _b.getByteCount();
            freeText = new PKIFreeText();
            freeText.decode(_b, true, lenHolder.value);
            int freeTextlength = _b.getByteCount() - freeTextstart;
            if (freeTextlength != lenHolder.value && lenHolder.value != -9999)
                throw new Asn1InvalidLengthException();
        }

        // generalInfo is the last element read. Whatever remains after it is handled by the order
        // check below.
        if (_bc.matchElemTag((short) 0x80, (short) 0x20, 8, lenHolder, false)) {
            generalInfo = new PKIHeader_generalInfo();
            generalInfo.decode(_b, true, lenHolder.value);
        }

        // a known element after the last one means the elements were out of order
        if (!_bc.expired()) {
            // Only a tag belonging to one of the known elements counts as out of order. Any other
            // trailing tag is left unread and decode returns normally.
            nextTag = _b.peekTag();
            if (nextTag.equals((short) 0x00, (short) 0x00, 2)
                    || nextTag.equals((short) 0x80, (short) 0x20, 0)
                    || nextTag.equals((short) 0x80, (short) 0x20, 1)
                    || nextTag.equals((short) 0x80, (short) 0x20, 2)
                    || nextTag.equals((short) 0x80, (short) 0x20, 3)
                    || nextTag.equals((short) 0x80, (short) 0x20, 4)
                    || nextTag.equals((short) 0x80, (short) 0x20, 5)
                    || nextTag.equals((short) 0x80, (short) 0x20, 6)
                    || nextTag.equals((short) 0x80, (short) 0x20, 7)
                    || nextTag.equals((short) 0x80, (short) 0x20, 8)) {
                throw new Asn1SeqOrderException();
            }
        }
    }

    @Override
    public int encode(Asn1BerEncodeBuffer _b, boolean explicit) throws Asn1Exception {
        boolean flag = PKIStatusInfo.encodeCheck();
        // Running count of bytes written. Each element adds its content bytes plus its own tag and
        // length bytes.
        int _total = 0;
        // The BER encode buffer grows backwards, so elements are written from last (generalInfo)
        // to first (pvno). That way the finished bytes appear in SEQUENCE order.
        if (generalInfo != null) {
            _total += generalInfo.encode(_b, true);
        }
        if (freeText != null) {
            int _seqlen = freeText.encode(_b, true);
            // The content goes in first, then its explicit context tag [7] and length are written
            // in front of it. encodeTagAndLength returns the header size, which is added together
            // with the content length.
            _total += _seqlen + _b.encodeTagAndLength((short) 0x80, (short) 0x20, 7, _seqlen);
        }
        if (recipNonce != null) {
            int _seqlen = recipNonce.encode(_b, true);
            _total += _seqlen + _b.encodeTagAndLength((short) 0x80, (short) 0x20, 6, _seqlen);
        }
        if (senderNonce != null) {
            int _seqlen = senderNonce.encode(_b, true);
            _total += _seqlen + _b.encodeTagAndLength((short) 0x80, (short) 0x20, 5, _seqlen);
        }
        if (transactionID != null) {
            int _seqlen = transactionID.encode(_b, true);
            _total += _seqlen + _b.encodeTagAndLength((short) 0x80, (short) 0x20, 4, _seqlen);
        }
        if (recipKID != null) {
            int _seqlen = recipKID.encode(_b, true);
            _total += _seqlen + _b.encodeTagAndLength((short) 0x80, (short) 0x20, 3, _seqlen);
        }
        if (senderKID != null) {
            int _seqlen = senderKID.encode(_b, true);
            _total += _seqlen + _b.encodeTagAndLength((short) 0x80, (short) 0x20, 2, _seqlen);
        }
        if (protectionAlg != null) {
            int _seqlen = protectionAlg.encode(_b, true);
            _total += _seqlen + _b.encodeTagAndLength((short) 0x80, (short) 0x20, 1, _seqlen);
        }
        if (messageTime != null) {
            int _seqlen = messageTime.encode(_b, true);
            _total += _seqlen + _b.encodeTagAndLength((short) 0x80, (short) 0x20, 0, _seqlen);
        }
        // The required elements are written after all optional ones, because the buffer is filled
        // from the end. A null here throws before anything outside this header is written.
        if (recipient != null) {
            _total += recipient.encode(_b, true);
        } else {
            throw new Asn1MissingRequiredException(decodeString(-28402, -7595));
        }
        if (flag) {
            throw new Asn1MissingRequiredException(decodeString(-28402, -7595));
        }
        if (sender != null) {
            _total += sender.encode(_b, true);
        } else {
            throw new Asn1MissingRequiredException(decodeString(-28406, -31438));
        }
        if (flag) {
            throw new Asn1MissingRequiredException(decodeString(-28406, -31438));
        }
        if (pvno != null) {
            _total += pvno.encode(_b, true);
        } else {
            throw new Asn1MissingRequiredException(decodeString(-28405, -15438));
        }
        if (flag) {
            throw new Asn1MissingRequiredException(decodeString(-28405, -15438));
        }
        // Only in explicit mode is the SEQUENCE header written in front, using the total content
        // length. Implicit callers add their own tag.
        if (explicit) {
            _total += _b.encodeTagAndLength(Asn1Tag.SEQUENCE, _total);
        }
        // The return value counts every byte this call added, header included when explicit. For
        // example, 40 content bytes with a two-byte SEQUENCE header return 42.
        return _total;
    }

    @Override
    public void print(PrintStream _out, String varName, int level) {
        // Writes the variable name and a header text, then each present field one level deeper
        // under its label from the string table. Null fields are skipped.
        indent(_out, level);
        _out.println(varName + decodeString(-28409, 143));
        if (pvno != null) {
            pvno.print(_out, decodeString(-28408, -17832), level + 1);
        }
        if (sender != null) {
            sender.print(_out, decodeString(-28401, 13079), level + 1);
        }
        if (recipient != null) {
            recipient.print(_out, decodeString(-28416, -13181), level + 1);
        }
        if (messageTime != null) {
            messageTime.print(_out, decodeString(-28407, 28461), level + 1);
        }
        if (protectionAlg != null) {
            protectionAlg.print(_out, decodeString(-28410, 20314), level + 1);
        }
        if (senderKID != null) {
            senderKID.print(_out, decodeString(-28412, 17984), level + 1);
        }
        if (recipKID != null) {
            recipKID.print(_out, decodeString(-28403, 28413), level + 1);
        }
        if (transactionID != null) {
            transactionID.print(_out, decodeString(-28413, -16046), level + 1);
        }
        if (senderNonce != null) {
            senderNonce.print(_out, decodeString(-28411, 20741), level + 1);
        }
        if (recipNonce != null) {
            recipNonce.print(_out, decodeString(-28404, 7615), level + 1);
        }
        if (freeText != null) {
            freeText.print(_out, decodeString(-28414, -8122), level + 1);
        }
        if (generalInfo != null) {
            generalInfo.print(_out, decodeString(-28415, 5833), level + 1);
        }
        // Closes the block at the original indent level.
        indent(_out, level);
        _out.println("");
    }

    // decodes an entry of the string table and caches the result
    private static String decodeString(int id, int seed) {
        // Turns the caller's id into a table index. For id -28408 (0xFFFF9108), XOR with
        // 0xFFFF9103 leaves 0x000B, so the index is 11. The ids used here, -28416 to -28401, fall
        // on 0 to 15.
        int index = (id ^ 0xffff9103) & 0xffff;
        // Each entry is worked out once. Later calls return the cached interned string.
        if (stringCache[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int start;
            // The low byte of the entry's first char picks a start value from a fixed permutation
            // of 0 to 255. That value is taken away from both halves of the seed.
            switch (chars[0] & 0xff) {
                case 0: start = 241; break;
                case 1: start = 104; break;
                case 2: start = 11; break;
                case 3: start = 113; break;
                case 4: start = 27; break;
                case 5: start = 175; break;
                case 6: start = 66; break;
                case 7: start = 57; break;
                case 8: start = 32; break;
                case 9: start = 68; break;
                case 10: start = 246; break;
                case 11: start = 138; break;
                case 12: start = 249; break;
                case 13: start = 140; break;
                case 14: start = 37; break;
                case 15: start = 216; break;
                case 16: start = 218; break;
                case 17: start = 123; break;
                case 18: start = 217; break;
                case 19: start = 9; break;
                case 20: start = 7; break;
                case 21: start = 25; break;
                case 22: start = 64; break;
                case 23: start = 99; break;
                case 24: start = 3; break;
                case 25: start = 226; break;
                case 26: start = 212; break;
                case 27: start = 19; break;
                case 28: start = 74; break;
                case 29: start = 229; break;
                case 30: start = 255; break;
                case 31: start = 63; break;
                case 32: start = 128; break;
                case 33: start = 233; break;
                case 34: start = 234; break;
                case 35: start = 119; break;
                case 36: start = 30; break;
                case 37: start = 88; break;
                case 38: start = 135; break;
                case 39: start = 199; break;
                case 40: start = 151; break;
                case 41: start = 122; break;
                case 42: start = 96; break;
                case 43: start = 125; break;
                case 44: start = 2; break;
                case 45: start = 61; break;
                case 46: start = 4; break;
                case 47: start = 41; break;
                case 48: start = 152; break;
                case 49: start = 198; break;
                case 50: start = 33; break;
                case 51: start = 163; break;
                case 52: start = 145; break;
                case 53: start = 127; break;
                case 54: start = 139; break;
                case 55: start = 154; break;
                case 56: start = 242; break;
                case 57: start = 69; break;
                case 58: start = 54; break;
                case 59: start = 171; break;
                case 60: start = 116; break;
                case 61: start = 239; break;
                case 62: start = 252; break;
                case 63: start = 46; break;
                case 64: start = 13; break;
                case 65: start = 202; break;
                case 66: start = 204; break;
                case 67: start = 82; break;
                case 68: start = 131; break;
                case 69: start = 232; break;
                case 70: start = 165; break;
                case 71: start = 71; break;
                case 72: start = 186; break;
                case 73: start = 80; break;
                case 74: start = 92; break;
                case 75: start = 77; break;
                case 76: start = 40; break;
                case 77: start = 89; break;
                case 78: start = 166; break;
                case 79: start = 103; break;
                case 80: start = 83; break;
                case 81: start = 79; break;
                case 82: start = 144; break;
                case 83: start = 91; break;
                case 84: start = 50; break;
                case 85: start = 111; break;
                case 86: start = 193; break;
                case 87: start = 169; break;
                case 88: start = 51; break;
                case 89: start = 147; break;
                case 90: start = 117; break;
                case 91: start = 97; break;
                case 92: start = 238; break;
                case 93: start = 121; break;
                case 94: start = 250; break;
                case 95: start = 12; break;
                case 96: start = 221; break;
                case 97: start = 6; break;
                case 98: start = 143; break;
                case 99: start = 197; break;
                case 100: start = 87; break;
                case 101: start = 170; break;
                case 102: start = 73; break;
                case 103: start = 157; break;
                case 104: start = 207; break;
                case 105: start = 180; break;
                case 106: start = 76; break;
                case 107: start = 184; break;
                case 108: start = 8; break;
                case 109: start = 1; break;
                case 110: start = 85; break;
                case 111: start = 162; break;
                case 112: start = 16; break;
                case 113: start = 112; break;
                case 114: start = 136; break;
                case 115: start = 126; break;
                case 116: start = 81; break;
                case 117: start = 72; break;
                case 118: start = 219; break;
                case 119: start = 94; break;
                case 120: start = 75; break;
                case 121: start = 42; break;
                case 122: start = 225; break;
                case 123: start = 228; break;
                case 124: start = 158; break;
                case 125: start = 192; break;
                case 126: start = 187; break;
                case 127: start = 195; break;
                case 128: start = 86; break;
                case 129: start = 78; break;
                case 130: start = 114; break;
                case 131: start = 174; break;
                case 132: start = 100; break;
                case 133: start = 237; break;
                case 134: start = 227; break;
                case 135: start = 189; break;
                case 136: start = 213; break;
                case 137: start = 93; break;
                case 138: start = 247; break;
                case 139: start = 206; break;
                case 140: start = 209; break;
                case 141: start = 205; break;
                case 142: start = 67; break;
                case 143: start = 235; break;
                case 144: start = 220; break;
                case 145: start = 39; break;
                case 146: start = 35; break;
                case 147: start = 148; break;
                case 148: start = 224; break;
                case 149: start = 48; break;
                case 150: start = 14; break;
                case 151: start = 24; break;
                case 152: start = 168; break;
                case 153: start = 167; break;
                case 154: start = 240; break;
                case 155: start = 65; break;
                case 156: start = 120; break;
                case 157: start = 36; break;
                case 158: start = 188; break;
                case 159: start = 21; break;
                case 160: start = 231; break;
                case 161: start = 201; break;
                case 162: start = 150; break;
                case 163: start = 155; break;
                case 164: start = 23; break;
                case 165: start = 70; break;
                case 166: start = 173; break;
                case 167: start = 60; break;
                case 168: start = 141; break;
                case 169: start = 98; break;
                case 170: start = 10; break;
                case 171: start = 203; break;
                case 172: start = 254; break;
                case 173: start = 84; break;
                case 174: start = 58; break;
                case 175: start = 223; break;
                case 176: start = 211; break;
                case 177: start = 90; break;
                case 178: start = 56; break;
                case 179: start = 108; break;
                case 180: start = 38; break;
                case 181: start = 236; break;
                case 182: start = 118; break;
                case 183: start = 222; break;
                case 184: start = 194; break;
                case 185: start = 134; break;
                case 186: start = 243; break;
                case 187: start = 62; break;
                case 188: start = 156; break;
                case 189: start = 172; break;
                case 190: start = 106; break;
                case 191: start = 177; break;
                case 192: start = 15; break;
                case 193: start = 179; break;
                case 194: start = 49; break;
                case 195: start = 244; break;
                case 196: start = 55; break;
                case 197: start = 196; break;
                case 198: start = 253; break;
                case 199: start = 18; break;
                case 200: start = 182; break;
                case 201: start = 34; break;
                case 202: start = 210; break;
                case 203: start = 153; break;
                case 204: start = 107; break;
                case 205: start = 200; break;
                case 206: start = 59; break;
                case 207: start = 146; break;
                case 208: start = 31; break;
                case 209: start = 178; break;
                case 210: start = 29; break;
                case 211: start = 47; break;
                case 212: start = 159; break;
                case 213: start = 109; break;
                case 214: start = 190; break;
                case 215: start = 185; break;
                case 216: start = 164; break;
                case 217: start = 0; break;
                case 218: start = 22; break;
                case 219: start = 110; break;
                case 220: start = 215; break;
                case 221: start = 142; break;
                case 222: start = 52; break;
                case 223: start = 245; break;
                case 224: start = 248; break;
                case 225: start = 17; break;
                case 226: start = 161; break;
                case 227: start = 133; break;
                case 228: start = 251; break;
                case 229: start = 43; break;
                case 230: start = 45; break;
                case 231: start = 44; break;
                case 232: start = 53; break;
                case 233: start = 26; break;
                case 234: start = 129; break;
                case 235: start = 191; break;
                case 236: start = 149; break;
                case 237: start = 28; break;
                case 238: start = 183; break;
                case 239: start = 101; break;
                case 240: start = 95; break;
                case 241: start = 124; break;
                case 242: start = 132; break;
                case 243: start = 105; break;
                case 244: start = 130; break;
                case 245: start = 102; break;
                case 246: start = 5; break;
                case 247: start = 214; break;
                case 248: start = 208; break;
                case 249: start = 160; break;
                case 250: start = 176; break;
                case 251: start = 20; break;
                case 252: start = 181; break;
                case 253: start = 230; break;
                case 254: start = 137; break;
                default: start = 115; break;
            }
            // The low byte of the seed minus start, wrapped into 0 to 255, keys the even
            // positions. For seed -17832 (0xBA58), the low byte is 88.
            int evenKey = (seed & 0xff) - start;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // The high byte of the seed's lower 16 bits, minus start and wrapped the same way,
            // keys the odd positions. For seed -17832 that byte is 0xBA, or 186.
            int oddKey = ((seed & 0xffff) >>> 8) - start;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions each have a key stream. After each char is produced, its key
            // is rotated and mixed with that char, so every char depends on all earlier chars in
            // its stream.
            for (int k = 0; k < chars.length; k++) {
                char c = chars[k];
                if (k % 2 == 0) {
                    chars[k] = (char) (c ^ evenKey);
                    // (k >>> 3 | k << 5) & 0xff is an 8-bit right rotation by three, then XORed
                    // with the char just produced and kept to one byte.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[k]) & 0xff;
                } else {
                    chars[k] = (char) (c ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[k]) & 0xff;
                }
            }
            // The result is interned and stored, so callers comparing labels get the same instance
            // each time.
            stringCache[index] = new String(chars).intern();
        }
        return stringCache[index];
    }
}
