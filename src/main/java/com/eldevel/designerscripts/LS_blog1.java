/*
 * Fills the top 0.89 of height with webview1, inset by 0.01 of width on each side, and puts two
 * adjacent buttons in the band below, after B4A's scaleAll pass.
 */
package com.eldevel.designerscripts;

public class LS_blog1 {

	public static void LS_general(java.util.HashMap<String, anywheresoftware.b4a.objects.ViewWrapper<?>> views, 
		int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("webview1").setTop((int)((0*height)));
		views.get("webview1").setLeft((int)((0.01*width)));
		views.get("webview1").setWidth((int)((0.98*width)));
		views.get("webview1").setHeight((int)((0.89*height)));
		views.get("button1").setLeft((int)((0.37*width)));
		views.get("button1").setWidth((int)((0.46*width)));
		views.get("button1").setHeight((int)((0.1*height)));
		views.get("button1").setTop((int)((0.89*height)));
		// button2 spans 0.05 to 0.37 of width and button1 starts at 0.37, so the two touch. Both
		// run from 0.89 to 0.99 of height.
		views.get("button2").setLeft((int)((0.05*width)));
		views.get("button2").setTop((int)((0.89*height)));
		views.get("button2").setHeight((int)((0.1*height)));
		views.get("button2").setWidth((int)((0.32*width)));
	}

}
