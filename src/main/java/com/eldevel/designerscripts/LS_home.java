/*
 * Positions the views of one screen as fractions of the area's width and height. A scale rate of
 * 0.3 is first applied to every view in the map. The single static method then looks up each view
 * by name and sets its top, left, width and height, truncating each product to an int. Each named
 * view must be present in the map, because a missing key makes get return null and the next setter
 * call throws. The explicit settings come after scaleAll, so they replace the scaled value of each
 * property they touch.
 */
package com.eldevel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_home{

/**
 * As a worked example, take an area 720 wide and 1280 high: the bottom buttons get top (int)(0.91
 * * 1280) = 1164 and height (int)(0.09 * 1280) = 115, so they end at 1279.
 */
public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale){
// The rate is set before scaleAll runs, so scaleAll uses 0.3. Every explicit position below must
// follow both calls or it would be scaled over.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		views.get("walkieworld").setTop(0);
		
		// (1d / 2) * 2 * width equals width, so the view spans the full width. The d suffix keeps
		// the division in double; 1 / 2 in int would be 0 and make the width 0.
		views.get("walkieworld").setWidth((int) ((1d / 2) * 2 * width));
		
		views.get("walkieworld").setLeft(0);
		
		// The height comes from width, not height, so the view keeps a 5:2 shape: at width 720 it
		// is 288 high.
		views.get("walkieworld").setHeight((int) ((2d / 5) * width));
		
	
		views.get("button1").setTop((int) (((41d / 50)) * height));
		
		// button1 and button9 share the row at 0.82 height. button1 covers 0 to 0.7 of the width
		// and button9 starts at 0.7 with width 0.3, so together they fill the row: 504 plus 216 at
		// width 720.
		views.get("button1").setWidth((int) ((7d / 10) * width));
		
		views.get("button1").setHeight((int) ((9d / 100) * height));
		
		views.get("button1").setLeft(0);
		
	
		views.get("button9").setTop((int) (((41d / 50)) * height));
		
		views.get("button9").setWidth((int) ((3d / 10) * width));
		
		views.get("button9").setHeight((int) ((9d / 100) * height));
		
		views.get("button9").setLeft((int) ((7d / 10) * width));
		
	
		views.get("panel3").setTop(0);
		
		views.get("panel3").setLeft(0);
		
		views.get("panel3").setWidth((int) ((1d / 2) * 2 * width));
		
		// The height is 0.76 of the height less two icon rows of width / 20 each. At 720 by 1280
		// this is 972.8 - 36 - 36 = 900.8, truncated to 900. That is where imageview1 and label3
		// begin, so panel3 ends where the two icon rows start.
		views.get("panel3").setHeight((int) (((19d / 25)) * height - (1d / 20) * width - (1d / 20) * width));
		
	
		views.get("button10").setTop((int) (((91d / 100)) * height));
		
		views.get("button10").setLeft(0);
		
		// The bottom row at 0.91 is split 0.4, 0.2 and 0.4 across button10, button21 and button3.
		// At width 720 the left edges are 0, 288 and 432, and button3 ends at 720.
		views.get("button10").setWidth((int) (2 * ((1d / 5)) * width));
		
		views.get("button10").setHeight((int) ((9d / 100) * height));
		
	
		views.get("button21").setTop((int) (((91d / 100)) * height));
		
		views.get("button21").setLeft((int) (2 * ((1d / 5)) * width));
		
		views.get("button21").setWidth((int) ((1d / 5) * width));
		
		views.get("button21").setHeight((int) ((9d / 100) * height));
		
	
		views.get("button3").setTop((int) (((91d / 100)) * height));
		
		views.get("button3").setLeft((int) (((3d / 5)) * width));
		
		views.get("button3").setWidth((int) (2 * ((1d / 5)) * width));
		
		views.get("button3").setHeight((int) ((9d / 100) * height));
		
	
		// A left of 0.05 plus a width of 0.9 leaves 0.05 of the width free on each side, so panel1
		// is centred horizontally.
		views.get("panel1").setWidth((int) ((9d / 10) * width));
		
		views.get("panel1").setHeight((int) ((3d / 5) * height));
		
		views.get("panel1").setLeft((int) ((1d / 20) * width));
		
		views.get("panel1").setTop((int) ((1d / 5) * height));
		
	
		views.get("listview2").setTop((int) ((1d / 10) * height));
		
		views.get("listview2").setLeft((int) ((1d / 20) * width));
		
		views.get("listview2").setWidth((int) ((4d / 5) * width));
		
		views.get("listview2").setHeight((int) ((2d / 5) * height));
		
	
		views.get("button6").setLeft(0);
		
		views.get("button6").setHeight((int) ((1d / 10) * height));
		
		// button6 and button7 are each 0.45 wide and sit side by side at lefts 0 and 0.45, so
		// their combined width is 0.9.
		views.get("button6").setWidth((int) ((9d / 20) * width));
		
		views.get("button6").setTop((int) ((1d / 2) * height));
		
	
		views.get("button7").setLeft((int) ((9d / 20) * width));
		
		views.get("button7").setHeight((int) ((1d / 10) * height));
		
		views.get("button7").setWidth((int) ((9d / 20) * width));
		
		views.get("button7").setTop((int) ((1d / 2) * height));
		
	
		views.get("label1").setTop(0);
		
		views.get("label1").setHeight((int) ((1d / 10) * height));
		
		views.get("label1").setWidth((int) ((9d / 10) * width));
		
		views.get("label1").setLeft(0);
		
	
		// label2 starts at 0.76 of the height, the same value the icon rows and panel3 are
		// measured back from.
		views.get("label2").setTop((int) (((19d / 25)) * height));
		
		views.get("label2").setHeight((int) ((3d / 50) * height));
		
		views.get("label2").setWidth((int) ((1d / 2) * 2 * width));
		
		views.get("label2").setLeft(0);
		
	
		views.get("imageview1").setWidth((int) ((1d / 20) * width));
		
		// Both sides come from width, so the icon stays square; at width 720 it is 36 by 36.
		views.get("imageview1").setHeight((int) ((1d / 20) * width));
		
		// imageview1 sits two icon heights above 0.76 of the height, and imageview2 sits one icon
		// height above it. The two icons therefore stack directly on top of label2.
		views.get("imageview1").setTop((int) (((19d / 25)) * height - (1d / 20) * width - (1d / 20) * width));
		
		views.get("imageview1").setLeft(0);
		
	
		views.get("imageview2").setWidth((int) ((1d / 20) * width));
		
		views.get("imageview2").setHeight((int) ((1d / 20) * width));
		
		views.get("imageview2").setTop((int) (((19d / 25)) * height - (1d / 20) * width));
		
		views.get("imageview2").setLeft(0);
		
	
		views.get("label3").setTop((int) (((19d / 25)) * height - (1d / 20) * width - (1d / 20) * width));
		
		// label3 starts one icon width from the left and is 0.95 wide, so it reaches the right
		// edge: 36 + 684 = 720 at width 720.
		views.get("label3").setWidth((int) ((19d / 20) * width));
		
		views.get("label3").setHeight((int) ((1d / 20) * width));
		
		views.get("label3").setLeft((int) ((1d / 20) * width));
		
	
		views.get("label4").setTop((int) (((19d / 25)) * height - (1d / 20) * width));
		
		views.get("label4").setWidth((int) ((19d / 20) * width));
		
		views.get("label4").setHeight((int) ((1d / 20) * width));
		
		views.get("label4").setLeft((int) ((1d / 20) * width));
		
	
		views.get("label5").setTop((int) (((2d / 5)) * height));
		
		views.get("label5").setHeight((int) ((1d / 5) * height));
		
		views.get("label5").setWidth((int) ((9d / 10) * width));
		
		views.get("label5").setLeft((int) ((1d / 20) * width));
		
	
		views.get("panel4").setTop(0);
		
		views.get("panel4").setLeft(0);
		
		views.get("panel4").setWidth((int) ((1d / 2) * 2 * width));
		
		// panel4 covers the whole area, from 0,0 to the full width and height.
		views.get("panel4").setHeight((int) (((1d)) * height));
		
	
		views.get("label6").setTop((int) ((1d / 20) * height));
		
		views.get("label6").setHeight((int) ((1d / 5) * height));
		
		views.get("label6").setWidth((int) ((1d / 2) * 2 * width));
		
		views.get("label6").setLeft(0);
		
	
		// listview1 spans 0.25 to 0.9 of the height. button11 below it starts at 0.9 and is
		// centred, with left 0.25 and width 0.5.
		views.get("listview1").setTop((int) ((1d / 4) * height));
		
		views.get("listview1").setLeft((int) ((1d / 20) * width));
		
		views.get("listview1").setWidth((int) ((9d / 10) * width));
		
		views.get("listview1").setHeight((int) ((13d / 20) * height));
		
	
		views.get("button11").setTop((int) (((9d / 10)) * height));
		
		views.get("button11").setLeft((int) ((1d / 4) * width));
		
		views.get("button11").setWidth((int) ((1d / 2) * width));
		
		views.get("button11").setHeight((int) ((9d / 100) * height));
		
	

}
}
