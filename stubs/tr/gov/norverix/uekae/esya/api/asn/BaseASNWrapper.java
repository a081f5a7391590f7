/* Stand-in for the bundled e-signature library's base of the ASN.1 type wrappers. */
package tr.gov.norverix.uekae.esya.api.asn;

import com.objsys.asn1j.runtime.Asn1DerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1DerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Type;
import java.lang.reflect.Array;
import java.util.Arrays;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;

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

    protected static Asn1Type[] unwrapArray(BaseASNWrapper[] aWrappers) {
        Asn1Type[] objects = new Asn1Type[aWrappers.length];
        for (int i = 0; i < aWrappers.length; i++)
            objects[i] = aWrappers[i].mObject;
        return objects;
    }

    @SuppressWarnings("unchecked")
    protected static <W> W[] wrapArray(Asn1Type[] aObjects, Class<W> aClass) {
        W[] result = (W[]) Array.newInstance(aClass, aObjects.length);
        try {
            for (int i = 0; i < aObjects.length; i++)
                result[i] = aClass.getConstructor(aObjects[i].getClass()).newInstance(aObjects[i]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return result;
    }

    protected static <E> E[] extendArray(E[] aArray, E aElement) {
        E[] result = Arrays.copyOf(aArray, aArray.length + 1);
        result[aArray.length] = aElement;
        return result;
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
