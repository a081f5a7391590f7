/* Stand-in for the ASN.1 runtime's OBJECT IDENTIFIER. */
package com.objsys.asn1j.runtime;

public class Asn1ObjectIdentifier extends Asn1Type {
    public int[] value;

    public Asn1ObjectIdentifier() {
    }

    public Asn1ObjectIdentifier(int[] value) {
        this.value = value;
    }
}
