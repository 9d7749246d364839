/*
 * Lays out four checkboxes, a label, a text field and two bottom buttons as fractions of the width
 * and height, after scaling every view at a rate of 0.3. Each named view must be present in the
 * map, or the setter call on the null lookup throws.
 */
package com.eldevel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_notifiche1{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		// The checkbox tops step by 0.12 (0.05, 0.17, 0.29, 0.41), and each box is 0.09 high,
		// leaving a 0.03 gap between them.
		views.get("checkbox1").setLeft((int) ((1d / 20) * width));
		
		views.get("checkbox1").setTop((int) ((1d / 20) * height));
		
		views.get("checkbox1").setWidth((int) ((9d / 10) * width));
		
		views.get("checkbox1").setHeight((int) ((9d / 100) * height));
		
	
		views.get("checkbox2").setLeft((int) ((1d / 20) * width));
		
		views.get("checkbox2").setTop((int) ((17d / 100) * height));
		
		views.get("checkbox2").setWidth((int) ((9d / 10) * width));
		
		views.get("checkbox2").setHeight((int) ((9d / 100) * height));
		
	
		views.get("checkbox3").setLeft((int) ((1d / 20) * width));
		
		views.get("checkbox3").setTop((int) ((29d / 100) * height));
		
		views.get("checkbox3").setWidth((int) ((9d / 10) * width));
		
		views.get("checkbox3").setHeight((int) ((9d / 100) * height));
		
	
		views.get("checkbox4").setLeft((int) ((1d / 20) * width));
		
		views.get("checkbox4").setTop((int) ((41d / 100) * height));
		
		views.get("checkbox4").setWidth((int) ((9d / 10) * width));
		
		views.get("checkbox4").setHeight((int) ((9d / 100) * height));
		
	
		// Below checkbox4 (0.41 to 0.50) come label1 at 0.54 and the text field at 0.64.
		views.get("label1").setTop((int) ((27d / 50) * height));
		
		views.get("label1").setLeft((int) ((1d / 20) * width));
		
		views.get("label1").setWidth((int) ((9d / 10) * width));
		
		views.get("label1").setHeight((int) ((9d / 100) * height));
		
	
		// edittext1 spans 0.64 to 0.73 of the height, with the same 0.05 margin and 0.9 width as
		// the checkboxes.
		views.get("edittext1").setLeft((int) ((1d / 20) * width));
		
		views.get("edittext1").setWidth((int) ((9d / 10) * width));
		
		views.get("edittext1").setHeight((int) ((9d / 100) * height));
		
		views.get("edittext1").setTop((int) ((16d / 25) * height));
		
	
		// button1 and button2 split the row at 0.9 into two halves, at lefts 0 and 0.5, each 0.5
		// wide.
		views.get("button1").setTop((int) (((9d / 10)) * height));
		
		views.get("button1").setLeft(0);
		
		views.get("button1").setWidth((int) ((1d / 2) * width));
		
		views.get("button1").setHeight((int) ((1d / 10) * height));
		
	
		views.get("button2").setTop((int) (((9d / 10)) * height));
		
		views.get("button2").setLeft((int) ((1d / 2) * width));
		
		views.get("button2").setWidth((int) ((1d / 2) * width));
		
		views.get("button2").setHeight((int) (((1d / 10)) * height));
		
	

}
}
