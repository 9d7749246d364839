// Stand-in for the B4A runtime's Socket: connects off the main thread, then raises <prefix>_connected(success).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketWrapper {
	private String eventName;
	private Socket socket;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
		socket = new Socket();
	}

	public void Connect(final BA ba, final String host, final int port, final int timeout) {
		final Socket s = socket;
		new Thread(new Runnable() {
			public void run() {
				boolean success;
				try {
					s.connect(new InetSocketAddress(host, port), timeout);
					success = true;
				} catch (IOException e) {
					BA.Log("connection failed: " + e);
					success = false;
				}
				final boolean connected = success;
				BA.handler.post(new Runnable() {
					public void run() {
						ba.raiseEvent(SocketWrapper.this, eventName + "_connected", connected);
					}
				});
			}
		}).start();
	}

	public InputStream getInputStream() throws IOException {
		return socket.getInputStream();
	}

	public OutputStream getOutputStream() throws IOException {
		return socket.getOutputStream();
	}

	public void Close() throws IOException {
		if (socket != null)
			socket.close();
	}
}
