/* Stand-in for the generated Axis port type of the MSS Profile query service. */
package com.ralvara.mobilesignature.validation.soap;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.etsi.uri.TS102204.v1_1_2.MSS_ProfileReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_ProfileRespType;

public interface MSS_ProfileQueryPortType extends Remote {

    MSS_ProfileRespType MSS_ProfileQuery(MSS_ProfileReqType MSS_ProfileReq) throws RemoteException;
}
