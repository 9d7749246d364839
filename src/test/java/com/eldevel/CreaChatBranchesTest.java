/*
 * Drives creachat through a single screen in which each refused or failing attempt must leave the
 * server without a chat, and only the last confirmed one arrives. The title, public choice and
 * country set in earlier steps carry into the later clicks. Dialog answers are queued before the
 * click that opens the dialogs. The proxy port is broken and then restored around the failing send
 * so the last send reaches the test servers again.
 */
package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import chatstub.ChatServer;

/** creachat's branches, on an English device: no title, the hint's way back, NO to "create?", a failure, a public chat. */
@RunWith(RobolectricTestRunner.class)
public class CreaChatBranchesTest {
	@Test
	public void onlyAConfirmedTitledChatIsSentAndAPublicOneHasNoFriends() throws Exception {
		chatstub.Servers.start();
		Host.register("100", "Anna");
		CreaChatTest.friends("Bruno", "200");
		main m = (main) Host.startMain();
		Host.click(m._button1.getObject());
		creachat c = (creachat) Host.next();
		Host.click(c._button1.getObject());
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		// With the title still empty, button3 stops at the warning and sends nothing.
		Host.click(c._button3.getObject());
		assertEquals("Enter a name for chat", Host.message());

		Host.click(c._radiobutton2.getObject());
		assertTrue(c._panel2.getVisible());
		// button6 is the hint's way back: it hides panel2, returns the choice to radiobutton1, and
		// the settings file then reads primo=SI.
		Host.click(c._button6.getObject());
		assertFalse(c._panel2.getVisible());
		assertTrue(c._radiobutton1.getChecked() && !c._radiobutton2.getChecked());
		assertFalse(c._listview1.getVisible());
		assertEquals("primo=SI,--", new String(Files.readAllBytes(new File(main._dbfiledir, "set.bla").toPath())));

		c._edittext1.setText("Festa");
		// A NO to the first question cancels the send. No progress dialog stays open, and even
		// after half a second of real time for any thread the server holds no chat.
		Host.answer(DialogInterface.BUTTON_NEGATIVE);
		Host.click(c._button3.getObject());
		assertFalse(CreaChatTest.loading());
		Thread.sleep(500);
		Host.run(10);
		assertTrue(ChatServer.chats.isEmpty());

		// With nothing listening on port 1, the connection fails. The two positive answers get
		// past both questions, so the failure ends the attempt.
		System.setProperty("http.proxyPort", "1");
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.click(c._button3.getObject());
		Host.until(() -> Host.message().equals("Connection Error"));
		assertFalse(CreaChatTest.loading());
		// Restores the port the test servers listen on so the last send can connect.
		System.setProperty("http.proxyPort", String.valueOf(chatstub.Servers.httpPort()));

		CreaChatTest.item(c._listview3, 0);
		assertEquals("all", c._label5.getText());
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		// Only the second question gets NO here and the chat is still created, so that answer does
		// not cancel the send.
		Host.answer(DialogInterface.BUTTON_NEGATIVE);
		Host.click(c._button3.getObject());
		Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		// As a public chat with row 0 (all) chosen, it is stored with country tutte and with no
		// friends or invitations, although the local table holds a friend.
		ChatServer.Chat chat = ChatServer.chats.get("100");
		assertEquals("Festa", chat.title);
		assertEquals("SI", chat.pubblica);
		assertEquals("tutte", chat.country);
		assertTrue(chat.friends.isEmpty() && ChatServer.invitations.isEmpty());
		assertEquals(inchat.class.getName(), MainTest.started());
		assertEquals("Festa", inchat._titolo);
		assertEquals("100.html", inchat._nomefile);
		assertTrue(inchat._ingresso && !inchat._occupato);
	}
}
