/*
 * Stacks a form down the screen, with every size and position set as a fraction of width and
 * height: two label and text field pairs, a button, a label beside a list, and three buttons
 * sharing the bottom 10%. Each view is fetched by key, so a key missing from the map throws
 * NullPointerException.
 */
package com.eldevel.designerscripts;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_reg1{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("label1").setWidth((int)(1.0*width));
views.get("label1").setHeight((int)(0.06*height));
views.get("label1").setTop(0);
views.get("label1").setLeft(0);
views.get("label2").setWidth((int)(0.9*width));
views.get("label2").setHeight((int)(0.15*height));
views.get("label2").setTop((int)(0.06*height));
views.get("label2").setLeft((int)(0.05*width));
// Starts at 0.21, where label2 ends (0.06 + 0.15), so the two do not overlap.
views.get("edittext1").setTop((int)(0.21*height));
views.get("edittext1").setLeft((int)(0.05*width));
views.get("edittext1").setWidth((int)(0.9*width));
views.get("edittext1").setHeight((int)(0.1*height));
views.get("label3").setWidth((int)(0.9*width));
views.get("label3").setHeight((int)(0.15*height));
views.get("label3").setTop((int)(0.31*height));
views.get("label3").setLeft((int)(0.05*width));
views.get("edittext2").setTop((int)(0.46*height));
views.get("edittext2").setLeft((int)(0.05*width));
views.get("edittext2").setWidth((int)(0.9*width));
views.get("edittext2").setHeight((int)(0.12*height));
// edittext2 ends at 0.58 (0.46 + 0.12), and button4 then ends at 0.67, which is the top of
// listview1.
views.get("button4").setTop((int)(0.58*height));
views.get("button4").setLeft((int)(0.1*width));
views.get("button4").setWidth((int)(0.8*width));
views.get("button4").setHeight((int)(0.09*height));
// label4 sits left of listview1 and spans 0.03 to 0.35 of the width, so it meets the list's left
// edge.
views.get("label4").setTop((int)(0.74*height));
views.get("label4").setLeft((int)(0.03*width));
views.get("label4").setHeight((int)(0.1*height));
views.get("label4").setWidth((int)(0.32*width));
views.get("listview1").setTop((int)(0.67*height));
views.get("listview1").setLeft((int)(0.35*width));
// Left 0.35 plus width 0.65 reaches the right edge of the screen.
views.get("listview1").setWidth((int)(0.65*width));
views.get("listview1").setHeight((int)(0.23*height));
// The bottom row runs button1, button3, button2 from left to right. At width 1000 their lefts are
// 0, 400 and 700, with widths 400, 300 and 300.
views.get("button1").setTop((int)(0.9*height));
views.get("button1").setLeft(0);
views.get("button1").setWidth((int)(0.4*width));
views.get("button1").setHeight((int)(0.1*height));
views.get("button2").setTop((int)(0.9*height));
views.get("button2").setLeft((int)(0.7*width));
views.get("button2").setWidth((int)(0.3*width));
views.get("button2").setHeight((int)(0.1*height));
views.get("button3").setTop((int)(0.9*height));
views.get("button3").setLeft((int)(0.4*width));
views.get("button3").setWidth((int)(0.3*width));
views.get("button3").setHeight((int)(0.1*height));

}
}
