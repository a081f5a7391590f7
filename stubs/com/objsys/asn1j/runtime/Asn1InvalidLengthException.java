/* Stand-in for the ASN.1 runtime's length error. */
package com.objsys.asn1j.runtime;

public class Asn1InvalidLengthException extends Asn1Exception {
}
