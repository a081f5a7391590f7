/* Stand-in for the ASN.1 runtime's NumericString. */
package com.objsys.asn1j.runtime;

public class Asn1NumericString extends Asn1Type {
    public String value;

    public Asn1NumericString() {
    }

    public Asn1NumericString(String value) {
        this.value = value;
    }
}
