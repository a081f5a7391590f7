/* Stand-in for the generated JAXB ETSI TS 102 204 type of the Turk Telekom service. */
package org.etsi.uri.ts102204.v1_1.turktelekom;

import java.math.BigInteger;

public class StatusType {

    /**
     * No setters here, so both getters give null; the generated JAXB class has setters and is
     * filled by unmarshalling.
     */
    protected BigInteger statusCode;
    protected String statusMessage;

    public BigInteger getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
