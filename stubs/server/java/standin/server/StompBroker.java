/*
 * Stand-in for the app's server: the STOMP 1.2 broker behind /ws/websocket?Authorization=<token>
 * (library_base/utils/SocketManager). CONNECT/STOMP -> CONNECTED with heart-beats, SUBSCRIBE to
 * /topic/user/{userId}, /topic/orgId/{orgId} (only the caller's own) and /topic/user/broadcast,
 * UNSUBSCRIBE, SEND (delivered to the topic), DISCONNECT (with RECEIPT). publish() delivers MESSAGE
 * frames to every matching subscription.
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class StompBroker {

    /** The server's own heart-beat offer: it can send every 10 s and wants the client's every 10 s. */
    static final long SERVER_BEAT_MS = 10_000;

    private final DataStore store;
    private final Set<Connection> connections = ConcurrentHashMap.newKeySet();
    private final AtomicLong messageIds = new AtomicLong();
    private final ScheduledExecutorService beats = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-stomp-heartbeat");
        t.setDaemon(true);
        return t;
    });

    StompBroker(DataStore store) {
        this.store = store;
    }

    /** A listener for one WebSocket upgrade; token = the ?Authorization= of the upgrade request. */
    WebSocketListener newConnection(String token) {
        return new Connection(token);
    }

    /** Sends body to every subscription of the destination; returns how many got it. */
    public int publish(String destination, String body) {
        int n = 0;
        for (Connection c : connections) n += c.deliver(destination, body);
        StandInServer.log("STOMP publish " + destination + " -> " + n + " subscription(s): " + body);
        return n;
    }

    /** The number of open, CONNECTED sessions. */
    public int connectedCount() {
        int n = 0;
        for (Connection c : connections) if (c.session != null) n++;
        return n;
    }

    /** The destinations currently subscribed (one entry per subscription). */
    public List<String> subscriptions() {
        List<String> out = new ArrayList<>();
        for (Connection c : connections) out.addAll(c.subscriptions.values());
        return out;
    }

    void stop() {
        for (Connection c : connections) c.ws.close(1001, "server stopping");
        beats.shutdownNow();
    }

    // ---- frames ----

    static final class Frame {
        final String command;
        final Map<String, String> headers;
        final String body;

        Frame(String command, Map<String, String> headers, String body) {
            this.command = command;
            this.headers = headers;
            this.body = body;
        }

        /** Parses one frame; null for a heart-beat (only end-of-lines). */
        static Frame parse(String text) {
            int i = 0;
            while (i < text.length() && (text.charAt(i) == '\n' || text.charAt(i) == '\r')) i++;
            if (i == text.length()) return null;
            String rest = text.substring(i);
            int nul = rest.indexOf('\0');
            if (nul >= 0) rest = rest.substring(0, nul);
            int sep = rest.indexOf("\n\n");
            int skip = 2;
            int crlf = rest.indexOf("\r\n\r\n");
            if (crlf >= 0 && (sep < 0 || crlf < sep)) {
                sep = crlf;
                skip = 4;
            }
            String head = sep < 0 ? rest : rest.substring(0, sep);
            String body = sep < 0 ? "" : rest.substring(sep + skip);
            String[] lines = head.split("\r?\n");
            String command = lines[0].trim();
            boolean raw = command.equals("CONNECT") || command.equals("STOMP"); // not escaped (STOMP 1.2)
            Map<String, String> headers = new LinkedHashMap<>();
            for (int l = 1; l < lines.length; l++) {
                int colon = lines[l].indexOf(':');
                if (colon <= 0) continue;
                String k = lines[l].substring(0, colon);
                String v = lines[l].substring(colon + 1);
                headers.putIfAbsent(raw ? k : unescape(k), raw ? v : unescape(v));
            }
            return new Frame(command, headers, body);
        }

        String text() {
            boolean raw = command.equals("CONNECTED");
            StringBuilder b = new StringBuilder(command).append('\n');
            for (Map.Entry<String, String> h : headers.entrySet()) {
                b.append(raw ? h.getKey() : escape(h.getKey())).append(':').append(raw ? h.getValue() : escape(h.getValue())).append('\n');
            }
            return b.append('\n').append(body).append('\0').toString();
        }

        static String escape(String s) {
            return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
        }

        static String unescape(String s) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                char ch = s.charAt(i);
                if (ch == '\\' && i + 1 < s.length()) {
                    char n = s.charAt(++i);
                    b.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
                } else {
                    b.append(ch);
                }
            }
            return b.toString();
        }
    }

    private static Map<String, String> headers(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    // ---- one WebSocket ----

    private final class Connection extends WebSocketListener {
        final String urlToken;
        final Map<String, String> subscriptions = new ConcurrentHashMap<>();
        volatile WebSocket ws;
        volatile DataStore.Session session;
        volatile ScheduledFuture<?> beat;

        Connection(String urlToken) {
            this.urlToken = urlToken;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            ws = webSocket;
            connections.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Frame f = Frame.parse(text);
            if (f == null) return; // heart-beat
            switch (f.command) {
                case "CONNECT":
                case "STOMP":
                    connect(f);
                    break;
                case "SUBSCRIBE":
                    subscribe(f);
                    break;
                case "UNSUBSCRIBE":
                    subscriptions.remove(String.valueOf(f.headers.get("id")));
                    receipt(f);
                    break;
                case "SEND":
                    if (session == null) {
                        error("not connected");
                        return;
                    }
                    publish(f.headers.getOrDefault("destination", ""), f.body);
                    receipt(f);
                    break;
                case "DISCONNECT":
                    receipt(f);
                    webSocket.close(1000, "bye");
                    break;
                default:
                    error("unknown command " + f.command);
            }
        }

        private void connect(Frame f) {
            String token = urlToken;
            String h = f.headers.get("Authorization");
            if (token == null && h != null) token = h.replaceFirst("(?i)^bearer\\s*", "").trim();
            DataStore.Session s = store.session(token);
            if (s == null) {
                error("Unauthorized: token missing or expired");
                return;
            }
            session = s;
            long clientSends = 0, clientWants = 0;
            String hb = f.headers.get("heart-beat");
            if (hb != null && hb.contains(",")) {
                String[] p = hb.split(",");
                clientSends = Long.parseLong(p[0].trim());
                clientWants = Long.parseLong(p[1].trim());
            }
            if (clientWants > 0) {
                long every = Math.max(SERVER_BEAT_MS, clientWants);
                beat = beats.scheduleAtFixedRate(() -> ws.send("\n"), every, every, TimeUnit.MILLISECONDS);
            }
            ws.send(new Frame("CONNECTED", headers("version", "1.2", "heart-beat",
                    SERVER_BEAT_MS + "," + (clientSends > 0 ? SERVER_BEAT_MS : 0),
                    "server", "standin/1.0", "user-name", s.userId), "").text());
            StandInServer.log("STOMP CONNECTED user " + s.userId);
        }

        private void subscribe(Frame f) {
            if (session == null) {
                error("not connected");
                return;
            }
            String id = f.headers.get("id");
            String dest = f.headers.get("destination");
            if (id == null || dest == null) {
                error("SUBSCRIBE needs id and destination");
                return;
            }
            DataStore.User u = store.userById(session.userId);
            boolean allowed = dest.equals("/topic/user/broadcast")
                    || dest.equals("/topic/user/" + u.id)
                    || dest.equals("/topic/orgId/" + u.orgId)
                    || !(dest.startsWith("/topic/user/") || dest.startsWith("/topic/orgId/"));
            if (!allowed) {
                error("Access denied to " + dest);
                return;
            }
            subscriptions.put(id, dest);
            StandInServer.log("STOMP SUBSCRIBE " + dest + " (user " + u.id + ")");
            receipt(f);
        }

        private void receipt(Frame f) {
            String r = f.headers.get("receipt");
            if (r != null) ws.send(new Frame("RECEIPT", headers("receipt-id", r), "").text());
        }

        private void error(String message) {
            StandInServer.log("STOMP ERROR " + message);
            ws.send(new Frame("ERROR", headers("message", message, "content-type", "text/plain"), message).text());
            ws.close(1008, message.length() > 100 ? message.substring(0, 100) : message);
        }

        int deliver(String destination, String body) {
            if (session == null) return 0;
            int n = 0;
            for (Map.Entry<String, String> s : subscriptions.entrySet()) {
                if (!s.getValue().equals(destination)) continue;
                ws.send(new Frame("MESSAGE", headers(
                        "destination", destination,
                        "subscription", s.getKey(),
                        "message-id", String.valueOf(messageIds.incrementAndGet()),
                        "content-type", "application/json;charset=UTF-8"), body).text());
                n++;
            }
            return n;
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            closed();
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            closed();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            closed();
        }

        private void closed() {
            connections.remove(this);
            ScheduledFuture<?> b = beat;
            if (b != null) b.cancel(false);
        }
    }
}
