/* Stand-in for the bundled e-signature library's signature configuration, read from a file. */
package tr.gov.norverix.uekae.esya.api.signature.config;

public class Config {

    public Config(String path) {
        throw new UnsupportedOperationException("Config: the PAdES issue's work");
    }

    public void setTimestampConfig(TimestampConfig timestampConfig) {
        throw new UnsupportedOperationException("Config: the PAdES issue's work");
    }
}
