/*
 * Opens the notification settings from main twice. The first time, it sets choices and saves them
 * with button1 into notifiche.bla in the app's internal directory. The second time, it checks that
 * they are shown again. Leaving with button2 must save nothing, and an empty address is stored as
 * "--" and shown back as empty.
 */
package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The notification settings from main's start, on an Italian device: saved, then shown on the next opening. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it-rIT")
public class NotificheTest {
	/**
	 * Opens notifche from whichever main is current, so main must be back on top before each call.
	 */
	private static notifche open() throws Exception {
		Host.click(main.mostCurrent._button10.getObject());
		return (notifche) Host.next();
	}

	@Test
	public void settingsAreSavedAndShownAgain() throws Exception {
		chatstub.Servers.start();
		Host.register("n1", "Nina");
		Host.startMain();
		notifche n = open();
		assertEquals("Notifica ci sono utenti nella tua chat", n._checkbox1.getText());
		// Checkbox1 and checkbox4 go from unchecked to checked; the saved line is the four states
		// in order, then the address.
		Host.click(n._checkbox1.getObject());
		Host.click(n._checkbox4.getObject());
		n._edittext1.setText("nina@mail.example");
		// The answer is set before the click because the confirmation dialog appears during it;
		// Host.answered then shows it was given before the screen closed.
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.click(n._button1.getObject());
		assertEquals("Opzioni salvate", Host.message());
		assertTrue(Host.answered()); // OK came before the screen closed
		assertEquals("SI,NO,NO,SI,nina@mail.example", Common.File.ReadString(Common.File.getDirInternal(), "notifiche.bla"));
		assertTrue(n.isFinishing());
		assertTrue(Host.next() instanceof main);

		n = open();
		assertTrue(n._checkbox1.getChecked());
		assertFalse(n._checkbox2.getChecked());
		assertFalse(n._checkbox3.getChecked());
		assertTrue(n._checkbox4.getChecked());
		assertEquals("nina@mail.example", n._edittext1.getText());
		// No address is kept as "--"; Button2 leaves without saving.
		Host.click(n._checkbox4.getObject());
		// Unchecking checkbox4 and clearing the address, then leaving by button2, must not reach
		// the file: on reopening, checkbox4 is still checked.
		n._edittext1.setText("");
		Host.click(n._button2.getObject());
		assertTrue(n.isFinishing());
		assertTrue(Host.next() instanceof main);
		n = open();
		assertTrue(n._checkbox4.getChecked());
		n._edittext1.setText("");
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.click(n._button1.getObject());
		assertEquals("SI,NO,NO,SI,--", Common.File.ReadString(Common.File.getDirInternal(), "notifiche.bla"));
		Host.next();
		assertEquals("", open()._edittext1.getText());
	}
}
