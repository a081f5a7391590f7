/* Stand-in for the ASN.1 runtime's BIT STRING. */
package com.objsys.asn1j.runtime;

public class Asn1BitString extends Asn1Type {

    public boolean isSet(int bit) {
        return false;
    }
}
