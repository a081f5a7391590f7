/* Stand-in for the generated Axis SOAP 1.2 envelope binding type; the JAXB one of the first commit serves as it. */
package org.w3.www._2003._05.soap_envelope;

public class Reasontext extends org.w3._2003._05.soap_envelope.Reasontext {
}
