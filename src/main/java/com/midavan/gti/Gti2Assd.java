package com.midavan.gti;

/**
 * gti2ASSD Definition
 * 
 * Description: function implementation of GTI2 ASSD
 * 
 */
public class Gti2Assd {
	private Gti2Stream m_gtiStream;
	private byte m_byStatus;

    /**
     * Shared scratch buffer for every reply; each command overwrites it, so callers must copy what
     * they need before the next call.
     */
    public byte[] byResponse = new byte[0x10000];
    String m_strSDCardPath;
    
    public Gti2Assd()
    {
    	m_gtiStream = new Gti2Stream();
        // Status 0 means connected and 1 means disconnected; bCheckConnStatus reads it and the
        // APIs refuse to send while it is 1.
        m_byStatus = Gti2Common.GTI_DISCONNECT_DEVICE;
        m_strSDCardPath = "";
    }

    /**
     * Transmit a subcommand and get response data
     * @param byCmd [IN]
     * @param dwCmdlen [IN] 
     * @param byResp [OUT]: response data
     * @param dwBuflen [IN /OUT] 
     * @param dwTimeOutMode [IN]: TimeOutMode
     * @param dwCmdtype [IN]:  dwCmdtype
     * @throws Gti2Exception 
     */
    private void vTransmitAndGetResponse(byte[] byCmd, int dwCmdlen, byte[] byResp, 
    		int[] dwBuflen, int dwTimeOutMode, int dwCmdtype) throws Gti2Exception
    {
        // Rejects missing buffers before anything is written to the stream, so a bad call sends no
        // partial command.
        if(byCmd == null || byResp == null || dwBuflen == null )
        {
            throw new Gti2Exception(Gti2Common.GTI_PARAMETER_INVALID, Gti2Common.GTI_DATA_IS_NULL,
                                "vTransmitAndGetResponse-argu invalid.");
        }
        // A timeout mode of zero is refused here, before any write.
        if(dwTimeOutMode == 0)
        {
            throw new Gti2Exception(Gti2Common.GTI_TIMEOUT_MODE_INVALID, Gti2Common.GTI_TIMEOUT_MODE_INVALID, 
                                "vTransmitAndGetResponse-dwTimeOutMode invalid.");
        }

        // The command is written first, then the reply is read into byResp, whose length the read
        // stores in dwBuflen[0].
        m_gtiStream.vWriteCmd(byCmd, dwCmdlen, dwCmdtype);
        m_gtiStream.vReadResponse(byResp, dwBuflen, dwTimeOutMode);
        // An empty reply is an error, which also keeps the later reads of the last two reply bytes
        // from indexing at -2 and -1.
        if(dwBuflen[0] == 0)
        {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_DATA_LEN_INVALID,
                                "vTransmitAndGetResponse-Response len invalid.");
            
        }
        
    }

    /**
     * Poll the card status until it is ready, giving up after 10 retries
     * @param byStatus [OUT]
     * @param dwLen [OUT]
     * @throws Gti2Exception 
     */
    private void CheckICStatus(byte[] byStatus, int[] dwLen) throws Gti2Exception
    {
        // Counts failed polls; with the check after the send, the card is polled up to 11 times
        // before giving up.
        int dwCount = 0;
        byte[] byCmd = new byte[5];
        // Index 0 is the in/out length for the read, starting at 25088 and replaced by the
        // received length; index 1 is not used.
        int[] dwBuflens = {25088, 0};
        
        // The five command bytes at offset 0x05 of the common command table are the status query.
        System.arraycopy(Gti2Common.byTCMD, 0x05, byCmd, 0, 5);
        
        do
        {
            vTransmitAndGetResponse(
                byCmd, //byCmd
                5, //dwCmdlen
                byResponse, //byResp
                dwBuflens, //dwBuflen
                Gti2Common.DEFAULT_TIMEOUT, //dwTimeOutMode
                Gti2Common.APDU_WITH_FLASH_GTI //dwCmdtype
                );
            if(byResponse[dwBuflens[0] - 2] != (byte)0x90 ||
                byResponse[dwBuflens[0] - 1] != 0x00)
            {
                if(dwCount >= Gti2Common.CHECK_IC_STATUS_RETRY_MAX)
                {
                    // The error code carries the last two reply bytes, e.g. 0x6A 0x82 gives
                    // 0x00006A82.
                    throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
                                        Utils.four_bytes_to_int(
                                          (byte)0,
                                          (byte)0,
                                          byResponse[dwBuflens[0] - 2],
                                          byResponse[dwBuflens[0] - 1]),
                                        "byGetStatus failed. ");
                }
                dwCount++;
            }
            else
            {
                break;
            }
        }while(true);
        
    }

    /**
     * Check firmware validation
     * @throws Gti2Exception 
     */
    private void CheckFWVersion() throws Gti2Exception
    {
        // Kept at zero unless the first reply carries four ASCII digits at bytes 6 to 9.
        int dwControllerID = 0;
        byte[] byCmd = new byte[34];
        int[] dwBuflens = {25088, 0};

        try
        {
            //controller id
            System.arraycopy(Gti2Common.byTCMD, 0x00, byCmd, 0, 5);//setup
            // Byte 4 is 0x04, and bytes 5 to 8 follow as the four parameter bytes, so the command
            // is 9 bytes long.
            byCmd[4] = 0x04;
            byCmd[5] = 0x00;
            byCmd[6] = 0x00;
            byCmd[7] = 0x00;
            byCmd[8] = 0x00;
            //Transmit 
            vTransmitAndGetResponse(
                byCmd, //byCmd
                9, //dwCmdlen
                byResponse, //byResp
                dwBuflens, //dwBuflen
                Gti2Common.DEFAULT_TIMEOUT, //dwTimeOutMode
                Gti2Common.APDU_WITH_FLASH_GTI //dwCmdtype
                );

            //SW1 , SW2 validation check
            if(byResponse[dwBuflens[0] - 2] != (byte)0x90 ||
                byResponse[dwBuflens[0] - 1] != 0x00)
            {
                throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
                                    Utils.four_bytes_to_int(
                                          (byte)0,
                                          (byte)0,
                                          byResponse[dwBuflens[0] - 2],
                                          byResponse[dwBuflens[0] - 1]),
                                    "ASSD_GetFwInformation failed. ");
            }

            //controller id string
            //Get the chip ID from the returned data
            dwControllerID = Integer.parseInt(Integer.toString(byResponse[6] - 0x30) + 
            					Integer.toString(byResponse[7] - 0x30) + 
            					Integer.toString(byResponse[8] - 0x30) + 
            					Integer.toString(byResponse[9] - 0x30));
            //Get controller id info
            System.arraycopy(Gti2Common.byTCMD, 0x00, byCmd, 0, 5);//setup
            byCmd[4] = 0x04;
            // Only controller 7000 asks for main 0, sub 1, component 0, cmd type 2; every other id
            // repeats the all-zero query.
            if(dwControllerID == Gti2Common.FW_SUPPORT_CONTID_7000)//PS7000
            {
                byCmd[5] = 0x00;//main
                byCmd[6] = 0x01;//sub
                byCmd[7] = 0x00;//component type
                byCmd[8] = 0x02;//cmd type
            }
            else
            {
                byCmd[5] = 0x00;
                byCmd[6] = 0x00;
                byCmd[7] = 0x00;
                byCmd[8] = 0x00;
            }
            //Transmit 
            vTransmitAndGetResponse(
                byCmd, //byCmd
                9, //dwCmdlen
                byResponse, //byResp
                dwBuflens, //dwBuflen
                Gti2Common.DEFAULT_TIMEOUT, //dwTimeOutMode
                Gti2Common.APDU_WITH_FLASH_GTI //dwCmdtype
                );

            //SW1 , SW2 validation check
            if(byResponse[dwBuflens[0] - 2] == (byte)0x64 &&
                byResponse[dwBuflens[0] - 1] == (byte)0x39)
            {
                throw new Gti2Exception(Gti2Common.GTI_SUPPORT_FW_VER_INVALID,
                                    Gti2Common.GTI_SUPPORT_FW_VER_INVALID,
                                    "ASSD_GetFwInformation failed. ");
            }
            
            //SW1 , SW2 validation check
            if(byResponse[dwBuflens[0] - 2] != (byte)0x90 ||
                byResponse[dwBuflens[0] - 1] != 0x00)
            {
                throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
                                    Utils.four_bytes_to_int(
                                          (byte)0,
                                          (byte)0,
                                          byResponse[dwBuflens[0] - 2],
                                          byResponse[dwBuflens[0] - 1]),
                                    "ASSD_GetFwInformation failed. ");
            }
        }
        catch(Gti2Exception ex)
        {
            // Every failure here comes out as 518, keeping the inner error code and adding the
            // inner message.
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
                                ex.getGtiLastError(), 
            					"vTransmitAndGetResponse failed, " + ex.getMessage());
        }
    }

    /**
     * Check current connection status
     * @return true:  connected
     * 			false: disconnected
     */
    private boolean bCheckConnStatus()
    {
        if(m_byStatus == Gti2Common.GTI_CONNECT_DEVICE)
        {
            return true;
        }
        return false;
    }

    /**
     * API used to detect SD card is Assd device or not.
     * 
     * @param strSDCardPath: SD card driver path
     * 
     * @throws Gti2Exception The SD was not Assd device
     */
    public final void ASSD_DetectAssdDevices(String strSDCardPath) throws Gti2Exception
    {
    	// The path is kept so ASSD_Connect can reopen the same device later.
    	m_strSDCardPath = strSDCardPath;
    	
        //Open
        try
        {
            // Open failures are reported as 521, the detection error, not as the connect error
            // 256.
            m_gtiStream.vOpen(strSDCardPath);
        }
        catch (Gti2Exception ex)
        {
            throw new Gti2Exception(Gti2Common.GTI_NOT_GTI_CARD, ex.getGtiLastError(),
            					"ASSD_DetectAssdDevices failed. ");
        }
        catch (Exception ex)
        {
            // Any other exception from opening is also turned into a Gti2Exception with code 521.
            throw new Gti2Exception(Gti2Common.GTI_NOT_GTI_CARD,
            					Gti2Common.GTI_NOT_GTI_CARD,
            					"ASSD_DetectAssdDevices failed. ");
        }

        //compare firmware
        try
        {
            // The firmware check runs on the stream that was just opened, so it must come after
            // vOpen.
            CheckFWVersion();
        }
        catch (Gti2Exception ex)
        {
            throw new Gti2Exception(Gti2Common.GTI_NOT_GTI_CARD,
            		ex.getGtiLastError(),
					"ASSD_DetectAssdDevices failed. ");
        }
        catch (Exception ex)
        {
            throw new Gti2Exception(Gti2Common.GTI_NOT_GTI_CARD,
            					Gti2Common.GTI_NOT_GTI_CARD,
            					"ASSD_DetectAssdDevices failed. ");
        }
        finally
        {
            // Detection always closes the stream and marks the card disconnected, on success as
            // well as failure; ASSD_Connect must be called before sending commands.
            m_gtiStream.vClose();
            m_byStatus = Gti2Common.GTI_DISCONNECT_DEVICE;
        }
    }

    /**
     * API used to Open SD card driver.
     * 
     * @param    none
     * 
     * @throws Gti2Exception exception
     */
    public final void ASSD_Connect() throws Gti2Exception
    {
       try
      {
            // Uses the path saved by ASSD_DetectAssdDevices; before detection it is the empty
            // string set in the constructor.
            m_gtiStream.vOpen(m_strSDCardPath);
            // Marked connected only after vOpen returns without an exception.
            m_byStatus = Gti2Common.GTI_CONNECT_DEVICE;

      }
      catch (Gti2Exception ex)
      {
            //Open failed.
            m_byStatus = Gti2Common.GTI_DISCONNECT_DEVICE;
            // On a failed open the stream is closed as well, so a later connect starts from a
            // closed state.
            m_gtiStream.vClose();           
            throw new Gti2Exception(Gti2Common.GTI_INITIAL_CARD_ERR, ex.getGtiLastError(),
									"ASSD_Connect failed, " + ex.getMessage());
		}
    }
    
    /**
     * API used to Close SD card driver. If program does not use driver anymore, it need to call function at
     * the end of success case or error case.
     * 
     * @param    none
     * 
     * @throws Gti2Exception exception
     */
    public final void  ASSD_Disconnect() throws Gti2Exception
    {
    	try
    	{
    		//Close
    		m_gtiStream.vClose();
    	}
    	catch (Gti2Exception ex)
    	{
			throw new Gti2Exception(Gti2Common.GTI_RELEASE_CARD_ERR,ex.getGtiLastError(),
									"ASSD_Disconnect failed, " + ex.getMessage());
    	}
    	finally
    	{
    		// The card counts as disconnected even when closing throws.
    		m_byStatus = Gti2Common.GTI_DISCONNECT_DEVICE;
    	}
    }

   /**
    * API used to send a command APDU and receive the response APDU
    *
    * @param    byCAPDU (in) 
    *                Command APDU
    * @param    dwCLen (in)		
    *                Command length
    * @param    byRAPDU (out) 
    *                Response buffer
    * @param    dwRLen (in/out)
    *                Response data length
	* @param    dwTimeout (in) 
    	*                The user provides the TimeOut of command.
    * @throws Gti2Exception program has any error case easily to collect the error from these return value
    */
    public final void ASSD_SendAndReceiveAPDU(byte[] byCAPDU, int dwCLen, byte[] byRAPDU,
    		int[] dwRLen, int dwTimeout) throws Gti2Exception
    {
        // Arguments are checked before the connection state, so a bad argument gives 512 even when
        // disconnected.
        if(byCAPDU == null || byRAPDU == null || dwRLen == null )
        {
            throw new Gti2Exception(Gti2Common.GTI_PARAMETER_INVALID, Gti2Common.GTI_PARAMETER_INVALID,
                                    "ASSD_SendAndReceiveAPDU-argu invalid.");
        }
        if(dwTimeout == 0)
        {
            throw new Gti2Exception(Gti2Common.GTI_TIMEOUT_MODE_INVALID, Gti2Common.GTI_TIMEOUT_MODE_INVALID, 
                                    "ASSD_SendAndReceiveAPDU-dwTimeOutMode invalid.");
        }
        if(!bCheckConnStatus())
        {
            throw new Gti2Exception(Gti2Common.GTI_CARD_DISCONNECT, Gti2Common.GTI_CARD_DISCONNECT,
                                    "ASSD_SendAndReceiveAPDU-Card is disconnected.");
        }
        
        // The reply is read into the shared buffer with a capacity of 25088 and then copied out;
        // byRAPDU must hold at least the received length.
        int[] dwBuflens = {25088, 0};
        
		try
		{
			// Command type 0 sends the caller's APDU as given; the internal commands all use type
			// 1.
			m_gtiStream.vWriteCmd(byCAPDU, dwCLen, Gti2Common.APDU_WITH_ICC_GTI);
			m_gtiStream.vReadResponse(byResponse, dwBuflens, dwTimeout);
			// An empty reply gets error 518 with inner code 777.
			if(dwBuflens[0] == 0){
				throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, Gti2Common.GTI_DATA_LEN_INVALID,
									"ASSD_SendAndReceiveAPDU-Response len invalid.");
			}
	        System.arraycopy(byResponse, 0, byRAPDU, 0, dwBuflens[0]);
	        // The returned length includes the two trailing status bytes, which are copied along
	        // with the data.
	        dwRLen[0] = dwBuflens[0];
		}
		catch (Gti2Exception ex)
		{
			throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
									ex.getGtiLastError(),
									"vTransmitAndGetResponse failed, " + ex.getMessage());
		}
		
    }

    /**
     * Abort transaction
     *  
     * @param  none
     * 
     * @throws Gti2Exception the command has any error when calling api
     */
    public final  void ASSD_Abort() throws Gti2Exception
    {
        int[] dwBuflens = {25088, 0};
        byte[] byCmd = new byte[8];


        // card already powered on
        if(bCheckConnStatus())
        {
            try
            {
                // The five command bytes at offset 0x32 of the common table form the abort
                // command.
                System.arraycopy(Gti2Common.byTCMD, 0x32, byCmd, 0, 5);
                //Transmit 
                vTransmitAndGetResponse(
                    byCmd, //byCmd
                    5, //dwCmdlen
                    byResponse, //byResp
                    dwBuflens, //dwBuflen
                    Gti2Common.DEFAULT_TIMEOUT, //dwTimeOutMode
                    Gti2Common.APDU_WITH_FLASH_GTI //dwCmdtype
                    );
                //SW1 , SW2 validation check
                if(byResponse[dwBuflens[0] - 2] == (byte)0x64 &&
                    byResponse[dwBuflens[0] - 1] == (byte)0x44)
                {
                    // The reply 0x64 0x44 is rewritten as 0x90 0x00, so the check below accepts
                    // it.
                    byResponse[dwBuflens[0] - 2] = (byte)0x90;
                    byResponse[dwBuflens[0] - 1] = (byte)0x00;
                }
                //SW1 , SW2 validation check
                if(byResponse[dwBuflens[0] - 2] != (byte)0x90 ||
                    byResponse[dwBuflens[0] - 1] != 0x00)
                {
                    throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
                                        Utils.four_bytes_to_int(
                              (byte)0,
                              (byte)0,
                              byResponse[dwBuflens[0] - 2],
                              byResponse[dwBuflens[0] - 1]),
                                        "ASSD_Abort failed. ");
                }
            }
            catch (Gti2Exception ex)
            {
            	throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
										ex.getGtiLastError(),
										"vTransmitAndGetResponse failed, " + ex.getMessage());
			}
            
        }

        //close
        m_gtiStream.vClose();
        m_byStatus = Gti2Common.GTI_DISCONNECT_DEVICE;
        
    }


    /**
     * Get the library version
     * 
     * @param     NONE
     *
     * @return Library's version
     *
     */
    public final String ASSD_GetLibVersion() throws Gti2Exception
    {
        // Fixed string; no device access, so it works without a connection.
        return Gti2Common.SDKVersion;
    }

    /**
     * Get firmware information
     * 
     * @param    NONE
     *
     * @return  firmware information data
     *
     * @throws Gti2Exception program has any error case easily to collect the error from these return value
     */
    public final byte[] ASSD_GetFwInformation() throws Gti2Exception
    {
        if(!bCheckConnStatus())
        {
            throw new Gti2Exception(Gti2Common.GTI_CARD_DISCONNECT, Gti2Common.GTI_CARD_DISCONNECT,
                                "ASSD_GetFwInformation-Card is disconnected.");
        }

        // Also the return buffer, so the caller always gets 34 bytes: the reply data without the
        // two status bytes, followed by zeros or leftover command bytes.
        byte[] byCmd = new byte[34];
        int[] dwBuflens = {25088, 0};
        try
        {
            //get fw information
            System.arraycopy(Gti2Common.byTCMD, 0x00, byCmd, 0, 5);//setup
            byCmd[4] = 0x04;
            byCmd[5] = 0x00;
            byCmd[6] = 0x00;
            byCmd[7] = 0x00;
            byCmd[8] = 0x00;
            //Transmit 
            vTransmitAndGetResponse(
                byCmd, //byCmd
                9, //dwCmdlen
                byResponse, //byResp
                dwBuflens, //dwBuflen
                Gti2Common.DEFAULT_TIMEOUT, //dwTimeOutMode
                Gti2Common.APDU_WITH_FLASH_GTI //dwCmdtype
                );

            //SW1 , SW2 validation check
            if(byResponse[dwBuflens[0] - 2] != (byte)0x90 ||
                byResponse[dwBuflens[0] - 1] != 0x00)
            {
                throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
                                    Utils.four_bytes_to_int(
                                          (byte)0,
                                          (byte)0,
                                          byResponse[dwBuflens[0] - 2],
                                          byResponse[dwBuflens[0] - 1]),
                                    "ASSD_GetFwInformation failed. ");
            }

            //get pure data.
            System.arraycopy(byResponse, 0, byCmd, 0, dwBuflens[0] - 2);

        }
        catch(Gti2Exception ex)
        {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
                                ex.getGtiLastError(),
                                "vTransmitAndGetResponse failed, " + ex.getMessage());
        }
        
        return byCmd;
    }

    /**
     * Get the atr data from chip card
     * 
     * @param  none
     *                   
     * @return byRAPDU  Response buffer
     * 
     * @throws Gti2Exception the command has any error when calling api
     */
    public final byte[] ASSD_GetATR() throws Gti2Exception
    {
        if(!bCheckConnStatus())
        {
            throw new Gti2Exception(Gti2Common.GTI_CARD_DISCONNECT, Gti2Common.GTI_CARD_DISCONNECT,
                                "ASSD_GetATR-Card is disconnected.");
        }

        byte[] byCmd = new byte[5];
        int[] dwBuflens = {25088, 0};
        byte[] byRAPDU = null;
        
        try
        {
            //get atr
            System.arraycopy(Gti2Common.byTCMD, 0x28, byCmd, 0, 5);//setup
            //Transmit 
            vTransmitAndGetResponse(
                byCmd, //byCmd
                5, //dwCmdlen
                byResponse, //byResp
                dwBuflens, //dwBuflen
                Gti2Common.DEFAULT_TIMEOUT, //dwTimeOutMode
                Gti2Common.APDU_WITH_FLASH_GTI //dwCmdtype
                );
            //SW1 , SW2 validation check
            if(byResponse[dwBuflens[0] - 2] != (byte)0x90 ||
                byResponse[dwBuflens[0] - 1] != 0x00)
            {
                throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
                                    Utils.four_bytes_to_int(
                                          (byte)0,
                                          (byte)0,
                                          byResponse[dwBuflens[0] - 2],
                                          byResponse[dwBuflens[0] - 1]),
                                    "ASSD_GetATR failed. ");
            }
            
            //get pure data.
            byRAPDU = new byte[dwBuflens[0] - 2];
            // The returned array is sized to the reply minus the status word, e.g. a 13-byte reply
            // gives an 11-byte ATR.
            System.arraycopy(byResponse, 0, byRAPDU, 0, dwBuflens[0] - 2);

        }
        catch(Gti2Exception ex)
        {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
                                ex.getGtiLastError(),
                                "vTransmitAndGetResponse failed, " + ex.getMessage());
        }
        finally
        {
            byCmd = null;
            dwBuflens = null;
        }
        
        return byRAPDU;
        
    }
    
    /**
     * Reset card
     * 
     * @param    bIsColdReset:    false: warm
     *                             true: cold
     * 
     * @throws Gti2Exception the command has any error when calling api
     */
    public final void ASSD_ResetICC(boolean bIsColdReset) throws Gti2Exception
    {
        if(!bCheckConnStatus())
        {
            throw new Gti2Exception(Gti2Common.GTI_CARD_DISCONNECT, Gti2Common.GTI_CARD_DISCONNECT,
                                "ASSD_ResetICC-Card is disconnected.");
        }

        byte[] byCmd = new byte[5];
        int[] dwBuflens = {25088, 0};
        
        try
        {
            //select cold or warm reset command
            if(bIsColdReset)
            {
                // Cold reset uses the command bytes at offset 0x1E; warm reset uses those at 0x23.
                System.arraycopy(Gti2Common.byTCMD, 0x1E, byCmd, 0, 5);//setup
            }
            else
            {
                System.arraycopy(Gti2Common.byTCMD, 0x23, byCmd, 0, 5);//setup
            }
            //Transmit 
            vTransmitAndGetResponse(
                byCmd, //byCmd
                5, //dwCmdlen
                byResponse, //byResp
                dwBuflens, //dwBuflen
                Gti2Common.DEFAULT_TIMEOUT, //dwTimeOutMode
                Gti2Common.APDU_WITH_FLASH_GTI //dwCmdtype
                );
            //SW1 , SW2 validation check
            if(byResponse[0] != (byte)0x90 ||
                byResponse[1] != 0x00)
            {
                // Built with 517, but the catch below turns it into 518 and keeps 517 only in the
                // message and the inner code.
                throw new Gti2Exception(Gti2Common.GTI_RESET_ICC_FAILED,
                                    Utils.four_bytes_to_int(
                                          (byte)0,
                                          (byte)0,
                                          byResponse[0],
                                          byResponse[1]),
                                    "ASSD_ResetICC failed. ");
            }

        }
        catch(Gti2Exception ex)
        {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
            						ex.getGtiLastError(),
                                    "vTransmitAndGetResponse failed, " + ex.getMessage());
        }
        finally
        {
            byCmd = null;
        }
        
    }
    
    /**
     * The main purpose of this command is to :
     * 1.Modify the operating (clock) frequency of the controller. 
     * Accepted range: 10 to 200.
     * 
     * 2.Modify/Set the values of FI and DI, which are used in communication between the host and
     * controller card. 
     * 
     * @param     wFrequency(in)
     *                  Use this field to set the new frequency value.
     *                  accepted range: 10 ~ 200.
     * @param     byFiDi (in)
     *                  Fi and Di 
     *                  
     * @throws Gti2Exception the command has any error when calling api
     */

    public final void ASSD_AdjustHwSettings(short wFrequency, byte byFiDi) throws Gti2Exception
    {   
        //if frequency parameter valid
        if( wFrequency < 10 || wFrequency > 200 )
        {
            throw new Gti2Exception(Gti2Common.GTI_PARAMETER_INVALID, Gti2Common.GTI_PARAMETER_INVALID,
									"wFrequency is invalid.");
        }
        
        if(!bCheckConnStatus())
        {
            throw new Gti2Exception(Gti2Common.GTI_CARD_DISCONNECT, Gti2Common.GTI_CARD_DISCONNECT,
									"ASSD_AdjustHwSettings-Card is disconnected.");
        }
        
        byte[] byCmd = new byte[8];
        int[] dwBuflens = {25088, 0};
        
        try
        {
            //set hw settings
            System.arraycopy(Gti2Common.byTCMD, 0x37, byCmd, 0, 5);//setup
            // Bytes 3 and 4 of the table command are overwritten with 0x00 and 0x03, and three
            // bytes follow: frequency, FiDi and 0x02, giving 8 bytes.
            byCmd[3] = (byte)0x00;
            byCmd[4] = (byte)0x03;
            // Values from 128 to 200 do not fit a signed byte; the cast keeps the low 8 bits, e.g.
            // 200 is sent as 0xC8.
            byCmd[5] = (byte)wFrequency;
            byCmd[6] = byFiDi;
            byCmd[7] = (byte)0x02;
            
            //Transmit 
            vTransmitAndGetResponse(
                byCmd, //byCmd
                8, //dwCmdlen
                byResponse, //byResp
                dwBuflens, //dwBuflen
                Gti2Common.DEFAULT_TIMEOUT, //dwTimeOutMode
                Gti2Common.APDU_WITH_FLASH_GTI //dwCmdtype
                );
            byCmd = null;
            
            //SW1 , SW2 validation check
            if(byResponse[dwBuflens[0] - 2] != (byte)0x90 ||
                byResponse[dwBuflens[0] - 1] != 0x00)
            {
                throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
                                    Utils.four_bytes_to_int(
                                          (byte)0,
                                          (byte)0,
                                          byResponse[dwBuflens[0] - 2],
                                          byResponse[dwBuflens[0] - 1]),
                                    "ASSD_AdjustHwSettings failed.");
            }
        }
        catch(Gti2Exception ex)
        {
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED, 
            						ex.getGtiLastError(),
                                    "vTransmitAndGetResponse failed, " + ex.getMessage());
        }
    }    
    /**
     * This function is used to apply changes to the interface parameters for the communication of transactions performed with the smart card.
     *
     * @param    byBWI(in): BWT = 2 ^ BWI
     * @param    byCWI(in): CWT = 2 ^ CWI
     * 
     * @throws Gti2Exception the command has any error when calling api
     */
    public final void ASSD_ModifyInterfaceParameters(byte byBWI, byte byCWI) throws Gti2Exception
    {
        // Checked before the connection state. BWI fits 0 to 9 and CWI 0 to 15, so both fit one
        // nibble.
        if(byBWI < 0 || byBWI > 9 )//bw range from 0~9
        {
            throw new Gti2Exception(Gti2Common.GTI_PARAMETER_INVALID, Gti2Common.GTI_PARAMETER_INVALID,
									"byBWI is invalid.");
        }
        if(byCWI < 0 || byCWI > 15)//cw range from 0~15
        {
            throw new Gti2Exception(Gti2Common.GTI_PARAMETER_INVALID, Gti2Common.GTI_PARAMETER_INVALID,
									"byCWI is invalid.");
        }
        
        if(!bCheckConnStatus())
        {
            throw new Gti2Exception(Gti2Common.GTI_CARD_DISCONNECT, Gti2Common.GTI_CARD_DISCONNECT,
									"ASSD_ModifyInterfaceParameters-Card is disconnected.");
        }

        
        byte[] byCmd = new byte[8];
        int[] dwBuflens = {25088, 0};
        
        try
        {
            //set interface parameters
            System.arraycopy(Gti2Common.byTCMD, 0x37, byCmd, 0, 5);//setup
            // Bytes 3 and 4 become 0x02 and 0x02, followed by the packed byte and 0xFE, giving 7
            // bytes; the 8th array byte is not sent.
            byCmd[3] = (byte)0x02;
            byCmd[4] = (byte)0x02;
            // BWI goes in the high nibble and CWI in the low, e.g. BWI 4 and CWI 5 give 0x45.
            byCmd[5] = (byte)((byBWI << 4) | (byCWI & 0x0F));
            byCmd[6] = (byte)0xFE;
            
            //Transmit 
            vTransmitAndGetResponse(
                byCmd, //byCmd
                7, //dwCmdlen
                byResponse, //byResp
                dwBuflens, //dwBuflen
                Gti2Common.DEFAULT_TIMEOUT, //dwTimeOutMode
                Gti2Common.APDU_WITH_FLASH_GTI //dwCmdtype
                );
            byCmd = null;
            
            //SW1 , SW2 validation check
            if(byResponse[dwBuflens[0] - 2] != (byte)0x90 ||
                byResponse[dwBuflens[0] - 1] != 0x00)
            {
                // The message names AdjustHwSettings, so it cannot tell this command apart from
                // that one.
                throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
                                    Utils.four_bytes_to_int(
                                          (byte)0,
                                          (byte)0,
                                          byResponse[dwBuflens[0] - 2],
                                          byResponse[dwBuflens[0] - 1]),
                                    "ASSD_AdjustHwSettings failed.");
            }
        }
        catch(Gti2Exception ex)
        {
            
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
                                ex.getGtiLastError(),
                                "vTransmitAndGetResponse failed, " + ex.getMessage());
        }
        
    }
    
    /**
     * This function is used get the Hw settings.
     * The first two bytes of the response are returned.
     *
     * @param none
     *  
     * @return word[2]  
     * @throws Gti2Exception the command has any error when calling api
     */
    public final short[] ASSD_GetHwSettings() throws Gti2Exception
    {
        if(!bCheckConnStatus())
        {
            throw new Gti2Exception(Gti2Common.GTI_CARD_DISCONNECT, Gti2Common.GTI_CARD_DISCONNECT,
									"ASSD_GetHwSettings-Card is disconnected.");
        }
        byte[] byCmd = new byte[5];
        int[] dwBuflens = {25088, 0};
        
        try
        {
            // The command bytes at offset 0x3C read settings; byte 3 selects what is read, 0x00
            // here and 0x02 in ASSD_GetInterfaceParameters.
            System.arraycopy(Gti2Common.byTCMD, 0x3C, byCmd, 0, 5);//setup
            byCmd[3] = (byte)0x00;
            byCmd[4] = (byte)0x00;
            //Transmit 
            vTransmitAndGetResponse(
                byCmd, //byCmd
                5, //dwCmdlen
                byResponse, //byResp
                dwBuflens, //dwBuflen
                Gti2Common.DEFAULT_TIMEOUT, //dwTimeOutMode
                Gti2Common.APDU_WITH_FLASH_GTI //dwCmdtype
                );
            byCmd = null;
            
            //SW1 , SW2 validation check
            if(byResponse[dwBuflens[0] - 2] != (byte)0x90 ||
                byResponse[dwBuflens[0] - 1] != 0x00)
            {
                throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
                                    Utils.four_bytes_to_int(
                                          (byte)0,
                                          (byte)0,
                                          byResponse[dwBuflens[0] - 2],
                                          byResponse[dwBuflens[0] - 1]),
                                    "ASSD_GetHwSettings failed.");
            }
            short[] wResp = new short[2];
            // The reply bytes are read unsigned, e.g. 0xC8 gives 200.
            wResp[0] = (short)(byResponse[0] & 0xFF);
            wResp[1] = (short)(byResponse[1] & 0xFF);
            
            return wResp;
            
        }
        catch(Gti2Exception ex)
        {
            
            throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
                                ex.getGtiLastError(),
                                "vTransmitAndGetResponse failed, " + ex.getMessage());
        }
    }
    
    /**
     * This function is used to get the interface parameters of CMD_APDU
     *
     * @return BWI + CWI + 00+00+00
     * BWT = (2 ^ BWI), CWT = (2 ^ CWI)
     * 
     * @throws Gti2Exception the command has any error when calling api
     */
    public final byte[] ASSD_GetInterfaceParameters() throws Gti2Exception
    {
        if(!bCheckConnStatus())
        {
            throw new Gti2Exception(Gti2Common.GTI_CARD_DISCONNECT, Gti2Common.GTI_CARD_DISCONNECT,
                                "ASSD_GetInterfaceParameters-Card is disconnected.");
        }
        byte[] byCmd = new byte[8];
        int[] dwBuflens = {25088, 0};
        
        try
		{
			//get interface parameters
			System.arraycopy(Gti2Common.byTCMD, 0x3C, byCmd, 0, 5);//setup
			byCmd[3] = (byte)0x02;
			byCmd[4] = (byte)0x00;
			
			//Transmit 
			vTransmitAndGetResponse(
			    byCmd, //byCmd
			    5, //dwCmdlen
			    byResponse, //byResp
			    dwBuflens, //dwBuflen
			    Gti2Common.DEFAULT_TIMEOUT, //dwTimeOutMode
			    Gti2Common.APDU_WITH_FLASH_GTI //dwCmdtype
			    );
			
			//SW1 , SW2 validation check
			if(byResponse[dwBuflens[0] - 2] != (byte)0x90 ||
			    byResponse[dwBuflens[0] - 1] != 0x00)
			{
			    throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
			                        Utils.four_bytes_to_int(
			                              (byte)0,
			                              (byte)0,
			                              byResponse[dwBuflens[0] - 2],
			                              byResponse[dwBuflens[0] - 1]),
			                        "ASSD_GetHwSettings failed.");
			}
			
			//SW1, SW2 is success, split bwi & cwi.
			byCmd[0] = (byte)((byResponse[0] >> 4) & 0x0F);
			byCmd[1] = (byte)((byResponse[0])& 0x0F);
			// Bytes 2 to 4 are zeroed so the result is BWI, CWI, 0, 0, 0, followed by three
			// leftover command bytes in the 8-byte array.
			byCmd[2] = 0x00;
			byCmd[3] = 0x00;
			byCmd[4] = 0x00;
			
			return byCmd;
			
		}
		catch(Gti2Exception ex)
		{
			throw new Gti2Exception(Gti2Common.GTI_APDU_TRANSFER_FAILED,
			                    ex.getGtiLastError(),
			                    "vTransmitAndGetResponse failed, " + ex.getMessage());
		}
    }

}
