/*
 * Checked exception carrying two integer codes: a user-level code read by getCode, and a device or
 * detail code read by getGtiLastError.
 */
package com.midavan.gti;

public class Gti2Exception extends Exception {
    // User Error Code.
    private int ErrorCode;
    // Device Error Code.
    private int DevErrorCode;

    public Gti2Exception(int code, int devcode, String msg)
    {
        super(msg);
        ErrorCode = code;
        DevErrorCode = devcode;
    }
    public int getCode()
    {
        return ErrorCode;
    }

    public int getGtiLastError()
    {
        return DevErrorCode;
    }
}
