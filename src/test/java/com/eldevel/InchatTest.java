/*
 * Plays a two-user chat: the app, as Anna, enters chat 222 from main's list, while the test acts
 * as Bruno over its own IRC socket. Bruno's message must appear as a balloon under his name, and
 * his notice must appear in label2. Next the test feeds raw server data straight into
 * _irc._astreams_newdata to check how lines are parsed. Finally, Anna's send and leave are read
 * back on Bruno's socket.
 */
package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import chatstub.IrcServer;

/**
 * Two users chat: the app is Anna, who enters Bruno's chat from main's list; the test plays
 * Bruno, the owner, with his own connection to the IRC server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it-rIT")
public class InchatTest {
	@Test
	public void whatOneSendsAppearsAsABalloonOnTheOthersScreen() throws Exception {
		chatstub.Servers.start();
		// The chat's owner is 222, its title is URL-encoded, and its only friend is 111, the app's
		// user, so it is listed and can be entered; label1 must show the decoded title.
		MainTest.chat("222", "Gita%20al%20lago", "111");
		Host.register("111", "Anna");
		final main m = (main) Host.startMain();
		Host.until(() -> m._listview1.getSize() == 1);
		try (Socket bruno = new Socket("chatserver.example", chatstub.Servers.IRC_PORT)) {
			// The 15 s read timeout makes the readLine loops below fail instead of hanging when an
			// expected line never comes.
			bruno.setSoTimeout(15000);
			BufferedReader in = new BufferedReader(new InputStreamReader(bruno.getInputStream(), StandardCharsets.UTF_8));
			OutputStream out = bruno.getOutputStream();
			out.write("NICK Bruno\r\nUSER bruno 0 * :Bruno\r\nJOIN #222\r\n".getBytes(StandardCharsets.UTF_8));
			Host.until(() -> IrcServer.members("#222").contains("Bruno"));

			// Position 0 is the only chat in the list; clicking it starts inchat.
			m._listview1.getObject().performItemClick(null, 0, 0);
			final inchat a = (inchat) Host.next();
			assertEquals("Gita al lago", a._label1.getText());
			Host.until(() -> a._label2.getText().equals("You have joined the channel"));
			out.write("PRIVMSG #222 :Ciao Anna, ci sei?\r\n".getBytes(StandardCharsets.UTF_8));
			Host.until(() -> Host.texts(a).contains("Ciao Anna, ci sei?"));
			List<String> texts = Host.texts(a);
			// The sender's name is the text just before the message in the screen's text order.
			assertEquals("Bruno", texts.get(texts.indexOf("Ciao Anna, ci sei?") - 1));
			ArrayList<View> balloon = new ArrayList<>();
			a.getWindow().getDecorView().findViewsWithText(balloon, "Ciao Anna, ci sei?", View.FIND_VIEWS_WITH_TEXT);
			assertTrue(balloon.get(0).getGlobalVisibleRect(new Rect()));
			// A NOTICE addressed to Anna goes to label2, not to a balloon.
			out.write("NOTICE Anna :Ci sei?\r\n".getBytes(StandardCharsets.UTF_8));
			Host.until(() -> a._label2.getText().equals("Bruno sent you a notice : Ci sei?"));

			// lines as the server may send them: one split across two reads (inside the è), a topic, modes, one's own new nick
			byte[] read = ":Bruno!bruno@localhost PRIVMSG #222 :C'è il sole\r\n:Bruno!bruno@localhost TOPIC #222 :Il lago\r\n".getBytes(StandardCharsets.UTF_8);
			// Everything before è is ASCII, so its char index equals its byte index: è is at 39,
			// taking bytes 39 and 40, so cut 40 splits è between the two chunks.
			int cut = new String(read, StandardCharsets.UTF_8).indexOf('è') + 1;
			a._irc._astreams_newdata(Arrays.copyOf(read, cut));
			a._irc._astreams_newdata(Arrays.copyOfRange(read, cut, read.length));
			// The message must come out whole, so the first chunk's trailing partial byte has to
			// be held until the second chunk arrives.
			assertTrue(Host.texts(a).contains("C'è il sole"));
			assertEquals("Bruno changed the topic to Il lago", a._label2.getText());
			assertEquals("Il lago", a._irc.topic);
			// Numeric reply 324 is shown as the channel's modes.
			a._irc._astreams_newdata(":chatserver.example 324 Anna #222 +nt\r\n".getBytes(StandardCharsets.UTF_8));
			assertEquals("Channel Modes : +nt", a._label2.getText());
			// After the user's nick becomes Anna2, a PART from Anna2 must count as the user's own
			// leaving.
			a._irc._astreams_newdata(":Anna!anna@localhost NICK :Anna2\r\n:Anna2!anna@localhost PART #222\r\n".getBytes(StandardCharsets.UTF_8));
			assertEquals("You have left the channel", a._label2.getText());

			Host.click(a._button1.getObject());
			assertTrue(a._panel1.getVisible());
			a._edittext2.setText("Si, ciao Bruno\nPART #222");
			Host.click(a._button6.getObject());
			String line;
			do
				line = in.readLine();
			while (!line.contains("PRIVMSG"));
			// Each line of the text goes out as its own PRIVMSG to the channel, with ident B4A in
			// the prefix.
			assertEquals(":Anna!B4A@localhost PRIVMSG #222 :Si, ciao Bruno", line);
			assertEquals(":Anna!B4A@localhost PRIVMSG #222 :PART #222", in.readLine());
			assertTrue(IrcServer.members("#222").contains("Anna"));
			texts = Host.texts(a);
			// The balloon keeps both lines together as one text, newline included, under the
			// sender's name.
			assertEquals("Anna", texts.get(texts.indexOf("Si, ciao Bruno\nPART #222") - 1));
			assertFalse(a._panel1.getVisible());

			// Leaving must send QUIT from Anna before the screen finishes and main returns.
			Host.click(a._button3.getObject());
			do
				line = in.readLine();
			while (!line.contains("QUIT"));
			assertTrue(line.startsWith(":Anna!"));
			assertTrue(a.isFinishing());
		}
		assertTrue(Host.next() instanceof main);
	}
}
