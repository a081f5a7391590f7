/* Stand-in for the generated JAXB ETSI TS 102 204 type of the Turk Telekom service. */
package org.etsi.uri.ts102204.v1_1.turktelekom;

public class MobileUserType {

    /**
     * No setter here, so this stays null; the generated JAXB class has one and is filled by
     * unmarshalling.
     */
    protected String msisdn;

    public String getMSISDN() {
        return msisdn;
    }
}
