/*
 * Asks the program for its reader list and certificate list and compares them with softhsm2-util's
 * slot listing and the PEM files under stubs/card/pki. Reader 0 holds two qualified certificates
 * and reader 1 none.
 */
package alralio.ibsigner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.jupiter.api.Test;

/** The readers and certificates of the tokens that stubs/card/setup-tokens.sh makes. */
class CardTest {

	@Test
	void terminallisteleNamesBothReadersInSlotOrder() throws Exception {
		// The listing needs no terminalIndex; the readers come back in slot order.
		JSONObject answer = ProgramServer.ask("{\"islemTuru\":\"terminallistele\"}");
		assertEquals("00", answer.getString("responseCode"));
		JSONArray readers = answer.getJSONArray("responseData");
		assertEquals(2, readers.size());
		assertEquals("Reader A", readers.getJSONObject(0).getString("terminalName"));
		assertEquals("Reader B", readers.getJSONObject(1).getString("terminalName"));
		// The answer's slotId must be the tool's slot number minus one, e.g. tool slot 7 means
		// slotId 6.
		assertEquals(slotOf("Reader A") - 1, readers.getJSONObject(0).getLong("slotId"));
		assertEquals(slotOf("Reader B") - 1, readers.getJSONObject(1).getLong("slotId"));
	}

	@Test
	void sertifikalarilisteleListsTheQualifiedCertificatesOnly() throws Exception {
		JSONObject answer = ProgramServer.ask("{\"islemTuru\":\"sertifikalarilistele\",\"terminalIndex\":0}");
		assertEquals("00", answer.getString("responseCode"));
		JSONArray certs = answer.getJSONArray("responseData");
		// Only the two qualified certificates of reader 0 are listed, in order qualified1 then
		// qualified2.
		assertEquals(2, certs.size());
		assertCertInfo(certs.getJSONObject(0), "qualified1", "10000000146", "AYSE YILMAZ");
		assertCertInfo(certs.getJSONObject(1), "qualified2", "20000000292", "MEHMET KAYA");

		answer = ProgramServer.ask("{\"islemTuru\":\"sertifikalarilistele\",\"terminalIndex\":1}");
		// Reader 1 has no qualified signature certificate, so the listing fails with 99 and this
		// message.
		assertEquals("99", answer.getString("responseCode"));
		assertEquals("Geçerli bir sertifika bulunamadı!", answer.getString("error"));
	}

	private static void assertCertInfo(JSONObject info, String pem, String tckn, String name) throws Exception {
		X509Certificate cert;
		try (FileInputStream in = new FileInputStream("stubs/card/pki/" + pem + ".pem")) {
			cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
		}
		// Day, Turkish month name, year and 24-hour time, in the JVM's default zone on both sides,
		// so the comparison does not depend on the zone.
		SimpleDateFormat turkish = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", new Locale("tr", "TR"));
		assertEquals(tckn, info.getString("TCKN"));
		assertEquals(name, info.getString("adiSoyadi"));
		assertEquals("Test Kok Sertifika Hizmet Saglayici", info.getString("ureticiAdi"));
		assertEquals(turkish.format(cert.getNotBefore()), info.getString("baslangicGecerlilikTarihi"));
		assertEquals(turkish.format(cert.getNotAfter()), info.getString("sonGecerlilikTarihi"));
	}

	/** The slot of the token with that label, as softhsm2-util shows it. */
	private static long slotOf(String label) throws Exception {
		// softhsm2-util must be on the PATH of the test JVM.
		Process show = new ProcessBuilder("softhsm2-util", "--show-slots").start();
		long slot = -1;
		for (String line : new String(show.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
			if (line.startsWith("Slot ")) {
				// Each "Slot " line sets the current slot, and the Label line after it names that
				// slot's token; substring(5) skips "Slot ", so "Slot 3" gives 3.
				slot = Long.parseLong(line.substring(5).trim());
			} else if (line.trim().matches("Label:\\s+" + Pattern.quote(label))) {
				return slot;
			}
		}
		// Reached when no Label line names the token, so the test fails rather than comparing with
		// -1.
		throw new AssertionError("no token " + label);
	}
}
