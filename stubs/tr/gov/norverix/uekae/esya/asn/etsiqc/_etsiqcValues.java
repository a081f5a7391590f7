/* Stand-in for the bundled e-signature library's generated ASN.1 type _etsiqcValues. */
package tr.gov.norverix.uekae.esya.asn.etsiqc;

import com.objsys.asn1j.runtime.Asn1Type;

public class _etsiqcValues extends Asn1Type {
    public static final int[] id_etsi_qcs_QcCompliance = {0, 4, 0, 1862, 1, 1};
    public static final int[] id_etsi_qcs_QcLimitValue = {0, 4, 0, 1862, 1, 2};
}
