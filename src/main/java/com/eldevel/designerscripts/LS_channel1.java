/*
 * Stacks label1, spinner1, label2, listview1 and button2 down the area as fractions of width and
 * height, after B4A's scaleAll pass over every view in views.
 */
package com.eldevel.designerscripts;

public class LS_channel1 {

	public static void LS_general(java.util.HashMap<String, anywheresoftware.b4a.objects.ViewWrapper<?>> views, 
		int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("label1").setTop((int)((0*height)));
		views.get("label1").setHeight((int)((0.09*height)));
		views.get("label1").setWidth((int)((1*width)));
		views.get("label1").setLeft((int)((0*width)));
		// spinner1 starts where label1 ends, at 0.09, and ends at 0.19. label2 starts at 0.32, so
		// the views set here leave the band from 0.19 to 0.32 of height free.
		views.get("spinner1").setTop((int)((0.09*height)));
		views.get("spinner1").setHeight((int)((0.1*height)));
		views.get("spinner1").setLeft((int)((0.1*width)));
		views.get("spinner1").setWidth((int)((0.8*width)));
		views.get("label2").setTop((int)((0.32*height)));
		views.get("label2").setLeft((int)((0*width)));
		views.get("label2").setHeight((int)((0.09*height)));
		views.get("label2").setWidth((int)((1*width)));
		views.get("listview1").setLeft((int)((0.1*width)));
		views.get("listview1").setTop((int)((0.41*height)));
		views.get("listview1").setHeight((int)((0.48*height)));
		views.get("listview1").setWidth((int)((0.8*width)));
		views.get("button2").setLeft((int)((0.25*width)));
		views.get("button2").setWidth((int)((0.5*width)));
		views.get("button2").setHeight((int)((0.1*height)));
		views.get("button2").setTop((int)((0.89*height)));
	}

}
