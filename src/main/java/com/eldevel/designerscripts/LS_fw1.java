/*
 * Fills the top 0.89 of height with webview1, inset by 0.01 of width on each side, and centres
 * button1 below it at 0.27 + 0.46 + 0.27 of width, after B4A's scaleAll pass over every view in
 * views.
 */
package com.eldevel.designerscripts;

public class LS_fw1 {

	public static void LS_general(java.util.HashMap<String, anywheresoftware.b4a.objects.ViewWrapper<?>> views, 
		int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("webview1").setTop((int)((0*height)));
		views.get("webview1").setLeft((int)((0.01*width)));
		views.get("webview1").setWidth((int)((0.98*width)));
		views.get("webview1").setHeight((int)((0.89*height)));
		views.get("button1").setLeft((int)((0.27*width)));
		views.get("button1").setWidth((int)((0.46*width)));
		views.get("button1").setHeight((int)((0.1*height)));
		views.get("button1").setTop((int)((0.89*height)));
	}

}
