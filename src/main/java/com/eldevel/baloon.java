/*
 * Builds a chat balloon: a panel with a stretched background image behind two stacked labels,
 * sized from the measured height of their text and scaled by the activity's larger side divided by
 * 800. _initialize must run first, because it creates the BA, initializes the views, computes _sf
 * and picks the dialog strings. _appearance then lays out the views, stores the width in _bwidth
 * and returns the height, and _settext reuses _bwidth to redo the layout when the text changes.
 * _flip and _matchbackground repaint the image view through a canvas. A click on the second label
 * (event prefix "rr") reads that label's tag and opens a photo, a video or a choice dialog.
 */
package com.eldevel;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.specci48.spdialogs.SPDialogs;

import de.amberhome.AHLocale;

import java.lang.reflect.Method;
import java.util.HashMap;

public class baloon extends B4AClass.ImplB4AClass{
    public baloon(){}
    /**
     * Maps sub names to methods; it is filled on the first initialization of any instance and then
     * reused.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public StringUtils _su = null;
    public ImageViewWrapper _iv = null;
    public PanelWrapper _p = null;
    public LabelWrapper _lb1 = null;
    public LabelWrapper _lb2 = null;
    public CanvasWrapper.BitmapWrapper _img = null;
    /**
     * Width given to _appearance; _settext needs it to rebuild the second label's layout, and it
     * is 0 until _appearance runs.
     */
    public int _bwidth = 0;
    public int _height = 0;
    public String _say = "";
    public String _think = "";
    /**
     * Scale factor; it stays 0 until _initialize, and any layout done before then gets zero
     * offsets and margins.
     */
    public float _sf = 0f;
    public AHLocale _locale = null;
    /**
     * The dialog text and button captions, set by _setlanguage from the device country.
     */
    public String _message = "";
    public String _foto = "";
    public String _chiudi = "";
    public String _video = "";
    /**
     * References to other modules; only _inchat and _videoplay are used here, both by _rr_click.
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
 * Creates the BA only when this instance has none, then always calls _class_globals, which
 * replaces every view wrapper with a new one.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
    ba = new BA(_ba, this, htSubs, "com.eldevel.baloon");
    // sub lookup table is shared by all instances
    if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
    }
}
_class_globals();
}

/**
 * Each label is added at a placeholder height of 4*sf and only then resized to its measured text
 * height, because measuring uses the label's width. Example with density 1, _sf 1.35 and _width
 * 600: left 21, top 25, label width 556; label heights of 40 and 60 give a _height of 100+54=154.
 */
public int  _appearance(String _f1,int _fontsize1,int _fontsize2,int _fontcolor1,int _fontcolor2,String _st1,String _st2,int _panelcolor,int _tg,int _width) throws Exception{
_lb1.setText((Object)(_st1));
_lb2.setText((Object)(_st2));
_lb1.setTextSize((float)(_fontsize1));
_lb2.setTextSize((float)(_fontsize2));
_lb1.setGravity(_tg);
_lb2.setGravity(_tg);
_lb1.setTextColor(_fontcolor1);
_lb2.setTextColor(_fontcolor2);
_p.setColor(_panelcolor);
_iv.setGravity(Gravity.FILL);
_img = new CanvasWrapper.BitmapWrapper();
_img.setObject((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_f1).getObject()));
_iv.SetBackgroundImage((android.graphics.Bitmap)(_img.getObject()));
_p.AddView((android.view.View)(_lb1.getObject()),(int) (__c.DipToCurrent(16)*_sf),(int) (__c.DipToCurrent(19)*_sf),(int) (_width-__c.DipToCurrent(32)*_sf),(int) (__c.DipToCurrent(4)*_sf));
_lb1.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lb1.getObject()),_lb1.getText()));
// The second label's top is the first label's top plus its measured height, so it starts just
// below the first label.
_p.AddView((android.view.View)(_lb2.getObject()),(int) (__c.DipToCurrent(16)*_sf),(int) (__c.DipToCurrent(19)*_sf+_lb1.getHeight()),(int) (_width-__c.DipToCurrent(32)*_sf),(int) (__c.DipToCurrent(4)*_sf));
_lb2.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lb2.getObject()),_lb2.getText()));
_lb1.setColor(__c.Colors.Transparent);
_lb2.setColor(__c.Colors.Transparent);
// The 40*sf margin covers the 19*sf top offset plus the space left below the second label.
_height = (int) (_lb1.getHeight()+_lb2.getHeight()+__c.DipToCurrent(40)*_sf);
// the balloon image sits behind both labels
_p.AddView((android.view.View)(_iv.getObject()),(int) (-1),(int) (-1),(int) (_width+3),(int) (_height+4));
// The image view is added last, so it would cover the labels unless it is sent to the back.
_iv.SendToBack();
_bwidth = _width;
return _height;
}
/**
 * Wraps the panel so a caller can add the whole balloon to a parent layout.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _asview() throws Exception{
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()));
}
public String  _class_globals() throws Exception{
_su = new StringUtils();
_iv = new ImageViewWrapper();
_p = new PanelWrapper();
_lb1 = new LabelWrapper();
_lb2 = new LabelWrapper();
_img = new CanvasWrapper.BitmapWrapper();
_bwidth = 0;
_height = 0;
_say = "B1.png";
_think = "T1.png";
_sf = 0f;
_locale = new AHLocale();
_message = "";
_foto = "";
_chiudi = "";
_video = "";
return "";
}
/**
 * Stretches the full _img bitmap over the image view's whole area, mirrored along the requested
 * axes. Each call draws from the unflipped _img, and it needs the view to have a size, which means
 * calling it after _appearance.
 */
public String  _flip(boolean _hor,boolean _vert) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _fullrect = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _fullrect1 = null;
_c1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_fullrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_fullrect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_fullrect.Initialize((int) (0),(int) (0),_img.getWidth(),_img.getHeight());
_fullrect1.Initialize((int) (0),(int) (0),_iv.getWidth(),_iv.getHeight());
_c1.Initialize((android.view.View)(_iv.getObject()));
_c1.DrawRect((android.graphics.Rect)(_fullrect1.getObject()),__c.Colors.Transparent,__c.True,(float) (1));
_c1.DrawBitmapFlipped((android.graphics.Bitmap)(_img.getObject()),(android.graphics.Rect)(_fullrect.getObject()),(android.graphics.Rect)(_fullrect1.getObject()),_hor,_vert);
_iv.Invalidate();
return "";
}
/**
 * Only the second label gets an event prefix ("rr"), which routes its clicks to _rr_click.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _ac) throws Exception{
innerInitialize(_ba);
_p.Initialize(ba,"");
_iv.Initialize(ba,"");
_lb1.Initialize(ba,"");
_lb2.Initialize(ba,"rr");
// scale factor relative to an 800 pixel reference size
_sf = (float) (__c.Max(_ac.getWidth(),_ac.getHeight())/(double)800);
_locale.Initialize();
_setlanguage();
return "";
}
/**
 * Recolours by reading and drawing single pixels, so the cost grows with width times height. Both
 * loops start at 0, so the edges are recoloured too.
 */
public String  _matchbackground(int _colo) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _fullrect = null;
int _x = 0;
int _y = 0;
_c1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_fullrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_fullrect.Initialize((int) (0),(int) (0),_iv.getWidth(),_iv.getHeight());
_c1.Initialize((android.view.View)(_iv.getObject()));
_x = 0;
_y = 0;
// recolour every non-transparent pixel of the balloon
{
final double xStep = 1;
final double xLimit = (double) (_iv.getWidth()-1);
// The limit is width-1, so a view of width 0 gives a limit of -1 and the loop body never runs.
for (_x = (int)(0); (xStep > 0 && _x <= xLimit) || (xStep < 0 && _x >= xLimit); _x += xStep) {
{
final double yStep = 1;
final double yLimit = (double) (_iv.getHeight()-1);
for (_y = (int)(0); (yStep > 0 && _y <= yLimit) || (yStep < 0 && _y >= yLimit); _y += yStep) {
// The test is an exact match against Transparent, so any pixel with alpha or colour bits set, even
// a faint edge, is painted fully in _colo.
if (_c1.getBitmap().GetPixel(_x,_y)!=__c.Colors.Transparent) { 
_c1.DrawPoint((float) (_x),(float) (_y),_colo);
 };
 }
};
 }
};
_iv.Invalidate();
return "";
}
public String  _rr_click() throws Exception{
String[] _x = null;
SPDialogs.Msgbox3 _msgbox = null;
int _answer = 0;
// the tag holds "picture<br>video", each part being an address or "NO"
_x = new String[(int) (2)];
java.util.Arrays.fill(_x,"");
_msgbox = new SPDialogs.Msgbox3();
_answer = 0;
_x = __c.Regex.Split("<br>",BA.ObjectToString(_lb2.getTag()));
// With both parts present the user chooses between them. Otherwise each part that is not "NO" is
// opened directly, and if both parts are "NO" nothing happens.
if ((_x[(int) (0)]).compareTo("NO")!=0 && (_x[(int) (1)]).compareTo("NO")!=0) { 
// The buttons are positive = photo, cancel = close and negative = video, and choosing close does
// nothing.
_answer = _msgbox.Show(_message,"BlaBlaBla",_foto,_chiudi,_video,(android.graphics.Bitmap)(__c.Null),ba);
if (_answer==__c.DialogResponse.POSITIVE) { 
// The call is queued until the current event finishes, and inchat's playFoto then receives the
// picture address.
__c.CallSubDelayed2(ba,(Object)(_inchat.getObject()),"playFoto",(Object)(_x[(int) (0)]));};
if (_answer==__c.DialogResponse.NEGATIVE) { 
// _url is set before the activity starts so that videoplay can read it.
_videoplay._url = _x[(int) (1)];
__c.StartActivity(ba,(Object)(_videoplay.getObject()));
 };
 }else {
if ((_x[(int) (0)]).compareTo("NO")!=0) { 
__c.CallSubDelayed2(ba,(Object)(_inchat.getObject()),"playFoto",(Object)(_x[(int) (0)]));};
if ((_x[(int) (1)]).compareTo("NO")!=0) { 
_videoplay._url = _x[(int) (1)];
__c.StartActivity(ba,(Object)(_videoplay.getObject()));
 };
 };
return "";
}
/**
 * Stores the height as an integer in the panel's tag; nothing in this class reads it back.
 */
public String  _seth(int _hh) throws Exception{
_p.setTag((Object)(_hh));
return "";
}
/**
 * Picks strings by country code, not language, so a country not listed, such as CA, gets the
 * English strings.
 */
public String  _setlanguage() throws Exception{
__c.ProgressDialogShow(ba,"Loading....");
if ((_locale.getCountry()).compareTo("IT")==0) { 
_message = "Scegli cosa vedere";
_foto = "foto";
_chiudi = "chiudi";
_video = "video";
 }else {
if ((_locale.getCountry()).compareTo("FR")==0) { 
_message = "choisir ce que pour voir";
_foto = "photo";
_chiudi = "fermer";
_video = "vidéo";
 }else {
if ((_locale.getCountry()).compareTo("DE")==0) { 
_message = "entscheiden, was sie sehen,";
_foto = "Foto";
_chiudi = "zu schließen";
_video = "Video";
 }else {
if ((_locale.getCountry()).compareTo("ES")==0) { 
_message = "elegir qué ver";
_foto = "foto";
_chiudi = "cerrar";
_video = "video";
 }else {
if ((_locale.getCountry()).compareTo("TW")==0) { 
_message = "選擇看什麼";
_foto = "照片";
_chiudi = "關閉";
_video = "視頻";
 }else {
if ((_locale.getCountry()).compareTo("ID")==0) { 
_message = "memilih apa yang harus melihat";
_foto = "foto";
_chiudi = "tutup";
_video = "video";
 }else {
if ((_locale.getCountry()).compareTo("CN")==0) { 
_message = "选择看什么";
_foto = "照片";
_chiudi = "关闭";
_video = "视频";
 }else {
if ((_locale.getCountry()).compareTo("RU")==0) { 
_message = "выбрать, что посмотреть";
_foto = "фото";
_chiudi = "закрыть";
_video = "видео";
 }else {
if ((_locale.getCountry()).compareTo("PT")==0) { 
_message = "escolher o que ver";
_foto = "foto";
_chiudi = "fechar";
_video = "vídeo";
 }else {
if ((_locale.getCountry()).compareTo("KR")==0) { 
_message = "무엇을보고 선택";
_foto = "사진";
_chiudi = "닫기";
_video = "비디오";
 }else {
if ((_locale.getCountry()).compareTo("IN")==0) { 
_message = "देखते हैं क्या करने के लिए चुन";
_foto = "तसवीर";
_chiudi = "बंद";
_video = "विडियो";
 }else {
if ((_locale.getCountry()).compareTo("MY")==0) { 
_message = "memilih apa yang perlu dilihat";
_foto = "foto";
_chiudi = "tutup";
_video = "video";
 }else {
if ((_locale.getCountry()).compareTo("RO")==0) { 
_message = "Alegeți ce să vezi";
_foto = "fotografie";
_chiudi = "close";
_video = "video";
 }else {
_message = "choose what to see";
_foto = "photo";
_chiudi = "close";
_video = "video";
 }}}}}}}}}}}}}
return "";
}
/**
 * Sets the "picture<br>video" text that _rr_click parses.
 */
public String  _settag(String _lb2tag) throws Exception{
_lb2.setTag((Object)(_lb2tag));
return "";
}
/**
 * Re-measures both labels and moves the second one without adding any view again, so _appearance
 * must have run first. The image view starts at y -1 and is _height+4 tall, so it ends at
 * _height+3, one pixel past the panel's _height+2.
 */
public String  _settext(String _sa,String _th) throws Exception{
_lb1.setText((Object)(_sa));
_lb2.setText((Object)(_th));
_lb1.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lb1.getObject()),_lb1.getText()));
_lb2.SetLayout((int) (__c.DipToCurrent(16)*_sf),(int) (__c.DipToCurrent(19)*_sf+_lb1.getHeight()),(int) (_bwidth-__c.DipToCurrent(32)*_sf),(int) (__c.DipToCurrent(4)*_sf));
_lb2.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lb2.getObject()),_lb2.getText()));
_height = (int) (_lb1.getHeight()+_lb2.getHeight()+__c.DipToCurrent(40)*_sf);
_iv.setHeight((int) (_height+4));
_p.setHeight((int) (_height+2));
return "";
}
}
