/*
 * Runs gestisciamici's less common paths in one pass over shared server state: a failing load, all
 * 24 level images, a Google note's image, a missing profile, adding a friend with and without an
 * open chat, the friends panel, and both kinds of profile screen. The load helper reloads the user
 * list between steps by picking a country row and waiting for the expected count. Dialog answers
 * are queued before the row click that opens them. The open chat is put on the server midway, so
 * the earlier steps see none.
 */
package com.eldevel;

import static com.eldevel.FriendsTest.image;
import static com.eldevel.FriendsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import chatstub.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.net.InetAddress;
import java.net.ServerSocket;

/** gestisciamici's branches: the connection error, the level images, profiles, no open chat, panel1. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FriendsBranchesTest {
	/**
	 * Asset name stems for avatar levels 1 to 24 in order: level n shows LEVELS[n-1] + "0.png", so
	 * level 3 shows tre0.png.
	 */
	private static final String[] LEVELS = { "uno", "due", "tre", "quattro", "cinque", "sei", "sette", "otto", "nove", "dieci",
			"undici", "dodici", "tredici", "quattordici", "quindici", "sedici", "diciasette", "diciotto", "diciannove", "venti",
			"ventuno", "ventidue", "ventitre", "ventiquattro" };

	@Test
	public void errorsLevelsProfilesAndTheFriendsPanel() throws Exception {
		chatstub.Servers.start();
		Host.register("100", "Anna");
		// One Japanese user for each avatar level, so country row 23 lists exactly these 24, while
		// row 22 lists the three Italian users.
		for (int n = 1; n <= 24; n++)
			user("L" + n, "Level" + n, "-", "Japan", String.valueOf(n));
		user("200", "Bruno", "ciao", "Italy", "3");
		user("300", "Carla", "hi", "Italy", "4");
		user("500", "Gina", "Google :http://plus.example/gina", "Italy", "1");
		ChatServer.profiles.put("300", "Age: 30");
		Host.startMain();
		gestisciamici g = FriendsTest.open(false);

		String proxyPort = System.getProperty("http.proxyPort");
		// Binding port 0 takes a free loopback port, and closing the socket leaves nothing
		// listening there. The proxy connection is refused and the app reports Connection Error,
		// after which the saved port is restored.
		try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.click(g._button1.getObject());
		Host.until(() -> Host.message().equals("Connection Error"));
		System.setProperty("http.proxyPort", proxyPort);

		load(g, 23, 24);
		for (int n = 1; n <= 24; n++)
			assertTrue("level " + n, image(g._listview2.getObject(), n - 1).sameAs(FriendsTest.asset(LEVELS[n - 1] + "0.png")));

		load(g, 22, 3);
		// A note starting with Google replaces the level image with google.jpg. Row 2 is the third
		// Italian user.
		assertTrue(image(g._listview2.getObject(), 2).sameAs(FriendsTest.asset("google.jpg")));
		Host.answer(DialogInterface.BUTTON_POSITIVE); // user profile
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		// Row 0's user has no profile on the server, so after both confirmations the app shows No
		// existing profile.
		g._listview2.getObject().performItemClick(null, 0, 0);
		Host.until(() -> Host.message().equals("No existing profile"));

		load(g, 22, 3);
		Host.answer(DialogInterface.BUTTON_NEUTRAL); // add to friends
		Host.answer(DialogInterface.BUTTON_POSITIVE); // and to the current chat
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		g._listview2.getObject().performItemClick(null, 0, 0);
		// Without a chat owned by this user on the server, the friend is still saved locally but
		// joins no chat.
		Host.until(() -> Host.message().equals("There is no open your chat"));
		assertEquals("Bruno 200", FriendsTest.friends());

		// From here on the server holds an empty chat owned by this user, so the panel's add
		// succeeds.
		ChatServer.Chat chat = new ChatServer.Chat();
		chat.owner = "100";
		ChatServer.chats.put("100", chat);
		Host.click(g._button2.getObject());
		assertTrue(g._panel1.getVisible());
		// panel1's list shows the saved friends. Picking one, confirming, then pressing button4
		// adds its id to the chat.
		assertEquals("Bruno", FriendsTest.text(g._listview3.getObject(), 0));
		g._listview3.getObject().performItemClick(null, 0, 0);
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.click(g._button4.getObject());
		Host.until(() -> Host.message().equals("This user has been added to your current chat"));
		assertEquals("[200]", chat.friends.toString());
		Host.click(g._button2.getObject());
		Host.click(g._button5.getObject());
		assertFalse(g._panel1.getVisible());
		Host.click(g._button3.getObject());
		// getNextStartedActivity consumes main's intent, so the later Host.next calls find only
		// the profile screens.
		assertEquals(main.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

		load(g, 22, 3);
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		g._listview2.getObject().performItemClick(null, 1, 1);
		Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		profile p = (profile) Host.next();
		// Opening a profile finishes gestisciamici, which is why the screen is opened again before
		// the next profile. Row 1's plain note gives _fb false and the server's profile text
		// loaded as data.
		assertTrue(g.isFinishing());
		assertFalse(profile._fb);
		assertEquals("Age: 30", shadowOf(p._webview1.getObject()).getLastLoadDataWithBaseURL().data);
		Host.click(p._button1.getObject());
		assertTrue(p.isFinishing());

		g = FriendsTest.open(false);
		load(g, 22, 3);
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		// Row 2's note carries a link after the Google prefix, and profile loads that link as a
		// URL with _fb set.
		g._listview2.getObject().performItemClick(null, 2, 2);
		p = (profile) Host.next();
		assertTrue(profile._fb);
		assertEquals("http://plus.example/gina", shadowOf(p._webview1.getObject()).getLastLoadedUrl());
	}

	/** Picks the country at the position in listview1 and loads its users. */
	private static void load(gestisciamici g, int country, int users) {
		g._listview1.getObject().performItemClick(null, country, country);
		Host.click(g._button1.getObject());
		Host.until(() -> g._listview2.getSize() == users);
	}
}
