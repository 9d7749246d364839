/*
 * Registration screen for the chat app. Once the layout has a size, the lifecycle code builds an
 * activity-level BA, runs _globals to create fresh view wrappers, then raises activity_create and
 * activity_resume, which the static subs below handle through mostCurrent. activity_create loads
 * layout "reg1", opens the local SQLite file, localizes every caption and fills a country ListView
 * from the asset stati.txt. The register button reads the stored id from table home and sends
 * username, id, note, country and avatar number to the server through an httpjob named "JB". The
 * reply arrives in _jobdone, which marks the home row as registered, stores a username, then
 * closes this screen and starts main.
 */
package com.eldevel;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import de.amberhome.AHLocale;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity forwards each Android callback to a sub name through processBA, and the static subs
 * reach the live instance through mostCurrent.
 */
public class registrazione extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs dereference it, so they
	 * may only run while an instance is between resume and pause.
	 */
	public static registrazione mostCurrent;
	/**
	 * False after each onCreate until WaitForLayout sees a nonzero width. It keeps the poller from
	 * running the create path twice for one layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA, and it is passed to activity_create as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created on the first onCreate only. Every raiseEvent call in
	 * this class resolves its sub by lowercase name through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this layout. It stays null until afterFirstLayout runs, which is
     * what onResume tests to tell a first start from a return.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Holds an instance that was paused without finishing, so the next onCreate can finish it and
     * only one instance stays alive. It is weak so it does not keep that activity in memory by
     * itself.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Looked up lazily on the first key event and then cached, so subExists runs once per instance
     * instead of on every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Public and static so another module can set it. Within this class it is only reset to false,
     * in activity_create and _process_globals. When true, resume shows the chosen character and
     * button1 allows the request.
     */
    public static boolean _sceltaavatar = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public AHLocale _locale = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * This and the other message strings below start empty in _globals and get their localized text in
 * _setlanguage.
 */
public static String _erroreconnessione = "";
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
/**
 * Message shown by button1 when the username field is empty.
 */
public static String _editlenght = "";
public static String _utentegiaregistrato = "";
public static String _nosceltaavatar = "";
public anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Set in _globals and joined with main._dbfiledir when _sql1 is opened in activity_create.
 */
public static String _dbfilename = "";
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public static int _immagineindex = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
/**
 * After activity_create it holds "tutte" at index 0 followed by each line of stati.txt. Index n
 * therefore names the country in ListView row n.
 */
public anywheresoftware.b4a.objects.collections.List _lista = null;
/**
 * Row index selected in listview1, used as the index into _lista. 0 is the all entry.
 */
public static int _pos = 0;
/**
 * Backed by a 10x10 bitmap in activity_create. It is used only to measure string widths in
 * _checksize.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
/**
 * Localized prefix that activity_resume puts before the chosen character number on button4.
 */
public static String _btxt = "";
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public static String _istruzione2 = "";
public static String _country = "";
public static String _tutte = "";
/**
 * These references to the program's other modules are used to start their activities through
 * getObject, or to read values such as main._link, main._dbfiledir and avatar._immagineindex.
 */
public com.eldevel.main _main = null;
public com.eldevel.httputils2service _httputils2service = null;
public com.eldevel.inchat _inchat = null;
public com.eldevel.istruzionientratachat _istruzionientratachat = null;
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
public com.eldevel.aggiungiprofilo _aggiungiprofilo = null;
public com.eldevel.notifche _notifche = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.eldevel", "com.eldevel.registrazione");
			processBA.loadHtSubs(this.getClass());
	        // Density is the pixels-per-dip factor: on a density 2.0 screen, one dip maps to 2
	        // pixels in BALayout.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps a recreated instance from finishing itself.
			if (p != null && p != this) {
                anywheresoftware.b4a.keywords.Common.Log("Killing previous instance (registrazione).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Drops the weak link to any earlier instance's BA, so nothing dispatches to it while this
        // instance's layout is pending.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Re-armed for each onCreate so the poller posted next does its work once for this
		// instance.
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Polls on the main handler every 5 ms until the layout reports a width. It then pins the
	 * layout params to the measured pixels and calls afterFirstLayout once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			// Extra posted copies stop here once the first one has completed the setup.
			if (afterFirstLayout)
				return;
			// If the activity was paused before it was laid out, polling stops. The create path
			// then does not run for that pending layout.
			if (mostCurrent == null)
				return;
			// the layout has no size yet, so try again shortly
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured pixel size, so the layout loaded later keeps
			// those dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters. activityBA must exist before the ActivityWrapper. Process globals and
	 * then _globals create the wrappers before activity_create loads the layout into them. Resume
	 * is raised last. The guard ignores a call for an instance that is no longer current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.eldevel", "com.eldevel.registrazione");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering at 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        
        anywheresoftware.b4a.keywords.Common.Log("** Activity (registrazione) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or finish this one. If this instance lost
		// mostCurrent meanwhile, resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        anywheresoftware.b4a.keywords.Common.Log("** Activity (registrazione) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is rebuilt from items added during activity_create.
        // invalidateOptionsMenu is called reflectively so the class still loads on older SDKs that
        // lack it.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Collects items before onCreateOptionsMenu builds the menu. Duplicates are not filtered, so
     * adding an item twice shows it twice.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes to the action bar
			            // when there is space.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item named "Save" raises the sub
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
	/**
	 * Raises eventName_click with the item title as sender, and always reports the click as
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
     * Class token that other modules pass to StartActivity to open this screen.
     */
    public static Class<?> getObject() {
		return registrazione.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// The result is null when the event could not be delivered, and that case is treated
			// as handled.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        anywheresoftware.b4a.keywords.Common.Log("** Activity (registrazione) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A pause that is not a finish keeps a weak reference, so a later onCreate can finish this
        // instance instead of leaving two alive.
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
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the instance weakly and drops the resume when another instance became current, or this
     * one paused again, before the message ran.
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
            anywheresoftware.b4a.keywords.Common.Log("** Activity (registrazione) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises "globals", which runs _globals and creates this instance's wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Runs main's process globals reflectively through the package name. Any failure, such as a
	 * missing class or method, is rethrown unchecked and stops creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Handles activity_create. It needs _globals to have run first, and it leaves _lista and listview1
 * in step. Example: if stati.txt has the lines A and B, the rows are the localized all label, A
 * and B, and _lista becomes "tutte", A, B. Row 2 then maps to _lista index 2, which is B.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Loading "reg1" binds the layout's views to the wrappers created in _globals. Every view call
// below relies on that binding.
mostCurrent._activity.LoadLayout("reg1",mostCurrent.activityBA);
mostCurrent._locale.Initialize();
mostCurrent._lista.Initialize();
mostCurrent._edittext1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edittext2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Opens the database file named by main._dbfiledir and _dbfilename. The False argument means the
// file is not created if it is missing.
mostCurrent._sql1.Initialize(mostCurrent._main._dbfiledir /*String*/ ,_dbfilename,anywheresoftware.b4a.keywords.Common.False);
// Runs after the layout is loaded because it sets texts on views, and before the list is filled
// because row 0 uses _tutte.
_setlanguage();
mostCurrent._listview1.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._listview1.getSingleLineLayout().Label.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background3.png").getObject()));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// Label height is 6% of the activity height and the row is 7%, which leaves a margin around the
// label.
mostCurrent._listview1.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._listview1.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
// Text size is 0.6 times the label height in dips. Example: on a density 2 screen with a 1000 px
// high activity, the label is 60 px and DipToCurrent(1000) is 2000, so the size is 600*60/2000 =
// 18.
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float)(600*mostCurrent._listview1.getSingleLineLayout().Label.getHeight()/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// ReadList returns a new list from the asset, replacing the one initialized above. Each line of
// the file becomes one entry.
mostCurrent._lista = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stati.txt");
mostCurrent._listview1.AddSingleLine(_tutte);
{
final int step13 = 1;
// With an empty file the limit is -1 and the loop does not run, so only the all row is shown.
final int limit13 = (int) (mostCurrent._lista.getSize()-1);
for (int i = (int) (0) ; i <= limit13 ; i = i + step13 ) {
mostCurrent._listview1.AddSingleLine(BA.ObjectToString(mostCurrent._lista.Get(i)));
 }
};
// Inserted after the rows are built, so the ListView shows the localized _tutte while _lista keeps
// the literal "tutte". That literal is what button1 sends as the country.
mostCurrent._lista.InsertAt((int) (0),(Object)("tutte"));
_pos = (int) (0);
// A tiny mutable bitmap is enough because _cvs is only used to measure text, never to draw visible
// output.
_b.InitializeMutable((int) (10),(int) (10));
mostCurrent._cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
// Shows the country prefix, a line break and _lista(0), so the all entry is displayed before any
// row is clicked.
mostCurrent._label4.setText(_country+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(mostCurrent._lista.Get(_pos)));
mostCurrent._label3.setText(_istruzione2);
_sceltaavatar = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Acts only when the pause comes from the activity finishing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * When a character has been chosen, button4 shows _btxt plus avatar._immagineindex. Example: index
 * 3 in English gives "character number: 3".
 */
public static String  _activity_resume() throws Exception{
if (_sceltaavatar==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._button4.setText(_btxt+BA.NumberToString(mostCurrent._avatar._immagineindex));};
return "";
}
/**
 * True for back consumes the key in onKeyDown, so the back key never leaves this screen. button2
 * is the way out.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK;
}
/**
 * Takes the id from the first row of table home, or uses an empty id when the table has no rows.
 * It then validates in order: a nonempty username, then a chosen character. The progress dialog is
 * shown before validation, and each failing branch hides it before showing its message.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
com.eldevel.httpjob _j = null;
String _id = "";
_j = new com.eldevel.httpjob();
_id = "";
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Only row 0 is read, so extra rows in home do not affect the id that is sent.
_c1.setObject(mostCurrent._sql1.ExecQuery("SELECT * FROM home"));
if (_c1.getRowCount()>0) { 
_c1.setPosition((int) (0));
_id = _c1.GetString("id");}
else {
_id = "";};
_c1.Close();
// The job is named "JB" with this class as target, so its result returns to _jobdone and matches
// case 0 there. On a validation failure the job is initialized but never started.
_j._initialize(processBA,"JB",registrazione.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Loading...");
if (mostCurrent._edittext1.getText().length()>0) { 
if (_sceltaavatar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._edittext2.getText().length()<=0) { 
// An empty note becomes "-" both in the field and in the request, so the note parameter is never
// empty.
mostCurrent._edittext2.setText("-");};
// The character chosen in avatar is sent 1-based: avatar._immagineindex 0 is sent as "1". The
// username and note are URL-encoded as UTF-8. The country is sent as stored in _lista, with "tutte" for the all entry.
_j._download2(mostCurrent._main._link /*String*/ +"utentechat.php",new String[]{"username",mostCurrent._su.EncodeUrl(mostCurrent._edittext1.getText(),"UTF8"),"id",_id,"note",mostCurrent._su.EncodeUrl(mostCurrent._edittext2.getText(),"UTF8"),"paese",BA.ObjectToString(mostCurrent._lista.Get(_pos)),"avatar",BA.NumberToString(mostCurrent._avatar._immagineindex+1)});
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(_nosceltaavatar,"BlaBlaBla",mostCurrent.activityBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(_editlenght,"BlaBlaBla",mostCurrent.activityBA);
 };
return "";
}
public static String  _button2_click() throws Exception{
// Finishes this screen, then opens home.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._home.getObject()));
return "";
}
public static String  _button3_click() throws Exception{
// Opens help. This screen stays in place and resumes when help closes.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._help.getObject()));
return "";
}
public static String  _button4_click() throws Exception{
// Opens the character picker. activity_resume reads the result through avatar._immagineindex when
// the user returns.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._avatar.getObject()));
return "";
}
/**
 * Sets label3 to the trial size and returns true when the text overflows. Multiline text is
 * checked by measured height only. Single-line text also fails when its width, measured with _cvs,
 * exceeds the label width.
 */
public static boolean  _checksize(float _textsize,boolean _multiline) throws Exception{
mostCurrent._label3.setTextSize(_textsize);
if (_multiline) { 
return (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label3.getObject()),mostCurrent._label3.getText())>mostCurrent._label3.getHeight());
 }else {
return (mostCurrent._cvs.MeasureStringWidth(mostCurrent._label3.getText(),mostCurrent._label3.getTypeface(),_textsize)>mostCurrent._label3.getWidth() || mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._label3.getObject()),mostCurrent._label3.getText())>mostCurrent._label3.getHeight());
 }
}
/**
 * Creates fresh wrappers for this instance and resets the screen's strings. It must run before
 * activity_create, since LoadLayout binds views into these objects. The static strings are written
 * through mostCurrent, which Java resolves to the class fields.
 */
public static String  _globals() throws Exception{
mostCurrent._locale = new AHLocale();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._erroreconnessione = "";
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._editlenght = "";
mostCurrent._utentegiaregistrato = "";
mostCurrent._nosceltaavatar = "";
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._dbfilename = "";
// The database file name that activity_create opens under main._dbfiledir.
mostCurrent._dbfilename = "blablabla.jpg";
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lista = new anywheresoftware.b4a.objects.collections.List();
_pos = 0;
mostCurrent._cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._btxt = "";
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._istruzione2 = "";
mostCurrent._country = "";
mostCurrent._tutte = "";
return "";
}
/**
 * Hides the progress dialog first, whatever the outcome. Only a successful job named "JB" (index
 * 0) has a case. A failed job is released and the connection error is shown.
 */
public static String  _jobdone(com.eldevel.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.List _l1 = null;
_l1 = new anywheresoftware.b4a.objects.collections.List();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_l1.Initialize();
if (_job._success /*boolean*/ ) { 
switch (BA.switchObjectToInt(_job._jobname /*String*/ ,"JB","Job2")) {
case 0: {
// The reply body is URL-decoded as UTF-8 before being compared with "1".
final String _c = mostCurrent._su.DecodeUrl(_job._getstring /*String*/ (),"UTF8");
// compareTo equal to 0 means an exact match, so only the reply "1" takes this branch.
if (_c.compareTo("1")==0) { 
mostCurrent._sql1.ExecNonQuery("UPDATE home SET registrato='SI'");
// Single quotes are stripped because the name is concatenated into a quoted SQL literal, where a
// quote would end the string. Example: O'Neil is stored as ONeil.
mostCurrent._sql1.ExecNonQuery("UPDATE home SET username='"+mostCurrent._edittext1.getText().replace("'","")+"'");
_job._release /*String*/ ();
// Queues a call to the sub hend in home, then closes this screen and opens main.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,(Object)(mostCurrent._home.getObject()),"hend");
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
 }else {
// Msgbox is modal, so the updates below run after the user dismisses the already-registered
// message.
anywheresoftware.b4a.keywords.Common.Msgbox(_utentegiaregistrato,"BlaBlaBla",mostCurrent.activityBA);
mostCurrent._sql1.ExecNonQuery("UPDATE home SET registrato='SI'");
// the server reply is passed as a bound parameter
mostCurrent._sql1.ExecNonQuery2("UPDATE home SET username=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_c}));
_job._release /*String*/ ();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,(Object)(mostCurrent._home.getObject()),"hend");
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
 };
 break; }
}
;
 }else {
// Released here too, so a failed job is cleaned up before the error dialog.
_job._release /*String*/ ();
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._erroreconnessione,"BlaBlaBla",mostCurrent.activityBA);
 };
return "";
}
/**
 * The clicked position is used as the index into _lista, and the row value is ignored. Clicking
 * row 0 shows "tutte", the value that is sent, not the localized label.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
_pos = _position;
mostCurrent._label4.setText(_country+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(mostCurrent._lista.Get(_pos)));
return "";
}
/**
 * Resets the process-wide flags, so no character counts as chosen at process start.
 */
public static String  _process_globals() throws Exception{
_sceltaavatar = false;
_immagineindex = 0;
return "";
}
/**
 * Chooses texts by the locale's two-letter country code with exact, case-sensitive matches. Each
 * branch sets the same 14 fields and captions. Any code not listed, including an empty one, falls
 * to the English branch at the end.
 */
public static String  _setlanguage() throws Exception{
// Example: a locale with country "IT" takes this branch, while "it" or "CH" would get English.
if (mostCurrent._locale.getCountry().compareTo("IT")==0) { 
mostCurrent._label1.setText("Registrazione");
mostCurrent._button1.setText("Registra");
mostCurrent._button2.setText("Chiudi");
mostCurrent._erroreconnessione = "Errore di connessione";
mostCurrent._label2.setText("Immetti un nome che sar\u00e0 usato come tuo nome in tutte le chat");
mostCurrent._editlenght = "Immettere un nome valido";
mostCurrent._istruzione2 = "Inserisci delle note ( come ad esempio l'indirizzo o la citt\u00e0 ) che saranno utili ai tuoi amici per riconoscerti ed inserti fra le persone autorizzate ad entrare nelle loro chat";
mostCurrent._country = "tuo Paese: ";
mostCurrent._button3.setText("Aiuto");
mostCurrent._utentegiaregistrato = "Utente gi\u00e0 registrato";
mostCurrent._button4.setText("Scegli il tuo Personaggio");
mostCurrent._nosceltaavatar = "Devi scegliere un personaggio";
mostCurrent._btxt = "personaggio numero : ";
mostCurrent._tutte = "tutte";
 }else if (mostCurrent._locale.getCountry().compareTo("FR")==0) { 
mostCurrent._label1.setText("inscription");
mostCurrent._button1.setText("Inscription");
mostCurrent._button2.setText("effondrement");
mostCurrent._erroreconnessione = "Erreur de connexion";
mostCurrent._label2.setText("Entrez un nom qui sera utilis\u00e9 comme votre nom dans tout le chat");
mostCurrent._editlenght = "Saisissez un nom valide";
mostCurrent._istruzione2 = "Ajouter une note (telles que l'adresse ou la ville) qui sera utile \u00e0 vos amis, \u00e0 reconna\u00eetre et inserts entre la personne autoris\u00e9e \u00e0 entrer dans leur discussion";
mostCurrent._country = "Votre pays: ";
mostCurrent._button3.setText("aider");
mostCurrent._utentegiaregistrato = "D\u00e9j\u00e0 un utilisateur enregistr\u00e9";
mostCurrent._button4.setText("Choisissez votre personnage");
mostCurrent._nosceltaavatar = "Vous devez choisir un personnage";
mostCurrent._btxt = "num\u00e9ro de caract\u00e8re: ";
mostCurrent._tutte = "tous";
 }else if (mostCurrent._locale.getCountry().compareTo("DE")==0) { 
mostCurrent._label1.setText("Anmeldung");
mostCurrent._button1.setText("Registrieren");
mostCurrent._button2.setText("Zusammenbruch");
mostCurrent._erroreconnessione = "Verbindungsfehler";
mostCurrent._label2.setText("Geben Sie einen Namen ein, zum Beispiel Ihren Namen in jedem Chat verwendet wird");
mostCurrent._editlenght = "Geben Sie einen g\u00fcltigen Namen";
mostCurrent._istruzione2 = "F\u00fcgen Sie eine Note (zB die Adresse oder Stadt), die n\u00fctzlich, um Ihre Freunde zu erkennen und zu Eins\u00e4tzen sein wird zwischen die Person berechtigt, ihre Chat betreten";
mostCurrent._country = "Ihr Land: ";
mostCurrent._button3.setText("Hilfe");
mostCurrent._utentegiaregistrato = "Schon registriert";
mostCurrent._button4.setText("W\u00e4hlen Sie Ihren Charakter");
mostCurrent._nosceltaavatar = "Sie m\u00fcssen einen Charakter w\u00e4hlen";
mostCurrent._btxt = "Zeichenzahl: ";
mostCurrent._tutte = "alle";
 }else if (mostCurrent._locale.getCountry().compareTo("ES")==0) { 
mostCurrent._label1.setText("registro");
mostCurrent._button1.setText("Registro");
mostCurrent._button2.setText("colapso");
mostCurrent._erroreconnessione = "Error de conexi\u00f3n";
mostCurrent._label2.setText("Introduzca un nombre que se utilizar\u00e1 como tu nombre en toda la charla");
mostCurrent._editlenght = "Introduzca un nombre v\u00e1lido";
mostCurrent._istruzione2 = "A\u00f1adir una nota (por ejemplo, la direcci\u00f3n o de la ciudad) que ser\u00e1 \u00fatil a tus amigos para reconocer e insertos entre la persona autorizada a entrar en su charla";
mostCurrent._country = "Su pa\u00eds: ";
mostCurrent._button3.setText("ayudar");
mostCurrent._utentegiaregistrato = "Ya est\u00e1 registrado";
mostCurrent._button4.setText("Elige a tu personaje");
mostCurrent._nosceltaavatar = "Usted debe elegir un personaje";
mostCurrent._btxt = "n\u00famero de caracteres: ";
mostCurrent._tutte = "todo";
 }else if (mostCurrent._locale.getCountry().compareTo("TW")==0) { 
mostCurrent._label1.setText("\u8a3b\u518a");
mostCurrent._button1.setText("\u8a3b\u518a");
mostCurrent._button2.setText("\u5d29\u6f70");
mostCurrent._erroreconnessione = "\u9023\u63a5\u932f\u8aa4";
mostCurrent._label2.setText("\u8f38\u5165\u7684\u6240\u6709\u804a\u5929\u5c07\u88ab\u7528\u4f5c\u60a8\u7684\u540d\u5b57\u547d\u540d");
mostCurrent._editlenght = "\u8f38\u5165\u6709\u6548\u7684\u540d\u5b57";
mostCurrent._istruzione2 = "\u6dfb\u52a0\u8a3b\u91cb\uff08\u5982\u5730\u5740\u6216\u57ce\u5e02\uff09\u7684\u6388\u6b0a\u4eba\u9032\u5165\u4ed6\u5011\u7684\u804a\u5929\u8a18\u9304\uff0c\u9019\u5c07\u662f\u6709\u76ca\u7684\u7d66\u4f60\u7684\u670b\u53cb\u7684\u8a8d\u53ef\u548c\u5200\u7247";
mostCurrent._country = "\u60a8\u7684\u570b\u5bb6\uff1a ";
mostCurrent._button3.setText("\u5e6b\u52a9");
mostCurrent._utentegiaregistrato = "\u5df2\u7d93\u8a3b\u518a\u7684\u7528\u6236";
mostCurrent._button4.setText("\u9078\u64c7\u4f60\u7684\u6027\u683c");
mostCurrent._nosceltaavatar = "\u4f60\u5fc5\u9808\u9078\u64c7\u4e00\u500b\u5b57\u7b26";
mostCurrent._btxt = "\u5b57\u7b26\u6578\u91cf\uff1a ";
mostCurrent._tutte = "\u6240\u6709";
 }else if (mostCurrent._locale.getCountry().compareTo("ID")==0) { 
mostCurrent._label1.setText("pendaftaran");
mostCurrent._button1.setText("Daftar");
mostCurrent._button2.setText("keruntuhan");
mostCurrent._erroreconnessione = "Error Koneksi";
mostCurrent._label2.setText("Masukkan nama yang akan digunakan sebagai nama Anda dalam semua obrolan");
mostCurrent._editlenght = "Masukkan nama yang valid";
mostCurrent._istruzione2 = "Tambahkan catatan (seperti alamat atau kota) yang akan berguna untuk teman-teman Anda untuk mengenali dan sisipan antara orang yang berwenang untuk masuk ke obrolan mereka";
mostCurrent._country = "negara Anda: ";
mostCurrent._button3.setText("membantu");
mostCurrent._utentegiaregistrato = "Sudah pengguna terdaftar";
mostCurrent._button4.setText("Pilih Karakter Anda");
mostCurrent._nosceltaavatar = "Anda harus memilih karakter";
mostCurrent._btxt = "karakter nomor: ";
mostCurrent._tutte = "semua";
 }else if (mostCurrent._locale.getCountry().compareTo("CN")==0) { 
mostCurrent._label1.setText("\u6ce8\u518c");
mostCurrent._button1.setText("\u6ce8\u518c");
mostCurrent._button2.setText("\u5d29\u6e83");
mostCurrent._erroreconnessione = "\u8fde\u63a5\u9519\u8bef";
mostCurrent._label2.setText("\u8f93\u5165\u7684\u6240\u6709\u804a\u5929\u5c06\u88ab\u7528\u4f5c\u60a8\u7684\u540d\u5b57\u547d\u540d");
mostCurrent._editlenght = "\u8f93\u5165\u6709\u6548\u7684\u540d\u5b57";
mostCurrent._istruzione2 = "\u6dfb\u52a0\u6ce8\u91ca\uff08\u5982\u5730\u5740\u6216\u57ce\u5e02\uff09\u7684\u6388\u6743\u4eba\u8fdb\u5165\u4ed6\u4eec\u7684\u804a\u5929\u8bb0\u5f55\uff0c\u8fd9\u5c06\u662f\u6709\u76ca\u7684\u7ed9\u4f60\u7684\u670b\u53cb\u7684\u8ba4\u53ef\u548c\u5200\u7247";
mostCurrent._country = "\u60a8\u7684\u56fd\u5bb6\uff1a ";
mostCurrent._button3.setText("\u5e2e\u52a9");
mostCurrent._utentegiaregistrato = "\u5df2\u7ecf\u6ce8\u518c\u7684\u7528\u6237";
mostCurrent._button4.setText("\u9009\u62e9\u4f60\u7684\u6027\u683c");
mostCurrent._nosceltaavatar = "\u4f60\u5fc5\u987b\u9009\u62e9\u4e00\u4e2a\u5b57\u7b26";
mostCurrent._btxt = "\u5b57\u7b26\u6570\u91cf\uff1a ";
mostCurrent._tutte = "\u6240\u6709";
 }else if (mostCurrent._locale.getCountry().compareTo("RU")==0) { 
mostCurrent._label1.setText("\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044f");
mostCurrent._button1.setText("\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044f");
mostCurrent._button2.setText("\u043a\u043e\u043b\u043b\u0430\u043f\u0441");
mostCurrent._erroreconnessione = "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f";
mostCurrent._label2.setText("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0438\u043c\u044f, \u043a\u043e\u0442\u043e\u0440\u043e\u0435 \u0431\u0443\u0434\u0435\u0442 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c\u0441\u044f \u0432 \u043a\u0430\u0447\u0435\u0441\u0442\u0432\u0435 \u0438\u043c\u0435\u043d\u0438 \u0432\u043e \u0432\u0441\u0435\u0445 \u0447\u0430\u0442\u0435");
mostCurrent._editlenght = "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u0438\u043c\u044f";
mostCurrent._istruzione2 = "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u0440\u0438\u043c\u0435\u0447\u0430\u043d\u0438\u0435 (\u043d\u0430\u043f\u0440\u0438\u043c\u0435\u0440, \u0430\u0434\u0440\u0435\u0441 \u0438\u043b\u0438 \u0433\u043e\u0440\u043e\u0434\u0430), \u0447\u0442\u043e \u0431\u0443\u0434\u0435\u0442 \u043f\u043e\u043b\u0435\u0437\u043d\u043e \u0434\u043b\u044f \u0432\u0430\u0448\u0438\u0445 \u0434\u0440\u0443\u0437\u0435\u0439, \u0447\u0442\u043e\u0431\u044b \u043f\u0440\u0438\u0437\u043d\u0430\u0442\u044c \u0438 \u0432\u0441\u0442\u0430\u0432\u043a\u0430\u043c\u0438 \u043c\u0435\u0436\u0434\u0443le \u043b\u0438\u0446\u043e\u043c, \u0443\u043f\u043e\u043b\u043d\u043e\u043c\u043e\u0447\u0435\u043d\u043d\u044b\u043c \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u0441\u0432\u043e\u0439 \u0447\u0430\u0442";
mostCurrent._country = "\u0412\u0430\u0448\u0430 \u0441\u0442\u0440\u0430\u043d\u0430:  ";
mostCurrent._button3.setText("\u041f\u043e\u043c\u043e\u0433\u0438\u0442\u0435");
mostCurrent._utentegiaregistrato = "\u0423\u0436\u0435 \u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u044b\u043c \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u0435\u043c";
mostCurrent._button4.setText("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0441\u0432\u043e\u0439 \u0445\u0430\u0440\u0430\u043a\u0442\u0435\u0440");
mostCurrent._nosceltaavatar = "\u0412\u044b \u0434\u043e\u043b\u0436\u043d\u044b \u0432\u044b\u0431\u0440\u0430\u0442\u044c \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430";
mostCurrent._btxt = "\u0445\u0430\u0440\u0430\u043a\u0442\u0435\u0440 \u043d\u043e\u043c\u0435\u0440: ";
mostCurrent._tutte = "\u0432\u0441\u0435";
 }else if (mostCurrent._locale.getCountry().compareTo("PT")==0) { 
mostCurrent._label1.setText("registro");
mostCurrent._button1.setText("Cadastre-se");
mostCurrent._button2.setText("colapso");
mostCurrent._erroreconnessione = "Erro de conex\u00e3o";
mostCurrent._label2.setText("Digite um nome que ser\u00e1 usado como seu nome em todos os bate-papo");
mostCurrent._editlenght = "Digite um nome v\u00e1lido";
mostCurrent._istruzione2 = "Adicionar uma nota (como o endere\u00e7o ou cidade) que ser\u00e3o \u00fateis para os seus amigos para reconhecer e inser\u00e7\u00f5es entre a pessoa autorizada a entrar no seu bate-papo";
mostCurrent._country = "O seu pa\u00eds: ";
mostCurrent._button3.setText("ajudar");
mostCurrent._utentegiaregistrato = "Voc\u00ea j\u00e1 \u00e9 um usu\u00e1rio cadastrado";
mostCurrent._button4.setText("Escolha o seu personagem");
mostCurrent._nosceltaavatar = "Voc\u00ea deve escolher um personagem";
mostCurrent._btxt = "n\u00famero de caracteres: ";
mostCurrent._tutte = "todos";
 }else if (mostCurrent._locale.getCountry().compareTo("KR")==0) { 
mostCurrent._label1.setText("\ub4f1\ub85d");
mostCurrent._button1.setText("\ub4f1\ub85d");
mostCurrent._button2.setText("\ucd95\uc18c");
mostCurrent._erroreconnessione = "\uc5f0\uacb0 \uc624\ub958";
mostCurrent._label2.setText("\ubaa8\ub4e0 \ucc44\ud305\uc5d0 \ub2f9\uc2e0\uc758 \uc774\ub984\uc73c\ub85c \uc0ac\uc6a9\ud558\ub294 \uc774\ub984\uc744 \uc785\ub825\ud569\ub2c8\ub2e4");
mostCurrent._editlenght = "\uc720\ud6a8\ud55c \uc774\ub984\uc744 \uc785\ub825\ud569\ub2c8\ub2e4";
mostCurrent._istruzione2 = "\uc0ac\ub78c\uc774 \uc790\uc2e0\uc758 \ucc44\ud305\uc744 \uc785\ub825 \ud560 \uc218\uc788\ub294 \uad8c\ud55c \uc0ac\uc774\uc5d0 \uc778\uc2dd\uc758 \uce5c\uad6c\uc640 \uc0bd\uc785\uc5d0 \ub3c4\uc6c0\uc774 \ub420 \uac83\uc785\ub2c8\ub2e4 (\uc608 : \uc8fc\uc18c \ub610\ub294 \ub3c4\uc2dc\ub85c) \uba54\ubaa8 \ucd94\uac00";
mostCurrent._country = "\uad6d\uac00 : ";
mostCurrent._button3.setText("\ub3c4\uc640\uc8fc\uc138\uc694");
mostCurrent._utentegiaregistrato = "\uc774\ubbf8 \ub4f1\ub85d \ub41c \uc0ac\uc6a9\uc790";
mostCurrent._button4.setText("\uce90\ub9ad\ud130\ub97c \uc120\ud0dd");
mostCurrent._nosceltaavatar = "\ub2f9\uc2e0\uc740 \ubb38\uc790\ub97c \uc120\ud0dd\ud574\uc57c\ud569\ub2c8\ub2e4";
mostCurrent._btxt = "\ubb38\uc790 \ubc88\ud638 : ";
mostCurrent._tutte = "\ubaa8\ub4e0";
 }else if (mostCurrent._locale.getCountry().compareTo("IN")==0) { 
mostCurrent._label1.setText("\u092a\u0902\u091c\u0940\u0915\u0930\u0923");
mostCurrent._button1.setText("\u0930\u093f\u0915\u093e\u0930\u094d\u0921");
mostCurrent._button2.setText("\u092c\u0902\u0926");
mostCurrent._erroreconnessione = "\u0915\u0928\u0947\u0915\u094d\u0936\u0928 \u0924\u094d\u0930\u0941\u091f\u093f";
mostCurrent._label2.setText("\u0938\u092d\u0940 \u091a\u0948\u091f \u092e\u0947\u0902 \u0905\u092a\u0928\u0947 \u0928\u093e\u092e \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u0909\u092a\u092f\u094b\u0917 \u0915\u093f\u092f\u093e \u091c\u093e\u090f\u0917\u093e \u091c\u094b \u090f\u0915 \u0928\u093e\u092e \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902");
mostCurrent._editlenght = "\u090f\u0915 \u092e\u093e\u0928\u094d\u092f \u0928\u093e\u092e \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902";
mostCurrent._istruzione2 = "\u0906\u092a\u0915\u0940 \u092a\u0939\u091a\u093e\u0928 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0926\u094b\u0938\u094d\u0924\u094b\u0902 \u0914\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f\u092f\u094b\u0902 \u0915\u0947 \u092c\u0940\u091a \u0906\u0935\u0947\u0937\u0923 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u092f\u094b\u0917\u0940 \u0939\u094b \u091c\u093e\u090f\u0917\u093e \u0915\u093f (\u091c\u0948\u0938\u0947 \u092a\u0924\u0947 \u092f\u093e \u0936\u0939\u0930 \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902) \u090f\u0915 \u0928\u094b\u091f \u091c\u094b\u0921\u093c\u0947\u0902 \u0909\u0928\u0915\u0947 \u091a\u0948\u091f \u092e\u0947\u0902 \u092a\u094d\u0930\u0935\u0947\u0936 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0905\u0927\u093f\u0915\u0943\u0924";
mostCurrent._country = "\u0905\u092a\u0928\u0947 \u0926\u0947\u0936";
mostCurrent._button3.setText("\u0938\u0939\u093e\u092f\u0924\u093e");
mostCurrent._utentegiaregistrato = "\u0909\u092a\u092f\u094b\u0917\u0915\u0930\u094d\u0924\u093e \u092a\u0939\u0932\u0947 \u0938\u0947 \u0939\u0940 \u092a\u0902\u091c\u0940\u0915\u0943\u0924";
mostCurrent._button4.setText("\u0905\u092a\u0928\u0947 \u091a\u0930\u093f\u0924\u094d\u0930 \u0915\u094b \u091a\u0941\u0928\u0947\u0902");
mostCurrent._nosceltaavatar = "\u0906\u092a \u090f\u0915 \u091a\u0930\u093f\u0924\u094d\u0930 \u0915\u093e \u091a\u092f\u0928 \u0915\u0930\u0928\u093e \u0939\u094b\u0917\u093e";
mostCurrent._btxt = "\u091a\u0930\u093f\u0924\u094d\u0930 \u0938\u0902\u0916\u094d\u092f\u093e:";
mostCurrent._tutte = "\u0938\u092d\u0940";
 }else if (mostCurrent._locale.getCountry().compareTo("MY")==0) { 
mostCurrent._label1.setText("Pendaftaran");
mostCurrent._button1.setText("Rekod");
mostCurrent._button2.setText("Tutup");
mostCurrent._erroreconnessione = "Ralat sambungan";
mostCurrent._label2.setText("Masukkan nama yang akan digunakan sebagai nama anda dalam semua chat");
mostCurrent._editlenght = "Masukkan nama yang sah";
mostCurrent._istruzione2 = "Tambah nota (seperti alamat atau bandar) yang akan berguna kepada rakan-rakan anda untuk mengiktiraf dan sisipan antara orang yang dibenarkan untuk masuk ke dalam sembang mereka";
mostCurrent._country = "negara anda";
mostCurrent._button3.setText("Bantuan");
mostCurrent._utentegiaregistrato = "Pengguna telah berdaftar";
mostCurrent._button4.setText("Pilih Watak Anda");
mostCurrent._nosceltaavatar = "Anda perlu memilih watak";
mostCurrent._btxt = "beberapa watak";
mostCurrent._tutte = "semua";
 }else if (mostCurrent._locale.getCountry().compareTo("RO")==0) { 
mostCurrent._label1.setText("\u00cenregistrare");
mostCurrent._button1.setText("\u00cenregistrare");
mostCurrent._button2.setText("Close");
mostCurrent._erroreconnessione = "Eroare de conexiune";
mostCurrent._label2.setText("Introduce\u021bi un nume care va fi folosit ca numele t\u0103u \u00een toate chat");
mostCurrent._editlenght = "Introduce\u021bi un nume valid";
mostCurrent._istruzione2 = "Ad\u0103uga\u021bi o not\u0103 (cum ar fi adresa sau ora\u0219), care va fi util la prieteni s\u0103 recunoasc\u0103 \u0219i inser\u021bii \u00eentre persoanele autorizate s\u0103 intre \u00een chat-ul lor";
mostCurrent._country = "tara";
mostCurrent._button3.setText("Ajutor");
mostCurrent._utentegiaregistrato = "Utilizator deja \u00eenregistrat";
mostCurrent._button4.setText("Alege-ti personajul");
mostCurrent._nosceltaavatar = "Trebuie s\u0103 alege\u021bi un personaj";
mostCurrent._btxt = "num\u0103r caracter";
mostCurrent._tutte = "to\u021bi";
 }else {
mostCurrent._label1.setText("registration");
mostCurrent._button1.setText("Register");
mostCurrent._button2.setText("Collapse");
mostCurrent._erroreconnessione = "Connection Error";
mostCurrent._label2.setText("Enter a name that will be used as your name in all chat");
mostCurrent._editlenght = "Enter a valid name";
mostCurrent._istruzione2 = "Add a note (such as the address or city) that will be useful to your friends to recognize and inserts between the person authorized to enter their chat";
mostCurrent._country = "Your country: ";
mostCurrent._button3.setText("Help");
mostCurrent._utentegiaregistrato = "Already a registered user";
mostCurrent._button4.setText("Choose your Character");
mostCurrent._nosceltaavatar = "You must choose a character";
mostCurrent._btxt = "character number: ";
mostCurrent._tutte = "all";
 }
return "";
}
/**
 * Puts the text in label3 and searches for a fitting size. It starts at 2 and steps by 1 up to 80,
 * stopping at the first size _checksize reports as too big. Example: if 14 fits and 15 overflows,
 * the loop stops at 15, then tries 14.5, and falls back to 14 if that still overflows.
 */
public static String  _settext(String _s) throws Exception{
float _mintextsize = 0f;
float _maxtextsize = 0f;
boolean _multiline = false;
mostCurrent._label3.setText(_s);
_mintextsize = (float) (2);
_maxtextsize = (float) (80);
// Text containing CRLF is measured by height only, as multiline, in _checksize.
_multiline = mostCurrent._label3.getText().contains(anywheresoftware.b4a.keywords.Common.CRLF);
// grow the text size until it no longer fits the label
{
final float step4 = 1;
final float limit4 = _maxtextsize;
// If nothing overflows, the loop exits with the size at 81, which the step back below turns into
// 80.5.
for (_mintextsize = _mintextsize ; (step4 > 0 && _mintextsize <= limit4) || (step4 < 0 && _mintextsize >= limit4); _mintextsize = ((float)(0 + _mintextsize + step4))) {
if (_checksize(_mintextsize,_multiline)==anywheresoftware.b4a.keywords.Common.True) { 
break;
 };
 }
};
// Steps back half a point from the first size that overflowed, then rechecks once and steps back
// another half point if it still overflows.
_mintextsize = (float) (_mintextsize-0.5);
if (_checksize(_mintextsize,_multiline)==anywheresoftware.b4a.keywords.Common.True) { 
_mintextsize = (float) (_mintextsize-0.5);
 };
// Needed because _checksize left label3 at the last trial size. This sets the size that was
// finally chosen.
mostCurrent._label3.setTextSize(_mintextsize);
return "";
}
}
