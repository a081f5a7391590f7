/*
 * Tests the client's request handling, settings lookup, single-instance launch and update check.
 * Requests go in as JSON strings through ProgramServer.ask and come back as a JSONObject. The
 * second-launch and update-check tests each call ProgramServer.start first. The second-launch test
 * relies on that running server holding the single-instance check, so a fresh JVM sees it. The
 * update-check test compares readFromUrl() with the content of the version file.
 */
package alralio.ibsigner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import alralio.ibsigner.utils.SingleInstanceAppUtil;
import alralio.ibsigner.utils.UtilsVariable;
import alralio.ibsigner.utils.VersionCheckerUtil;

import net.sf.json.JSONObject;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void unknownIslemTuruIsAnsweredWithTheRequestEchoed() throws Exception {
		JSONObject answer = ProgramServer.ask("{\"islemTuru\":\"abc\",\"islemKodu\":\"K1\",\"ozelAlan\":\"x\"}");
		assertEquals("Bilinmeyen işlem türü!", answer.getString("responseData"));
		assertEquals("K1", answer.getString("islemKodu"));
		assertEquals("x", answer.getString("ozelAlan"));
		assertEquals("abc", answer.getString("islemTuru"));
	}

	@Test
	void aPageFromAnOriginNotListedIsRefused() {
		// The second argument carries an Origin that is not accepted, so ask must throw
		// IllegalStateException rather than return an answer.
		assertThrows(IllegalStateException.class, () -> ProgramServer.ask("{\"islemTuru\":\"terminallistele\"}",
				Map.of("Origin", "https://pages.example")));
	}

	/** Packaged, the resource root is no folder: UtilsVariable.getResourcesBasePath() gives null. */
	@Test
	void settingsAreReadWhenTheResourcesAreInAJar() throws Exception {
		// Read first with the normal class loader, to give the value expected once the loader is
		// swapped.
		String version = UtilsVariable.getPropertiesByKey("app.version");
		Thread thread = Thread.currentThread();
		ClassLoader own = thread.getContextClassLoader();
		URL jarRoot = new URL("jar:file:/IBSignerClient.jar!/");
		// The wrapper answers only the empty name, the resource root, with a jar URL, so the
		// lookup sees a packaged layout. Every other name goes to the original loader through the
		// parent, so the properties file is still found.
		thread.setContextClassLoader(new ClassLoader(own) {
			@Override
			public URL getResource(String name) {
				return name.isEmpty() ? jarRoot : super.getResource(name);
			}
		});
		try {
			assertEquals(version, UtilsVariable.getPropertiesByKey("app.version"));
		} finally {
			// Restored in finally so a failed assertion does not leave other tests with the
			// wrapping loader.
			thread.setContextClassLoader(own);
		}
	}

	@Test
	void aSecondLaunchIsRefusedAndExitsZero() throws Exception {
		ProgramServer.start();
		assertTrue(SingleInstanceAppUtil.isAlreadyRunning());

		File output = File.createTempFile("second", ".log");
		// Runs the application's main class in a fresh headless JVM on this test's class path,
		// with stderr merged into stdout and written to the temp file.
		Process second = new ProcessBuilder(
				Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-Djava.awt.headless=true", "-cp", System.getProperty("java.class.path"),
				IBSignerClientApplication.class.getName())
				.redirectErrorStream(true).redirectOutput(output).start();
		try {
			// waitFor returns false when the 90 seconds pass, which fails the test instead of
			// hanging it.
			assertTrue(second.waitFor(90, TimeUnit.SECONDS));
			assertEquals(0, second.exitValue());
			// "IBSignerClinet Uygulama başladı..." is logged only after the single-instance check (ASCII part: any console charset).
			assertFalse(Files.readString(output.toPath(), StandardCharsets.ISO_8859_1).contains("IBSignerClinet Uygulama"));
		} finally {
			// Keeps the child from outliving the test after an early failure; on a process that
			// has already exited it has no effect.
			second.destroyForcibly();
			Files.delete(output.toPath());
		}
	}

	@Test
	void updateCheckReadsTheRemoteVersionAndIsNullWhenNothingComes() throws Exception {
		ProgramServer.start();
		// The file is trimmed, so whitespace or a trailing newline around the version does not
		// count.
		String served = Files.readString(Paths.get("stubs/standin/www/version.txt")).trim();
		assertEquals(served, VersionCheckerUtil.readFromUrl());
		// A URL with nothing behind it must give null, not an exception.
		assertNull(VersionCheckerUtil.readFromUrl("http://127.0.0.1:9596/missing.txt"));
	}
}
