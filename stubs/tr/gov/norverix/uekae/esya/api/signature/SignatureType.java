/* Stand-in for the bundled e-signature library's signature forms of the generic signature API. */
package tr.gov.norverix.uekae.esya.api.signature;

public enum SignatureType {
    ES_BES, ES_T, ES_XL, ES_A
}
