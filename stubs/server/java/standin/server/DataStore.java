/*
 * Stand-in for the app's server: the data store. It holds the users, organisations, clients, stores,
 * products, orders, messages and app versions read from a seed JSON file, plus what a run adds
 * (tokens, SMS codes, login logs, password changes, read marks). Every operation is synchronized.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import standin.server.StandInServer.ApiError;

public final class DataStore {

    /** The classpath copy of the seed, used when no file is given. */
    public static final String SEED_RESOURCE = "/standin/seed.json";

    // ---- seed model (field names are the seed file's keys) ----
    public static final class OAuth {
        public String clientSecret = "";
        public long tokenSeconds = 43200;
        public int maxPasswordFailures = 5;
        public int lockMinutes = 10;
        public long smsCodeSeconds = 300;
    }

    public static final class Client {
        public String clientId;
        public String clientName;
        public int status;
    }

    public static final class Org {
        public long id;
        public String name;
        public int type;
        public Long parentId;
        public String address;
    }

    public static final class User {
        public String id;
        public String account;
        public String passwordMd5;
        public String phone;
        public boolean locked;
        public String realName;
        public long orgId;
        public String postName;
        public int type;
        public List<String> buttons = new ArrayList<>();
        // run state, not in the seed
        transient int passwordFailures;
        transient long lockedUntil;
    }

    public static final class MessageType {
        public int id;
        public String name;
    }

    public static final class Message {
        public long id;
        /** Addressed to one user, or to every user of an org, or (both null) to everybody. */
        public String userId;
        public Long orgId;
        public String type;
        public int messageTypeId;
        public String title;
        public String content;
        public String relevanceId;
        public String createTime;
        public Set<String> readBy = new HashSet<>();
    }

    public static final class AppVersion {
        public String appCode;
        public String appVersion;
        public String versionName;
        public int force;
        public String downloadUrl;
        public String updateContent;
        public String publishTime;
    }

    /** The system-maintenance window (WhiteListData as the app reads it) and the accounts let through. */
    public static final class Maintenance {
        public Long id;
        public String startTime;
        public String endTime;
        public String updateVersion;
        public String whiteName;
        public Integer updateStatus;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public Integer delFlag;
        public List<String> whiteAccounts = new ArrayList<>();
    }

    public static final class Seed {
        public OAuth oauth = new OAuth();
        public List<Client> clients = new ArrayList<>();
        public List<Org> orgs = new ArrayList<>();
        public List<User> users = new ArrayList<>();
        public List<JsonObject> stores = new ArrayList<>();
        public List<JsonObject> products = new ArrayList<>();
        public List<JsonObject> orders = new ArrayList<>();
        public List<MessageType> messageTypes = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
        public List<AppVersion> appVersions = new ArrayList<>();
        public Maintenance maintenance;
        /** Collections of the stock parts (stockq: "stock", "stockInits", "shops", ...), by name. */
        public Map<String, List<JsonObject>> stockq = new LinkedHashMap<>();
        /** Collections of the scan part (scan: "listings" = count sheets with their products), by name. */
        public Map<String, List<JsonObject>> scan = new LinkedHashMap<>();
        /** Collections of the main screen (main: "frontPreferences", "carts", "warnInfo"), by name. */
        public Map<String, List<JsonObject>> main = new LinkedHashMap<>();
    }

    // ---- run state ----
    public static final class Session {
        public final String token;
        public final String refreshToken;
        public final String userId;
        public final String clientId;
        public final long expiresAt;

        Session(String token, String refreshToken, String userId, String clientId, long expiresAt) {
            this.token = token;
            this.refreshToken = refreshToken;
            this.userId = userId;
            this.clientId = clientId;
            this.expiresAt = expiresAt;
        }
    }

    private static final class SmsCode {
        final String code;
        final long expiresAt;
        int attempts;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final SecureRandom random = new SecureRandom();
    private final String source;
    private Seed seed;
    private long clockOffset;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, String> lastSmsSent = new LinkedHashMap<>();
    private final Map<String, Long> resetAllowedUntil = new HashMap<>();
    private final List<JsonObject> loginLogs = new ArrayList<>();

    private DataStore(String source, Seed seed) {
        this.source = source;
        this.seed = seed;
    }

    /** Reads the seed from a file, or from the classpath copy when path is null. */
    public static DataStore load(Path path) throws IOException {
        if (path != null) {
            try (Reader r = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                return new DataStore(path.toString(), parse(r));
            }
        }
        try (InputStream in = DataStore.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) throw new IOException("seed resource " + SEED_RESOURCE + " not on the classpath; give --seed <file>");
            return new DataStore("classpath:" + SEED_RESOURCE, parse(new InputStreamReader(in, StandardCharsets.UTF_8)));
        }
    }

    private static Seed parse(Reader r) {
        Seed s = GSON.fromJson(r, Seed.class);
        if (s.oauth == null) s.oauth = new OAuth();
        for (Message m : s.messages) if (m.readBy == null) m.readBy = new HashSet<>();
        for (User u : s.users) if (u.buttons == null) u.buttons = new ArrayList<>();
        return s;
    }

    public String source() {
        return source;
    }

    // ---- clock ----
    public synchronized long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    public synchronized void setClockOffset(long millis) {
        clockOffset = millis;
    }

    public String nowText() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now()));
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users and tokens ----
    public synchronized User userByAccount(String account) {
        if (account == null) return null;
        return seed.users.stream().filter(u -> account.equals(u.account)).findFirst().orElse(null);
    }

    public synchronized User userByPhone(String phone) {
        if (phone == null) return null;
        return seed.users.stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    public synchronized User userById(String id) {
        return seed.users.stream().filter(u -> u.id.equals(id)).findFirst().orElse(null);
    }

    public synchronized Org org(long id) {
        return seed.orgs.stream().filter(o -> o.id == id).findFirst().orElse(null);
    }

    /** The app sends md5(CLIENT_SECRET); the seed names the plain secret. */
    public synchronized void checkClientSecret(String sent) throws ApiError {
        String expected = md5(seed.oauth.clientSecret);
        if (sent == null || !(sent.equalsIgnoreCase(expected) || sent.equals(seed.oauth.clientSecret))) {
            throw new ApiError(4003, "客户端认证失败");
        }
    }

    private void checkNotLocked(User u) throws ApiError {
        if (u.locked) throw new ApiError(5001, "您的账号已被永久锁定，请联系管理员解除锁定");
        if (u.lockedUntil > now()) {
            long minutes = Math.max(1, (u.lockedUntil - now() + 59_999) / 60_000);
            throw new ApiError(5001, "密码错误次数过多，账号已被锁定，请" + minutes + "分钟后再试");
        }
    }

    /** Counts a wrong password; returns true when this failure locks the account. */
    private boolean countFailure(User u) {
        u.passwordFailures++;
        if (u.passwordFailures >= seed.oauth.maxPasswordFailures) {
            u.passwordFailures = 0;
            u.lockedUntil = now() + seed.oauth.lockMinutes * 60_000L;
            return true;
        }
        return false;
    }

    public synchronized Session loginWithPassword(String account, String passwordMd5, String clientId) throws ApiError {
        User u = userByAccount(account);
        if (u == null) throw new ApiError(5001, "用户名或密码错误");
        checkNotLocked(u);
        if (passwordMd5 == null || !passwordMd5.equalsIgnoreCase(u.passwordMd5)) {
            if (countFailure(u)) {
                throw new ApiError(5001, "密码错误次数超过" + seed.oauth.maxPasswordFailures + "次，账号已被锁定"
                        + seed.oauth.lockMinutes + "分钟，请稍后再试");
            }
            int left = seed.oauth.maxPasswordFailures - u.passwordFailures;
            throw new ApiError(5001, "用户名或密码错误，还可尝试" + left + "次");
        }
        u.passwordFailures = 0;
        return newSession(u, clientId);
    }

    public synchronized Session loginWithSms(String mobile, String smsCode, String clientId) throws ApiError {
        User u = userByPhone(mobile);
        if (u == null) throw new ApiError(5001, "该手机号未绑定账号");
        checkSmsCode(mobile, smsCode);
        checkNotLocked(u);
        return newSession(u, clientId);
    }

    public synchronized Session refresh(String refreshToken) throws ApiError {
        Session old = sessions.values().stream().filter(s -> s.refreshToken.equals(refreshToken)).findFirst()
                .orElseThrow(() -> new ApiError(4001, "刷新令牌无效"));
        sessions.remove(old.token);
        User u = userById(old.userId);
        checkNotLocked(u);
        return newSession(u, old.clientId);
    }

    private Session newSession(User u, String clientId) {
        Session s = new Session(UUID.randomUUID().toString(), UUID.randomUUID().toString(), u.id, clientId,
                now() + seed.oauth.tokenSeconds * 1000L);
        sessions.put(s.token, s);
        return s;
    }

    public synchronized long tokenSeconds() {
        return seed.oauth.tokenSeconds;
    }

    /** The session of a live token, or null. */
    public synchronized Session session(String token) {
        if (token == null || token.isEmpty()) return null;
        Session s = sessions.get(token);
        if (s == null) return null;
        if (s.expiresAt <= now()) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    public synchronized boolean revoke(String token) {
        return token != null && sessions.remove(token) != null;
    }

    public synchronized int revokeAll(String userId) {
        List<String> gone = sessions.values().stream().filter(s -> s.userId.equals(userId)).map(s -> s.token)
                .collect(Collectors.toList());
        gone.forEach(sessions::remove);
        return gone.size();
    }

    /** A token of the same user for another client (uaa/auth/client/exchange). */
    public synchronized Session exchange(Session from, String targetClientId) {
        return newSession(userById(from.userId), targetClientId == null || targetClientId.isEmpty() ? from.clientId : targetClientId);
    }

    public synchronized void unlock(User u) {
        u.locked = false;
        u.lockedUntil = 0;
        u.passwordFailures = 0;
    }

    public synchronized void setLocked(User u, boolean locked) {
        if (locked) u.locked = true; else unlock(u);
    }

    // ---- SMS codes ----
    /** Makes and keeps a 6-digit code for the phone; returns the code (the server log shows it). */
    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new SmsCode(code, now() + seed.oauth.smsCodeSeconds * 1000L));
        lastSmsSent.put(phone, code);
        return code;
    }

    public synchronized String lastSmsCode(String phone) {
        return lastSmsSent.get(phone);
    }

    /** Checks and uses up the code sent to the phone. */
    public synchronized void checkSmsCode(String phone, String code) throws ApiError {
        SmsCode c = smsCodes.get(phone);
        if (c == null || c.expiresAt <= now()) {
            smsCodes.remove(phone);
            throw new ApiError(5001, "验证码已失效，请重新获取");
        }
        if (code == null || !c.code.equals(code.trim())) {
            if (++c.attempts >= 5) smsCodes.remove(phone);
            throw new ApiError(5001, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    // ---- forgotten password ----
    public synchronized void allowReset(String account) {
        resetAllowedUntil.put(account, now() + 10 * 60_000L);
    }

    public synchronized void resetForgottenPassword(String account, String newMd5, String repeatMd5) throws ApiError {
        User u = userByAccount(account);
        if (u == null) throw new ApiError(5001, "账号不存在");
        Long until = resetAllowedUntil.get(account);
        if (until == null || until <= now()) throw new ApiError(5001, "请先完成短信验证");
        if (newMd5 == null || newMd5.isEmpty()) throw new ApiError(2001, "新密码不能为空");
        if (repeatMd5 != null && !repeatMd5.isEmpty() && !repeatMd5.equalsIgnoreCase(newMd5)) {
            throw new ApiError(5001, "两次输入密码不一致");
        }
        resetAllowedUntil.remove(account);
        u.passwordMd5 = newMd5.toLowerCase();
        u.passwordFailures = 0;
        u.lockedUntil = 0;
        revokeAll(u.id);
    }

    // ---- change password (logged in) ----
    /** Checks the old password: 1001 when wrong, 1002 when the failures lock the account. */
    public synchronized void checkOldPassword(User u, String oldMd5) throws ApiError {
        if (u.lockedUntil > now()) throw new ApiError(1002, "原密码输入错误次数超过5次，账户锁定10分钟，请稍后再试！");
        if (oldMd5 == null || !oldMd5.equalsIgnoreCase(u.passwordMd5)) {
            if (countFailure(u)) throw new ApiError(1002, "原密码输入错误次数超过5次，账户锁定10分钟，请稍后再试！");
            throw new ApiError(1001, "原密码错误");
        }
        u.passwordFailures = 0;
    }

    public synchronized void changePassword(User u, String oldMd5, String newMd5) throws ApiError {
        checkOldPassword(u, oldMd5);
        if (newMd5 == null || newMd5.isEmpty()) throw new ApiError(2001, "新密码不能为空");
        if (newMd5.equalsIgnoreCase(u.passwordMd5)) throw new ApiError(5001, "新密码不能与原密码相同");
        u.passwordMd5 = newMd5.toLowerCase();
    }

    // ---- login logs ----
    public synchronized void addLoginLog(JsonObject entry) {
        loginLogs.add(entry);
    }

    public synchronized List<JsonObject> loginLogs() {
        return new ArrayList<>(loginLogs);
    }

    // ---- clients, versions, maintenance ----
    public synchronized List<Client> clientsWithStatus(Integer status) {
        return seed.clients.stream().filter(c -> status == null || c.status == status).collect(Collectors.toList());
    }

    /** Sets (and adds when new) a client's status; returns the previous status or null. */
    public synchronized Integer setClientStatus(String clientId, int status, String name) {
        for (Client c : seed.clients) {
            if (c.clientId.equals(clientId)) {
                int old = c.status;
                c.status = status;
                return old;
            }
        }
        Client c = new Client();
        c.clientId = clientId;
        c.clientName = name == null ? clientId : name;
        c.status = status;
        seed.clients.add(c);
        return null;
    }

    public synchronized AppVersion latestVersion(String appCode) {
        return seed.appVersions.stream().filter(v -> appCode == null || appCode.equals(v.appCode))
                .max(Comparator.comparingLong(v -> versionNumber(v.appVersion))).orElse(null);
    }

    public synchronized void addVersion(AppVersion v) {
        if (v.publishTime == null) v.publishTime = nowText();
        seed.appVersions.add(v);
    }

    static long versionNumber(String v) {
        if (v == null) return -1;
        String digits = v.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? -1 : Long.parseLong(digits);
    }

    public synchronized Maintenance maintenance() {
        return seed.maintenance;
    }

    public synchronized void setMaintenance(Maintenance m) {
        if (m != null) {
            if (m.id == null) m.id = now();
            if (m.createTime == null) m.createTime = nowText();
            if (m.updateStatus == null) m.updateStatus = 1;
            if (m.delFlag == null) m.delFlag = 0;
            if (m.whiteAccounts == null) m.whiteAccounts = new ArrayList<>();
        }
        seed.maintenance = m;
    }

    // ---- messages ----
    public synchronized boolean visibleTo(Message m, User u) {
        if (m.userId != null) return m.userId.equals(u.id);
        if (m.orgId != null) return m.orgId == u.orgId;
        return true;
    }

    /** The user's messages, newest first; read: null = all, false = unread, true = read. */
    public synchronized List<Message> messagesFor(User u, Boolean read, Integer messageTypeId) {
        return seed.messages.stream()
                .filter(m -> visibleTo(m, u))
                .filter(m -> read == null || m.readBy.contains(u.id) == read)
                .filter(m -> messageTypeId == null || m.messageTypeId == messageTypeId)
                .sorted(Comparator.comparingLong((Message m) -> m.id).reversed())
                .collect(Collectors.toList());
    }

    public synchronized List<MessageType> messageTypes() {
        return new ArrayList<>(seed.messageTypes);
    }

    /** Marks a message read for the user; false when the user cannot see it. */
    public synchronized boolean markRead(User u, long messageId) {
        for (Message m : seed.messages) {
            if (m.id == messageId && visibleTo(m, u)) {
                m.readBy.add(u.id);
                return true;
            }
        }
        return false;
    }

    public synchronized Message addMessage(Message m) {
        long max = seed.messages.stream().mapToLong(x -> x.id).max().orElse(5000);
        m.id = max + 1;
        if (m.createTime == null) m.createTime = nowText();
        if (m.readBy == null) m.readBy = new HashSet<>();
        seed.messages.add(m);
        return m;
    }

    // ---- stores, products, orders (held for the parts that use them) ----
    public synchronized List<JsonObject> stores() {
        return seed.stores;
    }

    public synchronized List<JsonObject> products() {
        return seed.products;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(seed.users);
    }

    public synchronized List<JsonObject> orders() {
        return seed.orders;
    }

    /** A collection of the stock parts by name (created empty when the seed has none). */
    public synchronized List<JsonObject> stockq(String name) {
        if (seed.stockq == null) seed.stockq = new LinkedHashMap<>();
        return seed.stockq.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A collection of the scan part by name (created empty when the seed has none). */
    public synchronized List<JsonObject> scan(String name) {
        if (seed.scan == null) seed.scan = new LinkedHashMap<>();
        return seed.scan.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A collection of the main screen by name (created empty when the seed has none). */
    public synchronized List<JsonObject> main(String name) {
        if (seed.main == null) seed.main = new LinkedHashMap<>();
        return seed.main.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A snapshot of one collection as JSON, for tests and the admin endpoint. */
    public synchronized String dump(String collection) {
        Object o;
        switch (collection) {
            case "users": o = seed.users; break;
            case "orgs": o = seed.orgs; break;
            case "clients": o = seed.clients; break;
            case "stores": o = seed.stores; break;
            case "products": o = seed.products; break;
            case "orders": o = seed.orders; break;
            case "messages": o = seed.messages; break;
            case "messageTypes": o = seed.messageTypes; break;
            case "appVersions": o = seed.appVersions; break;
            case "maintenance": o = seed.maintenance; break;
            case "loginLogs": o = loginLogs; break;
            case "sms": o = lastSmsSent; break;
            default: return null;
        }
        return GSON.toJson(o);
    }
}
