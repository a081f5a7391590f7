/* Stand-in for the ASN.1 runtime's BOOLEAN. */
package com.objsys.asn1j.runtime;

public class Asn1Boolean extends Asn1Type {
    public boolean value;

    public Asn1Boolean() {
    }

    public Asn1Boolean(boolean value) {
        this.value = value;
    }

    /**
     * Always false; runtime compares value.
     */
    public boolean equals(boolean value) {
        return false;
    }
}
