/* Stand-in for the bundled e-signature library's certificate store not-found exception; only its flag is used. */
package tr.gov.norverix.uekae.esya.api.infra.certstore.db;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class NotFoundException extends ESYAException {
    static int controlFlag;
}
