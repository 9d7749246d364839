// Stand-in for the SPDialogs library: Msgbox3, a three-button dialog that waits for its answer.
package anywheresoftware.b4a.specci48.spdialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.os.MessageQueue;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.lang.reflect.Method;

public class SPDialogs {
	public static class Msgbox3 {
		private int result;
		private boolean answered;

		/** Shows the dialog and pumps the main looper until a button closes it; returns that button. */
		public int Show(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) throws Exception {
			answered = false;
			DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					result = which;
					answered = true;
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
			b.show();
			result = DialogResponse.CANCEL;
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!answered) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
			return result;
		}
	}
}
