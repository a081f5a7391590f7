/* Stand-in for the ASN.1 runtime's holder of an int result. */
package com.objsys.asn1j.runtime;

public class IntHolder {
    public int value;
}
