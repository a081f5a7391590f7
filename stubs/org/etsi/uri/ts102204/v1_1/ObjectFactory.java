/* Stand-in for the generated JAXB ObjectFactory; the callers only name it as a class. */
package org.etsi.uri.ts102204.v1_1;

public class ObjectFactory {
}
