/* Stand-in for the generated JAXB ObjectFactory; the callers only name it as a class. */
package org.w3._2001._04.xmlenc;

public class ObjectFactory {
}
