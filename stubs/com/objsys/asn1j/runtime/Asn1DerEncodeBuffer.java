/* Stand-in for the ASN.1 runtime's DER encode buffer. */
package com.objsys.asn1j.runtime;

public class Asn1DerEncodeBuffer extends Asn1BerEncodeBuffer {
}
