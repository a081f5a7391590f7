/*
 * Stand-in for the bundled e-signature library's signature configuration, read from a file. The file must be
 * readable XML; the stand-in takes no setting from it, the timestamp server is set in code.
 */
package tr.gov.norverix.uekae.esya.api.signature.config;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class Config {
    private TimestampConfig timestampConfig;

    public Config(String path) throws ESYAException {
        try {
            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path));
        } catch (Exception e) {
            throw new ESYAException("İmza ayar dosyası okunamadı: " + path, e);
        }
    }

    public void setTimestampConfig(TimestampConfig timestampConfig) {
        this.timestampConfig = timestampConfig;
    }

    public TimestampConfig getTimestampConfig() {
        return timestampConfig;
    }
}
