/*
 * Walks registrazione through its refusals in one session. The help page is shown first. Then an
 * empty name and a missing character are refused, neither reaching the server. A failed connection
 * keeps the screen open. Last, an id the server already knows gets that user's name saved locally.
 * The id comes from the local database row, which row() reads.
 */
package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import chatstub.ChatServer;

import java.io.File;
import java.net.ServerSocket;

/** registrazione's refusals and errors, its help page, and an id the server already knows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegistrazioneBranchesTest {
	/**
	 * row() reads the first row of table home in the SQLite file under main._dbfiledir as "id
	 * registrato username"; the resources close in reverse order, cursor before database.
	 */
	private static String row() {
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(main._dbfiledir, "blablabla.jpg").toString(), null, SQLiteDatabase.OPEN_READWRITE);
				Cursor c = db.rawQuery("SELECT id, registrato, username FROM home", null)) {
			c.moveToFirst();
			return c.getString(0) + " " + c.getString(1) + " " + c.getString(2);
		}
	}

	@Test
	public void refusalsErrorsHelpAndKnownUser() throws Exception {
		chatstub.Servers.start();
		Host.startMain();
		home h = (home) Host.next();
		// Radiobutton1 with button1 leads to registrazione.
		Host.click(h._radiobutton1.getObject());
		Host.click(h._button1.getObject());
		registrazione r = (registrazione) Host.next();
		// label3 shows the note's instruction at the labels' normal size
		assertEquals(r._label2.getTextSize(), r._label3.getTextSize(), 0);

		Host.click(r._button3.getObject());
		help hp = (help) Host.next();
		assertEquals("http://chatserver.example/aiuto.html", shadowOf(hp._webview1.getObject()).getLastLoadedUrl());
		Host.click(hp._button1.getObject());
		assertTrue(hp.isFinishing());

		Host.answer(DialogInterface.BUTTON_POSITIVE);
		// With no name entered the first refusal is about the name; a name alone then gets the
		// character refusal, and no user reaches the server.
		Host.click(r._button1.getObject());
		assertEquals("Enter a valid name", Host.message());
		r._edittext1.setText("Mario");
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.click(r._button1.getObject());
		assertEquals("You must choose a character", Host.message());
		assertTrue(ChatServer.users.isEmpty());

		Host.click(r._button4.getObject());
		// Closing avatar with button1 gives the character, so the next attempt is not refused for
		// it.
		Host.click(((avatar) Host.next())._button1.getObject());
		int closed;
		// The port of a ServerSocket closed right away has nothing listening, so pointing
		// http.proxyPort at it makes the request fail with "Connection Error".
		try (ServerSocket s = new ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		System.setProperty("http.proxyPort", String.valueOf(closed));
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.click(r._button1.getObject());
		Host.until(() -> "Connection Error".equals(Host.message()));
		// After the failure, edittext2 reads "-" and the screen stays open.
		assertEquals("-", r._edittext2.getText());
		assertFalse(r.isFinishing());

		chatstub.Servers.start();
		String id = row().split(" ")[0];
		ChatServer.User known = new ChatServer.User();
		known.id = id;
		known.name = "Luigi";
		// The server already knows the local id under the name Luigi, so registering answers
		// "Already a registered user" and the local row takes the server's name with registrato
		// SI.
		ChatServer.users.put(id, known);
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.click(r._button1.getObject());
		Host.until(h::isFinishing);
		assertEquals("Already a registered user", Host.message());
		assertEquals(id + " SI Luigi", row());
		assertTrue(r.isFinishing());
	}
}
