package alralio.ibsigner.utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Properties;

import javax.xml.datatype.XMLGregorianCalendar;

import alralio.ibsigner.customerror.ErrorCodeEnums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.gov.norverix.uekae.esya.api.certificate.validation.policy.PolicyReader;
import tr.gov.norverix.uekae.esya.api.certificate.validation.policy.ValidationPolicy;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.ESYARuntimeException;
import tr.gov.norverix.uekae.esya.api.common.util.LicenseUtil;
import tr.gov.norverix.uekae.esya.api.common.util.VersionUtil;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.infra.tsclient.TSSettings;
import tr.gov.norverix.uekae.esya.api.xmlsignature.util.XmlUtil;

public class UtilsVariable {

    private static final Logger logger = LoggerFactory.getLogger(UtilsVariable.class);

    private static final boolean IS_QUALIFIED;
    private static ValidationPolicy validationPolicy;
    private static TSSettings tsSettings;



    private static final Properties properties = new Properties();

    static {
        try {
            Path basePath = UtilsVariable.getResourcesBasePath();
            Path fullPath = basePath.resolve("keystore/keystore.p12");
            String[] timestampValues = PfxExtensionReaderUtil.getPFXValue(fullPath.toString(), "1.2.3.4.5.6");

            tsSettings = new TSSettings(getPropertiesByKey("timestamp.url"), Integer.parseInt(timestampValues[0]), timestampValues[1], DigestAlg.SHA256);
        } catch (Exception e) {
            logger.error("Error in Timestamp" + e.getMessage());
            System.out.println("Error in Timestamp" + e.getMessage());
        }
    }

    /**
     * Static initializers run in text order, so this is set only after the keystore block above.
     * That block must not read it.
     */
    private static String APP_DIR_NAME = "IBSignerClinet";

    // Nitelikli sertifika veya yazılıma dönük izinler için true ya da false girilmesi gerekiyor
    static {
        IS_QUALIFIED = true;
    }

    /**
     * Loads the policy file from the class path (a folder or the packaged jar) on the first call and
     * keeps it in a static field for later calls. A missing file throws ESYARuntimeException and
     * leaves the field null, so the next call tries again.
     */
    public synchronized ValidationPolicy getPolicy() throws ESYAException {
        if (validationPolicy == null) {
            try (InputStream policyStream = UtilsVariable.class.getResourceAsStream("/config/certval-policy.xml")) {
                if (policyStream == null) {
                    throw new FileNotFoundException("config/certval-policy.xml");
                }
                validationPolicy = PolicyReader.readValidationPolicy(policyStream);
            } catch (IOException e) {
                throw new ESYARuntimeException("Policy file could not be found", e);
            }
        }
        return validationPolicy;
    }

    /** Throws when the keystore block above could not make the settings. */
    public TSSettings getTSSettings()
        throws ESYAException {
        if (tsSettings == null) {
            throw new ESYAException("Zaman damgası ayarları okunamadı!");
        }
        return tsSettings;
    }

    protected static boolean isQualified() {
        return IS_QUALIFIED;
    }


    /**
     * Returns the root folder of the context class loader's resources. It returns null when that
     * root is not a file URL, and callers resolve paths on the result directly.
     */
    public static Path getResourcesBasePath() {
        URL resourceUrl = Thread.currentThread().getContextClassLoader().getResource("");
        if (resourceUrl == null) {
            throw new IllegalStateException("Resource base path bulunamadı.");
        }

        if (resourceUrl.getProtocol().equals("file")) {
            try {
                return Paths.get(resourceUrl.toURI());
            } catch (URISyntaxException e) {
                throw new RuntimeException("Geçersiz URI", e);
            }
        } else {
            // JAR içindeyse klasör fiziksel olarak yok demektir
            System.out.println("Uyarı: JAR içindesin, base path fiziksel olarak yok.");
            return null;
        }
    }

    /***
     * ESYA lisansını, keystore'daki uzantıdan okunan şifre ile yükler ve lisans bitiş tarihini yazdırır
     */
    public static void setEsyaLisans() {
        try {
            Path basePath = UtilsVariable.getResourcesBasePath();
            Path fullPath = basePath.resolve("lisans/lisans.xml");
            Path fullPathPFX = basePath.resolve("keystore/keystore.p12");

            // Only the first colon-separated value is used, as the license password.
            String[] lisansVal = PfxExtensionReaderUtil.getPFXValue(fullPathPFX.toString(), "1.2.3.4.5.7");

            LicenseUtil.setLicenseXml(new FileInputStream(fullPath.toAbsolutePath().toString()), lisansVal[0]);
            Date expirationDate = LicenseUtil.getExpirationDate();
            //Tarih formatını desteklemek için format
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            System.out.println("License expiration date :" + dateFormat.format(expirationDate));
            //Kütüphane versiyonu için (Opsiyonel)
            System.out.println("MA3 API version: " + VersionUtil.getAPIVersion());

        } catch (Exception e) {
            System.out.println("Error in SampleBase: " + e.getMessage());
            logger.error("Error in SampleBase: " + e.getMessage());
        }
    }

    /**
     * Tries the temp log folder first. Only if that fails does it create
     * user.home/IBSignerClinet/logs and set LOG_HOME to it.
     */
    public static void ensureLogDirectoryExists() {
        try {
            Files.createDirectories(UtilsVariable.getTempDir());
        } catch (Exception e) {
            try {
                Path fallback = Paths.get(System.getProperty("user.home"), APP_DIR_NAME, "logs");
                Files.createDirectories(fallback);
                System.setProperty("LOG_HOME", fallback.toString());
            } catch (Exception ex) {
                System.err.println("Log dizini oluşturulamadı: " + ex.getMessage());
            }
        }
    }

    // Geçici dizin alma fonksiyonu
    public static Path getTempDir() {
        // For example, a java.io.tmpdir of /tmp gives /tmp/IBSignerClinet/logs.
        String tmp = System.getProperty("java.io.tmpdir");
        return Paths.get(tmp, APP_DIR_NAME, "logs");
    }

    /***
     * Tarih bilgisini xmlGregorianCalendar olarak gönderen fonksiyon
     */
    public static XMLGregorianCalendar getTime() {

        Calendar cal = new GregorianCalendar();
        cal.get(Calendar.SECOND);
        return XmlUtil.createDate(cal);
    }

    public void threadSleep(int sleepTime) throws InterruptedException {
        Thread.sleep(sleepTime);
    }

    /**
     * Rereads the file from the class path (a folder or the packaged jar) into the shared Properties
     * on every call. Keys from earlier loads stay and their values get overwritten. Returns null when
     * the key is absent or the file cannot be read.
     */
    public static String getPropertiesByKey(String key) {
        try (InputStream fis = UtilsVariable.class.getResourceAsStream("/config/settings.properties")) {
            properties.load(fis);

            return properties.getProperty(key);
        } catch (Exception e) {
            logger.error("settings.properties okunamadı! " + e.getMessage());
            return null;
        }
    }

    /**
     * Only the exact message "Hatalı PIN." maps to HATALI_PIN, and a null key throws
     * NullPointerException from the switch.
     */
    public static ErrorCodeEnums getCustomError(String key) {
        switch (key) {

            case "Hatalı PIN.":
                return ErrorCodeEnums.HATALI_PIN;

            default:
                return ErrorCodeEnums.UNKNOWN_ERROR;
        }
    }
}
