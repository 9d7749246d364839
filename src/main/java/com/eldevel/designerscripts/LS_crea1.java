/*
 * Lays out a main form and two overlay panels, panel1 and panel2, each followed by the views set
 * for it. Every value is a fraction of the full width or height truncated to int. It replaces what
 * B4A's scaleAll pass, run first, gave that view, and a key absent from views makes get return
 * null and the setter throw. The main form runs from a heading, through an input field and a pair
 * of radio buttons, to two side-by-side lists with a narrow label4 between them, and ends in a
 * two-button strip.
 */
package com.eldevel.designerscripts;

public class LS_crea1 {

	public static void LS_general(java.util.HashMap<String, anywheresoftware.b4a.objects.ViewWrapper<?>> views, 
		int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("label1").setTop((int)((0*height)));
		views.get("label1").setLeft((int)((0*width)));
		views.get("label1").setWidth((int)((1*width)));
		views.get("label1").setHeight((int)((0.1*height)));
		// Rows are stacked by top: label1 0 to 0.1, label2 0.11 to 0.21, edittext1 0.23 to 0.35,
		// radiobutton1 and radiobutton2 0.36 to 0.46, and label3 0.46 to 0.56.
		views.get("label2").setTop((int)((0.11*height)));
		views.get("label2").setLeft((int)((0.1*width)));
		views.get("label2").setWidth((int)((0.8*width)));
		views.get("label2").setHeight((int)((0.1*height)));
		views.get("edittext1").setTop((int)((0.23*height)));
		views.get("edittext1").setLeft((int)((0.1*width)));
		views.get("edittext1").setWidth((int)((0.8*width)));
		views.get("edittext1").setHeight((int)((0.12*height)));
		views.get("radiobutton1").setLeft((int)((0.1*width)));
		views.get("radiobutton1").setTop((int)((0.36*height)));
		views.get("radiobutton1").setWidth((int)((0.4*width)));
		views.get("radiobutton1").setHeight((int)((0.1*height)));
		views.get("radiobutton2").setLeft((int)((0.5*width)));
		views.get("radiobutton2").setTop((int)((0.36*height)));
		views.get("radiobutton2").setWidth((int)((0.4*width)));
		views.get("radiobutton2").setHeight((int)((0.1*height)));
		views.get("label3").setTop((int)((0.46*height)));
		views.get("label3").setLeft((int)((0*width)));
		views.get("label3").setWidth((int)((1*width)));
		views.get("label3").setHeight((int)((0.1*height)));
		views.get("listview1").setTop((int)((0.56*height)));
		views.get("listview1").setLeft((int)((0*width)));
		views.get("listview1").setWidth((int)((0.47*width)));
		views.get("listview1").setHeight((int)((0.34*height)));
		views.get("listview2").setTop((int)((0.56*height)));
		views.get("listview2").setLeft((int)((0.53*width)));
		views.get("listview2").setWidth((int)((0.47*width)));
		views.get("listview2").setHeight((int)((0.34*height)));
		views.get("button1").setTop((int)((0.9*height)));
		views.get("button1").setLeft((int)((0*width)));
		views.get("button1").setWidth((int)((0.7*width)));
		views.get("button1").setHeight((int)((0.1*height)));
		views.get("button2").setTop((int)((0.9*height)));
		views.get("button2").setLeft((int)((0.7*width)));
		views.get("button2").setWidth((int)((0.3*width)));
		views.get("button2").setHeight((int)((0.1*height)));
		// label4 fills the strip between the lists. With width 720, listview1 ends at 338, label4
		// spans 338 to 381 and listview2 starts at 381, because each product is truncated on its
		// own (338.4, 43.2, 381.6).
		views.get("label4").setTop((int)((0.56*height)));
		views.get("label4").setLeft((int)((0.47*width)));
		views.get("label4").setWidth((int)((0.06*width)));
		views.get("label4").setHeight((int)((0.34*height)));
		// panel1 covers 0.2 to 0.8 of the screen height; the views after it use fractions of the
		// whole screen, so with height 1000 the buttons at 0.5 end at 600 px, inside the 600 px
		// panel that holds them.
		views.get("panel1").setWidth((int)((0.9*width)));
		views.get("panel1").setHeight((int)((0.6*height)));
		views.get("panel1").setLeft((int)((0.05*width)));
		views.get("panel1").setTop((int)((0.2*height)));
		// listview3 runs from 0.1 to 0.5 of height. button3 and button4 take 0.5 to 0.6 below it
		// and split 0.9 of width at 0.45.
		views.get("listview3").setTop((int)((0.1*height)));
		views.get("listview3").setLeft((int)((0.05*width)));
		views.get("listview3").setWidth((int)((0.8*width)));
		views.get("listview3").setHeight((int)((0.4*height)));
		views.get("button3").setLeft((int)((0*width)));
		views.get("button3").setHeight((int)((0.1*height)));
		views.get("button3").setWidth((int)((0.45*width)));
		views.get("button3").setTop((int)((0.5*height)));
		views.get("button4").setLeft((int)((0.45*width)));
		views.get("button4").setHeight((int)((0.1*height)));
		views.get("button4").setWidth((int)((0.45*width)));
		views.get("button4").setTop((int)((0.5*height)));
		views.get("label5").setTop((int)((0*height)));
		views.get("label5").setHeight((int)((0.1*height)));
		views.get("label5").setWidth((int)((0.9*width)));
		views.get("label5").setLeft((int)((0*width)));
		views.get("panel2").setLeft((int)((0.02*width)));
		views.get("panel2").setWidth((int)((0.95*width)));
		views.get("panel2").setHeight((int)((0.83*height)));
		views.get("panel2").setTop((int)((0.05*height)));
		// The views from here on belong to panel2 and again take fractions of the
		// screen, not of the panel.
		views.get("label6").setLeft((int)((0.02*width)));
		views.get("label6").setWidth((int)((0.91*width)));
		views.get("label6").setHeight((int)((0.6*height)));
		views.get("label6").setTop((int)((0.05*height)));
		// The chain label6, radiobutton3, button5 ends at 0.82 of height, inside panel2's 0.83.
		// Truncation can open a gap: height 999 gives label6 a bottom of 49 + 599 = 648, but
		// radiobutton3's top is 649.
		views.get("radiobutton3").setTop((int)((0.65*height)));
		views.get("radiobutton3").setHeight((int)((0.07*height)));
		views.get("radiobutton3").setLeft((int)((0.02*width)));
		views.get("radiobutton3").setWidth((int)((0.91*width)));
		// button5 and button6 share one row, at 0.02 to 0.42 and 0.53 to 0.93 of width.
		views.get("button5").setHeight((int)((0.1*height)));
		views.get("button5").setTop((int)((0.72*height)));
		views.get("button5").setWidth((int)((0.4*width)));
		views.get("button5").setLeft((int)((0.02*width)));
		views.get("button6").setHeight((int)((0.1*height)));
		views.get("button6").setTop((int)((0.72*height)));
		views.get("button6").setWidth((int)((0.4*width)));
		views.get("button6").setLeft((int)((0.53*width)));
	}

}
