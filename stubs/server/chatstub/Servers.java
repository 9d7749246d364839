// Stands in for the app's network: starts, in this JVM on 127.0.0.1, the stand-in chat server (the PHP pages
// of chatserver.example, callserver.example, profile-server.example, chat-host.example, reached as an HTTP proxy)
// and the stand-in IRC server (chatserver.example:6667, mapped to 127.0.0.1 by the test hosts file).
package chatstub;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class Servers {
    public static final int IRC_PORT = 6667;
    private static int httpPort = -1;

    private Servers() {
    }

    /** Starts both servers once per JVM (later calls start nothing) and points the JVM's HTTP proxy at the chat server. */
    public static synchronized void start() {
        if (httpPort < 0) {
            try {
                IrcServer.start(IRC_PORT);
                httpPort = ChatServer.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(httpPort));
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
    }

    /** The chat server's port, -1 before start(). */
    public static synchronized int httpPort() {
        return httpPort;
    }
}
