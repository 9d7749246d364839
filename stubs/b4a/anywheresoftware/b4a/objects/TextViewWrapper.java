// Stand-in for the B4A runtime's text view wrapper: text, size in sp, colour and gravity.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(Object text) {
		getObject().setText(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text));
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setTextSize(float size) {
		getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}

	public float getTextSize() {
		return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}

	public void setSingleLine(boolean singleLine) {
		getObject().setSingleLine(singleLine);
	}

	public Typeface getTypeface() {
		return getObject().getTypeface();
	}
}
