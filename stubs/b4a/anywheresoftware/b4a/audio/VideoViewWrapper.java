// Stand-in for the B4A Audio library's VideoView: plays a video from a file or an address.
package anywheresoftware.b4a.audio;

import android.content.Context;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import anywheresoftware.b4a.objects.ViewWrapper;

public class VideoViewWrapper extends ViewWrapper<VideoView> {
	@Override
	protected VideoView createView(Context context) {
		return new VideoView(context);
	}

	public void setMediaControllerEnabled(boolean enabled) {
		getObject().setMediaController(enabled ? new MediaController(getObject().getContext()) : null);
	}

	/** dir "http" takes fileName as the video's address. */
	public void LoadVideo(String dir, String fileName) {
		getObject().setVideoURI(dir.equals("http") ? Uri.parse(fileName) : Uri.fromFile(new java.io.File(dir, fileName)));
	}

	public void Play() {
		getObject().start();
	}

	public int getPosition() {
		return getObject().getCurrentPosition();
	}
}
