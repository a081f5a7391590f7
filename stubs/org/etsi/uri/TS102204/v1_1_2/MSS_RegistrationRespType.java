/* Stand-in for the generated Axis ETSI TS 102 204 binding type; the callers only name it as a class. */
package org.etsi.uri.TS102204.v1_1_2;

public class MSS_RegistrationRespType {
}
