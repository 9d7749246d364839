// Stand-in for the B4A runtime's BA: a module's subs found by reflection and raised as events.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public static final Locale cul = Locale.US;
	/** Subs called with CallSubDelayed on an activity that was paused, run once it resumes. */
	public static final HashMap<String, ArrayList<Runnable>> waiting = new HashMap<String, ArrayList<Runnable>>();

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public final Object eventsTarget;
	public final String className;
	public HashMap<String, Method> htSubs;
	public Service service;
	public Exception lastException;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public boolean isActivityPaused = true;
	}

	/** The BA of an activity or service module; an activity's own BA delegates events to processBA. */
	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		if (applicationContext == null)
			applicationContext = context.getApplicationContext();
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		this.eventsTarget = null;
		this.className = className;
		this.htSubs = processBA == null ? null : processBA.htSubs;
	}

	/** The BA of a class module instance: its subs are instance methods of eventsTarget. */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.activity = parent.activity;
		this.vg = parent.vg;
		this.processBA = null;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.eventsTarget = eventsTarget;
		this.className = className;
		this.htSubs = htSubs;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub; an event for a paused activity is dropped unless allowDuringPause. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		if (processBA != null)
			return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissing, params);
		Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissing)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		if (!allowDuringPause && sharedProcessBA.isActivityPaused) {
			Log("ignoring event: " + event);
			return null;
		}
		if (params == null)
			params = new Object[0];
		if (params.length > m.getParameterTypes().length) {
			Object[] p = new Object[m.getParameterTypes().length];
			System.arraycopy(params, 0, p, 0, p.length);
			params = p;
		}
		try {
			return m.invoke(eventsTarget, params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.isActivityPaused;
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.isActivityPaused = value;
		ArrayList<Runnable> runs = value ? null : waiting.remove(className);
		if (runs != null)
			for (Runnable r : runs)
				handler.post(r);
	}

	/** The activity BA of this process, or this BA when no activity is showing. */
	public BA activityBA() {
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a == null ? this : a;
	}

	/**
	 * This stub's body is empty, so a result coming back to an activity reaches nothing; the B4A
	 * runtime passes it on to the callback registered for that request.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (test instanceof Number && values[i] instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) values[i]).doubleValue())
					return i;
			} else if (test != null && test.equals(values[i]))
				return i;
		}
		return -1;
	}

	public static String ObjectToString(Object o) {
		return o instanceof Number ? NumberToString(((Number) o).doubleValue()) : String.valueOf(o);
	}

	public static String NumberToString(double value) {
		return value == Math.rint(value) && !Double.isInfinite(value) ? Long.toString((long) value) : Double.toString(value);
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o).trim());
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Hide {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ShortName {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Version {
		float value();
	}
}
