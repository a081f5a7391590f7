/*
 * Sets a static flag for a macOS PC/SC path option, which defaults to true. The static block first
 * rebuilds four strings from encoded character data. It then reads a properties file whose path is
 * one of those strings and overrides the flag with the property keyed by another. A missing file
 * is logged as a warning and other read errors as errors; either way the flag keeps its default.
 */
package tr.gov.norverix.uekae.esya.api.common;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.gov.norverix.uekae.esya.api.common.util.LDAPDNUtil;

public class MA3APIEnvironment {

	protected static Logger		logger;
	
	/**
	 * Public and mutable, and set back to true in the static block before the properties file is
	 * read.
	 */
	public static boolean		SET_MAC_OS_PCSC_PATH = true;
	
static{
	// encoded strings are stored as length-prefixed segments in two chunks
	String	aDecompData = "";
	int decp_s = 20;
	int decp_c = aDecompData.length();
	String[] decp_strs = new String[4]; int decp_j = 0;
	boolean secondChunk = false;
	int decp_i = 0;
	while (true)
	{
		// Each segment is XORed character by character with a repeating seven-value key. After a
		// segment, the next character gives the length of the following segment. Once the first
		// chunk is used up, the loop switches to the second chunk, starting with segment length
		// '1' (49).
		char[] decp_chars = aDecompData.substring(decp_i, decp_i + decp_s).toCharArray();
		for (int k = 0; k < decp_chars.length; k++) {
			int decp_key;
			switch (k % 7) {
				case 0: decp_key = 102; break;
				case 1: decp_key = 13; break;
				case 2: decp_key = 65; break;
				case 3: decp_key = 77; break;
				case 4: decp_key = 55; break;
				case 5: decp_key = 94; break;
				default: decp_key = 41; break;
			}
			decp_chars[k] = (char) (decp_chars[k] ^ decp_key);
		}
		decp_strs[decp_j++] = new String(decp_chars).intern();
		decp_i += decp_s;
		if (decp_i < decp_c) {
			// next char holds the length of the following segment
			decp_s = aDecompData.charAt(decp_i);
			decp_i++;
			continue;
		}
		if (secondChunk)
			break;
		secondChunk = true;
		aDecompData = "";
		decp_c = aDecompData.length();
		decp_s = '1';
		decp_i = 0;
	} 
	String[] ttt = decp_strs;
	
	logger = LoggerFactory.getLogger(LDAPDNUtil.class);
	Properties properties;

	SET_MAC_OS_PCSC_PATH = true;
	
	try {
		properties = new Properties();
		FileInputStream inputStream = new FileInputStream(ttt[3]);
		properties.load(inputStream);
		inputStream.close();

      // A missing property keeps the current value through the default string. parseBoolean
      // returns true only for "true", ignoring case, so any other value sets false.
      SET_MAC_OS_PCSC_PATH = Boolean.parseBoolean(properties.getProperty(ttt[0], Boolean.toString(SET_MAC_OS_PCSC_PATH)));
      }
      catch (FileNotFoundException ex) {
          // Sessizce geç veya LOG'la:
          logger.warn(ttt[1],ex);
      }
      catch (IOException ex) {
          logger.error(ttt[2],ex);
      }

		
	}
}
