/* Stand-in for the bundled e-signature library's LDAP DN helper; only the type is used. */
package tr.gov.norverix.uekae.esya.api.common.util;

public class LDAPDNUtil {
}
