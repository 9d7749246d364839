package com.eldevel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class notifche extends Activity implements B4AActivity{
	public static notifche mostCurrent;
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
    public static String _msgtext = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first instance in the process builds processBA and sets the device scale. Later
		// instances reuse the static processBA and instead finish any earlier instance that is
		// still alive, so only one notifche stays on screen.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.eldevel", "com.eldevel.notifche");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                anywheresoftware.b4a.keywords.Common.Log("Killing previous instance (notifche).");
				previous.finish();
			}
		}
		mostCurrent = this;
        // Drops the previous instance's activity BA so that no events reach it while this one
        // waits for layout. afterFirstLayout sets it again.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Views have no size yet in onCreate. WaitForLayout defers Activity_Create until the
		// layout has a non-zero width.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	
    public static void initializeProcessGlobals() {
		 try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		
            } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.AHLocale _locale = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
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
public com.eldevel.aggiungiprofilo _aggiungiprofilo = null;
/**
 * Runs on the main handler. afterFirstLayout guards against running twice, and mostCurrent is null
 * after a pause, which also stops it.
 */
private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not run yet. Polling every 5 ms until
			// it has gives layout code real sizes instead of 0.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout to the size it measured on its first pass, so later layout changes
			// don't resize the views created in Activity_Create.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    private void afterFirstLayout() {
        // Skips creation when a newer instance has replaced this one before the first layout pass
        // finished.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.eldevel", "com.eldevel.notifche");
        
        // activityBA is published only here, after layout, and onCreate clears it first. Until
        // this line runs, no stale reference from an earlier instance is left in sharedProcessBA.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for this activity's layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals come from main, not from this class. The call is reflective, and any
        // failure is rethrown unchecked.
        initializeProcessGlobals();		
        initializeGlobals();
        
        anywheresoftware.b4a.keywords.Common.Log("** Activity (notifche) Create, isFirst = " + isFirst + " **");
        // Raised once per created instance. isFirst is true only for the first creation in the
        // process and is cleared right after, so a code path that runs only on the first time must
        // check it in activity_create.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Activity_Create may have finished this instance or started another. When that happens
		// mostCurrent has moved on, and the first resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        anywheresoftware.b4a.keywords.Common.Log("** Activity (notifche) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection because it exists only from API 11.
        // It rebuilds the menu so items added in Activity_Create appear.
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
        if (menuItems == null)
			return false;
		for (B4AMenuItem bi : menuItems) {
			android.view.MenuItem mi = menu.add(bi.title);
			if (bi.drawable != null)
				mi.setIcon(bi.drawable);
            // setShowAsAction also exists only from API 11. The value 1 puts the item in the
            // action bar if there is room.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul so they match the lower-case sub names that
			// raiseEvent looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 public static Class<?> getObject() {
		return notifche.class;
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // The lookup is cached in onKeySubExist on the first key press, so the sub's existence is
        // checked only once per instance.
        if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A true or null result consumes the key. Activity_KeyPress here returns true for
			// BACK, so the back key never closes this screen.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override 
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// true or null consumes the key; false falls through to the default handling.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Stores the new intent so that later getIntent calls see it; otherwise the one that
		// started the activity would remain.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the activity is paused before the first layout, and no Pause
        // event is raised then.
        if (_activity == null)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        anywheresoftware.b4a.keywords.Common.Log("** Activity (notifche) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Once paused, this instance is no longer current, so pending WaitForLayout and
        // ResumeMessage runs exit without doing anything.
        mostCurrent = null;
        // An instance paused without finishing is kept as a weak reference, so the next onCreate
        // can finish it.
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
        // activityBA is set only after the first layout. The resume event for a new instance comes
        // from afterFirstLayout instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * The resume is posted to the handler. It fires only if the same instance is still current
     * when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Compares against the weakly held activity, so a resume meant for an instance that
			// was replaced or collected is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            anywheresoftware.b4a.keywords.Common.Log("** Activity (notifche) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
/**
 * Restores the saved choices from notifiche.bla. The file holds 5 comma-separated fields: four
 * SI/NO flags, then the email or "--". For example, "SI,NO,NO,SI,--" checks boxes 1 and 4 and
 * leaves the text box empty.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLine="Activity.LoadLayout(\"notifiche1\")";
mostCurrent._activity.LoadLayout("notifiche1",mostCurrent.activityBA);
 //BA.debugLine="Locale.Initialize";
mostCurrent._locale.Initialize();
 //BA.debugLine="SetLanguage";
_setlanguage();
 //BA.debugLine="EditText1.TextColor=Colors.White";
mostCurrent._edittext1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="If File.Exists(File.DirInternal,\"notifiche.bla\")";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"notifiche.bla")) {
 //BA.debugLine="Dim name() As String";
String[] _name = new String[(int) (0)];
// Leaves the array empty, as it has zero length; the real contents come from the Regex.Split on
// the next line.
java.util.Arrays.fill(_name,"");
 //BA.debugLine="name() = Regex.Split(\",\", File.ReadString(File.Di";
_name = anywheresoftware.b4a.keywords.Common.Regex.Split(",",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"notifiche.bla"));
 //BA.debugLine="If name(0)=\"SI\" Then";
if ((_name[(int) (0)]).compareTo("SI")==0) {
 //BA.debugLine="CheckBox1.Checked=True";
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="If name(1)=\"SI\" Then";
if ((_name[(int) (1)]).compareTo("SI")==0) {
 //BA.debugLine="CheckBox2.Checked=True";
mostCurrent._checkbox2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="If name(2)=\"SI\" Then";
if ((_name[(int) (2)]).compareTo("SI")==0) {
 //BA.debugLine="CheckBox3.Checked=True";
mostCurrent._checkbox3.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="If name(3)=\"SI\" Then";
if ((_name[(int) (3)]).compareTo("SI")==0) {
 //BA.debugLine="CheckBox4.Checked=True";
mostCurrent._checkbox4.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="If name(4)<>\"--\" Then";
if ((_name[(int) (4)]).compareTo("--")!=0) {
 //BA.debugLine="EditText1.Text=name(4)";
mostCurrent._edittext1.setText(_name[(int) (4)]);
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Returning true for BACK consumes the key, so leaving this screen goes through Button1 or
 * Button2.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean";
 //BA.debugLine="If KeyCode = KeyCodes.KEYCODE_BACK Then";
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) {
 //BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 //BA.debugLine="End Sub";
return false;
}
/**
 * Finishes the activity whenever it pauses, so this screen is never kept in the background.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="End Sub";
return "";
}
public static String  _activity_resume() throws Exception{
 //BA.debugLine="Sub Activity_Resume";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Writes the four flags and the email as one comma-separated line. The field order must match the
 * order that Activity_Create reads.
 */
public static String  _button1_click() throws Exception{
String _cbx1 = "";
String _cbx2 = "";
String _cbx3 = "";
String _cbx4 = "";
 //BA.debugLine="Sub Button1_Click";
 //BA.debugLine="Dim cbx1,cbx2,cbx3,cbx4 As String";
_cbx1 = "";
_cbx2 = "";
_cbx3 = "";
_cbx4 = "";
 //BA.debugLine="If CheckBox1.Checked=True Then";
if (mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.True) {
 //BA.debugLine="cbx1=\"SI\"";
_cbx1 = "SI";
 }else {
 //BA.debugLine="cbx1=\"NO\"";
_cbx1 = "NO";
 };
 //BA.debugLine="If CheckBox2.Checked=True Then";
if (mostCurrent._checkbox2.getChecked()==anywheresoftware.b4a.keywords.Common.True) {
 //BA.debugLine="cbx2=\"SI\"";
_cbx2 = "SI";
 }else {
 //BA.debugLine="cbx2=\"NO\"";
_cbx2 = "NO";
 };
 //BA.debugLine="If CheckBox3.Checked=True Then";
if (mostCurrent._checkbox3.getChecked()==anywheresoftware.b4a.keywords.Common.True) {
 //BA.debugLine="cbx3=\"SI\"";
_cbx3 = "SI";
 }else {
 //BA.debugLine="cbx3=\"NO\"";
_cbx3 = "NO";
 };
 //BA.debugLine="If CheckBox4.Checked=True Then";
if (mostCurrent._checkbox4.getChecked()==anywheresoftware.b4a.keywords.Common.True) {
 //BA.debugLine="cbx4=\"SI\"";
_cbx4 = "SI";
 }else {
 //BA.debugLine="cbx4=\"NO\"";
_cbx4 = "NO";
 };
 //BA.debugLine="If EditText1.Text.Length>0 Then";
if (mostCurrent._edittext1.getText().length()>0) {
 //BA.debugLine="File.WriteString(File.DirInternal,\"notifiche.bla\"";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"notifiche.bla",_cbx1+","+_cbx2+","+_cbx3+","+_cbx4+","+mostCurrent._edittext1.getText());
 }else {
 //BA.debugLine="File.WriteString(File.DirInternal,\"notifiche.bla\"";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"notifiche.bla",_cbx1+","+_cbx2+","+_cbx3+","+_cbx4+",--");
 };
 //BA.debugLine="Msgbox(msgtext,\"BlaBlaBla\")";
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._msgtext,"BlaBlaBla",mostCurrent.activityBA);
 //BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="StartActivity(main)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
 //BA.debugLine="End Sub";
return "";
}
public static String  _button2_click() throws Exception{
 //BA.debugLine="Sub Button2_Click";
 //BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="StartActivity(main)";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs once per created instance, before Activity_Create. It creates fresh wrappers that
 * LoadLayout later binds to the views in the layout.
 */
public static String  _globals() throws Exception{
 //BA.debugLine="Sub Globals";
mostCurrent._locale = new de.amberhome.AHLocale();
 //BA.debugLine="Private checkbox1,checkbox2,checkbox3,checkbox4 A";
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
 //BA.debugLine="Private button1,button2 As Button";
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Dim msgtext As String";
mostCurrent._msgtext = "";
 //BA.debugLine="Private Label1 As Label";
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private EditText1 As EditText";
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="End Sub";
return "";
}
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Picks texts by the device's country code, not its language. Any code not listed, including a
 * missing one, falls through to the English texts. Each branch sets every label as well as
 * msgtext, so a new country must set all eight.
 */
public static String  _setlanguage() throws Exception{
 //BA.debugLine="Sub SetLanguage";
 //BA.debugLine="If Locale.Country.CompareTo(\"IT\")=0 Then";
if (mostCurrent._locale.getCountry().compareTo("IT")==0) {
 //BA.debugLine="button2.Text=\"Chiudi\"";
mostCurrent._button2.setText("Chiudi");
 //BA.debugLine="button1.Text=\"Conferma\"";
mostCurrent._button1.setText("Conferma");
 //BA.debugLine="checkbox1.Text=\"Notifica ci sono utenti nella tu";
mostCurrent._checkbox1.setText("Notifica ci sono utenti nella tua chat");
 //BA.debugLine="checkbox2.Text=\"E-Mail ci sono utenti nella tua";
mostCurrent._checkbox2.setText("E-Mail ci sono utenti nella tua chat");
 //BA.debugLine="checkbox3.Text=\"Notifica aperta nuova chat pubbli";
mostCurrent._checkbox3.setText("Notifica aperta nuova chat pubblica");
 //BA.debugLine="checkbox4.Text=\"E-Mail aperta nuova chat pubblic";
mostCurrent._checkbox4.setText("E-Mail aperta nuova chat pubblica");
 //BA.debugLine="label1.Text=\"indirizzo email per le notifiche\"";
mostCurrent._label1.setText("indirizzo email per le notifiche");
 //BA.debugLine="msgtext=\"Opzioni salvate\"";
mostCurrent._msgtext = "Opzioni salvate";
 }else 
{ //BA.debugLine="Else If Locale.Country.CompareTo(\"FR\")=0 Then";
if (mostCurrent._locale.getCountry().compareTo("FR")==0) {
 //BA.debugLine="button2.Text=\"près\"";
mostCurrent._button2.setText("près");
 //BA.debugLine="button1.Text=\"confirmation\"";
mostCurrent._button1.setText("confirmation");
 //BA.debugLine="checkbox1.Text=\"Indication Il ya utilisateurs d";
mostCurrent._checkbox1.setText("Indication Il ya utilisateurs dans votre discussion");
 //BA.debugLine="checkbox2.Text=\"E-Mail Il n'y a pas de membres d";
mostCurrent._checkbox2.setText("E-Mail Il n'y a pas de membres dans votre discussion");
 //BA.debugLine="checkbox3.Text=\"Ouvrez la notification nouvelle d";
mostCurrent._checkbox3.setText("Ouvrez la notification nouvelle discussion publique");
 //BA.debugLine="checkbox4.Text=\"E-Mail ouvert nouvelle discussio";
mostCurrent._checkbox4.setText("E-Mail ouvert nouvelle discussion publique");
 //BA.debugLine="label1.Text=\"adresse e-mail pour les notificatio";
mostCurrent._label1.setText("adresse e-mail pour les notifications");
 //BA.debugLine="msgtext=\"options enregistrés\"";
mostCurrent._msgtext = "options enregistrés";
 }else 
{ //BA.debugLine="Else If Locale.Country.CompareTo(\"DE\")=0 Then";
if (mostCurrent._locale.getCountry().compareTo("DE")==0) {
 //BA.debugLine="button2.Text=\"in der Nähe\"";
mostCurrent._button2.setText("in der Nähe");
 //BA.debugLine="button1.Text=\"Bestätigung\"";
mostCurrent._button1.setText("Bestätigung");
 //BA.debugLine="checkbox1.Text=\"Beachten Sie, es gibt Benutzer i";
mostCurrent._checkbox1.setText("Beachten Sie, es gibt Benutzer in Ihren Chat");
 //BA.debugLine="checkbox2.Text=\"E-Mail gibt es keine Mitglieder";
mostCurrent._checkbox2.setText("E-Mail gibt es keine Mitglieder in den Chat");
 //BA.debugLine="checkbox3.Text=\"Benachrichtigung öffnen neue öff";
mostCurrent._checkbox3.setText("Benachrichtigung öffnen neue öffentlichen Chat");
 //BA.debugLine="checkbox4.Text=\"E-Mail geöffnet neuen öffentlich";
mostCurrent._checkbox4.setText("E-Mail geöffnet neuen öffentlichen Chat");
 //BA.debugLine="label1.Text=\"E-Mail Adresse für Benachrichtigung";
mostCurrent._label1.setText("E-Mail Adresse für Benachrichtigungen");
 //BA.debugLine="msgtext=\"Optionen gespeichert\"";
mostCurrent._msgtext = "Optionen gespeichert";
 }else 
{ //BA.debugLine="Else If Locale.Country.CompareTo(\"ES\")=0 Then";
if (mostCurrent._locale.getCountry().compareTo("ES")==0) {
 //BA.debugLine="button2.Text=\"cerca\"";
mostCurrent._button2.setText("cerca");
 //BA.debugLine="button1.Text=\"confirmación\"";
mostCurrent._button1.setText("confirmación");
 //BA.debugLine="checkbox1.Text=\"Observe que hay usuarios en el c";
mostCurrent._checkbox1.setText("Observe que hay usuarios en el chat");
 //BA.debugLine="checkbox2.Text=\"E-Mail: No hay miembros en el ch";
mostCurrent._checkbox2.setText("E-Mail: No hay miembros en el chat");
 //BA.debugLine="checkbox3.Text=\"Notificación abierta nuevo chat";
mostCurrent._checkbox3.setText("Notificación abierta nuevo chat público");
 //BA.debugLine="checkbox4.Text=\"E-Mail abierta nuevo chat públic";
mostCurrent._checkbox4.setText("E-Mail abierta nuevo chat público");
 //BA.debugLine="label1.Text=\"dirección de correo electrónico par";
mostCurrent._label1.setText("dirección de correo electrónico para las notificaciones");
 //BA.debugLine="msgtext=\"Opciones guardan\"";
mostCurrent._msgtext = "Opciones guardan";
 }else 
{ //BA.debugLine="Else If Locale.Country.CompareTo(\"TW\")=0 Then";
if (mostCurrent._locale.getCountry().compareTo("TW")==0) {
 //BA.debugLine="button2.Text=\"近\"";
mostCurrent._button2.setText("近");
 //BA.debugLine="button1.Text=\"確認\"";
mostCurrent._button1.setText("確認");
 //BA.debugLine="checkbox1.Text=\"請注意，有網友在聊天\"";
mostCurrent._checkbox1.setText("請注意，有網友在聊天");
 //BA.debugLine="checkbox2.Text=\"E-mail有在聊天沒有成員\"";
mostCurrent._checkbox2.setText("E-mail有在聊天沒有成員");
 //BA.debugLine="checkbox3.Text=\"通知開放的新的公共聊天\"";
mostCurrent._checkbox3.setText("通知開放的新的公共聊天");
 //BA.debugLine="checkbox4.Text=\"E-mail開放的新的公共聊天\"";
mostCurrent._checkbox4.setText("E-mail開放的新的公共聊天");
 //BA.debugLine="label1.Text=\"電子郵件地址通知\"";
mostCurrent._label1.setText("電子郵件地址通知");
 //BA.debugLine="msgtext=\"選擇保存\"";
mostCurrent._msgtext = "選擇保存";
 }else 
{ //BA.debugLine="Else If Locale.Country.CompareTo(\"ID\")=0 Then";
if (mostCurrent._locale.getCountry().compareTo("ID")==0) {
 //BA.debugLine="button2.Text=\"dekat\"";
mostCurrent._button2.setText("dekat");
 //BA.debugLine="button1.Text=\"konfirmasi\"";
mostCurrent._button1.setText("konfirmasi");
 //BA.debugLine="checkbox1.Text=\"Perhatikan ada pengguna di chat";
mostCurrent._checkbox1.setText("Perhatikan ada pengguna di chat Anda");
 //BA.debugLine="checkbox2.Text=\"E-Mail Tidak ada anggota di cha";
mostCurrent._checkbox2.setText("E-Mail Tidak ada anggota di chat Anda");
 //BA.debugLine="checkbox3.Text=\"Pemberitahuan terbuka publik ch";
mostCurrent._checkbox3.setText("Pemberitahuan terbuka publik chat baru");
 //BA.debugLine="checkbox4.Text=\"E-Mail terbuka publik chat baru";
mostCurrent._checkbox4.setText("E-Mail terbuka publik chat baru");
 //BA.debugLine="label1.Text=\"alamat email untuk pemberitahuan\"";
mostCurrent._label1.setText("alamat email untuk pemberitahuan");
 //BA.debugLine="msgtext=\"pilihan tersimpan\"";
mostCurrent._msgtext = "pilihan tersimpan";
 }else 
{ //BA.debugLine="Else If Locale.Country.CompareTo(\"CN\")=0 Then";
if (mostCurrent._locale.getCountry().compareTo("CN")==0) {
 //BA.debugLine="button2.Text=\"近\"";
mostCurrent._button2.setText("近");
 //BA.debugLine="button1.Text=\"确认\"";
mostCurrent._button1.setText("确认");
 //BA.debugLine="checkbox1.Text=\"请注意，有网友在聊天\"";
mostCurrent._checkbox1.setText("请注意，有网友在聊天");
 //BA.debugLine="checkbox2.Text=\"E-mail有在聊天没有成员\"";
mostCurrent._checkbox2.setText("E-mail有在聊天没有成员");
 //BA.debugLine="checkbox3.Text=\"通知开放的新的公共聊天\"";
mostCurrent._checkbox3.setText("通知开放的新的公共聊天");
 //BA.debugLine="checkbox4.Text=\"E-mail开放的新的公共聊天\"";
mostCurrent._checkbox4.setText("E-mail开放的新的公共聊天");
 //BA.debugLine="label1.Text=\"电子邮件地址通知\"";
mostCurrent._label1.setText("电子邮件地址通知");
 //BA.debugLine="msgtext=\"选择保存\"";
mostCurrent._msgtext = "选择保存";
 }else 
{ //BA.debugLine="Else If Locale.Country.CompareTo(\"RU\")=0 Then";
if (mostCurrent._locale.getCountry().compareTo("RU")==0) {
 //BA.debugLine="button2.Text=\"близко\"";
mostCurrent._button2.setText("близко");
 //BA.debugLine="button1.Text=\"подтверждение\"";
mostCurrent._button1.setText("подтверждение");
 //BA.debugLine="checkbox1.Text=\"Обратите внимание, есть пользов";
mostCurrent._checkbox1.setText("Обратите внимание, есть пользователи, в чате");
 //BA.debugLine="checkbox2.Text=\"E-Mail Там нет членов в вашей ч";
mostCurrent._checkbox2.setText("E-Mail Там нет членов в вашей чате");
 //BA.debugLine="checkbox3.Text=\"Уведомление открыт новый публичн";
mostCurrent._checkbox3.setText("Уведомление открыт новый публичный чат");
 //BA.debugLine="checkbox4.Text=\"E-Mail открыт новый публичный ча";
mostCurrent._checkbox4.setText("E-Mail открыт новый публичный чат");
 //BA.debugLine="label1.Text=\"Адрес электронной почты для уведомл";
mostCurrent._label1.setText("Адрес электронной почты для уведомлений");
 //BA.debugLine="msgtext=\"Опции сохранены\"";
mostCurrent._msgtext = "Опции сохранены";
 }else 
{ //BA.debugLine="Else If Locale.Country.CompareTo(\"PT\")=0 Then";
if (mostCurrent._locale.getCountry().compareTo("PT")==0) {
 //BA.debugLine="button2.Text=\"perto\"";
mostCurrent._button2.setText("perto");
 //BA.debugLine="button1.Text=\"confirmação\"";
mostCurrent._button1.setText("confirmação");
 //BA.debugLine="checkbox1.Text=\"Observe há usuários em seu bate";
mostCurrent._checkbox1.setText("Observe há usuários em seu bate-papo");
 //BA.debugLine="checkbox2.Text=\"E-Mail Não há membros em seu bat";
mostCurrent._checkbox2.setText("E-Mail Não há membros em seu bate-papo");
 //BA.debugLine="checkbox3.Text=\"Notificação aberto novo chat púb";
mostCurrent._checkbox3.setText("Notificação aberto novo chat público");
 //BA.debugLine="checkbox4.Text=\"E-Mail aberto novo chat público\"";
mostCurrent._checkbox4.setText("E-Mail aberto novo chat público");
 //BA.debugLine="label1.Text=\"endereço de e-mail para receber not";
mostCurrent._label1.setText("endereço de e-mail para receber notificações");
 //BA.debugLine="msgtext=\"opções salvo\"";
mostCurrent._msgtext = "opções salvo";
 }else 
{ //BA.debugLine="Else If Locale.Country.CompareTo(\"KR\")=0 Then";
if (mostCurrent._locale.getCountry().compareTo("KR")==0) {
 //BA.debugLine="button2.Text=\"가까운\"";
mostCurrent._button2.setText("가까운");
 //BA.debugLine="button1.Text=\"확인\"";
mostCurrent._button1.setText("확인");
 //BA.debugLine="checkbox1.Text=\"사용자가 채팅이 있습니다 주목\"";
mostCurrent._checkbox1.setText("사용자가 채팅이 있습니다 주목");
 //BA.debugLine="checkbox2.Text=\"E-Mail은 채팅에는 회원이 없습니다\"";
mostCurrent._checkbox2.setText("E-Mail은 채팅에는 회원이 없습니다");
 //BA.debugLine="checkbox3.Text=\"알림 열려있는 새로운 공개 채팅\"";
mostCurrent._checkbox3.setText("알림 열려있는 새로운 공개 채팅");
 //BA.debugLine="checkbox4.Text=\"E-Mail 새로운 공개 채팅을 엽니 다\"";
mostCurrent._checkbox4.setText("E-Mail 새로운 공개 채팅을 엽니 다");
 //BA.debugLine="label1.Text=\"알림 이메일 주소\"";
mostCurrent._label1.setText("알림 이메일 주소");
 //BA.debugLine="msgtext=\"옵션 저장\"";
mostCurrent._msgtext = "옵션 저장";
 }else 
{ //BA.debugLine="Else If Locale.Country.CompareTo(\"IN\")=0 Then";
if (mostCurrent._locale.getCountry().compareTo("IN")==0) {
 //BA.debugLine="button2.Text=\"बंद\"";
mostCurrent._button2.setText("बंद");
 //BA.debugLine="button1.Text=\"पुष्टीकरण\"";
mostCurrent._button1.setText("पुष्टीकरण");
 //BA.debugLine="checkbox1.Text=\"उपयोगकर्ताओं को अपने चैट में वहा";
mostCurrent._checkbox1.setText("उपयोगकर्ताओं को अपने चैट में वहाँ हैं नोटिस");
 //BA.debugLine="checkbox2.Text=\"ई-मेल अपनी बातचीत में कोई सदस्य ह";
mostCurrent._checkbox2.setText("ई-मेल अपनी बातचीत में कोई सदस्य हैं");
 //BA.debugLine="checkbox3.Text=\"अधिसूचना खुले नए सार्वजनिक चैट\"";
mostCurrent._checkbox3.setText("अधिसूचना खुले नए सार्वजनिक चैट");
 //BA.debugLine="checkbox4.Text=\"ई-मेल खोलने नई सार्वजनिक चैट\"";
mostCurrent._checkbox4.setText("ई-मेल खोलने नई सार्वजनिक चैट");
 //BA.debugLine="label1.Text=\"सूचनाओं के लिए ई-मेल पता\"";
mostCurrent._label1.setText("सूचनाओं के लिए ई-मेल पता");
 //BA.debugLine="msgtext=\"विकल्प सेव किये गए\"";
mostCurrent._msgtext = "विकल्प सेव किये गए";
 }else 
{ //BA.debugLine="Else If Locale.Country.CompareTo(\"MY\")=0 Then";
if (mostCurrent._locale.getCountry().compareTo("MY")==0) {
 //BA.debugLine="button2.Text=\"rapat\"";
mostCurrent._button2.setText("rapat");
 //BA.debugLine="button1.Text=\"pengesahan\"";
mostCurrent._button1.setText("pengesahan");
 //BA.debugLine="checkbox1.Text=\"Perhatikan terdapat pengguna di";
mostCurrent._checkbox1.setText("Perhatikan terdapat pengguna di chat anda");
 //BA.debugLine="checkbox2.Text=\"E-Mail Tiada ahli dalam chat an";
mostCurrent._checkbox2.setText("E-Mail Tiada ahli dalam chat anda");
 //BA.debugLine="checkbox3.Text=\"Pemberitahuan terbuka awam chat";
mostCurrent._checkbox3.setText("Pemberitahuan terbuka awam chat baru");
 //BA.debugLine="checkbox4.Text=\"E-Mail terbuka awam chat baru\"";
mostCurrent._checkbox4.setText("E-Mail terbuka awam chat baru");
 //BA.debugLine="label1.Text=\"alamat e-mel untuk pemberitahuan\"";
mostCurrent._label1.setText("alamat e-mel untuk pemberitahuan");
 //BA.debugLine="msgtext=\"pilihan disimpan\"";
mostCurrent._msgtext = "pilihan disimpan";
 }else 
{ //BA.debugLine="Else If Locale.Country.CompareTo(\"RO\")=0 Then";
if (mostCurrent._locale.getCountry().compareTo("RO")==0) {
 //BA.debugLine="button2.Text=\"Close\"";
mostCurrent._button2.setText("Close");
 //BA.debugLine="button1.Text=\"Confirmare\"";
mostCurrent._button1.setText("Confirmare");
 //BA.debugLine="checkbox1.Text=\"Observați există utilizatori d";
mostCurrent._checkbox1.setText("Observați există utilizatori din chat-ul dvs.");
 //BA.debugLine="checkbox2.Text=\"E-mail Nu există membri în cha";
mostCurrent._checkbox2.setText("E-mail Nu există membri în chat-ul dvs.");
 //BA.debugLine="checkbox3.Text=\"Anunta-deschis nou chat public";
mostCurrent._checkbox3.setText("Anunta-deschis nou chat public");
 //BA.debugLine="checkbox4.Text=\"E-mail deschis nou chat public\"";
mostCurrent._checkbox4.setText("E-mail deschis nou chat public");
 //BA.debugLine="label1.Text=\"adresa de e-mail pentru notificăr";
mostCurrent._label1.setText("adresa de e-mail pentru notificări");
 //BA.debugLine="msgtext=\"Opțiuni salvat\"";
mostCurrent._msgtext = "Opțiuni salvat";
 }else {
 //BA.debugLine="button2.Text=\"close\"";
mostCurrent._button2.setText("close");
 //BA.debugLine="button1.Text=\"confirmation\"";
mostCurrent._button1.setText("confirmation");
 //BA.debugLine="checkbox1.Text=\"Notice there are users in your";
mostCurrent._checkbox1.setText("Notice there are users in your chat");
 //BA.debugLine="checkbox2.Text=\"E-Mail There are no members in";
mostCurrent._checkbox2.setText("E-Mail There are no members in your chat");
 //BA.debugLine="checkbox3.Text=\"Notification open new public ch";
mostCurrent._checkbox3.setText("Notification open new public chat");
 //BA.debugLine="checkbox4.Text=\"E-Mail open new public chat\"";
mostCurrent._checkbox4.setText("E-Mail open new public chat");
 //BA.debugLine="label1.Text=\"email address for notifications\"";
mostCurrent._label1.setText("email address for notifications");
 //BA.debugLine="msgtext=\"options saved\"";
mostCurrent._msgtext = "options saved";
 }}}}}}}}}}}}}
;
 //BA.debugLine="End Sub";
return "";
}
}
