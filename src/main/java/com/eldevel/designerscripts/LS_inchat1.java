/*
 * Lays out a screen of several overlapping groups of views as fractions of the width and height,
 * after first applying a scale rate of 0.3 to every view. Each named view must be present in the
 * map, or the setter call on the null lookup throws. Most views get all four bounds. A few get
 * only some, and the others keep the value from scaleAll. panel3, button22 and edittext1 read
 * scrollview1's top and height, so they depend on scrollview1 having been set earlier in the same
 * call.
 */
package com.eldevel.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_inchat1{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		// label2 and label1 both form a strip 0.08 high across the top. buttonnick covers the
		// right quarter of label2's strip.
		views.get("label2").setLeft(0);
		
		views.get("label2").setTop(0);
		
		views.get("label2").setHeight((int) ((2d / 25) * height));
		
		views.get("label2").setWidth((int) ((1d / 2) * 2 * width));
		
	
		views.get("buttonnick").setTop(0);
		
		views.get("buttonnick").setLeft((int) ((3d / 4) * width));
		
		views.get("buttonnick").setHeight((int) ((2d / 25) * height));
		
		views.get("buttonnick").setWidth((int) ((1d / 4) * width));
		
	
		views.get("webview1").setLeft(0);
		
		// webview1 and scrollview1 both run from 0.08 to 0.9 of the height (0.08 + 0.82). They end
		// where the bottom button row begins.
		views.get("webview1").setTop((int) ((2d / 25) * height));
		
		views.get("webview1").setHeight((int) ((41d / 50) * height));
		
		views.get("webview1").setWidth((int) ((47d / 50) * width));
		
	
		views.get("scrollview1").setTop((int) ((2d / 25) * height));
		
		views.get("scrollview1").setLeft(0);
		
		views.get("scrollview1").setWidth((int) ((9d / 10) * width));
		
		views.get("scrollview1").setHeight((int) ((41d / 50) * height));
		
	
		// The bottom row at 0.9 is split into button1 (0 to 0.3), button5 (0.3 to 0.45), button3
		// (0.45 to 0.6), button4 (0.6 to 0.75) and button12 (0.75 to 1.0). The buttons are listed
		// out of left-to-right order.
		views.get("button1").setTop((int) (((9d / 10)) * height));
		
		views.get("button1").setLeft(0);
		
		views.get("button1").setWidth((int) ((3d / 10) * width));
		
		views.get("button1").setHeight((int) ((1d / 10) * height));
		
	
		views.get("button12").setTop((int) (((9d / 10)) * height));
		
		views.get("button12").setLeft((int) ((3d / 4) * width));
		
		views.get("button12").setWidth((int) ((1d / 4) * width));
		
		views.get("button12").setHeight((int) ((1d / 10) * height));
		
	
		views.get("button3").setTop((int) (((9d / 10)) * height));
		
		views.get("button3").setLeft((int) ((9d / 20) * width));
		
		views.get("button3").setWidth((int) ((3d / 20) * width));
		
		views.get("button3").setHeight((int) ((1d / 10) * height));
		
	
		views.get("button4").setTop((int) (((9d / 10)) * height));
		
		views.get("button4").setLeft((int) ((3d / 5) * width));
		
		views.get("button4").setWidth((int) ((3d / 20) * width));
		
		views.get("button4").setHeight((int) ((1d / 10) * height));
		
	
		views.get("button5").setTop((int) (((9d / 10)) * height));
		
		views.get("button5").setLeft((int) ((3d / 10) * width));
		
		views.get("button5").setWidth((int) ((3d / 20) * width));
		
		views.get("button5").setHeight((int) ((1d / 10) * height));
		
	
		// panel1's top equals the full height, so it starts one full height below its parent's top
		// edge.
		views.get("panel1").setTop((int) ((1d) * height));
		
		views.get("panel1").setHeight((int) ((2d / 5) * height));
		
		views.get("panel1").setLeft(0);
		
		views.get("panel1").setWidth((int) ((1d / 2) * 2 * width));
		
	
		views.get("label1").setHeight((int) ((2d / 25) * height));
		
		views.get("label1").setWidth((int) ((1d / 2) * 2 * width));
		
		views.get("label1").setLeft(0);
		
		views.get("label1").setTop(0);
		
	
		views.get("edittext2").setTop((int) ((2d / 25) * height));
		
		views.get("edittext2").setLeft((int) ((1d / 20) * width));
		
		views.get("edittext2").setWidth((int) ((9d / 10) * width));
		
		views.get("edittext2").setHeight((int) ((1d / 5) * height));
		
	
		// button6, spinner2 and button7 share the row at 0.3 and split the width 0.3, 0.4 and 0.3.
		views.get("button6").setLeft(0);
		
		views.get("button6").setWidth((int) ((3d / 10) * width));
		
		views.get("button6").setTop((int) ((3d / 10) * height));
		
		views.get("button6").setHeight((int) ((1d / 10) * height));
		
	
		views.get("spinner2").setTop((int) ((3d / 10) * height));
		
		views.get("spinner2").setLeft((int) ((3d / 10) * width));
		
		views.get("spinner2").setHeight((int) ((9d / 100) * height));
		
		views.get("spinner2").setWidth((int) ((2d / 5) * width));
		
	
		views.get("button7").setLeft((int) ((7d / 10) * width));
		
		views.get("button7").setWidth((int) ((3d / 10) * width));
		
		views.get("button7").setTop((int) ((3d / 10) * height));
		
		views.get("button7").setHeight((int) ((1d / 10) * height));
		
	
		views.get("panel2").setTop((int) ((3d / 20) * height));
		
		views.get("panel2").setHeight((int) ((7d / 10) * height));
		
		views.get("panel2").setLeft((int) ((1d / 20) * width));
		
		views.get("panel2").setWidth((int) ((9d / 10) * width));
		
	
		views.get("listview3").setTop((int) ((1d / 20) * height));
		
		views.get("listview3").setHeight((int) ((11d / 20) * height));
		
		views.get("listview3").setLeft((int) ((1d / 20) * width));
		
		views.get("listview3").setWidth((int) ((4d / 5) * width));
		
	
		// button8 and button9 are each 0.35 wide at lefts 0.05 and 0.5, at 0.6 of the height.
		views.get("button8").setHeight((int) ((1d / 10) * height));
		
		views.get("button8").setTop((int) ((3d / 5) * height));
		
		views.get("button8").setWidth((int) ((7d / 20) * width));
		
		views.get("button8").setLeft((int) ((1d / 20) * width));
		
	
		views.get("button9").setHeight((int) ((1d / 10) * height));
		
		views.get("button9").setTop((int) ((3d / 5) * height));
		
		views.get("button9").setWidth((int) ((7d / 20) * width));
		
		views.get("button9").setLeft((int) ((1d / 2) * width));
		
	
		// panel4 runs from 0.02 to 0.98 of the height and from 0.1 to 0.9 of the width.
		views.get("panel4").setTop((int) ((1d / 50) * height));
		
		views.get("panel4").setLeft((int) ((1d / 10) * width));
		
		views.get("panel4").setWidth((int) ((4d / 5) * width));
		
		views.get("panel4").setHeight((int) ((24d / 25) * height));
		
	
		views.get("labelavatar").setTop(0);
		
		views.get("labelavatar").setWidth((int) ((4d / 5) * width));
		
		views.get("labelavatar").setHeight((int) ((1d / 10) * height));
		
		views.get("labelavatar").setLeft(0);
		
	
		// Only the top, left and width are set here, so imageview1's height stays at the value
		// scaleAll produced.
		views.get("imageview1").setTop((int) ((1d / 10) * height));
		
		views.get("imageview1").setLeft(0);
		
		views.get("imageview1").setWidth((int) ((4d / 5) * width));
		
	
		views.get("panelprofile").setWidth((int) ((1d / 2) * 2 * width));
		
		views.get("panelprofile").setTop(0);
		
		views.get("panelprofile").setLeft(0);
		
		views.get("panelprofile").setHeight((int) ((1d) * height));
		
	
		views.get("webview2").setTop(0);
		
		views.get("webview2").setLeft((int) ((1d / 20) * width));
		
		views.get("webview2").setWidth((int) ((9d / 10) * width));
		
		views.get("webview2").setHeight((int) ((9d / 10) * height));
		
	
		views.get("button11").setTop((int) (((9d / 10)) * height));
		
		views.get("button11").setLeft((int) ((1d / 4) * width));
		
		views.get("button11").setWidth((int) ((1d / 2) * width));
		
		views.get("button11").setHeight((int) ((9d / 100) * height));
		
	
		// Both sides come from width, giving a square, and no top or left is set, so webview3's
		// position keeps its scaled value.
		views.get("webview3").setWidth((int) ((7d / 20) * width));
		
		views.get("webview3").setHeight((int) ((7d / 20) * width));
		
	
		views.get("label3").setTop((int) (((2d / 5)) * height));
		
		views.get("label3").setHeight((int) ((1d / 5) * height));
		
		views.get("label3").setWidth((int) ((9d / 10) * width));
		
		views.get("label3").setLeft((int) ((1d / 20) * width));
		
	
		views.get("panelirc").setTop(0);
		
		views.get("panelirc").setLeft(0);
		
		views.get("panelirc").setWidth((int) ((1d / 2) * 2 * width));
		
		views.get("panelirc").setHeight((int) ((1d) * height));
		
	
		views.get("label4").setTop(0);
		
		views.get("label4").setHeight((int) ((9d / 100) * height));
		
		views.get("label4").setWidth((int) ((1d / 2) * 2 * width));
		
		views.get("label4").setLeft(0);
		
	
		// spinner1 starts at 0.09, directly under label4, which is 0.09 high.
		views.get("spinner1").setTop((int) ((9d / 100) * height));
		
		views.get("spinner1").setHeight((int) ((1d / 10) * height));
		
		views.get("spinner1").setLeft((int) ((1d / 10) * width));
		
		views.get("spinner1").setWidth((int) ((4d / 5) * width));
		
	
		views.get("label5").setTop((int) (((8d / 25)) * height));
		
		views.get("label5").setLeft(0);
		
		views.get("label5").setHeight((int) ((9d / 100) * height));
		
		views.get("label5").setWidth((int) ((1d / 2) * 2 * width));
		
	
		views.get("listview2").setLeft((int) ((1d / 10) * width));
		
		// listview2 spans 0.41 to 0.89 of the height, and button2irc starts at 0.89 and ends at
		// 0.99.
		views.get("listview2").setTop((int) ((41d / 100) * height));
		
		views.get("listview2").setHeight((int) ((12d / 25) * height));
		
		views.get("listview2").setWidth((int) ((4d / 5) * width));
		
	
		views.get("button2irc").setLeft((int) ((1d / 4) * width));
		
		views.get("button2irc").setWidth((int) ((1d / 2) * width));
		
		views.get("button2irc").setHeight((int) ((1d / 10) * height));
		
		views.get("button2irc").setTop((int) ((89d / 100) * height));
		
	
		// This step reads scrollview1's bounds, which are set earlier in this method. Moving this
		// block above them would read only the scaled values.
		views.get("panel3").setTop(views.get("scrollview1").getTop());
		
		// The left of 0.9 width equals scrollview1's width, so panel3 starts at scrollview1's
		// right edge.
		views.get("panel3").setLeft((int) (((9d / 10)) * width));
		
		// At height 1280, scrollview1 is (int)(0.82 * 1280) = 1049 high. 1049 - 115.2 = 933.8,
		// truncated to 933.
		views.get("panel3").setHeight((int) (views.get("scrollview1").getHeight() - (9d / 100) * height));
		
		views.get("panel3").setWidth((int) ((9d / 10) * width));
		
	
		views.get("button22").setTop(0);
		
		views.get("button22").setHeight((int) (views.get("scrollview1").getHeight() - (9d / 100) * height));
		
		views.get("button22").setLeft(0);
		
		// button22 (0 to 0.09 of the width) and edittext1 (0.09 to 0.9) together span 0.9,
		// panel3's width. Both take panel3's height.
		views.get("button22").setWidth((int) ((9d / 100) * width));
		
	
		views.get("edittext1").setLeft((int) ((9d / 100) * width));
		
		views.get("edittext1").setTop(0);
		
		views.get("edittext1").setHeight((int) (views.get("scrollview1").getHeight() - (9d / 100) * height));
		
		views.get("edittext1").setWidth((int) ((81d / 100) * width));
		
	

}
}
