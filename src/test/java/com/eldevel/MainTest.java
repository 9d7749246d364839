/*
 * Checks main for a registered user on an Italian device. The splash screen must not be added
 * twice. The open chats must be listed from the chat server, and each button must start its
 * screen. A chat's click must open inchat or the request screen, depending on whether the user is
 * a friend. The list must be read again when main returns.
 */
package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.keywords.constants.Gravity;
import chatstub.ChatServer;

/** main's own screen for a registered user, on an Italian device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it-rIT")
public class MainTest {
	/**
	 * Adds a public ("SI") chat keyed by owner, so a second chat for the same owner replaces the
	 * first.
	 */
	static void chat(String owner, String title, String... friends) {
		ChatServer.Chat c = new ChatServer.Chat();
		c.owner = owner;
		c.title = title;
		c.pubblica = "SI";
		c.friends.addAll(java.util.Arrays.asList(friends));
		ChatServer.chats.put(owner, c);
	}

	/**
	 * Returns the class name of the next activity recorded by Robolectric; if none was started,
	 * getNextStartedActivity gives null and this throws.
	 */
	static String started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void listsTheOpenChatsAndEachButtonStartsItsScreen() throws Exception {
		chatstub.Servers.start();
		// User 100 is a friend of chat 7 but not of chat 8, which decides the two item clicks
		// below.
		chat("7", "Gita%20al%20mare", "100");
		chat("8", "Cena", "9");
		Host.register("100", "Anna");
		main m = (main) Host.startMain();
		assertNotNull(m._splash._pnl1.getObject().getParent());
		int views = m._activity.getObject().getChildCount();
		// A second _initialize while the splash is showing must add no view, so the child count
		// stays the same.
		m._splash._initialize(m.activityBA, m._activity, main.getObject(), "splash.png", Gravity.FILL, 2000, 40, ""); // again, while it runs
		assertEquals(views, m._activity.getObject().getChildCount());
		Host.until(() -> m._listview1.getSize() == 2);
		assertEquals("Gita al mare", m._listview1.GetItem(0));
		assertEquals("Cena", m._listview1.GetItem(1));
		assertTrue(Host.texts(m).containsAll(java.util.Arrays.asList("Crea chat", "Amici", "Chiama", "Notifiche", "Profilo")));
		// The list must end above button1, so the buttons do not cover rows.
		assertTrue(m._listview1.getTop() + m._listview1.getHeight() <= m._button1.getTop());
		// After 3500 ms the splash panel must be detached from the screen.
		Host.run(3500);
		assertNull(m._splash._pnl1.getObject().getParent());

		Host.click(m._button1.getObject());
		assertEquals(creachat.class.getName(), started());
		Host.click(m._button21.getObject());
		assertEquals(gestisciamici.class.getName(), started());
		// button21 and button9 both start gestisciamici and differ only in the static _chiama they
		// set.
		assertTrue(gestisciamici._chiama);
		Host.click(m._button9.getObject());
		assertEquals(gestisciamici.class.getName(), started());
		assertFalse(gestisciamici._chiama);
		Host.click(m._button10.getObject());
		assertEquals(notifche.class.getName(), started());
		Host.click(m._button3.getObject());
		assertEquals(aggiungiprofilo.class.getName(), started());

		// A chat the user may enter opens it; one the user may not leads to asking its owner.
		m._listview1.getObject().performItemClick(null, 0, 0);
		assertEquals(inchat.class.getName(), started());
		// inchat's statics come from the chat: its title, the owner id with ".html", _ingresso
		// true and _occupato false.
		assertEquals("Gita al mare", inchat._titolo);
		assertEquals("7.html", inchat._nomefile);
		assertTrue(inchat._ingresso);
		assertFalse(inchat._occupato);
		m._listview1.getObject().performItemClick(null, 1, 1);
		// For a chat the user may not enter, istruzionientratachat gets its title and owner id.
		Activity ask = Host.next();
		assertEquals("Cena", istruzionientratachat._titolo);
		assertEquals("8", istruzionientratachat._id);

		// Back on main, the list is read again.
		chat("9", "Nuova");
		// Chat 9 is added while main is covered; finishing the request screen brings main back,
		// which must now list 3 chats.
		ask.finish();
		Host.until(() -> m._listview1.getSize() == 3);
		assertEquals("Nuova", m._listview1.GetItem(2));
	}
}
