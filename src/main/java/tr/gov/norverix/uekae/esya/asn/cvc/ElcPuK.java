/*
 * Holds an elliptic curve public key as a constructed ASN.1 value with up to nine octet-string
 * elements, each under its own tag. Only the public point q is required, both when reading and
 * when writing. decode checks the outer tag and length, then reads the elements in ascending tag
 * order, checking that each consumed exactly its declared length, and rejects any known tag left
 * over. encode writes the elements from last to first and the outer header after them, so its
 * output reads back in the same ascending order. print writes an indented dump of whichever fields
 * are set.
 */
package tr.gov.norverix.uekae.esya.asn.cvc;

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

/**
 * 
 * Elliptic curve public key (tag 7F49h)
 *
 */
public class ElcPuK extends Asn1Type {

	private static final long serialVersionUID = 55L;

	/**
	 * Application class (64), constructed form (32), tag number 73 = 0x49; because 73 is above 30
	 * the identifier takes the long form, first byte 0x40|0x20|0x1F = 0x7F and then 0x49, which
	 * gives the 7F49h named above.
	 */
	public static final Asn1Tag TAG = new Asn1Tag((short) 64, (short) 32, 73);
	
	/** elliptic eğrisi std nosu OID 06h */
	public Asn1OctetString oid;
	
	/** asymetric alg ref 80h */
	public Asn1OctetString algRef;
	
	/** prime modul p 81h */
	public Asn1OctetString p;
	
	/** coef a 82h */
	public Asn1OctetString curveA;
	
	/** coef b 83h */
	public Asn1OctetString b;
	
	/** base point g 84h */
	public Asn1OctetString g;
	
	/** order of base point r 85h */
	public Asn1OctetString n;
	
	/** public point y 86h */
	public Asn1OctetString q;
	
	/** cofactor f 87h */
	public Asn1OctetString h;
	
	/**
	 * Leaves every element null, so encode fails with a missing-required error until q is
	 * assigned.
	 */
	public ElcPuK() {
		init();
	}

	/**
	 * Stores the given objects as they are, without copying; a null argument means that element is
	 * left out on encode, except q, which must be non-null.
	 */
	public ElcPuK(Asn1OctetString oid_, Asn1OctetString algRef_,
			Asn1OctetString p_, Asn1OctetString a_, Asn1OctetString b_,
			Asn1OctetString g_, Asn1OctetString n_, Asn1OctetString q_,
			Asn1OctetString h_) {
		this.oid = oid_;
		this.algRef = algRef_;
		this.p = p_;
		this.curveA = a_;
		this.b = b_;
		this.g = g_;
		this.n = n_;
		this.q = q_;
		this.h = h_;
	}
	
	/**
	 * Sets only the public point, the one element encode insists on; every other element stays
	 * null and is omitted.
	 */
	public ElcPuK(Asn1OctetString _q)
	{
		this.q = _q;
	}

	/**
	 * Wraps every array, so all nine elements are present and each one is written by encode.
	 */
	public ElcPuK(byte[] oid_, byte[] algRef_,
			byte[] p_, byte[] a_, byte[] b_,
			byte[] g_, byte[] n_, byte[] q_,
			byte[] h_) {
		this.oid = new Asn1OctetString(oid_);
		this.algRef = new Asn1OctetString(algRef_);
		this.p = new Asn1OctetString(p_);
		this.curveA = new Asn1OctetString(a_);
		this.b = new Asn1OctetString(b_);
		this.g = new Asn1OctetString(g_);
		this.n = new Asn1OctetString(n_);
		this.q = new Asn1OctetString(q_);
		this.h = new Asn1OctetString(h_);
	}
	
	/**
	 * Byte-array form of the q-only constructor; the other eight elements stay null.
	 */
	public ElcPuK(byte[] _q)
	{
		this.q = new Asn1OctetString(_q);
	}
	
	/**
	 * Clears all nine elements; decode calls this so that an object reused for a second decode
	 * keeps no element from the first.
	 */
	public void init() {
		oid = null;
		algRef = null;
		p = null;
		curveA = null;
		b = null;
		g = null;
		n = null;
		q = null;
		h = null;
		
	}

	/**
	 * In explicit mode the outer 7F49 tag must come first and its length bounds the contents; in
	 * implicit mode the caller has already read the tag and passes the length. A length of -9999
	 * turns off the per-element length checks and makes the method expect an end-of-contents tag
	 * at the end.
	 */
	@Override
	public void decode(Asn1BerDecodeBuffer _buf, boolean _explicit, int implicitLen)
			throws Asn1Exception, IOException {
		int vlen = 0;
		if (_explicit)
		{
			try {
				vlen = matchTag(_buf, TAG);
			} catch (Asn1Exception e) {
				// Every catch in this class passes the exception through unwrapException, which
				// returns it unchanged, so the original exception is rethrown.
				throw unwrapException(e);
			}
		} else {
			vlen = implicitLen;
		}
		// Reset after the tag is matched, so optional elements missing from this input come out
		// null rather than keeping earlier values.
		init();
		// The context limits element matching to the vlen bytes of this value, so matchElemTag
		// stops at the end of the value instead of reading into whatever follows.
		Asn1BerDecodeContext _context = new Asn1BerDecodeContext(_buf, vlen);
		IntHolder lenHolder = new IntHolder();
		// Universal class, primitive, tag number 6 (the OBJECT IDENTIFIER number); its content is
		// kept as raw octets, not parsed as an identifier.
		if (_context.matchElemTag((short) 0, (short) 0, 6, lenHolder, true))
		{
			// The byte count before the element is decoded; subtracting it afterwards gives the
			// bytes the element actually consumed.
			int elemStart = _buf.getByteCount();
			oid = new Asn1OctetString();
			oid.decode(_buf, false, lenHolder.value);
			try {
				// Example: a declared length of 5 with the count moving from 10 to 15 passes; if
				// the count stops at 14 the lengths disagree and an invalid-length error is
				// thrown.
				if (((_buf.getByteCount() - elemStart) != lenHolder.value && (lenHolder.value != -9999)))
					throw new Asn1InvalidLengthException();
			} catch (Asn1Exception e1) {
				throw unwrapException(e1);
			}
		}
		// Context-specific class (128), primitive, tag 0, i.e. identifier byte 0x80; the later
		// branches use tags 1 to 7 for 0x81 to 0x87.
		if (_context.matchElemTag((short) 128, (short) 0, 0, lenHolder, true))
		{
			int elemStart = _buf.getByteCount();
			algRef = new Asn1OctetString();
			algRef.decode(_buf, false, lenHolder.value);
			try {
				if (((_buf.getByteCount() - elemStart) != lenHolder.value && (lenHolder.value != -9999)))
					throw new Asn1InvalidLengthException();
			} catch (Asn1Exception e1) {
				throw unwrapException(e1);
			}
		}
		if (_context.matchElemTag((short) 128, (short) 0, 1, lenHolder, true))
		{
			int elemStart = _buf.getByteCount();
			p = new Asn1OctetString();
			p.decode(_buf, false, lenHolder.value);
			try {
				if (((_buf.getByteCount() - elemStart) != lenHolder.value && (lenHolder.value != -9999)))
					throw new Asn1InvalidLengthException();
			} catch (Asn1Exception e1) {
				throw unwrapException(e1);
			}
		}
		if (_context.matchElemTag((short) 128, (short) 0, 2, lenHolder, true))
		{
			int elemStart = _buf.getByteCount();
			curveA = new Asn1OctetString();
			curveA.decode(_buf, false, lenHolder.value);
			try {
				if (((_buf.getByteCount() - elemStart) != lenHolder.value && (lenHolder.value != -9999)))
					throw new Asn1InvalidLengthException();
			} catch (Asn1Exception e1) {
				throw unwrapException(e1);
			}
		}
		if (_context.matchElemTag((short) 128, (short) 0, 3, lenHolder, true))
		{
			int elemStart = _buf.getByteCount();
			b = new Asn1OctetString();
			b.decode(_buf, false, lenHolder.value);
			try {
				if (((_buf.getByteCount() - elemStart) != lenHolder.value && (lenHolder.value != -9999)))
					throw new Asn1InvalidLengthException();
			} catch (Asn1Exception e1) {
				throw unwrapException(e1);
			}
		}
		if (_context.matchElemTag((short) 128, (short) 0, 4, lenHolder, true))
		{
			int elemStart = _buf.getByteCount();
			g = new Asn1OctetString();
			g.decode(_buf, false, lenHolder.value);
			try {
				if (((_buf.getByteCount() - elemStart) != lenHolder.value && (lenHolder.value != -9999)))
					throw new Asn1InvalidLengthException();
			} catch (Asn1Exception e1) {
				throw unwrapException(e1);
			}
		}
		if (_context.matchElemTag((short) 128, (short) 0, 5, lenHolder, true))
		{
			int elemStart = _buf.getByteCount();
			n = new Asn1OctetString();
			n.decode(_buf, false, lenHolder.value);
			try {
				if (((_buf.getByteCount() - elemStart) != lenHolder.value && (lenHolder.value != -9999)))
					throw new Asn1InvalidLengthException();
			} catch (Asn1Exception e1) {
				throw unwrapException(e1);
			}
		}
		// q (0x86) is the only element without which decoding fails; all elements before it may be
		// absent.
		if (_context.matchElemTag((short) 128, (short) 0, 6, lenHolder, true))
		{
			int elemStart = _buf.getByteCount();
			q = new Asn1OctetString();
			q.decode(_buf, false, lenHolder.value);
			try {
				if (((_buf.getByteCount() - elemStart) != lenHolder.value && (lenHolder.value != -9999)))
					throw new Asn1InvalidLengthException();
			} catch (Asn1Exception e1) {
				throw unwrapException(e1);
			}
		} else {
			try {
				throw new Asn1MissingRequiredException(_buf, "");
			} catch (Asn1Exception e1) {
				throw unwrapException(e1);
			}
		}
		// h is checked only after q, so a cofactor placed before the public point is not read here
		// and is caught by the leftover check below.
		if (_context.matchElemTag((short) 128, (short) 0, 7, lenHolder, true))
		{
			int elemStart = _buf.getByteCount();
			h = new Asn1OctetString();
			h.decode(_buf, false, lenHolder.value);
			try {
				if (((_buf.getByteCount() - elemStart) != lenHolder.value && (lenHolder.value != -9999)))
					throw new Asn1InvalidLengthException();
			} catch (Asn1Exception e1) {
				throw unwrapException(e1);
			}
		}
		// Bytes left after h mean either an element out of order or one repeated. Example: input
		// 0x86, 0x87, 0x80 decodes q and h, then finds 0x80 still waiting and throws a
		// sequence-order error. A tag outside these nine is neither read nor rejected.
		if (!_context.expired())
		{
			Asn1Tag _tempTag = _buf.peekTag();
			try {
				if (	_tempTag.equals((short)0, (short)0, 6) ||
					_tempTag.equals((short)128, (short)0, 0) ||
					_tempTag.equals((short)128, (short)0, 1) ||
					_tempTag.equals((short)128, (short)0, 2) ||
					_tempTag.equals((short)128, (short)0, 3) ||
					_tempTag.equals((short)128, (short)0, 4) ||
					_tempTag.equals((short)128, (short)0, 5) ||
					_tempTag.equals((short)128, (short)0, 6) ||
					_tempTag.equals((short)128, (short)0, 7) )
				throw new Asn1SeqOrderException();
			} catch (Asn1Exception e) {
				throw unwrapException(e);
			}
		}
		try {
			// Only an explicit value with indefinite length ends with an end-of-contents marker;
			// for definite lengths the context has already marked the end.
			if ((_explicit) && (vlen==-9999))
			{
				matchTag(_buf,Asn1Tag.EOC);
			}
		} catch (Asn1Exception e) {
			throw unwrapException(e);
		}
		// When no shared wrapper array exists yet, a five-slot array is installed through
		// NonSelfDescCVCwithHeader; later decodes then skip this step.
		if (BaseASNWrapper.getSharedWrappers() == null)
		{
			NonSelfDescCVCwithHeader.setWrapperArray(new BaseASNWrapper[5]);
		}
	}

	/**
	 * Returns the total number of bytes written. Example: only q set, 65 bytes long: 65 content
	 * bytes plus one tag byte 0x86 and one short-form length byte gives 67; with _explicit the
	 * two-byte 7F49 tag and one length byte for 67 bring the total to 70.
	 */
	@Override
	public int encode(Asn1BerEncodeBuffer _buf, boolean _explicit)
			throws Asn1Exception {
		int vlen = 0;
		// h is written first and oid last because each element's content is encoded before its own
		// tag and length, so the buffer is filled from the end backwards and the result reads 06,
		// 80 … 87 in the order decode expects.
		if (h != null)
		{
			int elemLen = h.encode(_buf, false);
			vlen += elemLen + _buf.encodeTagAndLength((short) 128, (short) 0, 7, elemLen);
		}
		if (q != null)
		{
			int elemLen = q.encode(_buf, false);
			vlen += elemLen + _buf.encodeTagAndLength((short) 128, (short) 0, 6, elemLen);
		} else {
			try {
				throw new Asn1MissingRequiredException(
							"");
			} catch (Asn1Exception e) {
				throw unwrapException(e);
			}
		}
		if (n != null)
		{
			int elemLen = n.encode(_buf, false);
			vlen += elemLen + _buf.encodeTagAndLength((short) 128, (short) 0, 5, elemLen);
		}
		if (g != null)
		{
			int elemLen = g.encode(_buf, false);
			vlen += elemLen + _buf.encodeTagAndLength((short) 128, (short) 0, 4, elemLen);
		}
		if (b != null)
		{
			int elemLen = b.encode(_buf, false);
			vlen += elemLen + _buf.encodeTagAndLength((short) 128, (short) 0, 3, elemLen);
		}
		if (curveA != null)
		{
			int elemLen = curveA.encode(_buf, false);
			vlen += elemLen + _buf.encodeTagAndLength((short) 128, (short) 0, 2, elemLen);
		}
		if (p != null)
		{
			int elemLen = p.encode(_buf, false);
			vlen += elemLen + _buf.encodeTagAndLength((short) 128, (short) 0, 1, elemLen);
		}
		if (algRef != null)
		{
			int elemLen = algRef.encode(_buf, false);
			vlen += elemLen + _buf.encodeTagAndLength((short) 128, (short) 0, 0, elemLen);
		}
		if (oid != null)
		{
			int elemLen = oid.encode(_buf, false);
			vlen += elemLen + _buf.encodeTagAndLength((short) 0, (short) 0, 6, elemLen);
		}
		// With _explicit false only the elements are written, and the caller supplies the outer
		// tag, as in the implicit branch of decode.
		if (_explicit)
		{
			// encode tag and length
			vlen += _buf.encodeTagAndLength(TAG, vlen);
		}
		return vlen;
	}

	/**
	 *
	 * @param _out
	 *            Stream to print to.
	 * @param _varName
	 *            Name to print next to value
	 * @param _level
	 *            How far to indent
	 */
	@Override
	public void print(PrintStream _out, String _varName, int _level) {
		// The header and the oid and algRef labels come from lookupString; the other elements
		// print with an empty label, one indent level deeper than the header.
		indent(_out, _level);
		_out.println(_varName + lookupString(29767, 23661));
		if (oid != null)
		{
			oid.print(_out, lookupString(29765, -2142), _level + 1);
		}
		if (algRef != null)
		{
			algRef.print(_out, lookupString(29764, 12461), _level + 1);
		}
		if (p != null)
		{
			p.print(_out, "", _level + 1);
		}
		if (curveA != null)
		{
			curveA.print(_out, "", _level + 1);
		}
		if (b != null)
		{
			b.print(_out, "", _level + 1);
		}
		if (g != null)
		{
			g.print(_out, "", _level + 1);
		}
		if (n != null)
		{
			n.print(_out, "", _level + 1);
		}
		if (q != null)
		{
			q.print(_out, "", _level + 1);
		}
		if (h != null)
		{
			h.print(_out, "", _level + 1);
		}
		// Ends the dump with an indented empty line at the header's level.
		indent(_out, _level);
		_out.println("");
	}

	/**
	 * Returns its argument unchanged, so throw unwrapException(e) rethrows the original exception
	 * with its own type and stack trace.
	 */
	private static Asn1Exception unwrapException(Asn1Exception ex)
	{
		return ex;
	}

	/**
	 * Stored strings, indexed the same way as decodedStrings; both arrays hold three entries.
	 */
	private static final String[] encodedStrings;
	/**
	 * Cache of results from lookupString; an entry stays null until first requested, then holds
	 * the interned result.
	 */
	private static final String[] decodedStrings;
	/**
	 * Maps encId to an array slot and decodes that slot's string once, caching the result.
	 * Example: 29765, 29764 and 29767 XORed with 0x7445 give slots 0, 1 and 2, the three slots the
	 * arrays have.
	 */
	private static String lookupString(int encId, int key) {

        	int idx = (encId ^ 0x7445) & 0xFFFF;
        	// Later calls with the same slot skip all the work below and return the cached string.
        	if (decodedStrings[idx] == null) {
        		char chararr[] = encodedStrings[idx].toCharArray();
        		int k;
        		// The low eight bits of the first stored character pick k from a fixed 256-entry
        		// table; a value not listed, which can only be 255, falls to default.
        		switch (chararr[0] & 255) {
        			case 0: k = 209; break;
        			case 1: k = 203; break;
        			case 2: k = 174; break;
        			case 3: k = 198; break;
        			case 4: k = 229; break;
        			case 5: k = 192; break;
        			case 6: k = 182; break;
        			case 7: k = 3; break;
        			case 8: k = 55; break;
        			case 9: k = 22; break;
        			case 10: k = 92; break;
        			case 11: k = 89; break;
        			case 12: k = 206; break;
        			case 13: k = 248; break;
        			case 14: k = 21; break;
        			case 15: k = 160; break;
        			case 16: k = 64; break;
        			case 17: k = 65; break;
        			case 18: k = 194; break;
        			case 19: k = 31; break;
        			case 20: k = 45; break;
        			case 21: k = 49; break;
        			case 22: k = 173; break;
        			case 23: k = 5; break;
        			case 24: k = 152; break;
        			case 25: k = 19; break;
        			case 26: k = 171; break;
        			case 27: k = 79; break;
        			case 28: k = 114; break;
        			case 29: k = 149; break;
        			case 30: k = 95; break;
        			case 31: k = 58; break;
        			case 32: k = 33; break;
        			case 33: k = 218; break;
        			case 34: k = 60; break;
        			case 35: k = 10; break;
        			case 36: k = 88; break;
        			case 37: k = 220; break;
        			case 38: k = 124; break;
        			case 39: k = 237; break;
        			case 40: k = 74; break;
        			case 41: k = 155; break;
        			case 42: k = 99; break;
        			case 43: k = 53; break;
        			case 44: k = 63; break;
        			case 45: k = 110; break;
        			case 46: k = 28; break;
        			case 47: k = 251; break;
        			case 48: k = 57; break;
        			case 49: k = 93; break;
        			case 50: k = 118; break;
        			case 51: k = 180; break;
        			case 52: k = 156; break;
        			case 53: k = 238; break;
        			case 54: k = 82; break;
        			case 55: k = 107; break;
        			case 56: k = 91; break;
        			case 57: k = 136; break;
        			case 58: k = 137; break;
        			case 59: k = 195; break;
        			case 60: k = 196; break;
        			case 61: k = 24; break;
        			case 62: k = 188; break;
        			case 63: k = 94; break;
        			case 64: k = 123; break;
        			case 65: k = 100; break;
        			case 66: k = 56; break;
        			case 67: k = 73; break;
        			case 68: k = 44; break;
        			case 69: k = 212; break;
        			case 70: k = 18; break;
        			case 71: k = 96; break;
        			case 72: k = 4; break;
        			case 73: k = 202; break;
        			case 74: k = 70; break;
        			case 75: k = 221; break;
        			case 76: k = 62; break;
        			case 77: k = 108; break;
        			case 78: k = 168; break;
        			case 79: k = 90; break;
        			case 80: k = 153; break;
        			case 81: k = 77; break;
        			case 82: k = 23; break;
        			case 83: k = 101; break;
        			case 84: k = 166; break;
        			case 85: k = 9; break;
        			case 86: k = 6; break;
        			case 87: k = 249; break;
        			case 88: k = 30; break;
        			case 89: k = 36; break;
        			case 90: k = 61; break;
        			case 91: k = 247; break;
        			case 92: k = 112; break;
        			case 93: k = 29; break;
        			case 94: k = 254; break;
        			case 95: k = 230; break;
        			case 96: k = 127; break;
        			case 97: k = 204; break;
        			case 98: k = 187; break;
        			case 99: k = 132; break;
        			case 100: k = 200; break;
        			case 101: k = 78; break;
        			case 102: k = 236; break;
        			case 103: k = 111; break;
        			case 104: k = 115; break;
        			case 105: k = 159; break;
        			case 106: k = 243; break;
        			case 107: k = 46; break;
        			case 108: k = 253; break;
        			case 109: k = 186; break;
        			case 110: k = 232; break;
        			case 111: k = 157; break;
        			case 112: k = 121; break;
        			case 113: k = 142; break;
        			case 114: k = 129; break;
        			case 115: k = 235; break;
        			case 116: k = 151; break;
        			case 117: k = 219; break;
        			case 118: k = 225; break;
        			case 119: k = 25; break;
        			case 120: k = 211; break;
        			case 121: k = 217; break;
        			case 122: k = 244; break;
        			case 123: k = 34; break;
        			case 124: k = 176; break;
        			case 125: k = 164; break;
        			case 126: k = 175; break;
        			case 127: k = 177; break;
        			case 128: k = 109; break;
        			case 129: k = 167; break;
        			case 130: k = 17; break;
        			case 131: k = 161; break;
        			case 132: k = 51; break;
        			case 133: k = 233; break;
        			case 134: k = 227; break;
        			case 135: k = 126; break;
        			case 136: k = 197; break;
        			case 137: k = 135; break;
        			case 138: k = 163; break;
        			case 139: k = 85; break;
        			case 140: k = 191; break;
        			case 141: k = 252; break;
        			case 142: k = 2; break;
        			case 143: k = 178; break;
        			case 144: k = 103; break;
        			case 145: k = 67; break;
        			case 146: k = 72; break;
        			case 147: k = 15; break;
        			case 148: k = 147; break;
        			case 149: k = 226; break;
        			case 150: k = 133; break;
        			case 151: k = 81; break;
        			case 152: k = 52; break;
        			case 153: k = 117; break;
        			case 154: k = 20; break;
        			case 155: k = 201; break;
        			case 156: k = 170; break;
        			case 157: k = 183; break;
        			case 158: k = 26; break;
        			case 159: k = 207; break;
        			case 160: k = 128; break;
        			case 161: k = 245; break;
        			case 162: k = 11; break;
        			case 163: k = 213; break;
        			case 164: k = 32; break;
        			case 165: k = 119; break;
        			case 166: k = 134; break;
        			case 167: k = 231; break;
        			case 168: k = 38; break;
        			case 169: k = 130; break;
        			case 170: k = 120; break;
        			case 171: k = 234; break;
        			case 172: k = 140; break;
        			case 173: k = 104; break;
        			case 174: k = 43; break;
        			case 175: k = 208; break;
        			case 176: k = 240; break;
        			case 177: k = 144; break;
        			case 178: k = 169; break;
        			case 179: k = 223; break;
        			case 180: k = 35; break;
        			case 181: k = 214; break;
        			case 182: k = 80; break;
        			case 183: k = 141; break;
        			case 184: k = 106; break;
        			case 185: k = 199; break;
        			case 186: k = 54; break;
        			case 187: k = 0; break;
        			case 188: k = 150; break;
        			case 189: k = 75; break;
        			case 190: k = 87; break;
        			case 191: k = 113; break;
        			case 192: k = 215; break;
        			case 193: k = 84; break;
        			case 194: k = 193; break;
        			case 195: k = 224; break;
        			case 196: k = 185; break;
        			case 197: k = 68; break;
        			case 198: k = 242; break;
        			case 199: k = 139; break;
        			case 200: k = 122; break;
        			case 201: k = 190; break;
        			case 202: k = 179; break;
        			case 203: k = 143; break;
        			case 204: k = 1; break;
        			case 205: k = 148; break;
        			case 206: k = 210; break;
        			case 207: k = 48; break;
        			case 208: k = 39; break;
        			case 209: k = 102; break;
        			case 210: k = 145; break;
        			case 211: k = 165; break;
        			case 212: k = 7; break;
        			case 213: k = 76; break;
        			case 214: k = 216; break;
        			case 215: k = 37; break;
        			case 216: k = 12; break;
        			case 217: k = 47; break;
        			case 218: k = 83; break;
        			case 219: k = 172; break;
        			case 220: k = 97; break;
        			case 221: k = 184; break;
        			case 222: k = 181; break;
        			case 223: k = 116; break;
        			case 224: k = 105; break;
        			case 225: k = 146; break;
        			case 226: k = 66; break;
        			case 227: k = 228; break;
        			case 228: k = 162; break;
        			case 229: k = 50; break;
        			case 230: k = 69; break;
        			case 231: k = 189; break;
        			case 232: k = 246; break;
        			case 233: k = 86; break;
        			case 234: k = 40; break;
        			case 235: k = 138; break;
        			case 236: k = 42; break;
        			case 237: k = 131; break;
        			case 238: k = 27; break;
        			case 239: k = 41; break;
        			case 240: k = 8; break;
        			case 241: k = 255; break;
        			case 242: k = 14; break;
        			case 243: k = 154; break;
        			case 244: k = 16; break;
        			case 245: k = 250; break;
        			case 246: k = 239; break;
        			case 247: k = 59; break;
        			case 248: k = 13; break;
        			case 249: k = 158; break;
        			case 250: k = 125; break;
        			case 251: k = 98; break;
        			case 252: k = 222; break;
        			case 253: k = 71; break;
        			case 254: k = 205; break;
        			default: k = 241; break;
        		}
        		// The low byte of key minus k, wrapped into 0..255; for instance a low byte of 10
        		// with k = 20 gives -10, which becomes 246.
        		int c0 = (key & 0xFF) - k;
        		if (c0 < 0) {
        			c0 += 256;
        		}
        		// Same wrap for the second byte of key's low 16 bits; c0 and c1 start
        		// independently and serve the even and odd positions.
        		int c1 = ((key & 0xFFFF) >>> 8) - k;
        		if (c1 < 0) {
        			c1 += 256;
        		}
        		// Characters at even positions are XORed with c0 and those at odd positions with
        		// c1. After each character its key byte is rotated left by five bits within eight
        		// and XORed with the character just produced, so every output depends on all
        		// earlier ones at that parity.
        		for (int i=0; i<chararr.length; i++) {
        			switch(i % 2) {
        			
        				case 1: chararr[i] ^= c1; c1 = (c1 << (8 - 3) | c1 >>> 3); c1 ^= chararr[i]; c1 &= 0xFF; continue;
        				default: chararr[i] ^= c0; c0 = (c0 << 5 | c0 >>> (8 - 5)); c0 ^= chararr[i]; c0 &= 0xFF; continue;
        			}
        		}
        		// Interned, so repeated lookups of one slot return the same String instance.
        		decodedStrings[idx] = new String(chararr).intern();
        	}
        	return decodedStrings[idx];
        }
	static {
		// Three slots, matching decodedStrings and the three encIds that print passes to
		// lookupString.
		String[] tempencStrings = new String[3];
		int tempencIdx = 0;
		String tempencString = "";
		int tempencLength = tempencString.length();
		// The first chunk is three characters long; each later chunk's length is the character
		// that comes right after the previous chunk.
		char step = (char) 3;
		int i = -1;
		while (true) {
			i++;
			// The i++ at the top of the loop skips the length character, so after the first pass a
			// chunk starts one past it: i moves from 3 to 4 and the chunk is taken from 4 to 4 +
			// step.
			char[] chararr = tempencString.substring(i, i + step).toCharArray();
			int b = 57;
			int k = 0;
			// the first character is decoded even for chunks of at most one character
			do {
				int mask;
				switch (k % 7) {
					case 0: mask = 16; break;
					case 1: mask = 122; break;
					case 2: mask = 26; break;
					case 3: mask = 68; break;
					case 4: mask = 83; break;
					case 5: mask = 117; break;
					default: mask = 78; break;
				}
				// Each character is XORed with b ^ mask, where mask runs through a seven-value
				// cycle chosen by the character's position within its chunk.
				chararr[k] = (char) (chararr[k] ^ (b ^ mask));
				k++;
			} while (k < chararr.length);
			// Chunks are stored in the order they occur, so the n-th chunk becomes
			// encodedStrings[n], the slot that lookupString reaches for it.
			tempencStrings[tempencIdx++] = new String(chararr).intern();
			// Stops once the next index passes the end of the string; otherwise the character
			// there becomes the next chunk's length.
			if ((i += step) < tempencLength) {
				step = tempencString.charAt(i);
				continue;
			}
			break;
		}
		encodedStrings = tempencStrings;
		// One empty cache slot for each stored string, filled lazily by lookupString.
		decodedStrings = new String[3];
		setKey(RuntimeKey.KEY);
	}

}
