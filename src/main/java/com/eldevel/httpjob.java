/*
 * Carries one HTTP request through its life: _initialize stores the job name and the module whose
 * JobDone will receive it, _download or _download2 builds _url and hands the job to
 * httputils2service, and the reply lands in _response, _success and _errormessage.
 */
package com.eldevel;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One HTTP request: _download or _download2 sends it through httputils2service, and the target
 * module's JobDone(job) gets it back with _success and the reply.
 */
public class httpjob extends B4AClass.ImplB4AClass{
    /**
     * Static, so the sub table is loaded by the first instance's innerInitialize and reused by
     * every later job.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception{
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.eldevel.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        _class_globals();
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _url = "";
public byte[] _response = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public com.eldevel.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_url = "";
_su = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
public String  _download(String _link) throws Exception{
_url = _link;
_httputils2service._submitjob(ba,this);
return "";
}
 // The parameters are name and value pairs; each value is URL-encoded once.
public String  _download2(String _link,String[] _parameters) throws Exception{
StringBuilder _sb = new StringBuilder();
_sb.append(_link);
// Pairs make _i step by 2, with "?" before the first pair and "&" before the rest: link "a.php"
// and {"id","7","n","9"} give "a.php?id=7&n=9".
for (int _i = 0 ; _i <= _parameters.length-1 ; _i = _i + 2) {
_sb.append(_i==0 ? "?" : "&").append(_parameters[_i]).append("=").append(_su.EncodeUrl(_parameters[_i+1],"UTF8"));
 }
_url = _sb.toString();
_httputils2service._submitjob(ba,this);
return "";
}
public String  _getstring() throws Exception{
// Call only after _success is true and before _release, since _response is null otherwise.
return new String(_response,"UTF8");
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _release() throws Exception{
_response = null;
return "";
}
}
