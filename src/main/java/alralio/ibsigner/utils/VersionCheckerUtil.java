package alralio.ibsigner.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the version of the newest release from the URL under "version.url" in settings.properties.
 */
public class VersionCheckerUtil {
	private static final Logger logger = LoggerFactory.getLogger(VersionCheckerUtil.class);

	public static String readFromUrl() {
		return readFromUrl(UtilsVariable.getPropertiesByKey("version.url"));
	}

	/**
	 * Returns the first line of the document, trimmed; null when nothing can be read.
	 */
	public static String readFromUrl(String url) {
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8))) {
			String line = reader.readLine();
			// A missing or blank first line gives null, the same as a failed read.
			return line == null || line.trim().isEmpty() ? null : line.trim();
		} catch (Exception e) {
			// Any failure, such as a malformed URL or no network, is only logged. The caller gets
			// null.
			logger.warn("Versiyon bilgisi okunamadı! " + e.getMessage());
			return null;
		}
	}
}
