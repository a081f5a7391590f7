/* Stand-in for the generated Axis locator of the MSS status query service; only its flag is read. */
package com.ralvara.mobilesignature.validation.soap;

public class MSS_StatusQueryServiceLocator {

    public static boolean controlFlowFlag;
}
