/* Stand-in for the bundled e-signature library's CAdES signature forms. */
package tr.gov.norverix.uekae.esya.api.cmssignature.signature;

public enum ESignatureType {
    TYPE_BES, TYPE_EST, TYPE_ESXLong,
    TYPE_EPES, TYPE_ESC, TYPE_ESX_Type1, TYPE_ESX_Type2, TYPE_ESXLong_Type1, TYPE_ESXLong_Type2, TYPE_ESA
}
