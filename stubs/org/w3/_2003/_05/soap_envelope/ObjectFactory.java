/* Stand-in for the generated JAXB ObjectFactory; the callers only name it as a class. */
package org.w3._2003._05.soap_envelope;

public class ObjectFactory {
}
