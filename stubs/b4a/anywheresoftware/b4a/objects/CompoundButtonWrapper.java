// Stand-in for the B4A runtime's CheckBox and RadioButton: a checked state and its CheckedChange event.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	/** Raises CheckedChange; the radio buttons of one parent are one group: checking one unchecks the others. */
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		final boolean raise = ba.subExists(eventName + "_checkedchange");
		getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				ViewGroup parent = (ViewGroup) button.getParent();
				for (int i = 0; checked && button instanceof RadioButton && parent != null && i < parent.getChildCount(); i++)
					if (parent.getChildAt(i) != button && parent.getChildAt(i) instanceof RadioButton)
						((RadioButton) parent.getChildAt(i)).setChecked(false);
				if (raise)
					ba.raiseEvent(button, eventName + "_checkedchange", checked);
			}
		});
	}

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		@Override
		protected RadioButton createView(Context context) {
			return new RadioButton(context);
		}
	}

	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
		@Override
		protected CheckBox createView(Context context) {
			return new CheckBox(context);
		}
	}
}
