/*
 * Lists a country's users in gestisciamici and adds one as a friend and to the user's open chat,
 * checking both the server's chat and the local amici table. Its static helpers serve the other
 * friend tests: open starts gestisciamici from main, user puts a user on the test chat server,
 * text and image read a list row through its adapter, asset decodes a bundled image for
 * comparison, and friends reads amici back. The server is seeded before main starts, so the open
 * chat already exists when the friend is added.
 */
package com.eldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import chatstub.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;

/** Finding a country's users and adding one as a friend and to one's open chat, from main's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FriendsTest {
	@Test
	public void aCountrysUsersAreListedWithTheirImagesAndAFriendJoinsTheOpenChat() throws Exception {
		chatstub.Servers.start();
		Host.register("100", "Anna");
		user("200", "Bruno", "ciao", "Italy", "3");
		user("300", "Dario", "FaceBook:http://facebook.example/dario", "Italy", "1");
		user("400", "Ugo", "hello", "France", "2");
		ChatServer.Chat chat = new ChatServer.Chat();
		chat.owner = "100";
		ChatServer.chats.put("100", chat);
		Host.startMain();
		gestisciamici g = open(false);
		assertEquals("all", g._listview1.GetItem(0));
		// Row 22 of the country list is Italy, which button1's label then ends with. The French
		// user is not loaded, so two rows are awaited.
		g._listview1.getObject().performItemClick(null, 22, 22);
		assertTrue(g._button1.getText().endsWith(" Italy"));
		Host.click(g._button1.getObject());
		Host.until(() -> g._listview2.getSize() == 2);
		assertEquals("Bruno ciao", text(g._listview2.getObject(), 0));
		// Avatar level 3 shows tre0.png. A note starting with FaceBook: shows fb.jpg instead of
		// the level image, and the row's text keeps only the part before the link.
		assertTrue(image(g._listview2.getObject(), 0).sameAs(asset("tre0.png")));
		assertEquals("Dario FaceBook:", text(g._listview2.getObject(), 1));
		assertTrue(image(g._listview2.getObject(), 1).sameAs(asset("fb.jpg")));

		Host.answer(DialogInterface.BUTTON_NEUTRAL); // add to friends
		Host.answer(DialogInterface.BUTTON_POSITIVE); // and to the current chat
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		// All three answers are queued before the row click. Afterwards the chat holds id 200 and
		// amici holds a single row.
		g._listview2.getObject().performItemClick(null, 0, 0);
		Host.until(() -> Host.message().equals("This user has been added to your current chat"));
		assertEquals("[200]", chat.friends.toString());
		assertEquals("Bruno 200", friends());
	}

	/** Opens gestisciamici from main's screen: button9 (friends) or button21 (call). */
	static gestisciamici open(boolean call) {
		// main must be started first, since both buttons are read from main.mostCurrent.
		Host.click((call ? main.mostCurrent._button21 : main.mostCurrent._button9).getObject());
		return (gestisciamici) Host.next();
	}

	static void user(String id, String name, String note, String country, String avatar) {
		ChatServer.User u = new ChatServer.User();
		u.id = id;
		u.name = name;
		u.note = note;
		u.country = country;
		u.avatar = avatar;
		ChatServer.users.put(id, u);
	}

	/** The texts of a list's row, joined by a space. */
	static String text(ListView list, int row) {
		// getView with no recycled view builds a fresh row. Only direct TextView children are
		// joined, so nested texts are skipped.
		ViewGroup v = (ViewGroup) list.getAdapter().getView(row, null, list);
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < v.getChildCount(); i++)
			if (v.getChildAt(i) instanceof TextView)
				out.append(out.length() > 0 ? " " : "").append(((TextView) v.getChildAt(i)).getText());
		return out.toString();
	}

	static Bitmap image(ListView list, int row) {
		ViewGroup v = (ViewGroup) list.getAdapter().getView(row, null, list);
		// Expects the row's first child to be an ImageView holding a bitmap drawable; any other
		// layout fails the casts.
		return ((BitmapDrawable) ((ImageView) v.getChildAt(0)).getDrawable()).getBitmap();
	}

	static Bitmap asset(String name) throws Exception {
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
			// Decoded with default options so the result can be compared with sameAs, which
			// matches size, config and pixels.
			return BitmapFactory.decodeStream(in);
		}
	}

	/** The rows of the amici table, "name id" joined by commas. */
	static String friends() {
		StringBuilder out = new StringBuilder();
		// Returns an empty string when the table has no rows; a single row gives Bruno 200.
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(main._dbfiledir, "blablabla.jpg").toString(), null, SQLiteDatabase.OPEN_READWRITE);
				Cursor c = db.rawQuery("SELECT nome, id FROM amici", null)) {
			while (c.moveToNext())
				out.append(out.length() > 0 ? "," : "").append(c.getString(0)).append(" ").append(c.getString(1));
		}
		return out.toString();
	}
}
