// Stands in for the app's chat server: the PHP pages on chatserver.example, callserver.example,
// profile-server.example and chat-host.example (one state for all hosts, answered by the page name), plus a plain
// page for the web pages that screens only show (help, invite, sign-in for Facebook, Twitter, Google+).
// Rows are joined by <br>, fields by <a>. State lives in memory.
package chatstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Answers every request by the last segment of its path only. The query is URL-decoded into a map,
 * where a repeated key keeps its last value. answer runs under the class lock, so pages read and
 * change the static collections one at a time. A null reply becomes a placeholder page for .htm,
 * .html or .php names and a 404 otherwise. The check pages set reported, so each invitation,
 * request or waiting call is handed out once. creachat.php starts a call when destinatario is
 * given; otherwise it replaces the owner's chat and queues one invitation per listed friend.
 */
public final class ChatServer {
    public static final class User { public String id, name, note, country, avatar; }
    /** An open chat; friends are the ids allowed in besides the owner. */
    public static final class Chat {
        public String owner, title, pubblica, country, locale;
        public final List<String> friends = new CopyOnWriteArrayList<>();
        public boolean isPublic() { return "SI".equals(pubblica); }
    }
    public static final class Invitation { public String invitee, title; public boolean reported; }
    public static final class Request { public String requester, owner, title; public boolean reported; }
    /** state: waiting, answered or ended. */
    public static final class Call { public String caller, callee, state = "waiting"; public boolean reported; }
    public static final class Email { public String id, body, to; }

    // Texts are kept as they arrived (after one URL decoding), so texts the app encoded stay encoded.
    public static final Map<String, User> users = Collections.synchronizedMap(new LinkedHashMap<>());
    public static final Map<String, Chat> chats = Collections.synchronizedMap(new LinkedHashMap<>()); // by owner id
    public static final Map<String, String> profiles = Collections.synchronizedMap(new HashMap<>());
    public static final List<Invitation> invitations = new CopyOnWriteArrayList<>();
    public static final List<Request> requests = new CopyOnWriteArrayList<>();
    public static final List<Call> calls = new CopyOnWriteArrayList<>();
    public static final List<Email> emails = new CopyOnWriteArrayList<>();

    private ChatServer() {
    }

    /** Starts the HTTP server on an ephemeral port of 127.0.0.1 and returns the port. */
    static int start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ChatServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "chatstub-http"); t.setDaemon(true); return t; }));
        // The dispatcher thread inherits daemon status from the thread that starts the server.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try { starter.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        return server.getAddress().getPort();
    }

    private static void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI(); // absolute (http://host/page.php?...) when the app comes through the proxy
        String path = uri.getPath() == null ? "" : uri.getPath();
        String page = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> p = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        String reply;
        synchronized (ChatServer.class) {
            reply = answer(page, p);
        }
        int status = 200;
        if (reply == null && page.matches(".*\\.(html?|php)")) {
            reply = "<html><head><title>" + page + "</title></head><body><h1>" + page + "</h1><p>Stand-in for the web page "
                    + uri + " that the app only shows (help, invite, sign-in page).</p></body></html>";
        } else if (reply == null) {
            status = 404;
            reply = "Not found: " + path;
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply of a page, or null when the page is not one of the server's. */
    private static String answer(String page, Map<String, String> p) {
        String id = p.getOrDefault("id", ""), mioid = p.getOrDefault("mioid", "");
        switch (page) {
            case "utentechat.php": {
                User known = users.get(id);
                if (known != null) return known.name;
                User u = new User();
                u.id = id; u.name = p.getOrDefault("username", ""); u.note = p.getOrDefault("note", "");
                u.country = p.getOrDefault("paese", ""); u.avatar = p.getOrDefault("avatar", "");
                users.put(id, u);
                return "1";
            }
            case "returnutenti.php": {
                String paese = p.getOrDefault("paese", "");
                List<String> rows = new ArrayList<>();
                for (User u : new ArrayList<>(users.values()))
                    if ((paese.equals("tutte") || paese.equals(u.country)) && !u.id.equals(mioid))
                        rows.add(u.id + "<a>" + u.name + "<a>" + u.note + "<a>" + u.avatar);
                return String.join("<br>", rows);
            }
            case "creaprofilo.php":
                profiles.put(id, p.getOrDefault("profilo", ""));
                return "ok";
            case "returnprofilo.php":
                return profiles.getOrDefault(id, "no");
            case "creachat.php": {
                if (p.containsKey("destinatario")) { // a call from id to destinatario
                    String callee = p.get("destinatario");
                    if (inCall(callee)) return "NO";
                    Call c = new Call();
                    c.caller = id; c.callee = callee;
                    calls.add(c);
                    return "ok";
                }
                Chat c = new Chat();
                c.owner = id; c.title = p.getOrDefault("titolo", ""); c.pubblica = p.getOrDefault("pubblica", "NO");
                c.country = p.getOrDefault("paese", ""); c.locale = p.getOrDefault("locale", "");
                for (String f : p.getOrDefault("amici", "").split("<br>"))
                    if (!f.isEmpty() && !f.equals(id) && !c.friends.contains(f)) c.friends.add(f);
                chats.remove(id); // one open chat per owner
                chats.put(id, c);
                for (String f : c.friends) invite(f, c.title);
                return "ok";
            }
            case "aggiungichatcorrente.php": {
                Chat c = chats.get(mioid);
                if (c == null) return "0";
                String friend = p.getOrDefault("idamico", "");
                if (!friend.equals(c.owner) && !c.friends.contains(friend)) c.friends.add(friend);
                invite(friend, c.title);
                return "1";
            }
            case "richiestechat.php": {
                Request r = new Request();
                r.requester = mioid; r.owner = id; r.title = p.getOrDefault("titolo", "");
                requests.add(r);
                return "ok";
            }
            case "returnchat.php": {
                List<String> rows = new ArrayList<>();
                for (Chat c : new ArrayList<>(chats.values()))
                    rows.add(c.owner + "<a>" + c.title + "<a>" + (c.owner.equals(mioid) || c.friends.contains(mioid) ? "SI" : "NO"));
                return String.join("<br>", rows);
            }
            case "rispostachiamata.php": {
                Call last = null;
                for (Call c : calls) if (c.caller.equals(id)) last = c;
                return last == null || last.state.equals("waiting") ? "" : last.state.equals("answered") ? "ok" : "stop";
            }
            case "accettachiamata.php":
                for (Call c : calls)
                    if (c.callee.equals(id) && c.caller.equals(p.getOrDefault("idchiamante", "")) && c.state.equals("waiting"))
                        c.state = "answered";
                return "ok";
            case "chiusurachiamata.php": {
                String who = p.getOrDefault("idoccupato", "");
                for (Call c : calls)
                    if (!c.state.equals("ended") && (c.caller.equals(who) || c.callee.equals(who))) c.state = "ended";
                return "ok";
            }
            case "controlloinviti.php": {
                List<String> rows = new ArrayList<>();
                for (Invitation i : invitations)
                    if (i.invitee.equals(id) && !i.reported) { i.reported = true; rows.add(i.title); }
                return String.join("<br>", rows);
            }
            case "controllorichieste.php": {
                List<String> rows = new ArrayList<>();
                for (Request r : requests)
                    if (r.owner.equals(id) && !r.reported) { r.reported = true; rows.add(nameOf(r.requester) + "=" + r.requester); }
                return String.join("<br>", rows);
            }
            case "controllochiamate.php":
                for (Call c : calls)
                    if (c.callee.equals(id) && c.state.equals("waiting") && !c.reported) {
                        c.reported = true;
                        return c.caller + "<a>" + nameOf(c.caller);
                    }
                return "";
            case "controllomiachat.php": {
                Chat c = chats.get(id);
                return c == null ? "NO-0" : "SI-" + c.friends.size();
            }
            case "controllonuovechat.php":
                return any(chats.values(), Chat::isPublic) ? "SI" : "NO";
            case "invioemail.php": {
                Email e = new Email();
                e.id = id; e.body = p.getOrDefault("body", ""); e.to = p.getOrDefault("to", "");
                emails.add(e);
                return "ok";
            }
            default:
                return null;
        }
    }

    private static boolean inCall(String who) {
        return any(calls, c -> !c.state.equals("ended") && (c.caller.equals(who) || c.callee.equals(who)));
    }

    private static <T> boolean any(Collection<T> items, Predicate<T> test) {
        for (T t : new ArrayList<>(items)) if (test.test(t)) return true;
        return false;
    }

    private static String nameOf(String userId) {
        User u = users.get(userId);
        return u == null ? userId : u.name;
    }

    private static void invite(String invitee, String title) {
        Invitation i = new Invitation();
        i.invitee = invitee; i.title = title;
        invitations.add(i);
    }
}
