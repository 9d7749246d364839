/*
 * Loops over home's choices 2 to 4. Each must load its provider's sign-in page from the chat
 * server in webview1, and its button1 must finish the screen so home comes back.
 */
package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper;

/** home's choices 2 to 4 show their provider's sign-in page from the chat server; Button1 goes back to home. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
	@Test
	public void eachSignInScreenShowsItsPageAndGoesBackHome() {
		Host.startMain();
		home h = (home) Host.next();
		String[] pages = { "registrazionefb.php", "registrazionetw.php", "registrazioneg.php" };
		for (int i = 0; i < 3; i++) {
			// The array is built inside the loop because h becomes the new home activity at each
			// pass, and the radio buttons must belong to it.
			RadioButtonWrapper[] choices = { h._radiobutton2, h._radiobutton3, h._radiobutton4 };
			Host.click(choices[i].getObject());
			Host.click(h._button1.getObject());
			Activity s = Host.next();
			assertEquals("http://chatserver.example/" + pages[i], shadowOf((WebView) s.findViewById(R.id.webview1)).getLastLoadedUrl());
			Host.click(s.findViewById(R.id.button1));
			assertTrue(s.isFinishing());
			h = (home) Host.next();
		}
	}
}
