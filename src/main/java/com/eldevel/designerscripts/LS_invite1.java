/*
 * Places a web view over the top 0.89 of the area and one button below it, after scaling every
 * view at a rate of 0.3. Both named views must be present in the map.
 */
package com.eldevel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_invite1{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		views.get("webview1").setTop((int) (((0d)) * height));
		
		// A left of 0.01 and a width of 0.98 leave 0.01 of the width free on each side.
		views.get("webview1").setLeft((int) ((1d / 100) * width));
		
		views.get("webview1").setWidth((int) ((49d / 50) * width));
		
		views.get("webview1").setHeight((int) (((89d / 100)) * height));
		
	
		// A left of 0.27 and a width of 0.46 end the button at 0.73, which centres it. It runs
		// from 0.89 to 0.99 of the height.
		views.get("button1").setLeft((int) ((27d / 100) * width));
		
		views.get("button1").setWidth((int) ((23d / 50) * width));
		
		views.get("button1").setHeight((int) ((1d / 10) * height));
		
		views.get("button1").setTop((int) (((89d / 100)) * height));
		
	

}
}
