package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/** The background service that main starts, on an Italian device: other users' invitations and requests become notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it-rIT")
public class BackgroundTest {
	@Test
	public void invitationsAndRequestsBecomeNotifications() throws Exception {
		// The servers must be up before main starts, since main sends its first requests as soon
		// as it resumes.
		chatstub.Servers.start();
		Host.register("b1", "Bea");
		Host.startMain();
		Host.startedService();
		// Wait until the service has read this install's id, so the polls that follow ask for b1.
		Host.until(() -> background._id.equals("b1"));
		// Olga, on her own phone, registers and opens a chat for her friend Bea.
		// (Her app sends the texts encoded with EncodeUrl: "Olga+R", "Gita+al+mare"; Download2 encodes them once more.)
		Host.get("http://chatserver.example/utentechat.php?username=Olga%2BR&id=o1&note=&paese=Italia&avatar=3");
		// amici joins o1 and b1 with an encoded <br>, which puts b1 among the invitees.
		Host.get("http://chatserver.example/creachat.php?id=o1&titolo=Gita%2Bal%2Bmare&amici=o1%3Cbr%3Eb1&pubblica=NO&paese=Italia&locale=IT");
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		ShadowNotificationManager nm = shadowOf(manager);
		// The alarm starts the service again; startedService builds it, and its poll brings the
		// invitation.
		Host.alarm();
		Host.startedService();
		Host.until(() -> nm.getNotification(0) != null);
		Notification n = nm.getNotification(0);
		assertEquals("Gita al mare", shadowOf(n).getContentTitle());
		assertEquals("Hai un invito a questa chat", shadowOf(n).getContentText());
		assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

		// Bea dismisses it; Olga asks to enter Bea's chat.
		manager.cancelAll();
		// The notifications were cancelled just above, so the wait below can only see the
		// request's notification in slot 0.
		Host.get("http://chatserver.example/richiestechat.php?mioid=o1&id=b1&titolo=Bea");
		Host.alarm();
		Host.startedService();
		Host.until(() -> nm.getNotification(0) != null);
		assertEquals("Olga R", shadowOf(nm.getNotification(0)).getContentTitle());
		// The trailing ": " is part of the expected text.
		assertEquals("Hai una richiesta da questo utente: ", shadowOf(nm.getNotification(0)).getContentText());
	}
}
