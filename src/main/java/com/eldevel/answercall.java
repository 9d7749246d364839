/*
 * Shows an incoming-call screen with an answer and a refuse button. Once the root layout has a
 * width, it loads answercall1, reads the caller's id and URL-encoded name from chiamata.txt and
 * reads the user's own id from the home table. Button texts are set in Italian or English by
 * device country. Answering or refusing sends a request through httpjob, and _jobdone closes the
 * screen on success, opening inchat after an answer. Android lifecycle calls are forwarded to the
 * runtime as activity_create, activity_resume and activity_pause events, with the static processBA
 * and mostCurrent shared across instances.
 */
package com.eldevel;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class answercall extends Activity implements B4AActivity{
	/**
	 * The instance that receives events. It is set in onCreate and onResume and cleared in
	 * onPause, and the posted runnables check it so that work for a paused or replaced instance is
	 * dropped.
	 */
	public static answercall mostCurrent;
	/**
	 * True once WaitForLayout has handed the measured layout to afterFirstLayout; each onCreate
	 * resets it so a new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it decides whether
	 * onCreate builds processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, built by the first onCreate and reused by later instances,
	 * unlike activityBA, which each instance builds in afterFirstLayout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing; the next non-first onCreate
     * finishes it so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.eldevel", "com.eldevel.answercall");
			processBA.loadHtSubs(this.getClass());
	        // Device density is stored once per process for BALayout scaling.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                anywheresoftware.b4a.keywords.Common.Log("Killing previous instance (answercall).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Clears the shared link to the old activity context until afterFirstLayout installs this
        // instance's one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Create is deferred: WaitForLayout polls every 5 ms until the root layout has a width.
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// A zero width means layout has not run yet, so the same runnable is posted again for
			// another try 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so the root keeps those fixed pixel
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Runs once per instance after the first layout pass: it builds the activity BA, runs process
     * globals and then instance globals, and raises activity_create followed by activity_resume.
     * The this != mostCurrent checks drop the work when a newer instance took over, or when
     * onPause cleared mostCurrent, including during the create event itself.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.eldevel", "com.eldevel.answercall");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals come first, then instance globals, so _activity_create sees the wrappers
        // that _globals has already built.
        initializeProcessGlobals();
        initializeGlobals();
        anywheresoftware.b4a.keywords.Common.Log("** Activity (answercall) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the event, so the first activity_create gets true and every later one
		// gets false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        anywheresoftware.b4a.keywords.Common.Log("** Activity (answercall) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection, so the menu is
        // rebuilt from items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items; onCreateOptionsMenu turns them into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // With no items added, false tells Android not to show a menu.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // Event names are lowercased with BA.cul, so an item named Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	public static Class<?> getObject() {
		return answercall.class;
	}
	/**
	 * Cached results of the sub lookups: null until the first key event, then fixed for this
	 * instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A handler that returns true or nothing consumes the key. Returning false makes Back
			// finish the activity and sends any other key to the default handling.
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only replaces the stored intent; no event is raised, so code sees the new intent when it
		// next calls getIntent.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the pause comes before afterFirstLayout, so no pause event
        // is raised for a create that never ran.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        anywheresoftware.b4a.keywords.Common.Log("** Activity (answercall) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed: true when the activity is closing, false when it is
        // only being hidden.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runnables, and the
        // checks in afterFirstLayout, skip this instance.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance needs no finishing, so the reference is dropped.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // The resume event is posted rather than raised directly, and ResumeMessage checks
            // again that this instance is current when it runs.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static class ResumeMessage implements Runnable {
		/**
		 * Held weakly, so a queued message does not keep a finished activity in memory.
		 */
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// Skips the resume if the activity was paused or replaced between posting and running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            anywheresoftware.b4a.keywords.Common.Log("** Activity (answercall) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
        private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
            // The item title is passed as the event sender.
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
/**
 * Calls initializeProcessGlobals on the package's main class by reflection; any failure, such as a
 * missing class or method, is rethrown unchecked and stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
private static void initializeGlobals() {
 // Raises the globals event, matched by name to _globals below, which builds the view wrappers and
 // resets the strings.
 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public de.amberhome.AHLocale _locale = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Base server address, set in _globals; request paths are appended to it.
 */
public static String _link = "";
/**
 * The user's own id, taken from the first row of the home table; it stays empty if the table has
 * no rows.
 */
public static String _mioid = "";
/**
 * Caller id, the part of chiamata.txt before the separator.
 */
public static String _idchiamante = "";
/**
 * Suffix appended to the caller's name on the label, set by _setlanguage.
 */
public static String _tichiama = "";
public static String _erroreconnessione = "";
public com.eldevel.main _main = null;
public com.eldevel.background _background = null;
public com.eldevel.inchat _inchat = null;
/**
 * Order matters: the layout must be loaded before _setlanguage sets button texts, and _setlanguage
 * must run before the label is built because it fills _tichiama.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _chiamata = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
mostCurrent._activity.LoadLayout("answercall1",mostCurrent.activityBA);
mostCurrent._locale.Initialize();
_setlanguage();
 // The call screen is showing: background's Timer1 stops bringing it up
anywheresoftware.b4a.keywords.Common.CallSub(mostCurrent.activityBA,(Object)(mostCurrent._background.getObject()),"StopCall");
 // chiamata.txt: callerid<a>callername
_chiamata = anywheresoftware.b4a.keywords.Common.Regex.Split("<a>",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"chiamata.txt"));
// The file must contain the separator, because with only one part, reading index 1 below throws.
// Example: 42<a>A%20B gives id 42 and, with an English locale, the label A B is calling you.
_idchiamante = _chiamata[(int) (0)];
mostCurrent._label1.setText((Object)(mostCurrent._su.DecodeUrl(_chiamata[(int) (1)],"UTF8")+_tichiama));
// The database directory is the text stored in info.sp in internal storage.
mostCurrent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"info.sp"),"blablabla.jpg",anywheresoftware.b4a.keywords.Common.False);
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM home")));
// Only the first row is read; with no rows, _mioid keeps its empty value.
if (_cursor1.getRowCount()>0) { 
_cursor1.setPosition((int) (0));
_mioid = _cursor1.GetString("id");
 };
_cursor1.Close();
return "";
}
public static String  _button1_click() throws Exception{
com.eldevel.httpjob _job = null;
_job = new com.eldevel.httpjob();
// JBA is the job name that _jobdone tests to tell an answer from a refusal; passing this class
// makes the result come back to this activity.
_job._initialize(processBA,"JBA",answercall.getObject());
// The progress dialog stays up until _jobdone hides it, whatever the outcome.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Wait...........");
// Parameters form a flat key, value list: id is the user's own id and idchiamante is the caller's.
_job._download2(_link+"accettachiamata.php",new String[]{"id",_mioid,"idchiamante",_idchiamante});
return "";
}
public static String  _button2_click() throws Exception{
com.eldevel.httpjob _job = null;
_job = new com.eldevel.httpjob();
// JBC marks the refusal; _jobdone special-cases only JBA, so a successful refusal just closes the
// screen.
_job._initialize(processBA,"JBC",answercall.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Wait...........");
// Same request shape as the answer, but the caller id goes under the key idoccupato.
_job._download2(_link+"chiusurachiamata.php",new String[]{"id",_mioid,"idoccupato",_idchiamante});
return "";
}
public static String  _globals() throws Exception{
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._locale = new de.amberhome.AHLocale();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
// Runs on every create, so the strings are reset and the link restored before _activity_create
// reads them.
_link = "";
_link = "http://callserver.example/";
_mioid = "";
_idchiamante = "";
_tichiama = "";
_erroreconnessione = "";
return "";
}
public static String  _jobdone(com.eldevel.httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// On failure the screen stays open with the localized error, so the user can press a button again.
if (_job._success) { 
if ((_job._jobname).compareTo("JBA")==0) { 
 // Both enter the caller's chat
com.eldevel.inchat._nomefile = _idchiamante+".html";
com.eldevel.inchat._occupato = anywheresoftware.b4a.keywords.Common.True;
com.eldevel.inchat._ingresso = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._inchat.getObject()));
 };
// Any successful job closes the call screen, after starting inchat in the case of an answer.
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(_erroreconnessione,"Chat",mostCurrent.activityBA);
 };
// Released on both paths once the result has been handled.
_job._release();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _setlanguage() throws Exception{
// Only an exact IT country code selects Italian; every other country gets English.
if (mostCurrent._locale.getCountry().compareTo("IT")==0) { 
_tichiama = " ti sta chiamando";
mostCurrent._button1.setText("Rispondi");
mostCurrent._button2.setText("Rifiuta");
_erroreconnessione = "Errore di connessione";
 }else {
_tichiama = " is calling you";
mostCurrent._button1.setText("Answer");
mostCurrent._button2.setText("Refuse");
_erroreconnessione = "Connection Error";
 };
return "";
}
}
