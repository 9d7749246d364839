/*
 * With no prior registration, main opens home in Italian. The test checks the labels, the single
 * home row marked unregistered, and that Back is consumed while button2 closes home.
 */
package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** Choosing how to register, from main's start on a fresh install, on an Italian device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it-rIT")
public class HomeTest {
	@Test
	public void freshInstallShowsTheRegistrationChoicesInTheDevicesLanguage() {
		Host.startMain();
		home h = (home) Host.next();
		assertEquals("Conferma", h._button1.getText());
		assertEquals("Chiudi", h._button2.getText());
		assertTrue(h._radiobutton1.getText().startsWith("Registrazione classica:"));
		assertTrue(Host.texts(h).contains(h._radiobutton4.getText()));
		// register is not called here, so this row was written by the app itself: exactly one row,
		// with registrato NO.
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(main._dbfiledir, "blablabla.jpg").toString(), null, SQLiteDatabase.OPEN_READWRITE);
				Cursor c = db.rawQuery("SELECT registrato FROM home", null)) {
			assertTrue(c.moveToFirst());
			assertEquals("NO", c.getString(0));
			assertEquals(1, c.getCount());
		}
		// onKeyDown returns true for Back, yet home stays open; only button2 finishes it.
		assertTrue(h.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(h.isFinishing());
		Host.click(h._button2.getObject());
		assertTrue(h.isFinishing());
	}
}
