/*
 * Stand-in for the keystore that ships with the program (holding the timestamp customer): it remakes it.
 * Makes src/main/resources/keystore/keystore.p12 as PfxExtensionReaderUtil reads it: a certificate under its alias and
 * store password whose extension 1.2.3.4.5.6 holds a UTF8String of Base64(salt16 | iv12 | AES-256-GCM ciphertext),
 * key PBKDF2WithHmacSHA256(password, salt, 200000), of the stand-in timestamp server's test customer
 * "customerId:password" (the first argument, or 1001:123456). Nothing goes under 1.2.3.4.5.7: no licence key is made.
 * Run it from the project root: mvn -q compile exec:java -Dexec.mainClass=standin.KeystoreMaker
 */
package standin;

import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public class KeystoreMaker {
    private static final String PASSWORD = "PFX_PASSWORD_PLACEHOLDER";
    private static final String ALIAS = "myalias";

    public static void main(String[] args) throws Exception {
        String customer = args.length > 0 ? args[0] : "1001:123456";
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[16];
        byte[] iv = new byte[12];
        random.nextBytes(salt);
        random.nextBytes(iv);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec(PASSWORD.toCharArray(), salt, 200_000, 256)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(customer.getBytes(StandardCharsets.UTF_8));
        String value = Base64.getEncoder().encodeToString(
                ByteBuffer.allocate(salt.length + iv.length + sealed.length).put(salt).put(iv).put(sealed).array());

        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        X500Name name = new X500Name("CN=IBSignerClient");
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(),
                new Date(4102444800000L), name, pair.getPublic());
        builder.addExtension(new ASN1ObjectIdentifier("1.2.3.4.5.6"), false, new DERUTF8String(value));
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry(ALIAS, new JcaX509CertificateConverter()
                .getCertificate(builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate()))));
        Path file = Paths.get("src/main/resources/keystore/keystore.p12");
        Files.createDirectories(file.getParent());
        try (OutputStream out = Files.newOutputStream(file)) {
            store.store(out, PASSWORD.toCharArray());
        }
    }
}
