/*
 * Collects the constants shared by the GTI stream code: buffer sizes, retry limits, byte offsets
 * within a response frame, file names, firmware function codes and error codes, plus two byte
 * arrays built once when the interface is initialised. A response frame has a 32-byte header, with
 * the APDU type at byte 27 and a four-byte write token at bytes 28 to 31. A two-byte big-endian
 * length follows at bytes 32 and 33, and the payload starts at byte 34. Error codes are grouped by
 * base value, and each member adds a small offset to its base.
 */
package com.midavan.gti;

public interface Gti2Common {
    public static final String SDKVersion = "1.1.0.4";

    public static final int FW_SUPPORT_CONTID_8100 = 8100;
    public static final int FW_SUPPORT_CONTID_7000 = 7000;
    public static final int FW_CONTID_POS = 0x06;
    public static final short SW_VERSION_7000 = 0x01;
    public static final short FW_VERSION_7000 = 0x02;

    public static final short SW_VERSION_8100 = 0x00;
    public static final short FW_VERSION_8100 = 0x00;


    /**
     * Size of the response file in bytes: 100 × 1024 × 1024 = 104857600, which is exactly 1600
     * chunks of READLEN; vRfileSeek rejects positions beyond it, and vShiftFilePosition wraps back
     * to READLEN once the position reaches it.
     */
    public static final int RFILESIZE = 100 * 1024 * 1024;
    /**
     * Upper bound on frames rejected for a wrong header or write token in one read loop; the
     * counter is compared before it is incremented, so the loop throws on the 17002nd mismatch.
     */
    public static final int MAX_CACHE_RETRY = 17000;
    public static final int MAX_BUSY_RETRY = 500;
    /**
     * When used as a timeout mode, read loops multiply it by 1000 and compare against elapsed
     * milliseconds, so 5 allows 5000 ms.
     */
    public static final int DEFAULT_TIMEOUT = 5;
    /**
     * Number of end-of-file reads (-1) tolerated in one read loop; the fifth such read raises
     * GTI_RFILE_READ_RETRY_ERR.
     */
    public static final int READ_RETRY_MAX = 4;
    public static final int CHECK_IC_STATUS_RETRY_MAX = 10;
    /**
     * Byte 27 of a frame carries the APDU type, either APDU_WITH_ICC_GTI or APDU_WITH_FLASH_GTI;
     * the header comparison covers bytes 0 to 26 only, so this byte is checked separately.
     */
    public static final byte GTI_APDU_TYPE_OFFSET = 27;
    public static final byte GTI_HEADER = 32;
    public static final byte SIGNATURE_LEN = 27;
    /**
     * The payload starts after the 32-byte header and the two length bytes at 32 and 33, giving
     * offset 34 for both commands and responses.
     */
    public static final int GTI_CMD_OFFSET = GTI_HEADER + 2;
    public static final int GTI_RESP_OFFSET = GTI_HEADER + 2;
    public static final int APDU_WITH_ICC_GTI = 0;
    public static final int APDU_WITH_FLASH_GTI = 1;
    /**
     * One chunk of the response file, 65536 bytes; file positions advance in steps of this size
     * and must stay multiples of it.
     */
    public static final int READLEN = 64 *1024;
    public static final int MAX_READ_BUFFER_SIZE = READLEN;
    public static final int MID_READ_BUFFER_SIZE = 1024 * 24;
    public static final int MAX_FW_BUFFER_SIZE = 1024 * 24;
    /**
     * 24576 + 256 = 24832 bytes, the largest length vWriteCmd accepts.
     */
    public static final int MAX_WRITE_BUFFER_SIZE = (1024 * 24) + 256;
    public static final int MAX_TRANSFER_BUFFER_SIZE = (1024 * 24) + 256;
    public static final String BIG_RFILE_NAME = "SIF/resp.bin";
    public static final String WRITE_FILE_NAME = "gti.bin";
    public static final String CACHE_FILE_NAME = "gticache.bin";

    public static final byte[] bySignature = Gti2Common.initBySignature();

    /**
     * Fills bytes 0 to 26 (SIGNATURE_LEN characters) of a GTI_HEADER-sized array and leaves bytes
     * 27 to 31 zero, the positions a frame uses for the APDU type and the write token.
     */
    static byte[] initBySignature()
    {
        byte[] bySignature = new byte[GTI_HEADER];
        bySignature[0] = 'A';
        bySignature[1] = 'd';
        bySignature[2] = 'V';
        bySignature[3] = 'a';
        bySignature[4] = 'n';
        bySignature[5] = 'c';
        bySignature[6] = 'E';
        bySignature[7] = 'D';
        bySignature[8] = ' ';
        bySignature[9] = 'S';
        bySignature[10] = 'e';
        bySignature[11] = 'C';
        bySignature[12] = 'u';
        bySignature[13] = 'R';
        bySignature[14] = 'e';
        bySignature[15] = ' ';
        bySignature[16] = 'S';
        bySignature[17] = 'D';
        bySignature[18] = '/';
        bySignature[19] = 'M';
        bySignature[20] = 'M';
        bySignature[21] = 'C';
        bySignature[22] = ' ';
        bySignature[23] = 'C';
        bySignature[24] = 'a';
        bySignature[25] = 'r';
        bySignature[26] = 'd';
        return bySignature;
    }

    public static final byte[] byTCMD = Gti2Common.initByTCMD();

    /**
     * Builds a 65-byte table laid out as thirteen five-byte groups starting at offsets 0, 5 and so
     * on up to 60; bytes that are not assigned stay zero.
     */
    static byte[] initByTCMD()
    {
        byte[] byTCMD = new byte[65];

        byTCMD[0] = 0x60; byTCMD[1] = 0x21;
        byTCMD[5] = 0x60; byTCMD[6] = 0x22;
        byTCMD[10] = 0x60; byTCMD[11] = (byte) 0xE2;
        byTCMD[15] = 0x60; byTCMD[16] = (byte) 0xE3;
        byTCMD[20] = 0x60; byTCMD[21] = (byte) 0xE8;
        byTCMD[23] = 1;
        byTCMD[25] = 0x60; byTCMD[26] = (byte) 0xE9;
        byTCMD[29] = 0x20; byTCMD[30] = 0x60; byTCMD[31] = 0x20;byTCMD[32] = 0;
        byTCMD[33] = 1;
        byTCMD[35] = 0x60; byTCMD[36] = 0x20; byTCMD[37] = 0;
        byTCMD[38] = 2;
        byTCMD[40] = 0x60; byTCMD[41] = 0x20; byTCMD[42] = 0;
        byTCMD[43] = 3;
        byTCMD[45] = 0x60; byTCMD[46] = 0x20; byTCMD[47] = 0;
        byTCMD[48] = 4;
        byTCMD[50] = 0x60; byTCMD[51] = 0x25;
        byTCMD[55] = 0x60; byTCMD[56] = 0x23;
        byTCMD[60] = 0x60; byTCMD[61] = 0x24;

        return byTCMD;
    }

    public static final int WRITE_DATA_SIZE = 256;

    public static final int UNIQUE_ID_REC_NUM = 0;
    public static final int DEFAULT_GT = 2;
    public static final int DEFAULT_IFSC = 254;

    public static final int fwGetICInfo_GTI = 0x00;
    public static final int fwGetStatus_GTI = 0x01;
    public static final int fwWriteRecord = 0x02;
    public static final int fwReadRecord = 0x03;
    public static final int fwGetSerialNum = 0x04;
    public static final int fwGetCID = 0x05;
    public static final int fwColdRst_GTI = 0x06;
    public static final int fwWarmRst_GTI = 0x07;
    public static final int fwGetATR_GTI = 0x08;
    public static final int fwRejectTRM_GTI = 0x09;
    public static final int fwAbort_GTI = 0x0A;
    public static final int fwSetHWParam_GTI = 0x0B;
    public static final int fwGetHWParam_GTI = 0x0C;

    /**
     * Each error family has its own base, and codes within a family are base plus offset, so the
     * high byte tells the family; for example GTI_CARD_DISCONNECT = 0x200 + 0x08 = 0x208.
     */
    public static final int GTI_OS_ERR_CODE_BASE = 0x100;
    public static final int GTI_ASAD_ERR_CODE_BASE = 0x200;
    public static final int GTI_FILE_ERR_CODE_BASE = 0x300;
    public static final int GTI_NVRAM_ERR_CODE_BASE = 0x600;

    public static final int GTI_INITIAL_CARD_ERR = GTI_OS_ERR_CODE_BASE;
    public static final int GTI_RELEASE_CARD_ERR = GTI_OS_ERR_CODE_BASE + 1;
    /**
     * Success value returned by the native GtiLib calls; every native result in Gti2Stream is
     * compared to it.
     */
    public static final int GTI_JNI_OK = 0;

    /**
     * Success from the Java-side frame parser is 0x300, not 0, so it must not be confused with
     * GTI_JNI_OK; the file-family errors follow as 0x301 to 0x319.
     */
    public static final int GTI_OK = GTI_FILE_ERR_CODE_BASE;
    public static final int GTI_GET_SD_CARD_ERR = GTI_OK + 0x01;
    public static final int GTI_READ_CACHE_OFFSET_ERR = GTI_OK + 0x02;
    public static final int GTI_WRITE_CACHE_OFFSET_ERR = GTI_OK + 0x03;
    public static final int GTI_OPEN_STREAM_ERR = GTI_OK + 0x04;
    public static final int GTI_CLOSE_STREAM_ERR = GTI_OK + 0x05;
    public static final int GTI_NO_INITIAL = GTI_OK + 0x06;
    public static final int GTI_WRITE_FILE_ERR = GTI_OK + 0x07;
    public static final int GTI_READ_FILE_ERR = GTI_OK + 0x08;
    public static final int GTI_DATA_LEN_INVALID = GTI_OK + 0x09;
    public static final int GTI_DATA_IS_NULL = GTI_OK + 0x0A;
    public static final int GTI_DATALEN_NOT_ALIGN_512 = GTI_OK + 0x0B;
    public static final int GTI_FSEEK_FAILED = GTI_OK + 0x0C;
    public static final int GTI_WRITE_STREAM_ERR = GTI_OK + 0x0D;
    public static final int GTI_RFILE_POS_NOT_ALIGN_64K = GTI_OK + 0x0E;
    public static final int GTI_RFPOS_OVER_RFILE_SIZE = GTI_OK + 0x0F;
    public static final int GTI_RFPOS_NOT_MATCH = GTI_OK + 0x10;
    public static final int GTI_RFILE_READ_RETRY_ERR = GTI_OK + 0x11;
    public static final int GTI_READ_BUSY_RETRY_OVER = GTI_OK + 0x12;
    public static final int GTI_RESP_LEN_INVALID = GTI_OK + 0x13;
    public static final int GTI_PAYLOAD_TYPE_ERR = GTI_OK + 0x14;
    public static final int GTI_VAR_NOT_NULL = GTI_OK + 0x15;
    public static final int GTI_BUSY_AND_RETRY_RESP = GTI_OK + 0x16;
    public static final int GTI_CHECK_WRITE_TOKEN_ERR = GTI_OK + 0x17;
    public static final int GTI_CHECK_HEADER_ERR = GTI_OK + 0x18;
    public static final int GTI_INVALID_CMND_RESP = GTI_OK + 0x19;

    public static final int GTI_RECORD_NUM_INVALID = GTI_NVRAM_ERR_CODE_BASE;
    public static final int GTI_WRITE_DATA_LEN_INVALID = GTI_RECORD_NUM_INVALID + 0x01;
    public static final int GTI_READ_BUF_LEN_INVALID = GTI_RECORD_NUM_INVALID + 0x02;
    public static final int GTI_WRITE_RECORD_FAILED = GTI_RECORD_NUM_INVALID + 0x03;
    public static final int GTI_READ_RECORD_FAILED = GTI_RECORD_NUM_INVALID + 0x04;

    /**
     * GTI_APDU_TRANSFER_FAILED (0x206) is the user code Gti2Stream attaches to most of its
     * exceptions, with the specific cause carried as the device code.
     */
    public static final int GTI_PARAMETER_INVALID = GTI_ASAD_ERR_CODE_BASE;
    public static final int GTI_HANDLE_INVALID = GTI_ASAD_ERR_CODE_BASE + 0x01;
    public static final int GTI_TIMEOUT_MODE_INVALID = GTI_ASAD_ERR_CODE_BASE + 0x02;
    public static final int GTI_BUFFER_SIZE_NOT_ENOUGH = GTI_ASAD_ERR_CODE_BASE + 0x03;
    public static final int GTI_CMD_LEN_INVALID = GTI_ASAD_ERR_CODE_BASE + 0x04;
    public static final int GTI_RESET_ICC_FAILED = GTI_ASAD_ERR_CODE_BASE + 0x05;
    public static final int GTI_APDU_TRANSFER_FAILED = GTI_ASAD_ERR_CODE_BASE + 0x06;
    public static final int GTI_GET_ATR_FAILED = GTI_ASAD_ERR_CODE_BASE + 0x07;
    public static final int GTI_CARD_DISCONNECT = GTI_ASAD_ERR_CODE_BASE + 0x08;
    public static final int GTI_NOT_GTI_CARD = GTI_ASAD_ERR_CODE_BASE + 0x09;
    public static final int GTI_ACCESS_OS_RES_FAILED = GTI_ASAD_ERR_CODE_BASE + 0x0A;
    public static final int GTI_READ_RETRY_TIMEOUT = GTI_ASAD_ERR_CODE_BASE + 0x0B;
    public static final int GTI_CHANNEL_IS_USED = GTI_ASAD_ERR_CODE_BASE + 0x0C;
    public static final int GTI_REJECT_ICC_FAILED = GTI_ASAD_ERR_CODE_BASE + 0x0D;
    public static final int GTI_SUPPORT_FW_VER_INVALID = GTI_ASAD_ERR_CODE_BASE + 0x0E;

    /**
     * These are declared without modifiers, but as interface fields they are still implicitly
     * public, static and final.
     */
    public int GTI_CONNECT_DEVICE = 0;
    public int GTI_DISCONNECT_DEVICE = 1;
    public int GTI_CONNECT_RETRY_MAX = 3;
}
