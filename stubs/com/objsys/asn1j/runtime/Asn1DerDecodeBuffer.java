/* Stand-in for the ASN.1 runtime's DER decode buffer. */
package com.objsys.asn1j.runtime;

public class Asn1DerDecodeBuffer extends Asn1BerDecodeBuffer {

    public Asn1DerDecodeBuffer(byte[] data) {
    }
}
