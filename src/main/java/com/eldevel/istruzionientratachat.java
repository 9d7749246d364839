/*
 * Shows a screen telling the user they may not enter a chat yet, with one button that sends an
 * entry request to the chat owner and another that opens the main activity. Android lifecycle
 * callbacks are turned into named events ("activity_create", "activity_resume", "activity_pause",
 * key and menu events), which processBA dispatches to the underscore-prefixed handlers below.
 * Creation is split in two: onCreate installs an empty layout, and the real setup waits until that
 * layout has been measured. State is shared through static fields (mostCurrent, processBA,
 * isFirst, previousOne), so only the instance held in mostCurrent acts on delayed callbacks.
 */
package com.eldevel;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Only one live instance is wanted: mostCurrent is the instance allowed to handle posted
 * callbacks, and previousOne remembers an instance that was paused without finishing so a later
 * onCreate can close it.
 */
public class istruzionientratachat extends Activity implements B4AActivity{
	public static istruzionientratachat mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.eldevel", "com.eldevel.istruzionientratachat");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// p != this keeps a recreated instance from finishing itself when the weak reference
			// still points at it.
			if (p != null && p != this) {
                Common.Log("Killing previous instance (istruzionientratachat).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Clearing the shared activity reference means no event reaches the old activity's BA
        // before afterFirstLayout registers the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the layout has a non-zero width, then pins the layout params
	 * to the measured height and width so later view placement uses fixed sizes. It does nothing
	 * if setup already ran or no instance is current, for example after onPause cleared
	 * mostCurrent.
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
	/**
	 * Performs the deferred creation in a fixed order: activity BA and its weak registration,
	 * view-id reset, activity wrapper, process globals, activity globals, then "activity_create",
	 * then "activity_resume". Globals must come before create because _activity_create uses the
	 * objects _globals allocates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.eldevel", "com.eldevel.istruzionientratachat");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        
        Common.Log("** Activity (istruzionientratachat) Create, isFirst = " + isFirst + " **");
        // isFirst is passed to activity_create and only cleared afterwards, so the first create in
        // the process sees true and every later one sees false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can start another activity or pause this one, which clears
		// mostCurrent; in that case the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (istruzionientratachat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 and above, so menu
        // items added during create are rebuilt into the menu.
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
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
									// setShowAsAction is looked up by reflection so the call only
									// runs on API 11 and above; the value 1 is Android's
									// SHOW_AS_ACTION_IF_ROOM.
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
		return istruzionientratachat.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {	
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Replaces the stored intent so later getIntent calls see the newest one instead of the
		// one the activity was created with.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (istruzionientratachat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
		mostCurrent = null;
		// Only an instance that is not finishing is remembered, so that a later onCreate can
		// finish it.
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
     * Holds the activity weakly so a queued message does not keep a destroyed activity alive, and
     * raises "activity_resume" only if that activity is still mostCurrent when the message runs.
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
            Common.Log("** Activity (istruzionientratachat) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results are forwarded to processBA; this class does not handle them itself.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * The item title is passed as the event sender. Returning true marks the click as handled.
		 */
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process globals: _titolo is shown in _label1 on every resume, and both _titolo and _id are sent
 * with the entry request; _process_globals resets them to empty.
 */
public static String _titolo = "";
public static String _id = "";
public static String _dbfilename = "";
public static String _erroreconnessione = "";
public static String _richiestainviata = "";
/**
 * Scale factor set in _activity_create as the longer screen side divided by 900.
 */
public static float _sf = 0f;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public de.amberhome.AHLocale _locale = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public com.eldevel.baloon _baloon1 = null;
public com.eldevel.main _main = null;
public com.eldevel.httputils2service _httputils2service = null;
public com.eldevel.inchat _inchat = null;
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
public com.eldevel.notifche _notifche = null;
/**
 * Order matters here: the layout is loaded first, then _sf is computed, then the balloon is
 * initialized, styled and placed. _setlanguage must run before _settext because the balloon copies
 * _label2's text, which _setlanguage fills in. The database opens using the file name set in
 * _globals.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("istruzioni1",mostCurrent.activityBA);
// Example: on a 1080 by 1920 screen, _sf = 1920 / 900 ≈ 2.133, so the sizes 24 and 18 passed to
// _appearance become (int) 51.2 = 51 and (int) 38.4 = 38.
_sf = (float) (anywheresoftware.b4a.keywords.Common.Max(mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight())/(double)900);
mostCurrent._locale.Initialize();
mostCurrent._sql1.Initialize(mostCurrent._main._dbfiledir,_dbfilename,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._baloon1._initialize(mostCurrent.activityBA,mostCurrent._activity);
// Appearance styles the balloon and returns its height
int _balloonheight = mostCurrent._baloon1._appearance(mostCurrent._baloon1._think,(int) (24*_sf),(int) (18*_sf),anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.Colors.Black,"","",anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA));
// The balloon is placed 5% from the left and 10% from the top, 90% wide, with the height returned
// by _appearance.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._baloon1._asview().getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),_balloonheight);
_setlanguage();
mostCurrent._baloon1._settext(mostCurrent._label2.getText(),"");
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Returning true for BACK makes onKeyDown consume the key, so BACK neither finishes the activity
// nor reaches super; any other key returns false.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Finishes on every pause, so leaving this screen for any reason closes it and onPause then does
// not store it in previousOne.
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
// Hides any progress dialog left from a request, for example if the user returned before _jobdone
// ran.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._label1.setText(_titolo);
return "";
}
/**
 * Reads the first row of the home table to get this user's id, or uses an empty string if the
 * table has no rows. It then posts mioid, id and titolo to richiestechat.php under the base _link
 * and shows "Loading..." until _jobdone hides it.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
String _mioid = "";
com.eldevel.httpjob _jb = null;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_mioid = "";
_rs.setObject(mostCurrent._sql1.ExecQuery("SELECT * FROM home"));
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_mioid = _rs.GetString("id");
 }else {
_mioid = "";
 };
_rs.Close();
_jb = new com.eldevel.httpjob();
// The job name "JB" is the value _jobdone matches to pick the request-sent branch.
_jb._initialize(processBA,"JB",istruzionientratachat.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Loading...");
_jb._download2(mostCurrent._main._link+"richiestechat.php",new String[]{"mioid",_mioid,"id",_id,"titolo",_titolo});
return "";
}
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
return "";
}

// Process globals are initialized by the main module, looked up by name
public static void initializeProcessGlobals() {
		try {
		        // Any lookup or invocation failure is rethrown unchecked, so it stops
		        // afterFirstLayout before any globals or create event run.
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public static String  _globals() throws Exception{
// Allocates this activity's objects before activity_create uses them. _dbfilename ends with the
// second assignment; the first is overwritten.
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._locale = new de.amberhome.AHLocale();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._dbfilename = "";
mostCurrent._dbfilename = "blablabla.jpg";
mostCurrent._erroreconnessione = "";
mostCurrent._richiestainviata = "";
_sf = 0f;
mostCurrent._baloon1 = new com.eldevel.baloon();
return "";
}
/**
 * The progress dialog is hidden in every case. Success shows _richiestainviata only when job "JB"
 * returns exactly "ok"; "Job2", other names and other bodies show nothing. A failed job shows
 * _erroreconnessione. _release is always called at the end.
 */
public static String  _jobdone(com.eldevel.httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"JB","Job2")) {
case 0: {
if (_job._getstring().compareTo("ok")==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(_richiestainviata,"BlaBlaBla",mostCurrent.activityBA);
 };
 break; }
default: {
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(_erroreconnessione,"BlaBlaBla",mostCurrent.activityBA);
 };
_job._release();
return "";
}
public static String  _process_globals() throws Exception{
_titolo = "";
_id = "";
return "";
}
public static String  _setlanguage() throws Exception{
// Picks texts by the locale's country code, not its language, so for example a Belgian French
// device falls through to English. It also sets the two message strings _jobdone shows, so it must
// run before any request completes.
if (mostCurrent._locale.getCountry().compareTo("IT")==0) { 
mostCurrent._label2.setText((Object)("Attualmente non hai l'autorizzazione per entrare in questa chat. Se vuoi entrare puoi richiedere l'ingresso al proprietario della chat in modo che ti inserisca nel suo elenco di amici"));
mostCurrent._button1.setText((Object)("Invia richiesta per questa chat"));
mostCurrent._button2.setText((Object)("Chiudi"));
mostCurrent._erroreconnessione = "Errore di connessione";
mostCurrent._richiestainviata = "Richiesta inviata";
 }else if(mostCurrent._locale.getCountry().compareTo("FR")==0){
mostCurrent._label2.setText((Object)("Actuellement, vous n'êtes pas autorisé à entrer dans cette discussion. Si vous souhaitez rejoindre vous pouvez demander l'accès à la propriétaire du chat afin que vous saisissez sur votre liste d'amis"));
mostCurrent._button1.setText((Object)("Envoyez une demande à cette discussion"));
mostCurrent._button2.setText((Object)("effondrement"));
mostCurrent._erroreconnessione = "Erreur de connexion";
mostCurrent._richiestainviata = "demande envoyée";
 }else if(mostCurrent._locale.getCountry().compareTo("DE")==0){
mostCurrent._label2.setText((Object)("Derzeit haben Sie nicht die Berechtigung, diese Chat eingeben. Wenn Sie teilnehmen möchten können Sie Eintritt zu dem Besitzer des Chat-Anfrage, so dass Sie auf Ihrer Liste der Freunde geben"));
mostCurrent._button1.setText((Object)("Senden Sie eine Anfrage zu diesem Chat"));
mostCurrent._button2.setText((Object)("Zusammenbruch"));
mostCurrent._erroreconnessione = "Verbindungsfehler";
mostCurrent._richiestainviata = "gesendet anfordern";
 }else if(mostCurrent._locale.getCountry().compareTo("ES")==0){
mostCurrent._label2.setText((Object)("Actualmente usted no tiene permiso para entrar en este chat. Si quiere unirse, puede solicitar la entrada en el propietario de la charla para que usted introduce en su lista de amigos"));
mostCurrent._button1.setText((Object)("Enviar una solicitud de este chat"));
mostCurrent._button2.setText((Object)("colapso"));
mostCurrent._erroreconnessione = "Error de conexión";
mostCurrent._richiestainviata = "Solicitud enviada";
 }else if(mostCurrent._locale.getCountry().compareTo("TW")==0){
mostCurrent._label2.setText((Object)("目前，您沒有權限進入這個聊天。如果你想加入，讓你的好友列表中輸入你可以要求進入該聊天的主人"));
mostCurrent._button1.setText((Object)("將請求發送到該聊天"));
mostCurrent._button2.setText((Object)("崩潰"));
mostCurrent._erroreconnessione = "連接錯誤";
mostCurrent._richiestainviata = "發送請求";
 }else if(mostCurrent._locale.getCountry().compareTo("ID")==0){
mostCurrent._label2.setText((Object)("Saat Anda tidak memiliki izin untuk memasuki obrolan ini. Jika Anda ingin bergabung dengan Anda dapat meminta masuk ke pemilik obrolan sehingga Anda masukkan di daftar teman"));
mostCurrent._button1.setText((Object)("Mengirim permintaan ke obrolan ini"));
mostCurrent._button2.setText((Object)("keruntuhan"));
mostCurrent._erroreconnessione = "Error Koneksi";
mostCurrent._richiestainviata = "permintaan dikirim";
 }else if(mostCurrent._locale.getCountry().compareTo("CN")==0){
mostCurrent._label2.setText((Object)("目前，您没有权限进入这个聊天。如果你想加入，让你的好友列表中输入你可以要求进入该聊天的主人"));
mostCurrent._button1.setText((Object)("将请求发送到该聊天"));
mostCurrent._button2.setText((Object)("崩溃"));
mostCurrent._erroreconnessione = "连接错误";
mostCurrent._richiestainviata = "发送请求";
 }else if(mostCurrent._locale.getCountry().compareTo("RU")==0){
mostCurrent._label2.setText((Object)("В настоящее время у вас нет разрешения на въезд этот чат. Если вы хотите присоединиться к вам могут запрашивать заход владельцу чата, так что вы входите в свой список друзей"));
mostCurrent._button1.setText((Object)("Отправить запрос на этот чат"));
mostCurrent._button2.setText((Object)("коллапс"));
mostCurrent._erroreconnessione = "Ошибка подключения";
mostCurrent._richiestainviata = "Запрос отправлен";
 }else if(mostCurrent._locale.getCountry().compareTo("PT")==0){
mostCurrent._label2.setText((Object)("Atualmente você não tem permissão para entrar neste chat. Se você quiser entrar, você pode solicitar entrada para o proprietário do bate-papo para que você entrar em sua lista de amigos"));
mostCurrent._button1.setText((Object)("Envie uma solicitação para esse bate-papo"));
mostCurrent._button2.setText((Object)("colapso"));
mostCurrent._erroreconnessione = "Erro de conexão";
mostCurrent._richiestainviata = "pedido enviado";
 }else if(mostCurrent._locale.getCountry().compareTo("KR")==0){
mostCurrent._label2.setText((Object)("현재이 채팅을 입력 할 수있는 권한이 없습니다. 가입 할 경우 친구 목록에 입력 있도록 채팅의 소유자에 대한 항목을 요청할 수있다"));
mostCurrent._button1.setText((Object)("이 채팅에 요청을 보내기"));
mostCurrent._button2.setText((Object)("축소"));
mostCurrent._erroreconnessione = "연결 오류";
mostCurrent._richiestainviata = "요청 전송";
 }else if(mostCurrent._locale.getCountry().compareTo("IN")==0){
mostCurrent._label2.setText((Object)("वर्तमान में आप इस चैट में प्रवेश करने की अनुमति नहीं है। यदि आप आप दोस्तों की अपनी सूची में दर्ज है, ताकि आप चैट के मालिक के लिए प्रवेश का अनुरोध कर सकते में प्रवेश करना चाहते हैं"));
mostCurrent._button1.setText((Object)("चैट करने के लिए इस अनुरोध को भेजें"));
mostCurrent._button2.setText((Object)("बंद"));
mostCurrent._erroreconnessione = "कनेक्शन त्रुटि";
mostCurrent._richiestainviata = "अनुरोध भेजा";
 }else if(mostCurrent._locale.getCountry().compareTo("MY")==0){
mostCurrent._label2.setText((Object)("Pada masa ini anda tidak mempunyai kebenaran untuk masuk sembang ini. Jika anda ingin memasukkan anda boleh meminta kemasukan kepada pemunya chat supaya anda masukkan dalam senarai kawan-kawan"));
mostCurrent._button1.setText((Object)("Hantar permintaan ini untuk berbual"));
mostCurrent._button2.setText((Object)("Tutup"));
mostCurrent._erroreconnessione = "Ralat sambungan";
mostCurrent._richiestainviata = "Permintaan dihantar";
 }else if(mostCurrent._locale.getCountry().compareTo("RO")==0){
mostCurrent._label2.setText((Object)("Momentan nu trebuie permisiunea de a intra în acest chat. Dacă doriți să introduceți puteți solicita intrarea la proprietarul de chat, astfel încât să înscrie în lista sa de prieteni"));
mostCurrent._button1.setText((Object)("Trimiteți această cerere la chat"));
mostCurrent._button2.setText((Object)("Close"));
mostCurrent._erroreconnessione = "Eroare de conexiune";
mostCurrent._richiestainviata = "Cerere trimis";
 }else {
mostCurrent._label2.setText((Object)("Currently you do not have permission to enter this chat. If you want to join you may request entry to the owner of the chat so that you enter on your list of friends"));
mostCurrent._button1.setText((Object)("Send a request to this chat"));
mostCurrent._button2.setText((Object)("Collapse"));
mostCurrent._erroreconnessione = "Connection Error";
mostCurrent._richiestainviata = "request sent";
 };
return "";
}
}
