/*
 * Drives the request to enter a chat. With a chat titled Cena (id 8) set up through MainTest.chat
 * and user 200, Bruno, registered, main lists one chat; a click opens istruzionientratachat, and
 * its first button sends the request, which controllorichieste.php for chat 8 then returns as
 * name=id. A second try with the server out of reach shows the connection error and adds no
 * request.
 */
package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import chatstub.ChatServer;

/** Asking the owner to enter a chat, from main's list, on an English device. */
@RunWith(RobolectricTestRunner.class)
public class AskToEnterTest {
	@Test
	public void theRequestReachesTheOwnersPollAndAFailureSaysSo() throws Exception {
		chatstub.Servers.start();
		MainTest.chat("8", "Cena", "9");
		ChatServer.User u = new ChatServer.User();
		u.id = "200";
		u.name = "Bruno";
		ChatServer.users.put("200", u);
		Host.register("200", "Bruno");
		main m = (main) Host.startMain();
		// The list is filled after start, so the test waits for the single row before clicking it.
		Host.until(() -> m._listview1.getSize() == 1);
		assertEquals("Create chat", m._button1.getText());
		m._listview1.getObject().performItemClick(null, 0, 0);
		istruzionientratachat ask = (istruzionientratachat) Host.next();
		assertEquals("Cena", ask._label1.getText());
		assertTrue(ask._label2.getText().startsWith("Currently you do not have permission"));
		// The balloon repeats label2's text in its own label, inside its panel, which sits
		// directly in the screen's layout.
		assertEquals(ask._label2.getText(), ask._baloon1._lb1.getText());
		assertEquals(ask._baloon1._p.getObject(), ask._baloon1._lb1.getObject().getParent());
		assertEquals(ask.layout, ask._baloon1._p.getObject().getParent());
		// No dialog is showing before the button is pressed.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.click(ask._button1.getObject());
		Host.until(() -> Host.message().equals("request sent"));
		assertEquals("Bruno=200", Host.get("http://chatserver.example/controllorichieste.php?id=8"));

		// With the server out of reach, the connection error.
		System.setProperty("http.proxyPort", "1");
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.click(ask._button1.getObject());
		Host.until(() -> Host.message().equals("Connection Error"));
		assertEquals(1, ChatServer.requests.size());

		Host.click(ask._button2.getObject());
		assertTrue(Host.next() instanceof main);
	}
}
