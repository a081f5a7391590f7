/* Stand-in for the ASN.1 runtime's element-order error. */
package com.objsys.asn1j.runtime;

public class Asn1SeqOrderException extends Asn1Exception {
}
