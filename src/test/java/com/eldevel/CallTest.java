package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A call, on the callee's install (the caller's app is played through the server's pages): the
 * callee's poll brings answercall with the caller's name; after the answer the caller's poll gets
 * "ok" and both enter the caller's chat. Then a second call, refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
	static final String CALLS = "http://callserver.example/";

	@Test
	public void theCalleeAnswersAndBothEnterTheCallersChat() throws Exception {
		chatstub.Servers.start();
		Host.register("B1", "Bea");
		FriendsTest.user("A1", "Aldo", "ciao", "Italy", "2");
		FriendsTest.user("C1", "Carla", "hi", "Italy", "4");
		Host.startMain();
		Host.startedService();
		Host.until(() -> "B1".equals(background._id));

		// The first call comes from the caller that enters the callee's chat on answer.
		answercall a = call("A1");
		assertEquals("Aldo is calling you", a._label1.getText());
		// While the call screen is showing, the service's timer is off.
		assertFalse(background._timer1.getEnabled());
		Host.click(a._button1.getObject());
		Host.until(a::isFinishing);
		// After button1, the caller's poll reads "ok".
		assertEquals("ok", Host.get(CALLS + "rispostachiamata.php?id=A1"));
		assertEquals(inchat.class.getName(), MainTest.started());
		assertEquals("A1.html", inchat._nomefile);
		assertTrue(inchat._occupato && inchat._ingresso);

		// Closes the first call so the second finds the callee free.
		Host.get(CALLS + "chiusurachiamata.php?id=A1&idoccupato=A1");
		a = call("C1");
		assertEquals("Carla is calling you", a._label1.getText());
		Host.click(a._button2.getObject());
		Host.until(a::isFinishing);
		// button2 refuses, so the caller's poll reads "stop" instead of "ok".
		assertEquals("stop", Host.get(CALLS + "rispostachiamata.php?id=C1"));
	}

	/** The caller's app calls this install's user; background's next poll brings answercall. */
	private static answercall call(String caller) {
		// destinatario names the callee; the other fields hold placeholder values.
		assertEquals("ok", Host.get(CALLS + "creachat.php?id=" + caller
				+ "&titolo=--&amici=--&pubblica=NO&paese=--&locale=IT&chiamata=--&destinatario=B1"));
		Host.alarm();
		Host.startedService();
		// Wait for the activity the poll starts rather than for a fixed time.
		Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		return (answercall) Host.next();
	}
}
