/* Stand-in for the ASN.1 runtime's OCTET STRING. */
package com.objsys.asn1j.runtime;

public class Asn1OctetString extends Asn1Type {
    public byte[] value;

    public Asn1OctetString() {
    }

    public Asn1OctetString(byte[] value) {
        this.value = value;
    }
}
