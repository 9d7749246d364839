/*
 * Stacks a text label, a square image and two full-width buttons down the area, after B4A's
 * scaleAll pass over every view in views.
 */
package com.eldevel.designerscripts;

public class LS_answercall1 {

	public static void LS_general(java.util.HashMap<String, anywheresoftware.b4a.objects.ViewWrapper<?>> views, 
		int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("label1").setWidth((int)((0.9*width)));
		views.get("label1").setHeight((int)((0.3*height)));
		views.get("label1").setLeft((int)((0.05*width)));
		views.get("label1").setTop((int)((0.1*height)));
		views.get("imageview1").setTop((int)((0.4*height)));
		views.get("imageview1").setWidth((int)((0.3*width)));
		// Height is taken from width, not height, so the image stays square: width 720 gives 216
		// by 216 px. It is centred because 0.35 + 0.3 + 0.35 = 1. Its bottom, 0.4*height +
		// 0.3*width, stays above button1's top at 0.7*height only while width does not exceed
		// height.
		views.get("imageview1").setHeight((int)((0.3*width)));
		views.get("imageview1").setLeft((int)((0.35*width)));
		views.get("button1").setHeight((int)((0.1*height)));
		views.get("button1").setWidth((int)((0.9*width)));
		views.get("button1").setLeft((int)((0.05*width)));
		views.get("button1").setTop((int)((0.7*height)));
		views.get("button2").setHeight((int)((0.1*height)));
		views.get("button2").setWidth((int)((0.9*width)));
		views.get("button2").setLeft((int)((0.05*width)));
		views.get("button2").setTop((int)((0.85*height)));
	}

}
