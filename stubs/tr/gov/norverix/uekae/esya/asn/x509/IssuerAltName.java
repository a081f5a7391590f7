/* Stand-in for the bundled e-signature library's generated ASN.1 type IssuerAltName. */
package tr.gov.norverix.uekae.esya.asn.x509;

public class IssuerAltName extends GeneralNames {
}
