/*
 * Checks that two sessions opened on the same new database name do not both make a connector. The
 * mocked SQLiteBaglantiSaglayici's init runs inside the first yeniOturum. It starts the second
 * yeniOturum on another thread and waits until that thread blocks or ends. At that moment
 * connectors must not yet hold the name. Afterwards the entry is removed, so no other test sees
 * it.
 */
package tr.gov.norverix.uekae.esya.api.infra.certstore.db;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mockConstruction;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;
import org.mockito.MockedConstruction;

import tr.gov.norverix.uekae.esya.api.infra.certstore.db.cekirdek.SQLiteBaglantiSaglayici;

class DepoVTKatmaniTest {

	@Test
	void aSecondSessionOnANewDatabaseWaitsForTheFirstConnector() throws Exception {
		Thread second = new Thread(() -> {
			try {
				DepoVTKatmani.yeniOturum("yeni.db");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		AtomicBoolean secondConnectorMade = new AtomicBoolean();
		// The first connector's init lets the second session run until it waits or ends.
		try (MockedConstruction<SQLiteBaglantiSaglayici> first = mockConstruction(SQLiteBaglantiSaglayici.class,
				(connector, context) -> doAnswer(call -> {
					second.start();
					// BLOCKED means the thread is waiting for a monitor, so the loop ends once the
					// second session waits on a lock or finishes.
					while (second.getState() != Thread.State.BLOCKED && second.isAlive())
						Thread.sleep(1);
					secondConnectorMade.set(DepoVTKatmani.connectors.containsKey("yeni.db"));
					return null;
				}).when(connector).init(anyString()))) {
			DepoVTKatmani.yeniOturum("yeni.db");
		}
		second.join();
		DepoVTKatmani.connectors.remove("yeni.db");
		assertFalse(secondConnectorMade.get());
	}
}
