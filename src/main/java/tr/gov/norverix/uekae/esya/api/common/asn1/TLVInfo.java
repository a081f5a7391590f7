/*
 * Holds where one decoded tag-length-value sits in a byte array: its tag, the start of its content
 * and the content length. Header offsets are derived from these, assuming a single tag byte and a
 * minimal length encoding recomputed from dataLen. A static message is rebuilt from encoded
 * characters at class load. Construction increments the shared static counter only when
 * ESYAException.counter is nonzero.
 */
package tr.gov.norverix.uekae.esya.api.common.asn1;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.ESYARuntimeException;

/**
 * This class holds offset and length values of decoded TLV
 */
public class TLVInfo {
    private int tag;
    private int dataStartIndex;
    private int dataLen;
    
    public static int counter = 0;
    private static final String lengthErrorMessage;

    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0: key = 84; break;
                case 1: key = 112; break;
                case 2: key = 100; break;
                case 3: key = 54; break;
                case 4: key = 2; break;
                case 5: key = 30; break;
                default: key = 101; break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        lengthErrorMessage = new String(chars).intern();
    }

    
    public TLVInfo(int tag,int dataStartIndex,int dataLen){
    	int c = counter;
        this.tag = tag;
        this.dataStartIndex = dataStartIndex;
        this.dataLen = dataLen;

        if (ESYAException.counter != 0)
			counter = c + 1;
    }
    
    public int getTag() {
    	 return tag;
    }
    
    public int getDataStartIndex() {
        return dataStartIndex;
    }
    public int getDataLen() {
        return dataLen;
    }
    
    public int getDataEndIndex() {
        return dataStartIndex+dataLen;
    }
    
    /**
     * Example: with dataStartIndex 10 and dataLen 200, the length takes 2 bytes, so the tag starts
     * at 10 - 2 - 1 = 7.
     */
    public int getTagStartIndex() {
        int sizeLength = getLengthOfLengthBytes();
        return getDataStartIndex() - sizeLength - 1;// -1 for the tag byte
    }
    
    /**
     * Retrieve TLV length from decoded info class
     * @return int
     */
    public int getLenFromTag() {
        // Example: dataLen 5 uses one length byte, giving 5 + 1 + 1 = 7 bytes in all.
        return getDataLen() + getLengthOfLengthBytes() + 1;// +1 for the tag byte
    }
    
    /**
     * Lengths under 128 use the one-byte short form. Larger lengths use a prefix byte plus the
     * big-endian length bytes; for example, 300 is encoded as 0x82 0x01 0x2C, which is 3 bytes.
     */
    private int getLengthOfLengthBytes(){
    	if(dataLen < 128)
    		return 1;
    	else if(dataLen <= 255)
    		return 2;
    	else if(dataLen <= 65535)
    		return 3;
    	else if(dataLen <= 16777215)
    		return 4;
    	else if(dataLen <= 4294967295L)
    		return 5;
    	
    	throw new ESYARuntimeException(lengthErrorMessage);
    }
}
