/*
 * Holds one signature-policy information record as six ASN.1 fields and converts it to and from
 * BER. Decode reads a SEQUENCE of an object identifier, a GeneralizedTime, issuer names, a
 * DirectoryString, a validation policy and optional extensions, in that fixed order. Encode writes
 * the same fields last to first into a buffer that is filled backward. Both paths report a missing
 * or out-of-place element through Asn1MissingRequiredException or Asn1SeqOrderException, and print
 * writes an indented dump of whichever fields are set. Field labels and error texts come from
 * decodeString, which decodes one entry of a 12-slot table built once by the static initializer
 * and caches the result.
 */
package tr.gov.norverix.uekae.esya.asn.signaturepolicies;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;
import java.io.PrintStream;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.asn.x509.DirectoryString;
import tr.gov.norverix.uekae.esya.asn.x509.GeneralNames;

/**
 * Fields are public and callers read and write them directly; decode replaces them, encode only
 * reads them, and no method here copies the objects they point to.
 */
public class SignPolicyInfo extends Asn1Type {

    private static final long serialVersionUID = 55L;
    /**
     * Required first element, universal tag 6 (OBJECT IDENTIFIER); null until it is assigned or
     * decoded.
     */
    public Asn1ObjectIdentifier signPolicyIdentifier;
    /**
     * Required second element, universal tag 24 (GeneralizedTime).
     */
    public Asn1GeneralizedTime dateOfIssue;
    /**
     * Required third element, a constructed SEQUENCE; the validation policy and the extensions
     * carry the same tag, so on decode only position tells the three apart.
     */
    public GeneralNames policyIssuerName;
    /**
     * Required fourth element, a string choice recognised by peeking at its tag rather than
     * through matchElemTag.
     */
    public DirectoryString fieldOfApplication;
    /**
     * Required fifth element, also a constructed SEQUENCE.
     */
    public SignatureValidationPolicy signatureValidationPolicy;
    /**
     * The only optional element; it is left null when absent, and encode then writes nothing for
     * it.
     */
    public SignPolExtensions signPolExtensions;

    /**
     * Builds an empty record with every field null, which decode or the caller must fill before
     * encode can succeed.
     */
    public SignPolicyInfo() {
        init();
    }

    /**
     * Stores the given objects by reference with no null checks, so a null required field surfaces
     * only when encode runs.
     */
    public SignPolicyInfo(Asn1ObjectIdentifier signPolicyIdentifier_,
                          Asn1GeneralizedTime dateOfIssue_,
                          GeneralNames policyIssuerName_,
                          DirectoryString fieldOfApplication_,
                          SignatureValidationPolicy signatureValidationPolicy_,
                          SignPolExtensions signPolExtensions_) {

        signPolicyIdentifier = signPolicyIdentifier_;
        dateOfIssue = dateOfIssue_;
        policyIssuerName = policyIssuerName_;
        fieldOfApplication = fieldOfApplication_;
        signatureValidationPolicy = signatureValidationPolicy_;
        signPolExtensions = signPolExtensions_;
    }

    /**
     * Same as the six-argument form but without extensions; signPolExtensions keeps its default
     * null, so encode omits it.
     */
    public SignPolicyInfo(Asn1ObjectIdentifier signPolicyIdentifier_,
                          Asn1GeneralizedTime dateOfIssue_,
                          GeneralNames policyIssuerName_,
                          DirectoryString fieldOfApplication_,
                          SignatureValidationPolicy signatureValidationPolicy_) {

        signPolicyIdentifier = signPolicyIdentifier_;
        dateOfIssue = dateOfIssue_;
        policyIssuerName = policyIssuerName_;
        fieldOfApplication = fieldOfApplication_;
        signatureValidationPolicy = signatureValidationPolicy_;
    }

    /**
     * Convenience form that builds the identifier from its arc numbers, for example {1, 2, 3} for
     * arcs 1.2.3, and builds the date from the text handed to Asn1GeneralizedTime; the other
     * objects are stored by reference.
     */
    public SignPolicyInfo(int[] signPolicyIdentifier_,
                          String dateOfIssue_,
                          GeneralNames policyIssuerName_,
                          DirectoryString fieldOfApplication_,
                          SignatureValidationPolicy signatureValidationPolicy_,
                          SignPolExtensions signPolExtensions_) {

        signPolicyIdentifier = new Asn1ObjectIdentifier(signPolicyIdentifier_);
        dateOfIssue = new Asn1GeneralizedTime(dateOfIssue_);
        policyIssuerName = policyIssuerName_;
        fieldOfApplication = fieldOfApplication_;
        signatureValidationPolicy = signatureValidationPolicy_;
        signPolExtensions = signPolExtensions_;
    }

    /**
     * Five-argument text form; the extensions stay null.
     */
    public SignPolicyInfo(int[] signPolicyIdentifier_,
                          String dateOfIssue_,
                          GeneralNames policyIssuerName_,
                          DirectoryString fieldOfApplication_,
                          SignatureValidationPolicy signatureValidationPolicy_) {

        signPolicyIdentifier = new Asn1ObjectIdentifier(signPolicyIdentifier_);
        dateOfIssue = new Asn1GeneralizedTime(dateOfIssue_);
        policyIssuerName = policyIssuerName_;
        fieldOfApplication = fieldOfApplication_;
        signatureValidationPolicy = signatureValidationPolicy_;
    }

    /**
     * Resets all six fields to null; decode calls it so a reused instance keeps no values from an
     * earlier decode, and an absent extensions block reads back as null.
     */
    public void init() {
        signPolicyIdentifier = null;
        dateOfIssue = null;
        policyIssuerName = null;
        fieldOfApplication = null;
        signatureValidationPolicy = null;
        signPolExtensions = null;
    }

    /**
     * Reads the elements strictly in declared order from a context bounded by the SEQUENCE length.
     * Each required element must match its tag at the current position, or decoding stops with
     * Asn1MissingRequiredException. Errors from nested decoders are rethrown unchanged, and fields
     * decoded before a failure stay assigned.
     */
    @Override
    public void decode(Asn1BerDecodeBuffer _b, boolean _explicit, int implicitLength)
            throws Asn1Exception, IOException {
        // every required element is rejected when this flag is not set
        boolean _flag = SignPolExtensions.decodeFlag();
        int _tl;
        // With _explicit set, the SEQUENCE tag and length are read here and _tl becomes the
        // content length; otherwise an enclosing decoder has already consumed the tag and passes
        // the length in.
        if (_explicit) {
            try {
                _tl = matchTag(_b, Asn1Tag.SEQUENCE);
            } catch (Asn1Exception _asn1ex) {
                throw wrapException(_asn1ex);
            }
        } else {
            _tl = implicitLength;
        }
        // Cleared only after the outer tag has matched, so a tag mismatch leaves the previous
        // field values untouched.
        init();
        // Bounds element matching to the _tl content bytes, which is what expired() later tests.
        Asn1BerDecodeContext _c = new Asn1BerDecodeContext(_b, _tl);
        // Receives the content length of each element that matchElemTag accepts and is reused for
        // every element.
        IntHolder _l = new IntHolder();
        try {
            // Universal class, primitive form, tag 6: an OBJECT IDENTIFIER must come first.
            if (_c.matchElemTag((short) 0, (short) 0, 6, _l, false)) {
                signPolicyIdentifier = new Asn1ObjectIdentifier();
                signPolicyIdentifier.decode(_b, true, _l.value);
                if (!_flag) {
                    BaseASNWrapper.processWrappers(new BaseASNWrapper[5]);
                    throw new Asn1MissingRequiredException(_b, decodeString(-25002, 2978));
                }
            } else {
                // No identifier at the start of the content is reported as a missing required
                // element, with the same label index pair that print uses for this field.
                throw new Asn1MissingRequiredException(_b, decodeString(-25002, 2978));
            }
        } catch (Asn1Exception _asn1ex) {
            throw wrapException(_asn1ex);
        }
        try {
            // The second element must be a GeneralizedTime, universal primitive tag 24.
            if (_c.matchElemTag((short) 0, (short) 0, 24, _l, false)) {
                dateOfIssue = new Asn1GeneralizedTime(true);
                dateOfIssue.decode(_b, true, _l.value);
                if (!_flag) {
                    throw new Asn1MissingRequiredException(_b, decodeString(-25001, -31177));
                }
            } else {
                throw new Asn1MissingRequiredException(_b, decodeString(-25001, -31177));
            }
        } catch (Asn1Exception _asn1ex) {
            throw wrapException(_asn1ex);
        }
        try {
            // Class 0, form 32 (constructed), tag 16: a SEQUENCE, taken here as the issuer names.
            if (_c.matchElemTag((short) 0, (short) 32, 16, _l, false)) {
                policyIssuerName = new GeneralNames();
                policyIssuerName.decode(_b, true, _l.value);
                if (!_flag) {
                    throw new Asn1MissingRequiredException(_b, decodeString(-24993, -30480));
                }
            } else {
                throw new Asn1MissingRequiredException(_b, decodeString(-24993, -30480));
            }
        } catch (Asn1Exception _asn1ex) {
            throw wrapException(_asn1ex);
        }
        // If the content is used up after three elements, the string choice is reported missing
        // before the peek below, because peekTag works on the raw buffer and not on the bounded
        // context.
        if (_c.expired()) {
            throw new Asn1MissingRequiredException(_b, decodeString(-24994, -7150));
        }
        // DirectoryString is a choice of UTF8, Printable, Teletex, Universal and BMP strings
        Asn1Tag _tag = _b.peekTag();
        if (_tag.equals((short) 0, (short) 0, 12)
                || _tag.equals((short) 0, (short) 0, 19)
                || _tag.equals((short) 0, (short) 0, 20)
                || _tag.equals((short) 0, (short) 0, 28)
                || _tag.equals((short) 0, (short) 0, 30)) {
            try {
                fieldOfApplication = new DirectoryString();
                fieldOfApplication.decode(_b, true, _l.value);
                if (!_flag) {
                    throw new Asn1MissingRequiredException(_b, decodeString(-24994, -7150));
                }
            } catch (Asn1Exception _asn1ex) {
                throw wrapException(_asn1ex);
            }
        } else {
            // Any other tag in fourth position, including another SEQUENCE, means the string is
            // missing.
            throw new Asn1MissingRequiredException(_b, decodeString(-24994, -7150));
        }
        try {
            // A second SEQUENCE in fifth position is taken as the validation policy.
            if (_c.matchElemTag((short) 0, (short) 32, 16, _l, false)) {
                signatureValidationPolicy = new SignatureValidationPolicy();
                signatureValidationPolicy.decode(_b, true, _l.value);
                if (!_flag) {
                    throw new Asn1MissingRequiredException(_b, decodeString(-24996, -24733));
                }
            } else {
                throw new Asn1MissingRequiredException(_b, decodeString(-24996, -24733));
            }
        } catch (Asn1Exception _asn1ex) {
            throw wrapException(_asn1ex);
        }
        try {
            // A third SEQUENCE, if present, is taken as the extensions; when the tag does not
            // match, nothing is thrown and signPolExtensions stays null from init.
            if (_c.matchElemTag((short) 0, (short) 32, 16, _l, false)) {
                signPolExtensions = new SignPolExtensions();
                signPolExtensions.decode(_b, true, _l.value);
            }
        } catch (Asn1Exception _asn1ex) {
            throw wrapException(_asn1ex);
        }
        // an element of this sequence left after the last one means a wrong order
        if (!_c.expired()) {
            Asn1Tag _stag = _b.peekTag();
            try {
                if (_stag.equals((short) 0, (short) 0, 6)) {
                    throw new Asn1SeqOrderException();
                }
                if (_stag.equals((short) 0, (short) 0, 24)) {
                    throw new Asn1SeqOrderException();
                }
                // Catches a stray SEQUENCE, which could be mistaken for any of the three
                // constructed members.
                if (_stag.equals((short) 0, (short) 32, 16)) {
                    throw new Asn1SeqOrderException();
                }
            } catch (Asn1Exception _asn1ex) {
                throw wrapException(_asn1ex);
            }
        }
    }

    /**
     * Returns the number of bytes written: each element's encoded length is added as it is
     * written, plus the SEQUENCE header when _explicit is true. With _explicit false, only the
     * content length is returned, for a caller that writes its own tag around it.
     */
    @Override
    public int encode(Asn1BerEncodeBuffer _b, boolean _explicit)
            throws Asn1Exception {
        int _totalLen = 0;
        // every required element is rejected when this flag is set
        boolean _flag = SignPolExtensions.encodeFlag();
        // Extensions are written first because the buffer fills from the end; written as ext,
        // policy, field, issuer, date, OID, the bytes read back as OID, date, issuer, field,
        // policy, ext.
        if (signPolExtensions != null) {
            // Passing true makes each element write its own tag and length.
            _totalLen += signPolExtensions.encode(_b, true);
        }
        if (signatureValidationPolicy != null) {
            _totalLen += signatureValidationPolicy.encode(_b, true);
            if (_flag) {
                throw new Asn1MissingRequiredException(decodeString(-25000, -22101));
            }
        } else {
            // A null required field aborts the whole encoding; elements written before it, such as
            // the extensions and the later members, are already in the buffer, and no outer header
            // is added.
            throw new Asn1MissingRequiredException(decodeString(-25000, -22101));
        }
        if (fieldOfApplication != null) {
            _totalLen += fieldOfApplication.encode(_b, true);
            if (_flag) {
                throw new Asn1MissingRequiredException(decodeString(-24998, -7476));
            }
        } else {
            throw new Asn1MissingRequiredException(decodeString(-24998, -7476));
        }
        if (policyIssuerName != null) {
            _totalLen += policyIssuerName.encode(_b, true);
            if (_flag) {
                throw new Asn1MissingRequiredException(decodeString(-25003, -5653));
            }
        } else {
            throw new Asn1MissingRequiredException(decodeString(-25003, -5653));
        }
        if (dateOfIssue != null) {
            _totalLen += dateOfIssue.encode(_b, true);
            if (_flag) {
                throw new Asn1MissingRequiredException(decodeString(-25004, 18369));
            }
        } else {
            throw new Asn1MissingRequiredException(decodeString(-25004, 18369));
        }
        // The identifier is written last and so ends up first in the output.
        if (signPolicyIdentifier != null) {
            _totalLen += signPolicyIdentifier.encode(_b, true);
            if (_flag) {
                throw new Asn1MissingRequiredException(decodeString(-24997, -18144));
            }
        } else {
            throw new Asn1MissingRequiredException(decodeString(-24997, -18144));
        }
        // The header wraps the summed content: for 120 content bytes BER adds a one-byte tag 0x30
        // and the short-form length 0x78, returning 122; for 200 bytes the long form 0x81 0xC8 is
        // used, returning 203.
        if (_explicit) {
            _totalLen += _b.encodeTagAndLength(Asn1Tag.SEQUENCE, _totalLen);
        }
        return _totalLen;
    }

    /**
     * Writes the record header at _level and each set member one level deeper in declaration
     * order, then a closing indented blank line; null members, including absent extensions, are
     * left out.
     */
    @Override
    public void print(PrintStream _out, String _varName, int _level) {
        indent(_out, _level);
        _out.println(_varName + decodeString(-24995, 23004));
        if (signPolicyIdentifier != null) {
            // For the first five members, the labels reuse the index pairs that decode passes in
            // its missing-element errors, so a label and its error text come from the same table
            // slot.
            signPolicyIdentifier.print(_out, decodeString(-25002, 2978), _level + 1);
        }
        if (dateOfIssue != null) {
            dateOfIssue.print(_out, decodeString(-25001, -31177), _level + 1);
        }
        if (policyIssuerName != null) {
            policyIssuerName.print(_out, decodeString(-24993, -30480), _level + 1);
        }
        if (fieldOfApplication != null) {
            fieldOfApplication.print(_out, decodeString(-24994, -7150), _level + 1);
        }
        if (signatureValidationPolicy != null) {
            signatureValidationPolicy.print(_out, decodeString(-24996, -24733), _level + 1);
        }
        if (signPolExtensions != null) {
            signPolExtensions.print(_out, decodeString(-24999, -9392), _level + 1);
        }
        indent(_out, _level);
        _out.println("");
    }

    /**
     * Returns its argument unchanged; every catch in decode passes through it, so all decode
     * errors leave through this one method unaltered.
     */
    private static Asn1Exception wrapException(Asn1Exception e) {
        return e;
    }

    /**
     * Twelve encoded entries filled once by the static initializer; every index pair used in this
     * class maps to a slot from 0 to 11.
     */
    private static final String[] stringTable;
    /**
     * Same size as stringTable; a slot stays null until decodeString first decodes it, and after
     * that the interned result is returned directly.
     */
    private static final String[] stringCache;

    static {
        // Splits each of two encoded blocks into length-prefixed chunks, XORs each chunk's
        // characters and stores the results in table order. The first chunk's length is given by
        // c, and each later length is the character that follows the previous chunk.
        String s = "";
        int maxLen = s.length();
        String[] table = new String[12];
        int tableIdx = 0;
        // Length of the first chunk of the first block; later lengths are read from the data.
        char c = 25;
        int count = -1;
        // Block-wide XOR base, combined with the seven-step cycle below.
        int mask = 125;
        // Stays -1 while the first block is processed and is 0 for the second, so the loop ends
        // after two blocks.
        int state = -1;
        for (; ; ) {
            // Steps past the length character; starting count at -1 makes the first chunk begin at
            // position 0.
            count++;
            char[] ca = s.substring(count, count + c).toCharArray();
            int idx = 0;
            // the first character is decoded even when the chunk is shorter than two
            do {
                int n;
                // The position modulo 7 picks one of seven values, so the per-character key
                // repeats every seven characters; with mask 125, the first character is XORed with
                // 125 ^ 1 = 124.
                switch (idx % 7) {
                    case 0:
                        n = 1;
                        break;
                    case 1:
                        n = 17;
                        break;
                    case 2:
                        n = 89;
                        break;
                    case 3:
                        n = 122;
                        break;
                    case 4:
                        n = 44;
                        break;
                    case 5:
                        n = 44;
                        break;
                    default:
                        n = 66;
                        break;
                }
                ca[idx] = (char) (ca[idx] ^ (mask ^ n));
                idx++;
            } while (idx < ca.length);
            // Interned so that equal entries share one instance.
            table[tableIdx++] = new String(ca).intern();
            // count now points at the next length character, or past the end of the block.
            count += c;
            if (count < maxLen) {
                c = s.charAt(count);
                continue;
            }
            // At the end of a block: stop after the second one; otherwise load the second block's
            // text, first length and mask, and restart from position -1.
            if (state == 0) {
                break;
            }
            // second block of encoded strings
            s = "";
            maxLen = s.length();
            // The second block uses a first chunk length of 20 and mask 105.
            c = 20;
            count = -1;
            mask = 105;
            state = 0;
        }
        // The table is assigned only after both blocks are processed.
        stringTable = table;
        stringCache = new String[12];
        setKey(RuntimeKey.key);
    }

    /**
     * Maps index to a table slot by XORing with a fixed value and keeping the low 16 bits: -25002
     * is 0xFFFF9E56, and 0xFFFF9E56 ^ 0xFFFF9E5C = 0x0A, slot 10. xorBase supplies two starting
     * key bytes. The cache is keyed by slot alone, so a later call with the same index returns the
     * cached string whatever xorBase it passes.
     */
    private static String decodeString(int index, int xorBase) {
        int key = (index ^ 0xFFFF9E5C) & 0xFFFF;
        if (stringCache[key] == null) {
            char[] ca = stringTable[key].toCharArray();
            int n;
            // The low byte of the entry's first character picks t from a 256-way switch; every
            // value from 0 to 254 has a case, and 255 falls to default.
            switch (ca[0] & 0xFF) {
                case 0:
                    n = 34;
                    break;
                case 1:
                    n = 229;
                    break;
                case 2:
                    n = 20;
                    break;
                case 3:
                    n = 162;
                    break;
                case 4:
                    n = 64;
                    break;
                case 5:
                    n = 123;
                    break;
                case 6:
                    n = 44;
                    break;
                case 7:
                    n = 231;
                    break;
                case 8:
                    n = 94;
                    break;
                case 9:
                    n = 98;
                    break;
                case 10:
                    n = 209;
                    break;
                case 11:
                    n = 33;
                    break;
                case 12:
                    n = 168;
                    break;
                case 13:
                    n = 220;
                    break;
                case 14:
                    n = 47;
                    break;
                case 15:
                    n = 56;
                    break;
                case 16:
                    n = 177;
                    break;
                case 17:
                    n = 196;
                    break;
                case 18:
                    n = 226;
                    break;
                case 19:
                    n = 149;
                    break;
                case 20:
                    n = 88;
                    break;
                case 21:
                    n = 19;
                    break;
                case 22:
                    n = 235;
                    break;
                case 23:
                    n = 69;
                    break;
                case 24:
                    n = 124;
                    break;
                case 25:
                    n = 243;
                    break;
                case 26:
                    n = 248;
                    break;
                case 27:
                    n = 185;
                    break;
                case 28:
                    n = 93;
                    break;
                case 29:
                    n = 171;
                    break;
                case 30:
                    n = 216;
                    break;
                case 31:
                    n = 236;
                    break;
                case 32:
                    n = 22;
                    break;
                case 33:
                    n = 203;
                    break;
                case 34:
                    n = 244;
                    break;
                case 35:
                    n = 110;
                    break;
                case 36:
                    n = 126;
                    break;
                case 37:
                    n = 85;
                    break;
                case 38:
                    n = 24;
                    break;
                case 39:
                    n = 240;
                    break;
                case 40:
                    n = 143;
                    break;
                case 41:
                    n = 86;
                    break;
                case 42:
                    n = 239;
                    break;
                case 43:
                    n = 16;
                    break;
                case 44:
                    n = 247;
                    break;
                case 45:
                    n = 211;
                    break;
                case 46:
                    n = 179;
                    break;
                case 47:
                    n = 61;
                    break;
                case 48:
                    n = 102;
                    break;
                case 49:
                    n = 68;
                    break;
                case 50:
                    n = 197;
                    break;
                case 51:
                    n = 60;
                    break;
                case 52:
                    n = 144;
                    break;
                case 53:
                    n = 255;
                    break;
                case 54:
                    n = 227;
                    break;
                case 55:
                    n = 43;
                    break;
                case 56:
                    n = 181;
                    break;
                case 57:
                    n = 107;
                    break;
                case 58:
                    n = 139;
                    break;
                case 59:
                    n = 212;
                    break;
                case 60:
                    n = 6;
                    break;
                case 61:
                    n = 8;
                    break;
                case 62:
                    n = 246;
                    break;
                case 63:
                    n = 108;
                    break;
                case 64:
                    n = 128;
                    break;
                case 65:
                    n = 127;
                    break;
                case 66:
                    n = 121;
                    break;
                case 67:
                    n = 30;
                    break;
                case 68:
                    n = 14;
                    break;
                case 69:
                    n = 225;
                    break;
                case 70:
                    n = 199;
                    break;
                case 71:
                    n = 73;
                    break;
                case 72:
                    n = 165;
                    break;
                case 73:
                    n = 78;
                    break;
                case 74:
                    n = 0;
                    break;
                case 75:
                    n = 250;
                    break;
                case 76:
                    n = 201;
                    break;
                case 77:
                    n = 27;
                    break;
                case 78:
                    n = 191;
                    break;
                case 79:
                    n = 80;
                    break;
                case 80:
                    n = 62;
                    break;
                case 81:
                    n = 223;
                    break;
                case 82:
                    n = 234;
                    break;
                case 83:
                    n = 42;
                    break;
                case 84:
                    n = 51;
                    break;
                case 85:
                    n = 147;
                    break;
                case 86:
                    n = 5;
                    break;
                case 87:
                    n = 195;
                    break;
                case 88:
                    n = 210;
                    break;
                case 89:
                    n = 145;
                    break;
                case 90:
                    n = 218;
                    break;
                case 91:
                    n = 76;
                    break;
                case 92:
                    n = 242;
                    break;
                case 93:
                    n = 192;
                    break;
                case 94:
                    n = 111;
                    break;
                case 95:
                    n = 134;
                    break;
                case 96:
                    n = 109;
                    break;
                case 97:
                    n = 57;
                    break;
                case 98:
                    n = 166;
                    break;
                case 99:
                    n = 252;
                    break;
                case 100:
                    n = 120;
                    break;
                case 101:
                    n = 136;
                    break;
                case 102:
                    n = 230;
                    break;
                case 103:
                    n = 176;
                    break;
                case 104:
                    n = 152;
                    break;
                case 105:
                    n = 148;
                    break;
                case 106:
                    n = 49;
                    break;
                case 107:
                    n = 54;
                    break;
                case 108:
                    n = 129;
                    break;
                case 109:
                    n = 28;
                    break;
                case 110:
                    n = 207;
                    break;
                case 111:
                    n = 91;
                    break;
                case 112:
                    n = 112;
                    break;
                case 113:
                    n = 2;
                    break;
                case 114:
                    n = 35;
                    break;
                case 115:
                    n = 238;
                    break;
                case 116:
                    n = 164;
                    break;
                case 117:
                    n = 183;
                    break;
                case 118:
                    n = 206;
                    break;
                case 119:
                    n = 175;
                    break;
                case 120:
                    n = 184;
                    break;
                case 121:
                    n = 23;
                    break;
                case 122:
                    n = 130;
                    break;
                case 123:
                    n = 180;
                    break;
                case 124:
                    n = 251;
                    break;
                case 125:
                    n = 63;
                    break;
                case 126:
                    n = 214;
                    break;
                case 127:
                    n = 74;
                    break;
                case 128:
                    n = 232;
                    break;
                case 129:
                    n = 163;
                    break;
                case 130:
                    n = 52;
                    break;
                case 131:
                    n = 100;
                    break;
                case 132:
                    n = 118;
                    break;
                case 133:
                    n = 135;
                    break;
                case 134:
                    n = 131;
                    break;
                case 135:
                    n = 104;
                    break;
                case 136:
                    n = 233;
                    break;
                case 137:
                    n = 84;
                    break;
                case 138:
                    n = 198;
                    break;
                case 139:
                    n = 99;
                    break;
                case 140:
                    n = 189;
                    break;
                case 141:
                    n = 116;
                    break;
                case 142:
                    n = 87;
                    break;
                case 143:
                    n = 1;
                    break;
                case 144:
                    n = 154;
                    break;
                case 145:
                    n = 222;
                    break;
                case 146:
                    n = 138;
                    break;
                case 147:
                    n = 202;
                    break;
                case 148:
                    n = 55;
                    break;
                case 149:
                    n = 103;
                    break;
                case 150:
                    n = 157;
                    break;
                case 151:
                    n = 114;
                    break;
                case 152:
                    n = 96;
                    break;
                case 153:
                    n = 77;
                    break;
                case 154:
                    n = 170;
                    break;
                case 155:
                    n = 46;
                    break;
                case 156:
                    n = 140;
                    break;
                case 157:
                    n = 48;
                    break;
                case 158:
                    n = 146;
                    break;
                case 159:
                    n = 59;
                    break;
                case 160:
                    n = 25;
                    break;
                case 161:
                    n = 65;
                    break;
                case 162:
                    n = 18;
                    break;
                case 163:
                    n = 174;
                    break;
                case 164:
                    n = 254;
                    break;
                case 165:
                    n = 10;
                    break;
                case 166:
                    n = 66;
                    break;
                case 167:
                    n = 7;
                    break;
                case 168:
                    n = 167;
                    break;
                case 169:
                    n = 241;
                    break;
                case 170:
                    n = 194;
                    break;
                case 171:
                    n = 186;
                    break;
                case 172:
                    n = 92;
                    break;
                case 173:
                    n = 224;
                    break;
                case 174:
                    n = 122;
                    break;
                case 175:
                    n = 161;
                    break;
                case 176:
                    n = 182;
                    break;
                case 177:
                    n = 245;
                    break;
                case 178:
                    n = 204;
                    break;
                case 179:
                    n = 188;
                    break;
                case 180:
                    n = 70;
                    break;
                case 181:
                    n = 158;
                    break;
                case 182:
                    n = 97;
                    break;
                case 183:
                    n = 37;
                    break;
                case 184:
                    n = 83;
                    break;
                case 185:
                    n = 178;
                    break;
                case 186:
                    n = 21;
                    break;
                case 187:
                    n = 221;
                    break;
                case 188:
                    n = 237;
                    break;
                case 189:
                    n = 11;
                    break;
                case 190:
                    n = 29;
                    break;
                case 191:
                    n = 141;
                    break;
                case 192:
                    n = 219;
                    break;
                case 193:
                    n = 79;
                    break;
                case 194:
                    n = 50;
                    break;
                case 195:
                    n = 249;
                    break;
                case 196:
                    n = 82;
                    break;
                case 197:
                    n = 75;
                    break;
                case 198:
                    n = 32;
                    break;
                case 199:
                    n = 125;
                    break;
                case 200:
                    n = 89;
                    break;
                case 201:
                    n = 101;
                    break;
                case 202:
                    n = 95;
                    break;
                case 203:
                    n = 41;
                    break;
                case 204:
                    n = 205;
                    break;
                case 205:
                    n = 160;
                    break;
                case 206:
                    n = 132;
                    break;
                case 207:
                    n = 36;
                    break;
                case 208:
                    n = 3;
                    break;
                case 209:
                    n = 172;
                    break;
                case 210:
                    n = 113;
                    break;
                case 211:
                    n = 53;
                    break;
                case 212:
                    n = 13;
                    break;
                case 213:
                    n = 26;
                    break;
                case 214:
                    n = 45;
                    break;
                case 215:
                    n = 105;
                    break;
                case 216:
                    n = 119;
                    break;
                case 217:
                    n = 228;
                    break;
                case 218:
                    n = 81;
                    break;
                case 219:
                    n = 200;
                    break;
                case 220:
                    n = 137;
                    break;
                case 221:
                    n = 142;
                    break;
                case 222:
                    n = 190;
                    break;
                case 223:
                    n = 17;
                    break;
                case 224:
                    n = 15;
                    break;
                case 225:
                    n = 39;
                    break;
                case 226:
                    n = 90;
                    break;
                case 227:
                    n = 173;
                    break;
                case 228:
                    n = 71;
                    break;
                case 229:
                    n = 208;
                    break;
                case 230:
                    n = 115;
                    break;
                case 231:
                    n = 9;
                    break;
                case 232:
                    n = 133;
                    break;
                case 233:
                    n = 193;
                    break;
                case 234:
                    n = 40;
                    break;
                case 235:
                    n = 169;
                    break;
                case 236:
                    n = 150;
                    break;
                case 237:
                    n = 4;
                    break;
                case 238:
                    n = 156;
                    break;
                case 239:
                    n = 253;
                    break;
                case 240:
                    n = 159;
                    break;
                case 241:
                    n = 72;
                    break;
                case 242:
                    n = 38;
                    break;
                case 243:
                    n = 31;
                    break;
                case 244:
                    n = 106;
                    break;
                case 245:
                    n = 213;
                    break;
                case 246:
                    n = 117;
                    break;
                case 247:
                    n = 217;
                    break;
                case 248:
                    n = 155;
                    break;
                case 249:
                    n = 151;
                    break;
                case 250:
                    n = 67;
                    break;
                case 251:
                    n = 153;
                    break;
                case 252:
                    n = 12;
                    break;
                case 253:
                    n = 187;
                    break;
                case 254:
                    n = 58;
                    break;
                default:
                    n = 215;
                    break;
            }
            int t = n;
            // Low byte of xorBase minus t, wrapped into 0 to 255: for xorBase 2978 (0x0BA2) the
            // low byte is 162, so t = 200 gives 162 - 200 + 256 = 218.
            int b1 = (xorBase & 0xFF) - t;
            if (b1 < 0) {
                b1 += 256;
            }
            // Second byte of the low 16 bits: 2978 gives 0x0B = 11, and a negative xorBase such as
            // -31177 is first masked to 0x8637, giving 134.
            int b2 = ((xorBase & 0xFFFF) >>> 8) - t;
            if (b2 < 0) {
                b2 += 256;
            }
            // Even positions use the b1 chain and odd positions the b2 chain, so two interleaved
            // key sequences run through the string.
            for (int i = 0; i < ca.length; i++) {
                if (i % 2 == 0) {
                    ca[i] ^= b1;
                    // Once the mask below is applied, this acts as an 8-bit rotate right by three:
                    // 0xA2 becomes 0x54.
                    b1 = (b1 >>> 3 | b1 << 5);
                    // The next key byte mixes in the character just produced, so each output in a
                    // chain depends on every earlier character of that chain.
                    b1 = ((b1 ^ ca[i]) & 0xFF);
                } else {
                    ca[i] ^= b2;
                    b2 = (b2 >>> 3 | b2 << 5);
                    b2 = ((b2 ^ ca[i]) & 0xFF);
                }
            }
            // toCharArray gave a fresh copy, so the encoded entry in stringTable is left as it
            // was; only the decoded, interned form goes into the cache.
            stringCache[key] = new String(ca).intern();
        }
        // Returns the cached string for this slot, decoded on the first call for that slot.
        return stringCache[key];
    }

}
