/*
 * Places webview1 across the full width over the top 90% of the screen, and button1 across the
 * full width in the bottom 10% strip.
 */
package com.eldevel.designerscripts;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_pub{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("webview1").setTop(0);
views.get("webview1").setLeft(0);
views.get("webview1").setWidth((int)(1.0*width));
views.get("webview1").setHeight((int)(0.9*height));
// The int casts truncate, so a gap can appear: height 801 gives webview height 720 and button
// height 80, which ends at 800.
views.get("button1").setTop((int)(0.9*height));
views.get("button1").setLeft(0);
views.get("button1").setWidth((int)(1.0*width));
views.get("button1").setHeight((int)(0.1*height));

}
}
