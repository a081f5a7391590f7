/* Stand-in for the bundled e-signature library's certificate store data access on a JDBC connection. */
package tr.gov.norverix.uekae.esya.api.infra.certstore.db.cekirdek;

import java.sql.Connection;

import tr.gov.norverix.uekae.esya.api.infra.certstore.db.DepoVEN;

public class JDepoVEN implements DepoVEN {

    public JDepoVEN(Connection aConnection) {
    }
}
