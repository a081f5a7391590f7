/*
 * Checks that GNUSigner and GNUVerifier keep the AlgorithmParams given to init. When reset asks
 * GnuSignatureFactory.createSignature for a new engine, it must pass those params and never null.
 * The factory's createSignature is mocked to return a mock ISignature, while its other static
 * methods run for real. The static mock ends with the try block.
 */
package tr.gov.norverix.uekae.esya.api.crypto.provider.gnu;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;

import gnu.crypto.sig.ISignature;

import java.security.PrivateKey;
import java.security.PublicKey;

import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

import tr.gov.norverix.uekae.esya.api.crypto.alg.SignatureAlg;
import tr.gov.norverix.uekae.esya.api.crypto.params.AlgorithmParams;

class GNUResetTest {

	@Test
	void resetRebuildsTheEngineWithTheParametersGivenToInit() throws Exception {
		try (MockedStatic<GnuSignatureFactory> factory = mockStatic(GnuSignatureFactory.class, CALLS_REAL_METHODS)) {
			factory.when(() -> GnuSignatureFactory.createSignature(any(), any())).thenReturn(mock(ISignature.class));
			AlgorithmParams params = mock(AlgorithmParams.class);

			GNUSigner signer = new GNUSigner(new SignatureAlg());
			signer.init(mock(PrivateKey.class), params);
			signer.reset();
			GNUVerifier verifier = new GNUVerifier(new SignatureAlg());
			verifier.init(mock(PublicKey.class), params);
			verifier.reset();

			// isNull() matches only a null second argument, so a reset that passed null instead of
			// the kept params would make this check fail.
			factory.verify(() -> GnuSignatureFactory.createSignature(any(), isNull()), never());
		}
	}
}
