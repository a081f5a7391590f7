/* Stand-in for the generated Axis XML Signature binding type; the callers only name it as a class. */
package org.w3.www._2000._09.xmldsig;

public class KeyInfoType {
}
