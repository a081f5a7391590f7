/* Stand-in for the generated Axis SOAP 1.2 envelope binding type; the callers only name it as a class. */
package org.w3.www._2003._05.soap_envelope;

public class Faultcode {
}
