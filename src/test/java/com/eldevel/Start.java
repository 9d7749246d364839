package com.eldevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): runs the app in Robolectric, its host, with the stand-in
 * servers; follows each activity the app starts, prints the texts of the screen it reaches and
 * saves it as target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		chatstub.Servers.start();
		Activity a = Host.startMain();
		// Every started activity is followed until none is pending, so a is the last one.
		while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)
			a = Host.next();
		// 3000 ms of running lets pending timers finish before the screen is read.
		Host.run(3000);
		a = Host.top();
		System.out.println("Screen: " + a.getClass().getSimpleName());
		for (String text : Host.texts(a))
			System.out.println("  " + text.replace("\n", "\n  "));
		View v = a.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		// The path is relative to the working directory, and target must already exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
