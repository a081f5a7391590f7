/*
 * Holds a public-key structure made of an object identifier, five optional octet strings, a
 * required octet string y and an optional integer f, and converts it to and from BER as a SEQUENCE
 * under an application-class constructed tag. decode reads the identifier, then the context-tagged
 * elements [1] to [7] in order. It checks each element's consumed byte count against its declared
 * length and rejects a known tag that appears after its slot. encode writes the same elements
 * back-to-front into the encode buffer and returns the byte count. Both paths consult seed values
 * from PassportCVCertificateBody: decode throws when seedCode() is zero, and encode throws unless
 * getSeed() is zero. Message and label strings come from a small masked table that the static
 * initializer unpacks and decodeString unmasks and caches on first use.
 */
package tr.gov.norverix.uekae.esya.asn.passport;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1Integer;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;
import java.io.PrintStream;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;

/**
 * Instances are mutable holders. Callers and decode read and write the public fields directly, and
 * encode and print skip any optional element that is null.
 */
public class ElcPuK extends Asn1Type {
	private static final long serialVersionUID = 55L;
	/**
	 * Filled once in the static block, and read only by decodeString. Slot n here pairs with slot
	 * n of decodedStrings.
	 */
	private static final String[] encodedStrings;
	/**
	 * Lazily filled cache. A slot stays null until decodeString first asks for it, and after that
	 * the key passed on later calls no longer matters.
	 */
	private static final String[] decodedStrings;
	/**
	 * Outer tag of the whole structure: application class, constructed form, number 73. decode
	 * matches it and encode prepends it only when explicit is true.
	 */
	public static final Asn1Tag TAG;

	/**
	 * Required first element, carried under its own universal OBJECT IDENTIFIER tag rather than a
	 * context tag.
	 */
	public Asn1ObjectIdentifier oid;
	/**
	 * Optional element under context tag [1]. p, a, coefficientB, g and r use tags [1] to [5] in
	 * that order, and any of them may be null.
	 */
	public Asn1OctetString p;
	public Asn1OctetString a;
	public Asn1OctetString coefficientB;
	public Asn1OctetString g;
	public Asn1OctetString r;
	/**
	 * Required element under context tag [6]. encode throws if it is null, and decode throws if
	 * its tag is absent.
	 */
	public Asn1OctetString y;
	/**
	 * Optional INTEGER under context tag [7], the last element of the sequence.
	 */
	public Asn1Integer f;

	static {
		// unpacks the masked string table; each part is prefixed by its length
		String[] unpacked = new String[3];
		// Next free slot in unpacked. It advances by one per part, so the three slots hold at most
		// three parts.
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		// The first part has a fixed length of 3, and each later part's length is read from the
		// character just before that part.
		char partLength = 3;
		// Starts at -1 so the pre-increment lands on 0 for the first part; for later parts the
		// same increment skips the length character. Example: the first part spans characters 0 to
		// 2, position then becomes 3, where the next length sits, and the increment moves to 4,
		// where that part begins.
		int position = -1;
		while (true) {
			++position;
			char[] chars = packed.substring(position, position + partLength).toCharArray();
			int index = 0;
			// a part of at most one character is unmasked before its length is checked
			boolean skipCheck = chars.length <= 1;
			while (skipCheck || index < chars.length) {
				skipCheck = false;
				int mask;
				// The mask is chosen by index % 7, so the seven values repeat: character 7 uses
				// the same mask as character 0, and character 8 the same as character 1.
				switch (index % 7) {
				case 0:
					mask = 7;
					break;
				case 1:
					mask = 54;
					break;
				case 2:
					mask = 91;
					break;
				case 3:
					mask = 62;
					break;
				case 4:
					mask = 89;
					break;
				case 5:
					mask = 113;
					break;
				default:
					mask = 110;
				}
				// Each mask is combined with 11 before the XOR, and applying the same XOR a second
				// time restores the input character.
				chars[index] = (char) (chars[index] ^ (11 ^ mask));
				++index;
			}

			// Interned so that equal strings share one instance.
			unpacked[count++] = new String(chars).intern();
			position += partLength;
			// Stops once the part just read reaches the end of packed, so no length character is
			// read past the last part.
			if (position >= packedLength) {
				break;
			}

			// The character after a part is used as a numeric length, not as text.
			partLength = packed.charAt(position);
		}

		encodedStrings = unpacked;
		decodedStrings = new String[3];
		TAG = new Asn1Tag((short) 64, (short) 32, 73);
		setKey(RuntimeKey.value);
	}

	/**
	 * Leaves every element null through init. Before encode can succeed, a caller must still set
	 * at least oid and y.
	 */
	public ElcPuK() {
		this.init();
	}

	/**
	 * Stores the given objects as they are, nulls included. A null optional element is simply left
	 * out by encode and print.
	 */
	public ElcPuK(Asn1ObjectIdentifier oid_, Asn1OctetString p_, Asn1OctetString a_, Asn1OctetString b_, Asn1OctetString g_, Asn1OctetString r_, Asn1OctetString y_, Asn1Integer f_) {
		this.oid = oid_;
		this.p = p_;
		this.a = a_;
		this.coefficientB = b_;
		this.g = g_;
		this.r = r_;
		this.y = y_;
		this.f = f_;
	}

	/**
	 * Sets only the two elements that encode requires. The four other octet strings and f stay
	 * null.
	 */
	public ElcPuK(Asn1ObjectIdentifier oid_, Asn1OctetString y_) {
		this.oid = oid_;
		this.y = y_;
	}

	/**
	 * Wraps raw arrays and values in new runtime objects, so all eight elements end up non-null
	 * and encode writes every one of them.
	 */
	public ElcPuK(int[] oid_, byte[] p_, byte[] a_, byte[] b_, byte[] g_, byte[] r_, byte[] y_, long f_) {
		this.oid = new Asn1ObjectIdentifier(oid_);
		this.p = new Asn1OctetString(p_);
		this.a = new Asn1OctetString(a_);
		this.coefficientB = new Asn1OctetString(b_);
		this.g = new Asn1OctetString(g_);
		this.r = new Asn1OctetString(r_);
		this.y = new Asn1OctetString(y_);
		this.f = new Asn1Integer(f_);
	}

	/**
	 * Array-based form of the two-element constructor. The optional elements and f stay null.
	 */
	public ElcPuK(int[] oid_, byte[] y_) {
		this.oid = new Asn1ObjectIdentifier(oid_);
		this.y = new Asn1OctetString(y_);
	}

	/**
	 * decode calls this first so that elements absent from the input don't keep values from an
	 * earlier decode or a constructor.
	 */
	public void init() {
		this.oid = null;
		this.p = null;
		this.a = null;
		this.coefficientB = null;
		this.g = null;
		this.r = null;
		this.y = null;
		this.f = null;
	}

	@Override
	public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) throws Asn1Exception, IOException {
		// Read before any bytes are consumed, and checked twice: after the identifier and again
		// after y. A zero seed makes decode throw even when the input is well formed.
		int seed = PassportCVCertificateBody.seedCode();
		int length;
		// With explicit true, the outer TAG is read here. Otherwise the caller has already
		// consumed a tag and passes the body length in implicitLength.
		if (explicit) {
			length = this.matchTag(buffer, TAG);
		} else {
			length = implicitLength;
		}

		this.init();
		// The context is bounded to the body length, so matchElemTag reports an element as absent
		// once the body is used up instead of reading into the data that follows.
		Asn1BerDecodeContext context = new Asn1BerDecodeContext(buffer, length);
		IntHolder holder = new IntHolder();
		// The final false leaves the identifier's tag in the buffer, because oid.decode with
		// explicit true reads that tag itself.
		if (!context.matchElemTag((short) 0, (short) 0, 6, holder, false)) {
			throw new Asn1MissingRequiredException(buffer, decodeString(5440, -2705));
		}

		this.oid = new Asn1ObjectIdentifier();
		this.oid.decode(buffer, true, holder.value);
		if (seed == 0) {
			throw new Asn1MissingRequiredException(buffer, decodeString(5440, -2705));
		}

		int consumed;
		// Here true consumes the context tag and puts the content length in holder.value, and the
		// element is then decoded implicitly with that length.
		if (context.matchElemTag((short) 128, (short) 0, 1, holder, true)) {
			consumed = buffer.getByteCount();
			this.p = new Asn1OctetString();
			this.p.decode(buffer, false, holder.value);
			consumed = buffer.getByteCount() - consumed;
			if (consumed != holder.value && holder.value != -9999) {
				throw new Asn1InvalidLengthException();
			}
		}

		// Each optional element is tried in tag order. A missing one leaves its field null from
		// init, and the next tag is tested at the same buffer position.
		if (context.matchElemTag((short) 128, (short) 0, 2, holder, true)) {
			consumed = buffer.getByteCount();
			this.a = new Asn1OctetString();
			this.a.decode(buffer, false, holder.value);
			consumed = buffer.getByteCount() - consumed;
			if (consumed != holder.value && holder.value != -9999) {
				throw new Asn1InvalidLengthException();
			}
		}

		if (context.matchElemTag((short) 128, (short) 0, 3, holder, true)) {
			consumed = buffer.getByteCount();
			this.coefficientB = new Asn1OctetString();
			this.coefficientB.decode(buffer, false, holder.value);
			consumed = buffer.getByteCount() - consumed;
			if (consumed != holder.value && holder.value != -9999) {
				throw new Asn1InvalidLengthException();
			}
		}

		if (context.matchElemTag((short) 128, (short) 0, 4, holder, true)) {
			consumed = buffer.getByteCount();
			this.g = new Asn1OctetString();
			this.g.decode(buffer, false, holder.value);
			consumed = buffer.getByteCount() - consumed;
			if (consumed != holder.value && holder.value != -9999) {
				throw new Asn1InvalidLengthException();
			}
		}

		if (context.matchElemTag((short) 128, (short) 0, 5, holder, true)) {
			consumed = buffer.getByteCount();
			this.r = new Asn1OctetString();
			this.r.decode(buffer, false, holder.value);
			consumed = buffer.getByteCount() - consumed;
			if (consumed != holder.value && holder.value != -9999) {
				throw new Asn1InvalidLengthException();
			}
		}

		// y has no fallback. If the next tag is not [6], the exception discards whatever optional
		// elements were already read.
		if (!context.matchElemTag((short) 128, (short) 0, 6, holder, true)) {
			throw new Asn1MissingRequiredException(buffer, "");
		}

		consumed = buffer.getByteCount();
		this.y = new Asn1OctetString();
		this.y.decode(buffer, false, holder.value);
		consumed = buffer.getByteCount() - consumed;
		if (consumed != holder.value && holder.value != -9999) {
			throw new Asn1InvalidLengthException();
		}

		if (seed == 0) {
			throw new Asn1MissingRequiredException(buffer, "");
		}

		// f is optional and, when present, comes last in the body.
		if (context.matchElemTag((short) 128, (short) 0, 7, holder, true)) {
			consumed = buffer.getByteCount();
			this.f = new Asn1Integer();
			this.f.decode(buffer, false, holder.value);
			consumed = buffer.getByteCount() - consumed;
			if (consumed != holder.value && holder.value != -9999) {
				throw new Asn1InvalidLengthException();
			}
		}

		// This check runs only when body bytes remain after f.
		if (!context.expired()) {
			// peekTag doesn't consume the tag, so an unrecognised tag stays in the buffer and
			// raises no error here.
			Asn1Tag tag = buffer.peekTag();
			// a known element after its place in the sequence is out of order
			if (tag.equals((short) 0, (short) 0, 6) || tag.equals((short) 128, (short) 0, 1) || tag.equals((short) 128, (short) 0, 2) || tag.equals((short) 128, (short) 0, 3) || tag.equals((short) 128, (short) 0, 4) || tag.equals((short) 128, (short) 0, 5) || tag.equals((short) 128, (short) 0, 6) || tag.equals((short) 128, (short) 0, 7)) {
				throw new Asn1SeqOrderException();
			}
		}

		// An indefinite-length outer encoding ends with an end-of-contents marker. It must be
		// consumed so the buffer is left just past this structure; implicit callers handle it
		// themselves.
		if (explicit && length == -9999) {
			this.matchTag(buffer, Asn1Tag.EOC);
		}

		// The seed written back is the value read at the start plus one, and only when
		// BaseASNWrapper reports no state. Otherwise the stored seed is left unchanged.
		if (BaseASNWrapper.getState() == null) {
			++seed;
			PassportCVCertificateBody.setSeed(seed);
		}
	}

	@Override
	public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
		int seed = PassportCVCertificateBody.getSeed();
		// Sums each element's content plus its tag and length bytes. For example, a 65-byte y adds
		// 65 bytes, plus one tag byte and one short-form length byte, 67 in all.
		int len = 0;
		int elemLen;
		if (this.f != null) {
			elemLen = this.f.encode(buffer, false);
			len += elemLen + buffer.encodeTagAndLength((short) 128, (short) 0, 7, elemLen);
		}

		// Throws before any lower-numbered element is written, although f may already be in the
		// buffer.
		if (this.y == null) {
			throw new Asn1MissingRequiredException("");
		}

		elemLen = this.y.encode(buffer, false);
		len += elemLen + buffer.encodeTagAndLength((short) 128, (short) 0, 6, elemLen);
		// With a non-zero seed, encoding stops here, after f and y are already in the buffer.
		if (seed != 0) {
			throw new Asn1MissingRequiredException("");
		}

		if (this.r != null) {
			elemLen = this.r.encode(buffer, false);
			len += elemLen + buffer.encodeTagAndLength((short) 128, (short) 0, 5, elemLen);
		}

		if (this.g != null) {
			elemLen = this.g.encode(buffer, false);
			len += elemLen + buffer.encodeTagAndLength((short) 128, (short) 0, 4, elemLen);
		}

		if (this.coefficientB != null) {
			elemLen = this.coefficientB.encode(buffer, false);
			len += elemLen + buffer.encodeTagAndLength((short) 128, (short) 0, 3, elemLen);
		}

		if (this.a != null) {
			elemLen = this.a.encode(buffer, false);
			len += elemLen + buffer.encodeTagAndLength((short) 128, (short) 0, 2, elemLen);
		}

		if (this.p != null) {
			elemLen = this.p.encode(buffer, false);
			len += elemLen + buffer.encodeTagAndLength((short) 128, (short) 0, 1, elemLen);
		}

		// The method returns only when oid is present and the seed is zero. Every other path
		// reaches the throw below, which uses the same table slot 0 as decode's missing-identifier
		// message.
		if (this.oid != null) {
			len += this.oid.encode(buffer, true);
			if (seed == 0) {
				if (explicit) {
					// The outer length is the sum of all elements, so the outer tag can only be
					// written after they are.
					len += buffer.encodeTagAndLength(TAG, len);
				}

				return len;
			}
		}

		throw new Asn1MissingRequiredException(decodeString(5440, -2705));
	}

	@Override
	public void print(PrintStream _out, String _varName, int _level) {
		indent(_out, _level);
		// The header is the variable name followed by the string in table slot 1.
		_out.println(_varName + decodeString(5441, 11792));
		if (this.oid != null) {
			// Only the identifier is printed with a table label, from slot 2. The other elements
			// get literal labels.
			this.oid.print(_out, decodeString(5442, 1847), _level + 1);
		}

		if (this.p != null) {
			this.p.print(_out, "", _level + 1);
		}

		if (this.a != null) {
			this.a.print(_out, "", _level + 1);
		}

		if (this.coefficientB != null) {
			this.coefficientB.print(_out, "", _level + 1);
		}

		if (this.g != null) {
			this.g.print(_out, "", _level + 1);
		}

		if (this.r != null) {
			this.r.print(_out, "", _level + 1);
		}

		if (this.y != null) {
			this.y.print(_out, "", _level + 1);
		}

		if (this.f != null) {
			this.f.print(_out, "", _level + 1);
		}

		// Closes the block at the same indent as the header.
		indent(_out, _level);
		_out.println("");
	}

	// unmasks and caches the string table entry selected by index, using key
	private static String decodeString(int index, int key) {
		// The caller passes the slot XORed with 5440, and this recovers it: 5440 gives 0, 5441
		// gives 1 and 5442 gives 2, matching the calls in decode, encode and print.
		index ^= 5440;
		// Keeps only the low 16 bits, so any int argument yields a non-negative value.
		index &= '\uffff';
		// All the unmasking work happens on the first request for a slot. Later calls return the
		// cached string, whatever key they pass.
		if (decodedStrings[index] == null) {
			char[] chars = encodedStrings[index].toCharArray();
			int tableValue;
			// The low byte of the first masked character selects an offset from a 256-entry
			// substitution table. Cases 0 to 255 are all listed, so default is reached only
			// together with case 255.
			switch (chars[0] & 255) {
			case 0:
				tableValue = 173;
				break;
			case 1:
				tableValue = 143;
				break;
			case 2:
				tableValue = 85;
				break;
			case 3:
				tableValue = 99;
				break;
			case 4:
				tableValue = 188;
				break;
			case 5:
				tableValue = 213;
				break;
			case 6:
				tableValue = 238;
				break;
			case 7:
				tableValue = 126;
				break;
			case 8:
				tableValue = 11;
				break;
			case 9:
				tableValue = 182;
				break;
			case 10:
				tableValue = 138;
				break;
			case 11:
				tableValue = 49;
				break;
			case 12:
				tableValue = 193;
				break;
			case 13:
				tableValue = 50;
				break;
			case 14:
				tableValue = 164;
				break;
			case 15:
				tableValue = 198;
				break;
			case 16:
				tableValue = 140;
				break;
			case 17:
				tableValue = 28;
				break;
			case 18:
				tableValue = 206;
				break;
			case 19:
				tableValue = 234;
				break;
			case 20:
				tableValue = 212;
				break;
			case 21:
				tableValue = 253;
				break;
			case 22:
				tableValue = 236;
				break;
			case 23:
				tableValue = 192;
				break;
			case 24:
				tableValue = 229;
				break;
			case 25:
				tableValue = 137;
				break;
			case 26:
				tableValue = 7;
				break;
			case 27:
				tableValue = 21;
				break;
			case 28:
				tableValue = 135;
				break;
			case 29:
				tableValue = 88;
				break;
			case 30:
				tableValue = 93;
				break;
			case 31:
				tableValue = 129;
				break;
			case 32:
				tableValue = 14;
				break;
			case 33:
				tableValue = 175;
				break;
			case 34:
				tableValue = 105;
				break;
			case 35:
				tableValue = 0;
				break;
			case 36:
				tableValue = 6;
				break;
			case 37:
				tableValue = 82;
				break;
			case 38:
				tableValue = 183;
				break;
			case 39:
				tableValue = 162;
				break;
			case 40:
				tableValue = 53;
				break;
			case 41:
				tableValue = 111;
				break;
			case 42:
				tableValue = 134;
				break;
			case 43:
				tableValue = 25;
				break;
			case 44:
				tableValue = 231;
				break;
			case 45:
				tableValue = 145;
				break;
			case 46:
				tableValue = 30;
				break;
			case 47:
				tableValue = 191;
				break;
			case 48:
				tableValue = 40;
				break;
			case 49:
				tableValue = 39;
				break;
			case 50:
				tableValue = 215;
				break;
			case 51:
				tableValue = 69;
				break;
			case 52:
				tableValue = 208;
				break;
			case 53:
				tableValue = 24;
				break;
			case 54:
				tableValue = 158;
				break;
			case 55:
				tableValue = 94;
				break;
			case 56:
				tableValue = 18;
				break;
			case 57:
				tableValue = 172;
				break;
			case 58:
				tableValue = 250;
				break;
			case 59:
				tableValue = 201;
				break;
			case 60:
				tableValue = 108;
				break;
			case 61:
				tableValue = 78;
				break;
			case 62:
				tableValue = 221;
				break;
			case 63:
				tableValue = 196;
				break;
			case 64:
				tableValue = 116;
				break;
			case 65:
				tableValue = 139;
				break;
			case 66:
				tableValue = 56;
				break;
			case 67:
				tableValue = 166;
				break;
			case 68:
				tableValue = 136;
				break;
			case 69:
				tableValue = 81;
				break;
			case 70:
				tableValue = 245;
				break;
			case 71:
				tableValue = 66;
				break;
			case 72:
				tableValue = 55;
				break;
			case 73:
				tableValue = 132;
				break;
			case 74:
				tableValue = 122;
				break;
			case 75:
				tableValue = 210;
				break;
			case 76:
				tableValue = 110;
				break;
			case 77:
				tableValue = 185;
				break;
			case 78:
				tableValue = 22;
				break;
			case 79:
				tableValue = 124;
				break;
			case 80:
				tableValue = 51;
				break;
			case 81:
				tableValue = 34;
				break;
			case 82:
				tableValue = 244;
				break;
			case 83:
				tableValue = 1;
				break;
			case 84:
				tableValue = 57;
				break;
			case 85:
				tableValue = 242;
				break;
			case 86:
				tableValue = 42;
				break;
			case 87:
				tableValue = 249;
				break;
			case 88:
				tableValue = 240;
				break;
			case 89:
				tableValue = 197;
				break;
			case 90:
				tableValue = 58;
				break;
			case 91:
				tableValue = 29;
				break;
			case 92:
				tableValue = 68;
				break;
			case 93:
				tableValue = 117;
				break;
			case 94:
				tableValue = 62;
				break;
			case 95:
				tableValue = 118;
				break;
			case 96:
				tableValue = 219;
				break;
			case 97:
				tableValue = 71;
				break;
			case 98:
				tableValue = 127;
				break;
			case 99:
				tableValue = 133;
				break;
			case 100:
				tableValue = 10;
				break;
			case 101:
				tableValue = 65;
				break;
			case 102:
				tableValue = 96;
				break;
			case 103:
				tableValue = 241;
				break;
			case 104:
				tableValue = 100;
				break;
			case 105:
				tableValue = 224;
				break;
			case 106:
				tableValue = 205;
				break;
			case 107:
				tableValue = 153;
				break;
			case 108:
				tableValue = 128;
				break;
			case 109:
				tableValue = 217;
				break;
			case 110:
				tableValue = 161;
				break;
			case 111:
				tableValue = 36;
				break;
			case 112:
				tableValue = 246;
				break;
			case 113:
				tableValue = 207;
				break;
			case 114:
				tableValue = 232;
				break;
			case 115:
				tableValue = 149;
				break;
			case 116:
				tableValue = 220;
				break;
			case 117:
				tableValue = 174;
				break;
			case 118:
				tableValue = 160;
				break;
			case 119:
				tableValue = 44;
				break;
			case 120:
				tableValue = 33;
				break;
			case 121:
				tableValue = 176;
				break;
			case 122:
				tableValue = 216;
				break;
			case 123:
				tableValue = 227;
				break;
			case 124:
				tableValue = 125;
				break;
			case 125:
				tableValue = 16;
				break;
			case 126:
				tableValue = 72;
				break;
			case 127:
				tableValue = 27;
				break;
			case 128:
				tableValue = 254;
				break;
			case 129:
				tableValue = 233;
				break;
			case 130:
				tableValue = 70;
				break;
			case 131:
				tableValue = 38;
				break;
			case 132:
				tableValue = 60;
				break;
			case 133:
				tableValue = 228;
				break;
			case 134:
				tableValue = 230;
				break;
			case 135:
				tableValue = 168;
				break;
			case 136:
				tableValue = 141;
				break;
			case 137:
				tableValue = 159;
				break;
			case 138:
				tableValue = 52;
				break;
			case 139:
				tableValue = 106;
				break;
			case 140:
				tableValue = 179;
				break;
			case 141:
				tableValue = 146;
				break;
			case 142:
				tableValue = 186;
				break;
			case 143:
				tableValue = 9;
				break;
			case 144:
				tableValue = 251;
				break;
			case 145:
				tableValue = 184;
				break;
			case 146:
				tableValue = 214;
				break;
			case 147:
				tableValue = 64;
				break;
			case 148:
				tableValue = 248;
				break;
			case 149:
				tableValue = 157;
				break;
			case 150:
				tableValue = 54;
				break;
			case 151:
				tableValue = 225;
				break;
			case 152:
				tableValue = 86;
				break;
			case 153:
				tableValue = 73;
				break;
			case 154:
				tableValue = 181;
				break;
			case 155:
				tableValue = 202;
				break;
			case 156:
				tableValue = 13;
				break;
			case 157:
				tableValue = 148;
				break;
			case 158:
				tableValue = 180;
				break;
			case 159:
				tableValue = 187;
				break;
			case 160:
				tableValue = 130;
				break;
			case 161:
				tableValue = 17;
				break;
			case 162:
				tableValue = 23;
				break;
			case 163:
				tableValue = 204;
				break;
			case 164:
				tableValue = 120;
				break;
			case 165:
				tableValue = 194;
				break;
			case 166:
				tableValue = 200;
				break;
			case 167:
				tableValue = 131;
				break;
			case 168:
				tableValue = 97;
				break;
			case 169:
				tableValue = 218;
				break;
			case 170:
				tableValue = 189;
				break;
			case 171:
				tableValue = 4;
				break;
			case 172:
				tableValue = 2;
				break;
			case 173:
				tableValue = 101;
				break;
			case 174:
				tableValue = 75;
				break;
			case 175:
				tableValue = 107;
				break;
			case 176:
				tableValue = 5;
				break;
			case 177:
				tableValue = 115;
				break;
			case 178:
				tableValue = 170;
				break;
			case 179:
				tableValue = 80;
				break;
			case 180:
				tableValue = 203;
				break;
			case 181:
				tableValue = 3;
				break;
			case 182:
				tableValue = 26;
				break;
			case 183:
				tableValue = 167;
				break;
			case 184:
				tableValue = 150;
				break;
			case 185:
				tableValue = 103;
				break;
			case 186:
				tableValue = 123;
				break;
			case 187:
				tableValue = 8;
				break;
			case 188:
				tableValue = 165;
				break;
			case 189:
				tableValue = 43;
				break;
			case 190:
				tableValue = 209;
				break;
			case 191:
				tableValue = 104;
				break;
			case 192:
				tableValue = 119;
				break;
			case 193:
				tableValue = 195;
				break;
			case 194:
				tableValue = 91;
				break;
			case 195:
				tableValue = 84;
				break;
			case 196:
				tableValue = 190;
				break;
			case 197:
				tableValue = 98;
				break;
			case 198:
				tableValue = 252;
				break;
			case 199:
				tableValue = 89;
				break;
			case 200:
				tableValue = 235;
				break;
			case 201:
				tableValue = 156;
				break;
			case 202:
				tableValue = 155;
				break;
			case 203:
				tableValue = 152;
				break;
			case 204:
				tableValue = 255;
				break;
			case 205:
				tableValue = 171;
				break;
			case 206:
				tableValue = 114;
				break;
			case 207:
				tableValue = 151;
				break;
			case 208:
				tableValue = 109;
				break;
			case 209:
				tableValue = 31;
				break;
			case 210:
				tableValue = 67;
				break;
			case 211:
				tableValue = 41;
				break;
			case 212:
				tableValue = 237;
				break;
			case 213:
				tableValue = 79;
				break;
			case 214:
				tableValue = 45;
				break;
			case 215:
				tableValue = 35;
				break;
			case 216:
				tableValue = 37;
				break;
			case 217:
				tableValue = 154;
				break;
			case 218:
				tableValue = 144;
				break;
			case 219:
				tableValue = 61;
				break;
			case 220:
				tableValue = 222;
				break;
			case 221:
				tableValue = 32;
				break;
			case 222:
				tableValue = 47;
				break;
			case 223:
				tableValue = 19;
				break;
			case 224:
				tableValue = 178;
				break;
			case 225:
				tableValue = 243;
				break;
			case 226:
				tableValue = 63;
				break;
			case 227:
				tableValue = 15;
				break;
			case 228:
				tableValue = 247;
				break;
			case 229:
				tableValue = 77;
				break;
			case 230:
				tableValue = 121;
				break;
			case 231:
				tableValue = 92;
				break;
			case 232:
				tableValue = 147;
				break;
			case 233:
				tableValue = 239;
				break;
			case 234:
				tableValue = 59;
				break;
			case 235:
				tableValue = 87;
				break;
			case 236:
				tableValue = 46;
				break;
			case 237:
				tableValue = 12;
				break;
			case 238:
				tableValue = 142;
				break;
			case 239:
				tableValue = 112;
				break;
			case 240:
				tableValue = 83;
				break;
			case 241:
				tableValue = 90;
				break;
			case 242:
				tableValue = 113;
				break;
			case 243:
				tableValue = 223;
				break;
			case 244:
				tableValue = 177;
				break;
			case 245:
				tableValue = 163;
				break;
			case 246:
				tableValue = 102;
				break;
			case 247:
				tableValue = 48;
				break;
			case 248:
				tableValue = 226;
				break;
			case 249:
				tableValue = 169;
				break;
			case 250:
				tableValue = 20;
				break;
			case 251:
				tableValue = 95;
				break;
			case 252:
				tableValue = 199;
				break;
			case 253:
				tableValue = 74;
				break;
			case 254:
				tableValue = 211;
				break;
			case 255:
			default:
				tableValue = 76;
			}

			int offset = tableValue;
			// Each mask is a key byte minus the offset, wrapped into 0 to 255. For example, a key
			// of 0x1234 with an offset of 0x20 gives an even mask of 0x34 - 0x20 = 0x14.
			int evenMask = (key & 255) - offset;
			if (evenMask < 0) {
				evenMask += 256;
			}

			// The odd mask comes from the second-lowest key byte, so key bits above 16 never
			// matter. In the same example, 0x12 - 0x20 + 256 gives 0xF2.
			int oddMask = ((key & '\uffff') >>> 8) - offset;
			if (oddMask < 0) {
				oddMask += 256;
			}

			// Even and odd positions use separate running masks, each updated from the character
			// it just unmasked. Each result character therefore depends on every earlier character
			// of the same parity, and a wrong key garbles everything from the first character on.
			for (int i = 0; i < chars.length; ++i) {
				if (i % 2 == 0) {
					chars[i] ^= evenMask;
					// Rotates the 8-bit mask right by 3, mixes in the unmasked character and trims
					// the result to one byte. For example, 0x14 rotates to 0x82 before the XOR
					// with the character.
					evenMask = (evenMask >>> 3 | evenMask << 5) ^ chars[i];
					evenMask &= 255;
				} else {
					chars[i] ^= oddMask;
					oddMask = (oddMask >>> 3 | oddMask << 5) ^ chars[i];
					oddMask &= 255;
				}
			}

			// Stored before returning, so later calls for this slot find it non-null.
			String decoded = (new String(chars)).intern();
			decodedStrings[index] = decoded;
		}

		return decodedStrings[index];
	}
}
