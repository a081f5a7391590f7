/*
 * Encodes and decodes, in BER, a pair of octet strings: a signature under application tag 0x37 and
 * an optional public-key remainder under application tag 0x38, each written in primitive form with
 * implicit tagging. decode reads the signature first, then peeks at the next tag and reads the
 * remainder only when it carries 0x38. encode writes the remainder before the signature because
 * the ASN1C encode buffer fills from the end, so the output still holds the signature first.
 */
package tr.gov.norverix.uekae.esya.api.asn.cvc;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.Asn1Type;

import java.io.IOException;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;

public class SignatureAndPukRemainder extends Asn1Type {
	/**
	 * Application class, constructed form, tag number 33.
	 */
	public final static Asn1Tag TAG = new Asn1Tag((short)0x40, (short)0x20, 33);

	public Asn1OctetString   signature;
	public Asn1OctetString   puKRemainder;

	public SignatureAndPukRemainder()
	{
		// Leaves both fields null, so the signature must be set, by decode or by hand, before
		// encode runs, since encode uses it with no null check.
		init();
	}

	public SignatureAndPukRemainder(Asn1OctetString signature_,
									Asn1OctetString puKRemainder_)
	{
		signature = signature_;
		puKRemainder = puKRemainder_;
	}

	public SignatureAndPukRemainder(byte[] signature_,
			byte[] puKRemainder_)
	{
		signature = new Asn1OctetString(signature_);
		puKRemainder = new Asn1OctetString(puKRemainder_);
	}

	public void init()
	{
	signature = null;
	puKRemainder = null;
	}

	@Override
	public void decode(Asn1BerDecodeBuffer _aDecBuf,
			boolean expl,
			int explTaglen)
			throws Asn1Exception, IOException
	{
		int implLen[] = new int[1];
		Asn1Tag implTag = new Asn1Tag((short)0x40,(short)0x00,  0x37);
		// Clears earlier values, so a reused object keeps no remainder from a previous decode when
		// the new input has no 0x38 tag.
		init();
		// matchTag consumes the 0x37 tag and its length and returns the content length, which the
		// octet string then reads with no tag of its own.
		implLen[0] = matchTag( _aDecBuf,  implTag);
		signature = new Asn1OctetString();
		signature.decode (_aDecBuf,  false,  implLen[0]);
		implTag = new Asn1Tag((short)0x40,(short)0x00,  0x38);
		// The remainder under tag 0x38 is optional, as encode leaves it out when it is null.
		if (_aDecBuf.peekTag().equals((short)0x40,(short)0x00,  0x38))
		{
			implLen[0] = matchTag( _aDecBuf,  implTag);
			try {
				puKRemainder = new Asn1OctetString();
				puKRemainder.decode (_aDecBuf,  false,  implLen[0]);
			}
			catch (Asn1Exception e) {
				throw unwrapException(e);
			}
		}
		if( BaseASNWrapper.getWrapperCache() == null)
			setWrapperCache(new BaseASNWrapper[2]);
	}

	@Override
	public int encode(Asn1BerEncodeBuffer _aEncBuf,
			boolean expl)
			throws Asn1Exception
	{
		int	codeLength = 0;
		if (puKRemainder != null)
		{
			// Content goes in first, and its length is then passed to encodeTagAndLength to build
			// the header in front of it.
			int _aCodeLength0 = puKRemainder.encode(_aEncBuf, false);
			codeLength += _aCodeLength0;
			codeLength += _aEncBuf.encodeTagAndLength((short)0x40,(short)0x00,  0x38,  _aCodeLength0);
		}
		int _aCodeLength0 = signature.encode(_aEncBuf, false);
		codeLength += _aCodeLength0;
		codeLength += _aEncBuf.encodeTagAndLength((short)0x40,(short)0x00,  0x37,  _aCodeLength0);
		// Sum of content and header bytes. For example, a 64-byte signature with no remainder
		// gives 64 plus two tag bytes, since tag number 0x37 is above 30, plus one length byte,
		// for 67.
		return codeLength;
	}

	private static BaseASNWrapper[] wrapperCache;

	public static void setWrapperCache(BaseASNWrapper[] cache)
	{
		wrapperCache = cache;
	}

	public static BaseASNWrapper[] getWrapperCache()
	{
		return wrapperCache;
	}

	private static Asn1Exception unwrapException(Asn1Exception e)
	{
		return e;
	}
}
