/*
 * Lays out four stacked radio buttons and a pair of buttons along the bottom, each as a fraction
 * of the width and height, after first scaling every view at a rate of 0.3. Each named view must
 * be in the map, or the setter call on the null lookup throws.
 */
package com.eldevel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_home1{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		views.get("radiobutton1").setLeft((int) ((1d / 20) * width));
		
		// The four tops step by 0.2 (0.05, 0.25, 0.45, 0.65), and each button is 0.2 high, so they
		// stack with no gap and the last ends at 0.85.
		views.get("radiobutton1").setTop((int) ((1d / 20) * height));
		
		views.get("radiobutton1").setWidth((int) ((9d / 10) * width));
		
		views.get("radiobutton1").setHeight((int) ((1d / 5) * height));
		
	
		views.get("radiobutton2").setLeft((int) ((1d / 20) * width));
		
		views.get("radiobutton2").setTop((int) ((1d / 4) * height));
		
		views.get("radiobutton2").setWidth((int) ((9d / 10) * width));
		
		views.get("radiobutton2").setHeight((int) ((1d / 5) * height));
		
	
		views.get("radiobutton3").setLeft((int) ((1d / 20) * width));
		
		views.get("radiobutton3").setTop((int) ((9d / 20) * height));
		
		views.get("radiobutton3").setWidth((int) ((9d / 10) * width));
		
		views.get("radiobutton3").setHeight((int) ((1d / 5) * height));
		
	
		views.get("radiobutton4").setLeft((int) ((1d / 20) * width));
		
		views.get("radiobutton4").setTop((int) ((13d / 20) * height));
		
		views.get("radiobutton4").setWidth((int) ((9d / 10) * width));
		
		views.get("radiobutton4").setHeight((int) ((1d / 5) * height));
		
	
		// The two bottom buttons split the row at 0.9. button1 covers 0.05 to 0.5 of the width and
		// button2 covers 0.5 to 0.95, leaving 0.05 free at each side.
		views.get("button1").setTop((int) (((9d / 10)) * height));
		
		views.get("button1").setLeft((int) ((1d / 20) * width));
		
		views.get("button1").setHeight((int) ((9d / 100) * height));
		
		views.get("button1").setWidth((int) ((9d / 20) * width));
		
	
		views.get("button2").setTop((int) (((9d / 10)) * height));
		
		views.get("button2").setLeft((int) ((1d / 2) * width));
		
		views.get("button2").setHeight((int) ((9d / 100) * height));
		
		views.get("button2").setWidth((int) ((9d / 20) * width));
		
	

}
}
