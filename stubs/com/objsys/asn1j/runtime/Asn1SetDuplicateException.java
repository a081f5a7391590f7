/* Stand-in for the ASN.1 runtime's duplicate set element error. */
package com.objsys.asn1j.runtime;

public class Asn1SetDuplicateException extends Asn1Exception {

    public Asn1SetDuplicateException(Asn1BerDecodeBuffer buffer, Asn1Tag tag) {
    }
}
