/* Stand-in for the ASN.1 runtime's missing-element error. */
package com.objsys.asn1j.runtime;

public class Asn1MissingRequiredException extends Asn1Exception {

    public Asn1MissingRequiredException(Asn1BerDecodeBuffer buffer) {
    }

    public Asn1MissingRequiredException(String name) {
        super(name);
    }

    public Asn1MissingRequiredException(Asn1BerDecodeBuffer buffer, String name) {
        super(name);
    }
}
