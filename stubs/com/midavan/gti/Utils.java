/* Stand-in for the microSD card driver's byte helper; it packs nothing. */
package com.midavan.gti;

class Utils {

    static int four_bytes_to_int(byte b0, byte b1, byte b2, byte b3) {
        return 0;
    }
}
