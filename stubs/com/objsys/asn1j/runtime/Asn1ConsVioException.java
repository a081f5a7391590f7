/* Stand-in for the ASN.1 runtime's constraint error. */
package com.objsys.asn1j.runtime;

public class Asn1ConsVioException extends Asn1Exception {

    public Asn1ConsVioException(String name, int value) {
        super(name);
    }
}
