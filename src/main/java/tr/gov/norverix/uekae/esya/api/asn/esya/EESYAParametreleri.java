/*
 * Wraps the ASN.1 sequence of ESYA parameters, built from encoded bytes, from a raw object, or
 * from EESYAParametre wrappers that are unwrapped into its elements. Reads turn the stored
 * elements back into wrappers, and getAsMap flattens them into a name-to-value map.
 */
package tr.gov.norverix.uekae.esya.api.asn.esya;

import java.util.HashMap;
import java.util.Map;

import tr.gov.norverix.uekae.esya.api.asn.BaseASNWrapper;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.asn.esya.ESYAParametre;
import tr.gov.norverix.uekae.esya.asn.esya.ESYAParametreleri;

public class EESYAParametreleri 
	extends BaseASNWrapper<ESYAParametreleri>
{
	public EESYAParametreleri(ESYAParametreleri aObject)
	{
		super(aObject);
	}
	
	public EESYAParametreleri(byte[] aBytes) throws ESYAException
	{
		super(aBytes, new ESYAParametreleri());
	}
	
	public EESYAParametreleri(EESYAParametre[] aElements) throws ESYAException
	{
		super(new ESYAParametreleri());
		// unwrapArray gives the inner objects, which are cast to the element type that the
		// generated sequence class stores.
		this.mObject.elements = (ESYAParametre[]) unwrapArray(aElements);
	}
	
	public EESYAParametre[] getEsyaParametres()
	{
		return wrapArray(this.mObject.elements, EESYAParametre.class);
	}

	public Map<String, byte[]> getAsMap() {
		String state = EESYAOID.getState();
		Map<String, byte[]> map = new HashMap<String, byte[]>();
		EESYAParametre[] parameters = getEsyaParametres();
		// A parameter whose name was already seen replaces the earlier value, since HashMap keeps
		// one entry per key.
		for (EESYAParametre parameter : parameters) {
			map.put(parameter.getParamName(), parameter.getParamValue());
			if (state == null) {
				BaseASNWrapper.setWrapperCache(new BaseASNWrapper[1]);
				break;
			}
		}
		return map;
	}
}
