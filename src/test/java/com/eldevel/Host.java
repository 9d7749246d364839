package com.eldevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays the system's part for the app under Robolectric: builds each activity and service the app
 * starts, pauses the one it covers, resumes the one below when the top finishes, and runs the main
 * looper (with its clock) while the app's background threads work.
 */
public final class Host {
	/**
	 * Controllers of the live activities; the top of the stack is the one showing.
	 */
	private static final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
	/**
	 * Buttons waiting to answer dialogs, in the order they were given; seen is the latest dialog
	 * already handled, so no dialog is answered twice.
	 */
	private static final ArrayDeque<Integer> answers = new ArrayDeque<>();
	private static android.app.Dialog seen;

	private Host() {
	}

	/** Runs the main looper for the given time on its clock. */
	public static void run(long millis) {
		// idleFor moves the looper clock forward and runs the messages that fall due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the main looper until the condition holds, giving background threads real time; fails after 15 s. */
	public static void until(BooleanSupplier condition) {
		// The deadline is in real time, because background threads run on the wall clock and not
		// on the looper's.
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			run(10);
			settle();
			try {
				// The sleep gives background threads real time between looper runs.
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Makes this install a registered user before main first starts, as registrazione leaves it:
	 * home's row with the id and name, registrato 'SI'.
	 */
	public static void register(String id, String name) {
		java.io.File dir = RuntimeEnvironment.getApplication().getFilesDir();
		// Creates the tables main expects before it starts. CREATE TABLE fails when they already
		// exist, so call this once per test, before startMain.
		try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(new java.io.File(dir, "blablabla.jpg"), null)) {
			db.execSQL("CREATE TABLE home (id TEXT, registrato TEXT, username TEXT)");
			db.execSQL("CREATE TABLE amici (nome TEXT, id TEXT)");
			db.execSQL("INSERT INTO home VALUES(?, 'SI', ?)", new Object[] { id, name });
		}
	}

	/**
	 * Starts the app from its launcher activity, main, and waits for the open chats that main asks
	 * for on resume, so no late reply brings main back over the next screen. Every sound the app
	 * loads plays for 400 ms.
	 */
	public static Activity startMain() {
		// Sounds end after 400 ms, so anything waiting on their completion goes on.
		org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(400, 0));
		Intent i = new Intent(RuntimeEnvironment.getApplication(), main.class);
		i.setAction(Intent.ACTION_MAIN);
		Activity a = show(i);
		// Wait until no thread is inside httputils2service, meaning main's requests have all been
		// answered.
		until(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
				.noneMatch(f -> f.getClassName().startsWith(httputils2service.class.getName())));
		run(10);
		return a;
	}

	/** Builds the activity the app started last (failing when none was) and returns it once created. */
	public static Activity next() {
		settle();
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (i == null)
			throw new AssertionError("no activity was started");
		return show(i);
	}

	/** The activity on top. */
	public static Activity top() {
		settle();
		return stack.isEmpty() ? null : stack.peek().get();
	}

	private static Activity show(Intent i) {
		// Follows the platform order: the covered activity pauses before the new one is created
		// and stops after it shows.
		ActivityController<? extends Activity> below = stack.peek();
		if (below != null)
			below.pause();
		ActivityController<? extends Activity> c;
		try {
			c = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
		// Pushed before setup, so anything that looks at the top during creation, such as answer's
		// idle handler, sees the new activity.
		stack.push(c);
		c.setup();
		if (below != null)
			below.stop();
		// Lets messages posted during start run, then clears the activity if it finished at once.
		run(50);
		settle();
		return c.get();
	}

	/** Destroys the finished activities on top (those below it are stopped already) and resumes the one they covered. */
	public static void settle() {
		// Only the first activity popped is still running; those below it were stopped by show, so
		// they are just destroyed.
		boolean resumed = false, below = false;
		while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
			ActivityController<? extends Activity> c = stack.pop();
			if (!below)
				c.pause().stop();
			c.destroy();
			below = true;
			if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
				// A stopped activity must restart before it resumes.
				stack.peek().restart().resume();
				resumed = true;
			}
		}
		if (resumed)
			run(10);
	}

	/** Builds and starts the service the app started last, if any; returns it or null. */
	public static Service startedService() {
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		if (i == null)
			return null;
		try {
			// Flags 0 and start id 1, as for a service's first start.
			Service s = Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(Service.class), i).create().startCommand(0, 1).get();
			run(10);
			return s;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Fires the next alarm the app set (a service it starts is then built by startedService). */
	public static void alarm() {
		org.robolectric.shadows.ShadowAlarmManager am = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager.class));
		am.fireAlarm(am.peekNextScheduledAlarm());
		run(10);
	}

	/** Requests a page of the stand-in chat server, as another user's app would; returns the reply. */
	public static String get(String url) {
		try (java.io.InputStream in = new java.net.URL(url).openStream()) {
			// The reply is read as UTF-8.
			return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	/**
	 * Answers the next dialog that opens with its button (DialogInterface.BUTTON_POSITIVE,
	 * _NEUTRAL or _NEGATIVE); calls in a row answer the dialogs that open one after the other. Call
	 * it before the action that opens the dialogs: the answers wait on the main looper for it to be
	 * idle, so they also answer a dialog that waits for its answer (Msgbox, Msgbox3). A dialog shown
	 * over a finishing activity is not answered: the sub that showed it went on without waiting.
	 */
	public static void answer(int button) {
		// One idle handler serves a whole run of answers; it stays registered while answers
		// remain.
		if (answers.isEmpty()) {
			// Taken at queuing time, so a dialog already showing is not answered.
			seen = org.robolectric.shadows.ShadowDialog.getLatestDialog();
			Looper.getMainLooper().getQueue().addIdleHandler(() -> {
				android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
				// ProgressDialog extends AlertDialog and is left alone.
				if (d != seen && d instanceof android.app.AlertDialog && !(d instanceof android.app.ProgressDialog) && d.isShowing()
						&& !stack.peek().get().isFinishing()) {
					seen = d;
					((android.app.AlertDialog) d).getButton(answers.poll()).performClick();
				}
				// Returning false removes the handler; the next answer() adds a new one.
				return !answers.isEmpty();
			});
		}
		answers.add(button);
	}

	/** Whether every answer given has answered its dialog. */
	public static boolean answered() {
		return answers.isEmpty();
	}

	/** The message of the latest dialog, or "" when none was shown. */
	public static String message() {
		android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		// A dialog with no message gives the string "null".
		return d == null ? "" : String.valueOf(shadowOf(d).getMessage());
	}

	/** Clicks the view and runs the looper. */
	public static void click(View v) {
		v.performClick();
		run(10);
		settle();
	}

	/** The texts of the visible views of the activity, in layout order. */
	public static List<String> texts(Activity a) {
		List<String> out = new ArrayList<>();
		collect(a.getWindow().getDecorView(), out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		// A view that is not visible is skipped together with all its children.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}
}
