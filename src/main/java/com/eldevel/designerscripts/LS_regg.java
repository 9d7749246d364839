/*
 * Sets webview1 to 98% of the width with 1% margins and 89% of the height, and centres a 46%-wide
 * button1 beneath it.
 */
package com.eldevel.designerscripts;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_regg{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("webview1").setTop((int)(0*height));
views.get("webview1").setLeft((int)(0.01*width));
views.get("webview1").setWidth((int)(0.98*width));
views.get("webview1").setHeight((int)(0.89*height));
views.get("button1").setLeft((int)(0.27*width));
views.get("button1").setWidth((int)(0.46*width));
views.get("button1").setHeight((int)(0.1*height));
// The top of 0.89 matches webview1's height, and 0.89 + 0.1 leaves the last 1% of the height
// empty.
views.get("button1").setTop((int)(0.89*height));

}
}
