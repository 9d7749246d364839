/*
 * Chat screen for one channel, opened with _titolo and _nomefile already set by the caller.
 * Activity_create reads the user's id and username from the local database and connects the IRC
 * client to the channel derived from _nomefile; incoming channel or private messages become
 * left-side balloons stacked in scrollview1, and one's own text a right-side one. The Android
 * callbacks create the BA objects after the first layout pass and raise activity_create,
 * activity_resume and activity_pause into the static subs, keeping mostCurrent on the visible
 * instance. Leaving returns to main, during a call only after the close request's reply.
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

public class inchat extends Activity implements B4AActivity{
	/**
	 * The instance now in front; set in onCreate and onResume, cleared in onPause, and read by
	 * every static sub and by the posted runnables.
	 */
	public static inchat mostCurrent;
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
        // isFirst holds until the first activity_create has been raised, so processBA and the
        // device scale are made once per process; later creations instead finish the older
        // instance remembered in previousOne.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.eldevel", "com.eldevel.inchat");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                anywheresoftware.b4a.keywords.Common.Log("Killing previous instance (inchat).");
				p.finish();
			}
		}
        mostCurrent = this;
        // The shared reference stays null until afterFirstLayout stores the new activityBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Activity_create waits for the layout to have a size; the runnable polls every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// A zero width means the layout has not been measured yet, so the check is posted
			// again 5 ms later.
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
     * Another onCreate may have replaced mostCurrent while the layout was pending; only the
     * current instance goes on. The order matters: activityBA and _activity exist before the
     * globals sub builds the view wrappers, process globals are reset before activity_create reads
     * them, and activity_resume follows create.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.eldevel", "com.eldevel.inchat");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        anywheresoftware.b4a.keywords.Common.Log("** Activity (inchat) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume is raised only if this instance is still mostCurrent after activity_create
		// returns.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        anywheresoftware.b4a.keywords.Common.Log("** Activity (inchat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection from API 11 on, so the menu is rebuilt with items added during
        // activity_create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items until onCreateOptionsMenu turns them into Android items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false when nothing was added keeps the menu from showing.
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
            // The event name is lowercased with BA.cul before "_click" is appended, so an item
            // named Send raises send_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	public static Class<?> getObject() {
		return inchat.class;
	}
	/**
	 * Null until the first key event, then cache whether the keypress or keyup sub exists, so the
	 * lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true reply consumes the key; false lets Back finish the screen and passes
			// any other key to Android.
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
        // _activity is null until afterFirstLayout runs, so a pause before that raises nothing.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        anywheresoftware.b4a.keywords.Common.Log("** Activity (inchat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Kept only when Android is not finishing the instance, so a recreated screen can finish
        // this one in onCreate; onDestroy clears it.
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
            // Resume runs from a posted message so it follows the rest of onResume; on the first
            // resume activityBA is still null and afterFirstLayout raises resume itself.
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
			// Skipped if another instance has become current, or this one was paused, before the
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            anywheresoftware.b4a.keywords.Common.Log("** Activity (inchat) Resume **");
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
/**
 * Resets process globals through main's method, found by reflection on the package name, so
 * whichever activity starts first resets every listed module; failures become unchecked
 * exceptions.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Raises the globals sub, which builds fresh view wrappers for this instance.
 */
private static void initializeGlobals() {
 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _titolo, _nomefile, _ingresso and _occupato are set by the opening screen before this one
 * starts; _occupato true makes the exit send the close request first.
 */
public static String _titolo = "";
public static String _nomefile = "";
public static boolean _ingresso = false;
public static boolean _occupato = false;
public static String _mioid = "";
public static String _nick = "";
public static String _canale = "";
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public calvira.ircclass.ircclass _irc = null;
public de.amberhome.AHLocale _locale = null;
/**
 * Y position, in pixels, where the next balloon goes; it grows with each balloon.
 */
public int _altezza = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button11 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelprofile = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview2 = null;
public com.eldevel.main _main = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
mostCurrent._activity.LoadLayout("inchat1",mostCurrent.activityBA);
mostCurrent._locale.Initialize();
_setlanguage();
mostCurrent._label1.setText((Object)(_titolo));
 // the nick is the user's name, the channel the owner's id ("<owner id>.html")
mostCurrent._sql1.Initialize(mostCurrent._main._dbfiledir,"blablabla.jpg",anywheresoftware.b4a.keywords.Common.False);
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM home")));
// Reads the first row of home, which main writes on the install's first run; the database is
// opened without the create flag, relying on the file main creates.
_c.setPosition((int) (0));
_mioid = _c.GetString("id");
_nick = _c.GetString("username");
_c.Close();
// "123.html" gives channel "#123".
_canale = "#"+_nomefile.replace(".html","");
// The IRC events use the prefix "irc", so incoming lines arrive in _irc_incoming; 6667 is the
// usual plain IRC port.
mostCurrent._irc._initialize(mostCurrent.activityBA,inchat.getObject(),"irc","chatserver.example",(int) (6667),_nick,_canale);
mostCurrent._irc._connect();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Disconnects only when the user closes the screen, not when it is merely paused and may resume.
if (_userclosed) { 
mostCurrent._irc._disconnect();};
return "";
}
public static String  _aggiungibaloon(String _mittente,String _testo,boolean _mio) throws Exception{
com.eldevel.baloon _b = null;
String[] _parole = null;
String _foto = "";
String _video = "";
int _larghezza = 0;
int _h = 0;
int _sinistra = 0;
int _i = 0;
String _p = "";
_b = new com.eldevel.baloon();
_b._initialize(mostCurrent.activityBA,mostCurrent._activity);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Balloons take 80% of the scroll view's width: 500 px wide gives 400, and one's own balloon then
// starts at x 100.
_larghezza = (int) (mostCurrent._scrollview1.getWidth()*0.8);
_h = _b._appearance(_b._say,(int) (14),(int) (16),anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.Colors.Black,_mittente,_testo,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Gravity.LEFT,_larghezza);
 // a photo or video address in the text opens with a click on the balloon
_foto = "NO";
_video = "NO";
// Words are split on single spaces; a later matching word replaces an earlier one, and "NO" stays
// when none matches: "a.jpg b.PNG" gives the tag "b.PNG<br>NO".
_parole = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_testo);
for (_i = 0 ; _i <= _parole.length-1 ; _i = _i + 1) {
_p = _parole[_i].toLowerCase();
if (_p.endsWith(".jpg") || _p.endsWith(".png") || _p.endsWith(".gif")) { 
_foto = _parole[_i];};
if (_p.endsWith(".mp4") || _p.endsWith(".3gp")) { 
_video = _parole[_i];};
 }
_b._settag(_foto+"<br>"+_video);
 // one's own balloons on the right, the others' on the left
_sinistra = 0;
if (_mio) { 
_sinistra = (int) (mostCurrent._scrollview1.getWidth()-_larghezza);};
// The view is 2 px taller than the text height _h, and the next y adds _h plus 6 dip: at _altezza
// 0 and _h 100, the next balloon starts at 100 + 6 dip.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_b._asview().getObject()),_sinistra,mostCurrent._altezza,_larghezza,(int) (_h+2));
mostCurrent._altezza = (int) (mostCurrent._altezza+_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
// The inner panel is grown to the new bottom so the scroll view can reach the latest balloon.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._altezza);
return "";
}
public static String  _button1_click() throws Exception{
 // panel1 comes up to sit on the row of buttons
mostCurrent._panel1.setTop((int) (mostCurrent._button1.getTop()-mostCurrent._panel1.getHeight()));
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.BringToFront();
return "";
}
public static String  _button3_click() throws Exception{
com.eldevel.httpjob _job = null;
// The IRC connection is closed in both branches.
mostCurrent._irc._disconnect();
 // a call ends with the chat; main starts once the server has it
if (_occupato) { 
_job = new com.eldevel.httpjob();
// The job's target is this module, so the reply arrives in _jobdone here; both parameters carry
// the user's own id.
_job._initialize(processBA,"JC",inchat.getObject());
_job._download2("http://callserver.example/chiusurachiamata.php",new String[]{"id",_mioid,"idoccupato",_mioid});
 }else {
_esci();
 };
return "";
}
public static String  _button6_click() throws Exception{
String[] _righe = null;
int _i = 0;
// Text that is empty after trimming sends nothing, though panel1 still hides.
if (mostCurrent._edittext2.getText().trim().length()>0) { 
 // each line is a message of its own: a line break would end the IRC command
_righe = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,mostCurrent._edittext2.getText());
for (_i = 0 ; _i <= _righe.length-1 ; _i = _i + 1) {
mostCurrent._irc._sendraw("PRIVMSG "+_canale+" :"+_righe[_i]);
 }
// The balloon shows the whole text once, even when several lines went out as separate messages.
_aggiungibaloon(_nick,mostCurrent._edittext2.getText(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext2.setText((Object)(""));
 };
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button11_click() throws Exception{
mostCurrent._panelprofile.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _esci() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs through the globals event for each new instance; _altezza back to 0 puts the first balloon
 * at the top.
 */
public static String  _globals() throws Exception{
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._irc = new calvira.ircclass.ircclass();
mostCurrent._locale = new de.amberhome.AHLocale();
mostCurrent._altezza = 0;
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelprofile = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._webview2 = new anywheresoftware.b4a.objects.WebViewWrapper();
return "";
}
/** args: the message type, the text and the sender */
public static String  _irc_incoming(String[] _args) throws Exception{
// The type in args(0) is a string, so it is compared with the numeric type constants turned into
// strings; channel and private messages both become left-side balloons from the sender in args(2).
if ((_args[(int) (0)]).equals(BA.NumberToString(mostCurrent._irc.msgTypeChannel)) || (_args[(int) (0)]).equals(BA.NumberToString(mostCurrent._irc.msgTypePrivate))) { 
_aggiungibaloon(_args[(int) (2)],_args[(int) (1)],anywheresoftware.b4a.keywords.Common.False);
 }else {
// Any other type only replaces the status text of label2.
mostCurrent._label2.setText((Object)(_args[(int) (1)]));
 };
return "";
}
/**
 * Runs for the close-call job on success or failure alike; the reply bytes are dropped and the
 * screen exits.
 */
public static String  _jobdone(com.eldevel.httpjob _job) throws Exception{
_job._release();
_esci();
return "";
}
/**
 * Shows the address in webview2 on the profile panel, raised above the chat; button11 hides it
 * again.
 */
public static String  _playfoto(String _url) throws Exception{
mostCurrent._webview2.LoadUrl(_url);
mostCurrent._panelprofile.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelprofile.BringToFront();
return "";
}
/**
 * Called once per process from main's initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
_titolo = "";
_nomefile = "";
_ingresso = false;
_occupato = false;
_mioid = "";
_nick = "";
_canale = "";
return "";
}
/**
 * Country "IT" gives Italian labels; any other country, English.
 */
public static String  _setlanguage() throws Exception{
if (mostCurrent._locale.getCountry().compareTo("IT")==0) { 
mostCurrent._button1.setText((Object)("Scrivi"));
mostCurrent._button3.setText((Object)("Esci"));
mostCurrent._button6.setText((Object)("Invia"));
mostCurrent._button11.setText((Object)("Chiudi"));
 }else {
mostCurrent._button1.setText((Object)("Write"));
mostCurrent._button3.setText((Object)("Exit"));
mostCurrent._button6.setText((Object)("Send"));
mostCurrent._button11.setText((Object)("Close"));
 };
return "";
}
}
