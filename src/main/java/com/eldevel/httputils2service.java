package com.eldevel;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs each job's request off the main thread, then raises JobDone(job) in the job's target module
 * on the main thread. A failed request or an HTTP error status leaves _success false.
 */
public class httputils2service {
public static String  _submitjob(final BA _ba,final httpjob _job) throws Exception{
new Thread(new Runnable() {
public void run() {
try {
HttpURLConnection _c = (HttpURLConnection) new URL(_job._url).openConnection();
_c.setConnectTimeout(30000);
_c.setReadTimeout(30000);
// Any 2xx status counts as success, e.g. 204/100 = 2.
if (_c.getResponseCode()/100==2) { 
InputStream _in = _c.getInputStream();
ByteArrayOutputStream _out = new ByteArrayOutputStream();
byte[] _buffer = new byte[8192];
// read returns -1 at the end of the stream, which stops the loop.
for (int _n = _in.read(_buffer) ; _n > 0 ; _n = _in.read(_buffer)) {
_out.write(_buffer,0,_n);
 }
_in.close();
_job._response = _out.toByteArray();
_job._success = true;
 }else {
_job._errormessage = _c.getResponseMessage();
_job._success = false;
 };
 } catch (Exception e) {
_job._errormessage = e.toString();
_job._success = false;
 }
// Reached on every outcome, exception included, so JobDone always comes back.
Common.CallSubDelayed2(_ba,_job._target,"JobDone",(Object)(_job));
}
}).start();
return "";
}
}
