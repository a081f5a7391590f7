/* Stand-in for the bundled e-signature library's OCSP configuration element; only its flag is used. */
package tr.gov.norverix.uekae.esya.api.infra.ocsp.configuration.element;

public abstract class AbstractConfigElement {
    public static boolean controlFlag;
}
