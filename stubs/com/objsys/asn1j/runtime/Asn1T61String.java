/* Stand-in for the ASN.1 runtime's T61String. */
package com.objsys.asn1j.runtime;

public class Asn1T61String extends Asn1Type {
    public String value;

    public Asn1T61String() {
    }

    public Asn1T61String(String value) {
        this.value = value;
    }
}
