/*
 * Runs Gti2Assd against a fake GtiLib in which every native call returns GTI_JNI_OK and every read
 * gives back one fixed reply. connected puts that fake into the private m_gtiStream by reflection
 * before calling ASSD_Connect. Each command test feeds a reply ending in 6A 00, or 90 01 for
 * reset, and expects Gti2Exception. The last test opens a stream directly and reads back its path.
 */
package com.midavan.gti;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;

import com.midavan.gtijni.GtiLib;

import org.junit.jupiter.api.Test;

class Gti2AssdTest {

	/** A card whose every command succeeds at the native layer and is answered with the given reply. */
	private static GtiLib card(byte... reply) {
		return new GtiLib() {
			@Override
			public int dwOpen(byte[] path, int length) {
				return Gti2Common.GTI_JNI_OK;
			}

			@Override
			public int dwClose() {
				return Gti2Common.GTI_JNI_OK;
			}

			@Override
			public int dwWriteCmd(byte[] data, int length, int cmdType) {
				return Gti2Common.GTI_JNI_OK;
			}

			@Override
			public int dwReadResponse(byte[] resp, int[] length, int timeOutMode) {
				// Copies the whole reply into the caller's buffer and reports its length; a reply
				// longer than resp would make arraycopy throw.
				System.arraycopy(reply, 0, resp, 0, reply.length);
				length[0] = reply.length;
				return Gti2Common.GTI_JNI_OK;
			}
		};
	}

	private static Gti2Assd connected(byte... reply) throws Exception {
		Gti2Assd assd = new Gti2Assd();
		// m_gtiStream is private, so reflection is used to swap in the fake library before
		// connecting.
		Field stream = Gti2Assd.class.getDeclaredField("m_gtiStream");
		stream.setAccessible(true);
		((Gti2Stream) stream.get(assd)).oGtiJni = card(reply);
		assd.ASSD_Connect();
		return assd;
	}

	@Test
	void detectionRefusesAnErrorStatus() throws Exception {
		// A twelve-byte reply whose last two bytes are 6A 00 must still be refused.
		Gti2Assd assd = connected((byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0,
				(byte) '8', (byte) '1', (byte) '0', (byte) '0', (byte) 0x6A, (byte) 0x00);
		assertThrows(Gti2Exception.class, () -> assd.ASSD_DetectAssdDevices("sdcard"));
	}

	@Test
	void firmwareInformationRefusesAnErrorStatus() throws Exception {
		Gti2Assd assd = connected((byte) 0x6A, (byte) 0x00);
		assertThrows(Gti2Exception.class, assd::ASSD_GetFwInformation);
	}

	@Test
	void atrRefusesAnErrorStatus() throws Exception {
		Gti2Assd assd = connected((byte) 0x6A, (byte) 0x00);
		assertThrows(Gti2Exception.class, assd::ASSD_GetATR);
	}

	@Test
	void resetRefusesAnErrorStatus() throws Exception {
		// For reset the refused reply is 90 01 rather than 6A 00.
		Gti2Assd assd = connected((byte) 0x90, (byte) 0x01);
		assertThrows(Gti2Exception.class, () -> assd.ASSD_ResetICC(true));
	}

	@Test
	void theStreamTellsThePathItWasOpenedOn() throws Exception {
		Gti2Stream stream = new Gti2Stream();
		// With no bytes the fake gives an empty reply; only dwOpen is exercised here.
		stream.oGtiJni = card();
		stream.vOpen("sdcard");
		assertEquals("sdcard", stream.sGetSDCardPath());
	}
}
