/*
 * Shows a screen listing other users, either fetched from a server for a region picked in a list
 * or read from the local amici table, and lets the user open a profile, save a friend, add someone
 * to the current chat or place a call. Android lifecycle callbacks build a BALayout, poll until it
 * has a real size, then create the activity BA and raise globals, activity_create and
 * activity_resume through processBA, which dispatches by sub name to the static underscore
 * handlers below. Every network request is an httpjob tagged with a job name (JB, JBCALL, JBC,
 * JBP, JBR, Job2), and all replies return to _jobdone, which branches on that name. The static
 * flag _chiama switches click handling between browse mode and call mode. Two timers, TM every 2 s
 * and TW every 50 ms, poll for an answer to a call and animate the waiting overlay while the ring
 * sound loops.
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

/**
 * Android activity that also implements B4AActivity, so the BA runtime can add menu items and
 * raise lifecycle and key events into the static handlers of this class.
 */
public class gestisciamici extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. It is set in onCreate and onResume and cleared in onPause.
	 * Static handlers reach views through it, and WaitForLayout and ResumeMessage compare against
	 * it so that work queued for an older instance is dropped.
	 */
	public static gestisciamici mostCurrent;
	/**
	 * Becomes true once WaitForLayout has measured the layout and called afterFirstLayout.
	 * onCreate sets it back to false, so each new instance polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. onCreate uses it to
	 * decide whether processBA must be built, and it is passed to activity_create as the
	 * first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built once on the first onCreate and kept by later instances. It raises
	 * every event, owns the timers and is the target the http jobs report to.
	 */
	public static BA processBA;
    /**
     * Per-instance BA tied to this activity and its layout. It stays null until afterFirstLayout
     * runs, which onResume uses to tell a first creation from a return.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive, so at most one paused copy lingers and it is never kept from garbage
     * collection.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// Built against the application context instead of the activity, so processBA outlives
			// this instance. loadHtSubs records the subs of this class so later raiseEvent calls
			// can find handlers by name.
			processBA = new BA(this.getApplicationContext(), null, null, "com.eldevel", "com.eldevel.gestisciamici");
			processBA.loadHtSubs(this.getClass());
	        // The density is stored globally for dip conversions. For example, at density 2.0,
	        // DipToCurrent(1000) returns 2000 px.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                anywheresoftware.b4a.keywords.Common.Log("Killing previous instance (gestisciamici).");
				p.finish();
			}
		}
        // Must be set before the poll starts, because WaitForLayout reads the layout through
        // mostCurrent and stops when it is null.
        mostCurrent = this;
        // Drops the previous instance's BA from the shared state until afterFirstLayout stores the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The poll runs on the main handler and first fires after 5 ms. Handlers size views as
		// percentages of the screen, so they must wait until the layout has real dimensions.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
    private void afterFirstLayout() {
        // A newer instance replaced this one while the poll was pending, so this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.eldevel", "com.eldevel.gestisciamici");
        
        // Held weakly so the shared process state never keeps a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals come first, through the main module. The globals sub then replaces every
        // view wrapper, list and string, and it must finish before activity_create initializes and
        // binds them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        anywheresoftware.b4a.keywords.Common.Log("** Activity (gestisciamici) Create, isFirst = " + isFirst + " **");
        // Reaches _activity_create with isFirst as its argument. isFirst turns false right after,
        // so only the first creation in the process reports true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start or finish activities and so change mostCurrent. In that case
		// resume is not raised for this stale instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        anywheresoftware.b4a.keywords.Common.Log("** Activity (gestisciamici) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API level 11 the options menu is rebuilt, so items added during create show up. The
        // call goes through reflection, and any exception is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items before the menu exists. onCreateOptionsMenu turns them into platform menu
	 * items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null) {
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		}
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false when nothing was added tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is SHOW_AS_ACTION_IF_ROOM. Items flagged addToBar go into the
				        // action bar when there is space. The call uses reflection because the
				        // method only exists from API level 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
			// The event name is lowercased with the BA culture so it matches the lowercase sub
			// lookup. A click raises "<name>_click" with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	// The existence check runs on the first key press only. A null cache means it has not been
	// checked yet.
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// A null result, meaning no value was returned, or a true result consumes the key.
		// _activity_keypress returns true for Back, so pressing Back returns true here and the
		// screen stays open. Other keys return false and fall through to the platform.
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res)
		    return true;
		// Reached only when the handler returned false for Back. The activity then finishes itself
		// instead of relying on the default handling.
		if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}
@Override
public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	// Same caching and consume rule as onKeyDown. When no activity_keyup sub exists, the key goes
	// straight to the platform default.
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res)
		    return true;
	}
	return super.onKeyUp(keyCode, event);
}
@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only stores the new intent so later getIntent calls return it. No event is raised.
		this.setIntent(intent);
     }
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran and activity_create was never raised,
        // so no pause is reported either.
        if (_activity == null)
            return;
        // Open message boxes are closed before pause is raised.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        anywheresoftware.b4a.keywords.Common.Log("** Activity (gestisciamici) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(). _activity_pause calls Finish in every case, so this screen
        // never survives a pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing the reference makes queued ResumeMessage and WaitForLayout runnables for this
        // instance return without acting.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a destroyed instance is never finished a second time.
		previousOne = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted, not raised directly, so it runs after the current message.
        // ResumeMessage checks again that this instance is still current when it runs.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
     /**
      * Queued resume event holding the target activity weakly, so a pending message does not keep
      * a closed screen in memory.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the event if the activity paused again or was replaced before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            anywheresoftware.b4a.keywords.Common.Log("** Activity (gestisciamici) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results of activities started for a result go to processBA, which routes them to the
		// requester it recorded.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Reaches _globals with no arguments.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * The class is the target of StartActivity calls and the module that http jobs report to. Each job
 * here passes it so _jobdone of this class receives the reply.
 */
public static Class<?> getObject() {
		return gestisciamici.class;
	}
	/**
	 * Tri-state cache: null means not yet checked, otherwise the result of subExists.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * One listener per menu item, created in onCreateOptionsMenu with the already lowercased event
	 * name.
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
 * Repeats every 5 ms until the layout has a nonzero width. It then copies the measured height and
 * width into the layout params to fix the size, and calls afterFirstLayout exactly once.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		// Static flag, so a poll left over from an earlier instance stops once any instance has
		// finished its first layout.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		
        // Zero width means the view has not been measured yet, so the same runnable is posted
        // again.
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
 * Looks up the package's main class by name and calls its static initializeProcessGlobals through
 * reflection. Any failure, such as a missing class or method, is rethrown unchecked and aborts
 * creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Selects call mode when true: listview1 starts with the friends-only entry, button1 can read
 * local friends, button2 is hidden, and clicks in listview2 and button3 start or end a call.
 */
public static boolean _chiama = false;
/**
 * Fires every 2000 ms while a call rings. Each tick raises TM_tick, handled by _tm_tick, which
 * polls for an answer.
 */
public static anywheresoftware.b4a.objects.Timer _tim = null;
/**
 * Fires every 50 ms while the call overlay shows. Each tick raises TW_tick, handled by _tw_tick,
 * which advances the wait animation.
 */
public static anywheresoftware.b4a.objects.Timer _timerwait = null;
/**
 * Looping ring sound. Created once per process and loaded from assets on every activity_create,
 * which is needed after button3 or a JBR "ok" reply has released it.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _player = null;
/**
 * Parallel lists: _listaid, _listnomi and _listanote hold, at the same index, the id, name and
 * notes of one user from the last JB reply.
 */
public anywheresoftware.b4a.objects.collections.List _listaid = null;
public static String _tutte = "";
/**
 * Index into _lista chosen in listview1. Index 0 is the inserted entry, soloamici or tutte.
 */
public static int _pos = 0;
public static String _erroreconnessione = "";
public anywheresoftware.b4a.objects.collections.List _listanote = null;
public static String _aggiungi = "";
public static String _aggiungiachat = "";
public static String _amicoaggiunto = "";
public static String _nessunachat = "";
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public static String _caricautenti = "";
public de.amberhome.AHLocale _locale = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
/**
 * Region codes read from stati.txt, with one extra entry inserted at index 0. Rows of listview1
 * match it index for index.
 */
public anywheresoftware.b4a.objects.collections.List _lista = null;
public anywheresoftware.b4a.objects.collections.List _listnomi = null;
public static String _msgfb = "";
public static String _msgg = "";
/**
 * Ids of the friends shown in listview3, in row order, so a row position maps directly to an id.
 */
public anywheresoftware.b4a.objects.collections.List _idamici = null;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public static String _dbfilename = "";
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
/**
 * Friend id picked in listview3 and sent by button4. It stays empty when no row was clicked.
 */
public static String _idamicoscelto = "";
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public static String _textbutton2 = "";
public static String _textchiama = "";
public static String _chiamataincorso = "";
public static String _numerooccupato = "";
public static String _soloamici = "";
public static String _noprofilo = "";
/**
 * Id of the user being called, stored when the creachat request is sent.
 */
public static String _iddestinatario = "";
public static String _fuori = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public static String _vedereprofilo = "";
/**
 * Base server address set in _globals. Endpoint names are appended to it.
 */
public static String _link = "";
/**
 * Current frame, 0 to 9, of the wait animation. -1 marks the pause step between cycles.
 */
public static int _progress = 0;
/**
 * Number of answer polls sent by _tm_tick for the current call. It is reset to 0 when a call
 * starts, and polling stops after 10.
 */
public static int _conteggio = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public com.eldevel.main _main = null;
public com.eldevel.httputils2service _httputils2service = null;
public com.eldevel.inchat _inchat = null;
public com.eldevel.istruzionientratachat _istruzionientratachat = null;
public com.eldevel.registrazione _registrazione = null;
public com.eldevel.dbutils _dbutils = null;
public com.eldevel.creachat _creachat = null;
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
/**
 * Binds the amici layout, prepares lists, timers and the ring sound, sets texts for the device
 * country, styles the three list views, fills listview1 with regions and opens the local database.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
double _conversion = 0;
_conversion = (double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)480);
// Loading the layout binds the views to the fresh wrappers that _globals created just before.
mostCurrent._activity.LoadLayout("amici",mostCurrent.activityBA);
mostCurrent._listaid.Initialize();
mostCurrent._locale.Initialize();
mostCurrent._lista.Initialize();
mostCurrent._listaid.Initialize();
mostCurrent._listnomi.Initialize();
mostCurrent._idamici.Initialize();
mostCurrent._listanote.Initialize();
// Both timers are set up disabled. Only a call from listview2 enables them.
_tim.Initialize(processBA,"TM",(long) (2000));
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerwait.Initialize(processBA,"TW",(long) (50));
_timerwait.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_player.Initialize();
_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"squillo.mp3");
// Looping keeps the ring playing until Stop is called on answer, busy, close or timeout.
_player.setLooping(anywheresoftware.b4a.keywords.Common.True);
// Must run before the lines below, which use _chiamataincorso, _soloamici, _tutte and
// _caricautenti. It also sets button texts, so it must run after LoadLayout.
_setlanguage();
mostCurrent._label1.setText(_chiamataincorso);
mostCurrent._listview1.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._listview1.getSingleLineLayout().Label.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background3.png").getObject()));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._listview1.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
mostCurrent._listview1.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// Text size is the label height scaled by 700 over the dip value of 1000, which is 0.7 of the
// height expressed in dip. For example, a 40 px label at density 2 gives 40*700/2000 = 14.
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) ((mostCurrent._listview1.getSingleLineLayout().Label.getHeight()*700.0)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// Each line of the stati.txt asset becomes one entry. The code sent to the server is the raw
// entry, while listview1 shows it as text.
mostCurrent._lista = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stati.txt");
// The entry inserted at index 0 decides what index 0 means. soloamici makes button1 read local
// friends, while tutte is sent to the server as the region.
if (_chiama==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lista.InsertAt((int) (0),(Object)("soloamici"));
mostCurrent._listview1.AddSingleLine(_soloamici);
 }else {
mostCurrent._lista.InsertAt((int) (0),(Object)("tutte"));
mostCurrent._listview1.AddSingleLine(_tutte);
 };
{
final double step47 = 1;
final double limit47 = (double) (mostCurrent._lista.getSize()-1);
// Starts at 1 because index 0 already has its localized label, added above. This keeps listview1
// rows aligned with _lista. With only the inserted entry the limit is 0 and the loop adds nothing.
for (int _i = (int) (1) ; (step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47); _i += step47) {
mostCurrent._listview1.AddSingleLine(BA.ObjectToString(mostCurrent._lista.Get(_i)));
 }
};
// Sets a magenta divider 2 dip high on listview2 through reflection, because ListViewWrapper does
// not expose a divider setter.
_setdivider(mostCurrent._listview2,anywheresoftware.b4a.keywords.Common.Colors.Magenta,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._listview2.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._listview2.getTwoLinesAndBitmap().ImageView.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Icon, label and second label are placed in percentages of screen height. Each row is 20% of the
// height, with the labels starting at 17%, right of the 16%-wide icon.
mostCurrent._listview2.getTwoLinesAndBitmap().ImageView.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),mostCurrent.activityBA));
mostCurrent._listview2.getTwoLinesAndBitmap().ImageView.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19),mostCurrent.activityBA));
mostCurrent._listview2.getTwoLinesAndBitmap().Label.setLeft(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA));
mostCurrent._listview2.getTwoLinesAndBitmap().Label.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._listview2.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview2.getTwoLinesAndBitmap().SecondLabel.setLeft(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA));
mostCurrent._listview2.getTwoLinesAndBitmap().SecondLabel.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._listview2.getTwoLinesAndBitmap().SecondLabel.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._listview2.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
// Both labels use 0.55 of the label height in dip, computed the same way as for listview1.
mostCurrent._listview2.getTwoLinesAndBitmap().Label.setTextSize((float) ((mostCurrent._listview2.getTwoLinesLayout().Label.getHeight()*550.0)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._listview2.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) ((mostCurrent._listview2.getTwoLinesLayout().Label.getHeight()*550.0)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._listview2.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview3.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._listview3.getSingleLineLayout().Label.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background3.png").getObject()));
mostCurrent._listview3.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._listview3.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._listview3.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
// Text for listview3 rows is 0.6 of the label height in dip.
mostCurrent._listview3.getSingleLineLayout().Label.setTextSize((float) ((mostCurrent._listview3.getSingleLineLayout().Label.getHeight()*600.0)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._listview3.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// Opens the database file from the main module's directory. The last argument is false, so the
// file is not created when it is missing.
mostCurrent._sql1.Initialize(mostCurrent._main._dbfiledir,_dbfilename,anywheresoftware.b4a.keywords.Common.False);
// The button caption starts with the entry at index 0. Clicks in listview1 change it later.
mostCurrent._button1.setText(_caricautenti+mostCurrent._lista.Get((int) (0)));
// panel1 is the friend picker opened by button2. panel2 is the call overlay opened when a call
// starts.
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Returning true for Back makes onKeyDown consume the key, so Back does not leave this screen.
 * Every other key returns false and gets platform handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Finishes on every pause, whether or not the user closed the screen, so returning to it always
// builds a fresh instance.
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// Hides the add-friend-to-chat button in call mode and shows it otherwise, on every resume.
if (_chiama==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Loads users into listview2. In call mode with index 0 selected, it reads the local amici table.
 * Otherwise it asks the server for the region at _pos, and the reply arrives in _jobdone as JB.
 */
public static String  _button1_click() throws Exception{
com.eldevel.httpjob _job = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
String _mioid = "";
String _url = "";
String _nome = "";
String _id = "";
_job = new com.eldevel.httpjob();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The user's own id is read from the first row of the home table. It is an empty string when the
// table has no rows.
_cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM home")));
if (_cursor1.getRowCount()>0) { 
_cursor1.setPosition((int) (0));
_mioid = _cursor1.GetString("id");
 }else {
_mioid = "";
 };
// The local path is taken only in call mode with the friends-only entry selected. Any other index,
// or browse mode, goes to the server.
if (_pos==0 && _chiama==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._idamici.Clear();
_cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM amici")));
// When amici has no rows, nothing is cleared, so listview2 keeps its earlier rows.
if (_cursor1.getRowCount()>0) { 
mostCurrent._listview2.Clear();
mostCurrent._listaid.Clear();
mostCurrent._listnomi.Clear();
mostCurrent._listanote.Clear();
{
final double step116 = 1;
final double limit116 = (double) (_cursor1.getRowCount()-1);
for (int _i = (int) (0) ; (step116 > 0 && _i <= limit116) || (step116 < 0 && _i >= limit116); _i += step116) {
_cursor1.setPosition(_i);
_nome = _cursor1.GetString("nome");
_id = _cursor1.GetString("id");
// The row value is "id-name". _listview2_itemclick splits it on "-" and takes part 0 as id and
// part 1 as name. Only _listaid is refilled here; the name and notes lists stay empty.
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nome,"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_id+"-"+_nome);
mostCurrent._listaid.Add((Object)(_id));
 }
};
 };
_cursor1.Close();
 }else {
_cursor1.Close();
// Jobs report to this class under the name JB. The progress dialog shown next is hidden by
// _jobdone whatever the outcome.
_job._initialize(processBA,"JB",gestisciamici.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Loading...");
_url = _link+"returnutenti.php";
// Sends paese as the selected _lista entry, for example the inserted tutte at index 0, together
// with the user's own id.
_job._download2(_url,new String[]{"paese",BA.ObjectToString(mostCurrent._lista.Get(_pos)),"mioid",_mioid});
 };
return "";
}
/**
 * Fills listview3 with names from the amici table, and _idamici with their ids in the same order,
 * then shows panel1 so a friend can be picked for button4.
 */
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
String _nome = "";
String _id = "";
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._idamici.Clear();
_cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM amici")));
if (_cursor1.getRowCount()>0) { 
mostCurrent._listview3.Clear();
{
final double step78 = 1;
final double limit78 = (double) (_cursor1.getRowCount()-1);
for (int _i = (int) (0) ; (step78 > 0 && _i <= limit78) || (step78 < 0 && _i >= limit78); _i += step78) {
_cursor1.setPosition(_i);
_nome = _cursor1.GetString("nome");
_id = _cursor1.GetString("id");
mostCurrent._listview3.AddSingleLine(_nome);
mostCurrent._idamici.Add((Object)(_id));
 }
};
 };
_cursor1.Close();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * In call mode it ends the call: it stops both timers and the ring, releases the player, shows a
 * wait dialog and sends the close request as JBC, after which a successful reply finishes the
 * activity. Outside call mode it opens the main activity.
 */
public static String  _button3_click() throws Exception{
com.eldevel.httpjob _job = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
String _mioid = "";
if (_chiama==anywheresoftware.b4a.keywords.Common.True) { 
_job = new com.eldevel.httpjob();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_timerwait.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM home")));
if (_cursor1.getRowCount()>0) { 
_cursor1.setPosition((int) (0));
_mioid = _cursor1.GetString("id");
 }else {
_mioid = "";
 };
_cursor1.Close();
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerwait.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_player.Stop();
// After Release the player cannot play again until _activity_create initializes and loads it anew.
_player.Release();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Wait...........");
_job._initialize(processBA,"JBC",gestisciamici.getObject());
// The caller's own id is sent in both parameters.
_job._download2("http://callserver.example/chiusurachiamata.php",new String[]{"id",_mioid,"idoccupato",_mioid});
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(com.eldevel.main.getObject()));
 };
return "";
}
/**
 * Hides the picker and asks the server to add the friend chosen in listview3 to the user's current
 * chat. The numeric reply is handled in _jobdone under Job2.
 */
public static String  _button4_click() throws Exception{
com.eldevel.httpjob _job = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
String _mioid = "";
_job = new com.eldevel.httpjob();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM home")));
if (_cursor1.getRowCount()>0) { 
_cursor1.setPosition((int) (0));
_mioid = _cursor1.GetString("id");
 }else {
_mioid = "";
 };
_cursor1.Close();
_job._initialize(processBA,"Job2",gestisciamici.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Loading...");
// Uses the main module's base address, not the local _link.
_job._download2(com.eldevel.main._link+"aggiungichatcorrente.php",new String[]{"idamico",_idamicoscelto,"mioid",_mioid});
return "";
}
public static String  _button5_click() throws Exception{
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _completeprofile(int _response) throws Exception{
return "";
}
/**
 * Runs once per activity instance, before activity_create. It resets all per-screen strings to
 * empty and creates new wrappers and lists that LoadLayout and Initialize then fill.
 */
public static String  _globals() throws Exception{
mostCurrent._listaid = new anywheresoftware.b4a.objects.collections.List();
_tutte = "";
_pos = 0;
_erroreconnessione = "";
mostCurrent._listanote = new anywheresoftware.b4a.objects.collections.List();
_aggiungi = "";
_aggiungiachat = "";
_amicoaggiunto = "";
_nessunachat = "";
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_caricautenti = "";
mostCurrent._locale = new de.amberhome.AHLocale();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listview2 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lista = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listaid = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listnomi = new anywheresoftware.b4a.objects.collections.List();
_msgfb = "";
_msgg = "";
mostCurrent._idamici = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
_dbfilename = "";
_dbfilename = "blablabla.jpg";
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview3 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
_idamicoscelto = "";
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
_textbutton2 = "";
_textchiama = "";
_chiamataincorso = "";
_numerooccupato = "";
_soloamici = "";
_noprofilo = "";
_iddestinatario = "";
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_fuori = "";
_vedereprofilo = "";
_link = "";
// Base address that button1, the profile lookup, call creation and answer polling append their
// endpoints to.
_link = "http://callserver.example/";
_progress = 0;
_conteggio = (int) (0);
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Single reply handler for every job of this screen. It hides the progress dialog, then acts on
 * the job name; replies from unknown job names are only released.
 */
public static String  _jobdone(com.eldevel.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.List _lista1 = null;
anywheresoftware.b4a.objects.collections.List _lista2 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
anywheresoftware.b4a.objects.collections.List _livelli = null;
int _level = 0;
String _idab = "";
String _nomeab = "";
String _noteab = "";
String _result = "";
String _mioid = "";
_lista1 = new anywheresoftware.b4a.objects.collections.List();
_lista2 = new anywheresoftware.b4a.objects.collections.List();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_livelli = new anywheresoftware.b4a.objects.collections.List();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_livelli.Initialize();
_lista1.Initialize();
_lista2.Initialize();
// A JB load clears the lists and listview2 before the success check, so a failed or empty reply
// leaves the list empty.
if ((_job._jobname).compareTo("JB")==0) { 
mostCurrent._listaid.Clear();
mostCurrent._listnomi.Clear();
mostCurrent._listanote.Clear();
mostCurrent._listview2.Clear();
 };
if (_job._success) { 
if ((_job._jobname).compareTo("JB")==0) { 
_result = _job._getstring();
if (_result.length()>0) { 
_lista1.Clear();
// rows are separated by <br>, fields by <a>: id, name, notes, level
_lista1.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",_result)));
{
final double step24 = 1;
final double limit24 = (double) (_lista1.getSize()-1);
for (int _l = (int) (0) ; (step24 > 0 && _l <= limit24) || (step24 < 0 && _l >= limit24); _l += step24) {
_lista2.Clear();
_lista2.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("<a>",BA.ObjectToString(_lista1.Get(_l)))));
// Rows with fewer than four fields are skipped, such as an empty piece at the end of the reply.
if (_lista2.getSize()<4) { 
continue;};
mostCurrent._listaid.Add(_lista2.Get((int) (0)));
// Name, notes and level arrive URL-encoded as UTF-8 and are decoded. The id is kept as sent.
// _livelli fills in step with the other three lists.
mostCurrent._listnomi.Add((Object)(mostCurrent._su.DecodeUrl(BA.ObjectToString(_lista2.Get((int) (1))),"UTF8")));
mostCurrent._listanote.Add((Object)(mostCurrent._su.DecodeUrl(BA.ObjectToString(_lista2.Get((int) (2))),"UTF8")));
_livelli.Add((Object)(mostCurrent._su.DecodeUrl(BA.ObjectToString(_lista2.Get((int) (3))),"UTF8")));
 }
};
{
final double step33 = 1;
final double limit33 = (double) (mostCurrent._listaid.getSize()-1);
for (int _l = (int) (0) ; (step33 > 0 && _l <= limit33) || (step33 < 0 && _l >= limit33); _l += step33) {
_noteab = BA.ObjectToString(mostCurrent._listanote.Get(_l));
_nomeab = BA.ObjectToString(mostCurrent._listnomi.Get(_l));
_idab = BA.ObjectToString(mostCurrent._listaid.Get(_l));
// Notes containing the FaceBook: marker get a fixed second line and an icon. Their value is
// "notes-id-name", so the click handler takes part 1 as id and part 2 as name.
if (_noteab.contains("FaceBook:")) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,"FaceBook:",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fb.jpg").getObject()),_noteab+"-"+_idab+"-"+_nomeab);
 }else if (_noteab.contains("Google :")) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,"Google+:",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"google.jpg").getObject()),_noteab+"-"+_idab+"-"+_nomeab);
 }else {
// For other users the level picks an icon. For example, the row "42<a>abc<a>hi<a>3" yields id 42,
// name abc, notes hi, level 3, icon tre0.png and value "42-abc". A level outside 1 to 24 adds no
// row, although the user stays in the parallel lists.
_level = (int)(BA.ObjectToNumber(_livelli.Get(_l)));
if (_level==1) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"uno0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==2) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"due0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==3) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tre0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==4) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"quattro0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==5) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cinque0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==6) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sei0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==7) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sette0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==8) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"otto0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==9) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nove0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==10) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dieci0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==11) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"undici0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==12) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dodici0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==13) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tredici0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==14) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"quattordici0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==15) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"quindici0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==16) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sedici0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==17) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"diciasette0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==18) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"diciotto0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==19) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"diciannove0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==20) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"venti0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==21) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ventuno0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==22) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ventidue0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==23) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ventitre0.png").getObject()),_idab+"-"+_nomeab);};
if (_level==24) { 
mostCurrent._listview2.AddTwoLinesAndBitmap2(_nomeab,_noteab,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ventiquattro0.png").getObject()),_idab+"-"+_nomeab);};
 };
 }
};
 };
 };
// Reply to the call request. "NO" means the callee is busy, so the animation and ring stop, the
// overlay closes and a busy message shows. Any other reply starts TM polling for an answer.
if ((_job._jobname).compareTo("JBCALL")==0) { 
if (_job._getstring().compareTo("NO")==0) { 
_timerwait.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_player.Stop();
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Msgbox(_numerooccupato,"BlaBlaBla",mostCurrent.activityBA);
 }else {
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
// A successful close request ends this screen.
if ((_job._jobname).compareTo("JBC")==0) { 
mostCurrent._activity.Finish();
 };
// Profile lookup reply. "no" shows the no-profile message. Any other text is passed to the profile
// activity as its address, with _fb false.
if ((_job._jobname).compareTo("JBP")==0) { 
_result = _job._getstring();
if (_result.compareTo("no")==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(_noprofilo,"BlaBlaBla",mostCurrent.activityBA);
 }else {
com.eldevel.profile._fb = anywheresoftware.b4a.keywords.Common.False;
com.eldevel.profile._urlfb = _result;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(com.eldevel.profile.getObject()));
 };
 };
// Answer poll reply. "ok" means the call was answered: polling and ring stop, the player is
// released and the chat screen opens with file "<ownid>.html". "stop" means the callee went
// offline: a message shows, this screen finishes and main opens. Other replies change nothing, and
// the next TM tick asks again.
if ((_job._jobname).compareTo("JBR")==0) { 
_result = _job._getstring();
if (_result.compareTo("ok")==0) { 
_cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM home")));
if (_cursor1.getRowCount()>0) { 
_cursor1.setPosition((int) (0));
_mioid = _cursor1.GetString("id");
 }else {
_mioid = "";
 };
_cursor1.Close();
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerwait.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_player.Stop();
_player.Release();
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
com.eldevel.inchat._occupato = anywheresoftware.b4a.keywords.Common.True;
com.eldevel.inchat._nomefile = _mioid+".html";
com.eldevel.inchat._ingresso = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(com.eldevel.inchat.getObject()));
 }else if(_result.compareTo("stop")==0) { 
_timerwait.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_player.Stop();
anywheresoftware.b4a.keywords.Common.Msgbox(_fuori,"BlaBlaBla",mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(com.eldevel.main.getObject()));
 };
 };
if ((_job._jobname).compareTo("Job2")==0) { 
_result = _job._getstring();
// The reply is read as a number, and only 1 counts as added. For example, "1" shows the added
// message and "0" shows the no-open-chat message.
if ((int)(Double.parseDouble(_result))==1) { 
anywheresoftware.b4a.keywords.Common.Msgbox(_amicoaggiunto,"BlaBlaBla",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(_nessunachat,"BlaBlaBla",mostCurrent.activityBA);
 };
 };
 }else {
// Connection errors are shown only outside call mode. In call mode a failed poll is silent and the
// next TM tick simply retries.
if (_chiama==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(_erroreconnessione,"BlaBlaBla",mostCurrent.activityBA);
 };
 };
// Every job is released here once its reply has been handled.
_job._release();
return "";
}
/**
 * Remembers the clicked row as _pos. Rows match _lista by index, so row 2 selects _lista entry 2
 * for the next button1 load.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
_pos = _position;
mostCurrent._button1.setText(_caricautenti+" "+mostCurrent._lista.Get(_pos));
return "";
}
/**
 * Reads the user id and name from the row value, then either shows a profile/add-friend dialog in
 * browse mode or starts a call in call mode.
 */
public static String  _listview2_itemclick(int _position,Object _value) throws Exception{
String[] _arrayval = null;
String _aite = "";
String _aitenome = "";
anywheresoftware.b4a.specci48.spdialogs.SPDialogs.Msgbox3 _msgbox = null;
com.eldevel.httpjob _job = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
String _mioid = "";
com.eldevel.httpjob _job2 = null;
int _m = 0;
String _ora = "";
String _id = "";
_arrayval = new String[(int) (0)];
java.util.Arrays.fill(_arrayval,"");
// Social rows carry "notes-id-name", so id and name are parts 1 and 2. Plain rows carry "id-name",
// so they are parts 0 and 1. Fields are found only by position after splitting on "-".
if (BA.ObjectToString(_value).contains("FaceBook")) { 
_arrayval = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_value));
_aite = _arrayval[(int) (1)];
_aitenome = _arrayval[(int) (2)];
 }else if (BA.ObjectToString(_value).contains("Google :")) { 
_arrayval = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_value));
_aite = _arrayval[(int) (1)];
_aitenome = _arrayval[(int) (2)];
 }else {
_arrayval = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_value));
_aite = _arrayval[(int) (0)];
_aitenome = _arrayval[(int) (1)];
 };
// Browse mode: the user's own id is read first, and one Job2 job is prepared, used only if the
// user later agrees to add to chat.
if (_chiama==anywheresoftware.b4a.keywords.Common.False) { 
_msgbox = new anywheresoftware.b4a.specci48.spdialogs.SPDialogs.Msgbox3();
_job = new com.eldevel.httpjob();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM home")));
if (_cursor1.getRowCount()>0) { 
_cursor1.setPosition((int) (0));
_mioid = _cursor1.GetString("id");
 }else {
_mioid = "";
 };
_cursor1.Close();
_job._initialize(processBA,"Job2",gestisciamici.getObject());
// Three-button dialog. POSITIVE opens the profile and NEUTRAL adds the user as a friend. Any other
// answer, including the button labeled with button3's text, does nothing.
_m = _msgbox.Show("","BlaBlaBla",_vedereprofilo,_aggiungi,mostCurrent._button3.getText(),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_m==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (BA.ObjectToString(_value).contains("FaceBook")) { 
_arrayval = new String[(int) (0)];
java.util.Arrays.fill(_arrayval,"");
_arrayval = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_value));
com.eldevel.profile._fb = anywheresoftware.b4a.keywords.Common.True;
// For social rows the profile address is part 0 of the value with the marker text removed. It is
// passed with _fb true.
com.eldevel.profile._urlfb = _arrayval[(int) (0)].replace("FaceBook:","");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(com.eldevel.profile.getObject()));
 }else if (BA.ObjectToString(_value).contains("Google :")) { 
_arrayval = new String[(int) (0)];
java.util.Arrays.fill(_arrayval,"");
_arrayval = anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_value));
com.eldevel.profile._fb = anywheresoftware.b4a.keywords.Common.True;
com.eldevel.profile._urlfb = _arrayval[(int) (0)].replace("Google :","");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(com.eldevel.profile.getObject()));
 }else {
// Plain users have no address in the row, so the server is asked for one. The reply comes back as
// JBP.
_job2 = new com.eldevel.httpjob();
_job2._initialize(processBA,"JBP",gestisciamici.getObject());
_job2._download2(_link+"returnprofilo.php",new String[]{"id",_aite});
 };
 };
if (_m==anywheresoftware.b4a.keywords.Common.DialogResponse.NEUTRAL) { 
// Deleting before inserting keeps at most one row per id in amici, even when the user is added
// again.
mostCurrent._sql1.ExecNonQuery2("DELETE FROM amici WHERE id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_aite}));
mostCurrent._sql1.ExecNonQuery2("INSERT INTO amici (nome,id) VALUES(?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_aitenome,_aite}));
// A follow-up dialog asks whether to add the user to the current chat as well. Only OK sends the
// Job2 request.
_m = _msgbox.Show(_aitenome+_aggiungiachat,"BlaBlaBla","OK","","NO",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_m==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Loading...");
_job._download2(com.eldevel.main._link+"aggiungichatcorrente.php",new String[]{"idamico",_aite,"mioid",_mioid});
 };
 };
}else {
// Call mode: nothing happens unless the home table has a row. Otherwise the overlay shows, the
// ring starts, both counters reset, the animation timer starts and a call chat addressed to the
// clicked user is requested. The reply arrives as JBCALL.
_job = new com.eldevel.httpjob();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_job._initialize(processBA,"JBCALL",gestisciamici.getObject());
_cursor1.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM home")));
if (_cursor1.getRowCount()>0) { 
_ora = (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+":"+anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+":"+anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_cursor1.setPosition((int) (0));
_id = _cursor1.GetString("id");
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_player.Play();
_progress = (int) (0);
_conteggio = (int) (0);
_timerwait.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The device country is sent as locale, and all other chat fields are placeholders. The TM timer
// is only enabled later, by the JBCALL reply.
_job._download2(_link+"creachat.php",new String[]{"id",_id,"titolo","--","amici","--","pubblica","NO","paese","--","locale",mostCurrent._locale.getCountry(),"chiamata","--","destinatario",_aite});
_iddestinatario = _aite;
 };
 };
return "";
}
/**
 * Maps the clicked row to the friend id at the same position in _idamici, which _button2_click
 * filled in row order.
 */
public static String  _listview3_itemclick(int _position,Object _value) throws Exception{
_idamicoscelto = BA.ObjectToString(mostCurrent._idamici.Get(_position));
return "";
}
/**
 * Runs once per process. It creates the timer and player objects, which are initialized later, on
 * every activity_create.
 */
public static String  _process_globals() throws Exception{
_chiama = false;
_tim = new anywheresoftware.b4a.objects.Timer();
_timerwait = new anywheresoftware.b4a.objects.Timer();
_player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
/**
 * Reaches the native ListView behind the wrapper through reflection. It sets a solid ColorDrawable
 * with corner radius 0 as the divider, then sets the divider height in pixels, which is passed as
 * text and converted to int.
 */
public static String  _setdivider(anywheresoftware.b4a.objects.ListViewWrapper _lv,int _color,int _height) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lv.getObject());
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize(_color,(int) (0));
_r.RunMethod4("setDivider",new Object[]{(Object)(_c.getObject())},new String[]{"android.graphics.drawable.Drawable"});
_r.RunMethod2("setDividerHeight",BA.NumberToString(_height),"java.lang.int");
return "";
}
/**
 * Picks every user-facing string and three button captions by the device country code, compared
 * exactly, as in "IT". Any unlisted country, including an empty one, gets the English texts in the
 * final branch. It sets captions on views, so it must run after LoadLayout.
 */
public static String  _setlanguage() throws Exception{
if (mostCurrent._locale.getCountry().compareTo("IT")==0) { 
_caricautenti = "Carica utenti - ";
mostCurrent._button2.setText("Aggiungi amico alla chat");
mostCurrent._button3.setText("Chiudi");
_tutte = "tutte";
_erroreconnessione = "Errore di connessione";
_aggiungi = "Aggiungi questo utente ai tuoi amici: ";
_aggiungiachat = " - Aggiungi anche alla tua chat corrente ? ";
_amicoaggiunto = "Questo utente è stato aggiunto alla tua chat corrente";
_nessunachat = "Non risulta nessuna tua chat aperta";
mostCurrent._button4.setText("Aggiungi");
mostCurrent._button5.setText("Chiudi");
_msgfb = "Questo utente è registrato con FaceBook. Vuoi vedere il suo profilo ?";
_msgg = "Questo utente è registrato con Google+. Vuoi vedere il suo profilo ?";
_textchiama = "Chiamare";
_chiamataincorso = "Chiamata in corso.......";
_numerooccupato = "Numero occupato !!";
_fuori = "Utente scollegato !!";
_soloamici = "Solo amici";
_vedereprofilo = "Profilo utente";
_noprofilo = "Nessun profilo esistente";
 }else if (mostCurrent._locale.getCountry().compareTo("FR")==0) { 
_caricautenti = "Téléchargez utilisateurs - ";
mostCurrent._button2.setText("Ajouter un ami à discuter!");
mostCurrent._button3.setText("effondrement");
_tutte = "tous";
_erroreconnessione = "Erreur de connexion";
_aggiungi = "Ajouter ce membre à vos amis: ";
_aggiungiachat = " - Ajoutez le produit à votre conversation en cours?";
_amicoaggiunto = "Cet utilisateur a été ajouté à votre conversation en cours";
_nessunachat = "Il n'y a pas ouvert votre discussion";
mostCurrent._button4.setText("Ajouter à");
mostCurrent._button5.setText("effondrement");
_msgfb = "Ce membre est inscrit sur FaceBook. Vous voulez voir votre profil?";
_msgg = "Ce membre est inscrit sur Google+. Vous voulez voir votre profil?";
_textchiama = "faire appel à";
_chiamataincorso = "Appel en cours .......";
_numerooccupato = "Nombre occupé !!";
_fuori = "Utilisateur déconnecté !!";
_soloamici = "seuls les amis";
_vedereprofilo = "profil de l'utilisateur";
_noprofilo = "Pas de profil existant";
 }else if (mostCurrent._locale.getCountry().compareTo("DE")==0) { 
_caricautenti = "Hochladen Nutzer - ";
mostCurrent._button2.setText("Freund hinzufügen zu chatten!");
mostCurrent._button3.setText("Zusammenbruch");
_tutte = "alle";
_erroreconnessione = "Verbindungsfehler";
_aggiungi = "In dieses Jahr an deine Freunde: ";
_aggiungiachat = " - Fügen Sie auch Ihre aktuelle Chat?";
_amicoaggiunto = "Dieser Benutzer hat, um Ihre aktuelle Chat hinzugefügt";
_nessunachat = "Es gibt keine offenen Chat";
mostCurrent._button4.setText("ergänzen");
mostCurrent._button5.setText("Zusammenbruch");
_msgfb = "Mitglied Dieser User ist FaceBook registriert. Willst du dein Profil sehen?";
_msgg = "Mitglied Dieser User ist Google+ registriert. Willst du dein Profil sehen?";
_textchiama = "Telefon";
_chiamataincorso = "Aktiver Anruf .......";
_numerooccupato = "Anzahl beschäftigt !!";
_fuori = "Benutzer getrennt !!";
_soloamici = "nur Freunde";
_vedereprofilo = "Benutzerprofil";
_noprofilo = "Kein vorhandenes Profil";
 }else if (mostCurrent._locale.getCountry().compareTo("ES")==0) { 
_caricautenti = "Sube usuarios - ";
mostCurrent._button2.setText("Añadir amigo para charlar!");
mostCurrent._button3.setText("colapso");
_tutte = "todo";
_erroreconnessione = "Error de conexión";
_aggiungi = "Añadir a este miembro a sus amigos: ";
_aggiungiachat = " - También añadir a tu chat actual?";
_amicoaggiunto = "Este usuario ha sido añadido a su charla actual";
_nessunachat = "No hay abierto el chat";
mostCurrent._button4.setText("añadir");
mostCurrent._button5.setText("colapso");
_msgfb = "Este miembro se ha registrado en Facebook. ¿Quieres ver tu perfil?";
_msgg = "Este miembro se ha registrado en Google+. ¿Quieres ver tu perfil?";
_textchiama = "gritar";
_chiamataincorso = "Llamada en curso .......";
_numerooccupato = "Número ocupado !!";
_fuori = "Usuario desconectado !!";
_soloamici = "Sólo los amigos";
_vedereprofilo = "perfil de usuario";
_noprofilo = "Sin perfil existente";
 }else if (mostCurrent._locale.getCountry().compareTo("TW")==0) { 
_caricautenti = "上傳用戶 - ";
mostCurrent._button2.setText("加為好友聊天！");
mostCurrent._button3.setText("崩潰");
_tutte = "所有";
_erroreconnessione = "連接錯誤";
_aggiungi = "這個成員添加到您的朋友： ";
_aggiungiachat = " - 也添加到您當前的聊天？";
_amicoaggiunto = "該用戶已被添加到您當前的聊天";
_nessunachat = "沒有開放的聊天";
mostCurrent._button4.setText("添加");
mostCurrent._button5.setText("崩潰");
_msgfb = "該成員登記至Facebook。希望看到您的個人資料？";
_msgg = "該成員登記至Google+。希望看到您的個人資料？";
_textchiama = "大喊";
_chiamataincorso = "通話中.......";
_numerooccupato = "一些忙！";
_fuori = "用戶斷開連接！";
_soloamici = "只有朋友";
_vedereprofilo = "用戶配置文件";
_noprofilo = "沒有現有的配置文件";
 }else if (mostCurrent._locale.getCountry().compareTo("ID")==0) { 
_caricautenti = "Upload pengguna - ";
mostCurrent._button2.setText("Menambah teman untuk chatting!");
mostCurrent._button3.setText("keruntuhan");
_tutte = "semua";
_erroreconnessione = "Error Koneksi";
_aggiungi = "Menambahkan peserta ini ke teman-teman Anda: ";
_aggiungiachat = " - Juga menambah chat Anda saat ini?";
_amicoaggiunto = "Pengguna ini telah ditambahkan ke chat Anda saat ini";
_nessunachat = "Tidak ada obrolan Anda terbuka";
mostCurrent._button4.setText("Tambahkan ke");
mostCurrent._button5.setText("keruntuhan");
_msgfb = "Anggota ini terdaftar dengan FaceBook. Ingin melihat profil Anda?";
_msgg = "Anggota ini terdaftar dengan Google+. Ingin melihat profil Anda?";
_textchiama = "memanggil";
_chiamataincorso = "Panggilan berlangsung .......";
_numerooccupato = "Jumlah sibuk !!";
_fuori = "Pengguna terputus !!";
_soloamici = "hanya teman";
_vedereprofilo = "profil pengguna";
_noprofilo = "Tidak ada profil yang ada";
 }else if (mostCurrent._locale.getCountry().compareTo("CN")==0) { 
_caricautenti = "上传用户 - ";
mostCurrent._button2.setText("加为好友聊天！");
mostCurrent._button3.setText("崩溃");
_tutte = "所有";
_erroreconnessione = "连接错误";
_aggiungi = "这个成员添加到您的朋友： ";
_aggiungiachat = " - 也添加到您当前的聊天？";
_amicoaggiunto = "该用户已被添加到您当前的聊天";
_nessunachat = "没有开放的聊天";
mostCurrent._button4.setText("添加");
mostCurrent._button5.setText("崩溃");
_msgfb = "该成员登记至Facebook。希望看到您的个人资料？";
_msgg = "该成员登记至Google+。希望看到您的个人资料？";
_textchiama = "大喊";
_chiamataincorso = "通话中.......";
_numerooccupato = "一些忙！";
_fuori = "用户断开连接！";
_soloamici = "只有朋友";
_vedereprofilo = "用户配置文件";
_noprofilo = "没有现有的配置文件";
 }else if (mostCurrent._locale.getCountry().compareTo("RU")==0) { 
_caricautenti = "Загрузить пользователей - ";
mostCurrent._button2.setText("Добавить друга прямо!");
mostCurrent._button3.setText("коллапс");
_tutte = "все";
_erroreconnessione = "Ошибка подключения";
_aggiungi = "Добавить эту члена друзьям: ";
_aggiungiachat = " - Кроме того, добавить к вашему текущему чате?";
_amicoaggiunto = "Пользователь был добавлен в текущем чате";
_nessunachat = "Там нет открытого ваш чат";
mostCurrent._button4.setText("добавить к");
mostCurrent._button5.setText("коллапс");
_msgfb = "Этот элемент зарегистрирован на Facebook. Хотите увидеть свой профиль?";
_msgg = "Этот элемент зарегистрирован на Google+. Хотите увидеть свой профиль?";
_textchiama = "вызывать";
_chiamataincorso = "Выполняется вызов .......";
_numerooccupato = "Количество занят !!";
_fuori = "Пользователь отключен !!";
_soloamici = "только друзья";
_vedereprofilo = "профиль пользователя";
_noprofilo = "Нет существующий профиль";
 }else if (mostCurrent._locale.getCountry().compareTo("PT")==0) { 
_caricautenti = "Carregar usuários - ";
mostCurrent._button2.setText("Adicionar amigo para conversar!");
mostCurrent._button3.setText("colapso");
_tutte = "todos";
_erroreconnessione = "Erro de conexão";
_aggiungi = "Adicione este membro para seus amigos: ";
_aggiungiachat = " - Também adicionar ao seu bate-papo atual?";
_amicoaggiunto = "Este usuário foi adicionado ao seu bate-papo atual";
_nessunachat = "Não há aberto seu bate-papo";
mostCurrent._button4.setText("adicionar à");
mostCurrent._button5.setText("colapso");
_msgfb = "Esse membro é registrado com o Facebook. Quer ver o seu perfil?";
_msgg = "Esse membro é registrado com o Google+. Quer ver o seu perfil?";
_textchiama = "chamar";
_chiamataincorso = "Chamada em curso .......";
_numerooccupato = "Número ocupado !!";
_fuori = "Usuário desconectado !!";
_soloamici = "apenas amigos";
_vedereprofilo = "perfil do usuário";
_noprofilo = "Nenhum perfil existente";
 }else if (mostCurrent._locale.getCountry().compareTo("KR")==0) { 
_caricautenti = "사용자가 업로드 - ";
mostCurrent._button2.setText("채팅 친구를 추가!");
mostCurrent._button3.setText("축소");
_tutte = "모든";
_erroreconnessione = "연결 오류";
_aggiungi = "이 멤버를 친구에 추가: ";
_aggiungiachat = " - 또한 현재 채팅에 추가?";
_amicoaggiunto = "이 사용자는 현재 채팅에 추가되었습니다";
_nessunachat = "열려있는 채팅이 없다";
mostCurrent._button4.setText("에 추가");
mostCurrent._button5.setText("축소");
_msgfb = "이 멤버는 FaceBook에 등록됩니다. 당신의 프로필을보고 싶으십니까?";
_msgg = "이 멤버는 Google+에 등록됩니다. 당신의 프로필을보고 싶으십니까?";
_textchiama = "불러";
_chiamataincorso = "진행 전화 .......";
_numerooccupato = "번호 바쁜!";
_fuori = "사용자의 연결이 끊어!";
_soloamici = "친구 만";
_vedereprofilo = "사용자 프로필";
_noprofilo = "기존 프로필이 존재하지 않습니다";
 }else if (mostCurrent._locale.getCountry().compareTo("IN")==0) { 
_caricautenti = "अपलोड उपयोगकर्ताओं -";
mostCurrent._button2.setText("चैट के लिए दोस्त जोड़ें");
mostCurrent._button3.setText("बंद");
_tutte = "सभी";
_erroreconnessione = "कनेक्शन त्रुटि";
_aggiungi = "अपने दोस्तों को यह उपयोगकर्ता जोड़ें:";
_aggiungiachat = "- अपने वर्तमान चैट करने के लिए भी जोड़ें?";
_amicoaggiunto = "यह उपयोगकर्ता अपने वर्तमान चैट करने के लिए जोड़ा गया है";
_nessunachat = "कोई खुला अपने चैट नहीं है";
mostCurrent._button4.setText("जोड़ें");
mostCurrent._button5.setText("बंद");
_msgfb = "यह उपयोगकर्ता Facebook के साथ पंजीकृत है। अपने प्रोफ़ाइल देखना चाहते हैं?   ";
_msgg = "यह उपयोगकर्ता Google+ के साथ पंजीकृत है। अपने प्रोफ़ाइल देखना चाहते हैं?   ";
_textchiama = "पुकारें";
_chiamataincorso = "कॉल चल .......";
_numerooccupato = "नंबर व्यस्त !!";
_fuori = "प्रयोक्ता काट दिया !!";
_soloamici = "केवल मित्र";
_vedereprofilo = "उपयोगकर्ता प्रोफ़ाइल";
_noprofilo = "कोई मौजूदा प्रोफ़ाइल";
 }else if (mostCurrent._locale.getCountry().compareTo("MY")==0) { 
_caricautenti = "pengguna naik -";
mostCurrent._button2.setText("Tambah rakan untuk berbual");
mostCurrent._button3.setText("Tutup");
_tutte = "semua";
_erroreconnessione = "Ralat sambungan";
_aggiungi = "Tambah pengguna ini kepada rakan-rakan anda:";
_aggiungiachat = "- Tambah juga untuk berbual sekarang?";
_amicoaggiunto = "Pengguna ini telah ditambah kepada sembang semasa anda";
_nessunachat = "Tidak ada terbuka chat anda";
mostCurrent._button4.setText("Tambah");
mostCurrent._button5.setText("Tutup");
_msgfb = "pengguna ini didaftarkan dengan FaceBook. Mahu melihat profil anda?";
_msgg = "pengguna ini didaftarkan dengan Google+. Mahu melihat profil anda?";
_textchiama = "berseru";
_chiamataincorso = "Panggilan sedang berlangsung .......";
_numerooccupato = "Bilangan sibuk !!";
_fuori = "Pengguna terputus !!";
_soloamici = "hanya rakan-rakan";
_vedereprofilo = "profil pengguna";
_noprofilo = "Tiada profil sedia ada";
 }else if (mostCurrent._locale.getCountry().compareTo("RO")==0) { 
_caricautenti = "Utilizatorii Încarcă -";
mostCurrent._button2.setText("Adauga prieten la chat");
mostCurrent._button3.setText("Close");
_tutte = "toți";
_erroreconnessione = "Eroare de conexiune";
_aggiungi = "Adauga acest utilizator la prieteni:";
_aggiungiachat = "- Adauga asemenea la chat-ul actual?";
_amicoaggiunto = "Acest utilizator a fost adăugat la chat curent";
_nessunachat = "Nu există nici o deschis chat";
mostCurrent._button4.setText("Adăugați");
mostCurrent._button5.setText("Close");
_msgfb = "Acest utilizator este înregistrat cu Facebook. Vrei să vezi profilul dvs.?";
_msgg = "Acest utilizator este inregistrata la Google+. Vrei sa vezi acest profil?";
_textchiama = "Call";
_chiamataincorso = "incep in curs .......";
_numerooccupato = "Numărul ocupat !!";
_fuori = "Utilizator deconectat !!";
_soloamici = "Friends";
_vedereprofilo = "Profil utilizator";
_noprofilo = "Nu profil existent";
 }else {
_caricautenti = "Upload users - ";
mostCurrent._button2.setText("Add friend to chat!");
mostCurrent._button3.setText("Collapse");
_tutte = "all";
_erroreconnessione = "Connection Error";
_aggiungi = "Add this member to your friends: ";
_aggiungiachat = " - Also add to your current chat?";
_amicoaggiunto = "This user has been added to your current chat";
_nessunachat = "There is no open your chat";
mostCurrent._button4.setText("Add to");
mostCurrent._button5.setText("Collapse");
_msgfb = "This member is registered with FaceBook. Want to see your profile?";
_msgg = "This member is registered with Google+. Want to see your profile?";
_textchiama = "Call";
_chiamataincorso = "Call in progress .......";
_numerooccupato = "Number busy !!";
_fuori = "User disconnected !!";
_soloamici = "only friends";
_vedereprofilo = "user profile";
_noprofilo = "No existing profile";
 };
return "";
}
/**
 * Runs every 2 s while waiting for an answer. The first ten ticks each send an answer poll, JBR,
 * with the user's own id. Counting from 0, ticks 1 to 10 send, and tick 11 finds the count at 10
 * and gives up. That allows about 20 s before the ring stops, the overlay hides and both timers
 * stop.
 */
public static String  _tm_tick() throws Exception{
com.eldevel.httpjob _job1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
String _mioid = "";
_job1 = new com.eldevel.httpjob();
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The user's own id is reread from the home table on every tick, and it is empty when the table
// has no rows.
_cursor2.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("SELECT * FROM home")));
if (_cursor2.getRowCount()>0) { 
_cursor2.setPosition((int) (0));
_mioid = _cursor2.GetString("id");
 }else {
_mioid = "";
 };
_cursor2.Close();
if (_conteggio<10) { 
_conteggio = (int) (_conteggio+1);
_job1._initialize(processBA,"JBR",gestisciamici.getObject());
_job1._download2(_link+"rispostachiamata.php",new String[]{"id",_mioid});
 }else {
_player.Stop();
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerwait.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Runs every 50 ms and shows the asset frame wait<n>.png for _progress n from 0 to 9, loading the
 * bitmap each time. After frame 9 it sets _progress to -1. The next tick shows no new frame and
 * steps back to 0, so one cycle takes 11 ticks, 550 ms.
 */
public static String  _tw_tick() throws Exception{
if (_progress==0) { 
mostCurrent._imageview1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wait0.png").getObject()));};
if (_progress==1) { 
mostCurrent._imageview1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wait1.png").getObject()));};
if (_progress==2) { 
mostCurrent._imageview1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wait2.png").getObject()));};
if (_progress==3) { 
mostCurrent._imageview1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wait3.png").getObject()));};
if (_progress==4) { 
mostCurrent._imageview1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wait4.png").getObject()));};
if (_progress==5) { 
mostCurrent._imageview1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wait5.png").getObject()));};
if (_progress==6) { 
mostCurrent._imageview1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wait6.png").getObject()));};
if (_progress==7) { 
mostCurrent._imageview1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wait7.png").getObject()));};
if (_progress==8) { 
mostCurrent._imageview1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wait8.png").getObject()));};
if (_progress==9) { 
mostCurrent._imageview1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wait9.png").getObject()));};
if (_progress==9) { 
_progress = (int) (-1);
 }else {
_progress = (int) (_progress+1);
if (_progress==20) { 
_conteggio = (int) (_conteggio+1);};
 };
return "";
}
}
