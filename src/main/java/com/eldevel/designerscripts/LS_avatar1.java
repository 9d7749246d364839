/*
 * Centres a square image with a small button on each side and puts a wide button near the bottom.
 * label1 is shrunk to one hundredth of each dimension. All of this follows B4A's scaleAll pass
 * over every view in views.
 */
package com.eldevel.designerscripts;

public class LS_avatar1 {

	public static void LS_general(java.util.HashMap<String, anywheresoftware.b4a.objects.ViewWrapper<?>> views, 
		int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("label1").setHeight((int)((0.01*height)));
		views.get("label1").setTop((int)((0*height)));
		views.get("label1").setWidth((int)((0.01*width)));
		views.get("label1").setLeft((int)((0.1*width)));
		views.get("imageview1").setTop((int)((0.35*height)));
		views.get("imageview1").setLeft((int)((0.3*width)));
		views.get("imageview1").setWidth((int)((0.4*width)));
		// Height uses width, which keeps the image square, and 0.3 + 0.4 + 0.3 of width centres
		// it. button2 (0.1 to 0.3) and button3 (0.7 to 0.9) end and start exactly at its sides.
		views.get("imageview1").setHeight((int)((0.4*width)));
		views.get("button1").setHeight((int)((0.1*height)));
		views.get("button1").setLeft((int)((0.25*width)));
		views.get("button1").setWidth((int)((0.5*width)));
		views.get("button1").setTop((int)((0.88*height)));
		views.get("button2").setTop((int)((0.45*height)));
		views.get("button2").setLeft((int)((0.1*width)));
		views.get("button2").setWidth((int)((0.2*width)));
		views.get("button2").setHeight((int)((0.1*height)));
		views.get("button3").setTop((int)((0.45*height)));
		views.get("button3").setLeft((int)((0.7*width)));
		views.get("button3").setWidth((int)((0.2*width)));
		views.get("button3").setHeight((int)((0.1*height)));
	}

}
