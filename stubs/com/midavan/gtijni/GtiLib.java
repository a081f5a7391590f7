/* Stand-in for the microSD card's JNI library: there is no device here, so every call fails. */
package com.midavan.gtijni;

public class GtiLib {

    public static final int NO_DEVICE = -1;

    public int dwOpen(byte[] path, int length) {
        return NO_DEVICE;
    }

    public int dwClose() {
        return NO_DEVICE;
    }

    public int dwWriteCmd(byte[] data, int length, int cmdType) {
        return NO_DEVICE;
    }

    public int dwReadResponse(byte[] resp, int[] length, int timeOutMode) {
        return NO_DEVICE;
    }
}
