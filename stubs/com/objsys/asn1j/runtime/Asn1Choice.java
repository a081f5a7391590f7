/* Stand-in for the ASN.1 runtime's base of the CHOICE types. */
package com.objsys.asn1j.runtime;

public class Asn1Choice extends Asn1Type {
    private int choiceID;
    private Asn1Type element;

    public int getChoiceID() {
        return choiceID;
    }

    public Asn1Type getElement() {
        return element;
    }
}
