/*
 * Carries command and response data between the app and the GTI card layer. The public path goes
 * through the native GtiLib: vOpen passes the storage path and marks the stream open, vWriteCmd
 * and vReadResponse forward data, and vClose closes the native side. A nonzero native result
 * becomes a Gti2Exception that carries that result as the device code. The private helpers read a
 * 100 MB response file in 64 KB chunks, step m_dwRfilePos forward, check each frame's header,
 * write token, length and type, and copy the payload; the position can be loaded from and saved to
 * a small cache file.
 */
package com.midavan.gti;

import android.os.Environment;

import com.midavan.gtijni.GtiLib;

import java.io.File;
import java.io.RandomAccessFile;

public class Gti2Stream {
    /**
     * Byte offset of the response-file chunk most recently read; it is kept a multiple of READLEN
     * and stored as four bytes at the start of the cache file.
     */
    private long m_dwRfilePos;
    /**
     * Expected APDU type of the response; only when it equals APDU_WITH_FLASH_GTI does the parser
     * require the frame's type byte to match.
     */
    private byte m_byCmdType;
    /**
     * Guards vOpen and vClose: it is set after a successful native open and cleared after a
     * successful native close.
     */
    private boolean m_isFilesInited;
    private File m_SDCardPath;
    private File m_rFile;
    private File m_cachefile;
    private File m_writePath;

    private RandomAccessFile m_rfileRandomFile;
    private RandomAccessFile m_cachefileRandomFile;
    private RandomAccessFile m_hWrite;

    private byte[] m_byWriteBuf = new byte[Gti2Common.MAX_WRITE_BUFFER_SIZE];
    /**
     * Holds one READLEN chunk per read, and also serves as the scratch buffer for the four
     * cache-offset bytes.
     */
    private byte[] m_byReadBuf = new byte[Gti2Common.READLEN];
    private byte[] m_byHeaderBuf = new byte[Gti2Common.GTI_HEADER];

    GtiLib oGtiJni = new GtiLib();

    public Gti2Stream() {

        m_dwRfilePos = 0;
        m_byCmdType = 0;
        m_isFilesInited = false;
        m_rFile = null;
        m_rfileRandomFile = null;
        m_cachefile = null;
        m_cachefileRandomFile = null;
        m_writePath = null;
        m_hWrite = null;
    }

    /**
     * Returns the path given to the last successful vOpen; before any vOpen the field is null, and
     * this throws NullPointerException.
     */
    public String sGetSDCardPath()
    {
        return m_SDCardPath.getPath();
    }

    private File fGetSDCardPath()
    {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * Loads m_dwRfilePos from the first four bytes of the cache file, converted by
     * Utils.four_bytes_to_int. A newly created cache file, or one shorter than four bytes, starts
     * the position at 0. Any failure is rethrown with detail code GTI_READ_CACHE_OFFSET_ERR.
     */
    private void vReadCacheOffset() throws Gti2Exception
    {
        boolean bNeedparse = true;
        int dwReadlen = 0;

        try
        {
            if ((m_cachefile == null) || (m_cachefileRandomFile == null))
            {
                m_cachefile = new File(m_SDCardPath, Gti2Common.CACHE_FILE_NAME);
                if (!m_cachefile.exists())
                {
                    m_cachefile.createNewFile();
                    bNeedparse = false;
                    m_dwRfilePos = 0;
                }
            }

            m_cachefileRandomFile = new RandomAccessFile(m_cachefile, "rw");
            if (bNeedparse)
            {
                dwReadlen = m_cachefileRandomFile.read(m_byReadBuf, 0, 4);
                if ((dwReadlen != -1) && (dwReadlen == 4))
                    m_dwRfilePos = Utils.four_bytes_to_int(m_byReadBuf[0], m_byReadBuf[1], m_byReadBuf[2], m_byReadBuf[3]);
                else
                    m_dwRfilePos = 0;
            }
        } catch (Exception ex) {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_READ_CACHE_OFFSET_ERR, " readCacheOffset " + ex.toString());
        }
        return;
    }

    /**
     * Overwrites the start of the cache file and syncs it, so the saved offset survives a restart;
     * m_cachefileRandomFile must already be open through vReadCacheOffset.
     */
    private void vWriteCacheOffset(byte[] pbyData, int dwDatalen) throws Gti2Exception {
        try {
            m_cachefileRandomFile.seek(0);
            m_cachefileRandomFile.write(pbyData, 0, dwDatalen);
            m_cachefileRandomFile.getFD().sync();
        }
        catch (Exception ex) {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_WRITE_CACHE_OFFSET_ERR, "writeCacheOffset + " + ex.toString());
        }

        return;
    }

    /**
     * Writes a whole command at offset 0 of the write file, replacing any earlier one, then syncs
     * it to storage. Any failure inside the try, including the seek check's own exception,
     * surfaces as GTI_WRITE_STREAM_ERR.
     */
    private void vWriteStream(byte[] byData, int dwDatalen) throws Gti2Exception
    {
        if ((byData == null) || (dwDatalen == 0))
        {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_DATA_IS_NULL, "byData is null.");
        }

        long dwCurrPointer = -1;
        try
        {
            m_hWrite.seek(0);
            dwCurrPointer = m_hWrite.getFilePointer();
            if (dwCurrPointer != 0)
            {
                throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_FSEEK_FAILED, "m_hWrite seek() failed, pointer = " + Long.toString(dwCurrPointer));
            }

            m_hWrite.write(byData, 0, dwDatalen);
            m_hWrite.getFD().sync();
        }
        catch (Exception ex)
        {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_WRITE_STREAM_ERR, "writeStream failed " + ex.toString());
        }

        return;
    }

    /**
     * Reads chunks until one holds a valid response frame. Each pass advances to the next 64 KB
     * chunk, reads it and parses it. Frames with a wrong header or write token count against
     * MAX_CACHE_RETRY, busy frames just loop, and any other parse result ends the loop. dwbuflen
     * is in/out: capacity on entry, payload length on return. Every exception, including those
     * raised inside, leaves as GTI_READ_FILE_ERR with the inner text in the message.
     */
    private void vTryReadStreamRandomRfile(byte[] byResp, int[] dwbuflen, int dwTimeOutMode) throws Gti2Exception
    {
        if ((byResp == null) || (dwbuflen == null) || (dwbuflen[0] == 0))
        {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_DATA_IS_NULL, "vTryReadStreamRandomRfile-byResp is null.");
        }

        int dwErr = Gti2Common.GTI_INVALID_CMND_RESP;
        int buflen = dwbuflen[0];
        int dwReadlen = 0, dwRetry = 0, dwErrcnt = 0;
        long dwTick = 0, dwDelta = 0;
        dwTick = System.currentTimeMillis();
        try
        {
            while (true)
            {
                vShiftFilePosition();
                dwReadlen = m_rfileRandomFile.read(m_byReadBuf, 0, Gti2Common.READLEN);
                if (dwReadlen == -1)
                {
                    dwErrcnt++;
                    if (dwErrcnt > Gti2Common.READ_RETRY_MAX)
                    {
                        throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_RFILE_READ_RETRY_ERR, "vTryReadStreamRandomRfile get -1, retry = " + Integer.toString(dwErrcnt));
                    }

                    vRfileSeek(0);
                }
                else
                {
                    //read timeout check.
                    dwDelta = System.currentTimeMillis() - dwTick;
                    // dwTimeOutMode is in seconds: a mode of 5 fails once more than 5000 ms have
                    // passed since entry. The check runs only after a successful read, and it is
                    // the only bound on the busy loop.
                    if (dwDelta > (dwTimeOutMode * 1000))
                    {
                        throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_READ_RETRY_TIMEOUT, "vTryReadStreamRandomRfile read timeout = " + Long.toString(dwDelta));
                    }

                    // The parser overwrites dwbuflen[0], setting it to 0 on a busy frame, so the
                    // caller's capacity is restored before every parse.
                    dwbuflen[0] = buflen;
                    dwErr = dwParseAndCheckResponse(m_byReadBuf, dwReadlen, byResp, dwbuflen);

                    if ((dwErr == Gti2Common.GTI_CHECK_WRITE_TOKEN_ERR) ||
                            (dwErr == Gti2Common.GTI_CHECK_HEADER_ERR))
                    {
                        if (dwRetry++ > Gti2Common.MAX_CACHE_RETRY)
                        {
                            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_READ_BUSY_RETRY_OVER, "MAX_CACHE_RETRY retry:" + Integer.toString(dwRetry));
                        }
                    }
                    else if (dwErr == Gti2Common.GTI_BUSY_AND_RETRY_RESP)
                        continue;
                    else
                        break;
                }
            }
        }
        catch (Exception ex)
        {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_READ_FILE_ERR, "vTryReadStreamRandomRfile " + ex.toString());
        }

        return;
    }

    /**
     * Validates one chunk as a response frame and copies its payload. Header and write-token
     * mismatches come back as codes so the caller can retry; a length below 2 or a wrong payload
     * type throws. Example: bytes 32 and 33 of 0x01 and 0x02 give length 258, which is copied from
     * offset 34 into byResp. A length beyond byResp or the buffer makes System.arraycopy throw
     * IndexOutOfBoundsException.
     */
    private int dwParseAndCheckResponse(byte[] byTmpbuf, int dwTmpbuflen, byte[] byResp, int[] dwRespBufLen) throws Gti2Exception
    {
        if ((byResp == null) || (dwRespBufLen == null) || (dwRespBufLen[0] == 0))
        {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_DATA_IS_NULL, "parseAndCheckResponse-byResp is null.");
        }

        if (!bCompareHeader(byTmpbuf))
            return Gti2Common.GTI_CHECK_HEADER_ERR;

        if (!bCompareWToken(byTmpbuf))
            return Gti2Common.GTI_CHECK_WRITE_TOKEN_ERR;

        //check response length.
        int dwValidRespDataLen = 0;
        int dwFirst = 0;
        int dwSecond = 0;
        dwFirst = byTmpbuf[32] & 0xFF;
        dwSecond = byTmpbuf[33] & 0xFF;
        dwValidRespDataLen = (dwFirst << 8) | dwSecond;
        if (dwValidRespDataLen < 2)
        {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_RESP_LEN_INVALID, "parseAndCheckResponse-response length invalid.");
        }
        else if (dwValidRespDataLen == 2)
        {
            // Status 0x62 0x00 on a flash payload means busy; the caller reads again.
            int dwSW1 =  (byTmpbuf[Gti2Common.GTI_RESP_OFFSET]&0x00FF);
            if ((dwSW1 == 0x62) && (byTmpbuf[Gti2Common.GTI_RESP_OFFSET+1] == 0x00) &&
                    (byTmpbuf[Gti2Common.GTI_APDU_TYPE_OFFSET] == Gti2Common.APDU_WITH_FLASH_GTI))
            {
                dwRespBufLen[0] = 0;
                return Gti2Common.GTI_BUSY_AND_RETRY_RESP;
            }
        }

        if (m_byCmdType == Gti2Common.APDU_WITH_FLASH_GTI)
        {
            if (byTmpbuf[Gti2Common.GTI_APDU_TYPE_OFFSET] != m_byCmdType)
            {
                throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_PAYLOAD_TYPE_ERR, "parseAndCheckResponse-payload type error.");
            }
        }

        dwRespBufLen[0] = dwValidRespDataLen;
        System.arraycopy(byTmpbuf, Gti2Common.GTI_RESP_OFFSET, byResp, 0, dwValidRespDataLen);
        return Gti2Common.GTI_OK;
    }


    /**
     * Compares bytes 0 to 26 only; byte 27, the APDU type, is left for the type check.
     */
    private boolean bCompareHeader(byte[] byTmpbuf)
    {
        int dwLoop = 0;

        for (dwLoop = 0; dwLoop < Gti2Common.GTI_APDU_TYPE_OFFSET; dwLoop++)
        {
            if (m_byHeaderBuf[dwLoop] != byTmpbuf[dwLoop])
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Compares the four bytes at 28 to 31 that follow the APDU type byte.
     */
    private boolean bCompareWToken(byte[] byTmpbuf)
    {
        int dwLoop = 0;

        for (dwLoop = 0; dwLoop < 4; dwLoop++)
        {
            if (m_byHeaderBuf[28 + dwLoop] != byTmpbuf[28 + dwLoop])
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Advances to the next chunk and seeks there. The modulo check throws if the position was not
     * a multiple of READLEN before the step, for example an odd value loaded from the cache file.
     * Wrap example: 1599 × 65536 = 104792064, plus 65536 reaches RFILESIZE, so the position
     * becomes 65536 rather than 0.
     */
    private void vShiftFilePosition() throws Gti2Exception
    {
        long dwModValue = 0;

        m_dwRfilePos += Gti2Common.READLEN;

        dwModValue = (m_dwRfilePos % Gti2Common.READLEN);

        if (dwModValue != 0)
        {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_RFILE_POS_NOT_ALIGN_64K, "vShiftFilePosition error.");
        }

        if (m_dwRfilePos >= Gti2Common.RFILESIZE)
        {
            m_dwRfilePos = Gti2Common.READLEN;
        }

        vRfileSeek(m_dwRfilePos);
        return;
    }

    /**
     * Seeks the response file and confirms that the file pointer landed exactly on pos; pos equal
     * to RFILESIZE is allowed, and anything larger is rejected before seeking.
     */
    private void vRfileSeek(long pos) throws Gti2Exception
    {
        long dwCurrFilepos = -1;

        if (pos > Gti2Common.RFILESIZE)
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_RFPOS_OVER_RFILE_SIZE, "vRfileSeek pos over rfile size.");

        try
        {
            m_rfileRandomFile.seek(pos);
            dwCurrFilepos = m_rfileRandomFile.getFilePointer();
        }
        catch (Exception ex)
        {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_FSEEK_FAILED, "vRfileSeek failed " + ex.toString());
        }

        if (dwCurrFilepos != pos)
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_RFPOS_NOT_MATCH, "vRfileSeek dwCurrFilepos != pos.");
    }

    public long dwGetRfileOffset()
    {
        return m_dwRfilePos;
    }

    /**
     * Opens the native side once per stream; later calls while open do nothing, even with a
     * different path. On native failure the flag stays false, so a later call can try again, and
     * the native code becomes the device code.
     */
    public void vOpen(String strSDCardPath) throws Gti2Exception
    {
        if (m_isFilesInited == false)
        {
            // The length passed is the byte count, which differs from the character count for
            // non-ASCII paths.
            byte[] byPath = strSDCardPath.getBytes();
            int dwRet = oGtiJni.dwOpen(byPath, byPath.length);
            if (dwRet != Gti2Common.GTI_JNI_OK)
            {
                throw new Gti2Exception(Gti2Common.GTI_OPEN_STREAM_ERR, dwRet, "Gti2Stream.open error.");
            }

            m_SDCardPath = new File(strSDCardPath);
            m_isFilesInited = true;
        }
    }

    /**
     * Closing an unopened stream throws GTI_NO_INITIAL; if the native close fails, the stream
     * stays marked open.
     */
    public void vClose() throws Gti2Exception
    {
        if (m_isFilesInited == true)
        {
            int dwRet = oGtiJni.dwClose();
            if (dwRet != Gti2Common.GTI_JNI_OK)
            {
                throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, dwRet, "Gti2Stream.close no initial.");
            }

            m_isFilesInited = false;
        }
        else
        {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_NO_INITIAL, "Gti2Stream.close no initial.");
        }
    }

    /**
     * Rejects null data, a zero length and lengths above MAX_WRITE_BUFFER_SIZE (24832), then hands
     * the bytes and dwCmdType to the native writer.
     */
    public void vWriteCmd(byte[] byData, int dwDatalen, int dwCmdType) throws Gti2Exception {
        if ((byData == null) || (dwDatalen == 0)) {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_DATA_IS_NULL, "byData is null.");
        }

        if (dwDatalen > Gti2Common.MAX_WRITE_BUFFER_SIZE) {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_DATA_LEN_INVALID, "write data length invalid = " + Integer.toString(dwDatalen));
        }

        int dwRet = oGtiJni.dwWriteCmd(byData, dwDatalen, dwCmdType);
        if (dwRet != Gti2Common.GTI_JNI_OK) {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, dwRet, "dwWriteCmd failed.");
        }
        return;
    }

    /**
     * dwbuflen[0] carries the capacity of byResp in and the response length out through the native
     * call; a successful call that reports length 0 is still treated as an error.
     */
    public void vReadResponse(byte[] byResp, int[] dwbuflen, int dwTimeOutMode) throws Gti2Exception {
        if ((byResp == null) || (dwbuflen == null) || (dwbuflen[0] == 0)) {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_DATA_IS_NULL, "vReadResponse-byResp is null.");
        }

        int dwRet = oGtiJni.dwReadResponse(byResp, dwbuflen, dwTimeOutMode);
        if (dwRet != Gti2Common.GTI_JNI_OK) {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, dwRet, "dwReadResponse failed.");
        }

        if (dwbuflen[0] == 0)
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_DATA_LEN_INVALID, "vTransmitAndGetResponse-Response len invalid.");
    }
}
