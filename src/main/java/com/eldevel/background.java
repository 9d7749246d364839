/*
 * Background service that polls a chat server: every start schedules the next start five seconds
 * later and sends up to five HTTP jobs, and jobdone turns each reply into notifications, e-mail
 * jobs, or a timer that keeps bringing up the answercall activity. Android lifecycle calls are
 * forwarded to the BA runtime, which finds the underscore-prefixed static handlers by event name
 * (service_create, service_start, jobdone, timer1_tick, pe_screenon, pe_screenoff). All state
 * those handlers share is kept in static fields. The user id comes from the home table of an
 * SQLite database, and the notification switches come from small files in internal storage.
 */
package com.eldevel;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PhoneEvents;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.AHLocale;

import java.lang.reflect.Method;
import java.util.Arrays;

public class background extends Service {
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is running.
	 */
	static background mostCurrent;
	public static BA processBA;
/**
 * Base URL that every server script name is appended to.
 */
public static String _link = "";
/**
 * Read from the home table in jobdone and sent with each request; it stays empty until the first
 * job completes, so the first start sends an empty id and skips controllomiachat.
 */
public static String _id = "";
public static List _lst = null;
public static List _lst2 = null;
public static NotificationWrapper _notifica = null;
public static AHLocale _locale = null;
/**
 * Notification texts for JB and JB2; they are filled by setlanguage according to the country.
 */
public static String _controlloinviti = "";
public static String _controllorichieste = "";
public static StringUtils _su = null;
public static SQL _sql1 = null;
public static String _dbfilename = "";
public static PhoneEvents _pe = null;
/**
 * Records that the timer was running when the screen went off, so that pe_screenon restarts only
 * that timer.
 */
public static boolean _screenoff = false;
public static Timer _timer1 = null;
public static String _txt1 = "";
public static String _txt2 = "";
/**
 * Last member count that was notified, so notification 100 is posted again only when the count
 * changes.
 */
public static int _inchatnumber = 0;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return background.class;
	}
    @Override
	public void onCreate() {
        mostCurrent = this;
        // processBA is null only the first time the service is created in a process. This block
        // builds the shared BA, runs main's static initializeProcessGlobals by reflection and
        // indexes this class's handlers. Any failure is rethrown unchecked, so creation aborts.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.eldevel", "com.eldevel.background");
            try {
                Class<?> cl = Class.forName(BA.applicationContext.getPackageName() + ".main");
                Method m = cl.getMethod("initializeProcessGlobals");
                m.invoke(null,  null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // processBA.service points at the live instance until onDestroy clears it.
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        Common.Log("** Service (background) Create **");
		processBA.raiseEvent(null, "service_create");
	}
    @Override
    public void onStart(Intent intent, int startId) {
        // Both start entry points go through handleStart.
        handleStart(intent);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        handleStart(intent);
        // The system will not recreate the service after killing it; restarts depend on the
        // StartServiceAt schedule set in service_start.
        return Service.START_NOT_STICKY;
    }
    private void handleStart(Intent intent) {
    	Common.Log("** Service (background) Start **");
        // The intent is passed only when the service_start handler declares a parameter. An intent
        // forwarded by background_BR is unwrapped from the b4a_internal_intent extra, so the
        // handler sees the original broadcast. A null intent yields an empty wrapper.
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper iw = new IntentWrapper();
                if (intent != null) {
                    if (intent.hasExtra("b4a_internal_intent"))
                        iw.setObject((Intent) intent.getParcelableExtra("b4a_internal_intent"));
                    else
                        iw.setObject(intent);
                }
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
	
    /**
     * Receiver that starts this service and carries the received intent inside the
     * b4a_internal_intent extra.
     */
    public static class background_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Intent in = new Intent(context, background.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            context.startService(in);
        }

    }
    
    @Override
    public IBinder onBind(Intent intent) {
    	return null;
    }
    

    @Override
    public void onDestroy() {
    	Common.Log("** Service (background) Destroy **");
        // The event is raised before service and mostCurrent are cleared, so the handler still
        // runs with them set.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
    	mostCurrent = null;
    	processBA.setActivityPaused(true);
    }

public Common __c = null;
public main _main = null;
public httputils2service _httputils2service = null;
public inchat _inchat = null;
public istruzionientratachat _istruzionientratachat = null;
public registrazione _registrazione = null;
public dbutils _dbutils = null;
public creachat _creachat = null;
public gestisciamici _gestisciamici = null;
public help _help = null;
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
/**
 * Runs for every finished httpjob. It rereads the settings files and the id every time, then
 * handles the reply by job name. A failed job skips the switch and is only released.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String[] _settings = null;
SQL.CursorWrapper _cursor1 = null;
String _string = "";
boolean _chatnotification = false;
boolean _chatemail = false;
boolean _newchatnotification = false;
boolean _newchatemail = false;
String _emailsend = "";
boolean _chatnoticedue = false;
boolean _newchatnoticedue = false;
// If notifiche.bla is missing, this empty array is never indexed and all four flags stay false.
_settings = new String[(int) (0)];
Arrays.fill(_settings,"");
_emailsend = "";
// _lst is shared across jobs and cleared here, so each reply replaces the previous reply's lines.
_lst.Clear();
if (!_sql1.IsInitialized()) { 
// The database is opened lazily, from the directory stored in info.sp; the false argument means a
// missing file is not created.
_sql1.Initialize(File.ReadString(File.getDirInternal(),"info.sp"),_dbfilename,false);
 };
_cursor1 = new SQL.CursorWrapper();
_cursor1.setObject(_sql1.ExecQuery("SELECT * FROM home"));
 // notifiche.bla: chat notification, chat e-mail, new chat notification, new chat e-mail, e-mail address
if (File.Exists(File.getDirInternal(),"notifiche.bla")) { 
_settings = new String[(int) (0)];
Arrays.fill(_settings,"");
// Expects five comma-separated fields, where "SI" turns a switch on and a fifth field of "--"
// leaves _emailsend empty. For example, "SI,NO,SI,NO,--" enables both notifications and no
// e-mails.
_settings = Regex.Split(",",File.ReadString(File.getDirInternal(),"notifiche.bla"));
if (_settings[(int) (0)].compareTo("SI")==0) { 
_chatnotification = true;};
if (_settings[(int) (1)].compareTo("SI")==0) { 
_chatemail = true;};
if (_settings[(int) (2)].compareTo("SI")==0) { 
_newchatnotification = true;};
if (_settings[(int) (3)].compareTo("SI")==0) { 
_newchatemail = true;};
if (_settings[(int) (4)].compareTo("--")!=0) { 
_emailsend = _settings[(int) (4)];};
 }else {
_chatnotification = false;
_chatemail = false;
_newchatnotification = false;
_newchatemail = false;
 };
// bk.bla and bk2.bla hold "SI" while the next positive reply should notify. After notifying they
// are set to "NO", and a negative reply sets them back to "SI", so each chat event alerts once
// until the server reports it over.
if (File.Exists(File.getDirInternal(),"bk.bla")) { 
_chatnoticedue = File.ReadString(File.getDirInternal(),"bk.bla").compareTo("SI")==0;
 }else {
_chatnoticedue = false;
 };
if (File.Exists(File.getDirInternal(),"bk2.bla")) { 
_newchatnoticedue = File.ReadString(File.getDirInternal(),"bk2.bla").compareTo("SI")==0;
 }else {
_newchatnoticedue = false;
 };
// The id is taken from the first row; an empty table leaves the previous _id.
if (_cursor1.getRowCount()>0) { 
_cursor1.setPosition((int) (0));
_id = _cursor1.GetString("id");
 };
_cursor1.Close();
if (_job._success) { 
// JB to JB5 map to cases 0 to 4; any other name matches no case.
switch (BA.switchObjectToInt(_job._jobname,"JB","JB2","JB3","JB4","JB5")) {
case 0: {
_string = _job._getstring();
if (_string.length()>0) { 
// The JB reply is split into lines on "<br>", and each URL-decoded line gets a notification whose
// id is its index, so a later reply overwrites ids counting up from 0.
_lst.AddAll(Common.ArrayToList(Regex.Split("<br>",_string)));
final int limit18 = _lst.getSize()-1;
for (int _i = 0 ; _i <= limit18 ; _i++) {
_notifica.SetInfo(processBA,_su.DecodeUrl(String.valueOf(_lst.Get(_i)),"UTF8"),_controlloinviti,main.getObject());
_notifica.Notify(_i);
 }
 };
 break; }
case 1: {
_string = _job._getstring();
if (_string.length()>0) { 
_lst.AddAll(Common.ArrayToList(Regex.Split("<br>",_string)));
final int limit36 = _lst.getSize()-1;
for (int _i = 0 ; _i <= limit36 ; _i++) {
_lst2.Clear();
// Only the text before the first "=" in each line is decoded and shown.
_lst2.AddAll(Common.ArrayToList(Regex.Split("=",String.valueOf(_lst.Get(_i)))));
_notifica.SetInfo(processBA,_su.DecodeUrl(String.valueOf(_lst2.Get((int) (0))),"UTF8"),_controllorichieste,main.getObject());
_notifica.Notify(_i);
 }
 };
 break; }
case 2: {
_string = _job._getstring();
if (_string.length()>0) { 
// A non-empty JB3 reply is saved to chiamata.txt, and the 100 ms timer starts bringing up
// answercall.
File.WriteString(File.getDirInternal(),"chiamata.txt",_string);
_timer1.setEnabled(true);
 };
 break; }
case 3: {
 // Reply format: "SI-<members>" or "NO-<members>"
_string = _job._getstring();
String[] _splitp = Regex.Split("-",_string);
// Parsing through a double accepts both "4" and "4.0". With "SI-4", a pending bk.bla, the chat
// switch on and _inchatnumber not 4, notification 100 is shown with number 4.
int _membri = (int)(Double.parseDouble(_splitp[(int) (1)]));
if (_splitp[(int) (0)].compareTo("SI")==0) { 
File.WriteString(File.getDirInternal(),"bk.bla","NO");
if (_chatnoticedue) { 
if (_chatnotification) { 
if (_inchatnumber!=_membri && _membri!=0) { 
_inchatnumber = _membri;
_notifica.SetInfo(processBA,"BlaBlaBla Chat",_txt1,main.getObject());
_notifica.setNumber(_membri);
_notifica.Notify((int) (100));
 };
 };
if (_chatemail) { 
// The e-mail job's name, JOBS, matches no case, so its completion only releases it.
httpjob _emailjob = new httpjob();
_emailjob._initialize(processBA,"JOBS",background.getObject());
_emailjob._download2(_link+"invioemail.php",new String[]{"id",_id,"body",_txt1,"to",_emailsend});
 };
 };
 }else {
// A negative reply resets the count, removes notification 100 and re-arms bk.bla.
_inchatnumber = (int) (0);
_notifica.Cancel((int) (100));
File.WriteString(File.getDirInternal(),"bk.bla","SI");
 };
 break; }
case 4: {
_string = _job._getstring();
// Only the exact reply "SI" counts as a new chat; it is notified under id 102.
if (_string.compareTo("SI")==0) { 
File.WriteString(File.getDirInternal(),"bk2.bla","NO");
if (_newchatnoticedue) { 
if (_newchatnotification) { 
_notifica.SetInfo(processBA,"BlaBlaBla Chat",_txt2,main.getObject());
_notifica.Notify((int) (102));
 };
if (_newchatemail) { 
httpjob _emailjob = new httpjob();
_emailjob._initialize(processBA,"JOBS",background.getObject());
_emailjob._download2(_link+"invioemail.php",new String[]{"id",_id,"body",_txt2,"to",_emailsend});
 };
 };
 }else {
File.WriteString(File.getDirInternal(),"bk2.bla","SI");
 };
 break; }
}
;
 };
_job._release();
return "";
}
/**
 * Raised by the PhoneEvents object created with the PE prefix when the screen turns off.
 */
public static String  _pe_screenoff(IntentWrapper _intent) throws Exception{
 // Only the call screen's timer that was running comes back when the screen turns on
if (_timer1.getEnabled()) { 
_screenoff = true;
 };
_timer1.setEnabled(false);
return "";
}
public static String  _pe_screenon(IntentWrapper _intent) throws Exception{
if (_screenoff) { 
_timer1.setEnabled(true);
 };
// The flag is cleared whether or not the timer was restarted.
_screenoff = false;
return "";
}
/**
 * Sets the defaults; the objects are created here but initialized in service_create.
 */
public static String  _process_globals() throws Exception{
_link = "";
_link = "http://chatserver.example/";
_id = "";
_lst = new List();
_lst2 = new List();
_notifica = new NotificationWrapper();
_locale = new AHLocale();
_controlloinviti = "";
_controllorichieste = "";
_su = new StringUtils();
_sql1 = new SQL();
_dbfilename = "";
_dbfilename = "blablabla.jpg";
_pe = new PhoneEvents();
_screenoff = false;
_timer1 = new Timer();
_txt1 = "";
_txt2 = "";
_inchatnumber = 0;
return "";
}
public static String  _service_create() throws Exception{
_lst.Initialize();
_lst2.Initialize();
_notifica.Initialize();
_notifica.setIcon("icon");
_notifica.setAutoCancel(true);
_locale.Initialize();
_pe.Initialize(processBA,"PE");
// The timer ticks every 100 ms but stays off until a JB3 reply enables it.
_timer1.Initialize(processBA,"Timer1",(long) (100));
_timer1.setEnabled(false);
_setlanguage();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
httpjob _job = null;
httpjob _job2 = null;
httpjob _job3 = null;
httpjob _job4 = null;
httpjob _job5 = null;
 // Poll the server again in five seconds
Common.StartServiceAt(processBA,"",DateTime.getNow()+5*DateTime.TicksPerSecond,true);
_job = new httpjob();
_job2 = new httpjob();
_job3 = new httpjob();
_job4 = new httpjob();
_job5 = new httpjob();
_job._initialize(processBA,"JB",background.getObject());
_job2._initialize(processBA,"JB2",background.getObject());
_job3._initialize(processBA,"JB3",background.getObject());
_job4._initialize(processBA,"JB4",background.getObject());
_job5._initialize(processBA,"JB5",background.getObject());
// The jobs run concurrently and may finish in any order; JB4 is sent only once an id is known.
_job3._download2(_link+"controllochiamate.php",new String[]{"id",_id});
_job._download2(_link+"controlloinviti.php",new String[]{"id",_id});
_job2._download2(_link+"controllorichieste.php",new String[]{"id",_id});
if (_id.length()>0) { 
_job4._download2(_link+"controllomiachat.php",new String[]{"id",_id});
 };
// Sent without parameters, so it does not depend on the id.
_job5._download(_link+"controllonuovechat.php");
return "";
}
/**
 * Picks texts by the locale's two-letter country code rather than by language; any other country
 * gets the English texts.
 */
public static String  _setlanguage() throws Exception{
if (_locale.getCountry().compareTo("IT")==0) { 
_controlloinviti = "Hai un invito a questa chat";
_controllorichieste = "Hai una richiesta da questo utente: ";
_txt1 = "ci sono utenti in chat";
_txt2 = "aperta nuova chat ";
 }else if(_locale.getCountry().compareTo("FR")==0) { 
_controlloinviti = "Vous avez une invitation à ce chat";
_controllorichieste = "Vous avez une demande de l'utilisateur: ";
_txt1 = "Il ya Membres sur le Chat";
_txt2 = "ouvert nouvelle discussion ";
 }else if(_locale.getCountry().compareTo("DE")==0) { 
_controlloinviti = "Sie haben eine Einladung zu dieser Chat";
_controllorichieste = "Sie haben eine Anfrage des Benutzers: ";
_txt1 = "Es gibt Member im Chat";
_txt2 = "offene neue Chat ";
 }else if(_locale.getCountry().compareTo("ES")==0) { 
_controlloinviti = "Tienes una invitación a este chat";
_controllorichieste = "Usted tiene una petición del usuario: ";
_txt1 = "Hay personas en el chat";
_txt2 = "abierto nuevo chat";
 }else if(_locale.getCountry().compareTo("TW")==0) { 
_controlloinviti = "你被邀請到這個聊天";
_controllorichieste = "你必須從用戶的請求： ";
_txt1 = "有成員聊天";
_txt2 = "開新的聊天 ";
 }else if(_locale.getCountry().compareTo("ID")==0) { 
_controlloinviti = "Anda memiliki undangan untuk chatting ini";
_controllorichieste = "Anda memiliki permintaan dari pengguna: ";
_txt1 = "Ada anggota mengobrol";
_txt2 = "terbuka obrolan baru ";
 }else if(_locale.getCountry().compareTo("CN")==0) { 
_controlloinviti = "你被邀请到这个聊天";
_controllorichieste = "你必须从用户的请求：";
_txt1 = "有成员聊天";
_txt2 = "开新的聊天 ";
 }else if(_locale.getCountry().compareTo("RU")==0) { 
_controlloinviti = "У вас есть приглашение на этом чате";
_controllorichieste = "У вас есть запрос от пользователя:";
_txt1 = "Есть члены чате";
_txt2 = "Открывать новые чат ";
 }else if(_locale.getCountry().compareTo("PT")==0) { 
_controlloinviti = "Você tem um convite para esse bate-papo";
_controllorichieste = "Você tem um pedido do usuário:";
_txt1 = "Há usuários no chat";
_txt2 = "aberto novo bate-papo ";
 }else if(_locale.getCountry().compareTo("KR")==0) { 
_controlloinviti = "이 채팅에 초대를";
_controllorichieste = "사용자는 사용자로부터의 요청이있다 :";
_txt1 = "채팅 회원들이";
_txt2 = "열린 새 채팅 ";
 }else if(_locale.getCountry().compareTo("IN")==0) { 
_controlloinviti = "आप इस चैट के लिए एक निमंत्रण है";
_controllorichieste = "आप उपयोगकर्ता से एक अनुरोध है:";
_txt1 = "चैटिंग के सदस्य हैं";
_txt2 = "खुले नए चैट ";
 }else if(_locale.getCountry().compareTo("MY")==0) { 
_controlloinviti = "Anda mempunyai jemputan untuk sembang ini";
_controllorichieste = "Anda mempunyai permintaan dari pengguna:";
_txt1 = "Terdapat ahli berbual";
_txt2 = "sembang baru terbuka";
 }else if(_locale.getCountry().compareTo("RO")==0) { 
_controlloinviti = "Ave\u021bi o invita\u021bie la acest chat";
_controllorichieste = "Ave\u021bi o solicitare din partea utilizatorului:";
_txt1 = "există utilizatori în chat-ul";
_txt2 = "chat-ul nou deschis";
 }else {
_controlloinviti = "You have an invitation to this chat";
_controllorichieste = "You have a request from the user:";
_txt1 = "There are members chatting";
_txt2 = "open new chat";
 };
return "";
}
public static String  _stopcall() throws Exception{
// Stops the timer, so answercall is no longer brought up.
_timer1.setEnabled(false);
return "";
}
public static String  _timer1_tick() throws Exception{
// With the screen off the timer is switched off, but this tick still goes on to the check below.
if (_screenoff) { 
_timer1.setEnabled(false);
 };
 // Keep bringing the call screen up until it is showing
if (Common.IsPaused(processBA,answercall.getObject())) { 
Common.StartActivity(processBA,answercall.getObject());
 }else {
_timer1.setEnabled(false);
 };
return "";
}
}
