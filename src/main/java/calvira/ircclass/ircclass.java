package calvira.ircclass;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class ircclass extends B4AClass.ImplB4AClass {
    
    public Common common = null;
    public String eventPrefix = "";
    public Object eventHandler = null;
    public AsyncStreams streams = null;
    public String serverName = "";
    public SocketWrapper socket = null;
    public int port = 0;
    public String host = "";
    public String nickname = "";
    public String sender = "";
    public Map users = null;
    public boolean whoisPending = false;
    public String pendingText = "";
    public String topic = "";
    public String topicSetter = "";
    public long topicTime = 0L;
    public String tempValue = "";
    public String channel = "";
    public String motd = "";
    public int msgTypeChannel = 0;
    public int msgTypePrivate = 0;
    public int msgTypeAction = 0;
    public int msgTypeStatus = 0;
    public int msgTypeNotice = 0;
    public int msgTypeUnused = 0;
    public int msgTypeError = 0;
    public int msgTypeInfo = 0;
    public int msgTypePing = 0;
    public int msgTypeVersion = 0;
    public int msgTypeTime = 0;
    public int msgTypeCtcp = 0;
    public int msgTypeInvite = 0;
    public int msgTypeSpare = 0;

private static HashMap<String,Method> htSubs;

	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "calvira.ircclass.ircclass");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
	        
        }
        _class_globals();
	}

public String  _class_globals() throws Exception{
eventPrefix = "";
eventHandler = new Object();
streams = new AsyncStreams();
serverName = "";
socket = new SocketWrapper();
port = (int) (6667);
host = "";
nickname = "";
sender = "";
users = new Map();
whoisPending = false;
pendingText = "";
topic = "";
topicSetter = "";
topicTime = 0L;
tempValue = "";
channel = "";
motd = "";
msgTypeChannel = (int) (1);
msgTypePrivate = (int) (2);
msgTypeAction = (int) (3);
msgTypeStatus = (int) (4);
msgTypeNotice = (int) (5);
msgTypeUnused = (int) (6);
msgTypeError = (int) (7);
msgTypeInfo = (int) (8);
msgTypePing = (int) (9);
msgTypeVersion = (int) (10);
msgTypeTime = (int) (11);
msgTypeCtcp = (int) (12);
msgTypeInvite = (int) (13);
msgTypeSpare = (int) (14);
return "";
}
public String  _astreams_newdata(byte[] _buffer) throws Exception{
String _data = "";
String[] _lines = null;
double _i = 0;
// a read can end inside a line, even inside a character: the bytes after its last line break wait in pendingText, one char each, for the next read
_data = pendingText+Common.BytesToString(_buffer,(int) (0),_buffer.length,"ISO-8859-1");
pendingText = _data.substring((int) (_data.lastIndexOf("\n")+1));
_buffer = _data.substring((int) (0),(int) (_data.length()-pendingText.length())).getBytes("ISO-8859-1");
_data = Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
_lines = Common.Regex.Split("\n",_data);
if ((_left(_lines[(int) (0)],(long) (1))).equals(":")) { 
_lines[(int) (0)] = _mid(_lines[(int) (0)],(int) (2),(int) (_lines[(int) (0)].length()-1));};
{
final double step = 1;
final double limit = (double) (_lines.length-1);
for (_i = (double) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((double)(0 + _i + step))) {
if ((_lines[(int) (_i)]).equals("") == false) { 
_parseline(_lines[(int) (_i)]);};
 }
};
return "";
}
public String  _connect() throws Exception{
socket.Initialize("irc");
socket.Connect(ba,host,port,(int) (10000));
return "";
}
public String  _dayname(int _num) throws Exception{
String _result = "";
_result = "";
switch (_num) {
case (int) (1): {
_result = "Sun";
 break; }
case (int) (2): {
_result = "Mon";
 break; }
case (int) (3): {
_result = "Tue";
 break; }
case (int) (4): {
_result = "Wed";
 break; }
case (int) (5): {
_result = "Thu";
 break; }
case (int) (6): {
_result = "Fri";
 break; }
case (int) (7): {
_result = "Sat";
 break; }
}
;
if (true) return _result;
return "";
}
public String  _disconnect() throws Exception{
socket.Close();
return "";
}
public String  _formattime(long _ticks,boolean _ampm,boolean _showdate) throws Exception{
int _h = 0;
int _m = 0;
int _s = 0;
String _time = "";
String _meridian = "";
_h = Common.DateTime.GetHour(_ticks);
_m = Common.DateTime.GetMinute(_ticks);
_s = Common.DateTime.GetSecond(_ticks);
_time = "";
_meridian = "";
if (_ampm) { 
if (_h>=12) { 
_h = (int) (_h-12);
_meridian = "PM";
 }else {
_meridian = "AM";
 };
if (_h==0) { 
_h = (int) (12);};
 };
if (_h<10) { 
_time = "0"+BA.NumberToString(_h);}
else {
_time = BA.NumberToString(_h);};
_time = _time+":";
if (_m<10) { 
_time = _time+"0"+BA.NumberToString(_m);}
else {
_time = _time+BA.NumberToString(_m);};
_time = _time+":";
if (_s<10) { 
_time = _time+"0"+BA.NumberToString(_s);}
else {
_time = _time+BA.NumberToString(_s);};
if (_ampm) { 
_time = _time+" "+_meridian;
 };
if (_showdate) { 
_time = _time+" "+BA.NumberToString(Common.DateTime.GetYear(_ticks));
 };
if (true) return _time;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _objectwithevents,String _eventprefix,String _hostname,int _portnumber,String _nick,String _chan) throws Exception{
innerInitialize(_ba);
eventPrefix = _eventprefix;
eventHandler = _objectwithevents;
host = _hostname;
port = _portnumber;
nickname = _nick;
channel = _chan;
users.Initialize();
whoisPending = false;
return "";
}
public String  _irc_connected(boolean _success) throws Exception{
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
_fireincoming(msgTypeInfo,"Connected");
streams.Initialize(ba,(java.io.InputStream)(socket.getInputStream()),(java.io.OutputStream)(socket.getOutputStream()),"Astreams");
_sendraw("USER B4A IRC Chat Version 0.1");
 }else {
_fireincoming(msgTypeInfo,"Connection Failed");
 };
return "";
}
public String  _left(String _s,long _i) throws Exception{
if (true) return _s.substring((int) (0),(int) (anywheresoftware.b4a.keywords.Common.Min(_i,_s.length())));
return "";
}
// 1-based start position, like Basic's Mid
public String  _mid(String _s,int _start,int _length) throws Exception{
if (true) return _s.substring((int) (_start-1),(int) (_start+_length-1));
return "";
}
public String  _monthname(int _num) throws Exception{
String _result = "";
_result = "";
switch (_num) {
case (int) (1): {
_result = "Jan";
 break; }
case (int) (2): {
_result = "Feb";
 break; }
case (int) (3): {
_result = "Mar";
 break; }
case (int) (4): {
_result = "Apr";
 break; }
case (int) (5): {
_result = "May";
 break; }
case (int) (6): {
_result = "Jun";
 break; }
case (int) (7): {
_result = "Jul";
 break; }
case (int) (8): {
_result = "Aug";
 break; }
case (int) (9): {
_result = "Sep";
 break; }
case (int) (10): {
_result = "Oct";
 break; }
case (int) (11): {
_result = "Nov";
 break; }
case (int) (12): {
_result = "Dec";
 break; }
}
;
if (true) return _result;
return "";
}
public String  _parseline(String _buffer) throws Exception{
String _text = _buffer;
String[] _columns = null;
int _pos1 = 0;
double _i = 0;
if (whoisPending==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),eventHandler,eventPrefix+"_RawFeed")) { 
anywheresoftware.b4a.keywords.Common.CallSub2(getActivityBA(),eventHandler,eventPrefix+"_RawFeed",(Object)(_buffer));};
 };
try { 
_text = _stripcolon(_buffer);
_columns = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_text);
if (_columns.length<2) { 
if (true) return "";};
if (_columns[(int) (0)].startsWith(":")) { 
_columns[(int) (0)] = _mid(_columns[(int) (0)],(int) (2),(int) (_columns[(int) (0)].length()-1));};
sender = anywheresoftware.b4a.keywords.Common.Regex.Split("!",_columns[(int) (0)])[(int) (0)];
switch (BA.switchObjectToInt(_columns[(int) (1)],"INVITE","TOPIC","NOTICE","NICK","MODE","JOIN","PART","QUIT","KICK","PRIVMSG","001","266","311","318","319","332","333","353","324","367","368","375","372","376","433","473","474","475")) {
case 0: {
_fireincoming(msgTypeInvite,_stripcolon(_columns[(int) (3)]));
if (true) return "";
 break; }
case 1: {
_pos1 = 0;
_pos1 = _text.indexOf(_columns[(int) (3)])+1;
topic = _stripcolon(_mid(_text,_pos1,(int) (_text.length()-_pos1)));
_fireincoming(msgTypeInfo,sender+" changed the topic to "+topic);
if (true) return "";
 break; }
case 2: {
if ((serverName).equals("")) { 
if (_text.indexOf("Looking up your hostname")>0) { 
serverName = _columns[(int) (0)];
_sendraw("NICK "+nickname);
 };
if (true) return "";
 }else {
_pos1 = _text.indexOf(_columns[(int) (3)])+1;
_text = _stripcolon(_mid(_text,_pos1,(int) (_text.length()-_pos1)));
_fireincoming(msgTypeNotice,sender+" sent you a notice : "+_text);
if (true) return "";
 };
 break; }
case 3: {
String _newnick = _stripcolon(_columns[(int) (2)]).trim();
_renameuser(sender,_newnick);
if ((sender).equals(nickname)) { 
nickname = _newnick;};
_fireincoming(msgTypeStatus,sender+" is now known as "+_newnick);
if (true) return "";
 break; }
case 4: {
// Channel mode
if ((_columns[(int) (2)]).equals(channel)) { 
if (_columns.length==4) { 
_pos1 = _text.indexOf(_columns[(int) (3)])+1;
_text = _stripcolon(_mid(_text,_pos1,(int) (_text.length()-_pos1)));
_fireincoming(msgTypeInfo,sender+" sets channel mode "+_text);
if (true) return "";
 }else if(_columns.length==5) { 
_pos1 = _text.indexOf(_columns[(int) (3)])+1;
_text = _stripcolon(_mid(_text,_pos1,(int) (_text.length()-_pos1)));
_fireincoming(msgTypeInfo,sender+" sets mode "+_text);
whoisPending = anywheresoftware.b4a.keywords.Common.True;
_sendraw("WHOIS "+_columns[(int) (4)]);
 };
if (true) return "";
 }else {
_pos1 = _text.indexOf(_columns[(int) (3)])+1;
_text = _stripcolon(_mid(_text,_pos1,(int) (_text.length()-_pos1)));
_fireincoming(msgTypeInfo,sender+" sets mode "+_text);
if (true) return "";
 };
 break; }
case 5: {
channel = _stripcolon(_columns[(int) (2)]).trim();
if ((sender).equals(nickname)) { 
_fireincoming(msgTypeStatus,"You have joined the channel");
 }else {
_fireincoming(msgTypeStatus,anywheresoftware.b4a.keywords.Common.Regex.Split("!",_columns[(int) (0)])[(int) (0)]+" joined the channel");
 };
if (true) return "";
 break; }
case 6: {
if ((sender).equals(nickname)) { 
_fireincoming(msgTypeStatus,"You have left the channel");
 }else {
_fireincoming(msgTypeStatus,anywheresoftware.b4a.keywords.Common.Regex.Split("!",_columns[(int) (0)])[(int) (0)]+" left the channel");
 };
_removeuser(sender);
if (true) return "";
 break; }
case 7: {
_removeuser(sender);
_text = _text.substring(_text.indexOf(_columns[(int) (2)])+1);
String _reason = "";
if ((_text).equals("") == false) { 
_reason = " (Reason: "+_text+")";};
if ((sender).equals(nickname)) { 
_fireincoming(msgTypeInfo,"You have been disconnected");
socket.Close();
 }else {
_fireincoming(msgTypeInfo,sender+" has disconnected from the server"+_reason);
 };
if (true) return "";
 break; }
case 8: {
_pos1 = _text.indexOf(_columns[(int) (4)])+1;
String _who = _columns[(int) (3)];
_text = _text.substring(_pos1).trim();
String _reason = "";
if ((_text).equals(sender) == false) { 
_reason = " (Reason: "+_text+")";};
if ((_who).equals(nickname)) { 
_fireincoming(msgTypeInfo,sender+" kicked you from the channel"+_reason);
 }else {
_fireincoming(msgTypeInfo,sender+" kicked "+_who+" from the channel"+_reason);
 };
_removeuser(_who);
if (true) return "";
 break; }
case 9: {
if ((_columns[(int) (3)]).equals(":"+anywheresoftware.b4a.keywords.Common.Chr((int) (1))+"ACTION")) { 
_pos1 = _text.indexOf(_columns[(int) (3)]);
_pos1 = _pos1+_columns[(int) (3)].length()+2;
_text = _mid(_text,_pos1,(int) (_text.length()-_pos1));
_onaction(_text);
if (true) return "";
 }else {
_pos1 = _text.indexOf("!");
if (_pos1>0) { 
_text = _mid(_text,(int) (_pos1+1),(int) (_text.length()-_pos1));
 };
_pos1 = _text.indexOf(_columns[(int) (2)])+_columns[(int) (2)].length()+3;
_text = _mid(_text,_pos1,(int) (_text.length()-_pos1));
// Private message
if ((_columns[(int) (2)]).equals(nickname)) { 
if (_text.startsWith(anywheresoftware.b4a.keywords.Common.Chr((int) (1))+"TIME")) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),eventHandler,eventPrefix+"_Time")) { 
anywheresoftware.b4a.keywords.Common.CallSub2(getActivityBA(),eventHandler,eventPrefix+"_Time",(Object)(sender));
 }else {
_sendraw("NOTICE "+sender+" :"+anywheresoftware.b4a.keywords.Common.Chr((int) (1))+"TIME "+_dayname(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+" "+_monthname(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+" "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+" "+_formattime(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True));
 };
_fireincoming(msgTypeTime,sender+" checked your time");
if (true) return "";
 }else if(_text.startsWith(anywheresoftware.b4a.keywords.Common.Chr((int) (1))+"VERSION")) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),eventHandler,eventPrefix+"_Version")) { 
anywheresoftware.b4a.keywords.Common.CallSub2(getActivityBA(),eventHandler,eventPrefix+"_Version",(Object)(sender));
 }else {
_sendraw("NOTICE "+sender+" :"+anywheresoftware.b4a.keywords.Common.Chr((int) (1))+"VERSION Powered by IRC Chat Engine for Android by Example Dev");
 };
_fireincoming(msgTypeVersion,sender+" checked your version");
if (true) return "";
 }else if(_text.startsWith(anywheresoftware.b4a.keywords.Common.Chr((int) (1))+"PING ")) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),eventHandler,eventPrefix+"_Ping")) { 
anywheresoftware.b4a.keywords.Common.CallSub2(getActivityBA(),eventHandler,eventPrefix+"_Ping",(Object)(sender));
 }else {
_sendraw("NOTICE "+sender+" :"+_text);
 };
_fireincoming(msgTypePing,sender+" pinged you");
if (true) return "";
 }else if(_text.startsWith("\u0001")) { 
_fireincoming(msgTypeCtcp,_text.replace("\u0001",""));
if (true) return "";
 }else {
_onprivatemessage(_text);
if (true) return "";
 };
 }else {
_onchannelmessage(_text);
if (true) return "";
 };
 };
 break; }
case 10: {
nickname = _columns[(int) (2)];
if (true) return "";
 break; }
case 11: {
if ((channel).equals("") == false) { 
_sendraw("JOIN "+channel);};
if (true) return "";
 break; }
case 12: 
case 20: 
case 23: {
if (true) return "";
 break; }
case 13: {
whoisPending = anywheresoftware.b4a.keywords.Common.False;
if (true) return "";
 break; }
case 14: {
{
final double step = 1;
final double limit = (double) (_columns.length-1);
for (_i = (double) (4); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((double)(0 + _i + step))) {
if (_columns[(int) (_i)].endsWith(channel)) { 
_removeuser(_columns[(int) (3)]);
_putuser(_columns[(int) (3)],(_left(_stripcolon(_columns[(int) (_i)]),(long) (1))+_columns[(int) (3)]).replace("#",""));
 };
 }
};
if (true) return "";
 break; }
case 15: {
_pos1 = _text.indexOf(_columns[(int) (4)])+1;
_text = _stripcolon(_mid(_text,_pos1,(int) (_text.length()-_pos1)));
topic = _text;
if (true) return "";
 break; }
case 16: {
topicSetter = _columns[(int) (4)];
topicTime = (long)(Double.parseDouble(_columns[(int) (5)]));
_fireincoming(msgTypeInfo,"The topic is : "+topic);
if (true) return "";
 break; }
case 17: {
_text = _text.substring((int) (1));
_pos1 = _text.indexOf(":");
if (_pos1>0) { 
_text = _stripcolon(_mid(_text,(int) (_pos1+1),(int) (_text.length()-_pos1)));
_parsenames(_text.trim());
 };
if (true) return "";
 break; }
case 18: {
_fireincoming(msgTypeInfo,"Channel Modes : "+_columns[(int) (4)].trim());
if (true) return "";
 break; }
case 19: {
_text = _text.substring(_text.indexOf(_columns[(int) (4)]));
_fireincoming(msgTypeInfo,"Ban entry: "+_text);
if (true) return "";
 break; }
case 21: {
motd = "Message Of The Day. Set At : ";
if (true) return "";
 break; }
case 22: {
_text = _text.substring(_text.indexOf(":-")+3);
motd = motd+_text+anywheresoftware.b4a.keywords.Common.CRLF;
if (true) return "";
 break; }
case 24: {
_fireincoming(msgTypeError,"Nickname already in use");
socket.Close();
if (true) return "";
 break; }
case 25: {
_fireincoming(msgTypeError,"Unable to join channel. Channel is invite only");
if (true) return "";
 break; }
case 26: {
_fireincoming(msgTypeError,"Unable to join channel. You are banned.");
if (true) return "";
 break; }
case 27: {
_fireincoming(msgTypeError,"Channel is password protected");
if (true) return "";
 break; }
default: {
switch (BA.switchObjectToInt(_columns[(int) (0)],"PING")) {
case 0: {
_sendraw("PONG "+_columns[(int) (1)]);
if (true) return "";
 break; }
}
;
if (true) return "";
 break; }
}
;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("*** UNPARSED : "+_text);
 };
return "";
}
public String  _onchannelmessage(String _m) throws Exception{
_fireincoming(msgTypeChannel,_m);
return "";
}
public String  _parsenames(String _buffer) throws Exception{
String[] _columns = null;
double _i = 0;
_columns = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_buffer);
{
final double step = 1;
final double limit = (double) (_columns.length-1);
for (_i = (double) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((double)(0 + _i + step))) {
// Strip the user-mode prefix from the key, keep it in the value
switch (BA.switchObjectToInt(_left(_columns[(int) (_i)],(long) (1)),"!","@","%","@","+")) {
case 0: 
case 1: 
case 2: {
_putuser(_columns[(int) (_i)].substring((int) (1)),_columns[(int) (_i)]);
if (true) continue;
 break; }
case 3: {
_putuser(_columns[(int) (_i)].substring((int) (1)),_columns[(int) (_i)]);
if (true) continue;
 break; }
case 4: {
_putuser(_columns[(int) (_i)].substring((int) (1)),_columns[(int) (_i)]);
if (true) continue;
 break; }
default: {
_putuser(_columns[(int) (_i)],_columns[(int) (_i)]);
 break; }
}
;
 }
};
return "";
}
public String  _onprivatemessage(String _m) throws Exception{
_fireincoming(msgTypePrivate,_m);
return "";
}
public String  _putuser(String _nickname,String _extended) throws Exception{
users.Put((Object)(_nickname),(Object)(_extended));
return "";
}
public String  _removeuser(String _nickname) throws Exception{
users.Remove((Object)(_nickname));
return "";
}
public String  _renameuser(String _oldnick,String _newnick) throws Exception{
String _extended = String.valueOf(users.Get((Object)(_oldnick)));
users.Remove((Object)(_oldnick));
users.Put((Object)(_newnick),(Object)(_extended.replace(_oldnick,_newnick)));
return "";
}
public String  _fireincoming(int _msgtype,String _msg) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(getActivityBA(),eventHandler,eventPrefix+"_Incoming")) { 
String[] _args = new String[3];
Arrays.fill(_args,"");
_args[0] = BA.NumberToString(_msgtype);
_args[1] = _msg;
_args[2] = sender;
anywheresoftware.b4a.keywords.Common.CallSub2(getActivityBA(),eventHandler,eventPrefix+"_Incoming",(Object)(_args));};
return "";
}
public String  _onaction(String _action) throws Exception{
_fireincoming(msgTypeAction,_action);
return "";
}
public String  _sendraw(String _line) throws Exception{
_line = _line+anywheresoftware.b4a.keywords.Common.CRLF;
if (streams.IsInitialized()) { 
streams.Write(_line.getBytes("UTF8"));};
return "";
}
public String  _stripcolon(String _s) throws Exception{
if ((_left(_s,(long) (1))).equals(":")) { 
if (true) return _s.substring((int) (1));
 }else {
if (true) return _s;
 };
return "";
}
}
