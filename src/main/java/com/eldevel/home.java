/*
 * Shows the first screen, where the user picks one of four registration choices with radio buttons
 * and then either confirms with Button1, which starts the matching registration activity, or
 * closes the screen with Button2. Android lifecycle callbacks feed a process-wide BA, which raises
 * named events that the static underscore methods handle through the static mostCurrent instance.
 * onCreate installs an empty BALayout and polls with WaitForLayout until the layout has a size.
 * Only then does afterFirstLayout build the activity BA and raise globals, activity_create and
 * activity_resume, in that order. activity_create loads layout Home1, and _setlanguage then fills
 * the button and radio texts based on the device country code.
 */
package com.eldevel;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import de.amberhome.AHLocale;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class home extends Activity implements B4AActivity{
	/**
	 * The instance that the events act on. It is set in onCreate and onResume and cleared in
	 * onPause, so WaitForLayout and ResumeMessage stop when it is null or points to a different
	 * instance.
	 */
	public static home mostCurrent;
	/**
	 * True once the current instance's layout has been measured. It is reset in every onCreate so
	 * that polling starts again for a new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout has run. It decides whether onCreate builds processBA,
	 * and it is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The event dispatcher for the whole process. It is built only on the first onCreate and
	 * reused by later instances, so it outlives any single activity.
	 */
	public static BA processBA;
	/**
	 * The per-instance BA bound to this layout. It stays null until afterFirstLayout runs, and
	 * onResume uses that to tell the first resume from later ones.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items registered through addMenuItem. It stays null when none are added, and
     * onCreateOptionsMenu then shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    /**
     * A weak handle on an instance that paused without finishing, kept so the next onCreate can
     * finish it. Because the reference is weak, it does not stop the old activity from being
     * collected.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // On first creation the shared BA is built from the application context rather than this
        // activity, and the screen density is stored for layout scaling. On later creations, any
        // older paused instance is finished instead.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.eldevel", "com.eldevel.home");
			
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (home).");
				p.finish();
			}
		}
        // The new instance becomes current before its layout exists. The activity BA link is
        // cleared so nothing reaches the previous instance's BA before afterFirstLayout sets a new
        // one.
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Views have no size yet, so the setup that needs dimensions waits for WaitForLayout,
        // which first runs after 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Polls on the main handler every 5 ms until the current layout reports a nonzero width. It
	 * then pins the layout params to the measured width and height and runs afterFirstLayout once.
	 * It stops early if setup has already run or no instance is current, for example when the
	 * activity paused before it was first measured.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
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
    private void afterFirstLayout() {
        // Only the current instance continues, so a late WaitForLayout for a replaced activity
        // does nothing.
        if (this != mostCurrent)
			return;
		// The per-instance BA is created here rather than in onCreate because it needs the
		// measured layout. The process BA keeps only a weak reference to it.
		activityBA = new BA(this, layout, processBA, "com.eldevel", "com.eldevel.home");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at zero for each new activity instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Process globals run first, then this activity's globals, so _globals has created _locale
        // and the view wrappers before activity_create uses them.
        initializeProcessGlobals();
        initializeGlobals();
        
        Common.Log("** Activity (home) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst, which is true only for the first instance in the
        // process. The flag is cleared right afterwards so later instances receive false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create handlers may pause or replace this activity, which clears or changes
		// mostCurrent. In that case the first resume event is skipped here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (home) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated so that items added during
        // activity_create appear. The method is called by reflection, and any error is only
        // printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily. Repeated items are all kept, so each appears as its own menu
		// entry.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false when no items were registered means no menu is shown.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and above, items marked addToBar get setShowAsAction called with 1 through
            // reflection. Any failure is only printed.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lower-cased with BA.cul, so an item registered as "Save" raises
            // save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
        
		return true;
	}

	/**
	 * The class handle that other modules pass to StartActivity to open this screen.
	 */
	public static Class<?> getObject() {
		return home.class;
	}
	/**
	 * Whether keypress and keyup handlers exist is looked up on the first key event and then
	 * cached for this instance. Null means the lookup has not happened yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// When a keypress handler exists, a true or null result consumes the key. A false result
		// on the back key finishes the activity, and any other false result falls through to
		// default handling.
		if (onKeySubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// The same rule applies to key up, but without the back-key case.
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Stores the new intent so later getIntent calls see it. No event is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if the activity pauses before its first layout was handled. No pause
        // event is raised then, and mostCurrent is left unchanged.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event. activity_pause receives
		// isFinishing, which the log reports as UserClosed.
		Msgbox.dismiss(true);
        Common.Log("** Activity (home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After a pause no instance is current. An instance that is not finishing is remembered in
        // previousOne so a later onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any destroyed instance clears the remembered one, whichever instance that was.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on the first time
            // The resume event is posted instead of raised directly, so it runs after onResume
            // returns. The message holds the instance only weakly.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
    @Override
     protected void onActivityResult(int requestCode, int resultCode, 
         Intent data) {
         // Results from activities started through the BA are passed to it for dispatch.
         processBA.onActivityResult(requestCode, resultCode, data);
    }
	/**
	 * Raises activity_resume later, but only if the instance it was made for is still current. A
	 * pause in between clears mostCurrent and so cancels it.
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
            Common.Log("** Activity (home) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}
	/**
	 * Raises the click event with the item title as sender and always reports the click as
	 * handled.
	 */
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

/**
 * View and locale wrappers used by the handlers below. They start null and are created by
 * _globals, so they can only be used after the globals event.
 */
public AHLocale _locale = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton3 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton4 = null;
/**
 * References to the app's other modules. Nothing in this class assigns them.
 */
public main _main = null;
public httputils2service _httputils2service = null;
public inchat _inchat = null;
public istruzionientratachat _istruzionientratachat = null;
public registrazione _registrazione = null;
public dbutils _dbutils = null;
public creachat _creachat = null;
public gestisciamici _gestisciamici = null;
public help _help = null;
public background _background = null;
public pubblicita _pubblicita = null;
public avatar _avatar = null;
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
public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Looks up the class named package plus ".main" and calls its static initializeProcessGlobals. Any
 * failure, such as a missing class or method, is rethrown unchecked and stops activity setup.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Raises the globals event, which _globals handles by creating this instance's wrappers.
 */
private static void initializeGlobals() {
 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Layout Home1 is loaded and _locale is initialized before _setlanguage runs, because _setlanguage
// reads the country from _locale and sets the view texts. _firsttime is not used.
mostCurrent._activity.LoadLayout("Home1",mostCurrent.activityBA);
mostCurrent._locale.Initialize();
_setlanguage();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
 // The back key is consumed, so only Button2 closes this screen
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// Returning true makes onKeyDown consume the key, so its finish branch is never reached for back.
return true;
 };
return false;
}
/**
 * Nothing is saved on pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Nothing happens on resume, whether the event comes from afterFirstLayout or from ResumeMessage.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The first checked button among radiobutton1 to 3 selects registrazione, registrazionefb or
 * registrazionetw. When none of those three is checked, registrazioneg starts whether or not
 * radiobutton4 is checked, so with nothing checked it is registrazioneg.
 */
public static String  _button1_click() throws Exception{
if (mostCurrent._radiobutton1.getChecked()==Common.True) { 
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._registrazione.getObject()));
 }else 
{
if (mostCurrent._radiobutton2.getChecked()==Common.True) { 
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._registrazionefb.getObject()));
 }else 
{
if (mostCurrent._radiobutton3.getChecked()==Common.True) { 
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._registrazionetw.getObject()));
 }else {
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._registrazioneg.getObject()));
 }}};
return "";
}
public static String  _button2_click() throws Exception{
// Finishing makes isFinishing true in onPause, so activity_pause reports UserClosed as true and
// previousOne is not set.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers are made for each activity instance, so nothing carries over from an earlier
// home.
mostCurrent._locale = new AHLocale();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._radiobutton3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
return "";
}
public static String  _hend() throws Exception{
// Closes the screen the same way Button2 does.
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
// This module declares no process-wide state.
return "";
}
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
// Keeps at most one of the four choices checked: when radiobutton1 becomes checked, the other
// three are cleared. The argument is ignored and the button's state is read directly. Unchecking
// does nothing, and if clearing the others raises their handlers, they find themselves unchecked
// and stop.
if (mostCurrent._radiobutton1.getChecked()==Common.True) { 
mostCurrent._radiobutton2.setChecked(Common.False);
mostCurrent._radiobutton3.setChecked(Common.False);
mostCurrent._radiobutton4.setChecked(Common.False);
 };
return "";
}
public static String  _radiobutton2_checkedchange(boolean _checked) throws Exception{
// Applies the same exclusion rule with radiobutton2 as the one kept checked.
if (mostCurrent._radiobutton2.getChecked()==Common.True) { 
mostCurrent._radiobutton1.setChecked(Common.False);
mostCurrent._radiobutton3.setChecked(Common.False);
mostCurrent._radiobutton4.setChecked(Common.False);
 };
return "";
}
public static String  _radiobutton3_checkedchange(boolean _checked) throws Exception{
// Applies the same exclusion rule with radiobutton3 as the one kept checked.
if (mostCurrent._radiobutton3.getChecked()==Common.True) { 
mostCurrent._radiobutton1.setChecked(Common.False);
mostCurrent._radiobutton2.setChecked(Common.False);
mostCurrent._radiobutton4.setChecked(Common.False);
 };
return "";
}
public static String  _radiobutton4_checkedchange(boolean _checked) throws Exception{
// Applies the same exclusion rule with radiobutton4 as the one kept checked.
if (mostCurrent._radiobutton4.getChecked()==Common.True) { 
mostCurrent._radiobutton1.setChecked(Common.False);
mostCurrent._radiobutton2.setChecked(Common.False);
mostCurrent._radiobutton3.setChecked(Common.False);
 };
return "";
}
public static String  _setlanguage() throws Exception{
// Compares the locale's country code against a fixed list, exactly and case-sensitively, and the
// first match wins. For example, "FR" selects the second branch, while "fr" or any unlisted code
// falls through to the last branch. Every branch sets the same six texts, so a new country branch
// must set all of them.
if (mostCurrent._locale.getCountry().compareTo("IT")==0) { 
mostCurrent._button1.setText("Conferma");
mostCurrent._button2.setText("Chiudi");
// Each radio text joins a heading and a description with Common.CRLF, so it shows on two lines.
mostCurrent._radiobutton1.setText("Registrazione classica:"+Common.CRLF+"Devi immettere un nome utente , una descrizione e scegliere un personaggio animato che ti rappresenterà in tutto le chat. La lista degli amici è vuota");
mostCurrent._radiobutton2.setText("Registrazione con FaceBook:"+Common.CRLF+"Il tuo nome e la tua immagine saranno quelle del profilo di Facebook , inoltre potrai invitare i tuoi amici di Facebook a seguire le tue chat");
mostCurrent._radiobutton3.setText("Registrazione con Twitter:"+Common.CRLF+"Il tuo nome , la tua immagine e la descrizione saranno quelle del profilo di Twitter ");
mostCurrent._radiobutton4.setText("Registrazione con Google+:"+Common.CRLF+"Il tuo nome , la tua immagine e la descrizione saranno quelle del profilo di Google+");
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("FR")==0) { 
mostCurrent._button1.setText("confirmation");
mostCurrent._button2.setText("fermer");
mostCurrent._radiobutton1.setText("enregistrement classique:"+Common.CRLF+"Vous devez entrer un nom d'utilisateur, une description, et choisir un personnage animé qui vous représentera à travers le chat. ");
mostCurrent._radiobutton2.setText("Enregistrement auprès FaceBook:"+Common.CRLF+"Votre nom et votre image seront ceux du profil Facebook, vous pouvez également inviter vos amis Facebook à suivre vos conversations");
mostCurrent._radiobutton3.setText("Enregistrement auprès Twitter:"+Common.CRLF+"Votre nom, votre photo et la description seront ceux du profil Twitter");
mostCurrent._radiobutton4.setText("Enregistrement auprès Google+:"+Common.CRLF+"Votre nom, votre photo et la description seront ceux du profil Google+");
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("DE")==0) { 
mostCurrent._button1.setText("Bestätigung");
mostCurrent._button2.setText("schließen");
mostCurrent._radiobutton1.setText("Klassische Aufnahme:"+Common.CRLF+"Sie müssen einen Benutzernamen, eine Beschreibung hinzuzufügen, und wählen Sie eine animierte Figur, die Sie in der ganzen Chat vertritt. ");
mostCurrent._radiobutton2.setText("Anmeldung mit Facebook:"+Common.CRLF+"Ihr Name und Bild wird die des Facebook-Profil können Sie auch laden Sie Ihre Facebook-Freunde, Ihre Chats mit verfolgen");
mostCurrent._radiobutton3.setText("Die Registrierung bei Twitter:"+Common.CRLF+"Ihr Name, Ihr Bild und Beschreibung die des Twitter-Profil sein");
mostCurrent._radiobutton4.setText("Anmeldung bei Google+:"+Common.CRLF+"Ihr Name, Ihr Bild und Beschreibung die des Google+ Profil sein");
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("ES")==0) { 
mostCurrent._button1.setText("confirmación");
mostCurrent._button2.setText("cerrar");
mostCurrent._radiobutton1.setText("grabación clásica:"+Common.CRLF+"Debe ingresar un nombre de usuario, una descripción, y elegir un personaje animado que lo represente en el chat. La lista de amigos esta vacía");
mostCurrent._radiobutton2.setText("Inscripción en FaceBook"+Common.CRLF+"Su nombre y su imagen serán los del perfil de Facebook, también puedes invitar a tus amigos de Facebook a seguir sus chats");
mostCurrent._radiobutton3.setText("Inscripción en Twitter:"+Common.CRLF+"Su nombre, su imagen y descripción será los del perfil de Twitter");
mostCurrent._radiobutton4.setText("Inscripción en Google+:"+Common.CRLF+"Su nombre, su imagen y descripción será los del perfil de Google+");
 }else 
{
// TW and CN are separate codes, so each has its own branch and texts.
if (mostCurrent._locale.getCountry().compareTo("TW")==0) { 
mostCurrent._button1.setText("確認");
mostCurrent._button2.setText("關閉");
mostCurrent._radiobutton1.setText("古典記錄"+Common.CRLF+"你必須輸入用戶名稱，描述，並選擇一個動畫人物將代表您在整個聊天。");
mostCurrent._radiobutton2.setText("註冊與Facebook:"+Common.CRLF+"你的名字和你的形象將是那些在Facebook的個人資料，你還可以邀請你的Facebook朋友跟隨你的聊天記錄");
mostCurrent._radiobutton3.setText("報名與Twitter："+Common.CRLF+"你的名字，你的圖片和說明將是那些在Twitter個人資料的");
mostCurrent._radiobutton4.setText("報名與Google+相關："+Common.CRLF+"你的名字，你的圖片和說明將是那些Google+個人資料的");
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("ID")==0) { 
mostCurrent._button1.setText("konfirmasi");
mostCurrent._button2.setText("tutup");
mostCurrent._radiobutton1.setText("rekaman klasik:"+Common.CRLF+"Anda harus memasukkan nama pengguna, deskripsi, dan pilih karakter animasi yang akan mewakili Anda sepanjang obrolan. ");
mostCurrent._radiobutton2.setText("Pendaftaran dengan FaceBook:"+Common.CRLF+"Nama Anda dan gambar Anda akan menjadi orang-orang dari profil Facebook, Anda juga dapat mengundang teman-teman Facebook Anda untuk mengikuti chatting Anda");
mostCurrent._radiobutton3.setText("Pendaftaran dengan Twitter:"+Common.CRLF+"Nama Anda, gambar dan deskripsi akan menjadi orang-orang dari profil Twitter");
mostCurrent._radiobutton4.setText("Pendaftaran dengan Google+:"+Common.CRLF+"Nama Anda, gambar dan deskripsi akan menjadi orang-orang dari profil Google+");
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("CN")==0) { 
mostCurrent._button1.setText("确认");
mostCurrent._button2.setText("关闭");
mostCurrent._radiobutton1.setText("古典记录:"+Common.CRLF+"你必须输入用户名称，描述，并选择一个动画人物将代表您在整个聊天。");
mostCurrent._radiobutton2.setText("注册与Facebook:"+Common.CRLF+"你的名字和你的形象将是那些在Facebook的个人资料，你还可以邀请你的Facebook朋友跟随你的聊天记录");
mostCurrent._radiobutton3.setText("报名与Twitter："+Common.CRLF+"你的名字，你的图片和说明将是那些在Twitter个人资料的");
mostCurrent._radiobutton4.setText("报名与Google+相关："+Common.CRLF+"你的名字，你的图片和说明将是那些Google+个人资料的");
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("RU")==0) { 
mostCurrent._button1.setText("подтверждение");
mostCurrent._button2.setText("закрыть");
mostCurrent._radiobutton1.setText("Классическая записи:"+Common.CRLF+"Вы должны ввести имя пользователя, описание и выбрать анимированный персонаж, который будет представлять вас на протяжении всего разговора.");
mostCurrent._radiobutton2.setText("Регистрация в FaceBook:"+Common.CRLF+"Ваше имя и ваш образ будет тех, профиля Facebook, вы также можете пригласить своих друзей на Facebook, чтобы следить чаты");
mostCurrent._radiobutton3.setText("Регистрация в Твиттере:"+Common.CRLF+"Ваше имя, изображение и описание будут те профиля Twitter");
mostCurrent._radiobutton4.setText("Регистрация в Google+:"+Common.CRLF+"Ваше имя, изображение и описание будут те профиля Google+");
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("PT")==0) { 
mostCurrent._button1.setText("confirmação");
mostCurrent._button2.setText("fechar");
mostCurrent._radiobutton1.setText("gravação classical:"+Common.CRLF+"Você deve digitar um nome de usuário, uma descrição, e escolher um personagem animado que irá representá-lo durante todo o bate-papo. ");
mostCurrent._radiobutton2.setText("Registo com FaceBook:"+Common.CRLF+"Seu nome e sua imagem vai ser as do perfil do Facebook, você também pode convidar seus amigos do Facebook para seguir seus chats");
mostCurrent._radiobutton3.setText("Registro com o Twitter:"+Common.CRLF+"O seu nome, sua imagem e descrição serão aqueles do perfil Twitter");
mostCurrent._radiobutton4.setText("Registo com Google+:"+Common.CRLF+"O seu nome, sua imagem e descrição serão as do perfil do Google+");
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("KR")==0) { 
mostCurrent._button1.setText("확인");
mostCurrent._button2.setText("닫기");
mostCurrent._radiobutton1.setText("클래식 녹음:"+Common.CRLF+"당신은 사용자 이름, 설명을 입력하고 채팅을 통해 당신을 나타냅니다 애니메이션 캐릭터를 선택해야합니다.");
mostCurrent._radiobutton2.setText("FaceBook와 등록:"+Common.CRLF+"귀하의 이름과 이미지는 FaceBook의 프로필의 것이됩니다, 또한 당신은 FaceBook 채팅을 따라 친구를 초대 할 수 있습니다");
mostCurrent._radiobutton3.setText("Twitter와 등록 :"+Common.CRLF+"당신의 이름은 당신의 그림과 설명은 프로필의 것이됩니다 Twitter");
mostCurrent._radiobutton4.setText("Google +와 등록 :"+Common.CRLF+"당신의 이름은 당신의 그림과 설명은 Google+ 프로필의 것이됩니다");
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("IN")==0) { 
mostCurrent._button1.setText("पुष्टि");
mostCurrent._button2.setText("बंद");
mostCurrent._radiobutton1.setText("पंजीकरण क्लासिक:"+Common.CRLF+"आप एक उपयोगकर्ता नाम, विवरण दर्ज है, और चैट के दौरान आप का प्रतिनिधित्व करेंगे कि एक एनिमेटेड चरित्र का चयन करना होगा मित्र सूची खाली है।");
mostCurrent._radiobutton2.setText("Facebook के साथ रजिस्ट्रेशन:"+Common.CRLF+"अपने नाम और अपनी छवि फेसबुक प्रोफाइल के उन लोगों के लिए किया जाएगा, आप भी अपनी चैट का पालन करने के लिए अपने फेसबुक दोस्तों को आमंत्रित कर सकते हैं");
mostCurrent._radiobutton3.setText("ट्विटर के साथ रजिस्ट्रेशन:"+Common.CRLF+"अपने नाम, अपनी तस्वीर और विवरण ट्विटर प्रोफाइल की उन होगा");
mostCurrent._radiobutton4.setText("Google+ के साथ रजिस्ट्रेशन:"+Common.CRLF+"आपका नाम, अपनी तस्वीर और विवरण Google+ प्रोफ़ाइल के उन लोगों के लिए किया जाएगा");
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("MY")==0) { 
mostCurrent._button1.setText("Pengesahan");
mostCurrent._button2.setText("Tutup");
mostCurrent._radiobutton1.setText("klasik Pendaftaran:"+Common.CRLF+"Anda perlu memasukkan nama pengguna, keterangan, dan memilih satu watak animasi yang akan mewakili anda sepanjang borak Senarai rakan adalah kosong.");
mostCurrent._radiobutton2.setText("Pendaftaran dengan FaceBook:"+Common.CRLF+"Nama anda dan gambar anda akan menjadi orang-orang yang profil Facebook, anda juga boleh menjemput rakan-rakan Facebook anda untuk mengikuti perbualan anda");
mostCurrent._radiobutton3.setText("Pendaftaran dengan Twitter:"+Common.CRLF+"Nama anda, gambar dan penerangan anda akan menjadi orang-orang yang profil Twitter itu");
mostCurrent._radiobutton4.setText("Pendaftaran dengan Google+:"+Common.CRLF+"Nama, gambar dan penerangan anda akan menjadi orang-orang yang profil Google+");
 }else 
{
if (mostCurrent._locale.getCountry().compareTo("RO")==0) { 
mostCurrent._button1.setText("Confirmare");
mostCurrent._button2.setText("Close");
mostCurrent._radiobutton1.setText("Înregistrare clasic:"+Common.CRLF+"Trebuie să introduceți un nume de utilizator, o descriere, și alege un personaj animat care va reprezenta pe tot parcursul chat-ul Lista de prieteni este goala.");
mostCurrent._radiobutton2.setText("Înregistrare cu Facebook:"+Common.CRLF+"Numele Tău și imaginea vor fi cele ale profilului de Facebook, vă puteți invita, de asemenea, prietenii de pe Facebook pentru a urmări conversațiile tale");
mostCurrent._radiobutton3.setText("Înregistrare cu Twitter:"+Common.CRLF+"Numele tau, imagine și descriere dumneavoastră vor fi cele ale profilului Twitter");
mostCurrent._radiobutton4.setText("Înregistrare cu Google+:"+Common.CRLF+"Numele tau, imagine și descriere dumneavoastră vor fi cele ale profilului Google+");
 }else 
{
// This fallback covers every country code that did not match a branch above.
mostCurrent._button1.setText("confirmation");
mostCurrent._button2.setText("close");
mostCurrent._radiobutton1.setText("classical recording:"+Common.CRLF+"You must enter a user name, a description, and choose an animated character that will represent you throughout the chat. ");
mostCurrent._radiobutton2.setText("Registration with FaceBook:"+Common.CRLF+"Your name and your image will be those of the profile of FaceBook, you can also invite your friends to follow your FaceBook chat");
mostCurrent._radiobutton3.setText("Registration with Twitter:"+Common.CRLF+"Your name, your picture and description will be those of the Twitter profile");
mostCurrent._radiobutton4.setText("Registration with Google+:"+Common.CRLF+"Your name, your picture and description will be those of the Google+ profile");
 }}}}}}}}}}}}};
return "";
}
}
