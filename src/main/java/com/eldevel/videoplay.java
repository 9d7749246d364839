/*
 * An activity that streams the video at _url in a VideoView, with a close button whose label
 * follows the device country. onCreate builds processBA on first use and polls WaitForLayout every
 * 5 ms until the layout has a width. afterFirstLayout then builds activityBA, runs the globals and
 * raises activity_create and activity_resume; later resumes are posted through ResumeMessage. The
 * static subs reach the live instance through mostCurrent, which onPause clears. A progress dialog
 * stays up until _tm_tick sees playback past position 1, and pausing or button1 finishes the
 * activity.
 */
package com.eldevel;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class videoplay extends Activity implements B4AActivity{
	/**
	 * Instance the static event subs act on. It is null between onPause and the next onResume or
	 * onCreate.
	 */
	public static videoplay mostCurrent;
	/**
	 * Set once WaitForLayout has run afterFirstLayout, so later polls return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create is raised. It decides whether onCreate builds processBA
	 * and is passed to activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    /**
     * Lazily cached subExists results; null means not checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak reference to a paused instance that was not finishing, so a newer instance can finish
     * it.
     */
    public static WeakReference<Activity> previousOne;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;

	/**
	 * Reaches main's static initializeProcessGlobals by reflection using the package name. Any
	 * failure is rethrown unchecked.
	 */
	public static void initializeProcessGlobals() {
		 try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.eldevel", "com.eldevel.videoplay");
			processBA.loadHtSubs(this.getClass());
	        // Device density is handed to BALayout once, together with processBA creation.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// An older instance left after a pause is finished, unless it is this same object.
			if (p != null && p != this) {
                Common.Log("Killing previous instance (videoplay).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Drops the old activity BA until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A zero width means the layout is not measured yet, so the runnable reposts itself 5
            // ms later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the layout params to the measured size before any views are created.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance replaced before its layout finished does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.eldevel", "com.eldevel.videoplay");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Process globals run before activity globals, and both run before activity_create, which
        // uses _mp and _button1.
        initializeProcessGlobals();		
        initializeGlobals();
        
        Common.Log("** Activity (videoplay) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If this instance stopped being current during activity_create, resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (videoplay) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection only on API 11 and later; errors are
        // printed, not thrown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
        // With no items collected through addMenuItem, false is returned and no menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar are placed on the action bar through a reflective
                    // setShowAsAction call, on API 11 and later only.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with BA.cul, so a click raises "<eventname>_click"
            // with the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
        @Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
        	processBA.raiseEvent(item.getTitle(), eventName + "_click");
        	return true;
        }
    }
    public static Class<?> getObject() {
		return videoplay.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {  
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for Back finishes the
			// activity; a false result for other keys goes to the default handling.
			// _activity_keypress returns true for Back, so Back is consumed here.
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// The new intent is only stored; no event is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has built _activity raises nothing.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (videoplay) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed. A non-finishing instance is remembered in
        // previousOne.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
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
        	// Resume is posted rather than raised, so it runs after onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// Skipped if the activity paused or another instance became current after posting.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (videoplay) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the "globals" sub, which recreates this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so it outlives any single instance of the activity.
 */
public static String _url = "";
public anywheresoftware.b4a.audio.VideoViewWrapper _mp = null;
public static de.amberhome.AHLocale _locale = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
/**
 * Static timer, initialized on processBA in _activity_create.
 */
public static anywheresoftware.b4a.objects.Timer _tim = null;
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
public com.eldevel.registrazioneg _registrazioneg = null;
public com.eldevel.blog _blog = null;
public com.eldevel.answercall _answercall = null;
public com.eldevel.registrochiamte _registrochiamte = null;
public com.eldevel.aggiungiprofilo _aggiungiprofilo = null;
public com.eldevel.notifche _notifche = null;
/**
 * Loads the layout, then adds the VideoView at 100% width and 90% height from the top-left. Its
 * "MediaPlayer" prefix routes the completion event to _mediaplayer_complete. The dialog shown here
 * is hidden only by _tm_tick, every 100 ms.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Video1",mostCurrent.activityBA);
mostCurrent._mp.Initialize(mostCurrent.activityBA,"MediaPlayer");
_locale.Initialize();
_tim.Initialize(processBA,"TM",(long) (100));
_tim.setEnabled(Common.True);
mostCurrent._mp.setMediaControllerEnabled(Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mp.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_setlanguage();
Common.ProgressDialogShow(mostCurrent.activityBA,"Loading............");
// _url is passed as the file name with "http" as the directory argument.
mostCurrent._mp.LoadVideo("http",_url);
mostCurrent._mp.Play();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return _keycode==KeyCodes.KEYCODE_BACK;
}
/**
 * Any pause finishes the activity, whether or not the user closed it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button1_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._mp = new anywheresoftware.b4a.audio.VideoViewWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _mediaplayer_complete() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_url = "";
_locale = new de.amberhome.AHLocale();
_tim = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _setlanguage() throws Exception{
// The country code is compared by exact, case-sensitive match. Any code not listed gets "close",
// and RO gets "Close".
if (_locale.getCountry().compareTo("IT")==0) { 
mostCurrent._button1.setText("Chiudi");
 }else 
{ if (_locale.getCountry().compareTo("FR")==0) { 
mostCurrent._button1.setText("fermer");
 }else 
{ if (_locale.getCountry().compareTo("DE")==0) { 
mostCurrent._button1.setText("schließen");
 }else 
{ if (_locale.getCountry().compareTo("ES")==0) { 
mostCurrent._button1.setText("cerrar");
 }else 
{ if (_locale.getCountry().compareTo("TW")==0) { 
mostCurrent._button1.setText("關閉");
 }else 
{ if (_locale.getCountry().compareTo("ID")==0) { 
mostCurrent._button1.setText("tutup");
 }else 
{ if (_locale.getCountry().compareTo("CN")==0) { 
mostCurrent._button1.setText("关闭");
 }else 
{ if (_locale.getCountry().compareTo("RU")==0) { 
mostCurrent._button1.setText("закрыть");
 }else 
{ if (_locale.getCountry().compareTo("PT")==0) { 
mostCurrent._button1.setText("fechar");
 }else 
{ if (_locale.getCountry().compareTo("KR")==0) { 
mostCurrent._button1.setText("닫기");
 }else 
{ if (_locale.getCountry().compareTo("IN")==0) { 
mostCurrent._button1.setText("बंद");
 }else 
{ if (_locale.getCountry().compareTo("MY")==0) { 
mostCurrent._button1.setText("tutup");
 }else 
{ if (_locale.getCountry().compareTo("RO")==0) { 
mostCurrent._button1.setText("Close");
 }else {
mostCurrent._button1.setText("close");
 }}}}}}}}}}}}}
;
return "";
}
public static String  _tm_tick() throws Exception{
// Hides the dialog once the reported playback position passes 1. The timer keeps running and calls
// hide on every later tick.
if (mostCurrent._mp.getPosition()>1) { 
Common.ProgressDialogHide();
 };
return "";
}
}
