/* Stand-in for the microSD card driver's byte helper. */
package com.midavan.gti;

import java.nio.ByteBuffer;

class Utils {

    static int four_bytes_to_int(byte b0, byte b1, byte b2, byte b3) {
        return ByteBuffer.wrap(new byte[] { b0, b1, b2, b3 }).getInt();
    }
}
