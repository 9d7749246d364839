// Stand-in for the B4A Phone library's PhoneEvents: the screen off and on broadcasts raise
// <prefix>_screenoff and <prefix>_screenon with the intent.
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PhoneEvents {
	public void Initialize(final BA ba, String eventName) {
		final String prefix = eventName.toLowerCase(BA.cul);
		// Only screen broadcasts register; other PhoneEvents events never fire.
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		ba.context.registerReceiver(new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				IntentWrapper i = new IntentWrapper();
				i.setObject(intent);
				ba.raiseEvent(PhoneEvents.this, prefix + (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()) ? "_screenoff" : "_screenon"), i);
			}
		}, filter);
	}
}
