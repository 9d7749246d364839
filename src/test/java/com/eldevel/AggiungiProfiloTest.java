/*
 * Runs the profile screen end to end against the chatstub server: it registers user p1, opens
 * aggiungiprofilo from main's button3, fills the four fields, confirms and saves. It then checks
 * that the server record, the local profile.txt and the returnprofilo.php reply hold the same
 * text, and that reopening the screen fills the interests field back as typed.
 */
package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import anywheresoftware.b4a.keywords.Common;

import chatstub.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user's own profile from main's start, on an Italian device: saved on the server and in profile.txt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it-rIT")
public class AggiungiProfiloTest {
	@Test
	public void profileIsSavedForOthersToSee() throws Exception {
		chatstub.Servers.start();
		Host.register("p1", "Paolo");
		Host.startMain();
		Host.click(main.mostCurrent._button3.getObject());
		aggiungiprofilo a = (aggiungiprofilo) Host.next();
		assertEquals("Età", a._labeleta.getText());
		a._edittexteta.setText("30");
		a._edittextlavoro.setText("Cuoco");
		a._edittextstudio.setText("Alberghiero");
		a._edittextinteressi.setText("Cinema, vela: 2~3 uscite");
		// The positive answer is set before the click that asks for confirmation.
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.click(a._button1.getObject());
		Host.until(() -> Host.message().equals("Profilo salvato"));
		// Fields are joined with "~", so a "~" typed in a field is stored as "&#126;", while a ":
		// " inside the value is kept as typed.
		String profile = "Età: 30~Lavoro: Cuoco~Studio: Alberghiero~Interessi: Cinema, vela: 2&#126;3 uscite";
		assertEquals(profile, ChatServer.profiles.get("p1"));
		assertEquals(profile, Common.File.ReadString(Common.File.getDirInternal(), "profile.txt"));
		assertEquals(profile, Host.get("http://chatserver.example/returnprofilo.php?id=p1"));
		Host.click(a._button2.getObject());
		assertTrue(a.isFinishing());
		assertTrue(Host.next() instanceof main);
		Host.click(main.mostCurrent._button3.getObject());
		a = (aggiungiprofilo) Host.next();
		assertEquals("Cinema, vela: 2~3 uscite", a._edittextinteressi.getText());
	}
}
