/*
 * Declares the JAX-WS client interface for six SOAP operations: signature, status query, receipt,
 * registration, profile query and handshake. Each method takes one request object from the
 * ts102204 types and returns the matching response object. The WebParam and WebResult names set
 * the XML element name of each message part. Callers do not implement this interface themselves;
 * they get a runtime proxy for it from MSSSignatureService.getMSSSignaturePort and call the
 * operations on that proxy.
 */
package tr.com.pelnovia.mssp;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.etsi.uri.ts102204.v1_1.MSSHandshakeReqType;
import org.etsi.uri.ts102204.v1_1.MSSHandshakeRespType;
import org.etsi.uri.ts102204.v1_1.MSSProfileReqType;
import org.etsi.uri.ts102204.v1_1.MSSProfileRespType;
import org.etsi.uri.ts102204.v1_1.MSSReceiptReqType;
import org.etsi.uri.ts102204.v1_1.MSSReceiptRespType;
import org.etsi.uri.ts102204.v1_1.MSSRegistrationReqType;
import org.etsi.uri.ts102204.v1_1.MSSRegistrationRespType;
import org.etsi.uri.ts102204.v1_1.MSSSignatureReqType;
import org.etsi.uri.ts102204.v1_1.MSSSignatureRespType;
import org.etsi.uri.ts102204.v1_1.MSSStatusReqType;
import org.etsi.uri.ts102204.v1_1.MSSStatusRespType;
import org.etsi.uri.ts102204.v1_1.ObjectFactory;

/**
 * The name and targetNamespace identify this port type to the JAX-WS runtime, which matches them
 * against the WSDL. RPC style means each operation name wraps its parts in the SOAP body, so every
 * partName becomes the element that carries that request or response. Renaming any of these values
 * would break the mapping to the service's messages.
 */
@WebService(name = "MSS_SignaturePortType", targetNamespace = "http://www.pelnovia.com.tr/mssp")
@SOAPBinding(style = SOAPBinding.Style.RPC)
@XmlSeeAlso({
    // These ObjectFactory classes are registered with the JAXB context along with the method
    // signatures. That lets types that are only reached indirectly be marshalled and unmarshalled,
    // such as XML signature, XML encryption and SOAP envelope elements inside requests or
    // responses. If one is removed, those nested types become unknown to the binding.
    ObjectFactory.class,
    org.w3._2000._09.xmldsig.ObjectFactory.class,
    org.w3._2001._04.xmlenc.ObjectFactory.class,
    org.w3._2003._05.soap_envelope.ObjectFactory.class
})
public interface MSSSignaturePortType {


    /**
     * 
     * @param mssSignatureReq
     * @return
     *     returns org.etsi.uri.ts102204.v1_1.MSSSignatureRespType
     */
    @WebMethod(operationName = "MSS_Signature", action = "uri")
    @WebResult(name = "MSS_SignatureResp", partName = "MSS_SignatureResp")
    public MSSSignatureRespType mssSignature(
        @WebParam(name = "MSS_SignatureReq", partName = "MSS_SignatureReq")
        MSSSignatureReqType mssSignatureReq);

    /**
     * 
     * @param mssStatusReq
     * @return
     *     returns org.etsi.uri.ts102204.v1_1.MSSStatusRespType
     */
    @WebMethod(operationName = "MSS_StatusQuery", action = "uri")
    @WebResult(name = "MSS_StatusResp", partName = "MSS_StatusResp")
    public MSSStatusRespType mssStatusQuery(
        @WebParam(name = "MSS_StatusReq", partName = "MSS_StatusReq")
        MSSStatusReqType mssStatusReq);

    /**
     * 
     * @param mssReceiptReq
     * @return
     *     returns org.etsi.uri.ts102204.v1_1.MSSReceiptRespType
     */
    @WebMethod(operationName = "MSS_Receipt", action = "uri")
    @WebResult(name = "MSS_ReceiptResp", partName = "MSS_ReceiptResp")
    public MSSReceiptRespType mssReceipt(
        @WebParam(name = "MSS_ReceiptReq", partName = "MSS_ReceiptReq")
        MSSReceiptReqType mssReceiptReq);

    /**
     * 
     * @param mssRegistrationReq
     * @return
     *     returns org.etsi.uri.ts102204.v1_1.MSSRegistrationRespType
     */
    @WebMethod(operationName = "MSS_Registration", action = "uri")
    @WebResult(name = "MSS_RegistrationResp", partName = "MSS_RegistrationResp")
    public MSSRegistrationRespType mssRegistration(
        @WebParam(name = "MSS_RegistrationReq", partName = "MSS_RegistrationReq")
        MSSRegistrationReqType mssRegistrationReq);

    /**
     * 
     * @param mssProfileReq
     * @return
     *     returns org.etsi.uri.ts102204.v1_1.MSSProfileRespType
     */
    @WebMethod(operationName = "MSS_ProfileQuery", action = "uri")
    @WebResult(name = "MSS_ProfileResp", partName = "MSS_ProfileResp")
    public MSSProfileRespType mssProfileQuery(
        @WebParam(name = "MSS_ProfileReq", partName = "MSS_ProfileReq")
        MSSProfileReqType mssProfileReq);

    /**
     * 
     * @param mssHandshakeReq
     * @return
     *     returns org.etsi.uri.ts102204.v1_1.MSSHandshakeRespType
     */
    @WebMethod(operationName = "MSS_Handshake", action = "uri")
    @WebResult(name = "MSS_HandshakeResp", partName = "MSS_HandshakeResp")
    public MSSHandshakeRespType mssHandshake(
        @WebParam(name = "MSS_HandshakeReq", partName = "MSS_HandshakeReq")
        MSSHandshakeReqType mssHandshakeReq);

}
