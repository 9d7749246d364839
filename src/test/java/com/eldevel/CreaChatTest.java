/*
 * Walks a private chat from main's create button to the server and back to main's list. Three
 * helpers are shared with other tests: item clicks a list row and runs the looper, friends seeds
 * the local amici table in the database that register creates, and loading reports whether a
 * progress dialog is showing. The test picks friends and removes one, sets the country and
 * confirms. It then checks the server's chat and invitations and the invite screen, whose close
 * brings main back with the new chat listed.
 */
package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;

import anywheresoftware.b4a.objects.ListViewWrapper;
import chatstub.ChatServer;

/** Creating a private chat from main's start, on an Italian device: the hint, the friends, the country, the invite. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it-rIT")
public class CreaChatTest {
	/**
	 * Running the looper after the click lets the app's row handler finish before the caller
	 * checks the result.
	 */
	static void item(ListViewWrapper list, int position) {
		list.getObject().performItemClick(null, position, position);
		Host.run(10);
	}

	/** The friends of the local amici table, as gestisciamici adds them. */
	static void friends(String... nameAndId) {
		// Must run after Host.register, because this only opens an existing file for read and
		// write and inserts into an amici table that register created.
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(RuntimeEnvironment.getApplication().getFilesDir(), "blablabla.jpg").toString(), null, SQLiteDatabase.OPEN_READWRITE)) {
			// Arguments come in name, id pairs, so the count must be even.
			for (int i = 0; i < nameAndId.length; i += 2)
				db.execSQL("INSERT INTO amici (nome, id) VALUES (?, ?)", new Object[] { nameAndId[i], nameAndId[i + 1] });
		}
	}

	static boolean loading() {
		// Every dialog shown so far is checked and only one still showing counts, since a
		// dismissed progress dialog stays in the list.
		for (android.app.Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof ProgressDialog && d.isShowing())
				return true;
		return false;
	}

	@Test
	public void aPrivateChatReachesTheServerWithItsFriendsAndCountry() throws Exception {
		chatstub.Servers.start();
		Host.register("100", "Anna");
		friends("Bruno", "200", "Carla", "300", "Dario", "400");
		main m = (main) Host.startMain();
		Host.click(m._button1.getObject());
		creachat c = (creachat) Host.next();
		c._edittext1.setText("Gita al mare");
		Host.click(c._radiobutton1.getObject());
		// Choosing radiobutton2 unchecks radiobutton1 and shows the hint panel2 with the friends
		// list hidden. radiobutton3 then writes primo=NO to set.bla.
		Host.click(c._radiobutton2.getObject());
		assertFalse(c._radiobutton1.getChecked());
		assertTrue(c._panel2.getVisible());
		assertFalse(c._listview1.getVisible());
		Host.click(c._radiobutton3.getObject());
		assertEquals("primo=NO,--", new String(Files.readAllBytes(new File(main._dbfiledir, "set.bla").toPath())));
		Host.click(c._button5.getObject());
		assertFalse(c._panel2.getVisible());
		assertTrue(c._listview1.getVisible() && c._listview2.getVisible());
		assertEquals(3, c._listview1.getSize());
		// Clicking rows 0, 1 and 2 adds ids 200, 300 and 400 to listview2. The queued positive
		// answer confirms removing its row 1, which leaves 200 and 400, the friends the server
		// later holds.
		for (int i = 0; i < 3; i++)
			item(c._listview1, i);
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		item(c._listview2, 1);
		assertEquals(2, c._listview2.getSize());
		assertEquals("Dario", c._listview2.GetItem(1));

		Host.click(c._button1.getObject());
		assertTrue(c._panel1.getVisible());
		assertEquals("Per quale è la tua chat ?", c._label5.getText());
		assertEquals("tutte", c._listview3.GetItem(0));
		// Row 22 of the country list is Italy, as the label shows; row 0 is tutte.
		item(c._listview3, 22);
		assertEquals("Italy", c._label5.getText());
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.click(c._button3.getObject());
		Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		assertFalse(loading());

		// The server keeps the title encoded, so it is decoded before comparing. Only the two
		// remaining friends get invitations, each carrying the same title.
		ChatServer.Chat chat = ChatServer.chats.get("100");
		assertEquals("Gita al mare", URLDecoder.decode(chat.title, "UTF-8"));
		assertEquals(java.util.Arrays.asList("200", "400"), chat.friends);
		assertEquals("NO", chat.pubblica);
		assertEquals("Italy", chat.country);
		assertEquals("IT", chat.locale);
		assertEquals(2, ChatServer.invitations.size());
		for (ChatServer.Invitation i : ChatServer.invitations)
			assertTrue(chat.friends.contains(i.invitee) && i.title.equals(chat.title));

		// Creation opens invite with the title in the URL query, with spaces as plus signs.
		// Closing it brings main back on top with the chat as its only row.
		invite inv = (invite) Host.next();
		assertEquals("Gita al mare", invite._titolo);
		assertEquals("http://chatserver.example/invite.php?titolo=Gita+al+mare", shadowOf(inv._webview1.getObject()).getLastLoadedUrl());
		assertEquals("Chiudi", inv._button1.getText());
		Host.click(inv._button1.getObject());
		Host.until(() -> Host.top() == m && m._listview1.getSize() == 1);
		assertEquals("Gita al mare", m._listview1.GetItem(0));
	}
}
