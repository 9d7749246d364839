package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;

import anywheresoftware.b4a.keywords.Common;

import chatstub.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** aggiungiprofilo on an Italian device: the fields come back from profile.txt; a failed request gives the connection error. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it-rIT")
public class AggiungiProfiloBranchesTest {
	@Test
	public void refillAndConnectionError() throws Exception {
		chatstub.Servers.start();
		Host.register("p2", "Pia");
		Host.startMain();
		// The saved profile is four "Label: value" fields joined by "~".
		String saved = "Età: 41~Lavoro: Medico~Studio: Medicina~Interessi: Montagna";
		Common.File.WriteString(Common.File.getDirInternal(), "profile.txt", saved);
		Host.click(main.mostCurrent._button3.getObject());
		aggiungiprofilo a = (aggiungiprofilo) Host.next();
		// Each field holds what follows the label's ": ".
		assertEquals("41", a._edittexteta.getText());
		assertEquals("Medico", a._edittextlavoro.getText());
		assertEquals("Medicina", a._edittextstudio.getText());
		assertEquals("Montagna", a._edittextinteressi.getText());

		// The server cannot be reached: a port where nothing listens stands for it.
		int closed;
		// Port 0 binds a free port, which closes on leaving the try, so nothing listens there
		// afterwards.
		try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		// Requests now go through the closed port and fail to connect.
		System.setProperty("http.proxyPort", String.valueOf(closed));
		a._edittextlavoro.setText("Chirurgo");
		// The answer is queued before the click, for the confirm dialog the click opens.
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.click(a._button1.getObject());
		Host.until(() -> Host.message().equals("Errore di connessione"));
		// A failed save leaves both the file and the server as they were.
		assertEquals(saved, Common.File.ReadString(Common.File.getDirInternal(), "profile.txt"));
		assertNull(ChatServer.profiles.get("p2"));
	}
}
