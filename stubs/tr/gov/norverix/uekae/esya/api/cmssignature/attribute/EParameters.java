/* Stand-in for the bundled e-signature library's names of signing parameters. */
package tr.gov.norverix.uekae.esya.api.cmssignature.attribute;

public class EParameters {
    public static final String P_CERT_VALIDATION_POLICY = "P_CERT_VALIDATION_POLICY";
    public static final String P_TSS_INFO = "P_TSS_INFO";
}
