// Stand-in for the B4A runtime's layout loader: inflates res/layout/<name>.xml, binds each view to
// the module's field _<id>, wires its events, then runs the designer script LS_<name>.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class LayoutBuilder {
	private static double scaleRate;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales each view's place and size by 1 + rate * (diagonal / 800 dip diagonal - 1), the screen
	 * measured against a 480x640 reference, as the designer scripts expect before their own fractions.
	 */
	public static void scaleAll(HashMap<String, ViewWrapper<?>> views) {
		android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double scale = 1 + scaleRate * (Math.hypot(dm.widthPixels, dm.heightPixels) / BALayout.getDeviceScale() / 800 - 1);
		for (ViewWrapper<?> v : views.values()) {
			v.setLeft((int) (v.getLeft() * scale));
			v.setTop((int) (v.getTop() * scale));
			if (v.getObject().getLayoutParams().width > 0)
				v.setWidth((int) (v.getWidth() * scale));
			if (v.getObject().getLayoutParams().height > 0)
				v.setHeight((int) (v.getHeight() * scale));
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
		String file = name.toLowerCase(BA.cul);
		Context c = ba.context;
		// Layouts are Android XML resources in this stub; B4A loads the designer's .bal file from
		// the assets instead.
		int id = c.getResources().getIdentifier(file, "layout", BA.applicationContext.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		ViewGroup root = (ViewGroup) LayoutInflater.from(c).inflate(id, null);
		HashMap<String, ViewWrapper<?>> views = new HashMap<String, ViewWrapper<?>>();
		Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			parent.addView(v);
			bind(v, ba, module, views);
		}
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + file)
					.getMethod("LS_general", HashMap.class, int.class, int.class, float.class)
					.invoke(null, views, width, height, BALayout.getDeviceScale());
		} catch (ClassNotFoundException e) {
			BA.Log("no designer script for " + name);
		}
	}

	@SuppressWarnings("unchecked")
	private static void bind(View v, BA ba, Object module, Map<String, ViewWrapper<?>> views) throws Exception {
		if (v.getId() != View.NO_ID) {
			String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			ViewWrapper<View> w;
			Field f = null;
			try {
				f = module.getClass().getField("_" + name);
			} catch (NoSuchFieldException e) {
				// a view that the module does not use still takes its place
			}
			if (f != null && ViewWrapper.class.isAssignableFrom(f.getType())) {
				w = (ViewWrapper<View>) f.get(module);
				if (w == null) {
					w = (ViewWrapper<View>) f.getType().newInstance();
					f.set(module, w);
				}
			} else
				w = new ConcreteViewWrapper();
			w.setObject(v);
			w.innerInitialize(ba, name, true);
			views.put(name, w);
		}
		if (v instanceof BALayout)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba, module, views);
	}
}
