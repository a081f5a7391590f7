package tr.gov.norverix.uekae.esya.api.asn.x509;

import com.objsys.asn1j.runtime.Asn1DerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OctetString;
import com.objsys.asn1j.runtime.Asn1Type;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.asn.x509.Extension;

public class EExtension extends BaseASNWrapper<Extension>
{

    private static final String errorPrefix;

    /**
     * @param aBytes data
     */
    public EExtension(byte[] aBytes) throws ESYAException {
        super(aBytes, new Extension());
    }

    public EExtension(Extension aObject) {
        super(aObject);
    }

    /**
     * Extension : = SEQUENCE{
     * id   , OBJECT IDENTIFIER
     * critic, BOOLEAN DEFAULT FALSE,
     * value, OCTET STRING}
     * burada aValue nesnesinin kodlanmis halini icine birakiyoruz
     */
    public EExtension(Asn1ObjectIdentifier aExtID, boolean aCritic, BaseASNWrapper aValue) throws ESYAException {
        super(new Extension(aExtID.value, aCritic, aValue.getEncoded()));
    }

    /**
     * Extension : = SEQUENCE{
     * id   , OBJECT IDENTIFIER
     * critic, BOOLEAN DEFAULT FALSE,
     * value, OCTET STRING}
     * burada sadece aValue nesnesini byte bloguna ceviriyoruz
     */
    public EExtension(Asn1ObjectIdentifier aExtID, boolean aCritic, Asn1Type aValue) throws ESYAException {
        super(new Extension(aExtID.value, aCritic, null));
        Asn1DerEncodeBuffer buf = new Asn1DerEncodeBuffer();
        try {
            aValue.encode(buf);
        } catch (Exception e) {
            throw new ESYAException(errorPrefix + aExtID, e);
        }
        mObject.extnValue = new Asn1OctetString(buf.getMsgCopy());
    }

    /**
     * nesnenin oidini dondurur
     */
    public Asn1ObjectIdentifier getIdentifier() {
        return mObject.extnID;
    }

    /**
     * icerigini byte blogu olarak dondurur.
     */
    public byte[] getValue() {
        return mObject.extnValue.value;
    }

    /**
     * bu eklentinin kritik olup olmadigini gosterir
     */
    public boolean isCritical() {
        return mObject.critical.value;
    }

    /**
     * icerigini DecodeBuffer olarak dondurur.
     */
    public Asn1DerDecodeBuffer getValueAsDecodeBuffer() {
        return new Asn1DerDecodeBuffer(mObject.extnValue.value);
    }

    static {
        if (getInitState() == 0)
            setInitState(91);
        int i = 108;
        char[] s = "".toCharArray();
        int j = s.length;
        int k = 0;
        // short inputs decode their first character before the length check
        boolean decode = j <= 1;

		while(true) 
        {	
        	if(decode)
        	{
        		int key;
        		switch (k % 7) {
        			case 0: key = 67; break;
        			case 1: key = 51; break;
        			case 2: key = 41; break;
        			case 3: key = 61; break;
        			case 4: key = 119; break;
        			case 5: key = 91; break;
        			default: key = 32; break;
        		}
        		s[k] = (char)(s[k] ^ (i ^ key));
        		k++;
        		decode = false;
        		continue;
        	}
        	if(j <= k)
        		break;
        	decode = true;
        }
		errorPrefix = (new String(s)).intern();
	}
    	
	private static int initState;


	public static void setInitState( int initState1 ) {
		initState = initState1;
	}


	public static int getInitState() {
		return initState;
	}


	public static int getMask(){
			int mask = 0;
			if( getInitState() == 0 )
				mask = 64;
		
			return mask;
	}

	
}
