/*
 * Sets the bounds of two labels and two buttons as fractions of the width and height, after
 * scaling every view at a rate of 0.3. Each named view must be present in the map, or the setter
 * call on the null lookup throws.
 */
package com.eldevel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_istruzioni1{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		views.get("label1").setLeft(0);
		
		views.get("label1").setTop(0);
		
		views.get("label1").setWidth((int) ((1d / 2) * 2 * width));
		
		views.get("label1").setHeight((int) (((1d / 10)) * height));
		
	
		// label2 is only 1% of the width by 1% of the height, placed at 0.05 and 0.15.
		views.get("label2").setLeft((int) ((1d / 20) * width));
		
		views.get("label2").setWidth((int) ((1d / 100) * width));
		
		views.get("label2").setTop((int) (((3d / 20)) * height));
		
		views.get("label2").setHeight((int) ((1d / 100) * height));
		
	
		// button1 spans 0.05 to 0.95 of the width from 0.75 to 0.85 of the height. button2 takes
		// the right 0.3 at 0.9.
		views.get("button1").setLeft((int) ((1d / 20) * width));
		
		views.get("button1").setTop((int) (((3d / 4)) * height));
		
		views.get("button1").setWidth((int) ((9d / 10) * width));
		
		views.get("button1").setHeight((int) (((1d / 10)) * height));
		
	
		views.get("button2").setLeft((int) ((7d / 10) * width));
		
		views.get("button2").setHeight((int) (((1d / 10)) * height));
		
		views.get("button2").setWidth((int) ((3d / 10) * width));
		
		views.get("button2").setTop((int) (((9d / 10)) * height));
		
	

}
}
