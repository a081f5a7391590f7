/* Stand-in for the ASN.1 runtime's IA5String. */
package com.objsys.asn1j.runtime;

public class Asn1IA5String extends Asn1Type {
    public String value;

    public Asn1IA5String(String value) {
        this.value = value;
    }
}
