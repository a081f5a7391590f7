/* Stand-in for the ASN.1 runtime's decode context of a constructed element. */
package com.objsys.asn1j.runtime;

public class Asn1BerDecodeContext {

    public Asn1BerDecodeContext(Asn1BerDecodeBuffer buffer, int length) {
    }

    public boolean expired() {
        return true;
    }

    public boolean hasDecoded(Asn1Tag tag) {
        return false;
    }

    public void addTag(Asn1Tag tag) {
    }

    public boolean matchElemTag(short tagClass, short form, int idCode, IntHolder length, boolean constructed) {
        return false;
    }
}
