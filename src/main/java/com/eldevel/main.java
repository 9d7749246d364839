/*
 * Start screen and process entry. Its initializeProcessGlobals resets the process globals of the
 * listed modules once per process; activity_create opens or creates the local database, records a
 * new install id on first run, starts the background service, and sends a user not yet registered
 * to home. On each resume a registered user's chats are requested from returnchat.php; _jobdone
 * fills listview1 and the parallel list _chat, and a tap opens inchat or istruzionientratachat.
 * The five buttons open creachat, gestisciamici in friend or call mode, notifche and
 * aggiungiprofilo.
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

public class main extends Activity implements B4AActivity{
	/**
	 * The visible instance; the static subs reach views and module references through it.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // processBA and the device scale are set up on the process's first create; later creates
        // finish the earlier instance still held weakly in previousOne.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.eldevel", "com.eldevel.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                anywheresoftware.b4a.keywords.Common.Log("Killing previous instance (main).");
				p.finish();
			}
		}
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The subs wait for the layout to have a size; WaitForLayout polls every 5 ms until then,
        // then runs afterFirstLayout once.
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			// Once afterFirstLayout has run for this layout, later posts stop.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * A newer instance may have become mostCurrent during the wait, so a stale one stops here.
     * Order: activityBA and _activity first, then process globals, then the globals sub's new
     * wrappers, then activity_create, then resume.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.eldevel", "com.eldevel.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        anywheresoftware.b4a.keywords.Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume is raised only if this instance is still mostCurrent after activity_create.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        anywheresoftware.b4a.keywords.Common.Log("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection from API 11 on so the options menu is built again with any items
        // added during create; errors are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Without items the menu is not shown.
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
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	public static Class<?> getObject() {
		return main.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// The sub lookups are made on the first key event and cached for the instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true from the sub consumes the key; false finishes the screen on Back and
			// passes other keys on.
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
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is set in afterFirstLayout, so an earlier pause raises nothing.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        anywheresoftware.b4a.keywords.Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so posted runnables and static subs see no current instance while paused.
        mostCurrent = null;
        // Remembered only when not finishing, so a recreated main can finish this instance;
        // onDestroy forgets it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // Resume is posted to run after onResume; ResumeMessage skips it if another instance
            // has become current.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// Dropped when the instance it was posted for is no longer current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            anywheresoftware.b4a.keywords.Common.Log("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}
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
public static void initializeProcessGlobals() {
    // The flag makes the resets run once per process; inchat and invite reach this method by
    // reflection, so the first of these activities to lay out does the work and later calls do
    // nothing. Main's own globals are reset first.
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        main._process_globals();
home._process_globals();
registrazione._process_globals();
creachat._process_globals();
gestisciamici._process_globals();
istruzionientratachat._process_globals();
background._process_globals();
videoplay._process_globals();
aggiungiprofilo._process_globals();
notifche._process_globals();
inchat._process_globals();
avatar._process_globals();
profile._process_globals();
invite._process_globals();
		
        } catch (Exception e) {
			// Checked exceptions from a sub are rethrown unchecked.
			throw new RuntimeException(e);
		}
    }
}
/**
 * Raises the globals sub, which replaces each view and helper wrapper with a new one for this
 * instance.
 */
private static void initializeGlobals() {
 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _link = "";
public static String _dbfiledir = "";
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public static String _mioid = "";
public static String _registrato = "";
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button21 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public de.amberhome.AHLocale _locale = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.collections.List _chat = null;
public com.eldevel.splashfade _splash = null;
public com.eldevel.home _home = null;
public com.eldevel.background _background = null;
public com.eldevel.creachat _creachat = null;
public com.eldevel.gestisciamici _gestisciamici = null;
public com.eldevel.notifche _notifche = null;
public com.eldevel.aggiungiprofilo _aggiungiprofilo = null;
public com.eldevel.inchat _inchat = null;
public com.eldevel.istruzionientratachat _istruzionientratachat = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
 // The screen: the open chats (listview1) above the five buttons; the layout's other views stay
 // hidden or empty, and the list ends where the buttons start.
mostCurrent._activity.LoadLayout("home",mostCurrent.activityBA);
mostCurrent._listview1.setHeight((int) (mostCurrent._button1.getTop()-mostCurrent._listview1.getTop()));
mostCurrent._chat.Initialize();
mostCurrent._locale.Initialize();
_setlanguage();
 // The database keeps the user (home) and the friends (amici); its folder is written to info.sp
 // for the modules that open it without main.
_dbfiledir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
// The true flag creates the file if missing; inchat opens the same file without it.
mostCurrent._sql1.Initialize(_dbfiledir,"blablabla.jpg",anywheresoftware.b4a.keywords.Common.True);
// Both tables are made only if absent, so existing rows survive each create.
mostCurrent._sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS home (id TEXT, registrato TEXT, username TEXT)");
mostCurrent._sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS amici (nome TEXT, id TEXT)");
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM home")));
if (_cursor1.getRowCount()==0) { 
 // First run: a new id for this install, not registered yet
mostCurrent._sql1.ExecNonQuery2("INSERT INTO home (id,registrato,username) VALUES(?,'NO','')",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1000),(int) (10000))))}));
// The id inserted above is the current time in ms followed by Rnd(1000, 10000): 123456 and 4321
// give "1234564321". With registrato NO, resume fetches nothing and home is started below.
_registrato = "NO";
 }else {
// Only the first home row is read.
_cursor1.setPosition((int) (0));
_registrato = _cursor1.GetString("registrato");
_mioid = _cursor1.GetString("id");
 };
_cursor1.Close();
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"info.sp",_dbfiledir);
// set.bla is written with its default line only when absent, so a file changed later is kept.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"set.bla")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"set.bla","primo=SI,--");};
// The background service is started on every create of main.
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(mostCurrent._background.getObject()));
// Any value other than "SI" sends the user to home; main itself is not finished.
if ((_registrato).equals("SI") == false) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._home.getObject()));};
 // The splash, over the screen on the process's first start: held 2 s, then faded in 26 steps of 40 ms.
if (_firsttime) { 
mostCurrent._splash._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"splash.png",anywheresoftware.b4a.keywords.Common.Gravity.FILL,(int) (2000),(int) (40),"");};
return "";
}
/** The open chats are read again each time the screen shows, once the user is registered. */
public static String  _activity_resume() throws Exception{
com.eldevel.httpjob _job = null;
if ((_registrato).equals("SI")) { 
_job = new com.eldevel.httpjob();
// Job "JB" targets main, so its reply comes to _jobdone here.
_job._initialize(processBA,"JB",main.getObject());
// With _mioid "42" this requests _link + "returnchat.php?mioid=42".
_job._download2(_link+"returnchat.php",new String[]{"mioid",_mioid});
 };
return "";
}
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._creachat.getObject()));
return "";
}
public static String  _button9_click() throws Exception{
// False opens the friend screen in its plain mode; button21 sets true for calling.
mostCurrent._gestisciamici._chiama = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._gestisciamici.getObject()));
return "";
}
/** Calling a friend: gestisciamici chooses the friend to call. */
public static String  _button21_click() throws Exception{
mostCurrent._gestisciamici._chiama = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._gestisciamici.getObject()));
return "";
}
public static String  _button10_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._notifche.getObject()));
return "";
}
public static String  _button3_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._aggiungiprofilo.getObject()));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button21 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._locale = new de.amberhome.AHLocale();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._chat = new anywheresoftware.b4a.objects.collections.List();
// _splash is built new each time, though it is only shown on the process's first create.
mostCurrent._splash = new com.eldevel.splashfade();
return "";
}
/** Rows "ownerid<a>title<a>SI|NO" (SI: the user may enter); the title arrives URL-encoded. */
public static String  _jobdone(com.eldevel.httpjob _job) throws Exception{
String[] _righe = null;
String[] _x = null;
int _i = 0;
// A failed request leaves the list as it was. Both lists are cleared together so a row's list
// position equals its index in _chat.
if (_job._success) { 
mostCurrent._listview1.Clear();
mostCurrent._chat.Clear();
_righe = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",_job._getstring());
{
final double step7 = 1;
final double limit7 = (double) (_righe.length-1);
// The step and limit doubles make a plain loop from 0 to the last row.
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i += step7) {
_x = anywheresoftware.b4a.keywords.Common.Regex.Split("<a>",_righe[_i]);
// Rows without exactly three fields, such as an empty one, are skipped. Example:
// "42<a>Ciao%21<a>SI" becomes {"42", "Ciao!", "SI"}, shows "Ciao!" and is kept whole for the
// click.
if (_x.length==3) { 
_x[(int) (1)] = mostCurrent._su.DecodeUrl(_x[(int) (1)],"UTF8");
mostCurrent._listview1.AddSingleLine(_x[(int) (1)]);
mostCurrent._chat.Add((Object)(_x));
 };
 }
};
 };
// The reply bytes are dropped on success and failure alike.
_job._release();
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
String[] _x = null;
// The position indexes _chat, which was filled in the list's order.
_x = (String[])(mostCurrent._chat.Get(_position));
if ((_x[(int) (2)]).equals("SI")) { 
// A "SI" row opens the chat itself: owner id "42" gives _nomefile "42.html", and _ingresso true
// with _occupato false means exiting skips the close request.
mostCurrent._inchat._titolo = _x[(int) (1)];
mostCurrent._inchat._nomefile = _x[(int) (0)]+".html";
mostCurrent._inchat._ingresso = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._inchat._occupato = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._inchat.getObject()));
 }else {
// Otherwise the entry screen gets the title and the owner id.
mostCurrent._istruzionientratachat._titolo = _x[(int) (1)];
mostCurrent._istruzionientratachat._id = _x[(int) (0)];
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._istruzionientratachat.getObject()));
 };
return "";
}
public static String  _process_globals() throws Exception{
// Base address for main's requests and for invite's page.
_link = "http://chatserver.example/";
_dbfiledir = "";
_mioid = "";
_registrato = "";
return "";
}
public static String  _setlanguage() throws Exception{
// Country "IT" gives Italian labels; any other, English.
if (mostCurrent._locale.getCountry().compareTo("IT")==0) { 
mostCurrent._button1.setText("Crea chat");
mostCurrent._button9.setText("Amici");
mostCurrent._button21.setText("Chiama");
mostCurrent._button10.setText("Notifiche");
mostCurrent._button3.setText("Profilo");
 }else {
mostCurrent._button1.setText("Create chat");
mostCurrent._button9.setText("Friends");
mostCurrent._button21.setText("Call");
mostCurrent._button10.setText("Notifications");
mostCurrent._button3.setText("Profile");
 };
return "";
}
}
