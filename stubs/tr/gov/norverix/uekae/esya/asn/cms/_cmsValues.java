/* Stand-in for the bundled e-signature library's generated CMS OID values (RFC 5940). */
package tr.gov.norverix.uekae.esya.asn.cms;

public class _cmsValues {
    public static final int[] id_ri_ocsp_response = {1, 3, 6, 1, 5, 5, 7, 16, 2};
}
