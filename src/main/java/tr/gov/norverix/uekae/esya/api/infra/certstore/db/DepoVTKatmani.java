/*
 * Hands out database connections for certificate stores and keeps one SQLiteBaglantiSaglayici per
 * database name in a static map that acts as the connection pool. yeniOturum creates and
 * initializes that provider the first time a name is used, then asks it for a fresh connection.
 * yeniDepoVEN wraps an already opened connection in a JDepoVEN.
 */
package tr.gov.norverix.uekae.esya.api.infra.certstore.db;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.gov.norverix.uekae.esya.api.infra.certstore.CertStoreException;
import tr.gov.norverix.uekae.esya.api.infra.certstore.db.cekirdek.JDepoVEN;
import tr.gov.norverix.uekae.esya.api.infra.certstore.db.cekirdek.SQLiteBaglantiSaglayici;

public class DepoVTKatmani {

    //Connection pool
    static Map<String, SQLiteBaglantiSaglayici> connectors = new HashMap<String, SQLiteBaglantiSaglayici>();
    static Logger logger = LoggerFactory.getLogger(DepoVTKatmani.class);
    private static final String CONNECTION_ERROR_MESSAGE = decode("");

    // error message is stored XOR-encoded with a 7-character repeating key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 10;
                    break;
                case 1:
                    key = 58;
                    break;
                case 2:
                    key = 101;
                    break;
                case 3:
                    key = 61;
                    break;
                case 4:
                    key = 110;
                    break;
                case 5:
                    key = 119;
                    break;
                default:
                    key = 107;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Verilen veritabani dosyasi icin yeni bir oturum dondurur
     * Gerekirse baglanti cekini de olusturur
     * @throws CertStoreException 
     */
    public static synchronized Connection yeniOturum(String aVtAdi) throws CertStoreException {
        int controlFlag = NotFoundException.controlFlag;
        // Names are lower-cased with Locale.US, so "Depo.db" and "depo.db" share one provider. The
        // method is synchronized, so this check and the put cannot create two providers for the
        // same name. The provider is stored only after init returns, so if init throws, nothing is
        // kept and the next call tries again.
        if (!connectors.containsKey(aVtAdi.toLowerCase(Locale.US))) {
            SQLiteBaglantiSaglayici connector = new SQLiteBaglantiSaglayici();
            connector.init(aVtAdi);
            connectors.put(aVtAdi.toLowerCase(Locale.US), connector);
        }

        Connection connection;
        try {
            connection = connectors.get(aVtAdi.toLowerCase(Locale.US)).newConnection();
        } catch (Exception ex) {
            // Any failure from newConnection, checked or unchecked, is rethrown as
            // CertStoreException with the original exception as its cause.
            throw new CertStoreException(CONNECTION_ERROR_MESSAGE, ex);
        }

        if (controlFlag != 0) {
            CertStoreException.controlCounter++;
        }
        return connection;
    }
    
    /**
     * Verilen veritabani baglantisi icin yeni bir VEN paketi dondurur
     * @throws CertStoreException 
     */
    public static DepoVEN yeniDepoVEN(Connection aOturum) throws CertStoreException {
        // This method is not synchronized and does not touch the connectors map; it works only
        // with the connection passed in.
        return new JDepoVEN(aOturum);
    }

}
