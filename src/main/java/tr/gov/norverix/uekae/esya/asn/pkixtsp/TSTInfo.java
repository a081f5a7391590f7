/*
 * Represents the timestamp token info structure as an ASN.1 SEQUENCE and converts it to and from
 * BER with the ASN1J runtime. decode reads the ten elements in a fixed order. The first five are
 * required, and each later one is taken only when its tag comes next. encode writes the same
 * elements back to front and then wraps them in a SEQUENCE header, and print dumps each element
 * that is present, one level deeper. Messages and print labels come from decodeString, which
 * decrypts a slot of a sixteen-entry table on first use and caches it. decode and encode each read
 * MessageImprint.getFlowState() once at entry, and a non-null result makes the first
 * required-element check throw.
 */
package tr.gov.norverix.uekae.esya.asn.pkixtsp;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BigInteger;
import com.objsys.asn1j.runtime.Asn1Boolean;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1GeneralizedTime;
import com.objsys.asn1j.runtime.Asn1InvalidLengthException;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;
import java.io.PrintStream;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.asn.x509.Extensions;
import tr.gov.norverix.uekae.esya.asn.x509.GeneralName;

public class TSTInfo extends Asn1Type {
    private static final long serialVersionUID = 55L;
	
	/**
	 * Required INTEGER element; the no-argument constructor leaves it null, and encode throws if
	 * it is still null when its turn comes.
	 */
	public TSTInfo_version version;

	public Asn1ObjectIdentifier policy;

	public MessageImprint messageImprint;

	public Asn1BigInteger serialNumber;

	public Asn1GeneralizedTime genTime;

	public Accuracy accuracy;

	/**
	 * After init or either five-argument constructor this holds false rather than null; encode
	 * omits it while it equals false, and decode replaces it only when a BOOLEAN tag appears in
	 * its position.
	 */
	public Asn1Boolean ordering;

	/**
	 * Optional INTEGER that decode recognises only by position, because it has the same universal
	 * INTEGER tag as version and serialNumber.
	 */
	public Asn1BigInteger nonce;

	/**
	 * Optional element carried under context tag [0]; decode checks that its contents fill exactly
	 * the length given in that header.
	 */
	public GeneralName tsa;

	/**
	 * Optional element carried under context tag [1], with the same length check as tsa.
	 */
	public Extensions extensions;


	public TSTInfo() {
		init();
	}

	/**
	 * Stores the given objects as they are, including a null ordering, which encode and print then
	 * skip.
	 */
	public TSTInfo
	(
		TSTInfo_version _version,
		Asn1ObjectIdentifier _policy,
		MessageImprint _messageImprint,
		Asn1BigInteger _serialNumber,
		Asn1GeneralizedTime _genTime,
		Accuracy _accuracy,
		Asn1Boolean _ordering,
		Asn1BigInteger _nonce,
		GeneralName _tsa,
		Extensions _extensions
	)
	{

		this.version = _version;
		this.policy = _policy;
		this.messageImprint = _messageImprint;
		this.serialNumber = _serialNumber;
		this.genTime = _genTime;
		this.accuracy = _accuracy;
		this.ordering = _ordering;
		this.nonce = _nonce;
		this.tsa = _tsa;
		this.extensions = _extensions;
	}

	/**
	 * Leaves accuracy, nonce, tsa and extensions null and sets ordering to false, which matches
	 * what init gives the omitted elements.
	 */
	public TSTInfo
	(
		TSTInfo_version _version,
		Asn1ObjectIdentifier _policy,
		MessageImprint _messageImprint,
		Asn1BigInteger _serialNumber,
		Asn1GeneralizedTime _genTime
	)
	{

		this.version = _version;
		this.policy = _policy;
		this.messageImprint = _messageImprint;
		this.serialNumber = _serialNumber;
		this.genTime = _genTime;
		this.ordering = new Asn1Boolean(false);
	}

	/**
	 * Wraps plain values in ASN.1 objects: the int array becomes the object identifier's arcs and
	 * the string is parsed as the generalized time.
	 */
	public TSTInfo
	(
		long _version,
		int[] _policy,
		MessageImprint _messageImprint,
		Asn1BigInteger _serialNumber,
		String _genTime,
		Accuracy _accuracy,
		boolean _ordering,
		Asn1BigInteger _nonce,
		GeneralName _tsa,
		Extensions _extensions
	)
	{

		this.version = new TSTInfo_version(_version);
		this.policy = new Asn1ObjectIdentifier(_policy);
		this.messageImprint = _messageImprint;
		this.serialNumber = _serialNumber;
		this.genTime = new Asn1GeneralizedTime(_genTime);
		this.accuracy = _accuracy;
		this.ordering = new Asn1Boolean(_ordering);
		this.nonce = _nonce;
		this.tsa = _tsa;
		this.extensions = _extensions;
	}

	/**
	 * Uses the same wrapping as the ten-argument form, with ordering fixed to false and the
	 * optional elements left null.
	 */
	public TSTInfo
	(
		long _version,
		int[] _policy,
		MessageImprint _messageImprint,
		Asn1BigInteger _serialNumber,
		String _genTime
	)
	{

		this.version = new TSTInfo_version(_version);
		this.policy = new Asn1ObjectIdentifier(_policy);
		this.messageImprint = _messageImprint;
		this.serialNumber = _serialNumber;
		this.genTime = new Asn1GeneralizedTime(_genTime);
		this.ordering = new Asn1Boolean(false);
	}


	/**
	 * Puts every element back to its absent state; decode calls this after reading the SEQUENCE
	 * header so values from an earlier decode never carry into a new one.
	 */
	public void init() {
		version = null;
		policy = null;
		messageImprint = null;
		serialNumber = null;
		genTime = null;
		accuracy = null;
		ordering = new Asn1Boolean(false);	// DEFAULT FALSE
		nonce = null;
		tsa = null;
		extensions = null;

	}

	@Override
	public void decode(Asn1BerDecodeBuffer _b, boolean _explicit, int _implicitLength) throws Asn1Exception, IOException {


        // A non-null value here makes each required-element block below throw right after that
        // element is decoded; the first block also sets BaseASNWrapper's flow state to a new
        // two-element array.
        int[] flowState = MessageImprint.getFlowState();

		int seqLen;
		try {
			// With explicit tagging, the SEQUENCE header is read here and its length is used;
			// otherwise the caller has already consumed the outer tag and passes the content
			// length in.
			seqLen = _explicit ? matchTag(_b, Asn1Tag.SEQUENCE) : _implicitLength;
		} catch (Asn1Exception e) {
			throw wrapException(e);
		}
		init();
		// The context limits each matchElemTag call below to the seqLen bytes of this SEQUENCE,
		// and expired() later reports whether any of them remain.
		Asn1BerDecodeContext _bc = new Asn1BerDecodeContext(_b, seqLen);
		IntHolder	_vlen = new IntHolder();
		try {
			// Tag triples are class, form and number, here universal, primitive and INTEGER; a
			// mismatch means the required version is absent.
			if (!_bc.matchElemTag ((short)0, (short)0, 2, _vlen, false)) {
				throw new Asn1MissingRequiredException(_b, decodeString(-9511, -14115));
			}
			version = new TSTInfo_version();
			version.decode(_b, true, _vlen.value);
			if (flowState != null) {
				BaseASNWrapper.setFlowState(new BaseASNWrapper[2]);
				throw new Asn1MissingRequiredException(_b, decodeString(-9511, -14115));
			}
		} catch (Asn1Exception e) {
			throw wrapException(e);
		}
		try {
			if (!_bc.matchElemTag ((short)0, (short)0, 6, _vlen, false)) {
				throw new Asn1MissingRequiredException(_b, decodeString(-9505, -6638));
			}
			policy = new Asn1ObjectIdentifier();
			policy.decode(_b, true, _vlen.value);
			if (flowState != null) {
				throw new Asn1MissingRequiredException(_b, decodeString(-9505, -6638));
			}
		} catch (Asn1Exception e) {
			throw wrapException(e);
		}
		try {
			// Universal constructed SEQUENCE tag (form 32, number 16) for the message imprint.
			if (!_bc.matchElemTag ((short)0, (short)32, 16, _vlen, false)) {
				throw new Asn1MissingRequiredException(_b, decodeString(-9517, -1095));
			}
			messageImprint = new MessageImprint();
			messageImprint.decode(_b, true, _vlen.value);
			if (flowState != null) {
				throw new Asn1MissingRequiredException(_b, decodeString(-9517, -1095));
			}
		} catch (Asn1Exception e) {
			throw wrapException(e);
		}
		try {
			if (!_bc.matchElemTag ((short)0, (short)0, 2, _vlen, false)) {
				throw new Asn1MissingRequiredException(_b, decodeString(-9515, -15449));
			}
			serialNumber = new Asn1BigInteger();
			serialNumber.decode(_b, true, _vlen.value);
			if (flowState != null) {
				throw new Asn1MissingRequiredException(_b, decodeString(-9515, -15449));
			}
		} catch (Asn1Exception e) {
			throw wrapException(e);
		}
		try {
			if (!_bc.matchElemTag ((short)0, (short)0, 24, _vlen, false)) {
				throw new Asn1MissingRequiredException(_b, decodeString(-9506, 31536));
			}
			genTime = new Asn1GeneralizedTime(true);
			genTime.decode(_b, true, _vlen.value);
			if (flowState != null) {
				throw new Asn1MissingRequiredException(_b, decodeString(-9506, 31536));
			}
		} catch (Asn1Exception e) {
			throw wrapException(e);
		}
		try {
			// From here on each element is optional: a tag that does not match leaves the field as
			// init set it and moves on, so an absent accuracy stays null and an absent ordering
			// stays false.
			if (_bc.matchElemTag ((short)0, (short)32, 16, _vlen, false)) {
				accuracy = new Accuracy();
				accuracy.decode(_b, true, _vlen.value);
			}
		} catch (Asn1Exception e) {
			throw wrapException(e);
		}
		try {
			if (_bc.matchElemTag ((short)0, (short)0, 1, _vlen, false)) {
				ordering = new Asn1Boolean();
				ordering.decode(_b, true, _vlen.value);
			}
		} catch (Asn1Exception e) {
			throw wrapException(e);
		}
		try {
			// An INTEGER at this point can only be the nonce, since version and serialNumber were
			// consumed earlier in the sequence.
			if (_bc.matchElemTag ((short)0, (short)0, 2, _vlen, false)) {
				nonce = new Asn1BigInteger();
				nonce.decode(_b, true, _vlen.value);
			}
		} catch (Asn1Exception e) {
			throw wrapException(e);
		}
		// Context-specific constructed tag [0] (class 128, form 32); the GeneralName is decoded
		// with explicit set to false, using the length from that header.
		if (_bc.matchElemTag ((short)128, (short)32, 0, _vlen, true)) {
			int	_elemStart = _b.getByteCount();
			tsa = new GeneralName();
			tsa.decode(_b, false, _vlen.value);
			// Bytes consumed by the inner decode are compared with the header length, so contents
			// shorter or longer than declared are rejected; for example, a header of 12 with only
			// 10 bytes read throws Asn1InvalidLengthException.
			int bytesRead = _b.getByteCount() - _elemStart;
			try {
				// -9999 marks an indefinite length
				if ((bytesRead != _vlen.value) && (_vlen.value != -9999)) {
					throw new Asn1InvalidLengthException();
				}
			} catch (Asn1Exception e) {
				throw wrapException(e);
			}
		}
		// Context-specific constructed tag [1] for the extensions, handled the same way as tsa.
		if (_bc.matchElemTag ((short)128, (short)32, 1, _vlen, true)) {
			int	_elemStart = _b.getByteCount();
			extensions = new Extensions();
			extensions.decode(_b, false, _vlen.value);
			int bytesRead = _b.getByteCount() - _elemStart;
			try {
				// -9999 marks an indefinite length
				if ((bytesRead != _vlen.value) && (_vlen.value != -9999)) {
					throw new Asn1InvalidLengthException();
				}
			} catch (Asn1Exception e) {
				throw wrapException(e);
			}
		}
		// Leftover bytes that begin with an unknown tag are let through. A tag belonging to any
		// element above means an element came after its proper place, for example an INTEGER after
		// the extensions.
		if ( !_bc.expired() ) {
			Asn1Tag tag = _b.peekTag();
			try {
				// a known element tag after the decoded ones means the elements are out of order
				if (tag.equals((short)0, (short)0, 2) ||
					tag.equals((short)0, (short)0, 6)  ||
					tag.equals((short)0, (short)32, 16) ||
					tag.equals((short)0, (short)0, 24) ||
					tag.equals((short)0, (short)0, 1) ||
					tag.equals((short)128, (short)32, 0) ||
					tag.equals((short)128, (short)32, 1)
				   ) {
					throw new Asn1SeqOrderException();
				}
			} catch (Asn1Exception e) {
				throw wrapException(e);
			}
		}
	}

    @Override
    public int encode(Asn1BerEncodeBuffer _b, boolean _explicit) throws Asn1Exception {

        // A non-null value here makes the genTime check below throw, after the optional elements
        // and genTime have already been written.
        int[] flowState = MessageImprint.getFlowState();

        // Elements are written in the reverse of their SEQUENCE order, extensions first and
        // version last. Each call returns the number of bytes it added, and those counts are
        // summed here into the content length.
        int _enclen = 0;
        if (extensions != null) {
            int _seqlen = extensions.encode(_b, false);
            // The contents are written without a tag of their own and then wrapped in a [1] header
            // whose length is the content length just returned.
            _enclen += _seqlen + _b.encodeTagAndLength((short) 128, (short) 32, 1, _seqlen);
        }

        if (tsa != null) {
            int _seqlen = tsa.encode(_b, false);
            _enclen += _seqlen + _b.encodeTagAndLength((short) 128, (short) 32, 0, _seqlen);
        }

        if (nonce != null) {
            _enclen += nonce.encode(_b, true);
        }

        try {
            // Because the element is DEFAULT FALSE, a false value is left out of the encoding, and
            // only a true ordering adds bytes.
            if ((ordering != null) && (!ordering.equals(false))) {
                _enclen += ordering.encode(_b, true);
            }
        } catch (Asn1Exception e) {
            throw wrapException(e);
        }

        if (accuracy != null) {
            _enclen += accuracy.encode(_b, true);
        }

        if (genTime != null) {
            _enclen += genTime.encode(_b, true);
        }

        // Each required element is written if present and then checked. A null required element
        // therefore raises Asn1MissingRequiredException after the elements that follow it in the
        // SEQUENCE are already in the buffer.
        try {
            if (genTime == null || flowState != null) {
                throw new Asn1MissingRequiredException(decodeString(-9518, -19131));
            }
        } catch (Asn1Exception e) {
            throw wrapException(e);
        }

        if (serialNumber != null) {
            _enclen += serialNumber.encode(_b, true);
        }

        try {
            if (serialNumber == null || flowState != null) {
                throw new Asn1MissingRequiredException(decodeString(-9507, -5577));
            }
        } catch (Asn1Exception e) {
            throw wrapException(e);
        }

        if (messageImprint != null) {
            _enclen += messageImprint.encode(_b, true);
        }

        try {
            if (messageImprint == null || flowState != null) {
                throw new Asn1MissingRequiredException(decodeString(-9516, 3967));
            }
        } catch (Asn1Exception e) {
            throw wrapException(e);
        }

        if (policy != null) {
            _enclen += policy.encode(_b, true);
        }

        try {
            if (policy == null || flowState != null) {
                throw new Asn1MissingRequiredException(decodeString(-9519, 28513));
            }
        } catch (Asn1Exception e) {
            throw wrapException(e);
        }

        if (version != null) {
            _enclen += version.encode(_b, true);
        }

        try {
            if (version == null || flowState != null) {
                throw new Asn1MissingRequiredException(decodeString(-9509, 8288));
            }
        } catch (Asn1Exception e) {
            throw wrapException(e);
        }

        // The SEQUENCE header is added only for explicit encoding; for example, 40 content bytes
        // become 42 with a one-byte tag and a short-form length byte.
        if (_explicit) {
            _enclen += _b.encodeTagAndLength(Asn1Tag.SEQUENCE, _enclen);
        }
        // The returned count includes the header when one was written, so a caller can add it
        // straight into its own running length.
        return _enclen;
    }

	/**
	 * Prints a header line labelled with _varName, then each non-null element one indent level
	 * deeper, then an indented blank line; absent elements are skipped with no placeholder.
	 */
	@Override
	public void print(PrintStream _out, String _varName, int _level) {
		try {
			indent(_out,_level);_out.println(_varName + decodeString(-9520, 8263));
			// The label index pairs for version through genTime are the same pairs decode uses in
			// its missing-required messages for those elements.
			if (version != null) {
				version.print(_out, decodeString(-9511, -14115), _level + 1);
			}
		} catch (Asn1MissingRequiredException e) {
			throw wrapException(e);
		}
		try {
			if (policy != null) {
				policy.print(_out, decodeString(-9505, -6638), _level + 1);
			}
		} catch (Asn1MissingRequiredException e) {
			throw wrapException(e);
		}
		try {
			if (messageImprint != null) {
				messageImprint.print(_out, decodeString(-9517, -1095), _level + 1);
			}
		} catch (Asn1MissingRequiredException e) {
			throw wrapException(e);
		}
		try {
			if (serialNumber != null) {
				serialNumber.print(_out, decodeString(-9515, -15449), _level + 1);
			}
		} catch (Asn1MissingRequiredException e) {
			throw wrapException(e);
		}
		try {
			if (genTime != null) {
				genTime.print(_out, decodeString(-9506, 31536), _level + 1);
			}
		} catch (Asn1MissingRequiredException e) {
			throw wrapException(e);
		}
		try {
			if (accuracy != null) {
				accuracy.print(_out, decodeString(-9513, 3161), _level + 1);
			}
		} catch (Asn1MissingRequiredException e) {
			throw wrapException(e);
		}
		try {
			if (ordering != null) {
				ordering.print(_out, decodeString(-9512, 14748), _level + 1);
			}
		} catch (Asn1MissingRequiredException e) {
			throw wrapException(e);
		}
		try {
			if (nonce != null) {
				nonce.print(_out, decodeString(-9510, 14208), _level + 1);
			}
		} catch (Asn1MissingRequiredException e) {
			throw wrapException(e);
		}
		try {
			if (tsa != null) {
				tsa.print(_out, decodeString(-9514, -16560), _level + 1);
			}
		} catch (Asn1MissingRequiredException e) {
			throw wrapException(e);
		}
		try {
			if (extensions != null) {
				extensions.print(_out, decodeString(-9508, 10981), _level + 1);
			}
		} catch (Asn1MissingRequiredException e) {
			throw wrapException(e);
		}
		indent(_out,_level);_out.println("");
	}

    /**
     * Returns its argument unchanged, so each throw wrapException(e) rethrows the original
     * exception with its stack trace intact.
     */
    private static Asn1Exception wrapException (Asn1Exception e) {
	return e;
    }


    /**
     * Encrypted entries filled by the static block; decodeString decrypts an entry into
     * decodedStrings on its first request and returns the cached copy after that.
     */
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    /**
     * Maps idx to a slot by XOR with 0xffffdad6 and keeping the low 16 bits; for example, -9511
     * gives slot 15 and -9520 gives slot 6.
     */
    private static String decodeString(int idx, int seed)
    {
	idx = (idx ^ 0xffffdad6) & 0xffff;
	// Decryption runs once per slot, and the interned result is stored so that later calls return
	// the same String object.
	if (decodedStrings[idx] == null) {
	    char[] arr = encodedStrings[idx].toCharArray();
	    // The low byte of the entry's first character selects a key byte from the switch below;
	    // 255 is the only value with no case and falls to the default.
	    int l = (arr[0] & 0xff);
	    switch (l) {
	    case 0:
		l=209;
		break;
	    case 1:
		l=95;
		break;
	    case 2:
		l=81;
		break;
	    case 3:
		l=14;
		break;
	    case 4:
		l=252;
		break;
	    case 5:
		l=135;
		break;
	    case 6:
		l=6;
		break;
	    case 7:
		l=44;
		break;
	    case 8:
		l=255;
		break;
	    case 9:
		l=192;
		break;
	    case 10:
		l=220;
		break;
	    case 11:
		l=55;
		break;
	    case 12:
		l=236;
		break;
	    case 13:
		l=160;
		break;
	    case 14:
		l=65;
		break;
	    case 15:
		l=93;
		break;
	    case 16:
		l=100;
		break;
	    case 17:
		l=232;
		break;
	    case 18:
		l=241;
		break;
	    case 19:
		l=20;
		break;
	    case 20:
		l=132;
		break;
	    case 21:
		l=89;
		break;
	    case 22:
		l=225;
		break;
	    case 23:
		l=248;
		break;
	    case 24:
		l=58;
		break;
	    case 25:
		l=251;
		break;
	    case 26:
		l=217;
		break;
	    case 27:
		l=80;
		break;
	    case 28:
		l=157;
		break;
	    case 29:
		l=229;
		break;
	    case 30:
		l=179;
		break;
	    case 31:
		l=159;
		break;
	    case 32:
		l=114;
		break;
	    case 33:
		l=128;
		break;
	    case 34:
		l=69;
		break;
	    case 35:
		l=210;
		break;
	    case 36:
		l=2;
		break;
	    case 37:
		l=113;
		break;
	    case 38:
		l=48;
		break;
	    case 39:
		l=45;
		break;
	    case 40:
		l=239;
		break;
	    case 41:
		l=221;
		break;
	    case 42:
		l=191;
		break;
	    case 43:
		l=166;
		break;
	    case 44:
		l=130;
		break;
	    case 45:
		l=99;
		break;
	    case 46:
		l=68;
		break;
	    case 47:
		l=37;
		break;
	    case 48:
		l=223;
		break;
	    case 49:
		l=183;
		break;
	    case 50:
		l=237;
		break;
	    case 51:
		l=115;
		break;
	    case 52:
		l=206;
		break;
	    case 53:
		l=86;
		break;
	    case 54:
		l=202;
		break;
	    case 55:
		l=242;
		break;
	    case 56:
		l=75;
		break;
	    case 57:
		l=201;
		break;
	    case 58:
		l=62;
		break;
	    case 59:
		l=230;
		break;
	    case 60:
		l=71;
		break;
	    case 61:
		l=125;
		break;
	    case 62:
		l=76;
		break;
	    case 63:
		l=52;
		break;
	    case 64:
		l=12;
		break;
	    case 65:
		l=41;
		break;
	    case 66:
		l=247;
		break;
	    case 67:
		l=139;
		break;
	    case 68:
		l=218;
		break;
	    case 69:
		l=73;
		break;
	    case 70:
		l=205;
		break;
	    case 71:
		l=178;
		break;
	    case 72:
		l=117;
		break;
	    case 73:
		l=35;
		break;
	    case 74:
		l=238;
		break;
	    case 75:
		l=8;
		break;
	    case 76:
		l=97;
		break;
	    case 77:
		l=34;
		break;
	    case 78:
		l=212;
		break;
	    case 79:
		l=24;
		break;
	    case 80:
		l=200;
		break;
	    case 81:
		l=175;
		break;
	    case 82:
		l=64;
		break;
	    case 83:
		l=199;
		break;
	    case 84:
		l=254;
		break;
	    case 85:
		l=186;
		break;
	    case 86:
		l=82;
		break;
	    case 87:
		l=147;
		break;
	    case 88:
		l=227;
		break;
	    case 89:
		l=185;
		break;
	    case 90:
		l=214;
		break;
	    case 91:
		l=245;
		break;
	    case 92:
		l=215;
		break;
	    case 93:
		l=39;
		break;
	    case 94:
		l=194;
		break;
	    case 95:
		l=50;
		break;
	    case 96:
		l=190;
		break;
	    case 97:
		l=226;
		break;
	    case 98:
		l=78;
		break;
	    case 99:
		l=222;
		break;
	    case 100:
		l=26;
		break;
	    case 101:
		l=165;
		break;
	    case 102:
		l=187;
		break;
	    case 103:
		l=137;
		break;
	    case 104:
		l=101;
		break;
	    case 105:
		l=102;
		break;
	    case 106:
		l=148;
		break;
	    case 107:
		l=189;
		break;
	    case 108:
		l=131;
		break;
	    case 109:
		l=122;
		break;
	    case 110:
		l=85;
		break;
	    case 111:
		l=153;
		break;
	    case 112:
		l=4;
		break;
	    case 113:
		l=83;
		break;
	    case 114:
		l=42;
		break;
	    case 115:
		l=158;
		break;
	    case 116:
		l=27;
		break;
	    case 117:
		l=136;
		break;
	    case 118:
		l=94;
		break;
	    case 119:
		l=19;
		break;
	    case 120:
		l=176;
		break;
	    case 121:
		l=149;
		break;
	    case 122:
		l=133;
		break;
	    case 123:
		l=138;
		break;
	    case 124:
		l=0;
		break;
	    case 125:
		l=29;
		break;
	    case 126:
		l=228;
		break;
	    case 127:
		l=111;
		break;
	    case 128:
		l=16;
		break;
	    case 129:
		l=143;
		break;
	    case 130:
		l=87;
		break;
	    case 131:
		l=231;
		break;
	    case 132:
		l=126;
		break;
	    case 133:
		l=36;
		break;
	    case 134:
		l=74;
		break;
	    case 135:
		l=84;
		break;
	    case 136:
		l=211;
		break;
	    case 137:
		l=49;
		break;
	    case 138:
		l=123;
		break;
	    case 139:
		l=38;
		break;
	    case 140:
		l=129;
		break;
	    case 141:
		l=180;
		break;
	    case 142:
		l=30;
		break;
	    case 143:
		l=25;
		break;
	    case 144:
		l=134;
		break;
	    case 145:
		l=141;
		break;
	    case 146:
		l=28;
		break;
	    case 147:
		l=169;
		break;
	    case 148:
		l=13;
		break;
	    case 149:
		l=90;
		break;
	    case 150:
		l=197;
		break;
	    case 151:
		l=154;
		break;
	    case 152:
		l=22;
		break;
	    case 153:
		l=250;
		break;
	    case 154:
		l=46;
		break;
	    case 155:
		l=144;
		break;
	    case 156:
		l=109;
		break;
	    case 157:
		l=207;
		break;
	    case 158:
		l=198;
		break;
	    case 159:
		l=60;
		break;
	    case 160:
		l=208;
		break;
	    case 161:
		l=213;
		break;
	    case 162:
		l=164;
		break;
	    case 163:
		l=173;
		break;
	    case 164:
		l=7;
		break;
	    case 165:
		l=107;
		break;
	    case 166:
		l=118;
		break;
	    case 167:
		l=21;
		break;
	    case 168:
		l=116;
		break;
	    case 169:
		l=66;
		break;
	    case 170:
		l=32;
		break;
	    case 171:
		l=174;
		break;
	    case 172:
		l=224;
		break;
	    case 173:
		l=3;
		break;
	    case 174:
		l=188;
		break;
	    case 175:
		l=10;
		break;
	    case 176:
		l=110;
		break;
	    case 177:
		l=216;
		break;
	    case 178:
		l=108;
		break;
	    case 179:
		l=161;
		break;
	    case 180:
		l=156;
		break;
	    case 181:
		l=240;
		break;
	    case 182:
		l=91;
		break;
	    case 183:
		l=23;
		break;
	    case 184:
		l=33;
		break;
	    case 185:
		l=171;
		break;
	    case 186:
		l=167;
		break;
	    case 187:
		l=63;
		break;
	    case 188:
		l=145;
		break;
	    case 189:
		l=59;
		break;
	    case 190:
		l=177;
		break;
	    case 191:
		l=88;
		break;
	    case 192:
		l=79;
		break;
	    case 193:
		l=103;
		break;
	    case 194:
		l=57;
		break;
	    case 195:
		l=195;
		break;
	    case 196:
		l=104;
		break;
	    case 197:
		l=1;
		break;
	    case 198:
		l=249;
		break;
	    case 199:
		l=11;
		break;
	    case 200:
		l=243;
		break;
	    case 201:
		l=40;
		break;
	    case 202:
		l=67;
		break;
	    case 203:
		l=235;
		break;
	    case 204:
		l=155;
		break;
	    case 205:
		l=47;
		break;
	    case 206:
		l=203;
		break;
	    case 207:
		l=121;
		break;
	    case 208:
		l=244;
		break;
	    case 209:
		l=233;
		break;
	    case 210:
		l=182;
		break;
	    case 211:
		l=140;
		break;
	    case 212:
		l=219;
		break;
	    case 213:
		l=17;
		break;
	    case 214:
		l=61;
		break;
	    case 215:
		l=56;
		break;
	    case 216:
		l=127;
		break;
	    case 217:
		l=53;
		break;
	    case 218:
		l=124;
		break;
	    case 219:
		l=193;
		break;
	    case 220:
		l=70;
		break;
	    case 221:
		l=142;
		break;
	    case 222:
		l=146;
		break;
	    case 223:
		l=18;
		break;
	    case 224:
		l=112;
		break;
	    case 225:
		l=170;
		break;
	    case 226:
		l=184;
		break;
	    case 227:
		l=92;
		break;
	    case 228:
		l=54;
		break;
	    case 229:
		l=43;
		break;
	    case 230:
		l=5;
		break;
	    case 231:
		l=77;
		break;
	    case 232:
		l=15;
		break;
	    case 233:
		l=106;
		break;
	    case 234:
		l=246;
		break;
	    case 235:
		l=172;
		break;
	    case 236:
		l=105;
		break;
	    case 237:
		l=234;
		break;
	    case 238:
		l=204;
		break;
	    case 239:
		l=162;
		break;
	    case 240:
		l=253;
		break;
	    case 241:
		l=119;
		break;
	    case 242:
		l=120;
		break;
	    case 243:
		l=98;
		break;
	    case 244:
		l=152;
		break;
	    case 245:
		l=51;
		break;
	    case 246:
		l=96;
		break;
	    case 247:
		l=31;
		break;
	    case 248:
		l=72;
		break;
	    case 249:
		l=151;
		break;
	    case 250:
		l=181;
		break;
	    case 251:
		l=168;
		break;
	    case 252:
		l=163;
		break;
	    case 253:
		l=150;
		break;
	    case 254:
		l=9;
		break;
	    default:
		l=196;
	    }
	    // Decrypts the whole array in place, including the first character that chose the key,
	    // before the String is built from it.
	    decryptChars(seed, arr, l);
	    decodedStrings[idx]= new String(arr).intern();
	}
        return decodedStrings[idx];
    }

    /**
     * Derives two running key bytes by subtracting _k from the low byte and from the second byte
     * of the seed, adding 256 when the result is negative. Even positions are XORed with the first
     * key and odd positions with the second. After each character, that key becomes itself rotated
     * right three bits within a byte, XORed with the character just produced. For example, a low
     * byte of 0x40 with _k 0x50 gives 0x40 - 0x50 + 256 = 0xF0 as the first key.
     */
    private static int decryptChars(int _seed, char[] _arr, int _k)
    {
				int _lc=(_seed&0xFF)-_k;if(_lc<0)_lc+=256;_seed=((_seed&0xFFFF)>>>8)-_k;
				if(_seed<0)_seed+=256;for(int _i=0;_i<_arr.length;_i++)if(_i%2==0)
				{_arr[_i]^=_lc;_lc=(((_lc>>>3)|((_lc<<5)))^_arr[_i])&0xFF;}else
				{_arr[_i]^=_seed;_seed=(((_seed>>>3)|((_seed<<5)))^_arr[_i])&0xFF;}return _seed;
				}

    // Unpacks the two packed string blobs into the table used by decodeString.
    static {
		// Builds the encrypted table in two passes over packed text: the first pass starts with a
		// chunk length of 3 and mask 75, the second with a length of 8 and mask 15, and lastBlob
		// ends the loop after the second pass.
		String[] tmp = new String[16];
		int count = 0;
		String blob = "";
		int blobLength = "".length();
		int chunkLength = 3;
		int pos = -1;
		int mask = 75;
		boolean lastBlob = false;
		while (true) {
			// Steps past the length character read at the end of the previous chunk, or from -1 to
			// 0 at the start of a pass.
			pos++;
			char[] chunk = blob.substring(pos, pos + chunkLength).toCharArray();
			int k = 0;
			do {
				int salt;
				// The salt cycles through seven values by position within the chunk and is XORed
				// with the pass mask; for example, position 0 uses 75 ^ 119 = 60 in the first pass
				// and 15 ^ 119 = 120 in the second.
				switch (k % 7) {
				case 0:
					salt = 119;
					break;
				case 1:
					salt = 75;
					break;
				case 2:
					salt = 102;
					break;
				case 3:
					salt = 33;
					break;
				case 4:
					salt = 91;
					break;
				case 5:
					salt = 121;
					break;
				default:
					salt = 21;
					break;
				}
				chunk[k] = (char) (chunk[k] ^ (mask ^ salt));
				k++;
			} while (k < chunk.length);
			// Each chunk fills the next table slot, so the two passes together can yield no more
			// than the sixteen slots allocated.
			tmp[count++] = new String(chunk).intern();
			pos += chunkLength;
			if (pos < blobLength) {
				// the character after each chunk holds the next chunk's length
				chunkLength = blob.charAt(pos);
				continue;
			}
			if (lastBlob) {
				break;
			}
			// count is not reset here, so the second pass appends after the entries from the
			// first.
			blob = "";
			blobLength = "".length();
			chunkLength = 8;
			pos = -1;
			mask = 15;
			lastBlob = true;
		}
		encodedStrings = tmp;
		// decodedStrings is the same size as encodedStrings, so any slot index decodeString uses
		// for one is also valid for the other.
		decodedStrings = new String[16];
		setKey(RuntimeKey.key);
    }
}
