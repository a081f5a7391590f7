package alralio.ibsigner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.sf.json.JSONObject;

import org.junit.jupiter.api.Test;

/** Runs in a surefire execution of its own, whose SOFTHSM2_CONF names an empty token folder. */
class NoCardTest {

	@Test
	void terminallisteleAnswersThatNoCardIsInserted() throws Exception {
		JSONObject answer = ProgramServer.ask("{\"islemTuru\":\"terminallistele\"}");
		// With no token, the listing answers 99 with the same text SmartCardManager throws for a
		// missing reader.
		assertEquals("99", answer.getString("responseCode"));
		assertEquals("Takılı bir imza kartı bulunamadı!", answer.getString("error"));
	}
}
