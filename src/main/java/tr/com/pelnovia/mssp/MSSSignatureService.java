/*
 * Builds a JAX-WS Service for the MSS signature endpoint and hands out proxies that implement
 * MSSSignaturePortType. The static initializer looks for the bundled WSDL once. If the file is
 * missing, it stores the error instead of throwing, so only the constructors that rely on the
 * bundled WSDL fail. Constructors that take their own URL still work.
 */
package tr.com.pelnovia.mssp;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "MSS_SignatureService", targetNamespace = "http://www.pelnovia.com.tr/mssp", wsdlLocation = "/META-INF/wsdl/mssp.wsdl")
public class MSSSignatureService
    extends Service
{

    private final static URL WSDL_LOCATION;
    private final static WebServiceException EXCEPTION;
    /**
     * Uses an empty namespace and is used by every constructor that takes no explicit service
     * name.
     */
    private final static QName QNAME = new QName("", "MSS_SignatureService");

    static {
        URL url = MSSSignatureService.class.getResource("/META-INF/wsdl/mssp.wsdl");
        WebServiceException e = null;
        if (url == null) {
            // The exception is created here but not thrown. This keeps class loading from failing
            // when the WSDL is absent.
            e = new WebServiceException("Cannot find '/META-INF/wsdl/mssp.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        WSDL_LOCATION = url;
        EXCEPTION = e;
    }

    public MSSSignatureService() {
        super(__getWsdlLocation(), QNAME);
    }

    public MSSSignatureService(WebServiceFeature... features) {
        super(__getWsdlLocation(), QNAME, features);
    }

    public MSSSignatureService(URL wsdlLocation) {
        super(wsdlLocation, QNAME);
    }

    public MSSSignatureService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, QNAME, features);
    }

    public MSSSignatureService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MSSSignatureService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns MSSSignaturePortType
     */
    @WebEndpoint(name = "MSS_SignaturePort")
    public MSSSignaturePortType getMSSSignaturePort() {
        // The port QName also has an empty namespace and must match the port name in the loaded
        // WSDL.
        return super.getPort(new QName("", "MSS_SignaturePort"), MSSSignaturePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MSSSignaturePortType
     */
    @WebEndpoint(name = "MSS_SignaturePort")
    public MSSSignaturePortType getMSSSignaturePort(WebServiceFeature... features) {
        // The features apply only to the proxy returned by this call. Any supported feature left
        // out keeps its default value.
        return super.getPort(new QName("", "MSS_SignaturePort"), MSSSignaturePortType.class, features);
    }

    private static URL __getWsdlLocation() {
        // The same stored exception instance is rethrown by every no-URL constructor call.
        if (EXCEPTION!= null) {
            throw EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
