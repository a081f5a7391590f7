/* Stand-in for the generated JAXB SOAP 1.2 envelope type; the callers only name it as a list element. */
package org.w3._2003._05.soap_envelope;

public class Reasontext {
}
