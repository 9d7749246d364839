/*
 * Places a web view over the top 0.89 of the area and two buttons in the row below it, after
 * scaling every view at a rate of 0.3. All three named views must be present in the map.
 */
package com.eldevel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_mipiace1{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		views.get("webview1").setTop((int) (((0d)) * height));
		
		views.get("webview1").setLeft((int) ((1d / 100) * width));
		
		views.get("webview1").setWidth((int) ((49d / 50) * width));
		
		views.get("webview1").setHeight((int) (((89d / 100)) * height));
		
	
		// button1 starts at 0.37, exactly where button2 ends (0.05 + 0.32), so the two sit edge to
		// edge. button1 ends at 0.83.
		views.get("button1").setLeft((int) ((37d / 100) * width));
		
		views.get("button1").setWidth((int) ((23d / 50) * width));
		
		views.get("button1").setHeight((int) ((1d / 10) * height));
		
		views.get("button1").setTop((int) (((89d / 100)) * height));
		
	
		views.get("button2").setLeft((int) ((1d / 20) * width));
		
		views.get("button2").setTop((int) (((89d / 100)) * height));
		
		views.get("button2").setHeight((int) ((1d / 10) * height));
		
		views.get("button2").setWidth((int) ((8d / 25) * width));
		
	

}
}
