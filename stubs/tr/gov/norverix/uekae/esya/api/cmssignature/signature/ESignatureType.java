/* Stand-in for the bundled e-signature library's CAdES signature forms. */
package tr.gov.norverix.uekae.esya.api.cmssignature.signature;

public enum ESignatureType {
    TYPE_BES, TYPE_EST, TYPE_ESXLong
}
