/* Stand-in for the ASN.1 runtime's tag. */
package com.objsys.asn1j.runtime;

public class Asn1Tag {
    public static final Asn1Tag EOC = new Asn1Tag((short) 0, (short) 0, 0);
    public static final Asn1Tag SET = new Asn1Tag((short) 0, (short) 32, 17);
    public static final Asn1Tag SEQUENCE = new Asn1Tag((short) 0, (short) 32, 16);

    public Asn1Tag() {
    }

    public Asn1Tag(short tagClass, short form, int idCode) {
    }

    /**
     * Always false here; the runtime compares all three.
     */
    public boolean equals(short tagClass, short form, int idCode) {
        return false;
    }
}
