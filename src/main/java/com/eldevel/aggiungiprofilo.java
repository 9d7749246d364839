/*
 * Runs a screen for editing four free-text profile fields and sending them to a server, on top of
 * the B4A activity framework. The Android lifecycle methods create one process-wide BA on first
 * launch and wait for the first layout pass. They then raise named events (globals,
 * activity_create, activity_resume, activity_pause) that the static underscore methods further
 * down handle. Those handlers reach the live screen through the static mostCurrent, which onCreate
 * and onResume set and onPause clears. Saving runs an HTTP job whose result comes back in
 * _jobdone, which writes the same text to profile.txt so that a later _activity_create can refill
 * the fields.
 */
package com.eldevel;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class aggiungiprofilo extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. Every static event handler dereferences it, and it is null
	 * between onPause and the next onResume or onCreate, so delayed runnables check it before they
	 * touch views.
	 */
	public static aggiungiprofilo mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, which stops further polling. Each onCreate
	 * resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised. It decides
	 * whether onCreate builds processBA, and it is passed to activity_create as the first-time
	 * flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView. Its measured width gates afterFirstLayout.
	 */
	BALayout layout;
	/**
	 * Process-wide BA, created only by the first onCreate. It outlives single instances and
	 * carries events, the paused state and activity results for all of them.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity and its layout. It stays null until afterFirstLayout,
	 * and onResume uses that null to tell whether setup has run yet.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items queued by addMenuItem, with the list created on the first add. While it is null,
     * onCreateOptionsMenu shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak link to an instance that was paused without finishing, so a later onCreate can finish
     * it rather than keep two copies. Because the reference is weak, an instance already collected
     * simply yields null.
     */
    public static WeakReference<Activity> previousOne;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first launch in this process builds processBA and loads its event subs from
        // this class; later launches reuse it.
        if (isFirst) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.eldevel", "com.eldevel.aggiungiprofilo");
			
			processBA.loadHtSubs(this.getClass());
	        // Layout scale comes from the screen density, for example 2.0 on a 320 dpi screen.
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		    
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (aggiungiprofilo).");
				p.finish();
			}
		}
        mostCurrent = this;
        // The shared activity link is cleared here and set again only in afterFirstLayout, once
        // this instance's own BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Views have no size until the first layout pass. Setup is therefore deferred to a
        // runnable that polls every 5 ms instead of running inside onCreate.
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the root layout has a width, then pins its layout params to the measured height
	 * and width and runs afterFirstLayout once. It quits early if the flag is already set or no
	 * instance is current.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A zero width means layout has not happened yet, so the check is rescheduled for
            // another 5 ms.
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
	 * Creates the per-instance BA, initializes process and instance globals, then raises
	 * activity_create followed by activity_resume. The guard drops the call if a newer instance
	 * replaced this one while the runnable was waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.eldevel", "com.eldevel.aggiungiprofilo");
        
        // Held weakly in the shared BA, so the process-wide object does not keep this activity
        // alive after it is gone.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals run before instance globals, and both run before activity_create. As a
        // result, _globals has replaced the view fields and strings before _activity_create uses
        // them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        Common.Log("** Activity (aggiungiprofilo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the create event, so every later create in this process receives false.
		isFirst = false;
		// If another instance became current during activity_create, the resume step is left to
		// that instance.
		if (this != mostCurrent)
			return;
        // Clears the paused flag that an earlier onPause may have set, before resume is raised.
        processBA.setActivityPaused(false);
        Common.Log("** Activity (aggiungiprofilo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt, so items added during create appear.
        // The call goes through reflection, and any failure only prints a stack trace.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Collects menu items in the order they are added; they become real menu entries only when
	 * onCreateOptionsMenu next runs.
	 */
	@Override 
	 public void addMenuItem(B4AMenuItem item) {
		 if (menuItems == null)
			 menuItems = new ArrayList<B4AMenuItem>();
		 menuItems.add(item);
	 }
	 @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 super.onCreateOptionsMenu(menu);
		 if (menuItems == null)
			return false;
		 for (final B4AMenuItem bmi : menuItems) {
			 android.view.MenuItem mi = menu.add(bmi.title);
			 if (bmi.drawable != null)
				 mi.setIcon(bmi.drawable);
			 // On API 11 and later, items flagged addToBar are shown in the action bar when there
			 // is room (1 is SHOW_AS_ACTION_IF_ROOM). This also goes through reflection, and
			 // failures are only printed.
			 if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			 }
			 // The event name is lower-cased with the framework's locale, so the click raises
			 // "<name>_click". For example, "SaveMenu" raises "savemenu_click".
			 mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		 }
        
		return true;
	 }  
	/**
	 * Raises the item's click event with the menu title as sender, and always reports the click as
	 * handled.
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
    /**
     * Class passed to StartActivity and to HTTP jobs as the event target.
     */
    public static Class<?> getObject() {
		return aggiungiprofilo.class;
	}
    /**
     * Null until the first key event. It caches whether an activity_keypress sub exists, so the
     * lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        // A handler result of true or null consumes the key. With false, Back finishes the
        // activity and other keys go to the platform. Traced through _activity_keypress below:
        // Back returns true and is consumed here, while any other key returns false and reaches
        // super.onKeyDown.
        if (onKeySubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same caching and consumption rule as onKeyDown, for activity_keyup, but without the Back
        // special case.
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
    /**
     * Skipped if setup never ran. Otherwise it dismisses any open message box, raises
     * activity_pause with isFinishing as the user-closed flag, marks the process paused and clears
     * mostCurrent. An instance that is paused but not finishing is kept in previousOne, so the
     * next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when a pause arrives before afterFirstLayout, so no pause event is
        // raised for a create that never happened.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (aggiungiprofilo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
		processBA.setActivityPaused(true);
        // Cleared so that WaitForLayout and ResumeMessage, which both test mostCurrent, do nothing
        // while no instance is in front.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
		anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
    @Override public void onDestroy() {
        super.onDestroy();
        // Clearing it on every destroy drops a link that could otherwise point at an instance that
        // is already finished.
        previousOne = null;
    }
    @Override 
	public void onResume() {
	    super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null on the first resume after onCreate, because afterFirstLayout raises
        // that resume itself. Later resumes post a ResumeMessage instead.
        if (activityBA != null) { //will skip only first time
            BA.handler.post(new ResumeMessage(mostCurrent));
        
        }
	}
    @Override
	  protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// Results of activities started from here are handed to processBA unchanged.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
    /**
     * Raises activity_resume later on the UI handler, but only if the instance it was built for is
     * still current. The weak reference keeps a queued message from holding that instance alive.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (aggiungiprofilo) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            
		}
	}
    
	 public Common __c = null;
	/**
	 * Server base URL, set in _globals. _button1_click appends creaprofilo.php to it.
	 */
	public static String _link = "";
	/**
	 * Database file name passed to SQL.Initialize, set in _globals.
	 */
	public static String _dbfilename = "";
	/**
	 * Connection-error text chosen by _setlanguage and shown by _jobdone.
	 */
	public static String _erroreconnessione = "";
	public static String _profilosalvato = "";
	/**
	 * The id column of the first row of table home. It stays empty if the table has no rows, and
	 * it is sent with every save.
	 */
	public static String _mioid = "";
	public anywheresoftware.b4a.objects.LabelWrapper _labeleta = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edittexteta = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labellavoro = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edittextlavoro = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labelstudio = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edittextstudio = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labelinteressi = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edittextinteressi = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
	public de.amberhome.AHLocale _locale = null;
	public anywheresoftware.b4a.objects.StringUtils _su = null;
	public anywheresoftware.b4a.sql.SQL _sql1 = null;
	/**
	 * Serialized profile text, rebuilt on each confirm. After an "ok" reply, _jobdone writes
	 * exactly this text to profile.txt.
	 */
	public static String _prf = "";
	public anywheresoftware.b4a.objects.LabelWrapper _labeltext = null;
	public com.eldevel.main _main = null;
	public com.eldevel.httputils2service _httputils2service = null;
	public com.eldevel.inchat _inchat = null;
	public com.eldevel.istruzionientratachat _istruzionientratachat = null;
	public com.eldevel.registrazione _registrazione = null;
	public com.eldevel.dbutils _dbutils = null;
	public com.eldevel.creachat _creachat = null;
	public com.eldevel.gestisciamici _gestisciamici = null;
	public com.eldevel.help _help = null;
	public com.eldevel.background _background = null;
	public com.eldevel.pubblicita _pubblicita = null;
	public com.eldevel.avatar _avatar = null;
	public com.eldevel.home _home = null;
	public com.eldevel.registrazionefb _registrazionefb = null;
	public com.eldevel.profile _profile = null;
	public com.eldevel.invite _invite = null;
	public com.eldevel.mipiace _mipiace = null;
	public com.eldevel.registrazionetw _registrazionetw = null;
	public com.eldevel.videoplay _videoplay = null;
	public com.eldevel.registrazioneg _registrazioneg = null;
	public com.eldevel.blog _blog = null;
	public com.eldevel.answercall _answercall = null;
	public com.eldevel.registrochiamte _registrochiamte = null;
	public com.eldevel.notifche _notifche = null;

/**
 * Raises the globals event, which _globals handles by making fresh view wrappers and resetting the
 * strings for each new instance.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * Loads layout addProfile1, makes the four edit boxes white and lets the interests box wrap over
 * several lines. It then opens the database if needed, reads this user's id, applies the language
 * and refills the fields from profile.txt when that file exists. _setlanguage must come after
 * LoadLayout, because it writes to the loaded labels and buttons.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
mostCurrent._activity.LoadLayout("addProfile1",mostCurrent.activityBA);
mostCurrent._locale.Initialize();
mostCurrent._edittexteta.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittextlavoro.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittextstudio.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittextinteressi.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittextinteressi.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
// The database directory is the text stored in the internal file info.sp. The false argument turns
// creation off, so the database file must already exist there.
if (mostCurrent._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"info.sp"),_dbfilename,anywheresoftware.b4a.keywords.Common.False);
 };
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM home")));
// Only the first row's id is used. With no rows, _mioid keeps the empty value that _globals gave
// it.
if (_cursor.getRowCount()>0) { 
_cursor.setPosition((int) (0));
_mioid = _cursor.GetString("id");
 };
_cursor.Close();
_setlanguage();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"profile.txt")) { 
String[] _rs = new String[(int) (4)];
 // profile.txt holds four "label: value" entries separated by "~"; a "~" in a value is kept as "&#126;"
_rs = anywheresoftware.b4a.keywords.Common.Regex.Split("~",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"profile.txt"));
// Example: "age: 30~work: a&#126;b~study: x~interests: y" splits into four pieces. For "work:
// a&#126;b", the text after the first colon, trimmed, is "a&#126;b", which is restored to "a~b".
// Only the first colon counts, so colons inside a value survive, and a piece with no colon has
// indexOf -1 and is kept whole. Fewer than four pieces makes these index lookups throw.
mostCurrent._edittexteta.setText((Object)(_rs[(int) (0)].substring(_rs[(int) (0)].indexOf(":")+1).trim().replace("&#126;","~")));
mostCurrent._edittextlavoro.setText((Object)(_rs[(int) (1)].substring(_rs[(int) (1)].indexOf(":")+1).trim().replace("&#126;","~")));
mostCurrent._edittextstudio.setText((Object)(_rs[(int) (2)].substring(_rs[(int) (2)].indexOf(":")+1).trim().replace("&#126;","~")));
mostCurrent._edittextinteressi.setText((Object)(_rs[(int) (3)].substring(_rs[(int) (3)].indexOf(":")+1).trim().replace("&#126;","~")));
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back returns true, which onKeyDown treats as consumed. Every other key returns false, which lets
// onKeyDown pass it on.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Every pause, not only a user close, closes the database, finishes this screen and starts the
 * main activity.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._sql1.Close();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
return "";
}
public static String  _activity_resume() throws Exception{
// Hides any progress dialog still showing, such as the one opened by _button1_click.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Serializes the four fields and starts an HTTP job named JB with this class as the target. It
 * shows a progress dialog and sends the profile together with the user id; the reply comes back in
 * _jobdone.
 */
public static String  _button1_click() throws Exception{
com.eldevel.httpjob _jb = null;
_jb = new com.eldevel.httpjob();
// Each field becomes "label: value", with any "~" in the value replaced by "&#126;" so that "~"
// can separate the fields. For example, age 30 and work "a~b" give "age: 30~work: a&#126;b~...".
// The label is in the current language, but reading back uses only what follows the first colon,
// so a profile saved in one language reloads in another.
mostCurrent._prf = mostCurrent._labeleta.getText()+": "+mostCurrent._edittexteta.getText().replace("~","&#126;")+"~"+mostCurrent._labellavoro.getText()+": "+mostCurrent._edittextlavoro.getText().replace("~","&#126;")+"~"+mostCurrent._labelstudio.getText()+": "+mostCurrent._edittextstudio.getText().replace("~","&#126;")+"~"+mostCurrent._labelinteressi.getText()+": "+mostCurrent._edittextinteressi.getText().replace("~","&#126;");
_jb._initialize(processBA,"JB",aggiungiprofilo.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Wait...........");

// The profile and id are sent as the name/value pairs profilo and id, to the base URL followed by
// creaprofilo.php.
_jb._download2(mostCurrent._link+"creaprofilo.php",new String[]{"profilo",mostCurrent._prf,"id",mostCurrent._mioid});
return "";
}
public static String  _button2_click() throws Exception{
// Finishing leads to onPause, so _activity_pause then closes the database and starts main.
mostCurrent._activity.Finish();
return "";
}
/**
 * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
 * failure, such as the class or method not being found, is rethrown unchecked, so the screen
 * cannot start without it.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Builds new wrappers for every view field and resets the shared strings on each new instance, so
 * a previous instance's views and strings are not reused. _link and _dbfilename get their fixed
 * values here.
 */
public static String  _globals() throws Exception{
mostCurrent._labeleta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittexteta = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._labellavoro = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextlavoro = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._labelstudio = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextstudio = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._labelinteressi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittextinteressi = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._locale = new de.amberhome.AHLocale();
mostCurrent._link = "";
mostCurrent._link = "http://profile-server.example/";
mostCurrent._dbfilename = "";
mostCurrent._dbfilename = "blablabla.jpg";
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._erroreconnessione = "";
mostCurrent._profilosalvato = "";
mostCurrent._mioid = "";
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._prf = "";
mostCurrent._labeltext = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Always hides the progress dialog and releases the job. A successful JB job whose body is exactly
 * "ok" saves _prf to profile.txt and shows the saved message. Any other body, or a failed job,
 * shows the connection error, while a successful job with another name shows nothing.
 */
public static String  _jobdone(com.eldevel.httpjob _jb) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_jb._success) { 
if (_jb._jobname.compareTo("JB")==0) { 
if (_jb._getstring().compareTo("ok")==0) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"profile.txt",mostCurrent._prf);
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._profilosalvato,"BlaBlaBla",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._erroreconnessione,"BlaBlaBla",mostCurrent.activityBA);
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._erroreconnessione,"BlaBlaBla",mostCurrent.activityBA);
 };
_jb._release();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Picks the texts by an exact match on the locale's country code, not its language. "IT" gives the
 * Italian set, while "CA", an empty code or any unlisted code falls through to the final English
 * set. Every branch sets the same nine texts, including the two messages that _jobdone shows.
 */
public static String  _setlanguage() throws Exception{
if (mostCurrent._locale.getCountry().compareTo("IT")==0) { 
mostCurrent._labeleta.setText((Object)("Età"));
mostCurrent._labellavoro.setText((Object)("Lavoro"));
mostCurrent._labelstudio.setText((Object)("Studio"));
mostCurrent._labelinteressi.setText((Object)("Interessi"));
mostCurrent._button1.setText((Object)("Conferma"));
mostCurrent._button2.setText((Object)("Chiudi"));
mostCurrent._erroreconnessione = "Errore di connessione";
mostCurrent._profilosalvato = "Profilo salvato";
mostCurrent._labeltext.setText((Object)("Se ti sei registrato con un profilo FaceBook o Google+ non è possibile aggiungere dati al profilo"));
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("FR")==0) { 
mostCurrent._labeleta.setText((Object)("âge"));
mostCurrent._labellavoro.setText((Object)("travail"));
mostCurrent._labelstudio.setText((Object)("étude"));
mostCurrent._labelinteressi.setText((Object)("intérêts"));
mostCurrent._button1.setText((Object)("confirmation"));
mostCurrent._button2.setText((Object)("effondrement"));
mostCurrent._erroreconnessione = "Erreur de connexion";
mostCurrent._profilosalvato = "profil sauvegardé";
mostCurrent._labeltext.setText((Object)("Si vous avez enregistré avec un profil FaceBook ou Google+ vous ne pouvez pas ajouter des données au profil"));
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("DE")==0) { 
mostCurrent._labeleta.setText((Object)("Das Alter"));
mostCurrent._labellavoro.setText((Object)("Arbeit"));
mostCurrent._labelstudio.setText((Object)("Studie"));
mostCurrent._labelinteressi.setText((Object)("Interessen"));
mostCurrent._button1.setText((Object)("Bestätigung"));
mostCurrent._button2.setText((Object)("Zusammenbruch"));
mostCurrent._erroreconnessione = "Verbindungsfehler";
mostCurrent._profilosalvato = "Gespeicherte Profile";
mostCurrent._labeltext.setText((Object)("Wenn Sie mit einem Profil Facebook oder Google+ registriert Sie können keine Daten in den Profil"));
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("ES")==0) { 
mostCurrent._labeleta.setText((Object)("edad"));
mostCurrent._labellavoro.setText((Object)("trabajo"));
mostCurrent._labelstudio.setText((Object)("estudio"));
mostCurrent._labelinteressi.setText((Object)("intereses"));
mostCurrent._button1.setText((Object)("confirmación"));
mostCurrent._button2.setText((Object)("colapso"));
mostCurrent._erroreconnessione = "Error de conexión";
mostCurrent._profilosalvato = "perfil guardado";
mostCurrent._labeltext.setText((Object)("Si se registró con un perfil de Facebook o Google no puede agregar datos al perfil"));
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("TW")==0) { 
mostCurrent._labeleta.setText((Object)("年齡"));
mostCurrent._labellavoro.setText((Object)("工作"));
mostCurrent._labelstudio.setText((Object)("研究"));
mostCurrent._labelinteressi.setText((Object)("興趣愛好"));
mostCurrent._button1.setText((Object)("確認"));
mostCurrent._button2.setText((Object)("崩潰"));
mostCurrent._erroreconnessione = "連接錯誤";
mostCurrent._profilosalvato = "保存的配置文件";
mostCurrent._labeltext.setText((Object)("如果你有一個配置文件Facebook或Google+的註冊，你不能將數據添加到配置文件"));
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("ID")==0) { 
mostCurrent._labeleta.setText((Object)("usia"));
mostCurrent._labellavoro.setText((Object)("pekerjaan"));
mostCurrent._labelstudio.setText((Object)("penelitian"));
mostCurrent._labelinteressi.setText((Object)("minat"));
mostCurrent._button1.setText((Object)("konfirmasi"));
mostCurrent._button2.setText((Object)("keruntuhan"));
mostCurrent._erroreconnessione = "Error Koneksi";
mostCurrent._profilosalvato = "profil yang disimpan";
mostCurrent._labeltext.setText((Object)("Jika Anda terdaftar dengan FaceBook profil atau Google+ Anda tidak dapat menambahkan data ke profil"));
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("CN")==0) { 
mostCurrent._labeleta.setText((Object)("年龄"));
mostCurrent._labellavoro.setText((Object)("工作"));
mostCurrent._labelstudio.setText((Object)("研究"));
mostCurrent._labelinteressi.setText((Object)("兴趣爱好"));
mostCurrent._button1.setText((Object)("确认"));
mostCurrent._button2.setText((Object)("崩溃"));
mostCurrent._erroreconnessione = "连接错误";
mostCurrent._profilosalvato = "保存的配置文件";
mostCurrent._labeltext.setText((Object)("如果你有一个配置文件Facebook或Google+的注册，你不能将数据添加到配置文件"));
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("RU")==0) { 
mostCurrent._labeleta.setText((Object)("возраст"));
mostCurrent._labellavoro.setText((Object)("работа"));
mostCurrent._labelstudio.setText((Object)("исследование"));
mostCurrent._labelinteressi.setText((Object)("интересы"));
mostCurrent._button1.setText((Object)("подтверждение"));
mostCurrent._button2.setText((Object)("коллапс"));
mostCurrent._erroreconnessione = "Ошибка подключения";
mostCurrent._profilosalvato = "Сохраненные профиль";
mostCurrent._labeltext.setText((Object)("Если вы зарегистрированы в профиль FaceBook или Google+, вы не можете добавить данные в профиль"));
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("PT")==0) { 
mostCurrent._labeleta.setText((Object)("idade"));
mostCurrent._labellavoro.setText((Object)("trabalho"));
mostCurrent._labelstudio.setText((Object)("estudo"));
mostCurrent._labelinteressi.setText((Object)("interesses"));
mostCurrent._button1.setText((Object)("confirmação"));
mostCurrent._button2.setText((Object)("colapso"));
mostCurrent._erroreconnessione = "Erro de conexão";
mostCurrent._profilosalvato = "perfil salvo";
mostCurrent._labeltext.setText((Object)("Se se registou com um perfil no Facebook ou Google+ não é possível adicionar dados ao perfil"));
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("KR")==0) { 
mostCurrent._labeleta.setText((Object)("나이"));
mostCurrent._labellavoro.setText((Object)("작업"));
mostCurrent._labelstudio.setText((Object)("연구"));
mostCurrent._labelinteressi.setText((Object)("이해"));
mostCurrent._button1.setText((Object)("확인"));
mostCurrent._button2.setText((Object)("축소"));
mostCurrent._erroreconnessione = "연결 오류";
mostCurrent._profilosalvato = "저장된 프로필";
mostCurrent._labeltext.setText((Object)("당신이 프로필 페이스 북이나 구글에 등록 된 경우에는 프로파일 데이터를 추가 할 수 없습니다"));
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("IN")==0) { 
mostCurrent._labeleta.setText((Object)("आयु"));
mostCurrent._labellavoro.setText((Object)("काम"));
mostCurrent._labelstudio.setText((Object)("अध्ययन"));
mostCurrent._labelinteressi.setText((Object)("रूचियाँ"));
mostCurrent._button1.setText((Object)("पुष्टि"));
mostCurrent._button2.setText((Object)("बंद"));
mostCurrent._erroreconnessione = "कनेक्शन त्रुटि";
mostCurrent._profilosalvato = "सहेजा प्रोफ़ाइल";
mostCurrent._labeltext.setText((Object)("आप एक प्रोफाइल फेसबुक या Google+ के साथ पंजीकृत हैं आप प्रोफाइल के लिए डेटा नहीं जोड़ सकते हैं"));
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("MY")==0) { 
mostCurrent._labeleta.setText((Object)("umur"));
mostCurrent._labellavoro.setText((Object)("kerja"));
mostCurrent._labelstudio.setText((Object)("kajian"));
mostCurrent._labelinteressi.setText((Object)("Minat"));
mostCurrent._button1.setText((Object)("Pengesahan"));
mostCurrent._button2.setText((Object)("rapat"));
mostCurrent._erroreconnessione = "Ralat sambungan";
mostCurrent._profilosalvato = "Disimpan profil";
mostCurrent._labeltext.setText((Object)("Jika anda berdaftar dengan FaceBook profil atau Google+ anda tidak boleh menambah data ke profil"));
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("RO")==0) { 
mostCurrent._labeleta.setText((Object)("Epoca"));
mostCurrent._labellavoro.setText((Object)("Munca"));
mostCurrent._labelstudio.setText((Object)("Studio"));
mostCurrent._labelinteressi.setText((Object)("turistice"));
mostCurrent._button1.setText((Object)("Confirmare"));
mostCurrent._button2.setText((Object)("Close"));
mostCurrent._erroreconnessione = "Eroare de conexiune";
mostCurrent._profilosalvato = "Profilul salvat";
mostCurrent._labeltext.setText((Object)("Daca v-ati inregistrat cu un profil FaceBook sau Google+ nu mai puteți adăuga date la Profilul"));
 }else {
mostCurrent._labeleta.setText((Object)("age"));
mostCurrent._labellavoro.setText((Object)("work"));
mostCurrent._labelstudio.setText((Object)("study"));
mostCurrent._labelinteressi.setText((Object)("interests"));
mostCurrent._button1.setText((Object)("confirmation"));
mostCurrent._button2.setText((Object)("Collapse"));
mostCurrent._erroreconnessione = "Connection Error";
mostCurrent._profilosalvato = "saved profile";
mostCurrent._labeltext.setText((Object)("If you registered with a profile FaceBook or Google+ you can not add data to profile"));
 }}}}}}}}}}}}}
;
return "";
}
}
