/*
 * On a fresh install main leads to home, where each of four radio buttons must end up the only one
 * checked and button1 must start the registration screen matching it.
 */
package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper;

/** home's rules: the four choices stay exclusive, and Button1 starts the chosen registration. */
@RunWith(RobolectricTestRunner.class)
public class HomeChoicesTest {
	@Test
	public void eachChoiceAloneIsCheckedAndStartsItsScreen() {
		Host.startMain();
		home h = (home) Host.next();
		RadioButtonWrapper[] choices = { h._radiobutton1, h._radiobutton2, h._radiobutton3, h._radiobutton4 };
		Class<?>[] screens = { registrazione.class, registrazionefb.class, registrazionetw.class, registrazioneg.class };
		// The choices are clicked in order, so radiobutton4 is checked at the end.
		// getNextStartedActivity consumes each intent, so each turn sees only the screen just
		// started.
		for (int i = 0; i < 4; i++) {
			Host.click(choices[i].getObject());
			for (int j = 0; j < 4; j++)
				assertEquals(i == j, choices[j].getChecked());
			Host.click(h._button1.getObject());
			assertEquals(screens[i].getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		}
		assertTrue(h._radiobutton4.getChecked());
	}
}
