/* Stand-in for the ASN.1 runtime's ASN.1 error. */
package com.objsys.asn1j.runtime;

public class Asn1Exception extends RuntimeException {

    public Asn1Exception() {
    }

    public Asn1Exception(String message) {
        super(message);
    }
}
