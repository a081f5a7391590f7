/* Stand-in for the generated Axis port type of the MSS Status query service. */
package com.ralvara.mobilesignature.validation.soap;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.etsi.uri.TS102204.v1_1_2.MSS_StatusReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_StatusRespType;

public interface MSS_StatusQueryPortType extends Remote {

    MSS_StatusRespType MSS_StatusQuery(MSS_StatusReqType MSS_StatusReq) throws RemoteException;
}
