package tr.gov.norverix.uekae.esya.asn.attrcert;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1BigInteger;
import com.objsys.asn1j.runtime.Asn1BitString;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;
import java.io.PrintStream;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.asn.x509.AlgorithmIdentifier;
import tr.gov.norverix.uekae.esya.asn.x509.Extensions;

public class AttributeCertificateInfo extends Asn1Type {
	private static final long serialVersionUID = 55L;
	public AttCertVersion version;
	public Holder holder;
	public Asn1BigInteger serialNumber;
	public AttCertValidityPeriod attrCertValidityPeriod;
	public Asn1BitString issuerUniqueID;
	public Extensions extensions;
	public _SeqOfAttribute attributes;
	public AttCertIssuer issuer;
	public AlgorithmIdentifier signature;

	private static final String[] STRING_TABLE;
	private static final String[] STRING_CACHE;

	// unpacks the encoded string table used by decodeString
	static {
		String[] decoded = new String[17];
		int count = 0;
		String packed = "";
		int packedLength = ""
				.length();
		char partLength = '\u0006';
		int pos = -1;
		int key = 41;
		boolean secondPart = false;
		while (true) {
			pos++;
			char[] cs = packed.substring(pos, pos + partLength).toCharArray();
			int i = 0;
			do {
				cs[i] = (char) (cs[i] ^ (key ^ (i % 7 == 0 ? 17 :
									(i % 7 == 1 ? 42 :
									(i % 7 == 2 ? 121 :
									(i % 7 == 3 ? 106 :
									(i % 7 == 4 ? 72 :
									(i % 7 == 5 ? 59 : 31))))))));
				i++;
			} while (i < cs.length);
			decoded[count++] = new String(cs).intern();
			if ((pos += partLength) < packedLength) {
				partLength = packed.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			packed = "";
			packedLength = ""
					.length();
			partLength = '\t';
			pos = -1;
			key = 99;
			secondPart = true;
		}
		STRING_TABLE = decoded;
		STRING_CACHE = new String[17];
		setKey(RuntimeKey.KEY);
	}

	public AttributeCertificateInfo () {
		init ();
	}

	public AttributeCertificateInfo (AttCertVersion version_,
			Holder holder_,
			AttCertIssuer issuer_,
			AlgorithmIdentifier signature_,
			Asn1BigInteger serialNumber_,
			AttCertValidityPeriod attrCertValidityPeriod_,
			_SeqOfAttribute attributes_,
			Asn1BitString issuerUniqueID_,
			Extensions extensions_) {
		version = version_;
		holder = holder_;
		serialNumber = serialNumber_;
		attrCertValidityPeriod = attrCertValidityPeriod_;
		issuerUniqueID = issuerUniqueID_;
		extensions = extensions_;
		attributes = attributes_;
		issuer = issuer_;
		signature = signature_;
	}

	public AttributeCertificateInfo (AttCertVersion version_,
			Holder holder_,
			AttCertIssuer issuer_,
			AlgorithmIdentifier signature_,
			Asn1BigInteger serialNumber_,
			AttCertValidityPeriod attrCertValidityPeriod_,
			_SeqOfAttribute attributes_) {
		version = version_;
		holder = holder_;
		serialNumber = serialNumber_;
		attrCertValidityPeriod = attrCertValidityPeriod_;
		attributes = attributes_;
		issuer = issuer_;
		signature = signature_;
	}

	public AttributeCertificateInfo (
			long version_,
			Holder holder_,
			AttCertIssuer issuer_,
			AlgorithmIdentifier signature_,
			Asn1BigInteger serialNumber_,
			AttCertValidityPeriod attrCertValidityPeriod_,
			_SeqOfAttribute attributes_,
			Asn1BitString issuerUniqueID_,
			Extensions extensions_) {
		version = new AttCertVersion(version_);
		holder = holder_;
		serialNumber = serialNumber_;
		attrCertValidityPeriod = attrCertValidityPeriod_;
		issuerUniqueID = issuerUniqueID_;
		extensions = extensions_;
		attributes = attributes_;
		issuer = issuer_;
		signature = signature_;
	}

	public AttributeCertificateInfo (
			long version_,
			Holder holder_,
			AttCertIssuer issuer_,
			AlgorithmIdentifier signature_,
			Asn1BigInteger serialNumber_,
			AttCertValidityPeriod attrCertValidityPeriod_,
			_SeqOfAttribute attributes_) {
		version = new AttCertVersion(version_);
		holder = holder_;
		serialNumber = serialNumber_;
		attrCertValidityPeriod = attrCertValidityPeriod_;
		attributes = attributes_;
		issuer = issuer_;
		signature = signature_;
	}

	public void init () {
		version = null;
		holder = null;
		serialNumber = null;
		attrCertValidityPeriod = null;
		issuerUniqueID = null;
		extensions = null;
		attributes = null;
		issuer = null;
		signature = null;
	}

	@Override
	public void decode (Asn1BerDecodeBuffer buffer, boolean explicit, int implLen)
		throws Asn1Exception, IOException {
		// flag from IssuerSerial; when clear, a required element is reported missing right after it is decoded
		boolean flag = IssuerSerial.decodeFlag();
		int seqLen;

		try {
			seqLen = explicit ? matchTag (buffer, Asn1Tag.SEQUENCE) : implLen;
		}
		catch(Asn1Exception ex) {
			throw wrapException(ex);
		}

		init();

		Asn1BerDecodeContext context = new Asn1BerDecodeContext (buffer, seqLen);

		IntHolder lenHolder = new IntHolder();

		try {
			if (!context.matchElemTag ((short)0, (short)0, 2, lenHolder, false)) {
				throw new Asn1MissingRequiredException (buffer, decodeString(-2630, -4083));
			}
			version = new AttCertVersion ();
			version.decode (buffer, true, lenHolder.value);
		}
		catch(Asn1Exception ex) {
			throw wrapException(ex);
		}
		if (!flag) {
			BaseASNWrapper.applyWrappers(new BaseASNWrapper[2]);
			throw new Asn1MissingRequiredException (buffer, decodeString(-2630, -4083));
		}

		try {
			if (!context.matchElemTag ((short)0, (short)32, 16, lenHolder, false)) {
				throw new Asn1MissingRequiredException (buffer, decodeString(-2626, 11152));
			}
			holder = new Holder ();
			holder.decode (buffer, true, lenHolder.value);
		}
		catch(Asn1Exception ex) {
			throw wrapException(ex);
		}
		if (!flag) {
			throw new Asn1MissingRequiredException (buffer, decodeString(-2626, 11152));
		}

		if (context.expired()) {
			throw new Asn1MissingRequiredException (buffer, decodeString(-2633, 6275));
		}
		Asn1Tag tmpTag = buffer.peekTag();
		if (!tmpTag.equals((short)0, (short)32, 16) && !tmpTag.equals((short)128, (short)32, 0)) {
			throw new Asn1MissingRequiredException (buffer, decodeString(-2632, -9958));
		}
		try {
			issuer = new AttCertIssuer ();
			issuer.decode (buffer, true, lenHolder.value);
		}
		catch(Asn1Exception ex) {
			throw wrapException(ex);
		}
		if (!flag) {
			throw new Asn1MissingRequiredException (buffer, decodeString(-2632, -9958));
		}

		try {
			if (!context.matchElemTag ((short)0, (short)32, 16, lenHolder, false)) {
				throw new Asn1MissingRequiredException (buffer, decodeString(-2627, 17257));
			}
			signature = new AlgorithmIdentifier ();
			signature.decode (buffer, true, lenHolder.value);
		}
		catch(Asn1Exception ex) {
			throw wrapException(ex);
		}
		if (!flag) {
			throw new Asn1MissingRequiredException (buffer, decodeString(-2627, 17257));
		}

		try {
			if (!context.matchElemTag ((short)0, (short)0, 2, lenHolder, false)) {
				throw new Asn1MissingRequiredException (buffer, decodeString(-2635, 18440));
			}
			serialNumber = new Asn1BigInteger ();
			serialNumber.decode (buffer, true, lenHolder.value);
		}
		catch(Asn1Exception ex) {
			throw wrapException(ex);
		}
		if (!flag) {
			throw new Asn1MissingRequiredException (buffer, decodeString(-2635, 18440));
		}

		try {
			if (!context.matchElemTag ((short)0, (short)32, 16, lenHolder, false)) {
				throw new Asn1MissingRequiredException (buffer, decodeString(-2640, 8959));
			}
			attrCertValidityPeriod = new AttCertValidityPeriod ();
			attrCertValidityPeriod.decode (buffer, true, lenHolder.value);
		}
		catch(Asn1Exception ex) {
			throw wrapException(ex);
		}
		if (!flag) {
			throw new Asn1MissingRequiredException (buffer, decodeString(-2640, 8959));
		}

		try {
			if (!context.matchElemTag ((short)0, (short)32, 16, lenHolder, false)) {
				throw new Asn1MissingRequiredException (buffer, decodeString(-2639, -28705));
			}
			attributes = new _SeqOfAttribute ();
			attributes.decode (buffer, true, lenHolder.value);
		}
		catch(Asn1Exception ex) {
			throw wrapException(ex);
		}
		if (!flag) {
			throw new Asn1MissingRequiredException (buffer, decodeString(-2639, -28705));
		}

		try {
			if (context.matchElemTag ((short)0, (short)0, 3, lenHolder, false)) {
				issuerUniqueID = new Asn1BitString ();
				issuerUniqueID.decode (buffer, true, lenHolder.value);
			}
		}
		catch(Asn1Exception ex) {
			throw wrapException(ex);
		}

		try {
			if (context.matchElemTag ((short)0, (short)32, 16, lenHolder, false)) {
				extensions = new Extensions ();
				extensions.decode (buffer, true, lenHolder.value);
			}
		}
		catch(Asn1Exception ex) {
			throw wrapException(ex);
		}

		if (!context.expired()) {
			tmpTag = buffer.peekTag();
			if (tmpTag.equals((short)0, (short)0, 2) ||
				tmpTag.equals((short)0, (short)32, 16) ||
				tmpTag.equals((short)0, (short)0, 3)) {
				throw new Asn1SeqOrderException ();
			}
		}
	}

	@Override
	public int encode (Asn1BerEncodeBuffer buffer, boolean explicit)
		throws Asn1Exception
	{
		int totalLen = 0;
		// flag from IssuerSerial; when set, a required element is reported missing right after it is encoded
		boolean flag = IssuerSerial.encodeFlag();

		if(extensions != null) {
			totalLen += extensions.encode (buffer, true);
		}
		if(issuerUniqueID != null) {
			totalLen += issuerUniqueID.encode (buffer, true);
		}
		if(attributes == null) {
			throw new Asn1MissingRequiredException(decodeString(-2631, 10099));
		}
		totalLen += attributes.encode (buffer, true);
		if(flag) {
			throw new Asn1MissingRequiredException(decodeString(-2631, 10099));
		}
		if(attrCertValidityPeriod == null) {
			throw new Asn1MissingRequiredException(decodeString(-2654, -1573));
		}
		totalLen += attrCertValidityPeriod.encode (buffer, true);
		if(flag) {
			throw new Asn1MissingRequiredException(decodeString(-2654, -1573));
		}
		if(serialNumber == null) {
			throw new Asn1MissingRequiredException(decodeString(-2637, -27349));
		}
		totalLen += serialNumber.encode (buffer, true);
		if(flag) {
			throw new Asn1MissingRequiredException(decodeString(-2637, -27349));
		}
		if(signature == null) {
			throw new Asn1MissingRequiredException(decodeString(-2636, 30402));
		}
		totalLen += signature.encode (buffer, true);
		if(flag) {
			throw new Asn1MissingRequiredException(decodeString(-2636, 30402));
		}
		if(issuer == null) {
			throw new Asn1MissingRequiredException(decodeString(-2633, 6275));
		}
		totalLen += issuer.encode (buffer, true);
		if(flag) {
			throw new Asn1MissingRequiredException(decodeString(-2633, 6275));
		}
		if(holder == null) {
			throw new Asn1MissingRequiredException(decodeString(-2638, -28677));
		}
		totalLen += holder.encode (buffer, true);
		if(flag) {
			throw new Asn1MissingRequiredException(decodeString(-2638, -28677));
		}
		if(version == null) {
			throw new Asn1MissingRequiredException(decodeString(-2625, 6404));
		}
		totalLen += version.encode (buffer, true);
		if(flag) {
			throw new Asn1MissingRequiredException(decodeString(-2625, 6404));
		}

		if(explicit){
			totalLen += buffer.encodeTagAndLength (Asn1Tag.SEQUENCE, totalLen);
		}
		return totalLen;
	}

	@Override
	public void print (PrintStream _out,
				String _varName,
				int _level)
	{
		indent(_out, _level);
		_out.println(_varName + decodeString(-2629, 10126));
		if (version != null) {
			version.print(_out, decodeString(-2625, 6404), _level+1);
		}
		if (holder != null) {
			holder.print(_out, decodeString(-2638, -28677), _level+1);
		}
		if(issuer!=null){
			issuer.print(_out,decodeString(-2633, 6275),_level+1);
		}
		if(signature!=null){
			signature.print(_out,decodeString(-2636, 30402),_level+1);
		}
		if (serialNumber != null) {
			serialNumber.print(_out, decodeString(-2637, -27349), _level+1);
		}
		if (attrCertValidityPeriod != null) {
			attrCertValidityPeriod.print(_out, decodeString(-2654, -1573), _level+1);
		}
		if (attributes != null) {
			attributes.print(_out, decodeString(-2631, 10099), _level+1);
		}
		if(issuerUniqueID != null) {
			issuerUniqueID.print (
				_out, decodeString(-2634, 22319), _level+1);
		}
		if(extensions != null) {
			extensions.print (
				_out, decodeString(-2628, 5616), _level+1);
		}
		indent(_out, _level);
		_out.println("");
	}

	private static Asn1Exception wrapException(Asn1Exception ex){
		return ex;
	}

	private static String decodeString(int id, int seed) {
		int index = (id ^ 0xfffff5b2) & 0xffff;
		if (STRING_CACHE[index] == null)
		{
			char[] cs = STRING_TABLE[index].toCharArray();
			int shift;
			switch (cs[0] & 0xff) {
				case 0: shift = 179; break;
				case 1: shift = 246; break;
				case 2: shift = 150; break;
				case 3: shift = 240; break;
				case 4: shift = 101; break;
				case 5: shift = 114; break;
				case 6: shift = 100; break;
				case 7: shift = 63; break;
				case 8: shift = 251; break;
				case 9: shift = 127; break;
				case 10: shift = 141; break;
				case 11: shift = 87; break;
				case 12: shift = 65; break;
				case 13: shift = 238; break;
				case 14: shift = 248; break;
				case 15: shift = 54; break;
				case 16: shift = 241; break;
				case 17: shift = 201; break;
				case 18: shift = 180; break;
				case 19: shift = 88; break;
				case 20: shift = 112; break;
				case 21: shift = 103; break;
				case 22: shift = 104; break;
				case 23: shift = 159; break;
				case 24: shift = 173; break;
				case 25: shift = 189; break;
				case 26: shift = 15; break;
				case 27: shift = 219; break;
				case 28: shift = 56; break;
				case 29: shift = 27; break;
				case 30: shift = 227; break;
				case 31: shift = 75; break;
				case 32: shift = 105; break;
				case 33: shift = 157; break;
				case 34: shift = 222; break;
				case 35: shift = 35; break;
				case 36: shift = 152; break;
				case 37: shift = 107; break;
				case 38: shift = 109; break;
				case 39: shift = 34; break;
				case 40: shift = 232; break;
				case 41: shift = 244; break;
				case 42: shift = 61; break;
				case 43: shift = 97; break;
				case 44: shift = 143; break;
				case 45: shift = 47; break;
				case 46: shift = 172; break;
				case 47: shift = 181; break;
				case 48: shift = 226; break;
				case 49: shift = 5; break;
				case 50: shift = 136; break;
				case 51: shift = 199; break;
				case 52: shift = 37; break;
				case 53: shift = 216; break;
				case 54: shift = 82; break;
				case 55: shift = 154; break;
				case 56: shift = 206; break;
				case 57: shift = 236; break;
				case 58: shift = 230; break;
				case 59: shift = 126; break;
				case 60: shift = 205; break;
				case 61: shift = 197; break;
				case 62: shift = 91; break;
				case 63: shift = 204; break;
				case 64: shift = 132; break;
				case 65: shift = 96; break;
				case 66: shift = 155; break;
				case 67: shift = 99; break;
				case 68: shift = 74; break;
				case 69: shift = 162; break;
				case 70: shift = 253; break;
				case 71: shift = 13; break;
				case 72: shift = 215; break;
				case 73: shift = 245; break;
				case 74: shift = 196; break;
				case 75: shift = 41; break;
				case 76: shift = 137; break;
				case 77: shift = 43; break;
				case 78: shift = 217; break;
				case 79: shift = 221; break;
				case 80: shift = 123; break;
				case 81: shift = 73; break;
				case 82: shift = 81; break;
				case 83: shift = 90; break;
				case 84: shift = 62; break;
				case 85: shift = 171; break;
				case 86: shift = 33; break;
				case 87: shift = 29; break;
				case 88: shift = 57; break;
				case 89: shift = 113; break;
				case 90: shift = 134; break;
				case 91: shift = 195; break;
				case 92: shift = 169; break;
				case 93: shift = 69; break;
				case 94: shift = 25; break;
				case 95: shift = 237; break;
				case 96: shift = 213; break;
				case 97: shift = 89; break;
				case 98: shift = 252; break;
				case 99: shift = 231; break;
				case 100: shift = 7; break;
				case 101: shift = 158; break;
				case 102: shift = 38; break;
				case 103: shift = 178; break;
				case 104: shift = 48; break;
				case 105: shift = 28; break;
				case 106: shift = 59; break;
				case 107: shift = 234; break;
				case 108: shift = 21; break;
				case 109: shift = 8; break;
				case 110: shift = 24; break;
				case 111: shift = 135; break;
				case 112: shift = 175; break;
				case 113: shift = 164; break;
				case 114: shift = 209; break;
				case 115: shift = 71; break;
				case 116: shift = 139; break;
				case 117: shift = 39; break;
				case 118: shift = 18; break;
				case 119: shift = 249; break;
				case 120: shift = 218; break;
				case 121: shift = 84; break;
				case 122: shift = 17; break;
				case 123: shift = 108; break;
				case 124: shift = 95; break;
				case 125: shift = 94; break;
				case 126: shift = 214; break;
				case 127: shift = 106; break;
				case 128: shift = 19; break;
				case 129: shift = 12; break;
				case 130: shift = 23; break;
				case 131: shift = 120; break;
				case 132: shift = 210; break;
				case 133: shift = 190; break;
				case 134: shift = 151; break;
				case 135: shift = 146; break;
				case 136: shift = 250; break;
				case 137: shift = 161; break;
				case 138: shift = 255; break;
				case 139: shift = 247; break;
				case 140: shift = 239; break;
				case 141: shift = 102; break;
				case 142: shift = 168; break;
				case 143: shift = 20; break;
				case 144: shift = 86; break;
				case 145: shift = 16; break;
				case 146: shift = 153; break;
				case 147: shift = 228; break;
				case 148: shift = 70; break;
				case 149: shift = 131; break;
				case 150: shift = 42; break;
				case 151: shift = 211; break;
				case 152: shift = 163; break;
				case 153: shift = 125; break;
				case 154: shift = 93; break;
				case 155: shift = 45; break;
				case 156: shift = 138; break;
				case 157: shift = 208; break;
				case 158: shift = 242; break;
				case 159: shift = 52; break;
				case 160: shift = 128; break;
				case 161: shift = 200; break;
				case 162: shift = 235; break;
				case 163: shift = 40; break;
				case 164: shift = 58; break;
				case 165: shift = 55; break;
				case 166: shift = 224; break;
				case 167: shift = 76; break;
				case 168: shift = 156; break;
				case 169: shift = 182; break;
				case 170: shift = 31; break;
				case 171: shift = 116; break;
				case 172: shift = 167; break;
				case 173: shift = 60; break;
				case 174: shift = 50; break;
				case 175: shift = 223; break;
				case 176: shift = 51; break;
				case 177: shift = 144; break;
				case 178: shift = 64; break;
				case 179: shift = 117; break;
				case 180: shift = 118; break;
				case 181: shift = 202; break;
				case 182: shift = 10; break;
				case 183: shift = 147; break;
				case 184: shift = 185; break;
				case 185: shift = 49; break;
				case 186: shift = 166; break;
				case 187: shift = 193; break;
				case 188: shift = 174; break;
				case 189: shift = 121; break;
				case 190: shift = 22; break;
				case 191: shift = 203; break;
				case 192: shift = 207; break;
				case 193: shift = 184; break;
				case 194: shift = 129; break;
				case 195: shift = 187; break;
				case 196: shift = 4; break;
				case 197: shift = 115; break;
				case 198: shift = 254; break;
				case 199: shift = 68; break;
				case 200: shift = 78; break;
				case 201: shift = 111; break;
				case 202: shift = 85; break;
				case 203: shift = 140; break;
				case 204: shift = 160; break;
				case 205: shift = 170; break;
				case 206: shift = 2; break;
				case 207: shift = 66; break;
				case 208: shift = 243; break;
				case 209: shift = 149; break;
				case 210: shift = 124; break;
				case 211: shift = 83; break;
				case 212: shift = 92; break;
				case 213: shift = 192; break;
				case 214: shift = 229; break;
				case 215: shift = 194; break;
				case 216: shift = 6; break;
				case 217: shift = 198; break;
				case 218: shift = 183; break;
				case 219: shift = 110; break;
				case 220: shift = 36; break;
				case 221: shift = 30; break;
				case 222: shift = 188; break;
				case 223: shift = 186; break;
				case 224: shift = 44; break;
				case 225: shift = 26; break;
				case 226: shift = 133; break;
				case 227: shift = 148; break;
				case 228: shift = 119; break;
				case 229: shift = 225; break;
				case 230: shift = 130; break;
				case 231: shift = 191; break;
				case 232: shift = 176; break;
				case 233: shift = 122; break;
				case 234: shift = 14; break;
				case 235: shift = 145; break;
				case 236: shift = 77; break;
				case 237: shift = 165; break;
				case 238: shift = 220; break;
				case 239: shift = 11; break;
				case 240: shift = 53; break;
				case 241: shift = 67; break;
				case 242: shift = 9; break;
				case 243: shift = 79; break;
				case 244: shift = 142; break;
				case 245: shift = 212; break;
				case 246: shift = 233; break;
				case 247: shift = 0; break;
				case 248: shift = 72; break;
				case 249: shift = 3; break;
				case 250: shift = 46; break;
				case 251: shift = 98; break;
				case 252: shift = 32; break;
				case 253: shift = 177; break;
				case 254: shift = 1; break;
				default: shift = 80; break;
			}
			int even = (seed & 0xff) - shift;
			if (even < 0) {
				even += 256;
			}
			int odd = ((seed & 0xffff) >>> 8) - shift;
			if (odd < 0) {
				odd += 256;
			}
			for (int i = 0; i < cs.length; i++) {
				if (i % 2 == 0) {
					cs[i] = (char) (cs[i] ^ even);
					even = ((even >>> 3 | even << 5) ^ cs[i]) & 0xff;
				} else {
					cs[i] = (char) (cs[i] ^ odd);
					odd = ((odd >>> 3 | odd << 5) ^ cs[i]) & 0xff;
				}
			}
			STRING_CACHE[index] = new String(cs).intern();
		}
		return STRING_CACHE[index];
	}
}
