/* Stand-in for the bundled e-signature library's generated OCSP OID values (RFC 6960). */
package tr.gov.norverix.uekae.esya.asn.ocsp;

public class _ocspValues {
    public static final int[] id_pkix_ocsp_basic = {1, 3, 6, 1, 5, 5, 7, 48, 1, 1};
}
