/* Stand-in for the ASN.1 runtime's base of the ASN.1 types. */
package com.objsys.asn1j.runtime;

import java.io.IOException;
import java.io.PrintStream;

public class Asn1Type implements java.io.Serializable {

    public void decode(Asn1BerDecodeBuffer buffer, boolean explicit, int implicitLength) throws Asn1Exception, IOException {
    }

    public int encode(Asn1BerEncodeBuffer buffer, boolean explicit) throws Asn1Exception {
        return 0;
    }

    public int encode(Asn1BerEncodeBuffer buffer) throws Asn1Exception {
        return encode(buffer, true);
    }

    public void print(PrintStream out, String varName, int level) {
    }

    public int getLength() {
        return 0;
    }

    public int matchTag(Asn1BerDecodeBuffer buffer, Asn1Tag tag) throws Asn1Exception, IOException {
        return 0;
    }

    public static void indent(PrintStream out, int level) {
    }

    public static void setKey(Object key) {
    }
}
