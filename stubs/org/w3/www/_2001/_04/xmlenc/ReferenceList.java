/* Stand-in for the generated Axis XML Encryption binding type; the callers only name it as a class. */
package org.w3.www._2001._04.xmlenc;

public class ReferenceList {
}
