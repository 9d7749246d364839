package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.keywords.Common;

import chatstub.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Arrays;
import java.util.HashSet;

/**
 * background's own chat and new public chat polls on an Italian device, with the settings on and
 * off; and screen off and on reaching PhoneEvents' subs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it-rIT")
public class BackgroundBranchesTest {
	private static String file(String name) throws Exception {
		// A missing file reads as "".
		return Common.File.Exists(Common.File.getDirInternal(), name) ? Common.File.ReadString(Common.File.getDirInternal(), name) : "";
	}

	/** The next poll, over once its own chat and new chat replies were taken in (bk.bla and bk2.bla). */
	private static void poll(String bk, String bk2) {
		// One alarm and one service start make one poll.
		Host.alarm();
		Host.startedService();
		taken(bk, bk2);
	}

	private static void taken(String bk, String bk2) {
		Host.until(() -> {
			try {
				return file("bk.bla").equals(bk) && file("bk2.bla").equals(bk2);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	/** Olga opens a public chat; Bea opens her own chat for Olga. */
	private static void openChats() {
		Host.get("http://chatserver.example/creachat.php?id=o1&titolo=Aperta&amici=o1&pubblica=SI&paese=Italia&locale=IT");
		Host.get("http://chatserver.example/creachat.php?id=b1&titolo=Mia&amici=b1%3Cbr%3Eo1&pubblica=NO&paese=Italia&locale=IT");
	}

	@Test
	public void ownChatAndNewChatFollowTheSettings() throws Exception {
		chatstub.Servers.start();
		Host.register("b1", "Bea");
		Host.startMain();
		// Four switches, all on, then the mail address; "NO,NO,NO,NO,--" below turns everything
		// off.
		Common.File.WriteString(Common.File.getDirInternal(), "notifiche.bla", "SI,SI,SI,SI,bea@mail.example");
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		ShadowNotificationManager nm = shadowOf(manager);
		Host.startedService();
		taken("", "SI"); // the first poll, before the id is read: no own chat poll, no public chat
		poll("SI", "SI");
		openChats();
		// With chats open, both flags read NO.
		poll("NO", "NO");
		// Notification 100 is for the user's own chat, 102 for a new public chat.
		assertEquals(1, nm.getNotification(100).number);
		assertEquals("ci sono utenti in chat", shadowOf(nm.getNotification(100)).getContentText());
		assertEquals("aperta nuova chat ", shadowOf(nm.getNotification(102)).getContentText());
		// Mails go out in the background; wait for both.
		Host.until(() -> ChatServer.emails.size() == 2);
		HashSet<String> bodies = new HashSet<>();
		for (ChatServer.Email e : ChatServer.emails) {
			assertEquals("b1", e.id);
			assertEquals("bea@mail.example", e.to);
			bodies.add(e.body);
		}
		assertEquals(new HashSet<>(Arrays.asList("ci sono utenti in chat", "aperta nuova chat ")), bodies);

		// Once: with the same chats open, the next poll neither notifies nor mails again (no bk files reads as NO).
		manager.cancelAll();
		new java.io.File(Common.File.getDirInternal(), "bk.bla").delete();
		new java.io.File(Common.File.getDirInternal(), "bk2.bla").delete();
		poll("NO", "NO");
		assertEquals(0, nm.size());
		assertEquals(2, ChatServer.emails.size());

		// Settings off: the chats close and open again, and nothing is notified or mailed.
		Common.File.WriteString(Common.File.getDirInternal(), "notifiche.bla", "NO,NO,NO,NO,--");
		// With no chats left, the flags go back to SI, so reopening is noticed again.
		ChatServer.chats.clear();
		poll("SI", "SI");
		openChats();
		poll("NO", "NO");
		assertEquals(0, nm.size());
		assertEquals(2, ChatServer.emails.size());

		// With no call waiting, screen off and on bring nothing up; with one (Timer1 bringing up the
		// call screen), screen off stops Timer1 and screen on starts it again.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		Host.run(300);
		// With no call waiting, screen on leaves Timer1 off and starts no activity.
		assertFalse(background._timer1.getEnabled());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
		background._timer1.setEnabled(true);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		Host.run(10);
		// Screen off is recorded, and Timer1 stops.
		assertTrue(background._screenoff);
		assertFalse(background._timer1.getEnabled());
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		Host.run(10);
		assertFalse(background._screenoff);
		assertTrue(background._timer1.getEnabled());
	}
}
