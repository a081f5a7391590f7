/* Stand-in for the generated Axis ETSI TS 102 204 binding type; the callers name it as a class and count in its field. */
package org.etsi.uri.TS102204.v1_1_2;

public class MessageAbstractType {

    public static int flowCounter;
}
