/*
 * Runs inchat through its less common paths in one test. First it opens a chat before any server
 * is up and ends a call from there. Then it enters the user's own chat, where a raw IRC client
 * posts a video link and a photo link. The video link opens videoplay and the photo link opens
 * inchat's profile panel. Last, it draws baloon instances directly to check _matchbackground and
 * _flip. The steps share state held in statics (inchat's fields, ChatServer's lists and the
 * default locale), so their order matters.
 */
package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import chatstub.ChatServer;
import chatstub.IrcServer;

/**
 * The chat's other paths: the IRC server unreachable, leaving a call's chat, a video link and a
 * photo link in a balloon, and baloon's drawing calls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InchatBranchesTest {
	@Test
	public void unreachableServerCallLinksAndBalloonArt() throws Exception {
		// The app's user is 111 named Anna; the IRC membership check on #111 later looks for that
		// name.
		Host.register("111", "Anna");
		Host.startMain();
		// a call's chat while the IRC server is not running
		inchat._nomefile = "222.html";
		// _nomefile and _occupato are static fields read by the next inchat that starts, so they
		// are set before StartActivity and set again before the second entry.
		inchat._occupato = true;
		Common.StartActivity(main.mostCurrent.activityBA, inchat.getObject());
		final inchat c = (inchat) Host.next();
		// chatstub.Servers.start has not been called yet in this test, so the connection cannot
		// succeed and label2 must report the failure.
		Host.until(() -> c._label2.getText().equals("Connection Failed"));
		// The servers start only after the failure is seen, so the call and the later IRC steps
		// have a server to reach.
		chatstub.Servers.start();
		ChatServer.Call call = new ChatServer.Call();
		call.caller = "222";
		call.callee = "111";
		call.state = "answered";
		// This is an answered call between 222, the chat's file name, and 111, the user; leaving
		// with button3 must change it to "ended".
		ChatServer.calls.add(call);
		Host.click(c._button3.getObject());
		Host.until(() -> c.isFinishing());
		assertEquals("ended", call.state);
		assertTrue(Host.next() instanceof main);

		inchat._nomefile = "111.html";
		// This second entry is into the user's own chat with _occupato false; it must end in
		// channel #111, which the next line checks.
		inchat._occupato = false;
		Common.StartActivity(main.mostCurrent.activityBA, inchat.getObject());
		final inchat a = (inchat) Host.next();
		Host.until(() -> IrcServer.members("#111").contains("Anna"));
		try (Socket bruno = new Socket("chatserver.example", chatstub.Servers.IRC_PORT)) {
			OutputStream out = bruno.getOutputStream();
			// The client registers as Bruno, joins #111 and posts two messages, with the video
			// link's extension in upper case. Only the later message is waited for, because the
			// lines arrive in the order they were written.
			out.write(("NICK Bruno\r\nUSER bruno 0 * :Bruno\r\nJOIN #111\r\nPRIVMSG #111 :il lago http://chat-host.example/lago.MP4\r\n"
					+ "PRIVMSG #111 :e la foto http://chat-host.example/lago.jpg\r\n").getBytes(StandardCharsets.UTF_8));
			Host.until(() -> Host.texts(a).contains("e la foto http://chat-host.example/lago.jpg"));
		}
		// The French locale is set before videoplay opens, so its close button must read "fermer".
		java.util.Locale.setDefault(java.util.Locale.FRANCE);
		// Clicking the first view whose text contains the link starts videoplay with the full link
		// in its static _url.
		Host.click(find(a, "lago.MP4"));
		videoplay v = (videoplay) Host.next();
		assertEquals("fermer", v._button1.getText());
		assertEquals("http://chat-host.example/lago.MP4", videoplay._url);
		VideoView vv = v._mp.getObject();
		assertEquals("http://chat-host.example/lago.MP4", shadowOf(vv).getVideoURIString());
		// A loading dialog is showing while the video has not started; after a seek and 200 ms run
		// through Host, it must be dismissed.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		vv.seekTo(5);
		Host.run(200);
		assertFalse(loading.isShowing());
		Host.click(v._button1.getObject());
		assertTrue(v.isFinishing());
		// Closing videoplay must leave the chat on top again.
		assertEquals(a, Host.top());

		// The photo link opens no new activity; the chat's own panelprofile shows it in webview2,
		// and button11 hides it.
		Host.click(find(a, "lago.jpg"));
		assertTrue(a._panelprofile.getVisible());
		assertEquals("http://chat-host.example/lago.jpg", shadowOf(a._webview2.getObject()).getLastLoadedUrl());
		Host.click(a._button11.getObject());
		assertFalse(a._panelprofile.getVisible());

		// Both balloons are added to the chat's screen 200 wide, so their image views have a size
		// to draw at.
		baloon full = art(a, "background3.png");
		baloon dot = art(a, "wait3.png");
		Host.run(50);
		// With background3.png, every pixel ends as exactly Color.RED.
		full._matchbackground(Color.RED);
		Bitmap f = bitmap(full);
		for (int x = 0; x < f.getWidth(); x++)
			for (int y = 0; y < f.getHeight(); y++)
				assertEquals(Color.RED, f.getPixel(x, y));
		View iv = dot._iv.getObject();
		// The drawable is drawn at the view's size before the flip, so both centres are measured
		// on the same width.
		Bitmap before = Bitmap.createBitmap(iv.getWidth(), iv.getHeight(), Bitmap.Config.ARGB_8888);
		iv.getBackground().setBounds(0, 0, iv.getWidth(), iv.getHeight());
		iv.getBackground().draw(new Canvas(before));
		dot._flip(true, false);
		Bitmap after = bitmap(dot);
		// A horizontal mirror moves a centre at x to width-1-x: a 200 px view with its opaque mean
		// at 40.0 must end near 159.0, within 1.5 px.
		assertEquals(iv.getWidth() - 1 - centreX(before), centreX(after), 1.5);
		dot._matchbackground(Color.RED);
		Bitmap red = bitmap(dot);
		int recoloured = 0;
		for (int x = 0; x < red.getWidth(); x++)
			for (int y = 0; y < red.getHeight(); y++) {
				// Recolouring keeps fully transparent pixels (value 0) at 0 and turns every other
				// pixel to exact red.
				assertEquals(after.getPixel(x, y) == 0 ? 0 : Color.RED, red.getPixel(x, y));
				recoloured += red.getPixel(x, y) == Color.RED ? 1 : 0;
			}
		// This count stops an all-transparent image from passing the loop above.
		assertTrue(recoloured > 0);
	}

	private static View find(inchat a, String text) {
		ArrayList<View> found = new ArrayList<>();
		a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// found.get(0) throws when no view holds the text, so a missing link fails the test here.
		return found.get(0);
	}

	/** A balloon of the asset image, on the chat's screen. */
	private static baloon art(inchat a, String image) throws Exception {
		baloon b = new baloon();
		b._initialize(a.activityBA, a._activity);
		// The returned height sizes the added view, whose width is the same 200 given to
		// _appearance.
		int h = b._appearance(image, 14, 16, 0, 0, "", "", 0, Gravity.LEFT, 200);
		a._activity.AddView(b._asview().getObject(), 0, 0, 200, h);
		return b;
	}

	private static Bitmap bitmap(baloon b) {
		// The cast assumes the image view's background is a BitmapDrawable; any other drawable
		// fails with ClassCastException.
		return ((BitmapDrawable) b._iv.getObject().getBackground()).getBitmap();
	}

	/** The mean x of the opaque pixels. */
	private static double centreX(Bitmap b) {
		// Pixels with alpha above 127 count as opaque: two such pixels at x 10 and x 12 give 11.0.
		double sum = 0;
		int n = 0;
		for (int x = 0; x < b.getWidth(); x++)
			for (int y = 0; y < b.getHeight(); y++)
				if (Color.alpha(b.getPixel(x, y)) > 127) {
					sum += x;
					n++;
				}
		// With no opaque pixel the result would be 0/0, which is NaN, so the test fails here
		// instead.
		assertTrue(n > 0);
		return sum / n;
	}
}
