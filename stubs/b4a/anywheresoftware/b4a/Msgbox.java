// Stand-in for the B4A runtime's dialog bookkeeping: the message boxes a module shows, closed when it pauses,
// and the modal wait for a dialog's answer.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	public static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	/**
	 * includeProgressDialog is ignored in this stub, so a progress dialog stays open; B4A closes
	 * it too when the flag is set.
	 */
	public static void dismiss(boolean includeProgressDialog) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(open))
			d.dismiss();
		open.clear();
	}

	/** Shows the dialog and runs the main looper's messages until the dialog closes. */
	public static void showAndWait(Dialog d) throws Exception {
		d.show();
		MessageQueue queue = Looper.myQueue();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		while (d.isShowing()) {
			Message m = (Message) next.invoke(queue);
			if (m == null)
				break;
			m.getTarget().dispatchMessage(m);
		}
	}
}
