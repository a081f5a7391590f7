/*
 * Sends a mobile-signature profile query to a remote service over SOAP 1.2 through Apache Axis and
 * returns the typed response. The constructor fills four parallel lists that pair XML type names
 * with Java classes and with serializer and deserializer factories. createCall turns the stub's
 * cached settings into a new Axis Call and registers those pairs on the first call only.
 * MSS_ProfileQuery uses the single static operation description, sends the request and casts or
 * converts the reply. Every XML name, the SOAPAction and several call settings come from
 * decodeString, which reads a string table built in the static initializer and caches each result.
 */
package com.ralvara.mobilesignature.validation.soap;

import java.math.BigInteger;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.encoding.SerializerFactory;

import org.apache.axis.AxisFault;
import org.apache.axis.NoEndPointException;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.DeserializerFactory;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BaseDeserializerFactory;
import org.apache.axis.encoding.ser.BaseSerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;
import org.apache.axis.encoding.ser.SimpleDeserializerFactory;
import org.apache.axis.encoding.ser.SimpleListDeserializerFactory;
import org.apache.axis.encoding.ser.SimpleListSerializerFactory;
import org.apache.axis.encoding.ser.SimpleSerializerFactory;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.JavaUtils;
import org.etsi.uri.TS102204.v1_1_2.AdditionalServiceType;
import org.etsi.uri.TS102204.v1_1_2.DataType;
import org.etsi.uri.TS102204.v1_1_2.DigestAlgAndValueType;
import org.etsi.uri.TS102204.v1_1_2.KeyReferenceType;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeReqTypeSecureMethods;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_HandshakeRespTypeSecureMethods;
import org.etsi.uri.TS102204.v1_1_2.MSS_MessageSignature;
import org.etsi.uri.TS102204.v1_1_2.MSS_ProfileReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_ProfileRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_ReceiptReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_ReceiptRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_RegistrationReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_RegistrationRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_SignatureRespType;
import org.etsi.uri.TS102204.v1_1_2.MSS_StatusReqType;
import org.etsi.uri.TS102204.v1_1_2.MSS_StatusRespType;
import org.etsi.uri.TS102204.v1_1_2.MeshMemberType;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractType;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractTypeAP_Info;
import org.etsi.uri.TS102204.v1_1_2.MessageAbstractTypeMSSP_Info;
import org.etsi.uri.TS102204.v1_1_2.MessagingModeType;
import org.etsi.uri.TS102204.v1_1_2.MobileUserType;
import org.etsi.uri.TS102204.v1_1_2.MssURIType;
import org.etsi.uri.TS102204.v1_1_2.SignatureProfileComparisonType;
import org.etsi.uri.TS102204.v1_1_2.SignatureType;
import org.etsi.uri.TS102204.v1_1_2.StatusCodeType;
import org.etsi.uri.TS102204.v1_1_2.StatusDetailType;
import org.etsi.uri.TS102204.v1_1_2.StatusType;
import org.w3.www._2000._09.xmldsig.CanonicalizationMethodType;
import org.w3.www._2000._09.xmldsig.DSAKeyValueType;
import org.w3.www._2000._09.xmldsig.DigestMethodType;
import org.w3.www._2000._09.xmldsig.KeyInfoType;
import org.w3.www._2000._09.xmldsig.KeyValueType;
import org.w3.www._2000._09.xmldsig.ObjectType;
import org.w3.www._2000._09.xmldsig.PGPDataType;
import org.w3.www._2000._09.xmldsig.RSAKeyValueType;
import org.w3.www._2000._09.xmldsig.ReferenceType;
import org.w3.www._2000._09.xmldsig.RetrievalMethodType;
import org.w3.www._2000._09.xmldsig.SPKIDataType;
import org.w3.www._2000._09.xmldsig.SignatureMethodType;
import org.w3.www._2000._09.xmldsig.SignaturePropertyType;
import org.w3.www._2000._09.xmldsig.SignatureValueType;
import org.w3.www._2000._09.xmldsig.SignedInfoType;
import org.w3.www._2000._09.xmldsig.TransformType;
import org.w3.www._2000._09.xmldsig.X509DataType;
import org.w3.www._2000._09.xmldsig.X509IssuerSerialType;
import org.w3.www._2001._04.xmlenc.AgreementMethodType;
import org.w3.www._2001._04.xmlenc.CipherDataType;
import org.w3.www._2001._04.xmlenc.CipherReferenceType;
import org.w3.www._2001._04.xmlenc.EncryptedDataType;
import org.w3.www._2001._04.xmlenc.EncryptedKeyType;
import org.w3.www._2001._04.xmlenc.EncryptedType;
import org.w3.www._2001._04.xmlenc.EncryptionMethodType;
import org.w3.www._2001._04.xmlenc.EncryptionPropertyType;
import org.w3.www._2001._04.xmlenc.ReferenceList;
import org.w3.www._2003._05.soap_envelope.Body;
import org.w3.www._2003._05.soap_envelope.Detail;
import org.w3.www._2003._05.soap_envelope.Envelope;
import org.w3.www._2003._05.soap_envelope.Fault;
import org.w3.www._2003._05.soap_envelope.Faultcode;
import org.w3.www._2003._05.soap_envelope.FaultcodeEnum;
import org.w3.www._2003._05.soap_envelope.Header;
import org.w3.www._2003._05.soap_envelope.NotUnderstoodType;
import org.w3.www._2003._05.soap_envelope.Reasontext;
import org.w3.www._2003._05.soap_envelope.Subcode;
import org.w3.www._2003._05.soap_envelope.SupportedEnvType;

/**
 * Type-mapping lists belong to each instance, while the operation description is static and shared
 * by all instances. MSS_ProfileQuery needs cachedEndpoint to be set before it is called; only the
 * URL constructor shown here sets it.
 */
public class MSS_ProfileQueryBindingStub
    extends Stub
    implements MSS_ProfileQueryPortType {
    /**
     * Holds the Java class for mapping i. createCall reads typeQNames, serializerFactories and
     * deserializerFactories at the same index i, so all four lists must grow together, one item
     * each per mapping. Unlike the other three, this list is created at its declaration. All four
     * stay empty until the Service constructor appends to them.
     */
    private Vector typeClasses = new Vector();
    private Vector typeQNames;
    /**
     * Each entry is one of two kinds. It is a factory Class for bean, enum and plain byte[]
     * mappings. It is a ready factory instance for array mappings that carry item names and for
     * simple-type mappings. deserializerFactories must hold the same kind at the same index,
     * because createCall casts both entries to Class in one branch and to factory interfaces in
     * the other.
     */
    private Vector serializerFactories;
    private Vector deserializerFactories;
    /**
     * A one-slot array that the static initializer sizes and fills. MSS_ProfileQuery reads slot 0
     * on every request, and because the array is static, changing that descriptor affects every
     * stub instance.
     */
    static OperationDesc[] operations;
    
    /**
     * Describes the only remote operation. It has one body parameter of type MSS_ProfileReqType,
     * with mode 1 (ParameterDesc.IN) and both header flags false. The return value is typed
     * MSS_ProfileRespType, and the operation is RPC style with literal use. The parameter and
     * return element names have an empty namespace, while their XML types use the namespace string
     * shared by most message types in the constructor. It writes operations[0], so the static
     * initializer must create the array before calling this method.
     */
    private static void initOperations() {
        OperationDesc operationDesc = new OperationDesc();
        operationDesc.setName(decodeString(20738, 21370));
        operationDesc.addParameter(new ParameterDesc(new QName("", decodeString(20760, 1639)), (byte) 1, new QName(decodeString(20832, 4747), decodeString(20758, -28319)), MSS_ProfileReqType.class, false, false));
        operationDesc.setReturnType(new QName(decodeString(20832, 4747), decodeString(20746, 62)));
        operationDesc.setReturnClass(MSS_ProfileRespType.class);
        operationDesc.setReturnQName(new QName("", decodeString(20825, 30918)));
        // RPC style with literal use matches the setEncodingStyle(null) calls in createCall and
        // MSS_ProfileQuery, so no SOAP encoding style is attached to the message.
        operationDesc.setStyle(Style.RPC);
        operationDesc.setUse(Use.LITERAL);
        operations[0] = operationDesc;
    }
    
    /**
     * Delegates with a null service, so the one-argument constructor creates a fresh Axis client
     * Service and registers every mapping. No endpoint is recorded, so MSS_ProfileQuery throws
     * NoEndPointException until cachedEndpoint is assigned.
     */
    public MSS_ProfileQueryBindingStub()
        throws AxisFault {
        this(null);
    }
    
    /**
     * Runs the full mapping setup first and only then stores the endpoint. A null URL leaves the
     * stub in the same no-endpoint state as the no-argument constructor.
     */
    public MSS_ProfileQueryBindingStub(URL endpointURL, Service service)
        throws AxisFault {
        this(service);
        this.cachedEndpoint = endpointURL;
    }
    
    /**
     * Builds the per-instance mapping lists that createCall registers later. Each block below
     * appends exactly one item to each of the four lists. Inside a block the QName is added before
     * the class, but the index stays aligned because every list receives one item per block.
     * Registration itself does not happen here; it is deferred to the first createCall.
     */
    public MSS_ProfileQueryBindingStub(Service service)
        throws AxisFault {
        this.typeQNames = new Vector();
        this.serializerFactories = new Vector();
        this.deserializerFactories = new Vector();
        // A caller-supplied service is kept as given. The next line casts it to the Axis client
        // Service, so the service passed in must be of that class.
        if (service == null) this.service = new org.apache.axis.client.Service();
        else this.service = service;
        ((org.apache.axis.client.Service) this.service).setTypeMappingVersion(decodeString(20753, 20938));
        // Bean, enum and plain byte[] mappings store these Class objects directly. Axis then
        // builds the factory for each Java type and QName when createCall registers the pair.
        Class beanSerializerClass = BeanSerializerFactory.class;
        Class beanDeserializerClass = BeanDeserializerFactory.class;
        Class enumSerializerClass = EnumSerializerFactory.class;
        Class enumDeserializerClass = EnumDeserializerFactory.class;
        Class arraySerializerClass = ArraySerializerFactory.class;
        Class arrayDeserializerClass = ArrayDeserializerFactory.class;
        Class simpleSerializerClass = SimpleSerializerFactory.class;
        Class simpleDeserializerClass = SimpleDeserializerFactory.class;
        Class simpleListSerializerClass = SimpleListSerializerFactory.class;
        Class simpleListDeserializerClass = SimpleListDeserializerFactory.class;
        // Scratch variables reused by every block. componentType and componentQName are only
        // reassigned in array blocks, so each array block sets the values it needs itself. Blocks
        // that pass null as the item name ignore componentQName.
        QName qName;
        Class cls;
        QName componentType;
        QName componentQName;
        // Bean mapping for MessageAbstractTypeAP_Info. Its QName uses a namespace string different
        // from the one shared by the message types that follow.
        qName = new QName(decodeString(20838, -16496), decodeString(20852, -27826));
        this.typeQNames.add(qName);
        cls = MessageAbstractTypeAP_Info.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20814, -16548));
        this.typeQNames.add(qName);
        cls = MessageAbstractTypeMSSP_Info.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20808, 12006));
        this.typeQNames.add(qName);
        // byte[][] is mapped as an array. Its serializer factory is built ahead of time with the
        // XML type of each item and the element name that wraps each item.
        // ArrayDeserializerFactory needs neither and is built with no arguments.
        cls = byte[][].class;
        this.typeClasses.add(cls);
        componentType = new QName(decodeString(20743, -19617), decodeString(20797, -21790));
        componentQName = new QName(decodeString(20832, 4747), decodeString(20823, 11407));
        this.serializerFactories.add(new ArraySerializerFactory(componentType, componentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        qName = new QName(decodeString(20832, 4747), decodeString(20744, 24118));
        this.typeQNames.add(qName);
        // String[] gets its own array mapping. Its item type and item element come from separate
        // table entries, and the item element shares the message namespace.
        cls = String[].class;
        this.typeClasses.add(cls);
        componentType = new QName(decodeString(20816, -19245), decodeString(20782, -4634));
        componentQName = new QName(decodeString(20832, 4747), decodeString(20857, 5267));
        this.serializerFactories.add(new ArraySerializerFactory(componentType, componentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        qName = new QName(decodeString(20832, 4747), decodeString(20805, -27508));
        this.typeQNames.add(qName);
        cls = MSS_HandshakeReqTypeSecureMethods.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20780, -29472));
        this.typeQNames.add(qName);
        // MssURIType[] is registered here and again further down under a different QName and
        // different item names. Either QName read from a response maps back to the same Java array
        // class.
        cls = MssURIType[].class;
        this.typeClasses.add(cls);
        componentType = new QName(decodeString(20832, 4747), decodeString(20762, -23292));
        componentQName = new QName(decodeString(20832, 4747), decodeString(20804, -32486));
        this.serializerFactories.add(new ArraySerializerFactory(componentType, componentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        qName = new QName(decodeString(20832, 4747), decodeString(20787, 28160));
        this.typeQNames.add(qName);
        // byte[][] is mapped a second time, and again in the next block, under new outer QNames.
        // Both blocks build their factories from identical item type and item element names, so
        // only the outer XML type name separates them.
        cls = byte[][].class;
        this.typeClasses.add(cls);
        componentType = new QName(decodeString(20816, -19245), decodeString(20803, -10095));
        componentQName = new QName(decodeString(20832, 4747), decodeString(20749, -2296));
        this.serializerFactories.add(new ArraySerializerFactory(componentType, componentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        qName = new QName(decodeString(20832, 4747), decodeString(20783, -26151));
        this.typeQNames.add(qName);
        cls = byte[][].class;
        this.typeClasses.add(cls);
        componentType = new QName(decodeString(20816, -19245), decodeString(20803, -10095));
        componentQName = new QName(decodeString(20832, 4747), decodeString(20749, -2296));
        this.serializerFactories.add(new ArraySerializerFactory(componentType, componentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        qName = new QName(decodeString(20832, 4747), decodeString(20817, 9774));
        this.typeQNames.add(qName);
        cls = MssURIType[].class;
        this.typeClasses.add(cls);
        // The item type here comes from the same decodeString call as the QName registered for
        // MssURIType itself further down. Items in this array therefore resolve to that bean
        // mapping.
        componentType = new QName(decodeString(20832, 4747), decodeString(20836, 24941));
        componentQName = new QName(decodeString(20832, 4747), decodeString(20834, -6051));
        this.serializerFactories.add(new ArraySerializerFactory(componentType, componentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        qName = new QName(decodeString(20832, 4747), decodeString(20858, 8745));
        this.typeQNames.add(qName);
        cls = MSS_HandshakeRespTypeSecureMethods.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20846, 3641));
        this.typeQNames.add(qName);
        // MSS_MessageSignature uses the generic bean factories like most message types, so its
        // properties are written and read through its bean accessors.
        cls = MSS_MessageSignature.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20831, -29488));
        this.typeQNames.add(qName);
        // AdditionalServiceType[] is registered before the AdditionalServiceType bean. Order does
        // not matter here because createCall registers every pair before any message is
        // serialized.
        cls = AdditionalServiceType[].class;
        this.typeClasses.add(cls);
        componentType = new QName(decodeString(20832, 4747), decodeString(20844, 30036));
        componentQName = new QName(decodeString(20832, 4747), decodeString(20764, -1005));
        this.serializerFactories.add(new ArraySerializerFactory(componentType, componentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        qName = new QName(decodeString(20832, 4747), decodeString(20768, -22365));
        this.typeQNames.add(qName);
        cls = AdditionalServiceType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20752, -10652));
        this.typeQNames.add(qName);
        cls = DataType.class;
        this.typeClasses.add(cls);
        // DataType gets simple-type factories created immediately from its class and QName. The
        // stored item is therefore a factory instance, and createCall takes its SerializerFactory
        // branch for this index.
        this.serializerFactories.add(BaseSerializerFactory.createFactory(SimpleSerializerFactory.class, cls, qName));
        this.deserializerFactories.add(BaseDeserializerFactory.createFactory(SimpleDeserializerFactory.class, cls, qName));
        qName = new QName(decodeString(20832, 4747), decodeString(20833, 24919));
        this.typeQNames.add(qName);
        cls = DigestAlgAndValueType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20822, 21337));
        this.typeQNames.add(qName);
        cls = KeyReferenceType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20781, 24442));
        this.typeQNames.add(qName);
        cls = MeshMemberType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20799, -30074));
        this.typeQNames.add(qName);
        cls = MessageAbstractType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20809, 27452));
        this.typeQNames.add(qName);
        // MessagingModeType uses the enum factories, so a value travels as the enumeration's text
        // rather than as a bean with child elements.
        cls = MessagingModeType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(enumSerializerClass);
        this.deserializerFactories.add(enumDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20785, -1968));
        this.typeQNames.add(qName);
        cls = MobileUserType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20766, -9978));
        this.typeQNames.add(qName);
        cls = MSS_HandshakeReqType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20798, 10209));
        this.typeQNames.add(qName);
        cls = MSS_HandshakeRespType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20811, -13554));
        this.typeQNames.add(qName);
        // These two bean mappings cover the parameter and return classes named in initOperations.
        // Without them the Call would have no registered way to turn MSS_ProfileReq into XML or to
        // build an MSS_ProfileRespType from the reply.
        cls = MSS_ProfileReqType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20806, -15338));
        this.typeQNames.add(qName);
        cls = MSS_ProfileRespType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20756, 24070));
        this.typeQNames.add(qName);
        cls = MSS_ReceiptReqType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20849, 2201));
        this.typeQNames.add(qName);
        cls = MSS_ReceiptRespType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20848, -10607));
        this.typeQNames.add(qName);
        cls = MSS_RegistrationReqType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20813, 19681));
        this.typeQNames.add(qName);
        cls = MSS_RegistrationRespType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20777, 17982));
        this.typeQNames.add(qName);
        cls = MSS_SignatureReqType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20862, 16310));
        this.typeQNames.add(qName);
        cls = MSS_SignatureRespType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20826, 2836));
        this.typeQNames.add(qName);
        cls = MSS_StatusReqType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20778, 10251));
        this.typeQNames.add(qName);
        cls = MSS_StatusRespType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20836, 24941));
        this.typeQNames.add(qName);
        cls = MssURIType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20956, 32722));
        this.typeQNames.add(qName);
        // SignatureProfileComparisonType is the second enum mapping and, like MessagingModeType,
        // stores the enum factory classes directly.
        cls = SignatureProfileComparisonType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(enumSerializerClass);
        this.deserializerFactories.add(enumDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20773, -31823));
        this.typeQNames.add(qName);
        cls = SignatureType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20795, 6777));
        this.typeQNames.add(qName);
        cls = StatusCodeType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20863, -31590));
        this.typeQNames.add(qName);
        cls = StatusDetailType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20832, 4747), decodeString(20801, 22079));
        this.typeQNames.add(qName);
        cls = StatusType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        // The XML-signature types start here. Most of them use a namespace string shared from the
        // next block onward, while this first one uses a separate namespace string.
        qName = new QName(decodeString(20767, -24552), decodeString(20786, -13498));
        this.typeQNames.add(qName);
        cls = CanonicalizationMethodType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20742, 24022));
        this.typeQNames.add(qName);
        // Plain byte[] is registered twice, here and two blocks below, with the array factory
        // classes rather than instances. createCall therefore registers both entries through its
        // Class branch.
        cls = byte[].class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(arraySerializerClass);
        this.deserializerFactories.add(arrayDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20819, -19620));
        this.typeQNames.add(qName);
        cls = DigestMethodType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20791, -11537));
        this.typeQNames.add(qName);
        cls = byte[].class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(arraySerializerClass);
        this.deserializerFactories.add(arrayDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20837, 3621));
        this.typeQNames.add(qName);
        cls = DSAKeyValueType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20772, 21814));
        this.typeQNames.add(qName);
        // BigInteger gets simple-type factories built for this QName. It is registered again in
        // the encryption group under another namespace, with a separate factory instance for each
        // QName.
        cls = BigInteger.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(BaseSerializerFactory.createFactory(SimpleSerializerFactory.class, cls, qName));
        this.deserializerFactories.add(BaseDeserializerFactory.createFactory(SimpleDeserializerFactory.class, cls, qName));
        qName = new QName(decodeString(20835, -27263), decodeString(20741, -19136));
        this.typeQNames.add(qName);
        cls = KeyInfoType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20829, 30047));
        this.typeQNames.add(qName);
        cls = KeyValueType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20789, 31943));
        this.typeQNames.add(qName);
        // The array serializer here gets only an item type and a null item element name, unlike
        // the message arrays above, which pass both.
        cls = ReferenceType[].class;
        this.typeClasses.add(cls);
        componentType = new QName(decodeString(20835, -27263), decodeString(20751, -21030));
        this.serializerFactories.add(new ArraySerializerFactory(componentType, null));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        qName = new QName(decodeString(20835, -27263), decodeString(20807, -10414));
        this.typeQNames.add(qName);
        cls = ObjectType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20779, 32674));
        this.typeQNames.add(qName);
        cls = PGPDataType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20737, -16450));
        this.typeQNames.add(qName);
        cls = ReferenceType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20792, 13211));
        this.typeQNames.add(qName);
        cls = RetrievalMethodType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20776, 10303));
        this.typeQNames.add(qName);
        cls = RSAKeyValueType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20830, 23467));
        this.typeQNames.add(qName);
        cls = SignatureMethodType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20851, -20825));
        this.typeQNames.add(qName);
        cls = SignaturePropertyType[].class;
        this.typeClasses.add(cls);
        componentType = new QName(decodeString(20835, -27263), decodeString(20763, 15205));
        this.serializerFactories.add(new ArraySerializerFactory(componentType, null));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        qName = new QName(decodeString(20835, -27263), decodeString(20847, 14374));
        this.typeQNames.add(qName);
        cls = SignaturePropertyType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20765, -32089));
        this.typeQNames.add(qName);
        // Written fully qualified because the imported SignatureType is the message-level class.
        // This entry maps the XML-signature SignatureType under the signature namespace.
        cls = org.w3.www._2000._09.xmldsig.SignatureType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20840, -21451));
        this.typeQNames.add(qName);
        cls = SignatureValueType.class;
        this.typeClasses.add(cls);
        // SignatureValueType is a simple type, so its factories are built ahead of time like those
        // for DataType and BigInteger.
        this.serializerFactories.add(BaseSerializerFactory.createFactory(SimpleSerializerFactory.class, cls, qName));
        this.deserializerFactories.add(BaseDeserializerFactory.createFactory(SimpleDeserializerFactory.class, cls, qName));
        qName = new QName(decodeString(20835, -27263), decodeString(20736, -32418));
        this.typeQNames.add(qName);
        cls = SignedInfoType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20774, 19282));
        this.typeQNames.add(qName);
        cls = SPKIDataType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20761, 17913));
        this.typeQNames.add(qName);
        cls = TransformType[].class;
        this.typeClasses.add(cls);
        componentType = new QName(decodeString(20835, -27263), decodeString(20775, 9433));
        this.serializerFactories.add(new ArraySerializerFactory(componentType, null));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        qName = new QName(decodeString(20835, -27263), decodeString(20815, -22826));
        this.typeQNames.add(qName);
        cls = TransformType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20860, 24410));
        this.typeQNames.add(qName);
        cls = X509DataType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20835, -27263), decodeString(20828, -3588));
        this.typeQNames.add(qName);
        cls = X509IssuerSerialType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        // ReferenceList uses a namespace string of its own, distinct from the one shared by the
        // encryption types in the blocks that follow.
        qName = new QName(decodeString(20845, -28983), decodeString(20800, 32080));
        this.typeQNames.add(qName);
        cls = ReferenceList.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20793, 20432), decodeString(20861, -22341));
        this.typeQNames.add(qName);
        cls = AgreementMethodType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20793, 20432), decodeString(20796, -7069));
        this.typeQNames.add(qName);
        cls = CipherDataType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20793, 20432), decodeString(20754, 13444));
        this.typeQNames.add(qName);
        cls = CipherReferenceType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20793, 20432), decodeString(20790, 3167));
        this.typeQNames.add(qName);
        cls = EncryptedDataType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20793, 20432), decodeString(20818, -20313));
        this.typeQNames.add(qName);
        cls = EncryptedKeyType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20793, 20432), decodeString(20769, 10842));
        this.typeQNames.add(qName);
        cls = EncryptedType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20793, 20432), decodeString(20841, 23128));
        this.typeQNames.add(qName);
        cls = EncryptionMethodType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20793, 20432), decodeString(20842, 29180));
        this.typeQNames.add(qName);
        cls = EncryptionPropertyType[].class;
        this.typeClasses.add(cls);
        componentType = new QName(decodeString(20793, 20432), decodeString(20855, -12289));
        this.serializerFactories.add(new ArraySerializerFactory(componentType, null));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        qName = new QName(decodeString(20793, 20432), decodeString(20839, -7122));
        this.typeQNames.add(qName);
        cls = EncryptionPropertyType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20793, 20432), decodeString(20794, 18887));
        this.typeQNames.add(qName);
        cls = BigInteger.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(BaseSerializerFactory.createFactory(SimpleSerializerFactory.class, cls, qName));
        this.deserializerFactories.add(BaseDeserializerFactory.createFactory(SimpleDeserializerFactory.class, cls, qName));
        qName = new QName(decodeString(20793, 20432), decodeString(20750, -14666));
        this.typeQNames.add(qName);
        // Written fully qualified because the imported ReferenceType is the XML-signature class
        // used earlier.
        cls = org.w3.www._2001._04.xmlenc.ReferenceType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20793, 20432), decodeString(20802, -28262));
        this.typeQNames.add(qName);
        // TransformType[] is registered a second time, under an encryption-namespace QName. Its
        // item type uses the namespace string shared by the XML-signature entries, so items still
        // resolve through the TransformType bean mapping registered in that group.
        cls = TransformType[].class;
        this.typeClasses.add(cls);
        componentType = new QName(decodeString(20835, -27263), decodeString(20827, 28780));
        this.serializerFactories.add(new ArraySerializerFactory(componentType, null));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        // The SOAP envelope types follow. Body uses one namespace string, and every later block in
        // this group uses another.
        qName = new QName(decodeString(20821, -18593), decodeString(20759, -8190));
        this.typeQNames.add(qName);
        cls = Body.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20853, 29849), decodeString(20843, 4758));
        this.typeQNames.add(qName);
        cls = Detail.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20853, 29849), decodeString(20771, -18243));
        this.typeQNames.add(qName);
        cls = Envelope.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20853, 29849), decodeString(20740, -10308));
        this.typeQNames.add(qName);
        cls = Fault.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20853, 29849), decodeString(20748, 32583));
        this.typeQNames.add(qName);
        cls = Faultcode.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20853, 29849), decodeString(20850, 30027));
        this.typeQNames.add(qName);
        // FaultcodeEnum is the third enum mapping and uses the same factory classes as the other
        // two.
        cls = FaultcodeEnum.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(enumSerializerClass);
        this.deserializerFactories.add(enumDeserializerClass);
        qName = new QName(decodeString(20853, 29849), decodeString(20739, -11274));
        this.typeQNames.add(qName);
        // The Reasontext[] array serializer gets both an item type and an item element name, while
        // Reasontext itself is mapped further down as a simple type.
        cls = Reasontext[].class;
        this.typeClasses.add(cls);
        componentType = new QName(decodeString(20853, 29849), decodeString(20854, 15251));
        componentQName = new QName(decodeString(20853, 29849), decodeString(20755, 15326));
        this.serializerFactories.add(new ArraySerializerFactory(componentType, componentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        qName = new QName(decodeString(20853, 29849), decodeString(20745, -160));
        this.typeQNames.add(qName);
        cls = Header.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20853, 29849), decodeString(20957, 20176));
        this.typeQNames.add(qName);
        cls = NotUnderstoodType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20853, 29849), decodeString(20824, -9201));
        this.typeQNames.add(qName);
        cls = Reasontext.class;
        this.typeClasses.add(cls);
        // Reasontext uses simple-type factories built for its QName, so createCall registers this
        // pair through the factory-instance branch.
        this.serializerFactories.add(BaseSerializerFactory.createFactory(SimpleSerializerFactory.class, cls, qName));
        this.deserializerFactories.add(BaseDeserializerFactory.createFactory(SimpleDeserializerFactory.class, cls, qName));
        qName = new QName(decodeString(20853, 29849), decodeString(20856, 7959));
        this.typeQNames.add(qName);
        cls = Subcode.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20853, 29849), decodeString(20770, 6517));
        this.typeQNames.add(qName);
        cls = SupportedEnvType.class;
        this.typeClasses.add(cls);
        this.serializerFactories.add(beanSerializerClass);
        this.deserializerFactories.add(beanDeserializerClass);
        qName = new QName(decodeString(20853, 29849), decodeString(20747, 21927));
        this.typeQNames.add(qName);
        // Last entry, SupportedEnvType[]. After this block each of the four lists holds the same
        // number of items, which createCall relies on when it walks them by index.
        cls = SupportedEnvType[].class;
        this.typeClasses.add(cls);
        componentType = new QName(decodeString(20853, 29849), decodeString(20784, 22827));
        componentQName = new QName(decodeString(20853, 29849), decodeString(20810, 27603));
        this.serializerFactories.add(new ArraySerializerFactory(componentType, componentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
    }
    
    /**
     * Builds a new Axis Call for one request. It copies the stub's cached credentials, endpoint,
     * timeout, port name and properties, and registers the type mappings the first time any call
     * is built. It returns before any request is sent.
     */
    protected Call createCall()
        throws RemoteException {
        try {
            org.apache.axis.client.Call call = super._createCall();
            // maintainSessionSet separates "never set" from "set to false", so a Call keeps its
            // own default unless a caller chose a value.
            if (this.maintainSessionSet) call.setMaintainSession(this.maintainSession);
            if (this.cachedUsername != null) call.setUsername(this.cachedUsername);
            if (this.cachedPassword != null) call.setPassword(this.cachedPassword);
            if (this.cachedEndpoint != null) call.setTargetEndpointAddress(this.cachedEndpoint);
            if (this.cachedTimeout != null) call.setTimeout(this.cachedTimeout);
            if (this.cachedPortName != null) call.setPortName(this.cachedPortName);
            // Every cached property is copied onto the new Call. MSS_ProfileQuery sets two
            // properties after this method returns, so its values override any cached property
            // that has the same key.
            Enumeration keys = this.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                call.setProperty(key, this.cachedProperties.get(key));
            }
            // firstCall() in the Axis Stub returns true once and then clears its flag, so the
            // registration loop runs for only one Call per stub. Holding the stub's lock keeps two
            // threads from registering at once. Later calls skip registration because the mappings
            // are stored in the service's type-mapping registry rather than in the Call.
            synchronized (this) {
                if (firstCall()) {
                    // Clearing the encoding style before registration places the mappings under
                    // literal (no-encoding) use, which matches the Use.LITERAL operation.
                    call.setEncodingStyle(null);
                    // The bound comes from serializerFactories, and the other three lists are read
                    // at the same index. If any list were shorter, get(i) would throw, and the
                    // catch below would turn that into an AxisFault.
                    for (int i = 0; i < this.serializerFactories.size(); ++i) {
                        Class cls = (Class) this.typeClasses.get(i);
                        QName qName = (QName) this.typeQNames.get(i);
                        Object serializer = this.serializerFactories.get(i);
                        // Chooses the registerTypeMapping overload by entry kind. An entry that is
                        // neither a Class nor a SerializerFactory is skipped without error.
                        if (serializer instanceof Class) {
                            Class serializerClass = (Class) this.serializerFactories.get(i);
                            Class deserializerClass = (Class) this.deserializerFactories.get(i);
                            call.registerTypeMapping(cls, qName, serializerClass, deserializerClass, false);
                        } else if (serializer instanceof SerializerFactory) {
                            org.apache.axis.encoding.SerializerFactory serializerFactory = (org.apache.axis.encoding.SerializerFactory) this.serializerFactories.get(i);
                            DeserializerFactory deserializerFactory = (DeserializerFactory) this.deserializerFactories.get(i);
                            call.registerTypeMapping(cls, qName, serializerFactory, deserializerFactory, false);
                        }
                    }
                }
                // Returning inside the lock means that any thread that waited for it receives a
                // Call only after registration has finished.
                return call;
            }
        } catch (Exception e) {
            // Every failure while building the Call, including a RemoteException from _createCall,
            // is wrapped in an AxisFault. The fault carries a message from the table and keeps the
            // original as its cause.
            throw new AxisFault(decodeString(20859, 16699), e);
        }
    }
    
    /**
     * Sends one profile query. It builds a fresh Call, applies the operation settings, attaches
     * stub headers and attachments, and invokes with the request as the only argument. The reply
     * is then returned as MSS_ProfileRespType. No Call is reused between requests.
     */
    @Override
    public MSS_ProfileRespType MSS_ProfileQuery(MSS_ProfileReqType MSS_ProfileReq)
        throws RemoteException {
        // Fails before any Call is built when no endpoint has been recorded, so nothing is sent
        // without a target.
        if (this.cachedEndpoint == null) throw new NoEndPointException();
        Call call = createCall();
        // The shared static descriptor supplies the parameter and return descriptions that invoke
        // uses to write the request and read the reply.
        call.setOperation(operations[0]);
        // setUseSOAPAction(true) is needed for the SOAPAction value set on the next line to be
        // sent with the request.
        call.setUseSOAPAction(true);
        call.setSOAPActionURI(decodeString(20788, -1762));
        call.setEncodingStyle(null);
        // Turns off two Call properties, named by table strings, for this request only. These
        // values override any same-named cached property copied in createCall.
        call.setProperty(decodeString(20757, 9434), Boolean.FALSE);
        call.setProperty(decodeString(20820, 27302), Boolean.FALSE);
        // Selects SOAP 1.2, so Axis writes the SOAP 1.2 envelope namespace and content type
        // instead of its SOAP 1.1 default.
        call.setSOAPVersion(SOAPConstants.SOAP12_CONSTANTS);
        // The operation name has an empty namespace, matching the empty-namespace parameter and
        // return names in initOperations.
        call.setOperationName(new QName("", decodeString(20812, -10475)));
        // Copies any headers and attachments that callers added to the stub onto this Call before
        // it is sent.
        setRequestHeaders(call);
        setAttachments(call);
        // A single-element argument array, matching the one parameter declared in initOperations.
        // Adding a parameter would require changing both places in the same order.
        Object resp = call.invoke(new Object[]{MSS_ProfileReq});
        // Axis can hand back a RemoteException as the result object instead of throwing it, so it
        // is rethrown here rather than passed to the cast.
        if (resp instanceof RemoteException) throw (RemoteException) resp;
        // Stores any attachments from the response on the stub, where callers can read them after
        // this method returns.
        extractAttachments(call);
        try {
            // The direct cast covers the usual case, and a null reply passes through the cast as
            // null. A reply of another type throws ClassCastException, which hands the object to
            // JavaUtils.convert for conversion to the response class.
            return (MSS_ProfileRespType) resp;
        } catch (Exception e) {
            return (MSS_ProfileRespType) JavaUtils.convert(resp, MSS_ProfileRespType.class);
        }
    }

    /**
     * encodedStrings holds the masked texts produced by the static block, one per index.
     * decodedStrings caches the result of decodeString for each index. Both have 130 slots, and
     * decodedStrings starts with every slot null.
     */
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;
    static {
        // Splits two character pools into chunks and strips the repeating seven-value mask from
        // each chunk. Each chunk is stored in the next slot of localStrings. A chunk's length is
        // 20 for the first chunk of the first pool, 30 for the first chunk of the second pool, and
        // otherwise the value of the single character that follows the previous chunk.
        String[] localStrings = new String[130];
        int count = 0;
        String pool = "";
        int poolLength = "".length();
        int chunkLength = 20;
        // Starting at -1 lets the increment at the top of the loop land on position 0. Later it
        // steps over the length character that follows each chunk.
        int offset = -1;
        boolean secondPool = false;
        for (; ; ) {
            offset++;
            // Copies chunkLength characters starting at offset. Each chunk is unmasked in its own
            // array, so the pool string itself is never changed.
            char[] chunk = pool.substring(offset, offset + chunkLength).toCharArray();
            // each chunk is masked with a repeating seven-value XOR key
            int j = 0;
            // The mask position j restarts at 0 for every chunk, so the same key lines up with
            // each chunk's first character. Because this is a do-while loop, the body runs at
            // least once, so every chunk must be at least one character long.
            do {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 69;
                        break;
                    case 1:
                        mask = 70;
                        break;
                    case 2:
                        mask = 115;
                        break;
                    case 3:
                        mask = 47;
                        break;
                    case 4:
                        mask = 26;
                        break;
                    case 5:
                        mask = 109;
                        break;
                    default:
                        mask = 31;
                        break;
                }
                chunk[j] = (char) (chunk[j] ^ mask);
                j++;
            } while (j < chunk.length);
            // count advances once per chunk, filling localStrings in pool order. Interning makes
            // equal texts share a single instance.
            localStrings[count++] = new String(chunk).intern();
            // Moves offset onto the length character. For example, with a first chunk of 20 the
            // chunk covers positions 0 to 19 and offset becomes 20. If the character there holds
            // 15, the next pass starts at 21, covers 21 to 35 and leaves offset at 36.
            offset += chunkLength;
            if (offset < poolLength) {
                // the character after a chunk holds the length of the next one
                chunkLength = pool.charAt(offset);
                continue;
            }
            // The loop ends only when the second pool runs out; running out of the first pool
            // switches pools instead.
            if (secondPool) {
                break;
            }
            // Resets the position state for the second pool with a first chunk of 30. Chunks from
            // this pool keep filling localStrings after the first pool's chunks, using the same
            // mask loop.
            pool = "";
            poolLength = "".length();
            chunkLength = 30;
            offset = -1;
            secondPool = true;
        }
        // Both tables must be assigned before initOperations runs, because it calls decodeString,
        // which reads encodedStrings and decodedStrings. The same order also makes them ready
        // before any constructor call.
        encodedStrings = localStrings;
        decodedStrings = new String[130];
        // Creates the one-slot operations array that initOperations writes and MSS_ProfileQuery
        // reads.
        operations = new OperationDesc[1];
        initOperations();
    }

    /**
     * Returns the text for id. It maps id to a table index, decodes that slot the first time with
     * a key built from seed, and caches the result. The result for an index is fixed by the first
     * call, and a later call with the same id returns the cached text whatever seed it passes.
     */
    private static String decodeString(int id, int seed) {
        // XOR with 0x515C maps each id used in this class onto a slot. For example, 20738 (0x5102)
        // gives 0x5E, which is 94. Ids 20736 to 20863 (0x5100 to 0x517F) keep only their low seven
        // bits flipped, so they land on 0 to 127, and 20956 and 20957 land on 128 and 129, so
        // every index fits the 130-slot tables.
        int index = (id ^ 0x515C) & 0xFFFF;
        int u;
        int v;
        char[] chars;
        // There is no lock. Two threads may decode the same slot at once, and each writes a string
        // computed by the same steps from the same stored text.
        if (decodedStrings[index] == null) {
            // Keeps 16 bits of the seed, so negative seeds still give two byte keys. For example,
            // -28319 becomes 37217 (0x9161), with 97 as the low byte and 145 as the high byte.
            seed &= 0xFFFF;
            chars = encodedStrings[index].toCharArray();
            // the first character selects the base of the two rolling keys
            switch (chars[0] & 0xFF) {
                case 0:
                    u = 186;
                    break;
                case 1:
                    u = 39;
                    break;
                case 2:
                    u = 239;
                    break;
                case 3:
                    u = 100;
                    break;
                case 4:
                    u = 90;
                    break;
                case 5:
                    u = 201;
                    break;
                case 6:
                    u = 224;
                    break;
                case 7:
                    u = 230;
                    break;
                case 8:
                    u = 56;
                    break;
                case 9:
                    u = 25;
                    break;
                case 10:
                    u = 92;
                    break;
                case 11:
                    u = 153;
                    break;
                case 12:
                    u = 176;
                    break;
                case 13:
                    u = 70;
                    break;
                case 14:
                    u = 48;
                    break;
                case 15:
                    u = 36;
                    break;
                case 16:
                    u = 136;
                    break;
                case 17:
                    u = 120;
                    break;
                case 18:
                    u = 152;
                    break;
                case 19:
                    u = 64;
                    break;
                case 20:
                    u = 113;
                    break;
                case 21:
                    u = 182;
                    break;
                case 22:
                    u = 219;
                    break;
                case 23:
                    u = 26;
                    break;
                case 24:
                    u = 251;
                    break;
                case 25:
                    u = 130;
                    break;
                case 26:
                    u = 171;
                    break;
                case 27:
                    u = 245;
                    break;
                case 28:
                    u = 162;
                    break;
                case 29:
                    u = 58;
                    break;
                case 30:
                    u = 4;
                    break;
                case 31:
                    u = 163;
                    break;
                case 32:
                    u = 139;
                    break;
                case 33:
                    u = 102;
                    break;
                case 34:
                    u = 7;
                    break;
                case 35:
                    u = 199;
                    break;
                case 36:
                    u = 155;
                    break;
                case 37:
                    u = 243;
                    break;
                case 38:
                    u = 20;
                    break;
                case 39:
                    u = 134;
                    break;
                case 40:
                    u = 177;
                    break;
                case 41:
                    u = 249;
                    break;
                case 42:
                    u = 235;
                    break;
                case 43:
                    u = 96;
                    break;
                case 44:
                    u = 181;
                    break;
                case 45:
                    u = 114;
                    break;
                case 46:
                    u = 34;
                    break;
                case 47:
                    u = 24;
                    break;
                case 48:
                    u = 66;
                    break;
                case 49:
                    u = 53;
                    break;
                case 50:
                    u = 112;
                    break;
                case 51:
                    u = 173;
                    break;
                case 52:
                    u = 1;
                    break;
                case 53:
                    u = 105;
                    break;
                case 54:
                    u = 18;
                    break;
                case 55:
                    u = 27;
                    break;
                case 56:
                    u = 86;
                    break;
                case 57:
                    u = 191;
                    break;
                case 58:
                    u = 217;
                    break;
                case 59:
                    u = 106;
                    break;
                case 60:
                    u = 107;
                    break;
                case 61:
                    u = 68;
                    break;
                case 62:
                    u = 234;
                    break;
                case 63:
                    u = 104;
                    break;
                case 64:
                    u = 146;
                    break;
                case 65:
                    u = 82;
                    break;
                case 66:
                    u = 184;
                    break;
                case 67:
                    u = 17;
                    break;
                case 68:
                    u = 31;
                    break;
                case 69:
                    u = 0;
                    break;
                case 70:
                    u = 180;
                    break;
                case 71:
                    u = 135;
                    break;
                case 72:
                    u = 62;
                    break;
                case 73:
                    u = 229;
                    break;
                case 74:
                    u = 71;
                    break;
                case 75:
                    u = 193;
                    break;
                case 76:
                    u = 108;
                    break;
                case 77:
                    u = 174;
                    break;
                case 78:
                    u = 228;
                    break;
                case 79:
                    u = 38;
                    break;
                case 80:
                    u = 164;
                    break;
                case 81:
                    u = 77;
                    break;
                case 82:
                    u = 160;
                    break;
                case 83:
                    u = 218;
                    break;
                case 84:
                    u = 237;
                    break;
                case 85:
                    u = 43;
                    break;
                case 86:
                    u = 49;
                    break;
                case 87:
                    u = 194;
                    break;
                case 88:
                    u = 85;
                    break;
                case 89:
                    u = 101;
                    break;
                case 90:
                    u = 2;
                    break;
                case 91:
                    u = 198;
                    break;
                case 92:
                    u = 128;
                    break;
                case 93:
                    u = 44;
                    break;
                case 94:
                    u = 178;
                    break;
                case 95:
                    u = 65;
                    break;
                case 96:
                    u = 40;
                    break;
                case 97:
                    u = 161;
                    break;
                case 98:
                    u = 12;
                    break;
                case 99:
                    u = 99;
                    break;
                case 100:
                    u = 28;
                    break;
                case 101:
                    u = 126;
                    break;
                case 102:
                    u = 168;
                    break;
                case 103:
                    u = 51;
                    break;
                case 104:
                    u = 144;
                    break;
                case 105:
                    u = 137;
                    break;
                case 106:
                    u = 75;
                    break;
                case 107:
                    u = 147;
                    break;
                case 108:
                    u = 59;
                    break;
                case 109:
                    u = 57;
                    break;
                case 110:
                    u = 89;
                    break;
                case 111:
                    u = 221;
                    break;
                case 112:
                    u = 111;
                    break;
                case 113:
                    u = 61;
                    break;
                case 114:
                    u = 103;
                    break;
                case 115:
                    u = 122;
                    break;
                case 116:
                    u = 119;
                    break;
                case 117:
                    u = 69;
                    break;
                case 118:
                    u = 6;
                    break;
                case 119:
                    u = 205;
                    break;
                case 120:
                    u = 236;
                    break;
                case 121:
                    u = 247;
                    break;
                case 122:
                    u = 222;
                    break;
                case 123:
                    u = 232;
                    break;
                case 124:
                    u = 32;
                    break;
                case 125:
                    u = 9;
                    break;
                case 126:
                    u = 151;
                    break;
                case 127:
                    u = 116;
                    break;
                case 128:
                    u = 87;
                    break;
                case 129:
                    u = 84;
                    break;
                case 130:
                    u = 233;
                    break;
                case 131:
                    u = 211;
                    break;
                case 132:
                    u = 213;
                    break;
                case 133:
                    u = 212;
                    break;
                case 134:
                    u = 98;
                    break;
                case 135:
                    u = 192;
                    break;
                case 136:
                    u = 250;
                    break;
                case 137:
                    u = 167;
                    break;
                case 138:
                    u = 10;
                    break;
                case 139:
                    u = 78;
                    break;
                case 140:
                    u = 81;
                    break;
                case 141:
                    u = 206;
                    break;
                case 142:
                    u = 226;
                    break;
                case 143:
                    u = 23;
                    break;
                case 144:
                    u = 225;
                    break;
                case 145:
                    u = 252;
                    break;
                case 146:
                    u = 55;
                    break;
                case 147:
                    u = 143;
                    break;
                case 148:
                    u = 19;
                    break;
                case 149:
                    u = 141;
                    break;
                case 150:
                    u = 41;
                    break;
                case 151:
                    u = 45;
                    break;
                case 152:
                    u = 73;
                    break;
                case 153:
                    u = 208;
                    break;
                case 154:
                    u = 118;
                    break;
                case 155:
                    u = 190;
                    break;
                case 156:
                    u = 22;
                    break;
                case 157:
                    u = 35;
                    break;
                case 158:
                    u = 154;
                    break;
                case 159:
                    u = 60;
                    break;
                case 160:
                    u = 124;
                    break;
                case 161:
                    u = 195;
                    break;
                case 162:
                    u = 204;
                    break;
                case 163:
                    u = 115;
                    break;
                case 164:
                    u = 242;
                    break;
                case 165:
                    u = 127;
                    break;
                case 166:
                    u = 253;
                    break;
                case 167:
                    u = 54;
                    break;
                case 168:
                    u = 149;
                    break;
                case 169:
                    u = 123;
                    break;
                case 170:
                    u = 76;
                    break;
                case 171:
                    u = 109;
                    break;
                case 172:
                    u = 8;
                    break;
                case 173:
                    u = 175;
                    break;
                case 174:
                    u = 169;
                    break;
                case 175:
                    u = 150;
                    break;
                case 176:
                    u = 14;
                    break;
                case 177:
                    u = 15;
                    break;
                case 178:
                    u = 30;
                    break;
                case 179:
                    u = 13;
                    break;
                case 180:
                    u = 209;
                    break;
                case 181:
                    u = 157;
                    break;
                case 182:
                    u = 156;
                    break;
                case 183:
                    u = 196;
                    break;
                case 184:
                    u = 33;
                    break;
                case 185:
                    u = 125;
                    break;
                case 186:
                    u = 148;
                    break;
                case 187:
                    u = 95;
                    break;
                case 188:
                    u = 188;
                    break;
                case 189:
                    u = 166;
                    break;
                case 190:
                    u = 197;
                    break;
                case 191:
                    u = 227;
                    break;
                case 192:
                    u = 138;
                    break;
                case 193:
                    u = 50;
                    break;
                case 194:
                    u = 172;
                    break;
                case 195:
                    u = 145;
                    break;
                case 196:
                    u = 214;
                    break;
                case 197:
                    u = 80;
                    break;
                case 198:
                    u = 216;
                    break;
                case 199:
                    u = 223;
                    break;
                case 200:
                    u = 183;
                    break;
                case 201:
                    u = 117;
                    break;
                case 202:
                    u = 210;
                    break;
                case 203:
                    u = 94;
                    break;
                case 204:
                    u = 67;
                    break;
                case 205:
                    u = 215;
                    break;
                case 206:
                    u = 170;
                    break;
                case 207:
                    u = 133;
                    break;
                case 208:
                    u = 165;
                    break;
                case 209:
                    u = 179;
                    break;
                case 210:
                    u = 46;
                    break;
                case 211:
                    u = 88;
                    break;
                case 212:
                    u = 16;
                    break;
                case 213:
                    u = 29;
                    break;
                case 214:
                    u = 238;
                    break;
                case 215:
                    u = 83;
                    break;
                case 216:
                    u = 231;
                    break;
                case 217:
                    u = 79;
                    break;
                case 218:
                    u = 246;
                    break;
                case 219:
                    u = 240;
                    break;
                case 220:
                    u = 255;
                    break;
                case 221:
                    u = 72;
                    break;
                case 222:
                    u = 203;
                    break;
                case 223:
                    u = 207;
                    break;
                case 224:
                    u = 244;
                    break;
                case 225:
                    u = 97;
                    break;
                case 226:
                    u = 63;
                    break;
                case 227:
                    u = 189;
                    break;
                case 228:
                    u = 121;
                    break;
                case 229:
                    u = 241;
                    break;
                case 230:
                    u = 11;
                    break;
                case 231:
                    u = 140;
                    break;
                case 232:
                    u = 47;
                    break;
                case 233:
                    u = 142;
                    break;
                case 234:
                    u = 248;
                    break;
                case 235:
                    u = 158;
                    break;
                case 236:
                    u = 91;
                    break;
                case 237:
                    u = 185;
                    break;
                case 238:
                    u = 74;
                    break;
                case 239:
                    u = 5;
                    break;
                case 240:
                    u = 187;
                    break;
                case 241:
                    u = 132;
                    break;
                case 242:
                    u = 110;
                    break;
                case 243:
                    u = 220;
                    break;
                case 244:
                    u = 200;
                    break;
                case 245:
                    u = 37;
                    break;
                case 246:
                    u = 129;
                    break;
                case 247:
                    u = 3;
                    break;
                case 248:
                    u = 93;
                    break;
                case 249:
                    u = 202;
                    break;
                case 250:
                    u = 42;
                    break;
                case 251:
                    u = 21;
                    break;
                case 252:
                    u = 159;
                    break;
                case 253:
                    u = 131;
                    break;
                case 254:
                    u = 254;
                    break;
                case 255:
                default:
                    u = 52;
            }
            u &= 0xFF;
            // The key for even positions is the seed's low byte minus u, wrapped into 0..255. For
            // example, seed 21370 (0x537A) has low byte 122, and with u at 200 that gives -78,
            // which becomes 178.
            int b = (seed & 0xFF) - u;
            if (b < 0) {
                b += 256;
            }
            // The key for odd positions is the seed's high byte minus u, wrapped the same way. For
            // the same seed the high byte is 83, so with u at 200 this gives -117, which becomes
            // 139.
            v = ((seed & 0xFFFF) >>> 8) - u;
            if (v < 0) {
                v += 256;
            }
            // even and odd positions use separate keys, each rolled with the decoded character
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = ((char) (chars[i] ^ b));
                    // b << 5 grows past eight bits, and the & 0xFF turns the shift pair into a
                    // one-byte rotation. The mask also drops any high bits of a decoded character
                    // above 255, keeping the key a single byte.
                    b = ((b >>> 3 | b << 5) ^ chars[i]) & 0xFF;
                } else {
                    chars[i] = ((char) (chars[i] ^ v));
                    v = ((v >>> 3 | v << 5) ^ chars[i]) & 0xFF;
                }
            }
            // Caches the interned text, so every later call for this index returns the same
            // instance without decoding again.
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }
}
