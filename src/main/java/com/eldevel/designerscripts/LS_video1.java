/*
 * Positions only button1, centred horizontally at half the width in the bottom 10%; other views
 * are touched only by the two LayoutBuilder calls.
 */
package com.eldevel.designerscripts;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_video1{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("button1").setWidth((int)(0.5*width));
views.get("button1").setTop((int)(0.9*height));
views.get("button1").setHeight((int)(0.1*height));
// 0.25 + 0.5 = 0.75, which leaves a quarter of the width on each side.
views.get("button1").setLeft((int)(0.25*width));

}
}
