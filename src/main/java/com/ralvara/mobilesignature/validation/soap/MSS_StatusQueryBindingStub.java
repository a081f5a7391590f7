/*
 * Client-side SOAP 1.2 proxy for one status-query operation: a caller builds the stub, gives it an
 * endpoint, and calls MSS_StatusQuery with an MSS_StatusReqType to get back an MSS_StatusRespType.
 * The constructor fills four parallel lists that pair Java classes with XML type names and
 * serializer factories. The classes come from the ETSI, XML-signature, XML-encryption and
 * SOAP-envelope packages. createCall turns those lists into Axis type mappings the first time a
 * call is built. Namespaces, local names, the SOAP action and messages all come from decodeString.
 * It lazily decodes entries of a string table that the static initializer fills before
 * initOperations builds the operation description.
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
 * Extends Axis's Stub, which supplies the cached endpoint, credentials, timeout, port name,
 * properties, session flag and the header and attachment helpers that createCall and
 * MSS_StatusQuery read. Implementing MSS_StatusQueryPortType lets callers use this stub through
 * the port interface.
 */
public class MSS_StatusQueryBindingStub extends Stub implements MSS_StatusQueryPortType {
    /**
     * Holds 130 entries once the static initializer has removed the first, position-based XOR
     * layer. Each entry still carries the second, per-entry layer that decodeString removes.
     * decodeString reads the first character of an entry to pick its seed, so no entry may be
     * empty.
     */
    private static final String[] encodedStrings;
    /**
     * One-element array that initOperations fills. MSS_StatusQuery reads element 0 for every
     * request, so the static initializer must allocate this array before it calls initOperations.
     */
    static OperationDesc[] operationDescs;
    /**
     * Cache parallel to encodedStrings, with the same 130 slots. A null slot means that entry has
     * not been decoded yet; decodeString fills the slot once and returns the stored string on
     * later requests.
     */
    private static final String[] decodedStrings;
    /**
     * The four Vectors are parallel: position i of javaTypes, xmlTypes, serializerFactories and
     * deserializerFactories together describe one type mapping. Any entry added to one list must
     * be added to all four in the same order, or createCall pairs classes with the wrong XML names
     * and factories.
     */
    private Vector javaTypes;
    private Vector xmlTypes;
    /**
     * Each element is either a factory Class (bean, enum and byte[] entries) or a ready-made
     * factory instance (arrays with explicit item types and simple-content classes). The
     * deserializer at the same index is of the same kind, and createCall checks which kind it
     * holds to choose the registerTypeMapping overload.
     */
    private Vector serializerFactories;
    private Vector deserializerFactories;

    /**
     * Delegates with a null service, so the Service constructor creates its own Axis service. No
     * endpoint is cached, so MSS_StatusQuery throws NoEndPointException until one is set on the
     * stub.
     */
    public MSS_StatusQueryBindingStub() throws AxisFault {
        this(null);
    }

    /**
     * Runs the whole type-list setup through this(service) first, because a delegated constructor
     * must be the first statement, and only then stores the URL. That URL becomes cachedEndpoint,
     * which createCall copies onto each call and MSS_StatusQuery requires to be non-null.
     */
    public MSS_StatusQueryBindingStub(URL url, Service service) throws AxisFault {
        this(service);
        this.cachedEndpoint = url;
    }

    /**
     * Builds this instance's type tables. Each block below adds one entry to all four lists.
     * Bean-style classes get the shared BeanSerializerFactory classes and enumerations the Enum
     * factory classes. Arrays get a new ArraySerializerFactory naming their item type, and
     * simple-content classes get factories made by BaseSerializerFactory.createFactory.
     */
    public MSS_StatusQueryBindingStub(Service service) throws AxisFault {
        boolean flowFlag = MSS_StatusQueryServiceLocator.controlFlowFlag;
        // The lists belong to this stub instance. After the constructor finishes, this class only
        // reads them, in createCall's registration loop.
        this.javaTypes = new Vector();
        this.xmlTypes = new Vector();
        this.serializerFactories = new Vector();
        this.deserializerFactories = new Vector();
        // When no service is given, a new Axis client Service is created here. A caller-supplied
        // service is used as passed, and it must be an org.apache.axis.client.Service because the
        // next statement casts it to that type.
        if (service == null) {
            this.service = new org.apache.axis.client.Service();
            if (flowFlag) {
                MessageAbstractType.flowCounter++;
                this.service = service;
            }
        } else {
            this.service = service;
        }
        ((org.apache.axis.client.Service) this.service).setTypeMappingVersion(decodeString(21639, 7168));
        // These factory classes are kept as Class objects rather than instances, and Axis builds
        // the actual factories from them when createCall registers the mapping. createCall
        // recognises such entries by their being Class instances. The array factory classes are
        // used this way only for the two byte[] entries; the other arrays get configured
        // instances.
        Class beanSerializerFactory = BeanSerializerFactory.class;
        Class beanDeserializerFactory = BeanDeserializerFactory.class;
        Class enumSerializerFactory = EnumSerializerFactory.class;
        Class enumDeserializerFactory = EnumDeserializerFactory.class;
        Class arraySerializerFactory = ArraySerializerFactory.class;
        Class arrayDeserializerFactory = ArrayDeserializerFactory.class;
        Class simpleSerializerFactory = SimpleSerializerFactory.class;
        Class simpleDeserializerFactory = SimpleDeserializerFactory.class;
        Class simpleListSerializerFactory = SimpleListSerializerFactory.class;
        Class simpleListDeserializerFactory = SimpleListDeserializerFactory.class;
        // Every entry whose Java class comes from the TS102204 package takes its namespace from
        // the same string-table entry, so all of them share one XML namespace and differ only in
        // the local part. The first two entries cover the AP and MSSP info classes of the abstract
        // message, mapped as beans.
        QName apInfoQName = new QName(decodeString(21724, 31390), decodeString(21753, 13345));
        this.xmlTypes.add(apInfoQName);
        Class apInfoClass = MessageAbstractTypeAP_Info.class;
        this.javaTypes.add(apInfoClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName msspInfoQName = new QName(decodeString(21724, 31390), decodeString(21696, 28150));
        this.xmlTypes.add(msspInfoQName);
        Class msspInfoClass = MessageAbstractTypeMSSP_Info.class;
        this.javaTypes.add(msspInfoClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // byte[][] is registered three times under different XML type names, here and in the two
        // later byte[][] blocks. Axis stores mappings by the pair of Java class and XML name, so
        // each of the three schema array types deserializes to byte[][].
        QName firstByteArraysQName = new QName(decodeString(21724, 31390), decodeString(21682, -31082));
        this.xmlTypes.add(firstByteArraysQName);
        Class firstByteArraysClass = byte[][].class;
        this.javaTypes.add(firstByteArraysClass);
        // An array factory takes two names: the XML type of each item and the element name each
        // item is written as. Here the item type comes from a different namespace entry than the
        // array name. The deserializer side is a fresh ArrayDeserializerFactory built with no
        // arguments.
        QName firstByteArraysComponentType = new QName(decodeString(21712, 21892), decodeString(21650, -25439));
        QName firstByteArraysComponentQName = new QName(decodeString(21724, 31390), decodeString(21648, 10821));
        this.serializerFactories.add(new ArraySerializerFactory(firstByteArraysComponentType, firstByteArraysComponentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        QName stringArrayQName = new QName(decodeString(21724, 31390), decodeString(21720, -18648));
        this.xmlTypes.add(stringArrayQName);
        Class stringArrayClass = String[].class;
        this.javaTypes.add(stringArrayClass);
        // The String[] item type uses namespace entry 21721, the same entry the item types of the
        // second and third byte[][] arrays use, not the TS102204 namespace entry.
        QName stringArrayComponentType = new QName(decodeString(21721, -12910), decodeString(21653, 30336));
        QName stringArrayComponentQName = new QName(decodeString(21724, 31390), decodeString(21701, -27096));
        this.serializerFactories.add(new ArraySerializerFactory(stringArrayComponentType, stringArrayComponentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        // The secure-methods classes nested in the handshake request and response are mapped as
        // beans of their own, so they can be read and written wherever they appear inside those
        // messages.
        QName handshakeReqSecureMethodsQName = new QName(decodeString(21724, 31390), decodeString(21632, -4863));
        this.xmlTypes.add(handshakeReqSecureMethodsQName);
        Class handshakeReqSecureMethodsClass = MSS_HandshakeReqTypeSecureMethods.class;
        this.javaTypes.add(handshakeReqSecureMethodsClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // MssURIType[] is registered twice under different array names. The second registration
        // below uses the same item type name as the plain MssURIType bean mapping, because both
        // read table entry 21688 with key -6803.
        QName firstMssUriArrayQName = new QName(decodeString(21724, 31390), decodeString(21667, 2260));
        this.xmlTypes.add(firstMssUriArrayQName);
        Class firstMssUriArrayClass = MssURIType[].class;
        this.javaTypes.add(firstMssUriArrayClass);
        QName firstMssUriArrayComponentType = new QName(decodeString(21724, 31390), decodeString(21758, -30765));
        QName firstMssUriArrayComponentQName = new QName(decodeString(21724, 31390), decodeString(21680, 22014));
        this.serializerFactories.add(new ArraySerializerFactory(firstMssUriArrayComponentType, firstMssUriArrayComponentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        QName secondByteArraysQName = new QName(decodeString(21724, 31390), decodeString(21686, 32398));
        this.xmlTypes.add(secondByteArraysQName);
        Class secondByteArraysClass = byte[][].class;
        this.javaTypes.add(secondByteArraysClass);
        // The third byte[][] array below repeats this array's item type and item element exactly;
        // only the array's own XML name differs.
        QName secondByteArraysComponentType = new QName(decodeString(21721, -12910), decodeString(21661, -32409));
        QName secondByteArraysComponentQName = new QName(decodeString(21724, 31390), decodeString(21710, -13926));
        this.serializerFactories.add(new ArraySerializerFactory(secondByteArraysComponentType, secondByteArraysComponentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        QName thirdByteArraysQName = new QName(decodeString(21724, 31390), decodeString(21643, -7103));
        this.xmlTypes.add(thirdByteArraysQName);
        Class thirdByteArraysClass = byte[][].class;
        this.javaTypes.add(thirdByteArraysClass);
        QName thirdByteArraysComponentType = new QName(decodeString(21721, -12910), decodeString(21661, -32409));
        QName thirdByteArraysComponentQName = new QName(decodeString(21724, 31390), decodeString(21710, -13926));
        this.serializerFactories.add(new ArraySerializerFactory(thirdByteArraysComponentType, thirdByteArraysComponentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        QName secondMssUriArrayQName = new QName(decodeString(21724, 31390), decodeString(21737, 4919));
        this.xmlTypes.add(secondMssUriArrayQName);
        Class secondMssUriArrayClass = MssURIType[].class;
        this.javaTypes.add(secondMssUriArrayClass);
        QName secondMssUriArrayComponentType = new QName(decodeString(21724, 31390), decodeString(21688, -6803));
        QName secondMssUriArrayComponentQName = new QName(decodeString(21724, 31390), decodeString(21659, 18760));
        this.serializerFactories.add(new ArraySerializerFactory(secondMssUriArrayComponentType, secondMssUriArrayComponentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        QName handshakeRespSecureMethodsQName = new QName(decodeString(21724, 31390), decodeString(21654, 16281));
        this.xmlTypes.add(handshakeRespSecureMethodsQName);
        Class handshakeRespSecureMethodsClass = MSS_HandshakeRespTypeSecureMethods.class;
        this.javaTypes.add(handshakeRespSecureMethodsClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // MSS_MessageSignature is mapped as a bean, so its properties are written and read as
        // child elements.
        QName messageSignatureQName = new QName(decodeString(21724, 31390), decodeString(21757, 5192));
        this.xmlTypes.add(messageSignatureQName);
        Class messageSignatureClass = MSS_MessageSignature.class;
        this.javaTypes.add(messageSignatureClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // AdditionalServiceType is mapped twice: as an array here, whose items are written under
        // their own element name, and as a single bean right after.
        QName additionalServiceArrayQName = new QName(decodeString(21724, 31390), decodeString(21700, -18758));
        this.xmlTypes.add(additionalServiceArrayQName);
        Class additionalServiceArrayClass = AdditionalServiceType[].class;
        this.javaTypes.add(additionalServiceArrayClass);
        QName additionalServiceArrayComponentType = new QName(decodeString(21724, 31390), decodeString(21693, 21116));
        QName additionalServiceArrayComponentQName = new QName(decodeString(21724, 31390), decodeString(21727, 3420));
        this.serializerFactories.add(new ArraySerializerFactory(additionalServiceArrayComponentType, additionalServiceArrayComponentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        QName additionalServiceQName = new QName(decodeString(21724, 31390), decodeString(21741, 1493));
        this.xmlTypes.add(additionalServiceQName);
        Class additionalServiceClass = AdditionalServiceType.class;
        this.javaTypes.add(additionalServiceClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName dataQName = new QName(decodeString(21724, 31390), decodeString(21669, 19171));
        this.xmlTypes.add(dataQName);
        Class dataClass = DataType.class;
        this.javaTypes.add(dataClass);
        // DataType is the first of the simple-content classes; the BigInteger entries,
        // SignatureValueType and Reasontext are the others. createFactory builds a factory
        // instance for its own class and XML name, so createCall registers these entries through
        // the factory-instance branch rather than the Class branch.
        this.serializerFactories.add(BaseSerializerFactory.createFactory(simpleSerializerFactory, dataClass, dataQName));
        this.deserializerFactories.add(BaseDeserializerFactory.createFactory(simpleDeserializerFactory, dataClass, dataQName));
        // The digest, key-reference and mesh-member classes are plain beans in the shared TS102204
        // namespace.
        QName digestAlgAndValueQName = new QName(decodeString(21724, 31390), decodeString(21754, 20780));
        this.xmlTypes.add(digestAlgAndValueQName);
        Class digestAlgAndValueClass = DigestAlgAndValueType.class;
        this.javaTypes.add(digestAlgAndValueClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName keyReferenceQName = new QName(decodeString(21724, 31390), decodeString(21728, -17064));
        this.xmlTypes.add(keyReferenceQName);
        Class keyReferenceClass = KeyReferenceType.class;
        this.javaTypes.add(keyReferenceClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName meshMemberQName = new QName(decodeString(21724, 31390), decodeString(21740, 18807));
        this.xmlTypes.add(meshMemberQName);
        Class meshMemberClass = MeshMemberType.class;
        this.javaTypes.add(meshMemberClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // The base message class is mapped as its own bean, separate from the two info classes
        // registered at the top of the list.
        QName messageAbstractQName = new QName(decodeString(21724, 31390), decodeString(21664, -9574));
        this.xmlTypes.add(messageAbstractQName);
        Class messageAbstractClass = MessageAbstractType.class;
        this.javaTypes.add(messageAbstractClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName messagingModeQName = new QName(decodeString(21724, 31390), decodeString(21672, -26425));
        this.xmlTypes.add(messagingModeQName);
        Class messagingModeClass = MessagingModeType.class;
        this.javaTypes.add(messagingModeClass);
        // MessagingModeType is registered with the Enum factory classes, so it is written and read
        // as a single enumerated value rather than as bean properties.
        // SignatureProfileComparisonType and FaultcodeEnum are the other entries mapped this way.
        this.serializerFactories.add(enumSerializerFactory);
        this.deserializerFactories.add(enumDeserializerFactory);
        QName mobileUserQName = new QName(decodeString(21724, 31390), decodeString(21756, -7978));
        this.xmlTypes.add(mobileUserQName);
        Class mobileUserClass = MobileUserType.class;
        this.javaTypes.add(mobileUserClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // The handshake, profile, receipt, registration and signature request and response classes
        // are mapped as beans, in the same way as the status pair that MSS_StatusQuery sends and
        // receives.
        QName handshakeReqQName = new QName(decodeString(21724, 31390), decodeString(21717, -3797));
        this.xmlTypes.add(handshakeReqQName);
        Class handshakeReqClass = MSS_HandshakeReqType.class;
        this.javaTypes.add(handshakeReqClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName handshakeRespQName = new QName(decodeString(21724, 31390), decodeString(21674, 28972));
        this.xmlTypes.add(handshakeRespQName);
        Class handshakeRespClass = MSS_HandshakeRespType.class;
        this.javaTypes.add(handshakeRespClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName profileReqQName = new QName(decodeString(21724, 31390), decodeString(21638, 9799));
        this.xmlTypes.add(profileReqQName);
        Class profileReqClass = MSS_ProfileReqType.class;
        this.javaTypes.add(profileReqClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName profileRespQName = new QName(decodeString(21724, 31390), decodeString(21723, -9005));
        this.xmlTypes.add(profileRespQName);
        Class profileRespClass = MSS_ProfileRespType.class;
        this.javaTypes.add(profileRespClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName receiptReqQName = new QName(decodeString(21724, 31390), decodeString(21637, -22663));
        this.xmlTypes.add(receiptReqQName);
        Class receiptReqClass = MSS_ReceiptReqType.class;
        this.javaTypes.add(receiptReqClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName receiptRespQName = new QName(decodeString(21724, 31390), decodeString(21634, 9202));
        this.xmlTypes.add(receiptRespQName);
        Class receiptRespClass = MSS_ReceiptRespType.class;
        this.javaTypes.add(receiptRespClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName registrationReqQName = new QName(decodeString(21724, 31390), decodeString(21759, 19568));
        this.xmlTypes.add(registrationReqQName);
        Class registrationReqClass = MSS_RegistrationReqType.class;
        this.javaTypes.add(registrationReqClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName registrationRespQName = new QName(decodeString(21724, 31390), decodeString(21636, -23896));
        this.xmlTypes.add(registrationRespQName);
        Class registrationRespClass = MSS_RegistrationRespType.class;
        this.javaTypes.add(registrationRespClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName signatureReqQName = new QName(decodeString(21724, 31390), decodeString(21697, -27078));
        this.xmlTypes.add(signatureReqQName);
        Class signatureReqClass = MSS_SignatureReqType.class;
        this.javaTypes.add(signatureReqClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName signatureRespQName = new QName(decodeString(21724, 31390), decodeString(21746, -28660));
        this.xmlTypes.add(signatureRespQName);
        Class signatureRespClass = MSS_SignatureRespType.class;
        this.javaTypes.add(signatureRespClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // MSS_StatusReqType is the Java class of the operation's only parameter, and
        // MSS_StatusRespType, two entries below, is the return class that MSS_StatusQuery casts
        // its result to.
        QName statusReqQName = new QName(decodeString(21724, 31390), decodeString(21641, 6453));
        this.xmlTypes.add(statusReqQName);
        Class statusReqClass = MSS_StatusReqType.class;
        this.javaTypes.add(statusReqClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName statusRespQName = new QName(decodeString(21724, 31390), decodeString(21719, 18221));
        this.xmlTypes.add(statusRespQName);
        Class statusRespClass = MSS_StatusRespType.class;
        this.javaTypes.add(statusRespClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // This registration has the same local name and key as the item type of the second
        // MssURIType[] array, so the item type that array names is this bean type.
        QName mssUriQName = new QName(decodeString(21724, 31390), decodeString(21688, -6803));
        this.xmlTypes.add(mssUriQName);
        Class mssUriClass = MssURIType.class;
        this.javaTypes.add(mssUriClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName signatureProfileComparisonQName = new QName(decodeString(21724, 31390), decodeString(21730, -28949));
        this.xmlTypes.add(signatureProfileComparisonQName);
        Class signatureProfileComparisonClass = SignatureProfileComparisonType.class;
        this.javaTypes.add(signatureProfileComparisonClass);
        this.serializerFactories.add(enumSerializerFactory);
        this.deserializerFactories.add(enumDeserializerFactory);
        // This is the ETSI SignatureType, imported by simple name. The XML-signature SignatureType
        // is mapped later under its fully qualified name and its own namespace.
        QName signatureQName = new QName(decodeString(21724, 31390), decodeString(21691, 23031));
        this.xmlTypes.add(signatureQName);
        Class signatureClass = SignatureType.class;
        this.javaTypes.add(signatureClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName statusCodeQName = new QName(decodeString(21724, 31390), decodeString(21707, 13829));
        this.xmlTypes.add(statusCodeQName);
        Class statusCodeClass = StatusCodeType.class;
        this.javaTypes.add(statusCodeClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName statusDetailQName = new QName(decodeString(21724, 31390), decodeString(21673, -14541));
        this.xmlTypes.add(statusDetailQName);
        Class statusDetailClass = StatusDetailType.class;
        this.javaTypes.add(statusDetailClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // StatusType, StatusCodeType and StatusDetailType are the last TS102204 classes in the
        // list; all are beans in the shared namespace.
        QName statusQName = new QName(decodeString(21724, 31390), decodeString(21703, 13658));
        this.xmlTypes.add(statusQName);
        Class statusClass = StatusType.class;
        this.javaTypes.add(statusClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // Start of the XML-signature group. CanonicalizationMethodType takes its namespace from
        // entry 21716, while every later class from the xmldsig package takes it from entry 21709.
        QName canonicalizationMethodQName = new QName(decodeString(21716, 5582), decodeString(21531, 19977));
        this.xmlTypes.add(canonicalizationMethodQName);
        Class canonicalizationMethodClass = CanonicalizationMethodType.class;
        this.javaTypes.add(canonicalizationMethodClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // byte[] is registered twice under two signature-schema names, using the array factory
        // classes. Both names therefore map to byte[], and createCall registers these entries
        // through its Class branch.
        QName firstByteArrayQName = new QName(decodeString(21709, 7047), decodeString(21726, 15840));
        this.xmlTypes.add(firstByteArrayQName);
        Class firstByteArrayClass = byte[].class;
        this.javaTypes.add(firstByteArrayClass);
        this.serializerFactories.add(arraySerializerFactory);
        this.deserializerFactories.add(arrayDeserializerFactory);
        QName digestMethodQName = new QName(decodeString(21709, 7047), decodeString(21735, 9577));
        this.xmlTypes.add(digestMethodQName);
        Class digestMethodClass = DigestMethodType.class;
        this.javaTypes.add(digestMethodClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName secondByteArrayQName = new QName(decodeString(21709, 7047), decodeString(21736, 25567));
        this.xmlTypes.add(secondByteArrayQName);
        Class secondByteArrayClass = byte[].class;
        this.javaTypes.add(secondByteArrayClass);
        this.serializerFactories.add(arraySerializerFactory);
        this.deserializerFactories.add(arrayDeserializerFactory);
        QName dsaKeyValueQName = new QName(decodeString(21709, 7047), decodeString(21743, 7903));
        this.xmlTypes.add(dsaKeyValueQName);
        Class dsaKeyValueClass = DSAKeyValueType.class;
        this.javaTypes.add(dsaKeyValueClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // BigInteger is mapped here under a signature-schema name and again later under an
        // encryption-schema name. Each mapping gets its own simple factories bound to its own XML
        // name.
        QName firstBigIntegerQName = new QName(decodeString(21709, 7047), decodeString(21690, -24798));
        this.xmlTypes.add(firstBigIntegerQName);
        Class firstBigIntegerClass = BigInteger.class;
        this.javaTypes.add(firstBigIntegerClass);
        this.serializerFactories.add(BaseSerializerFactory.createFactory(simpleSerializerFactory, firstBigIntegerClass, firstBigIntegerQName));
        this.deserializerFactories.add(BaseDeserializerFactory.createFactory(simpleDeserializerFactory, firstBigIntegerClass, firstBigIntegerQName));
        QName keyInfoQName = new QName(decodeString(21709, 7047), decodeString(21695, 27767));
        this.xmlTypes.add(keyInfoQName);
        Class keyInfoClass = KeyInfoType.class;
        this.javaTypes.add(keyInfoClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName keyValueQName = new QName(decodeString(21709, 7047), decodeString(21671, -20082));
        this.xmlTypes.add(keyValueQName);
        Class keyValueClass = KeyValueType.class;
        this.javaTypes.add(keyValueClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // The signature and encryption arrays pass null as the item element name and give only the
        // item type. ReferenceType[], SignaturePropertyType[], both TransformType[] entries and
        // EncryptionPropertyType[] all follow this form, unlike the TS102204 and envelope arrays,
        // which name their item elements.
        QName referenceArrayQName = new QName(decodeString(21709, 7047), decodeString(21731, -6488));
        this.xmlTypes.add(referenceArrayQName);
        Class referenceArrayClass = ReferenceType[].class;
        this.javaTypes.add(referenceArrayClass);
        QName referenceArrayComponentType = new QName(decodeString(21709, 7047), decodeString(21640, -25446));
        this.serializerFactories.add(new ArraySerializerFactory(referenceArrayComponentType, (QName) null));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        QName objectQName = new QName(decodeString(21709, 7047), decodeString(21702, 25582));
        this.xmlTypes.add(objectQName);
        Class objectClass = ObjectType.class;
        this.javaTypes.add(objectClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName pgpDataQName = new QName(decodeString(21709, 7047), decodeString(21647, -18248));
        this.xmlTypes.add(pgpDataQName);
        Class pgpDataClass = PGPDataType.class;
        this.javaTypes.add(pgpDataClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName referenceQName = new QName(decodeString(21709, 7047), decodeString(21694, 28316));
        this.xmlTypes.add(referenceQName);
        Class referenceClass = ReferenceType.class;
        this.javaTypes.add(referenceClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName retrievalMethodQName = new QName(decodeString(21709, 7047), decodeString(21706, -22261));
        this.xmlTypes.add(retrievalMethodQName);
        Class retrievalMethodClass = RetrievalMethodType.class;
        this.javaTypes.add(retrievalMethodClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName rsaKeyValueQName = new QName(decodeString(21709, 7047), decodeString(21646, 21445));
        this.xmlTypes.add(rsaKeyValueQName);
        Class rsaKeyValueClass = RSAKeyValueType.class;
        this.javaTypes.add(rsaKeyValueClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // The key, signature-method and retrieval classes are beans. The signature-value class
        // below is instead simple content, so it uses createFactory factories like DataType.
        QName signatureMethodQName = new QName(decodeString(21709, 7047), decodeString(21684, -31506));
        this.xmlTypes.add(signatureMethodQName);
        Class signatureMethodClass = SignatureMethodType.class;
        this.javaTypes.add(signatureMethodClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName signaturePropertyArrayQName = new QName(decodeString(21709, 7047), decodeString(21530, -29805));
        this.xmlTypes.add(signaturePropertyArrayQName);
        Class signaturePropertyArrayClass = SignaturePropertyType[].class;
        this.javaTypes.add(signaturePropertyArrayClass);
        QName signaturePropertyArrayComponentType = new QName(decodeString(21709, 7047), decodeString(21733, -6626));
        this.serializerFactories.add(new ArraySerializerFactory(signaturePropertyArrayComponentType, (QName) null));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        QName signaturePropertyQName = new QName(decodeString(21709, 7047), decodeString(21747, -7963));
        this.xmlTypes.add(signaturePropertyQName);
        Class signaturePropertyClass = SignaturePropertyType.class;
        this.javaTypes.add(signaturePropertyClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // Written with its full name because the ETSI SignatureType is imported. Both classes are
        // mapped, each under its own namespace.
        QName dsigSignatureQName = new QName(decodeString(21709, 7047), decodeString(21705, -30110));
        this.xmlTypes.add(dsigSignatureQName);
        Class dsigSignatureClass = org.w3.www._2000._09.xmldsig.SignatureType.class;
        this.javaTypes.add(dsigSignatureClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName signatureValueQName = new QName(decodeString(21709, 7047), decodeString(21713, -12041));
        this.xmlTypes.add(signatureValueQName);
        Class signatureValueClass = SignatureValueType.class;
        this.javaTypes.add(signatureValueClass);
        this.serializerFactories.add(BaseSerializerFactory.createFactory(simpleSerializerFactory, signatureValueClass, signatureValueQName));
        this.deserializerFactories.add(BaseDeserializerFactory.createFactory(simpleDeserializerFactory, signatureValueClass, signatureValueQName));
        QName signedInfoQName = new QName(decodeString(21709, 7047), decodeString(21663, -15156));
        this.xmlTypes.add(signedInfoQName);
        Class signedInfoClass = SignedInfoType.class;
        this.javaTypes.add(signedInfoClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName spkiDataQName = new QName(decodeString(21709, 7047), decodeString(21755, -19629));
        this.xmlTypes.add(spkiDataQName);
        Class spkiDataClass = SPKIDataType.class;
        this.javaTypes.add(spkiDataClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName firstTransformArrayQName = new QName(decodeString(21709, 7047), decodeString(21655, -28945));
        this.xmlTypes.add(firstTransformArrayQName);
        Class firstTransformArrayClass = TransformType[].class;
        this.javaTypes.add(firstTransformArrayClass);
        QName firstTransformArrayComponentType = new QName(decodeString(21709, 7047), decodeString(21635, -6361));
        this.serializerFactories.add(new ArraySerializerFactory(firstTransformArrayComponentType, (QName) null));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        QName transformQName = new QName(decodeString(21709, 7047), decodeString(21745, -8737));
        this.xmlTypes.add(transformQName);
        Class transformClass = TransformType.class;
        this.javaTypes.add(transformClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // The X.509 data and issuer-serial classes close the signature group; both are beans.
        QName x509DataQName = new QName(decodeString(21709, 7047), decodeString(21732, -32579));
        this.xmlTypes.add(x509DataQName);
        Class x509DataClass = X509DataType.class;
        this.javaTypes.add(x509DataClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName x509IssuerSerialQName = new QName(decodeString(21709, 7047), decodeString(21633, 2830));
        this.xmlTypes.add(x509IssuerSerialQName);
        Class x509IssuerSerialClass = X509IssuerSerialType.class;
        this.javaTypes.add(x509IssuerSerialClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // ReferenceList is the one xmlenc class whose namespace comes from entry 21668. The other
        // xmlenc classes below use entry 21729.
        QName referenceListQName = new QName(decodeString(21668, -201), decodeString(21651, 28918));
        this.xmlTypes.add(referenceListQName);
        Class referenceListClass = ReferenceList.class;
        this.javaTypes.add(referenceListClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName agreementMethodQName = new QName(decodeString(21729, -11106), decodeString(21660, 5209));
        this.xmlTypes.add(agreementMethodQName);
        Class agreementMethodClass = AgreementMethodType.class;
        this.javaTypes.add(agreementMethodClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName cipherDataQName = new QName(decodeString(21729, -11106), decodeString(21666, -6939));
        this.xmlTypes.add(cipherDataQName);
        Class cipherDataClass = CipherDataType.class;
        this.javaTypes.add(cipherDataClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName cipherReferenceQName = new QName(decodeString(21729, -11106), decodeString(21749, -31145));
        this.xmlTypes.add(cipherReferenceQName);
        Class cipherReferenceClass = CipherReferenceType.class;
        this.javaTypes.add(cipherReferenceClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // The encrypted-data, encrypted-key and base encrypted classes are all mapped as beans,
        // each under its own local name in the encryption namespace.
        QName encryptedDataQName = new QName(decodeString(21729, -11106), decodeString(21698, -20478));
        this.xmlTypes.add(encryptedDataQName);
        Class encryptedDataClass = EncryptedDataType.class;
        this.javaTypes.add(encryptedDataClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName encryptedKeyQName = new QName(decodeString(21729, -11106), decodeString(21699, 23197));
        this.xmlTypes.add(encryptedKeyQName);
        Class encryptedKeyClass = EncryptedKeyType.class;
        this.javaTypes.add(encryptedKeyClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName encryptedQName = new QName(decodeString(21729, -11106), decodeString(21676, -30114));
        this.xmlTypes.add(encryptedQName);
        Class encryptedClass = EncryptedType.class;
        this.javaTypes.add(encryptedClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName encryptionMethodQName = new QName(decodeString(21729, -11106), decodeString(21711, 29770));
        this.xmlTypes.add(encryptionMethodQName);
        Class encryptionMethodClass = EncryptionMethodType.class;
        this.javaTypes.add(encryptionMethodClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName encryptionPropertyArrayQName = new QName(decodeString(21729, -11106), decodeString(21656, 29430));
        this.xmlTypes.add(encryptionPropertyArrayQName);
        Class encryptionPropertyArrayClass = EncryptionPropertyType[].class;
        this.javaTypes.add(encryptionPropertyArrayClass);
        QName encryptionPropertyArrayComponentType = new QName(decodeString(21729, -11106), decodeString(21718, -10451));
        this.serializerFactories.add(new ArraySerializerFactory(encryptionPropertyArrayComponentType, (QName) null));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        QName encryptionPropertyQName = new QName(decodeString(21729, -11106), decodeString(21681, 2014));
        this.xmlTypes.add(encryptionPropertyQName);
        Class encryptionPropertyClass = EncryptionPropertyType.class;
        this.javaTypes.add(encryptionPropertyClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName secondBigIntegerQName = new QName(decodeString(21729, -11106), decodeString(21739, -5697));
        this.xmlTypes.add(secondBigIntegerQName);
        Class secondBigIntegerClass = BigInteger.class;
        this.javaTypes.add(secondBigIntegerClass);
        this.serializerFactories.add(BaseSerializerFactory.createFactory(simpleSerializerFactory, secondBigIntegerClass, secondBigIntegerQName));
        this.deserializerFactories.add(BaseDeserializerFactory.createFactory(simpleDeserializerFactory, secondBigIntegerClass, secondBigIntegerQName));
        // Written with its full name to keep the encryption-schema ReferenceType apart from the
        // signature-schema ReferenceType imported above; each is mapped under its own namespace.
        QName encReferenceQName = new QName(decodeString(21729, -11106), decodeString(21685, 20253));
        this.xmlTypes.add(encReferenceQName);
        Class encReferenceClass = org.w3.www._2001._04.xmlenc.ReferenceType.class;
        this.javaTypes.add(encReferenceClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // This TransformType[] is named in the encryption namespace, but its item type uses
        // signature namespace entry 21709, the entry the TransformType bean above is registered
        // under.
        QName secondTransformArrayQName = new QName(decodeString(21729, -11106), decodeString(21652, -7795));
        this.xmlTypes.add(secondTransformArrayQName);
        Class secondTransformArrayClass = TransformType[].class;
        this.javaTypes.add(secondTransformArrayClass);
        QName secondTransformArrayComponentType = new QName(decodeString(21709, 7047), decodeString(21692, -25361));
        this.serializerFactories.add(new ArraySerializerFactory(secondTransformArrayComponentType, (QName) null));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        // Start of the SOAP envelope group. Body takes its namespace from entry 21675, and the
        // rest of the group from entry 21683.
        QName bodyQName = new QName(decodeString(21675, 8940), decodeString(21715, 6383));
        this.xmlTypes.add(bodyQName);
        Class bodyClass = Body.class;
        this.javaTypes.add(bodyClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // Detail, Envelope, Fault, Faultcode, Subcode and Header are beans, so SOAP fault content
        // in these shapes can be read into these classes property by property.
        QName detailQName = new QName(decodeString(21683, 19039), decodeString(21722, -8170));
        this.xmlTypes.add(detailQName);
        Class detailClass = Detail.class;
        this.javaTypes.add(detailClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName envelopeQName = new QName(decodeString(21683, 19039), decodeString(21658, 20668));
        this.xmlTypes.add(envelopeQName);
        Class envelopeClass = Envelope.class;
        this.javaTypes.add(envelopeClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName faultQName = new QName(decodeString(21683, 19039), decodeString(21752, -30447));
        this.xmlTypes.add(faultQName);
        Class faultClass = Fault.class;
        this.javaTypes.add(faultClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName faultcodeQName = new QName(decodeString(21683, 19039), decodeString(21678, 20244));
        this.xmlTypes.add(faultcodeQName);
        Class faultcodeClass = Faultcode.class;
        this.javaTypes.add(faultcodeClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName faultcodeEnumQName = new QName(decodeString(21683, 19039), decodeString(21748, 13959));
        this.xmlTypes.add(faultcodeEnumQName);
        Class faultcodeEnumClass = FaultcodeEnum.class;
        this.javaTypes.add(faultcodeEnumClass);
        this.serializerFactories.add(enumSerializerFactory);
        this.deserializerFactories.add(enumDeserializerFactory);
        // Reasontext[] names both an item type and an item element, like the TS102204 arrays. The
        // single Reasontext below is simple content and gets createFactory factories.
        QName reasontextArrayQName = new QName(decodeString(21683, 19039), decodeString(21679, 14460));
        this.xmlTypes.add(reasontextArrayQName);
        Class reasontextArrayClass = Reasontext[].class;
        this.javaTypes.add(reasontextArrayClass);
        QName reasontextArrayComponentType = new QName(decodeString(21683, 19039), decodeString(21704, -14827));
        QName reasontextArrayComponentQName = new QName(decodeString(21683, 19039), decodeString(21708, -24506));
        this.serializerFactories.add(new ArraySerializerFactory(reasontextArrayComponentType, reasontextArrayComponentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
        QName headerQName = new QName(decodeString(21683, 19039), decodeString(21714, -18417));
        this.xmlTypes.add(headerQName);
        Class headerClass = Header.class;
        this.javaTypes.add(headerClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName notUnderstoodQName = new QName(decodeString(21683, 19039), decodeString(21645, 5361));
        this.xmlTypes.add(notUnderstoodQName);
        Class notUnderstoodClass = NotUnderstoodType.class;
        this.javaTypes.add(notUnderstoodClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        QName reasontextQName = new QName(decodeString(21683, 19039), decodeString(21734, -31223));
        this.xmlTypes.add(reasontextQName);
        Class reasontextClass = Reasontext.class;
        this.javaTypes.add(reasontextClass);
        this.serializerFactories.add(BaseSerializerFactory.createFactory(simpleSerializerFactory, reasontextClass, reasontextQName));
        this.deserializerFactories.add(BaseDeserializerFactory.createFactory(simpleDeserializerFactory, reasontextClass, reasontextQName));
        QName subcodeQName = new QName(decodeString(21683, 19039), decodeString(21738, 9569));
        this.xmlTypes.add(subcodeQName);
        Class subcodeClass = Subcode.class;
        this.javaTypes.add(subcodeClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // SupportedEnvType is mapped both as a single bean and, in the last block, as an array
        // with a named item element.
        QName supportedEnvQName = new QName(decodeString(21683, 19039), decodeString(21689, 6304));
        this.xmlTypes.add(supportedEnvQName);
        Class supportedEnvClass = SupportedEnvType.class;
        this.javaTypes.add(supportedEnvClass);
        this.serializerFactories.add(beanSerializerFactory);
        this.deserializerFactories.add(beanDeserializerFactory);
        // After this block the four lists have equal length. createCall stops at
        // serializerFactories.size(), so if javaTypes, xmlTypes or deserializerFactories were
        // shorter, its get calls would throw.
        QName supportedEnvArrayQName = new QName(decodeString(21683, 19039), decodeString(21644, 31395));
        this.xmlTypes.add(supportedEnvArrayQName);
        Class supportedEnvArrayClass = SupportedEnvType[].class;
        this.javaTypes.add(supportedEnvArrayClass);
        QName supportedEnvArrayComponentType = new QName(decodeString(21683, 19039), decodeString(21649, -6384));
        QName supportedEnvArrayComponentQName = new QName(decodeString(21683, 19039), decodeString(21744, 5469));
        this.serializerFactories.add(new ArraySerializerFactory(supportedEnvArrayComponentType, supportedEnvArrayComponentQName));
        this.deserializerFactories.add(new ArrayDeserializerFactory());
    }

    /**
     * Builds the one operation description that MSS_StatusQuery attaches to every call. The static
     * initializer calls it only after encodedStrings, decodedStrings and operationDescs exist,
     * because it calls decodeString and writes slot 0.
     */
    private static void initOperations() {
        OperationDesc operationDesc = new OperationDesc();
        operationDesc.setName(decodeString(21751, 26521));
        // One input parameter. Mode byte 1 is ParameterDesc.IN, the element name has an empty
        // namespace, the XML type is read from the table, and the Java class is MSS_StatusReqType.
        // The two false flags keep the parameter out of the SOAP header in both the request and
        // the response.
        operationDesc.addParameter(new ParameterDesc(new QName("", decodeString(21687, -1966)), (byte) 1, new QName(decodeString(21670, -4449), decodeString(21642, 487)), MSS_StatusReqType.class, false, false));
        // The return type is named in the TS102204 namespace and bound to MSS_StatusRespType. The
        // return element, like the parameter, has an empty namespace.
        operationDesc.setReturnType(new QName(decodeString(21724, 31390), decodeString(21750, 28091)));
        operationDesc.setReturnClass(MSS_StatusRespType.class);
        operationDesc.setReturnQName(new QName("", decodeString(21657, 7603)));
        // RPC style with literal use: the body wraps the parameter in an operation element, and
        // values are written without SOAP-encoding type information. This is why createCall and
        // MSS_StatusQuery clear the encoding style.
        operationDesc.setStyle(Style.RPC);
        operationDesc.setUse(Use.LITERAL);
        operationDescs[0] = operationDesc;
    }

    // Splits two encoded blobs into length-prefixed chunks and XOR-decodes each chunk into the string table.
    static {
        // The array has a fixed 130 slots, matching decodedStrings. If the two blobs held more
        // chunks than that, strings[count++] would throw ArrayIndexOutOfBoundsException during
        // class initialization.
        String[] strings = new String[130];
        int count = 0;
        String blob = "";
        int blobLength = blob.length();
        // The first chunk's length is fixed here at 9, and every later chunk is preceded by one
        // character giving its length. offset starts at -1 because each pass first advances past a
        // length character, which the first chunk does not have.
        char chunkLength = '\t';
        int offset = -1;
        boolean secondBlob = false;
        while (true) {
            offset++;
            // substring takes exactly chunkLength characters after the length character. A length
            // that ran past the end of the blob would make it throw
            // StringIndexOutOfBoundsException.
            char[] chars = blob.substring(offset, offset + chunkLength).toCharArray();
            int pos = 0;
            // The key depends only on the position within the chunk and cycles through seven
            // values: position 0 uses 94, position 1 uses 48, and positions 6 and 13 both use 48.
            // The do-while runs its body before testing, so each chunk must have at least one
            // character or chars[0] is out of range.
            do {
                int key;
                switch (pos % 7) {
                    case 0:
                        key = 94;
                        break;
                    case 1:
                        key = 48;
                        break;
                    case 2:
                        key = 42;
                        break;
                    case 3:
                        key = 2;
                        break;
                    case 4:
                        key = 39;
                        break;
                    case 5:
                        key = 20;
                        break;
                    default:
                        key = 48;
                        break;
                }
                // XOR with the same key restores the original value, so this step removes the
                // first layer. The result still carries the second layer, which decodeString
                // removes.
                chars[pos] = (char) (chars[pos] ^ key);
                pos++;
            } while (pos < chars.length);
            // Interning makes equal entries share one String instance.
            strings[count++] = new String(chars).intern();
            // Moves offset onto the next chunk's length character. If that position is still
            // inside the blob, its value becomes chunkLength, and the offset++ at the top of the
            // loop steps past it.
            offset += chunkLength;
            if (offset < blobLength) {
                chunkLength = blob.charAt(offset);
                continue;
            }
            // Reaching the end of the first blob switches to the second, whose first chunk has a
            // fixed length of 26 and whose strings continue in the same array from count. Reaching
            // the end of the second blob ends the loop.
            if (secondBlob) {
                break;
            }
            blob = "";
            blobLength = blob.length();
            chunkLength = '\u001a';
            offset = -1;
            secondBlob = true;
        }
        // Both string arrays are assigned before initOperations runs, because initOperations calls
        // decodeString, which reads both. Moving initOperations above these lines would make
        // decodeString hit a null array.
        encodedStrings = strings;
        decodedStrings = new String[130];
        operationDescs = new OperationDesc[1];
        initOperations();
    }

    /**
     * Builds a new Axis Call from the Stub for each request and copies onto it what the caller set
     * on the stub: session flag, credentials, endpoint, timeout, port name and properties. On the
     * stub's first call it also registers the type mappings from the four lists. Any exception,
     * including an AxisFault from _createCall, is wrapped in a new AxisFault.
     */
    protected Call createCall() throws RemoteException {
        boolean flowFlag = MSS_StatusQueryServiceLocator.controlFlowFlag;
        try {
            Call call = super._createCall();
            try {
                // maintainSession is applied only if the caller explicitly set it on the stub,
                // which maintainSessionSet records. A stub that was never told keeps the Call's
                // default.
                if (this.maintainSessionSet) {
                    call.setMaintainSession(this.maintainSession);
                }
            } catch (Exception e) {
                throw e;
            }
            try {
                // Each cached value is copied only when it is non-null, so stub settings the
                // caller left unset keep the Call's own defaults.
                if (this.cachedUsername != null) {
                    call.setUsername(this.cachedUsername);
                }
            } catch (Exception e) {
                throw e;
            }
            try {
                if (this.cachedPassword != null) {
                    call.setPassword(this.cachedPassword);
                }
            } catch (Exception e) {
                throw e;
            }
            try {
                if (this.cachedEndpoint != null) {
                    call.setTargetEndpointAddress(this.cachedEndpoint);
                }
            } catch (Exception e) {
                throw e;
            }
            try {
                if (this.cachedTimeout != null) {
                    call.setTimeout(this.cachedTimeout);
                }
            } catch (Exception e) {
                throw e;
            }
            try {
                if (this.cachedPortName != null) {
                    call.setPortName(this.cachedPortName);
                }
            } catch (Exception e) {
                throw e;
            }
            // Copies the properties stored on the stub onto the Call. MSS_StatusQuery sets its own
            // properties after createCall returns, so its values replace any stub property with
            // the same name.
            Enumeration keys = this.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                call.setProperty(key, this.cachedProperties.get(key));
                if (flowFlag) {
                    break;
                }
            }
            // Synchronizing on the stub stops two threads from both running the registration for
            // the same first call. Stub's firstCall() reports true only once per stub, so mappings
            // are registered on the first Call, and later calls skip this block and rely on what
            // that registration left in place.
            synchronized (this) {
                if (firstCall()) {
                    // The encoding style is cleared before registering, so the mappings go into
                    // the type mapping for literal, non-encoded use, which is the use the
                    // operation description declares.
                    call.setEncodingStyle(null);
                    // Walks the lists by index and returns the call once i reaches
                    // serializerFactories.size().
                    int i = 0;
                    do {
                        if (i >= this.serializerFactories.size()) {
                            return call;
                        }
                        Class javaType = (Class) this.javaTypes.get(i);
                        QName xmlType = (QName) this.xmlTypes.get(i);
                        Object serializer = this.serializerFactories.get(i);
                        // A Class element means the constructor stored factory classes, and Axis
                        // builds the serializer and deserializer from them for this Java class and
                        // XML name pair. The final false asks Axis not to replace a mapping
                        // already registered for that pair.
                        if (serializer instanceof Class) {
                            Class serializerClass = (Class) this.serializerFactories.get(i);
                            Class deserializerClass = (Class) this.deserializerFactories.get(i);
                            call.registerTypeMapping(javaType, xmlType, serializerClass, deserializerClass, false);
                        } else if (serializer instanceof SerializerFactory) {
                            call.registerTypeMapping(javaType, xmlType, (org.apache.axis.encoding.SerializerFactory) this.serializerFactories.get(i), (DeserializerFactory) this.deserializerFactories.get(i), false);
                        }
                        i++;
                    } while (!flowFlag);
                }
                return call;
            }
        } catch (Exception e) {
            // Any failure while building or configuring the call is reported as an AxisFault
            // carrying a table message and the original exception as cause. Callers of createCall
            // therefore receive only RemoteException subclasses.
            throw new AxisFault(decodeString(21665, -18229), e);
        }
    }

    /**
     * Sends one status request and returns the parsed response. The call is configured in a fixed
     * order: operation description, SOAPAction, encoding, properties, SOAP version and operation
     * name, then the stub's headers and attachments, and only then invoke.
     */
    @Override
    public MSS_StatusRespType MSS_StatusQuery(MSS_StatusReqType MSS_StatusReq) throws RemoteException {
        // Checked before createCall, so no call is built without a target. The endpoint comes from
        // the URL constructor or from being set on the stub afterwards.
        if (this.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Call call = createCall();
        // Applies the parameter, return type, style and use from operationDescs[0]. The settings
        // after this line adjust the call for this request, so they stay below it.
        call.setOperation(operationDescs[0]);
        // SOAPAction is switched on and set to a URI taken from the string table.
        call.setUseSOAPAction(true);
        call.setSOAPActionURI(decodeString(21742, -11557));
        // Clearing the encoding style after setOperation keeps the request literal, matching
        // Use.LITERAL in the operation description.
        call.setEncodingStyle(null);
        // Two Axis call properties named by table entries are switched off. Because they are set
        // after createCall, they replace any property of the same name copied from the stub.
        call.setProperty(decodeString(21662, -2582), Boolean.FALSE);
        call.setProperty(decodeString(21725, -17804), Boolean.FALSE);
        // SOAP 1.2 constants select the 1.2 envelope namespace and content type for the exchange.
        call.setSOAPVersion(SOAPConstants.SOAP12_CONSTANTS);
        // The operation element name has an empty namespace, like the parameter and return element
        // names in the operation description.
        call.setOperationName(new QName("", decodeString(21677, -21088)));
        // Headers and attachments added on the stub are applied just before invoke.
        // extractAttachments afterwards collects any attachments from the response onto the stub.
        setRequestHeaders(call);
        setAttachments(call);
        try {
            // The request goes in as the only element of the argument array, matching the one
            // parameter in the operation description.
            Object result = call.invoke(new Object[]{MSS_StatusReq});
            // Axis can return a RemoteException as the result object instead of throwing it, so it
            // is rethrown here before any cast and never reaches the caller as a return value.
            if (result instanceof RemoteException) {
                throw (RemoteException) result;
            }
            extractAttachments(call);
            try {
                // A direct cast is tried first, and a null result passes the cast as null. If the
                // result is of another type, the ClassCastException is caught and
                // JavaUtils.convert tries to turn it into MSS_StatusRespType.
                return (MSS_StatusRespType) result;
            } catch (Exception e) {
                return (MSS_StatusRespType) JavaUtils.convert(result, MSS_StatusRespType.class);
            }
        } catch (AxisFault fault) {
            throw fault;
        }
    }

    // Lazily decodes and caches an entry of the string table; the second argument seeds the XOR keys.
    private static String decodeString(int id, int keySeed) {
        // Maps the id to a slot by XOR with 0x549b, keeping 16 bits. Every id used in this class
        // lands in 0..129: for example 21632 gives 27 and 21530 gives 129. An id that landed
        // outside 0..129 would throw ArrayIndexOutOfBoundsException.
        int index = (id ^ 0x549b) & 0xffff;
        // A filled slot is returned directly. The check is not synchronized, so concurrent first
        // requests for one slot may each decode it and store equal interned strings.
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int seed;
            // The seed is looked up from the low byte of the encoded first character, read before
            // the loop below decodes that character. Each value 0..254 has its own case, and 255
            // falls to the default.
            switch (chars[0] & 0xff) {
                case 0:
                    seed = 182;
                    break;
                case 1:
                    seed = 79;
                    break;
                case 2:
                    seed = 24;
                    break;
                case 3:
                    seed = 164;
                    break;
                case 4:
                    seed = 46;
                    break;
                case 5:
                    seed = 115;
                    break;
                case 6:
                    seed = 174;
                    break;
                case 7:
                    seed = 237;
                    break;
                case 8:
                    seed = 14;
                    break;
                case 9:
                    seed = 194;
                    break;
                case 10:
                    seed = 171;
                    break;
                case 11:
                    seed = 109;
                    break;
                case 12:
                    seed = 54;
                    break;
                case 13:
                    seed = 58;
                    break;
                case 14:
                    seed = 197;
                    break;
                case 15:
                    seed = 145;
                    break;
                case 16:
                    seed = 19;
                    break;
                case 17:
                    seed = 44;
                    break;
                case 18:
                    seed = 20;
                    break;
                case 19:
                    seed = 141;
                    break;
                case 20:
                    seed = 13;
                    break;
                case 21:
                    seed = 225;
                    break;
                case 22:
                    seed = 234;
                    break;
                case 23:
                    seed = 5;
                    break;
                case 24:
                    seed = 113;
                    break;
                case 25:
                    seed = 173;
                    break;
                case 26:
                    seed = 50;
                    break;
                case 27:
                    seed = 172;
                    break;
                case 28:
                    seed = 74;
                    break;
                case 29:
                    seed = 232;
                    break;
                case 30:
                    seed = 239;
                    break;
                case 31:
                    seed = 219;
                    break;
                case 32:
                    seed = 180;
                    break;
                case 33:
                    seed = 134;
                    break;
                case 34:
                    seed = 201;
                    break;
                case 35:
                    seed = 242;
                    break;
                case 36:
                    seed = 163;
                    break;
                case 37:
                    seed = 188;
                    break;
                case 38:
                    seed = 210;
                    break;
                case 39:
                    seed = 160;
                    break;
                case 40:
                    seed = 67;
                    break;
                case 41:
                    seed = 42;
                    break;
                case 42:
                    seed = 138;
                    break;
                case 43:
                    seed = 199;
                    break;
                case 44:
                    seed = 253;
                    break;
                case 45:
                    seed = 191;
                    break;
                case 46:
                    seed = 68;
                    break;
                case 47:
                    seed = 162;
                    break;
                case 48:
                    seed = 12;
                    break;
                case 49:
                    seed = 159;
                    break;
                case 50:
                    seed = 144;
                    break;
                case 51:
                    seed = 99;
                    break;
                case 52:
                    seed = 66;
                    break;
                case 53:
                    seed = 0;
                    break;
                case 54:
                    seed = 153;
                    break;
                case 55:
                    seed = 64;
                    break;
                case 56:
                    seed = 83;
                    break;
                case 57:
                    seed = 152;
                    break;
                case 58:
                    seed = 151;
                    break;
                case 59:
                    seed = 55;
                    break;
                case 60:
                    seed = 37;
                    break;
                case 61:
                    seed = 229;
                    break;
                case 62:
                    seed = 143;
                    break;
                case 63:
                    seed = 136;
                    break;
                case 64:
                    seed = 32;
                    break;
                case 65:
                    seed = 100;
                    break;
                case 66:
                    seed = 244;
                    break;
                case 67:
                    seed = 57;
                    break;
                case 68:
                    seed = 183;
                    break;
                case 69:
                    seed = 89;
                    break;
                case 70:
                    seed = 168;
                    break;
                case 71:
                    seed = 70;
                    break;
                case 72:
                    seed = 211;
                    break;
                case 73:
                    seed = 17;
                    break;
                case 74:
                    seed = 49;
                    break;
                case 75:
                    seed = 60;
                    break;
                case 76:
                    seed = 81;
                    break;
                case 77:
                    seed = 59;
                    break;
                case 78:
                    seed = 30;
                    break;
                case 79:
                    seed = 96;
                    break;
                case 80:
                    seed = 195;
                    break;
                case 81:
                    seed = 101;
                    break;
                case 82:
                    seed = 61;
                    break;
                case 83:
                    seed = 15;
                    break;
                case 84:
                    seed = 130;
                    break;
                case 85:
                    seed = 198;
                    break;
                case 86:
                    seed = 53;
                    break;
                case 87:
                    seed = 93;
                    break;
                case 88:
                    seed = 218;
                    break;
                case 89:
                    seed = 133;
                    break;
                case 90:
                    seed = 189;
                    break;
                case 91:
                    seed = 148;
                    break;
                case 92:
                    seed = 185;
                    break;
                case 93:
                    seed = 243;
                    break;
                case 94:
                    seed = 150;
                    break;
                case 95:
                    seed = 7;
                    break;
                case 96:
                    seed = 202;
                    break;
                case 97:
                    seed = 9;
                    break;
                case 98:
                    seed = 71;
                    break;
                case 99:
                    seed = 117;
                    break;
                case 100:
                    seed = 240;
                    break;
                case 101:
                    seed = 106;
                    break;
                case 102:
                    seed = 200;
                    break;
                case 103:
                    seed = 27;
                    break;
                case 104:
                    seed = 176;
                    break;
                case 105:
                    seed = 250;
                    break;
                case 106:
                    seed = 129;
                    break;
                case 107:
                    seed = 114;
                    break;
                case 108:
                    seed = 158;
                    break;
                case 109:
                    seed = 28;
                    break;
                case 110:
                    seed = 111;
                    break;
                case 111:
                    seed = 206;
                    break;
                case 112:
                    seed = 137;
                    break;
                case 113:
                    seed = 246;
                    break;
                case 114:
                    seed = 251;
                    break;
                case 115:
                    seed = 76;
                    break;
                case 116:
                    seed = 103;
                    break;
                case 117:
                    seed = 247;
                    break;
                case 118:
                    seed = 48;
                    break;
                case 119:
                    seed = 119;
                    break;
                case 120:
                    seed = 214;
                    break;
                case 121:
                    seed = 38;
                    break;
                case 122:
                    seed = 147;
                    break;
                case 123:
                    seed = 252;
                    break;
                case 124:
                    seed = 224;
                    break;
                case 125:
                    seed = 215;
                    break;
                case 126:
                    seed = 238;
                    break;
                case 127:
                    seed = 120;
                    break;
                case 128:
                    seed = 205;
                    break;
                case 129:
                    seed = 102;
                    break;
                case 130:
                    seed = 196;
                    break;
                case 131:
                    seed = 94;
                    break;
                case 132:
                    seed = 193;
                    break;
                case 133:
                    seed = 127;
                    break;
                case 134:
                    seed = 90;
                    break;
                case 135:
                    seed = 29;
                    break;
                case 136:
                    seed = 178;
                    break;
                case 137:
                    seed = 105;
                    break;
                case 138:
                    seed = 245;
                    break;
                case 139:
                    seed = 170;
                    break;
                case 140:
                    seed = 23;
                    break;
                case 141:
                    seed = 85;
                    break;
                case 142:
                    seed = 82;
                    break;
                case 143:
                    seed = 35;
                    break;
                case 144:
                    seed = 18;
                    break;
                case 145:
                    seed = 107;
                    break;
                case 146:
                    seed = 156;
                    break;
                case 147:
                    seed = 33;
                    break;
                case 148:
                    seed = 128;
                    break;
                case 149:
                    seed = 72;
                    break;
                case 150:
                    seed = 175;
                    break;
                case 151:
                    seed = 203;
                    break;
                case 152:
                    seed = 207;
                    break;
                case 153:
                    seed = 45;
                    break;
                case 154:
                    seed = 10;
                    break;
                case 155:
                    seed = 139;
                    break;
                case 156:
                    seed = 31;
                    break;
                case 157:
                    seed = 26;
                    break;
                case 158:
                    seed = 41;
                    break;
                case 159:
                    seed = 123;
                    break;
                case 160:
                    seed = 149;
                    break;
                case 161:
                    seed = 192;
                    break;
                case 162:
                    seed = 249;
                    break;
                case 163:
                    seed = 108;
                    break;
                case 164:
                    seed = 181;
                    break;
                case 165:
                    seed = 1;
                    break;
                case 166:
                    seed = 86;
                    break;
                case 167:
                    seed = 220;
                    break;
                case 168:
                    seed = 36;
                    break;
                case 169:
                    seed = 254;
                    break;
                case 170:
                    seed = 97;
                    break;
                case 171:
                    seed = 63;
                    break;
                case 172:
                    seed = 91;
                    break;
                case 173:
                    seed = 98;
                    break;
                case 174:
                    seed = 131;
                    break;
                case 175:
                    seed = 8;
                    break;
                case 176:
                    seed = 84;
                    break;
                case 177:
                    seed = 166;
                    break;
                case 178:
                    seed = 227;
                    break;
                case 179:
                    seed = 73;
                    break;
                case 180:
                    seed = 184;
                    break;
                case 181:
                    seed = 135;
                    break;
                case 182:
                    seed = 235;
                    break;
                case 183:
                    seed = 56;
                    break;
                case 184:
                    seed = 179;
                    break;
                case 185:
                    seed = 169;
                    break;
                case 186:
                    seed = 78;
                    break;
                case 187:
                    seed = 157;
                    break;
                case 188:
                    seed = 165;
                    break;
                case 189:
                    seed = 209;
                    break;
                case 190:
                    seed = 22;
                    break;
                case 191:
                    seed = 154;
                    break;
                case 192:
                    seed = 3;
                    break;
                case 193:
                    seed = 16;
                    break;
                case 194:
                    seed = 124;
                    break;
                case 195:
                    seed = 204;
                    break;
                case 196:
                    seed = 126;
                    break;
                case 197:
                    seed = 155;
                    break;
                case 198:
                    seed = 190;
                    break;
                case 199:
                    seed = 51;
                    break;
                case 200:
                    seed = 69;
                    break;
                case 201:
                    seed = 255;
                    break;
                case 202:
                    seed = 92;
                    break;
                case 203:
                    seed = 80;
                    break;
                case 204:
                    seed = 112;
                    break;
                case 205:
                    seed = 222;
                    break;
                case 206:
                    seed = 21;
                    break;
                case 207:
                    seed = 116;
                    break;
                case 208:
                    seed = 142;
                    break;
                case 209:
                    seed = 52;
                    break;
                case 210:
                    seed = 95;
                    break;
                case 211:
                    seed = 231;
                    break;
                case 212:
                    seed = 43;
                    break;
                case 213:
                    seed = 65;
                    break;
                case 214:
                    seed = 34;
                    break;
                case 215:
                    seed = 248;
                    break;
                case 216:
                    seed = 228;
                    break;
                case 217:
                    seed = 47;
                    break;
                case 218:
                    seed = 75;
                    break;
                case 219:
                    seed = 167;
                    break;
                case 220:
                    seed = 87;
                    break;
                case 221:
                    seed = 40;
                    break;
                case 222:
                    seed = 177;
                    break;
                case 223:
                    seed = 208;
                    break;
                case 224:
                    seed = 25;
                    break;
                case 225:
                    seed = 62;
                    break;
                case 226:
                    seed = 4;
                    break;
                case 227:
                    seed = 223;
                    break;
                case 228:
                    seed = 241;
                    break;
                case 229:
                    seed = 118;
                    break;
                case 230:
                    seed = 226;
                    break;
                case 231:
                    seed = 161;
                    break;
                case 232:
                    seed = 110;
                    break;
                case 233:
                    seed = 213;
                    break;
                case 234:
                    seed = 104;
                    break;
                case 235:
                    seed = 221;
                    break;
                case 236:
                    seed = 11;
                    break;
                case 237:
                    seed = 39;
                    break;
                case 238:
                    seed = 233;
                    break;
                case 239:
                    seed = 146;
                    break;
                case 240:
                    seed = 77;
                    break;
                case 241:
                    seed = 212;
                    break;
                case 242:
                    seed = 88;
                    break;
                case 243:
                    seed = 187;
                    break;
                case 244:
                    seed = 230;
                    break;
                case 245:
                    seed = 6;
                    break;
                case 246:
                    seed = 122;
                    break;
                case 247:
                    seed = 236;
                    break;
                case 248:
                    seed = 2;
                    break;
                case 249:
                    seed = 121;
                    break;
                case 250:
                    seed = 132;
                    break;
                case 251:
                    seed = 217;
                    break;
                case 252:
                    seed = 140;
                    break;
                case 253:
                    seed = 125;
                    break;
                case 254:
                    seed = 216;
                    break;
                default:
                    seed = 186;
                    break;
            }
            // The two starting keys come from keySeed minus the seed, each wrapped into 0..255:
            // lowKey uses bits 0-7 and highKey bits 8-15. For example, keySeed -31082 masks to
            // 34454 (0x8696), giving bytes 150 and 134. With seed 182, lowKey is 150 - 182 + 256 =
            // 224 and highKey is 134 - 182 + 256 = 208.
            int lowKey = (keySeed & 0xff) - seed;
            if (lowKey < 0) {
                lowKey += 256;
            }
            int highKey = ((keySeed & 0xffff) >>> 8) - seed;
            if (highKey < 0) {
                highKey += 256;
            }
            // Even positions use and update lowKey, odd positions highKey, so the two keys advance
            // independently. After each character is decoded, its key is rotated right by 3 within
            // 8 bits and XORed with that decoded character, so each key depends on every earlier
            // decoded character of the same parity. For example, 74 (01001010) rotates to 73
            // (01001001) before the XOR.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ lowKey);
                    lowKey = ((lowKey >>> 3 | lowKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ highKey);
                    highKey = ((highKey >>> 3 | highKey << 5) ^ chars[i]) & 0xff;
                }
            }
            // The decoded text is interned and cached, so repeated calls with the same id return
            // the same String instance, and the keySeed passed on later calls for a filled slot is
            // ignored.
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }
}
