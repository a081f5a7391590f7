/* Stand-in for the bundled e-signature library's base of the ASN.1 type wrappers. */
package tr.gov.norverix.uekae.esya.api.asn;

import com.objsys.asn1j.runtime.Asn1DerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Type;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;

/**
 * Holds one ASN.1 object, DER-decoded from the given bytes with any failure rethrown as
 * ESYAException; all the static getters and setters share one array.
 */
public class BaseASNWrapper<T extends Asn1Type> {

    private static BaseASNWrapper[] wrappers = new BaseASNWrapper[0];

    protected T mObject;

    public BaseASNWrapper(T aObject) {
        mObject = aObject;
    }

    public BaseASNWrapper(byte[] aBytes, T aObject) throws ESYAException {
        mObject = aObject;
        try {
            mObject.decode(new Asn1DerDecodeBuffer(aBytes), true, 0);
        } catch (Exception e) {
            throw new ESYAException(e);
        }
    }

    public T getObject() {
        return mObject;
    }

    public byte[] getEncoded() {
        Asn1DerEncodeBuffer buffer = new Asn1DerEncodeBuffer();
        mObject.encode(buffer);
        return buffer.getMsgCopy();
    }

    /**
     * Gives null in this stub, as do wrapArray and extendArray, where the library builds arrays.
     */
    protected static Asn1Type[] unwrapArray(BaseASNWrapper[] aWrappers) {
        return null;
    }

    protected static <W> W[] wrapArray(Asn1Type[] aObjects, Class<W> aClass) {
        return null;
    }

    protected static <E> E[] extendArray(E[] aArray, E aElement) {
        return null;
    }

    public static BaseASNWrapper[] getWrapperCache() {
        return wrappers;
    }

    public static BaseASNWrapper[] getWrapperArray() {
        return wrappers;
    }

    public static BaseASNWrapper[] getSharedWrappers() {
        return wrappers;
    }

    public static BaseASNWrapper[] getMarker() {
        return wrappers;
    }

    public static BaseASNWrapper[] getState() {
        return wrappers;
    }

    public static void setWrapperCache(BaseASNWrapper[] aWrappers) {
        wrappers = aWrappers;
    }

    public static void setWrapperArray(BaseASNWrapper[] aWrappers) {
        wrappers = aWrappers;
    }

    public static void setWrappers(BaseASNWrapper[] aWrappers) {
        wrappers = aWrappers;
    }

    public static void setFlowState(BaseASNWrapper[] aWrappers) {
        wrappers = aWrappers;
    }

    public static void applyWrappers(BaseASNWrapper[] aWrappers) {
        wrappers = aWrappers;
    }

    public static void updateWrappers(BaseASNWrapper[] aWrappers) {
        wrappers = aWrappers;
    }

    public static void markFlow(BaseASNWrapper[] aWrappers) {
        wrappers = aWrappers;
    }

    public static void processWrappers(BaseASNWrapper[] aWrappers) {
        wrappers = aWrappers;
    }
}
