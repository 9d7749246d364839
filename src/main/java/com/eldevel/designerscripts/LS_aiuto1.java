/*
 * Gives webview1 the full width and the top 0.9 of height, and puts button1 at the right 0.3 of
 * the bottom tenth, after B4A's scaleAll pass over every view in views.
 */
package com.eldevel.designerscripts;

public class LS_aiuto1 {

	public static void LS_general(java.util.HashMap<String, anywheresoftware.b4a.objects.ViewWrapper<?>> views, 
		int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("webview1").setTop((int)((0*height)));
		views.get("webview1").setLeft((int)((0*width)));
		views.get("webview1").setWidth((int)((1*width)));
		views.get("webview1").setHeight((int)((0.9*height)));
		views.get("button1").setTop((int)((0.9*height)));
		views.get("button1").setLeft((int)((0.7*width)));
		views.get("button1").setWidth((int)((0.3*width)));
		views.get("button1").setHeight((int)((0.1*height)));
	}

}
