/* Stand-in for the ASN.1 runtime's open type. */
package com.objsys.asn1j.runtime;

public class Asn1OpenType extends Asn1OctetString {

    public Asn1OpenType(byte[] value) {
        super(value);
    }
}
