// Stand-in for the B4A RandomAccessFile library's AsyncStreams: reads on its own thread and raises
// <prefix>_newdata(bytes) on the main thread; writes go out in order on another thread.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncStreams {
	private OutputStream out;
	private ExecutorService writer;

	public void Initialize(final BA ba, final InputStream in, OutputStream out, String eventName) {
		this.out = out;
		writer = Executors.newSingleThreadExecutor();
		final String event = eventName.toLowerCase(BA.cul) + "_newdata";
		Thread reader = new Thread(new Runnable() {
			public void run() {
				byte[] buffer = new byte[8192];
				try {
					for (int n; (n = in.read(buffer)) > 0;) {
						final byte[] data = Arrays.copyOf(buffer, n);
						BA.handler.post(new Runnable() {
							public void run() {
								ba.raiseEvent(AsyncStreams.this, event, data);
							}
						});
					}
				} catch (IOException e) {
					// A read failure is only logged here, where the library raises <prefix>_error
					// instead.
					BA.Log("stream closed: " + e);
				}
			}
		});
		reader.setDaemon(true);
		reader.start();
	}

	public boolean IsInitialized() {
		return out != null;
	}

	public boolean Write(final byte[] data) {
		writer.execute(new Runnable() {
			public void run() {
				try {
					out.write(data);
					out.flush();
				} catch (IOException e) {
					BA.Log("write failed: " + e);
				}
			}
		});
		// Always true in this stub; the library's Write returns false when its queue is full.
		return true;
	}
}
