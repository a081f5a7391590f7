/* Stand-in for the generated JAXB ObjectFactory; the callers only name it as a class. */
package org.w3._2000._09.xmldsig;

public class ObjectFactory {
}
