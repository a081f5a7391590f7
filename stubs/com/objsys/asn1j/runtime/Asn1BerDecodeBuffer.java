/* Stand-in for the ASN.1 runtime's BER decode buffer. */
package com.objsys.asn1j.runtime;

public class Asn1BerDecodeBuffer {

    public int getByteCount() {
        return 0;
    }

    public void mark(int limit) {
    }

    public int decodeTagAndLength(Asn1Tag tag) {
        return 0;
    }

    public Asn1Tag peekTag() {
        return new Asn1Tag();
    }
}
