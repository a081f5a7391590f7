/* Stand-in for the ASN.1 runtime's BER encode buffer. */
package com.objsys.asn1j.runtime;

public class Asn1BerEncodeBuffer {

    public int encodeTagAndLength(Asn1Tag tag, int length) {
        return 0;
    }

    public int encodeTagAndLength(short tagClass, short form, int idCode, int length) {
        return 0;
    }

    public byte[] getMsgCopy() {
        return new byte[0];
    }

    public void reset() {
    }
}
