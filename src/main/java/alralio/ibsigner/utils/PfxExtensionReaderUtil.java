package alralio.ibsigner.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;

public class PfxExtensionReaderUtil {

    private static final int AES_KEY_BITS = 256;
    private static final int GCM_TAG_BITS = 128;
    private static final int IV_LENGTH_BYTES = 12;
    private static final int SALT_LENGTH_BYTES = 16;
    private static final int PBKDF2_ITER = 200_000;


    public static String[] getPFXValue(String path, String oid) throws Exception {

        String pfxPassword = "PFX_PASSWORD_PLACEHOLDER";
        String alias = "myalias";
        String passwordForKey = "PFX_PASSWORD_PLACEHOLDER";

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream fis = new FileInputStream(path)) {
            ks.load(fis, pfxPassword.toCharArray());
        } catch (IOException | NoSuchAlgorithmException | CertificateException e) {
            throw new RuntimeException(e);
        }

        X509Certificate cert = (X509Certificate) ks.getCertificate(alias);
        byte[] ext = cert.getExtensionValue(oid);
        if (ext == null) {
            throw new RuntimeException("Extension not found!");
        }

        try (ASN1InputStream asn1 = new ASN1InputStream(ext)) {
            ASN1Primitive obj = asn1.readObject();
            ASN1OctetString oct = (ASN1OctetString) obj;

            // ASN.1 DER yapısını çözümle
            byte[] octets = oct.getOctets();
            int utf8Offset = 0;

            // Eğer UTF8String tag'i başlıyorsa (0x0C)
            if (octets[0] == 0x0C) {
                utf8Offset = 1; // tag uzunluğu
                int lengthByte = octets[1] & 0xFF;

                // Uzun uzunluk durumu (0x80+)
                if (lengthByte > 0x7F) {
                    int numBytes = (lengthByte & 0x7F);
                    utf8Offset += 1 + numBytes; // uzunluk bytes
                } else {
                    utf8Offset += 1;
                }
            }

            // Gerçek UTF-8 içeriğini al
            byte[] utf8Bytes = new byte[octets.length - utf8Offset];
            System.arraycopy(octets, utf8Offset, utf8Bytes, 0, utf8Bytes.length);

            String base64Encrypted = new String(utf8Bytes, StandardCharsets.UTF_8)
                    .replaceAll("[\\u0000-\\u001F\\uFEFF\uFFFD]", "") // kontrol karakterleri temizle
                    .trim();

            // Baştaki '/' varsa kaldır
            if (base64Encrypted.startsWith("/")) {
                base64Encrypted = base64Encrypted.substring(1);
            }

            // Şifreyi çöz
            String plain = decrypt(base64Encrypted, passwordForKey);

            // Sonuç: ':' ile ayrılmış değerler
            String[] parts = plain.split(":");

            return parts;
        }
    }

    private static SecretKey deriveKey(char[] password, byte[] salt) throws Exception {
        PBEKeySpec spec = new PBEKeySpec(password, salt, PBKDF2_ITER, AES_KEY_BITS);
        SecretKeyFactory skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        byte[] keyBytes = skf.generateSecret(spec).getEncoded();
        return new SecretKeySpec(keyBytes, "AES");
    }

    private static String decrypt(String base64Input, String password) throws Exception {
        byte[] all = Base64.getDecoder().decode(base64Input);

        byte[] salt = new byte[SALT_LENGTH_BYTES];
        byte[] iv = new byte[IV_LENGTH_BYTES];

        System.arraycopy(all, 0, salt, 0, SALT_LENGTH_BYTES);
        System.arraycopy(all, SALT_LENGTH_BYTES, iv, 0, IV_LENGTH_BYTES);

        int cipherLen = all.length - SALT_LENGTH_BYTES - IV_LENGTH_BYTES;
        byte[] cipherText = new byte[cipherLen];

        System.arraycopy(all, SALT_LENGTH_BYTES + IV_LENGTH_BYTES, cipherText, 0, cipherLen);

        SecretKey key = deriveKey(password.toCharArray(), salt);

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        GCMParameterSpec spec = new GCMParameterSpec(GCM_TAG_BITS, iv);
        cipher.init(Cipher.DECRYPT_MODE, key, spec);

        byte[] plain = cipher.doFinal(cipherText);
        return new String(plain, StandardCharsets.UTF_8);
    }

}
