/*
 * Holds an algorithm URI plus arbitrary child elements as an Axis bean, with equals and hashCode
 * that tolerate cyclic object graphs through per-instance guard fields. A static initializer
 * builds the shared TypeDesc once at class load and registers one field as an XML attribute.
 * getTypeDesc, getSerializer and getDeserializer all hand out that same descriptor. The accessors
 * and constructor store and return references directly, without copying the array.
 */
package org.w3.www._2000._09.xmldsig;

public class CanonicalizationMethodType  implements java.io.Serializable, org.apache.axis.encoding.AnyContentType, org.apache.axis.encoding.MixedContentType {
    /**
     * Holds child elements not mapped to a named field; get_any and set_any expose this same array
     * reference.
     */
    private org.apache.axis.message.MessageElement [] any;

    private org.apache.axis.types.URI algorithm;

    public CanonicalizationMethodType() {
    }

    public CanonicalizationMethodType(
           org.apache.axis.message.MessageElement [] any,
           org.apache.axis.types.URI algorithm) {
           // Both references are kept as given, so later changes the caller makes to the array
           // show through get_any.
           this.any = any;
           this.algorithm = algorithm;
    }


    /**
     * Gets the any value for this CanonicalizationMethodType.
     * 
     * @return any
     */
    @Override
    public org.apache.axis.message.MessageElement [] get_any() {
        return any;
    }


    /**
     * Sets the any value for this CanonicalizationMethodType.
     * 
     * @param any
     */
    @Override
    public void set_any(org.apache.axis.message.MessageElement [] any) {
        this.any = any;
    }


    /**
     * Gets the algorithm value for this CanonicalizationMethodType.
     * 
     * @return algorithm
     */
    public org.apache.axis.types.URI getAlgorithm() {
        return algorithm;
    }


    /**
     * Sets the algorithm value for this CanonicalizationMethodType.
     * 
     * @param algorithm
     */
    public void setAlgorithm(org.apache.axis.types.URI algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Remembers the object currently being compared, so a re-entrant equals call during a cyclic
     * comparison returns identity instead of recursing forever.
     */
    private Object equalsGuard = null;
    @Override
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof CanonicalizationMethodType)) return false;
        CanonicalizationMethodType other = (CanonicalizationMethodType) obj;
        if (this==obj) return true;
        if (equalsGuard != null) return equalsGuard == obj;
        equalsGuard = obj;
        boolean _equals;
        // Two null fields match, while a non-null field needs an element-wise equal array or an
        // equal URI; a field that is null here but non-null in other gives false.
        _equals = true && 
            ((this.any==null && other.get_any()==null) || 
             (this.any!=null && java.util.Arrays.equals(this.any, other.get_any())))
            &&
            ((this.algorithm==null && other.getAlgorithm()==null) || 
             (this.algorithm!=null &&
              this.algorithm.equals(other.getAlgorithm())));
        // Clears the guard so that later, non-nested comparisons run in full.
        equalsGuard = null;
        return _equals;
    }

    /**
     * Set while hashCode runs, so a cyclic reference back to this object contributes 0 instead of
     * recursing.
     */
    private boolean hashGuard = false;
    @Override
    public synchronized int hashCode() {
        if (hashGuard) return 0;
        hashGuard = true;
        // Sums element hashes onto 1, skipping null and array elements, then adds the algorithm
        // hash; for elements hashing to 3 and 5 and an algorithm hashing to 7, the result is
        // 1+3+5+7 = 16.
        int _hashCode = 1;
        if (get_any() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(get_any());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(get_any(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getAlgorithm() != null) {
            _hashCode += getAlgorithm().hashCode();
        }
        hashGuard = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc;

    static {
        // Fills six strings from two packed tables: each chunk's characters are XORed with a
        // repeating seven-key cycle, and the result is interned and stored in order.
        String[] strings = new String[6];
        int count = 0;
        // Two packed tables; every entry after the first of a table is preceded by its length.
        String packed = "";
        int packedLength = packed.length();
        char chunkLength = ' ';
        int pos = -1;
        boolean secondTable = false;
        while (true) {
            String chunk = packed.substring(++pos, pos + chunkLength);
            char[] chars = chunk.toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                case 0: key = 4;
                break;
                case 1: key = 78;
                break;
                case 2: key = 41;
                break;
                case 3: key = 55;
                break;
                case 4: key = 118;
                break;
                case 5: key = 100;
                break;
                default: key = 105;
                break;
                }
                chars[index] = (char) (chars[index] ^ key);
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            // Moves past the chunk; if characters remain, the next char gives the following
            // chunk's length, otherwise the loop switches to the second table once and then stops.
            if ((pos += chunkLength) < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            if (secondTable) break;
            packed = "";
            packedLength = packed.length();
            chunkLength = '\t';
            pos = -1;
            secondTable = true;
        }
        // Built once per class load; the strings indices fix which entries become the type name,
        // the field name and the attribute name and type.
        typeDesc = new org.apache.axis.description.TypeDesc(CanonicalizationMethodType.class, true);
        typeDesc.setXmlType(new javax.xml.namespace.QName(strings[5], strings[2]));
        // The single field is registered as an AttributeDesc, so Axis maps it to an XML attribute
        // rather than a child element.
        org.apache.axis.description.FieldDesc field = new org.apache.axis.description.AttributeDesc();
        field.setFieldName(strings[3]);
        field.setXmlName(new javax.xml.namespace.QName("", strings[4]));
        field.setXmlType(new javax.xml.namespace.QName(strings[0], strings[1]));
        typeDesc.addFieldDesc(field);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Ignores mechType and returns a new BeanSerializer on each call, driven by the shared
        // typeDesc.
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Mirrors getSerializer with a new BeanDeserializer built from the same typeDesc, so both
        // directions share one field mapping.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
