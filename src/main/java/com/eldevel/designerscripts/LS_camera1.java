/*
 * Gives panel1 the top nine tenths of height, inset by 0.05 of width on each side. It splits the
 * bottom tenth between button1 (0.7 of width) and button2 (0.3), after B4A's scaleAll pass over
 * every view in views.
 */
package com.eldevel.designerscripts;

public class LS_camera1 {

	public static void LS_general(java.util.HashMap<String, anywheresoftware.b4a.objects.ViewWrapper<?>> views, 
		int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("panel1").setWidth((int)((0.9*width)));
		views.get("panel1").setHeight((int)((0.9*height)));
		views.get("panel1").setTop((int)((0*height)));
		views.get("panel1").setLeft((int)((0.05*width)));
		views.get("button1").setTop((int)((0.9*height)));
		views.get("button1").setLeft((int)((0*width)));
		views.get("button1").setWidth((int)((0.7*width)));
		views.get("button1").setHeight((int)((0.1*height)));
		views.get("button2").setTop((int)((0.9*height)));
		views.get("button2").setLeft((int)((0.7*width)));
		views.get("button2").setWidth((int)((0.3*width)));
		views.get("button2").setHeight((int)((0.1*height)));
	}

}
