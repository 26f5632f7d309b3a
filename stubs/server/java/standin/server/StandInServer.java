/*
 * Stand-in for the app's server: a small HTTPS + STOMP-over-WebSocket server on this machine that the
 * app reaches under the host names its code uses (a JVM hosts file maps them to the loopback address).
 * It answers in the app's envelope {code, message, data} (code 1000 = success) and works on the data of
 * DataStore. Handlers are grouped by area: AccountHandlers (login/account), AppHandlers (update,
 * clients, maintenance, time, messages), AdminHandlers (/standin/... for tests and operators),
 * StompBroker (the WebSocket).
 *
 * Settings (argument or system property): --port/standin.port (443; 0 = any free port),
 * --seed/standin.seed (seed JSON file; default the classpath copy /standin/seed.json),
 * --dir/standin.dir (where the certificate, trust store and hosts file go; default target/standin),
 * --host/standin.hosts (more host names, comma separated), standin.basedir (project dir scanned for
 * host names, default the working directory), standin.address (the loopback address to listen on and
 * map the hosts to, default 127.0.0.1; parallel test runs each take their own 127.0.0.x).
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class StandInServer {

    public static final int SUCCESS = 1000;

    /** The hosts the app's code names (app/server/*Environment). More come from ApiConfig and settings. */
    static final List<String> DEFAULT_HOSTS = List.of(
            "rms.mall.example", "rmstest.mall.example", "rmssale.mall.example",
            "markettest.mall.example", "canary.mall.example");

    /** Source files whose URL literals name hosts of the app's server. */
    static final List<String> HOST_SOURCES = List.of(
            "src/main/java/com/evralio/library_base/http/retrofit/ApiConfig.kt",
            "src/main/java/app/server/RmsEnvironment.java",
            "src/main/java/app/server/RmsTestEnvironment.java",
            "src/main/java/app/server/RmsSaleEnvironment.java",
            "src/main/java/app/server/MarketTestEnvironment.java",
            "src/main/java/app/server/CanaryEnvironment.java",
            "src/main/java/com/talveren/rms/event/tracker/EventTracker.kt");

    /** An error the server answers in the envelope. */
    public static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        public final int code;
        public final int httpStatus;

        public ApiError(int code, String message) {
            this(code, message, 200);
        }

        public ApiError(int code, String message, int httpStatus) {
            super(message);
            this.code = code;
            this.httpStatus = httpStatus;
        }
    }

    /** One request: its parameters (query, form or JSON body merged) and the caller's session. */
    public static final class Call {
        public final RecordedRequest request;
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final JsonElement body;
        public final String token;
        final DataStore store;

        Call(RecordedRequest request, String path, Map<String, String> params, JsonElement body, String token, DataStore store) {
            this.request = request;
            this.method = request.getMethod();
            this.path = path;
            this.params = params;
            this.body = body;
            this.token = token;
            this.store = store;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        public String required(String name) throws ApiError {
            String v = param(name);
            if (v == null) throw new ApiError(2001, "参数" + name + "不能为空");
            return v;
        }

        public Integer intParam(String name) throws ApiError {
            String v = param(name);
            if (v == null) return null;
            try {
                return Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(2001, "参数" + name + "格式错误");
            }
        }

        public String header(String name) {
            return request.getHeader(name);
        }

        /** The path's last segment (the id of a "/*" route). */
        public String lastSegment() {
            return path.substring(path.lastIndexOf('/') + 1);
        }

        /** The live session of the token, or null. */
        public DataStore.Session session() {
            return store.session(token);
        }

        /** The logged-in user; 4001 (HTTP 401) without a live token. */
        public DataStore.User user() throws ApiError {
            DataStore.Session s = session();
            if (s == null) throw new ApiError(4001, "登录已失效，请重新登录", 401);
            return store.userById(s.userId);
        }
    }

    /** A handler returns the envelope's data (any object Gson can write) or a ready MockResponse. */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    private static final class Route {
        final Set<String> methods;
        final String suffix;
        final Handler handler;

        Route(Set<String> methods, String suffix, Handler handler) {
            this.methods = methods;
            this.suffix = suffix;
            this.handler = handler;
        }
    }

    private final DataStore store;
    private final StompBroker broker;
    private final MockWebServer web = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    private final Path dir;
    private final List<String> hosts;

    private StandInServer(DataStore store, Path dir, List<String> hosts) {
        this.store = store;
        this.dir = dir;
        this.hosts = hosts;
        this.broker = store == null ? null : new StompBroker(store);
        if (store == null) return; // prepare() only writes the files
        AccountHandlers.register(this);
        AppHandlers.register(this);
        MainHandlers.register(this);
        AdminHandlers.register(this);
        DispatchHandlers.register(this);
        TrackerHandlers.register(this);
        ScanHandlers.register(this);
        StockQueryHandlers.register(this);
        OutStockHandlers.register(this);
        InStockHandlers.register(this);
        BillingHandlers.register(this);
        route("GET", "ws/websocket", c -> new MockResponse().withWebSocketUpgrade(broker.newConnection(c.token)));
    }

    /** Adds a route. methods: "GET", "POST", "GET,POST"...; suffix: the path after whatever prefix ApiConfig gives. */
    public void route(String methods, String suffix, Handler handler) {
        routes.add(new Route(new LinkedHashSet<>(Arrays.asList(methods.split(","))), suffix, handler));
        routes.sort(Comparator.comparingInt((Route r) -> r.suffix.length()).reversed());
    }

    public DataStore store() {
        return store;
    }

    public StompBroker broker() {
        return broker;
    }

    public int port() {
        return web.getPort();
    }

    /** The directory holding server.pem, truststore.p12 and hosts. */
    public Path dir() {
        return dir;
    }

    public List<String> hosts() {
        return hosts;
    }

    /** Starts with the settings of the system properties (see the file's head). */
    public static StandInServer start() throws IOException {
        return start(Integer.getInteger("standin.port", 443), seedSetting(System.getProperty("standin.seed")));
    }

    /** Starts on the port (0 = any free one) with the seed file (null = the classpath seed). */
    public static StandInServer start(int port, Path seed) throws IOException {
        StandInServer s = new StandInServer(DataStore.load(seed), dirSetting(), hostNames());
        s.listen(port);
        return s;
    }

    private static InetAddress address() throws IOException {
        String a = System.getProperty("standin.address", "");
        return a.isEmpty() ? InetAddress.getLoopbackAddress() : InetAddress.getByName(a);
    }

    private static Path dirSetting() {
        return Paths.get(System.getProperty("standin.dir", "target/standin")).toAbsolutePath();
    }

    private static List<String> hostNames() throws IOException {
        return hostNames(Paths.get(System.getProperty("standin.basedir", "")).toAbsolutePath(),
                System.getProperty("standin.hosts", ""));
    }

    private static Path seedSetting(String v) {
        return v == null || v.isEmpty() ? null : Paths.get(v);
    }

    /**
     * Writes dir/server.pem, server-cert.pem, truststore.p12 and hosts (what the app's JVM needs) without
     * starting; the certificate is kept and reused while it covers the hosts.
     */
    public static Path prepare() throws IOException {
        StandInServer s = new StandInServer(null, dirSetting(), hostNames());
        s.writeFiles();
        return s.dir;
    }

    /** Files are only rewritten when they change, so a JVM reading them meanwhile is not disturbed. */
    private HeldCertificate writeFiles() throws IOException {
        Files.createDirectories(dir);
        HeldCertificate cert = certificate();
        writeHostsFile();
        return cert;
    }

    private void listen(int port) throws IOException {
        HeldCertificate cert = writeFiles();
        HandshakeCertificates tls = new HandshakeCertificates.Builder().heldCertificate(cert).build();
        web.useHttps(tls.sslSocketFactory(), false);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StandInServer.this.dispatch(request);
            }
        });
        web.start(address(), port);
        log("listening on https://localhost:" + web.getPort() + " (seed " + store.source() + ")");
        log("hosts file " + dir.resolve("hosts") + ", trust store " + dir.resolve("truststore.p12") + " (password changeit)");
    }

    /**
     * Stops once the app's running calls have ended: a call cut off here would fail after its test, and its failure
     * would be handed to the main thread while the next test sets up.
     */
    public void stop() throws IOException {
        broker.stop();
        awaitRunningCalls(5000);
        web.shutdown();
        log("stopped");
    }

    /** Waits (at most millis) until no call of the app runs: OkHttp names a call's thread after its address while it runs. */
    public static void awaitRunningCalls(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end
                && Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"))) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    // ---- certificate, trust store, hosts file ----

    /** Reuses dir/server.pem when it covers every host; else makes a new self-signed certificate. */
    private HeldCertificate certificate() throws IOException {
        Path pem = dir.resolve("server.pem");
        Path names = dir.resolve("server.hosts");
        List<String> wanted = new ArrayList<>(hosts);
        if (Files.exists(pem) && Files.exists(names)
                && new LinkedHashSet<>(Files.readAllLines(names)).containsAll(wanted)) {
            HeldCertificate kept = HeldCertificate.decode(Files.readString(pem));
            if (!Files.exists(dir.resolve("truststore.p12"))) writeTrustStore(kept);
            return kept;
        }
        HeldCertificate.Builder b = new HeldCertificate.Builder()
                .commonName("stand-in server")
                .duration(3650, TimeUnit.DAYS)
                .rsa2048();
        for (String h : wanted) b.addSubjectAlternativeName(h);
        HeldCertificate cert = b.build();
        Files.writeString(pem, cert.certificatePem() + cert.privateKeyPkcs8Pem());
        Files.writeString(dir.resolve("server-cert.pem"), cert.certificatePem());
        Files.write(names, wanted);
        writeTrustStore(cert);
        return cert;
    }

    private void writeTrustStore(HeldCertificate cert) throws IOException {
        try (OutputStream out = Files.newOutputStream(dir.resolve("truststore.p12"))) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(null, null);
            ks.setCertificateEntry("standin-server", cert.certificate());
            ks.store(out, "changeit".toCharArray());
        } catch (Exception e) {
            throw new IOException("cannot write the trust store", e);
        }
    }

    /** A hosts file (jdk.net.hosts.file) mapping every host to the loopback address. */
    private void writeHostsFile() throws IOException {
        String loopback = address().getHostAddress();
        StringBuilder b = new StringBuilder("# Stand-in for the app's server: -Djdk.net.hosts.file=<this file>\n");
        for (String h : hosts) b.append(loopback).append(' ').append(h).append('\n');
        Path file = dir.resolve("hosts");
        if (!Files.exists(file) || !Files.readString(file).equals(b.toString())) Files.writeString(file, b.toString());
    }

    static List<String> hostNames(Path basedir, String extra) throws IOException {
        Set<String> out = new LinkedHashSet<>(DEFAULT_HOSTS);
        Pattern url = Pattern.compile("(?:https?|wss?)://([A-Za-z0-9.-]+)");
        for (String f : HOST_SOURCES) {
            Path p = basedir.resolve(f);
            if (!Files.exists(p)) continue;
            Matcher m = url.matcher(Files.readString(p));
            while (m.find()) out.add(m.group(1).toLowerCase(Locale.ROOT));
        }
        for (String h : extra.split(",")) if (!h.isBlank()) out.add(h.trim().toLowerCase(Locale.ROOT));
        out.add("localhost");
        return new ArrayList<>(out);
    }

    // ---- requests ----

    MockResponse dispatch(RecordedRequest request) {
        drainRecordedRequests();
        String target = request.getPath() == null ? "/" : request.getPath();
        int q = target.indexOf('?');
        String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/{2,}", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        try {
            Map<String, String> params = new LinkedHashMap<>();
            if (q >= 0) parseForm(target.substring(q + 1), params);
            JsonElement body = parseBody(request, params);
            Call call = new Call(request, path, params, body, token(request, params), store);
            Route route = find(path);
            if (route == null) throw new ApiError(6001, "接口不存在: " + path, 404);
            if (!route.methods.contains(request.getMethod())) throw new ApiError(2001, "不支持的请求方法: " + request.getMethod(), 405);
            Object data = route.handler.handle(call);
            if (data instanceof MockResponse) return (MockResponse) data;
            log(request.getMethod() + " " + path + " -> " + SUCCESS);
            return envelope(200, SUCCESS, "success", data);
        } catch (ApiError e) {
            log(request.getMethod() + " " + path + " -> " + e.code + " " + e.getMessage());
            return envelope(e.httpStatus, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            log(request.getMethod() + " " + path + " -> 500 " + e);
            return envelope(500, 3001, "服务器内部错误: " + e.getMessage(), null);
        }
    }

    /** MockWebServer keeps every request it served; the server has no use for them, so they are dropped. */
    private void drainRecordedRequests() {
        try {
            while (web.takeRequest(0, TimeUnit.NANOSECONDS) != null) {
                // dropped
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private Route find(String path) {
        for (Route r : routes) {
            if (path.equals("/" + r.suffix) || path.endsWith("/" + r.suffix)) return r;
        }
        // A suffix ending in "/*" takes any last path segment (an id in the path, see Call.lastSegment).
        String parent = path.substring(0, path.lastIndexOf('/') + 1) + "*";
        for (Route r : routes) {
            if (r.suffix.endsWith("/*") && parent.endsWith("/" + r.suffix)) return r;
        }
        return null;
    }

    static MockResponse envelope(int status, int code, String message, Object data) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("code", code);
        e.put("message", message);
        e.put("data", data);
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(DataStore.GSON.toJson(e));
    }

    /** Token from "Authorization: Bearer x" (also "Bearerx", as RequestInterceptor writes it) or the query. */
    private static String token(RecordedRequest r, Map<String, String> params) {
        String v = r.getHeader("Authorization");
        if (v == null) v = params.get("Authorization");
        if (v == null) v = params.get("access_token");
        if (v == null) return null;
        v = v.trim();
        if (v.regionMatches(true, 0, "Bearer", 0, 6)) v = v.substring(6).trim();
        return v.isEmpty() ? null : v;
    }

    private static JsonElement parseBody(RecordedRequest r, Map<String, String> params) {
        if (r.getBodySize() <= 0) return null;
        String text = r.getBody().clone().readUtf8();
        String type = r.getHeader("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (type.contains("x-www-form-urlencoded")) {
            parseForm(text, params);
            return null;
        }
        String t = text.trim();
        if (type.contains("json") || t.startsWith("{") || t.startsWith("[")) {
            try {
                JsonElement e = JsonParser.parseString(t);
                if (e.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                        JsonElement v = f.getValue();
                        if (v.isJsonPrimitive()) params.putIfAbsent(f.getKey(), v.getAsString());
                    }
                }
                return e;
            } catch (RuntimeException ignored) {
                return null;
            }
        }
        return null;
    }

    private static void parseForm(String text, Map<String, String> params) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
    }

    static JsonObject object(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static void log(String s) {
        System.out.println("[standin] " + s);
    }

    // ---- command line ----

    /**
     * Starts the server and blocks until the JVM stops. Arguments: --port N, --seed FILE, --dir DIR,
     * --host NAME (repeatable); the same settings can be given as system properties. --prepare only
     * writes the certificate, trust store and hosts file, and exits.
     */
    public static void main(String[] args) throws Exception {
        boolean prepareOnly = false;
        for (int i = 0; i < args.length; i += 2) {
            if (args[i].equals("--prepare")) {
                prepareOnly = true;
                i--;
                continue;
            }
            if (i + 1 >= args.length) throw new IllegalArgumentException("missing value after " + args[i]);
            switch (args[i]) {
                case "--port": System.setProperty("standin.port", args[i + 1]); break;
                case "--seed": System.setProperty("standin.seed", args[i + 1]); break;
                case "--dir": System.setProperty("standin.dir", args[i + 1]); break;
                case "--host": {
                    String old = System.getProperty("standin.hosts", "");
                    System.setProperty("standin.hosts", old.isEmpty() ? args[i + 1] : old + "," + args[i + 1]);
                    break;
                }
                default: throw new IllegalArgumentException("unknown argument " + args[i]);
            }
        }
        if (prepareOnly) {
            log("wrote " + prepare());
            return;
        }
        StandInServer s = start();
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                s.stop();
            } catch (IOException ignored) {
            }
            done.countDown();
        }));
        done.await();
    }
}
