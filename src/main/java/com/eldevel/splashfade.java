/*
 * Shows a splash image over an activity and then removes it, either by fading a black overlay in
 * or by sliding the image off one edge. _initialize adds two full-screen panels: pnl1 holds the
 * image as its background, and pnl2 sits above it as a transparent overlay. In fade mode, t1 waits
 * dur1 ms and then hands over to t2, which darkens pnl2 every dur2 ms until it is opaque and then
 * removes both panels. Otherwise t2 alone fires once after dur1 ms, runs _slide_off if a direction
 * was set, and removes the panels.
 */
package com.eldevel;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class splashfade extends B4AClass.ImplB4AClass {
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only once per instance. htSubs is static, so the first instance fills the sub
     * table by reflection and later instances reuse it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.eldevel.splashfade");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs on every initialize that _initialize lets through, so globals, panels and timers are
        // all recreated even when ba already exists.
        _class_globals();
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
public int _w = 0;
public int _h = 0;
/**
 * Slide-off direction as one upper-case letter (L, U, D or R). It is empty when no slide was
 * requested, and _t2_tick tests for that.
 */
public String _so = "";
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bitimage = null;
public Object _mmodule = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
public anywheresoftware.b4a.objects.Timer _t1 = null;
public anywheresoftware.b4a.objects.Timer _t2 = null;
/**
 * Current alpha of the black overlay, from 0 to 255.
 */
public int _alp = 0;
/**
 * True selects the fade path (t1 then a repeating t2); false selects the single t2 delay.
 */
public boolean _afade = false;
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
public com.eldevel.notifche _notifche = null;
public String  _class_globals() throws Exception{
_w = 0;
_h = 0;
_so = "";
_bitimage = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_mmodule = new Object();
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_t1 = new anywheresoftware.b4a.objects.Timer();
_t2 = new anywheresoftware.b4a.objects.Timer();
_pnl1.Initialize(ba,"pnl1");
_pnl2.Initialize(ba,"pnl2");
_alp = 0;
_afade = false;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,Object _targetmodule,String _imagename,int _position,int _dur1,int _dur2,String _slideoff) throws Exception{
// Setup runs only while both timers are stopped (or not made yet), so a call during a running splash
// changes nothing and does not add a second pair of panels.
if (_t1 == null || (_t1.getEnabled()==__c.False && _t2.getEnabled()==__c.False)) { 
innerInitialize(_ba);
// Width and height are kept as the bounds _slide_off moves the panels past.
_w = _act.getWidth();
_h = _act.getHeight();
_t1.Initialize(ba,"t1",_dur1);
_t2.Initialize(ba,"t2",_dur2);
// Only the first character counts, in either case, so "left" gives "L". Any other first letter
// leaves _so at the "" set by _class_globals, so nothing slides. Forcing _dur2 to 0 means a slide
// always disables the fade.
if ((_slideoff).equals("") == false) { 
if ((_slideoff.substring((int) (0),(int) (1))).toUpperCase().equals("L")) { 
_so = "L";};
if ((_slideoff.substring((int) (0),(int) (1))).toUpperCase().equals("U")) { 
_so = "U";};
if ((_slideoff.substring((int) (0),(int) (1))).toUpperCase().equals("D")) { 
_so = "D";};
if ((_slideoff.substring((int) (0),(int) (1))).toUpperCase().equals("R")) { 
_so = "R";};
_dur2 = (int) (0);
 };
// With no fade, t2 takes dur1 as its interval and serves as the single hold delay; t1 is never
// enabled.
if (_dur2<1) { 
_t2.setInterval((long) (_dur1));
_afade = __c.False;
 }else {
_afade = __c.True;
 };
// The image is read from the assets folder. _position sets its gravity inside the full-screen
// panel.
_bitimage.Initialize((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_imagename).getObject()));
_bitimage.setGravity(_position);
_mmodule = _targetmodule;
// pnl2 is added after pnl1 and brought to the front last, so the overlay always covers the image.
_act.AddView((android.view.View)(_pnl1.getObject()),(int) (0),(int) (0),_act.getWidth(),_act.getHeight());
_act.AddView((android.view.View)(_pnl2.getObject()),(int) (0),(int) (0),_act.getWidth(),_act.getHeight());
_pnl2.setColor(__c.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_pnl1.setBackground((android.graphics.drawable.Drawable)(_bitimage.getObject()));
_pnl1.BringToFront();
_pnl2.BringToFront();
if (_afade==__c.True) { 
_t1.setEnabled(__c.True);
 }else {
_t2.setEnabled(__c.True);
 };
_alp = (int) (0);
 };
return "";
}
/**
 * Works synchronously: both panels step 50 px per pass and DoEvents lets the screen redraw between
 * passes. With _w = 480 and "L", pnl1's left goes 0, -50 … -500, and the loop stops at the first
 * value not greater than -480.
 */
public String  _slide_off() throws Exception{
_so = _so.toUpperCase();
// substring(0,1) needs a non-empty _so; _t2_tick calls this only in that case.
_so = _so.substring((int) (0),(int) (1));
switch (BA.switchObjectToInt(_so,"L","U","D","R")) {
case 0: {
while (_pnl1.getLeft()>_w-(_w*2)) {
_pnl1.setLeft((int) (_pnl1.getLeft()-50));
_pnl2.setLeft((int) (_pnl2.getLeft()-50));
__c.DoEvents();
 }
;
 break; }
case 1: {
while (_pnl1.getTop()>_h-(_h*2)) {
_pnl1.setTop((int) (_pnl1.getTop()-50));
_pnl2.setTop((int) (_pnl2.getTop()-50));
__c.DoEvents();
 }
;
 break; }
case 2: {
while (_pnl1.getTop()<_h) {
_pnl1.setTop((int) (_pnl1.getTop()+50));
_pnl2.setTop((int) (_pnl2.getTop()+50));
__c.DoEvents();
 }
;
 break; }
case 3: {
while (_pnl1.getLeft()<_w) {
_pnl1.setLeft((int) (_pnl1.getLeft()+50));
_pnl2.setLeft((int) (_pnl2.getLeft()+50));
__c.DoEvents();
 }
;
 break; }
}
;
return "";
}
/**
 * Disabling t1 makes the hold fire only once before the fade timer starts.
 */
public String  _t1_tick() throws Exception{
_t1.setEnabled(__c.False);
_t2.setEnabled(__c.True);
return "";
}
public String  _t2_tick() throws Exception{
if (_afade==__c.True) { 
// Each tick adds 10, so the overlay reaches 260, clamped to 255, after 26 ticks. With dur2 = 50
// that is about 1.3 s.
_alp = (int) (_alp+10);
_pnl2.setColor(__c.Colors.ARGB(_alp,(int) (0),(int) (0),(int) (0)));
if (_alp>=255) { 
_alp = (int) (255);
_t2.setEnabled(__c.False);
_pnl1.RemoveView();
_pnl2.RemoveView();
 };
 }else {
// Single-shot path: stop t2, slide if a direction was set, then remove both panels.
_t2.setEnabled(__c.False);
if (_so.equals("") == false) { 
_slide_off();};
_pnl1.RemoveView();
_pnl2.RemoveView();
 };
return "";
}
}
