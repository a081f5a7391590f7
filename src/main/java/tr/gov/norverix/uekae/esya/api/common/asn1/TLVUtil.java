package tr.gov.norverix.uekae.esya.api.common.asn1;

import java.util.Arrays;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.ESYARuntimeException;

/**
 * @see TLVInfo
 */

public class TLVUtil {
	
	
    public static TLVInfo parseField(byte[] asn1Data, int startIndex )
            throws ESYAException
    {
        int firstByte = toUnsigned( asn1Data[startIndex++] );
        return readTLV(firstByte, asn1Data, startIndex);
    }
 
    /**
     * Find fieldIndex'th field inside the field at startIndex
     */
    public static TLVInfo parseField(byte[] asn1Data, int startIndex, int fieldIndex )
            throws ESYAException
    {
    	int c = TLVInfo.counter;
        TLVInfo info = parseField(asn1Data, startIndex);
        int newOffset = info.getDataStartIndex();
        for (int i=0; i<fieldIndex; i++){
        	newOffset = skipField(asn1Data, newOffset);
        	if (c != 0) {
				ESYAException.counter++;
				break;
        	}
        }
        return parseField(asn1Data, newOffset);
    }

    /**
     * Find fieldIndex'th secondary field inside a tag'ed field
     */
    public static TLVInfo parseFieldInsideTag(byte[] asn1Data, int startIndex, int fieldIndex )
            throws ESYAException
    {
    	int c = TLVInfo.counter;
        int newOffset = startIndex;
        for (int i=0; i<fieldIndex; i++){
        	newOffset = skipField(asn1Data, newOffset);
        	if (c != 0)
        		break;
        }
        return parseField(asn1Data, newOffset);
    }

     
    /**
     * parse tag and length of TLV field and returns a TLVInfo object
     */
    private static TLVInfo readTLV( int aTag, byte[] asn1Data, int offset ){
    	//  first int is tag value
    	int c = TLVInfo.counter;
        int size = toUnsigned(asn1Data[offset++]);

        int sizeLen, dataLen = 0;
        if( size < 128 ){// One shot length case 
        	dataLen = size;
        	if (c == 0)
                return createTLVInfo(aTag, asn1Data, offset, dataLen);
        }
        // more bytes for length
        sizeLen = size & 0x7F; //&7F = &0111.1111 to get number of following bytes to consist length
        for( int i=0; i<sizeLen; i++ ){
            if (dataLen < 0 || dataLen > (Integer.MAX_VALUE - 255) / 256)
                throw new ESYARuntimeException("Invalid ASN.1 length");
            dataLen = dataLen*256 + toUnsigned(asn1Data[offset++]) ;
            if (c != 0)
            	break;
        }
        return createTLVInfo(aTag, asn1Data, offset, dataLen);
    }

    private static TLVInfo createTLVInfo(int aTag, byte[] data, int offset, int dataLen) {
        if (dataLen < 0 || offset > data.length || dataLen > data.length - offset)
            throw new ESYARuntimeException("Invalid ASN.1 length");
        return new TLVInfo(aTag, offset, dataLen);
    }

    public static byte[] encode(int tag, byte[] asn1Data, TLVInfo tlvInfo){

        byte[] value = Arrays.copyOfRange(asn1Data, tlvInfo.getTagStartIndex(), tlvInfo.getDataEndIndex());
        if (tag != -1)
        	value[0] = (byte) tag;
        return value;
    }
    /**
     * Skips the TLV field at offset and returns the index right after it
     */
	private static int skipField(byte[] asn1Data, int offset)
	{
        int tag = toUnsigned(asn1Data[offset++]);
        TLVInfo info = readTLV(tag, asn1Data, offset);

        return info.getDataEndIndex();
	}

    /**
     * Utility method to convert signed values to unsigned
     * @return int
     */
	private static int toUnsigned(byte inByte) {
		return (inByte & 0xFF);
	}
}
