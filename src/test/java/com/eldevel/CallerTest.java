package com.eldevel;

import static com.eldevel.CallTest.CALLS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import chatstub.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Calling a friend from main's call button (the callees' apps are played through the server's
 * pages): busy, refused ("stop"), hung up, answered, and unanswered.
 */
@RunWith(RobolectricTestRunner.class)
public class CallerTest {
	@Test
	public void busyRefusedHungUpAndAnswered() throws Exception {
		chatstub.Servers.start();
		Host.register("A1", "Aldo");
		// Rows go in before main starts; the clicks below rely on the list showing them in insert
		// order, so position 0, 1 and 2 are B1, C1 and D1.
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(RuntimeEnvironment.getApplication().getFilesDir(), "blablabla.jpg").toString(), null, SQLiteDatabase.OPEN_READWRITE)) {
			db.execSQL("INSERT INTO amici VALUES('Bea', 'B1'), ('Ciro', 'C1'), ('Dino', 'D1')");
		}
		FriendsTest.user("A1", "Aldo", "ciao", "Italy", "2");
		// A call already running from X1 to D1 makes the third friend busy.
		ChatServer.Call other = new ChatServer.Call();
		other.caller = "X1";
		other.callee = "D1";
		ChatServer.calls.add(other);
		Host.startMain();

		gestisciamici g = FriendsTest.open(true);
		assertEquals("only friends", g._listview1.GetItem(0));
		assertFalse(g._button2.getVisible());
		list(g);
		// Queued before the click so it answers the confirmation that the click opens.
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		g._listview2.getObject().performItemClick(null, 2, 2);
		Host.until(() -> Host.message().equals("Number busy !!"));
		assertFalse(g._panel2.getVisible());
		assertFalse(gestisciamici._player.IsPlaying());

		list(g);
		g._listview2.getObject().performItemClick(null, 1, 1);
		// Wait until the timer runs, so the call is placed before the callee's page replies.
		Host.until(() -> gestisciamici._tim.getEnabled());
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.get(CALLS + "chiusurachiamata.php?id=C1&idoccupato=A1"); // Ciro refuses
		Host.until(() -> Host.message().equals("User disconnected !!"));
		assertTrue(Host.answered()); // OK came before the screen closed
		assertTrue(g.isFinishing());
		assertEquals(main.class.getName(), MainTest.started());

		g = list(FriendsTest.open(true));
		g._listview2.getObject().performItemClick(null, 0, 0);
		Host.until(() -> gestisciamici._tim.getEnabled());
		Host.click(g._button3.getObject());
		Host.until(g::isFinishing);
		// Hanging up marks the server's latest call as ended.
		assertEquals("ended", ChatServer.calls.get(ChatServer.calls.size() - 1).state);
		assertFalse(gestisciamici._player.IsPlaying());
		Thread.sleep(500); // a poll sent just before the hang-up may still answer "stop" and start main
		// Then drop every started activity, so the next open() builds a fresh gestisciamici.
		Host.run(10);
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);

		g = list(FriendsTest.open(true));
		g._listview2.getObject().performItemClick(null, 0, 0);
		assertTrue(g._panel2.getVisible());
		assertTrue(gestisciamici._player.IsPlaying());
		Host.until(() -> gestisciamici._tim.getEnabled());
		assertEquals("A1<a>Aldo", Host.get(CALLS + "controllochiamate.php?id=B1")); // Bea's poll
		Host.get(CALLS + "accettachiamata.php?id=B1&idchiamante=A1"); // Bea answers
		Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		assertEquals(inchat.class.getName(), MainTest.started());
		assertEquals("A1.html", inchat._nomefile);
		assertTrue(inchat._occupato && inchat._ingresso);

		g.finish(); // back to main, for a call that no one answers
		Host.settle();
		org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0)); // one ring all through the wait
		g = list(FriendsTest.open(true));
		g._listview2.getObject().performItemClick(null, 1, 1); // Ciro lets it ring
		Host.until(() -> gestisciamici._tim.getEnabled());
		assertEquals(3, g._listview2.getSize()); // the call's reply leaves the list shown
		Host.run(23000); // ten polls go unanswered
		// Once the wait runs out, both timers, the panel and the ringing must all be off.
		assertFalse(gestisciamici._tim.getEnabled() || gestisciamici._timerwait.getEnabled() || g._panel2.getVisible() || gestisciamici._player.IsPlaying());
	}

	/** Lists the friends ("only friends", Button1). */
	private static gestisciamici list(gestisciamici g) {
		// button1 loads the friend list, and all three rows must show.
		Host.click(g._button1.getObject());
		assertEquals(3, g._listview2.getSize());
		return g;
	}
}
