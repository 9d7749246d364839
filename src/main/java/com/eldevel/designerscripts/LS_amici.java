/*
 * Places a full-width top button, two stacked lists and a split bottom button row, then two
 * overlays, panel1 and panel2, each followed by its own views. Every value is a fraction of the
 * full width or height truncated to int, applied after B4A's scaleAll pass over every view in
 * views. Later setters replace what scaleAll gave a view, and each named key must be in the map or
 * get returns null.
 */
package com.eldevel.designerscripts;

public class LS_amici {

	public static void LS_general(java.util.HashMap<String, anywheresoftware.b4a.objects.ViewWrapper<?>> views, 
		int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("button1").setLeft((int)((0*width)));
		views.get("button1").setTop((int)((0*height)));
		views.get("button1").setWidth((int)((1*width)));
		views.get("button1").setHeight((int)((0.1*height)));
		// listview1 runs from 0.1 to 0.4 of height and listview2 from 0.4 to 0.9, so together they
		// fill the space between button1 and the bottom buttons.
		views.get("listview1").setTop((int)((0.1*height)));
		views.get("listview1").setLeft((int)((0.1*width)));
		views.get("listview1").setWidth((int)((0.8*width)));
		views.get("listview1").setHeight((int)((0.3*height)));
		views.get("listview2").setTop((int)((0.4*height)));
		views.get("listview2").setLeft((int)((0.1*width)));
		views.get("listview2").setWidth((int)((0.8*width)));
		views.get("listview2").setHeight((int)((0.5*height)));
		views.get("button2").setTop((int)((0.9*height)));
		views.get("button2").setLeft((int)((0*width)));
		views.get("button2").setWidth((int)((0.7*width)));
		views.get("button2").setHeight((int)((0.1*height)));
		views.get("button3").setTop((int)((0.9*height)));
		views.get("button3").setLeft((int)((0.7*width)));
		views.get("button3").setWidth((int)((0.3*width)));
		views.get("button3").setHeight((int)((0.1*height)));
		// panel1 sits over the lists; the views after it sit inside it and use smaller fractions,
		// which fit its 0.7 height.
		views.get("panel1").setTop((int)((0.15*height)));
		views.get("panel1").setHeight((int)((0.7*height)));
		views.get("panel1").setLeft((int)((0.05*width)));
		views.get("panel1").setWidth((int)((0.9*width)));
		// listview3 ends at 0.6 of height, where button4 and button5 start. With height 1000 that
		// is 50 to 600 px, then the buttons from 600 to 700.
		views.get("listview3").setTop((int)((0.05*height)));
		views.get("listview3").setHeight((int)((0.55*height)));
		views.get("listview3").setLeft((int)((0.05*width)));
		views.get("listview3").setWidth((int)((0.8*width)));
		views.get("button4").setHeight((int)((0.1*height)));
		views.get("button4").setTop((int)((0.6*height)));
		views.get("button4").setWidth((int)((0.3*width)));
		views.get("button4").setLeft((int)((0.15*width)));
		views.get("button5").setHeight((int)((0.1*height)));
		views.get("button5").setTop((int)((0.6*height)));
		views.get("button5").setWidth((int)((0.3*width)));
		views.get("button5").setLeft((int)((0.55*width)));
		// panel2 covers the full width and the top 0.9 of height, above the bottom buttons. label1
		// (0.35 to 0.5) and imageview1 (0.5 to 0.8) stack inside that range.
		views.get("panel2").setTop((int)((0*height)));
		views.get("panel2").setLeft((int)((0*width)));
		views.get("panel2").setWidth((int)((1*width)));
		views.get("panel2").setHeight((int)((0.9*height)));
		views.get("label1").setLeft((int)((0*width)));
		views.get("label1").setTop((int)((0.35*height)));
		views.get("label1").setWidth((int)((1*width)));
		views.get("label1").setHeight((int)((0.15*height)));
		views.get("imageview1").setTop((int)((0.5*height)));
		views.get("imageview1").setLeft((int)((0.1*width)));
		views.get("imageview1").setWidth((int)((0.8*width)));
		views.get("imageview1").setHeight((int)((0.3*height)));
	}

}
