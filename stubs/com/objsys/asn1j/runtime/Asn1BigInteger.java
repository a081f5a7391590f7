/* Stand-in for the ASN.1 runtime's big INTEGER. */
package com.objsys.asn1j.runtime;

import java.math.BigInteger;

public class Asn1BigInteger extends Asn1Type {
    public BigInteger value;

    public Asn1BigInteger() {
    }

    public Asn1BigInteger(BigInteger value) {
        this.value = value;
    }
}
