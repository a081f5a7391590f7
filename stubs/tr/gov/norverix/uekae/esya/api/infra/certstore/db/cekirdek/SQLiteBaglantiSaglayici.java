/* Stand-in for the bundled e-signature library's SQLite connection provider; sqlite-jdbc opens the connection. */
package tr.gov.norverix.uekae.esya.api.infra.certstore.db.cekirdek;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class SQLiteBaglantiSaglayici {
    private String vtAdi;

    public void init(String aVtAdi) {
        vtAdi = aVtAdi;
    }

    public Connection newConnection() throws SQLException {
        return DriverManager.getConnection("jdbc:sqlite:" + vtAdi);
    }
}
