/*
 * Backs the screen where a user creates a chat: a title, public or private mode, a country and,
 * for a private chat, the friends allowed in, read from a local SQLite database. The lifecycle
 * methods at the top build the BA runtime objects and turn platform callbacks into named events
 * such as activity_create, button3_click or jobdone, which processBA dispatches to the static
 * underscore methods below. Those handlers share state through fields reached via mostCurrent, so
 * they assume this instance is the current one. Submitting starts an HTTP job whose reply arrives
 * in _jobdone, which then opens either the invite screen or the chat screen.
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

public class creachat extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground: set in onCreate and onResume, cleared in onPause, and read by
	 * the static handlers, which would fail on their first field access while it is null.
	 */
	public static creachat mostCurrent;
	/**
	 * Becomes true once the first layout pass has given a non-zero width; WaitForLayout stops
	 * polling when it is set, and onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; onCreate builds
	 * processBA only while it is true, and it is handed to activity_create as the firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built on the first onCreate and reused by later instances; it raises the
	 * events and tracks whether the activity is paused.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity and its layout; it stays null until afterFirstLayout,
	 * and onResume uses that to tell whether setup has finished.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Items registered through addMenuItem and turned into platform menu entries in
	 * onCreateOptionsMenu; null means no menu.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Instance that was paused without finishing, so that a later onCreate can finish it; being
     * weak, it does not keep that activity alive meanwhile.
     */
    public static WeakReference<Activity> previousOne;
    public anywheresoftware.b4a.keywords.Common __c = null;
    	public de.amberhome.AHLocale _locale = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview2 = null;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Country chosen in listview3. Being static, _globals does not reset it when the screen is
 * recreated; _process_globals does.
 */
public static String _paesescelto = "";
/**
 * Friend ids read from the amici table in the same order as the names in listview1, so a listview1
 * position indexes its id here.
 */
public anywheresoftware.b4a.objects.collections.List _lista = null;
/**
 * Ids of the friends chosen for a private chat, index-aligned with the rows of listview2 so a row
 * and its id are added and removed together.
 */
public anywheresoftware.b4a.objects.collections.List _idscelti = null;
/**
 * Lines of stati.txt with a literal "tutte" inserted at index 0, so index i matches row i of
 * listview3.
 */
public anywheresoftware.b4a.objects.collections.List _listapaesi = null;
public static String _link = "";
/**
 * Localised message strings, filled by _setlanguage from the device country code.
 */
public static String _erroreconnessione = "";
public static String _notitolo = "";
public static String _dbfilename = "";
public static String _cancella = "";
public static String _crea = "";
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public static String _textlabel5 = "";
public static String _tutte = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public static String _msgfb = "";
public main _main = null;
public httputils2service _httputils2service = null;
public inchat _inchat = null;
public istruzionientratachat _istruzionientratachat = null;
public registrazione _registrazione = null;
public dbutils _dbutils = null;
public gestisciamici _gestisciamici = null;
public help _help = null;
public background _background = null;
public pubblicita _pubblicita = null;
public avatar _avatar = null;
public home _home = null;
public registrazionefb _registrazionefb = null;
public profile _profile = null;
public invite _invite = null;
public mipiace _mipiace = null;
public registrazionetw _registrazionetw = null;
public videoplay _videoplay = null;
public registrazioneg _registrazioneg = null;
public blog _blog = null;
public answercall _answercall = null;
public registrochiamte _registrochiamte = null;
public aggiungiprofilo _aggiungiprofilo = null;
public notifche _notifche = null;

@Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA, loads this class's event subs
		// and records the display density used to scale layouts.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.eldevel", "com.eldevel.creachat");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                anywheresoftware.b4a.keywords.Common.Log("Killing previous instance (creachat).");
				p.finish();
			}
		}
        // Becomes current before layout so that WaitForLayout and afterFirstLayout act on this
        // instance.
        mostCurrent = this;
        // The old activity BA is detached until afterFirstLayout installs a weak reference to the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Setup waits for a measured layout, so a 5 ms poll starts here instead of raising
		// activity_create now.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			// A poll still queued after setup has run does nothing.
			if (afterFirstLayout)
				return;
			// If the screen was paused in the meantime there is no instance to set up.
			if (mostCurrent == null)
				return;
            
			// Width stays zero until Android has measured the view; the check repeats every 5 ms
			// until it is not.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writing the measured size into the layout params pins the layout to the dimensions
			// seen on this first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime, runs the global initialisers, then raises activity_create
	 * followed by activity_resume; resume is raised here because onResume does not post it while
	 * activityBA is null.
	 */
	private void afterFirstLayout() {
        // An instance replaced before its layout was measured is not set up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.eldevel", "com.eldevel.creachat");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for the views about to be loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Main's process globals run first, then _globals creates fresh view wrappers and lists,
        // which activity_create then fills by loading the layout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        anywheresoftware.b4a.keywords.Common.Log("** Activity (creachat) Create, isFirst = " + isFirst + " **");
        // _activity_create receives isFirst as its firsttime argument; isFirst is cleared right
        // after, so later instances receive false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, this instance is no longer in front
		// and the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        anywheresoftware.b4a.keywords.Common.Log("** Activity (creachat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API 11 the options menu is rebuilt through reflection so items added during
        // activity_create show up; an exception is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// With no items added it returns false, so no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; the method is looked up by
				        // reflection because it exists only from API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime culture, so a click raises
			// "<name>_click" in lowercase with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	/**
	 * One listener per menu item, holding that item's lowercased event name.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return creachat.class;
	}
    /**
     * Null until the first key event, then caches whether the handler sub exists, so the lookup
     * runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. _activity_keypress returns true for Back and
			// false otherwise, so Back is swallowed on this screen and other keys reach the
			// default handling.
			if (res == null || res == true) {
                return true;
            }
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true handler result consumes the key release; otherwise the platform
			// handles it.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// A new intent only replaces the stored one; no event is raised for it.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has no runtime to notify.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        anywheresoftware.b4a.keywords.Common.Log("** Activity (creachat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause gets isFinishing as UserClosed; _activity_pause here calls Finish on any
        // pause, so leaving this screen ends it.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Static handlers must not reach this instance after it is paused.
        mostCurrent = null;
        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne whichever instance it refers to.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Re-marks this instance as current; the resume event is posted to the handler rather than
        // raised inside this callback.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Weak, so a queued message does not keep a closed activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is dropped if another instance became current or this one was paused
			// before it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            anywheresoftware.b4a.keywords.Common.Log("** Activity (creachat) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Activity results are handed to processBA unchanged.
        processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals to rebuild this instance's fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Loads layout crea1 and prepares the views. _setlanguage must follow LoadLayout and
 * _locale.Initialize, because it writes into the loaded views and reads the country. The screen
 * starts with the friend lists and both panels hidden and the country list filled.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("crea1",mostCurrent.activityBA);
mostCurrent._edittext1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._locale.Initialize();
mostCurrent._lista.Initialize();
mostCurrent._idscelti.Initialize();
mostCurrent._listapaesi.Initialize();
_setlanguage();
// Label3 and both friend lists stay hidden until private mode is chosen through radiobutton2 or
// button5.
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listview2.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._listview1.getSingleLineLayout().Label.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background3.png").getObject()));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// Row label is 6 percent of the screen height inside a 7 percent item, which leaves a small gap
// between rows.
mostCurrent._listview1.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._listview1.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
// Text size scales with label height as 600 × height / DipToCurrent(1000); on a scale-2 device
// with a 76-pixel label that is 600 × 76 / 2000 = 22.8.
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) ((600*mostCurrent._listview1.getSingleLineLayout().Label.getHeight())/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._listview2.getSingleLineLayout().Label.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background3.png").getObject()));
mostCurrent._listview2.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._listview2.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._listview2.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
// Uses listview1's label height, which equals listview2's since both were set to 6 percent.
mostCurrent._listview2.getSingleLineLayout().Label.setTextSize((float) ((600*mostCurrent._listview1.getSingleLineLayout().Label.getHeight())/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._listview3.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._listview3.getSingleLineLayout().Label.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background3.png").getObject()));
mostCurrent._listview3.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// Rows of listview3 are smaller: a 5 percent label inside a 6 percent item.
mostCurrent._listview3.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._listview3.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._listview3.getSingleLineLayout().Label.setTextSize((float) ((600*mostCurrent._listview3.getSingleLineLayout().Label.getHeight())/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._listview3.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// Replaces the list initialised above with the lines of stati.txt from the assets.
mostCurrent._listapaesi = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stati.txt");
// The literal at index 0 keeps list indices aligned with listview3 rows, whose first row shows the
// localised _tutte instead.
mostCurrent._listapaesi.InsertAt((int) (0),(Object)("tutte"));
// First row shows the localised word; the loop below starts at index 1 so that entry is not listed
// twice.
mostCurrent._listview3.AddSingleLine(_tutte);
{
final double step42 = 1;
final double limit42 = (double) (mostCurrent._listapaesi.getSize()-1);
// Step is the constant 1, so the test reduces to _i <= size - 1; if stati.txt is empty the limit
// is 0 and nothing more is added.
for (int _i = (int) (1); (step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42); _i += step42) {
mostCurrent._listview3.AddSingleLine(BA.ObjectToString(mostCurrent._listapaesi.Get(_i)));
 }
};
// Opens the database only if this SQL object is not open yet; the False argument means the file is
// not created when absent.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._sql1.IsInitialized())) { 
// The database folder is read from info.sp in internal storage. _globals gives each new screen a
// fresh _sql1, so the database is opened on every create.
mostCurrent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"info.sp"),mostCurrent._dbfilename,anywheresoftware.b4a.keywords.Common.False);
 };
// Panel1 is opened by button1 and closed by button4; panel2 is opened from radiobutton2 and closed
// by button5 or button6.
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// True only for Back, so onKeyDown consumes Back and passes other keys on.
return _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Finishes the screen on any pause, whether or not the user closed it, so coming back recreates it
// with fresh globals.
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button1_click() throws Exception{
// Opens panel1 with label5 reset to the country prompt; _button3_click submits from there and
// _button4_click closes it.
mostCurrent._label5.setText(_textlabel5);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button2_click() throws Exception{
// Opens main; this screen then pauses and, through _activity_pause, finishes.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
return "";
}
/**
 * Sends the create request: reads the owner's id from the first row of home, builds the
 * allowed-friends string, asks for confirmation and then starts job JB, whose reply goes to
 * _jobdone.
 */
public static String  _button3_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
httpjob _job = null;
String _telefono = "";
String _tt = "";
String _pubblica = "";
int _i = 0;
anywheresoftware.b4a.specci48.spdialogs.SPDialogs.Msgbox3 _sh = null;

_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_job = new httpjob();
_sh = new anywheresoftware.b4a.specci48.spdialogs.SPDialogs.Msgbox3();
// Named JB with this class as target, so _jobdone below receives the result and switches on that
// name.
_job._initialize(processBA,"JB",creachat.getObject());
_telefono = "";
_tt = "";
_i = 0;
// Public mode sends SI, the other state NO.
if (mostCurrent._radiobutton1.getChecked()) { 
_pubblica = "SI";
 }else {
_pubblica = "NO";
 };
// Nothing is sent if home has no rows; the cursor is closed on both branches.
_c.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM home")));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_telefono = _c.GetString("id");
// Inchat's file name is set before the request; for id 12345 it becomes 12345.html.
mostCurrent._inchat._nomefile = _telefono+".html";
_c.Close();
// the owner's id comes first in the list of allowed friends
_tt = _telefono+"<br>";
// An empty title shows _notitolo and sends nothing.
if (mostCurrent._edittext1.getText().length()>0) { 
// The progress dialog is shown before the confirmation dialog. It is hidden here if the user
// answers NO, else by _jobdone when the reply comes.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Loading...");
{
final double step18 = 1;
final double limit18 = (double) (mostCurrent._idscelti.getSize()-1);
// Appends each chosen id with a <br> after it; owner 111 with chosen 222 and 333 gives
// 111<br>222<br>333<br>.
for (_i = (int) (0); (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i += step18) {
_tt = _tt+BA.ObjectToString(mostCurrent._idscelti.Get(_i))+"<br>";
 }
};
// Only a POSITIVE answer to the overwrite warning sends the request.
if (_sh.Show(_crea,"BlaBlaBla","OK","","NO",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Form fields are the owner id, the URL-encoded title, the friends string, SI or NO, the chosen
// country (empty until one is picked) and the device country code.
_job._download2(_link+"creachat.php",new String[]{"id",_telefono,"titolo",mostCurrent._su.EncodeUrl(mostCurrent._edittext1.getText(),"UTF8"),"amici",_tt,"pubblica",_pubblica,"paese",_paesescelto,"locale",mostCurrent._locale.getCountry()});
 }else {
// A NO answer hides the progress dialog opened above and sends nothing.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(_notitolo,"BlaBlaBla",mostCurrent.activityBA);
 };
 }else {
// With no row in home the cursor is just closed and nothing is shown.
_c.Close();
 };
return "";
}
public static String  _button4_click() throws Exception{
// Closes panel1 without sending.
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Continue button on the private-chat hint: hides it, leaves public mode and loads friends into
 * listview1 the same way as _radiobutton2_checkedchange.
 */
public static String  _button5_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cap = null;
int _i = 0;
String _nomeamico = "";
String _idamico = "";
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Unchecking radiobutton1 does not hide anything, because its handler acts only when checked.
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
_cap = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cap.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM amici")));
// With no friends the current lists are kept; otherwise both list views and both id lists are
// cleared first, so earlier choices are dropped.
if (_cap.getRowCount()>0) { 
mostCurrent._listview1.Clear();
mostCurrent._listview2.Clear();
mostCurrent._lista.Clear();
mostCurrent._idscelti.Clear();
{
final double step12 = 1;
final double limit12 = (double) (_cap.getRowCount()-1);
// Row i adds name i to listview1 and id i to _lista, keeping them index-aligned.
for (_i = (int) (0); (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i += step12) {
_cap.setPosition(_i);
_nomeamico = "";
_idamico = "";
_nomeamico = _cap.GetString("nome");
_idamico = _cap.GetString("id");
mostCurrent._listview1.AddSingleLine(_nomeamico);
mostCurrent._lista.Add((Object)(_idamico));
 }
};
 }else {
 };
_cap.Close();
// The selection widgets are shown even when amici is empty.
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _button6_click() throws Exception{
// Cancel button on the hint: hides it and returns to public mode.
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static void initializeProcessGlobals() {
    try {
        // Calls main.initializeProcessGlobals through reflection using the package name; any
        // failure is rethrown unchecked and stops setup.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Gives the current instance new view wrappers, lists, an unopened SQL object and default strings
 * before activity_create runs. Static strings are assigned through mostCurrent too, so they are
 * reset here as well, except _paesescelto.
 */
public static String  _globals() throws Exception{
mostCurrent._link = "";
mostCurrent._link = "http://chat-host.example/";
mostCurrent._locale = new de.amberhome.AHLocale();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._erroreconnessione = "";
mostCurrent._notitolo = "";
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listview2 = new anywheresoftware.b4a.objects.ListViewWrapper();
// A new unopened SQL object, so _activity_create opens the database again.
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._dbfilename = "";
// Database file name, combined with the folder read from info.sp.
mostCurrent._dbfilename = "blablabla.jpg";
mostCurrent._lista = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._idscelti = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listapaesi = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cancella = "";
mostCurrent._crea = "";
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview3 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._textlabel5 = "";
mostCurrent._tutte = "";
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._radiobutton3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._msgfb = "";
return "";
}
/**
 * Receives the HTTP job result. On success for job JB it hides the progress dialog and asks
 * whether to invite friends; other job names only reach the release. On failure it hides the
 * dialog and shows _erroreconnessione.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.specci48.spdialogs.SPDialogs.Msgbox3 _sh2 = null;
_sh2 = new anywheresoftware.b4a.specci48.spdialogs.SPDialogs.Msgbox3();
if (_job._success) { 
// JB maps to case 0 and Job2 to 1; only case 0 has a branch.
switch (BA.switchObjectToInt(_job._jobname,"JB","Job2")) {
case 0: {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_job._getstring();
// A POSITIVE answer opens invite with the chat title; any other answer enters the new chat
// directly.
if (_sh2.Show(_msgfb,"BlaBlaBla","OK","","NO",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._invite._titolo = mostCurrent._edittext1.getText();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._invite.getObject()));
 }else {
mostCurrent._inchat._titolo = mostCurrent._edittext1.getText();
// Inchat opens with the title typed here, ingresso set and occupato cleared.
mostCurrent._inchat._ingresso = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._inchat._occupato = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._inchat.getObject()));
 };
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(_erroreconnessione,"BlaBlaBla",mostCurrent.activityBA);
 };
// The job is released on both the success and the failure path.
_job._release();
return "";
}
/**
 * Adds a friend to the chosen list: the name goes to listview2 and the id at the same position in
 * _lista to _idscelti. Tapping a friend twice adds it twice.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._listview2.AddSingleLine(BA.ObjectToString(mostCurrent._listview1.GetItem(_position)));
mostCurrent._idscelti.Add(mostCurrent._lista.Get(_position));
return "";
}
/**
 * After confirmation, removes the row and the id at the same position, keeping listview2 and
 * _idscelti aligned.
 */
public static String  _listview2_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.specci48.spdialogs.SPDialogs.Msgbox3 _sh = null;
_sh = new anywheresoftware.b4a.specci48.spdialogs.SPDialogs.Msgbox3();
if (_sh.Show(_cancella,"BlaBlaBla","OK","","NO",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._listview2.RemoveAt(_position);
mostCurrent._idscelti.RemoveAt(_position);
 };
return "";
}
public static String  _listview3_itemclick(int _position,Object _value) throws Exception{
// Row 0 shows the localised _tutte on label5, later rows the country name. _paesescelto takes the
// list entry, so row 0 stores the literal "tutte" and row 3 stores the third line of stati.txt.
if (_position==0) { 
mostCurrent._label5.setText(_tutte);
 }else {
mostCurrent._label5.setText(mostCurrent._listapaesi.Get(_position));
 };
_paesescelto = BA.ObjectToString(mostCurrent._listapaesi.Get(_position));
return "";
}
public static String  _process_globals() throws Exception{
// Resets the country choice, which _globals leaves untouched.
_paesescelto = "";
return "";
}
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
// Choosing public unchecks private and hides the friend selection; the chosen ids stay in
// _idscelti.
if (_checked) { 
// The two radio buttons are kept exclusive by hand.
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Choosing private either shows the hint panel or loads friends, depending on the first comma
 * field of set.bla, which has the form key=value; unchecking does nothing.
 */
public static String  _radiobutton2_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cap = null;
int _i = 0;
String[] _primo = null;
String _nomeamico = "";
String _idamico = "";
String[] _tmp = null;
_cap = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_primo = new String[(int) (0)];
java.util.Arrays.fill(_primo,"");
if (_checked) { 
_primo = new String[(int) (0)];
java.util.Arrays.fill(_primo,"");
// Reads set.bla from internal storage; ReadString throws if the file is missing.
_primo = anywheresoftware.b4a.keywords.Common.Regex.Split(",",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"set.bla"));
_tmp = new String[(int) (0)];
java.util.Arrays.fill(_tmp,"");
// _tmp[1] is the value part of that first field.
_tmp = anywheresoftware.b4a.keywords.Common.Regex.Split("=",_primo[(int) (0)]);
// "primo=SI" in set.bla means the private-chat hint panel is still to be shown
if (_tmp[(int) (1)].compareTo("SI")==0) { 
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Same reload as _button5_click: the lists are cleared and refilled only when amici has rows.
_cap.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM amici")));
if (_cap.getRowCount()>0) { 
mostCurrent._listview1.Clear();
mostCurrent._listview2.Clear();
mostCurrent._lista.Clear();
mostCurrent._idscelti.Clear();
{
final double step50 = 1;
final double limit50 = (double) (_cap.getRowCount()-1);
for (_i = (int) (0); (step50 > 0 && _i <= limit50) || (step50 < 0 && _i >= limit50); _i += step50) {
_cap.setPosition(_i);
_nomeamico = "";
_idamico = "";
_nomeamico = _cap.GetString("nome");
_idamico = _cap.GetString("id");
mostCurrent._listview1.AddSingleLine(_nomeamico);
mostCurrent._lista.Add((Object)(_idamico));
 }
};
 }else {
 };
_cap.Close();
// The selection widgets become visible whether or not friends were found.
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Tick box on the hint panel: once checked, rewrites set.bla so the hint is not shown again;
 * unchecking changes nothing.
 */
public static String  _radiobutton3_checkedchange(boolean _checked) throws Exception{
String[] _primo = null;
// Reads the button's state rather than the event argument.
if (mostCurrent._radiobutton3.getChecked()) { 
_primo = new String[(int) (0)];
java.util.Arrays.fill(_primo,"");
// Needs at least two comma fields in set.bla; field index 1 is written back after primo=NO.
_primo = anywheresoftware.b4a.keywords.Common.Regex.Split(",",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"set.bla"));
// stop showing the hint panel, keep the other settings
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"set.bla","primo=NO,"+_primo[(int) (1)]);
 };
return "";
}
/**
 * Sets the view texts and message strings from the device country code, one branch per listed
 * country, with English for any other code. It writes into loaded views, so it must run after
 * LoadLayout.
 */
public static String  _setlanguage() throws Exception{
// compareTo equal to 0 means an exact, case-sensitive match of the country code.
if (mostCurrent._locale.getCountry().compareTo("IT")==0) { 
mostCurrent._button1.setText("Crea chat");
mostCurrent._button2.setText("Chiudi");
mostCurrent._erroreconnessione = "Errore di connessione";
mostCurrent._label1.setText("Crea la tua chat");
mostCurrent._label2.setText("Immetti il titolo della chat");
mostCurrent._label3.setText("Autorizza gli amici...");
mostCurrent._radiobutton1.setText("Pubblica");
mostCurrent._radiobutton2.setText("Privata");
mostCurrent._cancella = "Cancella questo amico ?";
mostCurrent._notitolo = "Immetti un nome per la chat";
mostCurrent._crea = "Puoi avere una sola chat ! Se hai una chat in corso verrà sovrascritta !";
mostCurrent._button3.setText("OK");
mostCurrent._button4.setText("Chiudi");
mostCurrent._textlabel5 = "Per quale è la tua chat ?";
mostCurrent._tutte = "tutte";
mostCurrent._label6.setText("Tutti gli amici che scegli per la chat privata riceveranno in tempo reale una notifica che li invita a rispondere a questa chat. Invita un solo amico per effettuare una chiamata esclusiva oppure tanti amici se vuoi parlare tutti. ");
mostCurrent._button6.setText("Annulla");
mostCurrent._radiobutton3.setText("Non visualizzare più questo messaggio");
mostCurrent._msgfb = "Se sei registrato con FaceBook invita ora i tuoi amici che usano BlaBlaBla"+anywheresoftware.b4a.keywords.Common.CRLF+"Vuoi procedere ora ?";
 }else 
if (mostCurrent._locale.getCountry().compareTo("FR")==0) { 
mostCurrent._button1.setText("Créer le chat");
mostCurrent._button2.setText("effondrement");
mostCurrent._erroreconnessione = "Erreur de connexion";
mostCurrent._label1.setText("Créer votre propre discussion");
mostCurrent._label2.setText("Entrez le titre de la discussion");
mostCurrent._label3.setText("Autoriser amis ...");
mostCurrent._radiobutton1.setText("annoncer");
mostCurrent._radiobutton2.setText("privé");
mostCurrent._cancella = "Supprimer cet ami?";
mostCurrent._notitolo = "Entrez un nom pour le chat";
mostCurrent._crea = "Vous pouvez avoir une seule conversation! Si vous avez une conversation en cours sera écrasé!";
mostCurrent._button3.setText("OK");
mostCurrent._button4.setText("effondrement");
mostCurrent._textlabel5 = "Pour ce qui est de votre conversation?";
mostCurrent._tutte = "tous";
mostCurrent._label6.setText("Tous les amis qui choisissent de recevoir chat privé dans la notification en temps réel les invitant à répondre à ce chat. Inviter un ami à se faire des amis un appel ne exclusifs ou plusieurs si vous voulez parler à tout le monde.");
mostCurrent._button6.setText("annule");
mostCurrent._radiobutton3.setText("Ne plus afficher ce message");
mostCurrent._msgfb = "Si vous avez enregistré avec FaceBook maintenant invite des amis qui utilisent BlaBlaBla"+anywheresoftware.b4a.keywords.Common.CRLF+"Voulez-vous aller maintenant?";
 }else 
if (mostCurrent._locale.getCountry().compareTo("DE")==0) { 
mostCurrent._button1.setText("Chat erstellen");
mostCurrent._button2.setText("Zusammenbruch");
mostCurrent._erroreconnessione = "Verbindungsfehler";
mostCurrent._label1.setText("Erstellen Sie Ihre eigenen Chat");
mostCurrent._label2.setText("Geben Sie den Titel des Chats");
mostCurrent._label3.setText("Freunden erlauben ...");
mostCurrent._radiobutton1.setText("werben");
mostCurrent._radiobutton2.setText("privat");
mostCurrent._cancella = "Löschen Sie diesen Freund?";
mostCurrent._notitolo = "Geben Sie einen Namen für Chat";
mostCurrent._crea = "Sie können eine einzelne plaudern! Wenn Sie eine laufende Chat werden überschrieben!";
mostCurrent._button3.setText("OK");
mostCurrent._button4.setText("Zusammenbruch");
mostCurrent._textlabel5 = "Denn was ist euer Chat?";
mostCurrent._tutte = "alle";
mostCurrent._label6.setText("Alle Freunde, die sich dazu entscheiden, privaten Chat in Echtzeit Benachrichtigung zu erhalten, und forderte sie auf diesen Chat zu beantworten. Laden Sie einen Freund ein Anruf nur exklusive oder viele Freunde machen, wenn Sie mit jedem zu reden wollen.");
mostCurrent._button6.setText("annulliert");
mostCurrent._radiobutton3.setText("Diese Meldung nicht mehr anzeigen");
mostCurrent._msgfb = "Lädt nun Freunde, die BlaBlaBla verwenden, wenn Sie mit Facebook registriert"+anywheresoftware.b4a.keywords.Common.CRLF+"Wollen Sie jetzt gehen?";
 }else 
if (mostCurrent._locale.getCountry().compareTo("ES")==0) { 
mostCurrent._button1.setText("Crear el chat");
mostCurrent._button2.setText("colapso");
mostCurrent._erroreconnessione = "Error de conexión";
mostCurrent._label1.setText("Crea tu propio chat");
mostCurrent._label2.setText("Introduzca el título de la charla");
mostCurrent._label3.setText("Permitir amigos ...");
mostCurrent._radiobutton1.setText("anunciar");
mostCurrent._radiobutton2.setText("privado");
mostCurrent._cancella = "Eliminar este amigo?";
mostCurrent._notitolo = "ntroduzca un nombre para el chat";
mostCurrent._crea = "Usted puede tener una sola chat! Si usted tiene será sobrescrito un chat en curso!";
mostCurrent._button3.setText("Okay");
mostCurrent._button4.setText("colapso");
mostCurrent._textlabel5 = "Por lo que es el chat?";
mostCurrent._tutte = "todo";
mostCurrent._label6.setText("Todos los amigos que optan por recibir el chat privado en la notificación en tiempo real invitándolos a responder a esta charla. Invite a un amigo para hacer amigos una llamada sólo exclusivos o muchas si quieres hablar con todos.");
mostCurrent._button6.setText("cancela");
mostCurrent._radiobutton3.setText("No mostrar este mensaje otra vez");
mostCurrent._msgfb = "Si se registró con FaceBook ahora invita a amigos que usan BlaBlaBla"+anywheresoftware.b4a.keywords.Common.CRLF+"¿Quieres ir ahora?";
 }else 
if (mostCurrent._locale.getCountry().compareTo("TW")==0) { 
mostCurrent._button1.setText("創建聊天");
mostCurrent._button2.setText("崩潰");
mostCurrent._erroreconnessione = "連接錯誤";
mostCurrent._label1.setText("創建自己的聊天");
mostCurrent._label2.setText("進入聊天稱號");
mostCurrent._label3.setText("讓朋友們...");
mostCurrent._radiobutton1.setText("廣告");
mostCurrent._radiobutton2.setText("私人");
mostCurrent._cancella = "刪除這個朋友？";
mostCurrent._notitolo = "輸入聊天的名稱";
mostCurrent._crea = "你可以有一個單一的聊天！如果你有一個持續的聊天將被覆蓋！";
mostCurrent._button3.setText("行");
mostCurrent._button4.setText("崩潰");
mostCurrent._textlabel5 = "什麼是你的聊天？";
mostCurrent._tutte = "所有";
mostCurrent._label6.setText("所有的朋友誰選擇接受私人聊天實時通知，邀請他們來回答這個聊天。如果你想跟大家邀請朋友打電話獨享或者很多朋友。");
mostCurrent._button6.setText("取消");
mostCurrent._radiobutton3.setText("不要再顯示此消息");
mostCurrent._msgfb = "如果你通過Facebook註冊現邀請朋友誰使用BlaBlaBla"+anywheresoftware.b4a.keywords.Common.CRLF+"你想現在去？";
 }else 
if (mostCurrent._locale.getCountry().compareTo("ID")==0) { 
mostCurrent._button1.setText("Buat obrolan");
mostCurrent._button2.setText("keruntuhan");
mostCurrent._erroreconnessione = "Error Koneksi";
mostCurrent._label1.setText("Buat chat Anda sendiri");
mostCurrent._label2.setText("Masukkan judul obrolan");
mostCurrent._label3.setText("Izinkan teman ...");
mostCurrent._radiobutton1.setText("mengiklankan");
mostCurrent._radiobutton2.setText("pribadi");
mostCurrent._cancella = "Hapus teman ini?";
mostCurrent._notitolo = "Masukkan nama untuk chatting";
mostCurrent._crea = "Anda dapat memiliki chatting tunggal! Jika Anda memiliki chatting yang sedang berlangsung akan ditimpa!";
mostCurrent._button3.setText("oke");
mostCurrent._button4.setText("keruntuhan");
mostCurrent._textlabel5 = "Untuk apa chat Anda?";
mostCurrent._tutte = "semua";
mostCurrent._label6.setText("Semua teman-teman yang memilih untuk menerima obrolan pribadi dalam pemberitahuan real-time mengundang mereka untuk menjawab obrolan ini. Undang teman untuk membuat teman-teman panggilan hanya eksklusif atau banyak jika Anda ingin berbicara dengan semua orang.");
mostCurrent._button6.setText("membatalkan");
mostCurrent._radiobutton3.setText("Jangan tampilkan pesan ini lagi");
mostCurrent._msgfb = "Jika Anda terdaftar FaceBook sekarang mengundang teman-teman yang menggunakan BlaBlaBla"+anywheresoftware.b4a.keywords.Common.CRLF+"Apakah Anda ingin pergi sekarang?";
 }else 
if (mostCurrent._locale.getCountry().compareTo("CN")==0) { 
mostCurrent._button1.setText("创建聊天");
mostCurrent._button2.setText("崩溃");
mostCurrent._erroreconnessione = "连接错误";
mostCurrent._label1.setText("创建自己的聊天");
mostCurrent._label2.setText("进入聊天称号");
mostCurrent._label3.setText("让朋友们...");
mostCurrent._radiobutton1.setText("广告");
mostCurrent._radiobutton2.setText("私人");
mostCurrent._cancella = "删除这个朋友？";
mostCurrent._notitolo = "输入聊天的名称";
mostCurrent._crea = "你可以有一个单一的聊天！如果你有一个持续的聊天将被覆盖！";
mostCurrent._button3.setText("行");
mostCurrent._button4.setText("崩溃");
mostCurrent._textlabel5 = "什么是你的聊天？";
mostCurrent._tutte = "所有";
mostCurrent._label6.setText("所有的朋友谁选择接受私人聊天实时通知，邀请他们来回答这个聊天。如果你想跟大家邀请朋友打电话独享或者很多朋友。");
mostCurrent._button6.setText("取消");
mostCurrent._radiobutton3.setText("不要再显示此消息");
mostCurrent._msgfb = "如果你通过Facebook注册现邀请朋友谁使用BlaBlaBla"+anywheresoftware.b4a.keywords.Common.CRLF+"你想现在去？";
 }else 
if (mostCurrent._locale.getCountry().compareTo("RU")==0) { 
mostCurrent._button1.setText("Создать чат");
mostCurrent._button2.setText("коллапс");
mostCurrent._erroreconnessione = "Ошибка подключения";
mostCurrent._label1.setText("Создайте свой собственный чат");
mostCurrent._label2.setText("Введите название чате");
mostCurrent._label3.setText("Разрешить друзей ...");
mostCurrent._radiobutton1.setText("рекламировать");
mostCurrent._radiobutton2.setText("частное");
mostCurrent._cancella = "Удалить этого друга?";
mostCurrent._notitolo = "Введите имя в чате";
mostCurrent._crea = "Вы можете иметь один чат! Если у вас есть постоянный чат будут перезаписаны!";
mostCurrent._button3.setText("хорошо");
mostCurrent._button4.setText("коллапс");
mostCurrent._textlabel5 = "Для того, что ваш чат?";
mostCurrent._tutte = "все";
mostCurrent._label6.setText("Все друзья, решившие получить приватный чат в уведомлении в режиме реального времени, приглашая их, чтобы ответить на этот чат. Пригласить друга сделать вызов только исключительные или много друзей, если вы хотите поговорить со всеми.");
mostCurrent._button6.setText("отменяет");
mostCurrent._radiobutton3.setText("Не показывать это сообщение снова");
mostCurrent._msgfb = "Если Вы зарегистрировались FaceBook приглашает друзей, использующих BlaBlaBla"+anywheresoftware.b4a.keywords.Common.CRLF+"Вы хотите, чтобы теперь идти?";
 }else 
if (mostCurrent._locale.getCountry().compareTo("PT")==0) { 
mostCurrent._button1.setText("Criar bate-papo");
mostCurrent._button2.setText("colapso");
mostCurrent._erroreconnessione = "Erro de conexão";
mostCurrent._label1.setText("Crie o seu próprio chat");
mostCurrent._label2.setText("Digite o título do bate-papo");
mostCurrent._label3.setText("Permitir amigos ...");
mostCurrent._radiobutton1.setText("anunciar");
mostCurrent._radiobutton2.setText("privado");
mostCurrent._cancella = "Excluir este amigo?";
mostCurrent._notitolo = "Digite um nome para bate-papo";
mostCurrent._crea = "Você pode ter um único chat! Se você tem um bate-papo em curso serão substituídos!";
mostCurrent._button3.setText("Está bem");
mostCurrent._button4.setText("colapso");
mostCurrent._textlabel5 = "Pois o que é o seu bate-papo?";
mostCurrent._tutte = "todos";
mostCurrent._label6.setText("Todos os amigos que optarem por receber bate-papo privado na notificação em tempo real convidando-os a responder a esta chat. Convide um amigo para fazer amigos uma chamada apenas exclusivos ou muitas, se você quiser falar com todos.");
mostCurrent._button6.setText("cancela");
mostCurrent._radiobutton3.setText("Não mostrar esta mensagem novamente");
mostCurrent._msgfb = "Se se registou com FaceBook agora convida amigos que usam BlaBlaBla"+anywheresoftware.b4a.keywords.Common.CRLF+"Você quer ir agora?";
 }else 
if (mostCurrent._locale.getCountry().compareTo("KR")==0) { 
mostCurrent._button1.setText("채팅 만들기");
mostCurrent._button2.setText("축소");
mostCurrent._erroreconnessione = "연결 오류";
mostCurrent._label1.setText("자신의 채팅 만들기");
mostCurrent._label2.setText("채팅의 제목을 입력");
mostCurrent._label3.setText("친구를 허용 ...");
mostCurrent._radiobutton1.setText("광고");
mostCurrent._radiobutton2.setText("개인");
mostCurrent._cancella = "이 친구를 삭제 하시겠습니까?";
mostCurrent._notitolo = "채팅의 이름을 입력";
mostCurrent._crea = "단일 채팅을 할 수 있습니다! 당신이있는 경우 지속적으로 채팅을 덮어 씁니다!";
mostCurrent._button3.setText("OK");
mostCurrent._button4.setText("축소");
mostCurrent._textlabel5 = "에 대한 귀하의 채팅은 무엇입니까?";
mostCurrent._tutte = "모든";
mostCurrent._label6.setText("선택 모든 친구들이 채팅에 응답하도록 초대 실시간 알림에 개인 채팅을받을 수 있습니다. 당신은 모든 사람에게 이야기 할 경우 전화 만 단독 또는 여러 친구를 만들 수 있도록 초대.");
mostCurrent._button6.setText("취소");
mostCurrent._radiobutton3.setText("이 메시지를 다시 표시하지 않음");
mostCurrent._msgfb = "당신은 페이스 북에 등록하면 지금 BlaBlaBla를 사용하여 친구를 초대합니다"+anywheresoftware.b4a.keywords.Common.CRLF+"당신은 지금 가고 싶어합니까?";
 }else 
if (mostCurrent._locale.getCountry().compareTo("IN")==0) { 
mostCurrent._button1.setText("चैट बनाएँ");
mostCurrent._button2.setText("बंद");
mostCurrent._erroreconnessione = "कनेक्शन त्रुटि";
mostCurrent._label1.setText("चैट अपनी बनाएँ");
mostCurrent._label2.setText("चैट के शीर्षक दर्ज करें");
mostCurrent._label3.setText("मित्रों की अनुमति दें ...");
mostCurrent._radiobutton1.setText("प्रकाशित करें");
mostCurrent._radiobutton2.setText("निजी");
mostCurrent._cancella = "इस दोस्त हटाना चाहते हैं?";
mostCurrent._notitolo = "बातचीत के लिए कोई नाम दर्ज करें";
mostCurrent._crea = "आप एक एकल चैट कर सकते हैं! आप चल रहे एक चैट ओवरराइट किया जाएगा है!";
mostCurrent._button3.setText("ठीक है");
mostCurrent._button4.setText("बंद");
mostCurrent._textlabel5 = "के लिए अपने चैट क्या है?";
mostCurrent._tutte = "सभी";
mostCurrent._label6.setText("। इस चैट जवाब देने के लिए उन्हें आमंत्रित वास्तविक समय अधिसूचना में निजी चैट प्राप्त आप हर किसी के लिए बात करना चाहते हैं तो एक फोन ही अनन्य या कई दोस्त बनाने के लिए एक दोस्त को आमंत्रित करने के लिए चुनते हैं, जो मेरे सभी दोस्त हैं।");
mostCurrent._button6.setText("रद्द");
mostCurrent._radiobutton3.setText("यह संदेश न दिखाएं");
mostCurrent._msgfb = "आप Facebook के साथ पंजीकृत हैं अब blablabla का उपयोग करने वाले मित्रों को आमंत्रित किया"+anywheresoftware.b4a.keywords.Common.CRLF+"क्या अब आप जाना चाहते हैं?";
 }else 
if (mostCurrent._locale.getCountry().compareTo("MY")==0) { 
mostCurrent._button1.setText("Buat chat");
mostCurrent._button2.setText("Tutup");
mostCurrent._erroreconnessione = "Ralat sambungan";
mostCurrent._label1.setText("Buat chat anda sendiri");
mostCurrent._label2.setText("Masukkan tajuk borak");
mostCurrent._label3.setText("Benarkan rakan ...");
mostCurrent._radiobutton1.setText("Terbitkan");
mostCurrent._radiobutton2.setText("Swasta");
mostCurrent._cancella = "Padam rakan ini?";
mostCurrent._notitolo = "Masukkan nama untuk chat";
mostCurrent._crea = "Anda boleh mempunyai sembang tunggal! Jika anda mempunyai sembang berterusan akan ditulis ganti!";
mostCurrent._button3.setText("OK");
mostCurrent._button4.setText("Tutup");
mostCurrent._textlabel5 = "Untuk apakah chat anda?";
mostCurrent._tutte = "semua";
mostCurrent._label6.setText("Semua rakan-rakan saya yang memilih untuk menerima sembang swasta dalam pemberitahuan masa sebenar menjemput mereka untuk menjawab sembang ini. Jemput rakan untuk membuat panggilan hanya rakan eksklusif atau banyak jika anda mahu bercakap dengan semua orang.");
mostCurrent._button6.setText("Batal");
mostCurrent._radiobutton3.setText("Jangan tunjukkan mesej ini");
mostCurrent._msgfb = "Jika anda berdaftar dengan FaceBook kini menjemput rakan-rakan yang menggunakan BlaBlaBla"+anywheresoftware.b4a.keywords.Common.CRLF+"Adakah anda mahu pergi sekarang?";
 }else 
if (mostCurrent._locale.getCountry().compareTo("RO")==0) { 
mostCurrent._button1.setText("Creare chat");
mostCurrent._button2.setText("Close");
mostCurrent._erroreconnessione = "Eroare de conexiune";
mostCurrent._label1.setText("Creeaza-ti propriul chat-ul");
mostCurrent._label2.setText("Introduceți titlul chat");
mostCurrent._label3.setText("Permiteti prieteni ...");
mostCurrent._radiobutton1.setText("Publish");
mostCurrent._radiobutton2.setText("privata");
mostCurrent._cancella = "Șterge acest prieten?";
mostCurrent._notitolo = "Introduceți un nume pentru chat";
mostCurrent._crea = "Puteți avea un singur chat! Dacă aveți un chat-ul în curs de desfășurare vor fi suprascrise!";
mostCurrent._button3.setText("OK");
mostCurrent._button4.setText("Close");
mostCurrent._textlabel5 = "Pentru ce dvs. de chat?";
mostCurrent._tutte = "toți";
mostCurrent._label6.setText("Toți prietenii mei care aleg să primească chat privat în notificare timp real invitându-le să răspundă acest chat. Invitați un prieten a efectua un apel doar prieteni exclusive sau mai multe dacă vrei să vorbești cu toată lumea.");
mostCurrent._button6.setText("Anulare");
mostCurrent._radiobutton3.setText("Nu arăta acest mesaj");
mostCurrent._msgfb = "Dacă te-ai înregistrat-te cu Facebook invita acum prieteni care folosesc blablabla"+anywheresoftware.b4a.keywords.Common.CRLF+"Vrei să mergi acum?";
 }else {
// Default texts for any country code not matched above.
mostCurrent._button1.setText("Create chat");
mostCurrent._button2.setText("Collapse");
mostCurrent._erroreconnessione = "Connection Error";
mostCurrent._label1.setText("Create your own chat");
mostCurrent._label2.setText("Enter the title of the chat");
mostCurrent._label3.setText("Allow friends ...");
mostCurrent._radiobutton1.setText("Advertise");
mostCurrent._radiobutton2.setText("private");
mostCurrent._cancella = "Delete this friend?";
mostCurrent._notitolo = "Enter a name for chat";
mostCurrent._crea = "You can have a single chat! If you have an ongoing chat will be overwritten!";
mostCurrent._button3.setText("OK");
mostCurrent._button4.setText("Collapse");
mostCurrent._textlabel5 = "For what is your chat?";
mostCurrent._tutte = "all";
mostCurrent._label6.setText("All friends who choose to receive private chat in real-time notification inviting them to answer this chat. Invite a friend to make a call only exclusive or many friends if you want to talk to everyone.");
mostCurrent._button6.setText("cancels");
mostCurrent._radiobutton3.setText("Do not show this message again");
mostCurrent._msgfb = "If you registered with FaceBook now invites friends who use BlaBlaBla"+anywheresoftware.b4a.keywords.Common.CRLF+"Do you want to go now?";
 };
return "";
}
}
