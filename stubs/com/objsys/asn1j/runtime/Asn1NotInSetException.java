/* Stand-in for the ASN.1 runtime's unknown set element error. */
package com.objsys.asn1j.runtime;

public class Asn1NotInSetException extends Asn1Exception {

    public Asn1NotInSetException(Asn1BerDecodeBuffer buffer, Asn1Tag tag) {
    }
}
