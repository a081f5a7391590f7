/* Stand-in for the ASN.1 runtime's GeneralizedTime. */
package com.objsys.asn1j.runtime;

public class Asn1GeneralizedTime extends Asn1Type {
    public String value;

    public Asn1GeneralizedTime(boolean der) {
    }

    public Asn1GeneralizedTime(String value) {
        this.value = value;
    }
}
