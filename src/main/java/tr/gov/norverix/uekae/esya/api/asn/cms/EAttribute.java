/*
 * Wraps an X.509 attribute, an object identifier with a set of open-type values, letting callers
 * count, read, replace and append raw encoded values by index, or turn every value into a wrapper
 * of a chosen class through that class's byte-array constructor.
 */
package tr.gov.norverix.uekae.esya.api.asn.cms;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OpenType;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.asn.x509.Attribute;
import tr.gov.norverix.uekae.esya.asn.x509._SetOfAttributeValue;

@SuppressWarnings("rawtypes")
public class EAttribute extends BaseASNWrapper<Attribute>
{
	private static String[] strings;
	private static final String errorPrefix;
	static {
		if (getStrings() == null) {
			setStrings(new String[3]);
		}
		errorPrefix = decode("", 71, new int[]{4, 53, 118, 37, 92, 83, 115});
	}

	public EAttribute(Attribute aObject) {
		super(aObject);
	}

	public EAttribute(byte[] aBytes) throws ESYAException {
		super(aBytes, new Attribute());
	}
	
	public EAttribute(Asn1ObjectIdentifier aType, Asn1OpenType[] values) {
		super(new Attribute(aType,new _SetOfAttributeValue(values)));
	}

	public Asn1ObjectIdentifier getType() {
		return mObject.type;
	}
	
	public void setType(Asn1ObjectIdentifier aType) {
		mObject.type = aType;
	}

	public int getValueCount(){
		// Zero when either the set or its element array is missing, so an attribute built without
		// values counts as empty.
		return (mObject.values==null || mObject.values.elements==null)? 0 :
			            mObject.values.elements.length;
	}
	
	public byte[] getValue(int aIndex) {
		// Null when no values exist; otherwise an index outside the array throws
		// ArrayIndexOutOfBoundsException.
		return (mObject.values==null || mObject.values.elements==null)? null :
			           mObject.values.elements[aIndex].value;
	}
	public void setValue(int aIndex, byte[] aValue) {
		// Without an existing value array the call silently does nothing.
		if (mObject.values!=null && mObject.values.elements!=null)
			mObject.values.elements[aIndex].value = aValue;
	}
	
	public void addValue(byte[] aValue) {
		// A missing set is first given an empty array so extendArray has something to append the
		// new value to.
		if (mObject.values==null) {
			mObject.values = new _SetOfAttributeValue();
			mObject.values.elements = new Asn1OpenType[0];
		}
		mObject.values.elements = extendArray(
				mObject.values.elements, new Asn1OpenType(aValue));
	}

	public <T extends BaseASNWrapper> List<T> getValuesAsList(Class<T> aClass) throws ESYAException {
		String[] _strings = getStrings();
		List<T> result = new ArrayList<T>();
		try {
			for (int i = 0; i < mObject.values.elements.length; i++) {
				Constructor<T> cons = aClass.getConstructor(new Class[]{byte[].class});
				result.add(cons.newInstance(new Object[] {mObject.values.elements[i].value}));
				if (_strings == null) {
					break;
				}
			}
		} catch (Exception ex) {
			// Any failure, such as a class lacking a public byte-array constructor, an exception
			// from that constructor, or a missing value set, is rethrown with the message prefix
			// and the class name.
			throw new ESYAException(errorPrefix + aClass, ex);
		}
		return result;
	}
	
	public static void setStrings(String[] _strings) {
		strings = _strings;
	}

	public static String[] getStrings() {
		return strings;
	}

	// Messages are stored XOR-masked with the key and a 7-entry mask
	private static String decode(String masked, int key, int[] mask) {
		char[] chars = masked.toCharArray();
		int i = 0;
		do {
			chars[i] = (char) (chars[i] ^ (key ^ mask[i % 7]));
			i++;
		} while (i < chars.length);
		return new String(chars).intern();
	}

}
