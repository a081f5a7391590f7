/*
 * Round-trips a BER field through parseField and encode: tag 04, then 84 for four length bytes
 * giving 0x1000000, so six header bytes in all.
 */
package tr.gov.norverix.uekae.esya.api.common.asn1;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class TLVUtilTest {

	@Test
	void aFieldWithFourLengthBytesIsCopiedWhole() throws Exception {
		byte[] field = new byte[6 + 0x1000000];
		field[0] = 0x04;
		field[1] = (byte) 0x84;
		field[2] = 0x01;
		field[field.length - 1] = 0x7f;

		assertArrayEquals(field, TLVUtil.encode(-1, field, TLVUtil.parseField(field, 0)));
	}
}
