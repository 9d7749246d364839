// Stands in for the IRC server that calvira.ircclass.ircclass talks to (chatserver.example port 6667):
// hostname notice, USER/NICK registration (433 for a taken nick, then 001 and 266), JOIN with 353/366,
// PRIVMSG/NOTICE relayed to a channel's other members or to a nick, PART, QUIT, PING. One thread per client.
package chatstub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Keeps nicks and channels in case-insensitive static maps, changed only under the class lock
 * while a client's line is handled or the client leaves. Each accepted socket gets its own daemon
 * thread that reads lines and splits off the trailing parameter after " :". Before registration it
 * lets only USER, NICK, PING and QUIT through.
 */
public final class IrcServer {
    static final String NAME = "chatserver.example";
    private static final Map<String, Client> nicks = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private static final Map<String, Set<Client>> channels = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    private IrcServer() {
    }

    static void start(int port) throws IOException {
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        daemon(() -> {
            while (true) {
                try {
                    Client c = new Client(server.accept());
                    daemon(c::run, "chatstub-irc-client");
                } catch (IOException e) {
                    return;
                }
            }
        }, "chatstub-irc");
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    /** The nicks in a channel, in joining order. */
    public static synchronized List<String> members(String channel) {
        List<String> out = new ArrayList<>();
        for (Client c : channels.getOrDefault(channel, Set.of())) out.add(c.nick);
        return out;
    }

    private static final class Client {
        final Socket socket;
        final OutputStream out;
        String nick, user;
        boolean registered;
        final Set<String> joined = new LinkedHashSet<>();

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        String prefix() {
            return ":" + nick + "!" + user + "@localhost";
        }

        /** Sends the lines in one write, so that a reader sees them in one piece. */
        void send(String... lines) {
            StringBuilder sb = new StringBuilder();
            for (String l : lines) sb.append(l).append("\r\n");
            try {
                synchronized (out) {
                    out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try { socket.close(); } catch (IOException ignored) { }
        }

        void run() {
            send(":" + NAME + " NOTICE * :*** Looking up your hostname...");
            try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    if (line.isBlank()) continue;
                    synchronized (IrcServer.class) {
                        if (!handle(line)) break;
                    }
                }
            } catch (IOException ignored) {
            }
            synchronized (IrcServer.class) {
                quit("Connection closed");
            }
            close();
        }

        /** Handles one line; false when the client quits. */
        boolean handle(String line) {
            String trailing = null;
            int colon = line.indexOf(" :");
            if (colon >= 0) { trailing = line.substring(colon + 2); line = line.substring(0, colon); }
            List<String> params = new ArrayList<>(List.of(line.trim().split(" +")));
            String cmd = params.remove(0).toUpperCase();
            if (trailing != null) params.add(trailing);
            String first = params.isEmpty() ? "" : params.get(0);
            switch (cmd) {
                case "USER":
                    user = first.isEmpty() ? "user" : first;
                    welcome();
                    return true;
                case "NICK":
                    if (first.isEmpty() || nicks.containsKey(first) && nicks.get(first) != this) {
                        // An empty NICK also gets 433 here, where a standard IRC server answers
                        // 431 (no nickname given).
                        send(":" + NAME + " 433 " + (nick == null ? "*" : nick) + " " + first + " :Nickname is already in use");
                        return true;
                    }
                    if (nick != null) nicks.remove(nick);
                    // A nick change after registration is not announced here, while standard
                    // servers echo a NICK message to the client and to the members of its
                    // channels.
                    nick = first;
                    nicks.put(nick, this);
                    welcome();
                    return true;
                case "PING":
                    send(":" + NAME + " PONG " + NAME + " :" + first);
                    return true;
                case "QUIT":
                    quit(first.isEmpty() ? "Client Quit" : first);
                    send("ERROR :Closing link");
                    return false;
                default:
                    break;
            }
            if (!registered) {
                send(":" + NAME + " 451 * :You have not registered");
                return true;
            }
            switch (cmd) {
                case "JOIN":
                    for (String ch : first.split(",")) {
                        if (ch.isEmpty() || !joined.add(ch)) continue;
                        Set<Client> members = channels.computeIfAbsent(ch, k -> new LinkedHashSet<>());
                        members.add(this);
                        for (Client m : members) if (m != this) m.send(prefix() + " JOIN " + ch);
                        List<String> names = new ArrayList<>();
                        for (Client m : members) names.add(m.nick);
                        send(prefix() + " JOIN " + ch, ":" + NAME + " 353 " + nick + " = " + ch + " :" + String.join(" ", names),
                                ":" + NAME + " 366 " + nick + " " + ch + " :End of /NAMES list.");
                    }
                    return true;
                case "PART":
                    for (String ch : first.split(",")) {
                        Set<Client> members = channels.get(ch);
                        if (members == null || !joined.remove(ch)) continue;
                        for (Client m : members) m.send(prefix() + " PART " + ch + (params.size() > 1 ? " :" + params.get(1) : ""));
                        members.remove(this);
                        if (members.isEmpty()) channels.remove(ch);
                    }
                    return true;
                case "PRIVMSG":
                case "NOTICE": {
                    String msg = prefix() + " " + cmd + " " + first + " :" + (params.size() > 1 ? params.get(1) : "");
                    Set<Client> members = channels.get(first);
                    if (members != null) {
                        for (Client m : members) if (m != this) m.send(msg);
                    } else if (nicks.containsKey(first)) {
                        nicks.get(first).send(msg);
                    } else {
                        send(":" + NAME + " 401 " + nick + " " + first + " :No such nick/channel");
                    }
                    return true;
                }
                default:
                    send(":" + NAME + " 421 " + nick + " " + cmd + " :Unknown command");
                    return true;
            }
        }

        void welcome() {
            if (registered || nick == null || user == null) return;
            registered = true;
            // Registration sends only 001 and 266 here, while standard servers also send 002 to
            // 004 and a message of the day or 422.
            send(":" + NAME + " 001 " + nick + " :Welcome to the stand-in IRC server " + nick,
                    ":" + NAME + " 266 " + nick + " :Current global users: " + nicks.size());
        }

        /** Leaves every channel, telling the other members, and frees the nick. */
        void quit(String reason) {
            if (nick == null || nicks.get(nick) != this) return;
            Set<Client> told = new LinkedHashSet<>();
            for (String ch : joined) {
                Set<Client> members = channels.get(ch);
                if (members == null) continue;
                members.remove(this);
                if (members.isEmpty()) channels.remove(ch);
                told.addAll(members);
            }
            joined.clear();
            for (Client m : told) m.send(prefix() + " QUIT :Quit: " + reason);
            nicks.remove(nick);
        }
    }
}
