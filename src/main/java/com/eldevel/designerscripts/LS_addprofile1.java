/*
 * Sets the position and size of a form's views as fractions of the given width and height.
 * LS_general first runs B4A's scaleAll pass over every view in the map. It then overwrites left,
 * top, width and height of each named view with products truncated to int. From top to bottom it
 * places a heading band, three label-and-field rows, a labelled tall field and a bottom strip
 * shared by two buttons.
 */
package com.eldevel.designerscripts;

public class LS_addprofile1 {

	public static void LS_general(java.util.HashMap<String, anywheresoftware.b4a.objects.ViewWrapper<?>> views, 
		int width, int height, float scale) {
		// The rate is set before scaleAll so that the pass uses it. The setters below then replace
		// the scaled left, top, width and height of every view they name. Each key must be in
		// views, or get returns null and the setter call throws.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("labeltext").setWidth((int)((0.9*width)));
		views.get("labeltext").setLeft((int)((0.05*width)));
		views.get("labeltext").setTop((int)((0*height)));
		views.get("labeltext").setHeight((int)((0.15*height)));
		// Each row is 0.09 of height, and rows start 0.15 apart, which leaves a 0.06 gap. Labels
		// span 0.1 to 0.4 of width and fields start at 0.4; edittexteta ends at 0.7 and the other
		// fields end at 0.95.
		views.get("labeleta").setWidth((int)((0.3*width)));
		views.get("labeleta").setHeight((int)((0.09*height)));
		views.get("labeleta").setLeft((int)((0.1*width)));
		views.get("labeleta").setTop((int)((0.15*height)));
		views.get("edittexteta").setLeft((int)((0.4*width)));
		views.get("edittexteta").setTop((int)((0.15*height)));
		views.get("edittexteta").setHeight((int)((0.09*height)));
		views.get("edittexteta").setWidth((int)((0.3*width)));
		views.get("labellavoro").setWidth((int)((0.3*width)));
		views.get("labellavoro").setHeight((int)((0.09*height)));
		views.get("labellavoro").setLeft((int)((0.1*width)));
		views.get("labellavoro").setTop((int)((0.3*height)));
		views.get("edittextlavoro").setLeft((int)((0.4*width)));
		views.get("edittextlavoro").setTop((int)((0.3*height)));
		views.get("edittextlavoro").setHeight((int)((0.09*height)));
		views.get("edittextlavoro").setWidth((int)((0.55*width)));
		views.get("labelstudio").setWidth((int)((0.3*width)));
		views.get("labelstudio").setHeight((int)((0.09*height)));
		views.get("labelstudio").setLeft((int)((0.1*width)));
		views.get("labelstudio").setTop((int)((0.45*height)));
		views.get("edittextstudio").setLeft((int)((0.4*width)));
		views.get("edittextstudio").setTop((int)((0.45*height)));
		views.get("edittextstudio").setHeight((int)((0.09*height)));
		views.get("edittextstudio").setWidth((int)((0.55*width)));
		views.get("labelinteressi").setWidth((int)((0.6*width)));
		views.get("labelinteressi").setHeight((int)((0.09*height)));
		views.get("labelinteressi").setLeft((int)((0.2*width)));
		views.get("labelinteressi").setTop((int)((0.55*height)));
		views.get("edittextinteressi").setLeft((int)((0.1*width)));
		views.get("edittextinteressi").setTop((int)((0.64*height)));
		views.get("edittextinteressi").setHeight((int)((0.25*height)));
		views.get("edittextinteressi").setWidth((int)((0.8*width)));
		// button1 and button2 split the bottom tenth 0.7 to 0.3. Truncation can leave a pixel
		// free: width 1081 gives 756 and 324, ending at 1080.
		views.get("button1").setTop((int)((0.9*height)));
		views.get("button1").setLeft((int)((0*width)));
		views.get("button1").setWidth((int)((0.7*width)));
		views.get("button1").setHeight((int)((0.1*height)));
		views.get("button2").setTop((int)((0.9*height)));
		views.get("button2").setLeft((int)((0.7*width)));
		views.get("button2").setWidth((int)((0.3*width)));
		views.get("button2").setHeight((int)((0.1*height)));
	}

}
