// Stand-in for the B4A runtime's keywords: starting modules, calling subs, dialogs, sizes and files.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.InputStream;
import java.util.ArrayList;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
	public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = new anywheresoftware.b4a.keywords.constants.Gravity();
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = new anywheresoftware.b4a.keywords.constants.KeyCodes();
	public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = new anywheresoftware.b4a.keywords.constants.DialogResponse();
	public static final anywheresoftware.b4a.keywords.DateTime DateTime = new anywheresoftware.b4a.keywords.DateTime();
	public static final anywheresoftware.b4a.keywords.Regex Regex = new anywheresoftware.b4a.keywords.Regex();
	private static ProgressDialog progress;

	public static void Log(String message) {
		BA.Log(message);
	}

	/** A module given by its class (getObject) or its name; an empty name is the caller's own module. */
	private static Class<?> componentClass(BA ba, Object component) throws ClassNotFoundException {
		if (component instanceof Class)
			return (Class<?>) component;
		String name = String.valueOf(component);
		if (name.length() == 0)
			return ba.context.getClass();
		return Class.forName(BA.applicationContext.getPackageName() + "." + name.toLowerCase(BA.cul));
	}

	/** The BA that runs the subs of a module or class instance; null while the module never ran. */
	private static BA componentBA(BA ba, Object component) {
		if (component instanceof B4AClass)
			return ((B4AClass) component).getBA();
		try {
			return (BA) componentClass(ba, component).getField("processBA").get(null);
		} catch (Exception e) {
			return null;
		}
	}

	private static Intent intent(BA ba, Object component) throws ClassNotFoundException {
		if (component instanceof IntentWrapper)
			return ((IntentWrapper) component).getObject();
		Intent i = new Intent(ba.context, componentClass(ba, component));
		if (!(ba.context instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return i;
	}

	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		ba.context.startActivity(intent(ba, activity));
	}

	public static void StartService(BA ba, Object service) throws ClassNotFoundException {
		ba.context.startService(intent(ba, service));
	}

	/** Starts the service at the given time through its receiver, module$module_BR. */
	public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) throws ClassNotFoundException {
		Class<?> cls = componentClass(ba, service);
		Intent i = new Intent(ba.context, Class.forName(cls.getName() + "$" + cls.getSimpleName() + "_BR"));
		PendingIntent pi = PendingIntent.getBroadcast(ba.context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager am = (AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE);
		am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
	}

	public static boolean IsPaused(BA ba, Object component) {
		BA b = componentBA(ba, component);
		return b == null || b.isActivityPaused();
	}

	public static boolean SubExists(BA ba, Object component, String sub) {
		BA b = componentBA(ba, component);
		return b != null && b.subExists(sub);
	}

	/** Calls the sub now; nothing happens when its activity is paused. */
	public static Object CallSub(BA ba, Object component, String sub) {
		return callSub(ba, component, sub, new Object[0]);
	}

	public static Object CallSub2(BA ba, Object component, String sub, Object argument) {
		return callSub(ba, component, sub, new Object[] { argument });
	}

	private static Object callSub(BA ba, Object component, String sub, Object[] args) {
		BA b = componentBA(ba, component);
		if (b == null)
			return "";
		return b.raiseEvent2(null, false, sub, false, args);
	}

	public static void CallSubDelayed(BA ba, Object component, String sub) {
		callSubDelayed(ba, component, sub, new Object[0]);
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
		callSubDelayed(ba, component, sub, new Object[] { argument });
	}

	/**
	 * Posts the call. A paused activity (or a service that is not running) is started first and
	 * the sub runs once it resumes.
	 */
	private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object[] args) {
		BA.handler.post(new Runnable() {
			public void run() {
				BA b = componentBA(ba, component);
				if (b != null && !b.isActivityPaused()) {
					b.raiseEvent2(null, true, sub, false, args);
					return;
				}
				if (component instanceof B4AClass)
					return;
				try {
					Class<?> cls = componentClass(ba, component);
					ArrayList<Runnable> runs = BA.waiting.get(cls.getName());
					if (runs == null)
						BA.waiting.put(cls.getName(), runs = new ArrayList<Runnable>());
					runs.add(new Runnable() {
						public void run() {
							componentBA(ba, component).raiseEvent2(null, true, sub, false, args);
						}
					});
					if (Activity.class.isAssignableFrom(cls))
						StartActivity(ba, cls);
					else
						StartService(ba, cls);
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	private static Context dialogContext(BA ba) {
		return ba.activity != null ? ba.activity : ba.activityBA().context;
	}

	/** Shows a message and waits until it is closed. */
	public static void Msgbox(String message, String title, BA ba) throws Exception {
		AlertDialog d = new AlertDialog.Builder(dialogContext(ba)).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).create();
		Msgbox.open.add(d);
		Msgbox.showAndWait(d);
	}

	public static void ProgressDialogShow(BA ba, String text) {
		ProgressDialogHide();
		progress = new ProgressDialog(dialogContext(ba));
		progress.setMessage(text);
		// This stub makes the dialog not cancelable. In B4A, the dialog from ProgressDialogShow
		// also closes when the user presses Back.
		progress.setCancelable(false);
		progress.show();
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName);
		try {
			b.setObject(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
		return b;
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getLayoutParams().width);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getLayoutParams().height);
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.Initialize();
		for (Object o : array)
			l.Add(o);
		return l;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	private static final java.util.Random random = new java.util.Random();

	/** A random integer from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws java.io.UnsupportedEncodingException {
		return new String(data, start, length, charset.equalsIgnoreCase("UTF8") ? "UTF-8" : charset);
	}

	/** Does nothing here: the caller's loop runs to its end before the screen redraws. */
	public static void DoEvents() {
	}
}
