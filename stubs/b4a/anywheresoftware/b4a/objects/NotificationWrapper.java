// Stand-in for the B4A runtime's Notification object: real notifications that open an activity.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
	private static final String CHANNEL = "b4a";
	private Notification.Builder builder;
	private int icon;
	private boolean autoCancel;

	private static NotificationManager manager() {
		return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public void Initialize() {
		manager().createNotificationChannel(new NotificationChannel(CHANNEL, "Chat", NotificationManager.IMPORTANCE_DEFAULT));
		builder = new Notification.Builder(BA.applicationContext, CHANNEL);
	}

	/** The icon is a drawable resource of the app, given by name. */
	public void setIcon(String name) {
		icon = BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.applicationContext.getPackageName());
	}

	public void setAutoCancel(boolean value) {
		autoCancel = value;
	}

	public void setNumber(int number) {
		builder.setNumber(number);
	}

	public void SetInfo(BA ba, String title, String body, Object activity) throws ClassNotFoundException {
		Intent i = activity instanceof Class ? new Intent(ba.context, (Class<?>) activity)
				: new Intent(ba.context, Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul)));
		builder.setContentTitle(title).setContentText(body)
				.setContentIntent(PendingIntent.getActivity(ba.context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
	}

	public void Notify(int id) {
		builder.setSmallIcon(icon).setAutoCancel(autoCancel);
		manager().notify(id, builder.build().clone()); // the system keeps a copy; the builder goes on
	}

	public void Cancel(int id) {
		manager().cancel(id);
	}
}
