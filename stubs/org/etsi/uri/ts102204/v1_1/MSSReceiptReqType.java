/* Stand-in for the generated JAXB ETSI TS 102 204 message type; the callers only name it. */
package org.etsi.uri.ts102204.v1_1;

public class MSSReceiptReqType {
}
