/*
 * Holds seven ASN.1 elements and converts them to and from BER, wrapped in one constructed
 * application-class tag. decode reads the elements in a fixed order: five required elements, then
 * two optional ones. It checks the fixed sizes of three octet strings, the length of each
 * primitive element, and known tags that arrive out of order. encode checks the same sizes and
 * writes the elements in reverse order, then adds the outer tag when asked. The message and label
 * texts are read lazily from a packed table that the static initializer unpacks; decryptString
 * then decodes and caches each entry.
 */
package tr.gov.norverix.uekae.esya.asn.cvc;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ConsVioException;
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

public class CertContentTemplate extends Asn1Type {
	private static final long serialVersionUID = 55;

	/**
	 * Required element with implicit tag (64, 0, 41); both decode and encode reject it unless it
	 * is exactly one octet.
	 */
	public Asn1OctetString cpi;

	/**
	 * Required element with implicit tag (64, 0, 2); it has no size constraint.
	 */
	public Asn1OctetString car;

	/**
	 * Required element; it carries its own explicit tag (64, 32, 73), so ElcPuK writes and matches
	 * that tag itself.
	 */
	public ElcPuK puk;

	public Asn1OctetString chr;

	/**
	 * Required element with explicit tag (64, 32, 76); Chat encodes and decodes its own tag.
	 */
	public Chat chat;

	/**
	 * Optional element with implicit tag (64, 0, 37); when present it must be exactly six octets.
	 */
	public Asn1OctetString ced;

	/**
	 * Optional element with implicit tag (64, 0, 36); when present it must be exactly six octets,
	 * like ced.
	 */
	public Asn1OctetString cxd;

	/**
	 * Outer tag written by encode and matched by decode when explicit is true.
	 */
	public static final Asn1Tag TAG;

	/**
	 * Holds the 19 half-decoded entries produced by unpackStrings; decryptString indexes into it.
	 */
	private static final String[] encodedStrings;

	/**
	 * Lazy cache with the same 19 slots as encodedStrings; a slot stays null until decryptString
	 * first decodes it.
	 */
	private static final String[] decodedStrings;

	static {
		// The string table is packed in two literals, each with its own first-layer key.
		String[] strings = new String[19];
		// The second call starts filling at the count returned by the first, so the entries of
		// both literals end up in one contiguous table.
		int count = unpackStrings("", 71, strings, 0);
		unpackStrings("", 14, strings, count);
		encodedStrings = strings;
		decodedStrings = new String[19];
		// Class 64 (0x40) is the application class and 32 is the constructed bit, so this is
		// constructed application tag 78; its number is above 30, so BER writes it in the
		// multi-byte form.
		TAG = new Asn1Tag((short) 64, (short) 32, 78);
		setKey(RuntimeKey.key);
	}

	/**
	 * Leaves every element null; the object must be filled in, or decoded, before encode will
	 * succeed.
	 */
	public CertContentTemplate() {
		init();
	}

	/**
	 * Stores the given wrapper objects directly, with no copy and no size check; the sizes are
	 * checked only later, in encode.
	 */
	public CertContentTemplate(Asn1OctetString cpi_,
			Asn1OctetString car_,
			ElcPuK puk_,
			Asn1OctetString chr_,
			Chat chat_,
			Asn1OctetString ced_,
			Asn1OctetString cxd_) {
		cpi = cpi_;
		car = car_;
		puk = puk_;
		chr = chr_;
		chat = chat_;
		ced = ced_;
		cxd = cxd_;
	}

	/**
	 * ced and cxd stay null here, so encode omits both optional elements.
	 */
	public CertContentTemplate(Asn1OctetString cpi_,
			Asn1OctetString car_,
			ElcPuK puk_,
			Asn1OctetString chr_,
			Chat chat_) {
		cpi = cpi_;
		car = car_;
		puk = puk_;
		chr = chr_;
		chat = chat_;
	}

	/**
	 * Wraps each byte array in a new Asn1OctetString, so all seven elements are set and encode
	 * writes both optional elements.
	 */
	public CertContentTemplate(byte[] cpi_,
			byte[] car_,
			ElcPuK puk_,
			byte[] chr_,
			Chat chat_,
			byte[] ced_,
			byte[] cxd_) {
		cpi = new Asn1OctetString(cpi_);
		car = new Asn1OctetString(car_);
		puk = puk_;
		chr = new Asn1OctetString(chr_);
		chat = chat_;
		ced = new Asn1OctetString(ced_);
		cxd = new Asn1OctetString(cxd_);
	}

	/**
	 * Same as the byte-array constructor above, but ced and cxd stay null and are omitted on
	 * encode.
	 */
	public CertContentTemplate(byte[] cpi_,
			byte[] car_,
			ElcPuK puk_,
			byte[] chr_,
			Chat chat_) {
		cpi = new Asn1OctetString(cpi_);
		car = new Asn1OctetString(car_);
		puk = puk_;
		chr = new Asn1OctetString(chr_);
		chat = chat_;
	}

	/**
	 * decode calls this before reading, so a reused object keeps no element from an earlier
	 * decode; an optional element that is absent stays null.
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

	@Override
	public void decode(Asn1BerDecodeBuffer asn1BerDecodeBuffer, boolean explicit, int lenImplicit) throws Asn1Exception, IOException {
		BaseASNWrapper[] wrappers = NonSelfDescCVCwithHeader.getWrappers();
		int len;
		if (explicit) {
			try {
				len = super.matchTag(asn1BerDecodeBuffer, TAG);
			}
			catch (Asn1Exception e) {
				throw passThrough(e);
			}
		}
		else {
			len = lenImplicit;
		}
		// Clears the fields only after the outer tag has matched, so a tag mismatch leaves the
		// current values untouched.
		init();
		// The context limits matching to len bytes, so matchElemTag and expired() see only this
		// structure's content.
		Asn1BerDecodeContext context = new Asn1BerDecodeContext(asn1BerDecodeBuffer, len);
		IntHolder lenHolder = new IntHolder();
		// The first element must be present; without it the else branch throws
		// Asn1MissingRequiredException.
		if (context.matchElemTag((short) 64, (short) 0, 41, lenHolder, true)) {
			int startedAt = asn1BerDecodeBuffer.getByteCount();
			// DEFINED; IMPLICIT; Asn1OctetString; (64, 0, 41)
			try {
				cpi = new Asn1OctetString();
				cpi.decode(asn1BerDecodeBuffer, false, lenHolder.value);
				// A cpi that is not exactly one octet is rejected with a constraint violation that
				// carries the actual length.
				if (cpi.getLength() != 1) {
					throw new Asn1ConsVioException(decryptString(-4790, 30852), cpi.getLength());
				}
			}
			catch (Asn1Exception e) {
				throw passThrough(e);
			}
			// Measures how many bytes the element decoder actually consumed, by taking the
			// buffer's byte count before and after.
			int actualLen = asn1BerDecodeBuffer.getByteCount() - startedAt;
			try {
				// -9999 is the length value this code treats as indefinite (see the
				// end-of-contents check at the end of decode), so the exact-length test is skipped
				// for it. A definite length of 5 that consumed 4 bytes throws
				// Asn1InvalidLengthException.
				if (!(actualLen == lenHolder.value) && lenHolder.value != -9999) {
					throw new Asn1InvalidLengthException();
				}
			}
			catch (Asn1Exception e) {
				throw passThrough(e);
			}
			if (wrappers != null) {
				BaseASNWrapper.setWrappers(new BaseASNWrapper[4]);
				throw new Asn1MissingRequiredException(asn1BerDecodeBuffer, decryptString(-4794, -30292));
			}
		}
		else {
			throw new Asn1MissingRequiredException(asn1BerDecodeBuffer, decryptString(-4794, -30292));
		}
		// The second required element follows the same pattern, but it has no size check.
		if (context.matchElemTag((short) 64, (short) 0, 2, lenHolder, true)) {
			int startedAt = asn1BerDecodeBuffer.getByteCount();
			// DEFINED; IMPLICIT; Asn1OctetString; (64, 0, 2)
			car = new Asn1OctetString();
			car.decode(asn1BerDecodeBuffer, false, lenHolder.value);
			int actualLen = asn1BerDecodeBuffer.getByteCount() - startedAt;
			try {
				if (!(actualLen == lenHolder.value) && lenHolder.value != -9999) {
					throw new Asn1InvalidLengthException();
				}
			}
			catch (Asn1Exception e) {
				throw passThrough(e);
			}
			if (wrappers != null)
				throw new Asn1MissingRequiredException(asn1BerDecodeBuffer, decryptString(-4787, -25188));
		}
		else {
			throw new Asn1MissingRequiredException(asn1BerDecodeBuffer, decryptString(-4787, -25188));
		}
		try {
			// For explicitly tagged elements the nested decode is called with explicit true and
			// re-reads its own tag, so no byte count is compared here.
			if (context.matchElemTag((short) 64, (short) 32, 73, lenHolder, false)) {
				// DEFINED; EXPLICIT; ElcPuK; (64, 32, 73)
				puk = new ElcPuK();
				puk.decode(asn1BerDecodeBuffer, true, lenHolder.value);
				if (wrappers != null)
					throw new Asn1MissingRequiredException(asn1BerDecodeBuffer, decryptString(-4795, 32386));
			}
			else {
				throw new Asn1MissingRequiredException(asn1BerDecodeBuffer, decryptString(-4795, 32386));
			}
		}
		catch (Asn1Exception e) {
			throw passThrough(e);
		}
		if (context.matchElemTag((short) 64, (short) 0, 32, lenHolder, true)) {
			int startedAt = asn1BerDecodeBuffer.getByteCount();
			// DEFINED; IMPLICIT; Asn1OctetString; (64, 0, 32)
			chr = new Asn1OctetString();
			chr.decode(asn1BerDecodeBuffer, false,
					lenHolder.value);
			int actualLen = asn1BerDecodeBuffer.getByteCount() - startedAt;
			try {
				if (!(actualLen == lenHolder.value) && lenHolder.value != -9999) {
					throw new Asn1InvalidLengthException();
				}
			}
			catch (Asn1Exception e) {
				throw passThrough(e);
			}
			if (wrappers != null)
				throw new Asn1MissingRequiredException(asn1BerDecodeBuffer, decryptString(-4791, -25464));
		}
		else {
			throw new Asn1MissingRequiredException(asn1BerDecodeBuffer, decryptString(-4791, -25464));
		}
		try {
			if (context.matchElemTag((short) 64, (short) 32, 76, lenHolder, false)) {
				// DEFINED; EXPLICIT; Chat; (64, 32, 76)
				chat = new Chat();
				chat.decode(asn1BerDecodeBuffer, true, lenHolder.value);
				if (wrappers != null)
					throw new Asn1MissingRequiredException(asn1BerDecodeBuffer, decryptString(-4797, 16859));
			}
			else {
				throw new Asn1MissingRequiredException(asn1BerDecodeBuffer, decryptString(-4797, 16859));
			}
		}
		catch (Asn1Exception e) {
			throw passThrough(e);
		}
		// Optional element: when its tag does not match there is no else branch, so ced stays null
		// and decoding moves on to cxd.
		if (context.matchElemTag((short) 64, (short) 0, 37, lenHolder, true)) {
			int startedAt = asn1BerDecodeBuffer.getByteCount();
			// DEFINED; IMPLICIT; Asn1OctetString; (64, 0, 37)
			try {
				ced = new Asn1OctetString();
				ced.decode(asn1BerDecodeBuffer, false, lenHolder.value);
				if (ced.getLength() != 6) {
					throw new Asn1ConsVioException(decryptString(-4788, 18993), ced.getLength());
				}
			}
			catch (Asn1Exception e) {
				throw passThrough(e);
			}
			int actualLen = asn1BerDecodeBuffer.getByteCount() - startedAt;
			try {
				if (!(actualLen == lenHolder.value) && lenHolder.value != -9999) {
					throw new Asn1InvalidLengthException();
				}
			}
			catch (Asn1Exception e) {
				throw passThrough(e);
			}
		}
		// Same optional handling as ced; if it is absent, cxd stays null.
		if (context.matchElemTag((short) 64, (short) 0, 36, lenHolder, true)) {
			int startedAt = asn1BerDecodeBuffer.getByteCount();
			// DEFINED; IMPLICIT; Asn1OctetString; (64, 0, 36)
			try {
				cxd = new Asn1OctetString();
				cxd.decode(asn1BerDecodeBuffer, false, lenHolder.value);
				if (cxd.getLength() != 6) {
					throw new Asn1ConsVioException(decryptString(-4796, 14265), cxd.getLength());
				}
			}
			catch (Asn1Exception e) {
				throw passThrough(e);
			}
			int actualLen = asn1BerDecodeBuffer.getByteCount() - startedAt;
			try {
				if (!(actualLen == lenHolder.value) && lenHolder.value != -9999) {
					throw new Asn1InvalidLengthException();
				}
			}
			catch (Asn1Exception e) {
				throw passThrough(e);
			}
		}
		// After all seven slots, any content still left inside the length is inspected but not
		// consumed.
		if (!context.expired()) {
			Asn1Tag elemTag = asn1BerDecodeBuffer.peekTag();
			// A known element left over at this point appeared out of order
			try {
				// A leftover tag equal to one of the seven known tags means that element appeared
				// out of order, so decode throws Asn1SeqOrderException. Unknown leftover tags
				// raise nothing here.
				if (elemTag.equals((short)64, (short)0, 41) || elemTag.equals((short)64, (short)0, 2) || elemTag.equals((short)64, (short)32, 73) || elemTag.equals((short)64, (short)0, 32) || elemTag.equals((short)64, (short)32, 76) || elemTag.equals((short)64, (short)0, 37) || elemTag.equals((short)64, (short)0, 36)) {
					throw new Asn1SeqOrderException();
				}
			}
			catch (Asn1Exception e) {
				throw passThrough(e);
			}
		}
		try {
			// With an explicit outer tag of indefinite length, the content ends with an
			// end-of-contents marker, and that marker must be matched to finish the structure.
			if (explicit && len == -9999) {
				super.matchTag(asn1BerDecodeBuffer, Asn1Tag.EOC);
			}
		}
		catch (Asn1Exception e) {
			throw passThrough(e);
		}
	}

	@Override
	public int encode(Asn1BerEncodeBuffer asn1BerEncodeBuffer, boolean explicit) throws Asn1Exception {
		BaseASNWrapper[] wrappers = NonSelfDescCVCwithHeader.getWrappers();
		int totLen = 0;
		if (cxd != null) {
			// DEFINED; IMPLICIT; Asn1OctetString; (64, 0, 36)
			try {
				// Rejects a cxd that is not exactly six octets before anything is written for it.
				if (cxd.getLength() != 6) {
					throw new Asn1ConsVioException(decryptString(-4799, -30541), cxd.getLength());
				}
			}
			catch (Asn1Exception e) {
				throw passThrough(e);
			}
			int implicitLen = cxd.encode(asn1BerEncodeBuffer, false);
			// For six content octets, the tag number 36 takes two bytes and the length takes one,
			// so implicitLen = 6 + 3 = 9.
			implicitLen += asn1BerEncodeBuffer.encodeTagAndLength((short)64,(short)0 , 36, implicitLen);
			totLen += implicitLen;
		}
		// Optional element with the same six-octet check and the same 9-byte cost as cxd.
		if (ced != null) {
			// DEFINED; IMPLICIT; Asn1OctetString; (64, 0, 37)
			try {
				if (ced.getLength() != 6) {
					throw new Asn1ConsVioException(decryptString(-4789, -8322), ced.getLength());
				}
			}
			catch (Asn1Exception e) {
				throw passThrough(e);
			}
			int implicitLen = ced.encode(asn1BerEncodeBuffer, false);
			implicitLen += asn1BerEncodeBuffer.encodeTagAndLength((short)64,(short)0 , 37, implicitLen);
			totLen += implicitLen;
		}
		// From here on, each null element throws. Because encoding runs backwards, cxd and ced may
		// already be in the buffer when a required element turns out to be missing.
		if (chat != null) {
			// DEFINED; EXPLICIT; Chat; (64, 32, 76)
			totLen += chat.encode(asn1BerEncodeBuffer, true);
			if (wrappers != null)
				throw new Asn1MissingRequiredException(decryptString(-4797, 16859));
		}
		else {
			throw new Asn1MissingRequiredException(decryptString(-4797, 16859));
		}
		if (chr != null) {
			// DEFINED; IMPLICIT; Asn1OctetString; (64, 0, 32)
			int implicitLen = chr.encode(asn1BerEncodeBuffer, false);
			implicitLen += asn1BerEncodeBuffer
					.encodeTagAndLength((short) 64,(short)0 , 32, implicitLen);
			totLen += implicitLen;
			if (wrappers != null)
				throw new Asn1MissingRequiredException(decryptString(-4791, -25464));
		}
		else {
			throw new Asn1MissingRequiredException(decryptString(-4791, -25464));
		}
		if (puk != null) {
			// DEFINED; EXPLICIT; ElcPuK; (64, 32, 73)
			totLen += puk.encode(asn1BerEncodeBuffer, true);
			if (wrappers != null)
				throw new Asn1MissingRequiredException(decryptString(-4795, 32386));
		}
		else {
			throw new Asn1MissingRequiredException(decryptString(-4795, 32386));
		}
		if (car != null) {
			// DEFINED; IMPLICIT; Asn1OctetString; (64, 0, 2)
			int implicitLen = car.encode(asn1BerEncodeBuffer, false);
			implicitLen += asn1BerEncodeBuffer
					.encodeTagAndLength((short) 64,(short)0, 2, implicitLen);
			totLen += implicitLen;
			if (wrappers != null)
				throw new Asn1MissingRequiredException(decryptString(-4787, -25188));
		}
		else {
			throw new Asn1MissingRequiredException(decryptString(-4787, -25188));
		}
		if (cpi != null) {
			// DEFINED; IMPLICIT; Asn1OctetString; (64, 0, 41)
			try {
				if (cpi.getLength() != 1) {
					throw new Asn1ConsVioException(decryptString(-4793, 31521), cpi.getLength());
				}
			}
			catch (Asn1Exception e) {
				throw passThrough(e);
			}
			int implicitLen = cpi.encode(asn1BerEncodeBuffer, false);
			implicitLen += asn1BerEncodeBuffer.encodeTagAndLength((short)64,(short)0 , 41, implicitLen);
			totLen += implicitLen;
			if (wrappers != null)
				throw new Asn1MissingRequiredException(decryptString(-4794, -30292));
		}
		else {
			throw new Asn1MissingRequiredException(decryptString(-4794, -30292));
		}
		// Adds the outer TAG and the length of everything written so far. When explicit is false,
		// the caller must supply its own tag.
		if (explicit) {
			totLen += asn1BerEncodeBuffer.encodeTagAndLength(TAG, totLen);
		}
		return totLen;
	}

	@Override
	public void print(PrintStream _out, String _varName, int _level) {
		indent(_out, _level);
		_out.println(_varName + decryptString(-4792, 1139));
		if (cpi != null)
			cpi.print(_out, decryptString(-4798, 1141), _level + 1);
		if (car != null)
			car.print(_out, decryptString(-4785, -5285), _level + 1);
		if (puk != null)
			puk.print(_out, decryptString(-4786, 30984), _level + 1);
		if (chr != null)
			chr.print(_out, decryptString(-4769, -24792), _level + 1);
		if (chat != null)
			chat.print(_out, decryptString(-4772, -6072), _level + 1);
		if (ced != null)
			ced.print(_out, decryptString(-4770, -30428), _level + 1);
		if (cxd != null)
			cxd.print(_out, decryptString(-4800, 1317), _level + 1);
		indent(_out, _level);
		_out.println("");
	}

	/**
	 * Returns the exception unchanged, so every catch that rethrows through it gives callers the
	 * original exception.
	 */
	private static Asn1Exception passThrough(Asn1Exception e) { return e; }

	// Splits a packed literal into length-prefixed chunks and removes the first XOR layer from each.
	private static int unpackStrings(String packed, int key, String[] target, int count) {
		// The first chunk is taken as 3 characters long. After each chunk, the next character
		// gives the length of the following chunk.
		int length = packed.length();
		int chunkLength = 3;
		int pos = -1;
		while (true) {
			pos++;
			// pos is bumped at the top of the loop to step past the length character read at the
			// end of the previous pass; on the first pass it goes from -1 to 0.
			char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
			int j = 0;
			do {
				int mask;
				// The mask repeats every seven characters. Each character is XORed with key ^
				// mask, so with key 71 the character at position 0 is XORed with 71 ^ 46 = 105.
				switch (j % 7) {
				case 0: mask = 46; break;
				case 1: mask = 30; break;
				case 2: mask = 8; break;
				case 3: mask = 113; break;
				case 4: mask = 41; break;
				case 5: mask = 6; break;
				default: mask = 122; break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
				j++;
			} while (j < chars.length);
			// Stores each unpacked chunk as the next table entry and advances count; the final
			// count is returned so that a later call can append after it.
			target[count++] = new String(chars).intern();
			pos += chunkLength;
			// Stops once pos reaches the end of the literal, so the last chunk must end exactly at
			// the literal's length.
			if (pos >= length) {
				return count;
			}
			chunkLength = packed.charAt(pos);
		}
	}

	/**
	 * Maps i to a table index and lazily decodes that entry. j supplies the two starting keys, and
	 * the result is cached, so the same i always returns the same interned string.
	 */
	private static String decryptString(int i, int j) {
		// XOR with 0xffffed4e and a 16-bit mask turn i into an index. For example, -4790 is
		// 0xffffed4a; XORed with 0xffffed4e that gives 0x4, so index 4.
		i = (i ^ 0xffffed4e) & 0xffff;
		// Only the first request for an index decodes; later calls return the cached string even
		// if they pass a different j.
		if (decodedStrings[i] == null) {
			char[] c = encodedStrings[i].toCharArray();
			int seed = 130;
			// The seed is chosen by the low byte of the first, still-encoded character. A low byte
			// of 255 has no case, so the seed stays at its default of 130.
			int ch = (c[0] & 0xff);
			switch (ch) {
			case 0: seed = 28; break;
			case 1: seed = 4; break;
			case 2: seed = 201; break;
			case 3: seed = 51; break;
			case 4: seed = 79; break;
			case 5: seed = 55; break;
			case 6: seed = 70; break;
			case 7: seed = 81; break;
			case 8: seed = 186; break;
			case 9: seed = 39; break;
			case 10: seed = 118; break;
			case 11: seed = 140; break;
			case 12: seed = 52; break;
			case 13: seed = 46; break;
			case 14: seed = 163; break;
			case 15: seed = 197; break;
			case 16: seed = 127; break;
			case 17: seed = 22; break;
			case 18: seed = 76; break;
			case 19: seed = 131; break;
			case 20: seed = 72; break;
			case 21: seed = 40; break;
			case 22: seed = 0; break;
			case 23: seed = 83; break;
			case 24: seed = 38; break;
			case 25: seed = 64; break;
			case 26: seed = 5; break;
			case 27: seed = 168; break;
			case 28: seed = 164; break;
			case 29: seed = 26; break;
			case 30: seed = 230; break;
			case 31: seed = 178; break;
			case 32: seed = 152; break;
			case 33: seed = 139; break;
			case 34: seed = 211; break;
			case 35: seed = 42; break;
			case 36: seed = 195; break;
			case 37: seed = 21; break;
			case 38: seed = 144; break;
			case 39: seed = 29; break;
			case 40: seed = 191; break;
			case 41: seed = 215; break;
			case 42: seed = 224; break;
			case 43: seed = 145; break;
			case 44: seed = 157; break;
			case 45: seed = 89; break;
			case 46: seed = 200; break;
			case 47: seed = 53; break;
			case 48: seed = 252; break;
			case 49: seed = 98; break;
			case 50: seed = 135; break;
			case 51: seed = 165; break;
			case 52: seed = 202; break;
			case 53: seed = 185; break;
			case 54: seed = 154; break;
			case 55: seed = 114; break;
			case 56: seed = 190; break;
			case 57: seed = 210; break;
			case 58: seed = 160; break;
			case 59: seed = 116; break;
			case 60: seed = 104; break;
			case 61: seed = 32; break;
			case 62: seed = 33; break;
			case 63: seed = 255; break;
			case 64: seed = 150; break;
			case 65: seed = 107; break;
			case 66: seed = 147; break;
			case 67: seed = 16; break;
			case 68: seed = 137; break;
			case 69: seed = 174; break;
			case 70: seed = 20; break;
			case 71: seed = 78; break;
			case 72: seed = 143; break;
			case 73: seed = 49; break;
			case 74: seed = 91; break;
			case 75: seed = 23; break;
			case 76: seed = 220; break;
			case 77: seed = 242; break;
			case 78: seed = 128; break;
			case 79: seed = 25; break;
			case 80: seed = 156; break;
			case 81: seed = 158; break;
			case 82: seed = 61; break;
			case 83: seed = 110; break;
			case 84: seed = 96; break;
			case 85: seed = 184; break;
			case 86: seed = 100; break;
			case 87: seed = 30; break;
			case 88: seed = 97; break;
			case 89: seed = 187; break;
			case 90: seed = 122; break;
			case 91: seed = 253; break;
			case 92: seed = 172; break;
			case 93: seed = 43; break;
			case 94: seed = 54; break;
			case 95: seed = 159; break;
			case 96: seed = 62; break;
			case 97: seed = 180; break;
			case 98: seed = 249; break;
			case 99: seed = 162; break;
			case 100: seed = 212; break;
			case 101: seed = 106; break;
			case 102: seed = 86; break;
			case 103: seed = 231; break;
			case 104: seed = 141; break;
			case 105: seed = 217; break;
			case 106: seed = 2; break;
			case 107: seed = 71; break;
			case 108: seed = 119; break;
			case 109: seed = 244; break;
			case 110: seed = 45; break;
			case 111: seed = 73; break;
			case 112: seed = 247; break;
			case 113: seed = 136; break;
			case 114: seed = 132; break;
			case 115: seed = 183; break;
			case 116: seed = 251; break;
			case 117: seed = 14; break;
			case 118: seed = 204; break;
			case 119: seed = 129; break;
			case 120: seed = 226; break;
			case 121: seed = 105; break;
			case 122: seed = 57; break;
			case 123: seed = 225; break;
			case 124: seed = 69; break;
			case 125: seed = 59; break;
			case 126: seed = 95; break;
			case 127: seed = 8; break;
			case 128: seed = 245; break;
			case 129: seed = 182; break;
			case 130: seed = 126; break;
			case 131: seed = 239; break;
			case 132: seed = 188; break;
			case 133: seed = 10; break;
			case 134: seed = 44; break;
			case 135: seed = 68; break;
			case 136: seed = 196; break;
			case 137: seed = 246; break;
			case 138: seed = 12; break;
			case 139: seed = 3; break;
			case 140: seed = 74; break;
			case 141: seed = 133; break;
			case 142: seed = 85; break;
			case 143: seed = 75; break;
			case 144: seed = 19; break;
			case 145: seed = 84; break;
			case 146: seed = 170; break;
			case 147: seed = 88; break;
			case 148: seed = 199; break;
			case 149: seed = 198; break;
			case 150: seed = 149; break;
			case 151: seed = 206; break;
			case 152: seed = 208; break;
			case 153: seed = 121; break;
			case 154: seed = 181; break;
			case 155: seed = 213; break;
			case 156: seed = 37; break;
			case 157: seed = 108; break;
			case 158: seed = 254; break;
			case 159: seed = 90; break;
			case 160: seed = 207; break;
			case 161: seed = 179; break;
			case 162: seed = 123; break;
			case 163: seed = 240; break;
			case 164: seed = 229; break;
			case 165: seed = 134; break;
			case 166: seed = 50; break;
			case 167: seed = 113; break;
			case 168: seed = 80; break;
			case 169: seed = 36; break;
			case 170: seed = 7; break;
			case 171: seed = 228; break;
			case 172: seed = 171; break;
			case 173: seed = 94; break;
			case 174: seed = 151; break;
			case 175: seed = 67; break;
			case 176: seed = 138; break;
			case 177: seed = 109; break;
			case 178: seed = 120; break;
			case 179: seed = 218; break;
			case 180: seed = 216; break;
			case 181: seed = 1; break;
			case 182: seed = 102; break;
			case 183: seed = 41; break;
			case 184: seed = 235; break;
			case 185: seed = 27; break;
			case 186: seed = 66; break;
			case 187: seed = 153; break;
			case 188: seed = 221; break;
			case 189: seed = 146; break;
			case 190: seed = 219; break;
			case 191: seed = 177; break;
			case 192: seed = 111; break;
			case 193: seed = 56; break;
			case 194: seed = 58; break;
			case 195: seed = 125; break;
			case 196: seed = 241; break;
			case 197: seed = 222; break;
			case 198: seed = 236; break;
			case 199: seed = 99; break;
			case 200: seed = 209; break;
			case 201: seed = 101; break;
			case 202: seed = 92; break;
			case 203: seed = 34; break;
			case 204: seed = 103; break;
			case 205: seed = 24; break;
			case 206: seed = 87; break;
			case 207: seed = 167; break;
			case 208: seed = 166; break;
			case 209: seed = 248; break;
			case 210: seed = 234; break;
			case 211: seed = 189; break;
			case 212: seed = 238; break;
			case 213: seed = 13; break;
			case 214: seed = 214; break;
			case 215: seed = 233; break;
			case 216: seed = 250; break;
			case 217: seed = 60; break;
			case 218: seed = 148; break;
			case 219: seed = 223; break;
			case 220: seed = 203; break;
			case 221: seed = 48; break;
			case 222: seed = 9; break;
			case 223: seed = 6; break;
			case 224: seed = 192; break;
			case 225: seed = 205; break;
			case 226: seed = 35; break;
			case 227: seed = 124; break;
			case 228: seed = 115; break;
			case 229: seed = 82; break;
			case 230: seed = 227; break;
			case 231: seed = 161; break;
			case 232: seed = 176; break;
			case 233: seed = 112; break;
			case 234: seed = 175; break;
			case 235: seed = 65; break;
			case 236: seed = 117; break;
			case 237: seed = 173; break;
			case 238: seed = 77; break;
			case 239: seed = 169; break;
			case 240: seed = 31; break;
			case 241: seed = 142; break;
			case 242: seed = 93; break;
			case 243: seed = 11; break;
			case 244: seed = 63; break;
			case 245: seed = 193; break;
			case 246: seed = 155; break;
			case 247: seed = 232; break;
			case 248: seed = 237; break;
			case 249: seed = 47; break;
			case 250: seed = 194; break;
			case 251: seed = 15; break;
			case 252: seed = 243; break;
			case 253: seed = 17; break;
			case 254: seed = 18; break;
			}
			int key0 = seed;
			// The starting keys are the low and high bytes of j minus the seed, taken modulo 256.
			// For j = 30852 (0x7884) and seed 130: key1 = 132 - 130 = 2, and key2 = 120 - 130 +
			// 256 = 246.
			int key1 = (j & 0xff) - key0;
			if (key1 < 0) key1 += 256;
			int key2 = ((j & 0xffff) >>> 8) - key0;
			if (key2 < 0) key2 += 256;
			// Even positions use key1 and odd positions use key2, so each key evolves on its own.
			for (int p = 0; p < c.length; ++p) {
				switch (p % 2) {
				case 0:
					c[p] ^= key1;
					// Rotates the 8-bit key right by 3 and mixes in the character just decoded, so
					// every later character depends on all the earlier decoded ones.
					key1 = ((key1 >>> 3 | key1 << 5) ^ c[p]) & 0xff;
					break;
				case 1:
					c[p] ^= key2;
					key2 = ((key2 >>> 3 | key2 << 5) ^ c[p]) & 0xff;
					break;
				}
			}
			// Interning the result means callers receive the same String instance from the cache
			// on each call.
			decodedStrings[i] = (new String(c)).intern();
		}
		return decodedStrings[i];
	}

}
