// Stand-in for the SPDialogs library: Msgbox3, a three-button dialog that waits for its answer.
package anywheresoftware.b4a.specci48.spdialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class SPDialogs {
	public static class Msgbox3 {
		private int result;

		/** Shows the dialog and waits until a button closes it; returns that button. */
		public int Show(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) throws Exception {
			DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					result = which;
				}
			};
			AlertDialog.Builder b = new AlertDialog.Builder(ba.activity != null ? ba.activity : ba.activityBA().context)
					.setTitle(title).setMessage(message).setCancelable(false);
			if (positive.length() > 0)
				b.setPositiveButton(positive, click);
			if (cancel.length() > 0)
				b.setNeutralButton(cancel, click);
			if (negative.length() > 0)
				b.setNegativeButton(negative, click);
			if (icon != null)
				b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
			result = DialogResponse.CANCEL;
			Msgbox.showAndWait(b.create());
			return result;
		}
	}
}
