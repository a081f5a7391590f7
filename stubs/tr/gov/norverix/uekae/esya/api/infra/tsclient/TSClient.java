/* Stand-in for the bundled e-signature library's RFC 3161 timestamp client; BouncyCastle's TSP classes do the work. */
package tr.gov.norverix.uekae.esya.api.infra.tsclient;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampRequestGenerator;
import org.bouncycastle.tsp.TimeStampResponse;
import org.bouncycastle.tsp.TimeStampToken;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class TSClient {

    /** Asks the server in the settings for a timestamp over the data's digest; the customer goes as HTTP Basic. */
    public TimeStampToken timestamp(byte[] data, TSSettings settings) throws ESYAException {
        try {
            byte[] digest = MessageDigest.getInstance(settings.getDigestAlg().getName()).digest(data);
            TimeStampRequestGenerator generator = new TimeStampRequestGenerator();
            generator.setCertReq(true);
            TimeStampRequest request = generator.generate(new ASN1ObjectIdentifier(settings.getDigestAlg().getOID()),
                    digest, new BigInteger(64, new SecureRandom()));

            HttpURLConnection connection = (HttpURLConnection) new URL(settings.getHostUrl()).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/timestamp-query");
            String customer = settings.getCustomerID() + ":" + settings.getCustomerPassword();
            connection.setRequestProperty("Authorization",
                    "Basic " + Base64.getEncoder().encodeToString(customer.getBytes(StandardCharsets.UTF_8)));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getEncoded());
            }
            TimeStampResponse response;
            try (InputStream in = connection.getInputStream()) {
                response = new TimeStampResponse(in);
            }
            response.validate(request);
            if (response.getTimeStampToken() == null) {
                throw new ESYAException("Zaman damgası alınamadı: " + response.getStatusString());
            }
            return response.getTimeStampToken();
        } catch (ESYAException e) {
            throw e;
        } catch (Exception e) {
            throw new ESYAException("Zaman damgası alınamadı: " + e.getMessage(), e);
        }
    }
}
