/*
 * Stand-in for the app's server: operator endpoints under /standin/ for tests and manual runs (what
 * the real back office would do): publish to a STOMP topic, send a message to a user or org, switch
 * clients off/on, start/end system maintenance, publish an app version, force a logout, lock or unlock
 * an account, shift the clock, read the last SMS code and look at the data.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.server.StandInServer.ApiError;
import standin.server.StandInServer.Call;

final class AdminHandlers {

    private AdminHandlers() {
    }

    static void register(StandInServer s) {
        DataStore store = s.store();
        StompBroker broker = s.broker();

        // {destination, body}: body as text, or any JSON (sent compact). Answers how many subscriptions got it.
        s.route("POST", "standin/publish", c -> {
            JsonObject o = StandInServer.object(c.body);
            String destination = c.required("destination");
            JsonElement body = o.get("body");
            String text = body == null || body.isJsonNull() ? "" : body.isJsonPrimitive() ? body.getAsString() : body.toString();
            return Map.of("delivered", broker.publish(destination, text));
        });

        // {account|userId|orgId, type, messageTypeId, title, content, relevanceId}: stored and pushed to the topic.
        s.route("POST", "standin/messages", c -> {
            DataStore.Message m = DataStore.GSON.fromJson(c.body, DataStore.Message.class);
            if (m == null) throw new ApiError(2001, "需要JSON消息体");
            if (c.param("account") != null) {
                DataStore.User u = store.userByAccount(c.param("account"));
                if (u == null) throw new ApiError(5001, "账号不存在");
                m.userId = u.id;
            }
            if (m.type == null || !m.type.matches("\\d+")) throw new ApiError(2001, "type须为消息类型编号(1-22)");
            m.readBy = null;
            DataStore.Message saved = store.addMessage(m);
            String topic = saved.userId != null ? "/topic/user/" + saved.userId
                    : saved.orgId != null ? "/topic/orgId/" + saved.orgId : "/topic/user/broadcast";
            Map<String, Object> payload = AppHandlers.message(saved, false);
            payload.put("type", Integer.valueOf(saved.type));
            int delivered = broker.publish(topic, DataStore.GSON.toJson(payload));
            Map<String, Object> out = new LinkedHashMap<>(payload);
            out.put("topic", topic);
            out.put("delivered", delivered);
            return out;
        });

        // {clientId, status, clientName}: status 1 switches the client off ("disable_client" broadcast), 0 on.
        s.route("POST", "standin/clients", c -> {
            String id = c.required("clientId");
            Integer status = c.intParam("status");
            if (status == null) throw new ApiError(2001, "参数status不能为空");
            Integer old = store.setClientStatus(id, status, c.param("clientName"));
            if (old == null || old.intValue() != status) {
                broker.publish("/topic/user/broadcast", "{\"body\":\"" + (status == 1 ? "disable_client" : "enable_client")
                        + "\",\"clientId\":\"" + id + "\"}");
            }
            return store.clientsWithStatus(null);
        });

        // POST sets the window (WhiteListData fields + whiteAccounts); DELETE ends it and broadcasts "enable_client".
        s.route("POST,DELETE", "standin/maintenance", c -> {
            if ("DELETE".equals(c.method)) {
                store.setMaintenance(null);
                broker.publish("/topic/user/broadcast", "{\"body\":\"enable_client\"}");
                return null;
            }
            DataStore.Maintenance m = DataStore.GSON.fromJson(c.body, DataStore.Maintenance.class);
            if (m == null) throw new ApiError(2001, "需要JSON消息体");
            store.setMaintenance(m);
            return store.maintenance();
        });

        // {appCode, appVersion, versionName, force, downloadUrl, updateContent}
        s.route("POST", "standin/app-versions", c -> {
            DataStore.AppVersion v = DataStore.GSON.fromJson(c.body, DataStore.AppVersion.class);
            if (v == null || v.appCode == null || v.appVersion == null) throw new ApiError(2001, "需要appCode和appVersion");
            store.addVersion(v);
            return v;
        });

        // {account, message}: ends the user's tokens and pushes the web logout the app obeys.
        s.route("POST", "standin/force-logout", c -> {
            DataStore.User u = user(store, c);
            int revoked = store.revokeAll(u.id);
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("body", "logout");
            msg.put("from", "web-server");
            msg.put("message", c.param("message") == null ? "您的账号已被管理员强制下线" : c.param("message"));
            msg.put("userId", u.id);
            int delivered = broker.publish("/topic/user/" + u.id, DataStore.GSON.toJson(msg));
            return Map.of("revoked", revoked, "delivered", delivered);
        });

        // {account, locked}: locked=true locks for good, false unlocks (also a lock after failed passwords).
        s.route("POST", "standin/lock", c -> {
            DataStore.User u = user(store, c);
            store.setLocked(u, Boolean.parseBoolean(c.required("locked")));
            return Map.of("account", u.account, "locked", u.locked);
        });

        s.route("POST", "standin/clock", c -> {
            store.setClockOffset(Long.parseLong(c.required("offsetMillis")));
            return store.nowText();
        });

        s.route("GET", "standin/sms", c -> store.lastSmsCode(c.required("mobile")));

        // ?name=users|orgs|clients|stores|products|orders|messages|messageTypes|appVersions|maintenance|loginLogs|sms
        s.route("GET", "standin/data", c -> {
            String json = store.dump(c.required("name"));
            if (json == null) throw new ApiError(6001, "没有这个数据集: " + c.param("name"));
            return com.google.gson.JsonParser.parseString(json);
        });
    }

    private static DataStore.User user(DataStore store, Call c) throws ApiError {
        DataStore.User u = store.userByAccount(c.required("account"));
        if (u == null) throw new ApiError(5001, "账号不存在");
        return u;
    }
}
