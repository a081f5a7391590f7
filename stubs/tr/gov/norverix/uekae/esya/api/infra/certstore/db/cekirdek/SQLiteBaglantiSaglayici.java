/* Stand-in for the bundled e-signature library's SQLite connection provider; it opens no connection. */
package tr.gov.norverix.uekae.esya.api.infra.certstore.db.cekirdek;

import java.sql.Connection;

public class SQLiteBaglantiSaglayici {

    public void init(String aVtAdi) {
    }

    public Connection newConnection() {
        return null;
    }
}
