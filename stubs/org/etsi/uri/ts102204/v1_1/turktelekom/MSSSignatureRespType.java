/* Stand-in for the generated JAXB ETSI TS 102 204 type of the Turk Telekom service. */
package org.etsi.uri.ts102204.v1_1.turktelekom;

public class MSSSignatureRespType {

    /**
     * Nothing here sets these fields, so every getter gives null; the generated JAXB class has
     * setters and is filled by unmarshalling.
     */
    protected StatusType status;
    protected SignatureType mssSignature;
    protected String msspTransID;
    protected MobileUserType mobileUser;

    public StatusType getStatus() {
        return status;
    }

    public SignatureType getMSSSignature() {
        return mssSignature;
    }

    public String getMSSPTransID() {
        return msspTransID;
    }

    public MobileUserType getMobileUser() {
        return mobileUser;
    }
}
