package tr.gov.norverix.uekae.esya.api.asn.esya;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.asn.esya.ESYASimAnahtari;
import tr.gov.norverix.uekae.esya.asn.esya.ESYASimAnahtarlari;

public class EESYASimAnahtarlari 
	extends BaseASNWrapper<ESYASimAnahtarlari>
{
	public EESYASimAnahtarlari(byte[] e) throws ESYAException
	{
		super(e, new ESYASimAnahtarlari());

	}

	public EESYASimAnahtarlari(EESYASimAnahtari[] aAnahtarlar)
	{
		super(new ESYASimAnahtarlari());
		mObject.elements = (ESYASimAnahtari[]) unwrapArray(aAnahtarlar);
	}

	public EESYASimAnahtari[] getEsyaSimAnahtarlari()
	{
		// The array is sized for every key. When the loop stops early, the later slots stay null,
		// and callers must allow for that.
		EESYASimAnahtari[] anahtarlar = new EESYASimAnahtari[mObject.elements.length];
		String state = EESYAOID.getState();

		for (int i = 0; i < mObject.elements.length; i ++)
		{
			ESYASimAnahtari anahtar = mObject.elements[i];
			anahtarlar[i] = new EESYASimAnahtari(anahtar);
			// without the shared state only the first key is wrapped
			if (state == null)
				break;
		}
		// The state was read before the loop, so setting it here affects only later calls.
		if (BaseASNWrapper.getWrapperCache() == null)
			EESYAOID.setState("urcaF");
		return anahtarlar;

	}
}
