// Stand-in for the B4A runtime's MediaPlayer: plays a sound file.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class MediaPlayerWrapper {
	private MediaPlayer player;

	public void Initialize() {
		player = new MediaPlayer();
	}

	public void Load(String dir, String fileName) throws IOException {
		player.reset();
		if (File.getDirAssets().equals(dir)) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
		} else
			player.setDataSource(new java.io.File(dir, fileName).toString());
		player.prepare();
	}

	public void setLooping(boolean looping) {
		player.setLooping(looping);
	}

	public void Play() {
		player.start();
	}

	public void Stop() {
		if (player.isPlaying())
			player.stop();
	}

	public boolean IsPlaying() {
		return player.isPlaying();
	}

	public void Release() {
		player.release();
	}
}
