/*
 * Registers a new user through the classic form. It fills in the name and note, picks a country
 * from the list and a character in avatar, then sends with button1. The chat server must then hold
 * these values. The local database row must keep the server's id, SI and the name, and main must
 * be among the started activities.
 */
package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import chatstub.ChatServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Classic registration from main's start: name, note, country and character go to the chat server. */
@RunWith(RobolectricTestRunner.class)
public class RegistrazioneTest {
	@Test
	public void newUserRegistersAndMainStarts() {
		chatstub.Servers.start();
		Host.startMain();
		home h = (home) Host.next();
		Host.click(h._radiobutton1.getObject());
		Host.click(h._button1.getObject());
		registrazione r = (registrazione) Host.next();
		// The country list begins with "all", and it must fit within the activity's width.
		assertEquals("all", r._listview1.GetItem(0));
		assertTrue(r._listview1.getLeft() + r._listview1.getWidth() <= r._activity.getWidth());
		r._edittext1.setText("Mario");
		r._edittext2.setText("Roma");
		// Position 22 of the list is Italy, shown in label4.
		r._listview1.getObject().performItemClick(null, 22, 22);
		assertEquals("Your country: \nItaly", r._label4.getText());
		Host.click(r._button4.getObject());
		avatar a = (avatar) Host.next();
		Host.click(a._button2.getObject());
		Host.click(a._button3.getObject());
		Host.click(a._button3.getObject());
		Host.click(a._button1.getObject());
		assertEquals("character number: 2", r._button4.getText());
		Host.click(r._button1.getObject());
		Host.until(h::isFinishing);
		// Only the one registered user is on the server, so the first value is it.
		ChatServer.User u = ChatServer.users.values().iterator().next();
		assertEquals("Mario Roma Italy 3", u.name + " " + u.note + " " + u.country + " " + u.avatar);
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(main._dbfiledir, "blablabla.jpg").toString(), null, SQLiteDatabase.OPEN_READWRITE);
				Cursor c = db.rawQuery("SELECT id, registrato, username FROM home", null)) {
			c.moveToFirst();
			assertEquals(u.id + " SI Mario", c.getString(0) + " " + c.getString(1) + " " + c.getString(2));
		}
		assertTrue(r.isFinishing());
		List<String> started = new ArrayList<>();
		// Every started intent is drained; main only has to be among them, in any position.
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;)
			started.add(i.getComponent().getClassName());
		assertTrue(started.contains(main.class.getName()));
	}
}
