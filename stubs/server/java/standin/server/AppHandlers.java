/*
 * Stand-in for the app's server: app update, client search, system maintenance, server time and
 * message-center endpoints (MainApi, CommonStockApi.getServerTime, the EasyHttp message beans).
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer.ApiError;
import standin.server.StandInServer.Call;

final class AppHandlers {

    private AppHandlers() {
    }

    static void register(StandInServer s) {
        DataStore store = s.store();

        // Latest version of the app code (UpdateInfo); null data when none. isLowerThanNewVersion compares with ?appVersion.
        s.route("GET,POST", "upms/app/updateinfo", c -> {
            DataStore.AppVersion v = store.latestVersion(c.param("appCode"));
            if (v == null) return null;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("appCode", v.appCode);
            m.put("appVersion", v.appVersion);
            m.put("versionName", v.versionName);
            m.put("isForce", v.force == 1 ? "1" : "0");
            m.put("downloadUrl", v.downloadUrl);
            m.put("updateContent", v.updateContent);
            m.put("publishTime", v.publishTime);
            String mine = c.param("appVersion");
            m.put("isLowerThanNewVersion", mine != null && DataStore.versionNumber(mine) < DataStore.versionNumber(v.appVersion));
            return m;
        });

        // Clients with the given status (status 1 = switched off; the app looks for its system-update client).
        s.route("GET", "upms/v1/exposure/clientSearch", c -> store.clientsWithStatus(c.intParam("status")));

        // System maintenance: null data when the system is open (or the caller's account is let through).
        s.route("GET", "dev/refresh", c -> {
            DataStore.Maintenance m = store.maintenance();
            if (m == null) return null;
            DataStore.Session session = c.session();
            DataStore.User u = session == null ? null : store.userById(session.userId);
            if (u != null && m.whiteAccounts.contains(u.account)) return null;
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("id", m.id);
            w.put("startTime", m.startTime);
            w.put("endTime", m.endTime);
            w.put("updateVersion", m.updateVersion);
            w.put("whiteName", m.whiteName);
            w.put("updateStatus", m.updateStatus);
            w.put("createBy", m.createBy);
            w.put("createTime", m.createTime);
            w.put("updateBy", m.updateBy);
            w.put("updateTime", m.updateTime);
            w.put("delFlag", m.delFlag);
            return w;
        });

        s.route("GET", "receipt/v2/warehouse/getStartTime", c -> store.nowText());

        // Message list (HttpListData): markRead 0 = unread, 1 = read, absent/-1 = all.
        s.route("GET,POST", "v1/message/list", c -> {
            DataStore.User u = c.user();
            Integer mark = c.intParam("markRead");
            Boolean read = mark == null || mark < 0 ? null : mark == 1;
            return page(c, messages(store, u, store.messagesFor(u, read, null)));
        });

        // App message list with the message types: markRead 0 = unread, 1 = all; messageTypeId -1/0 = every type.
        s.route("GET,POST", "myMessage/getListApp", c -> {
            DataStore.User u = c.user();
            Integer mark = c.intParam("markRead");
            Integer type = c.intParam("messageTypeId");
            Boolean read = mark != null && mark == 0 ? Boolean.FALSE : null;
            Map<String, Object> page = page(c, messages(store, u, store.messagesFor(u, read, type == null || type <= 0 ? null : type)));
            List<Map<String, Object>> types = new ArrayList<>();
            for (DataStore.MessageType t : store.messageTypes()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", t.id);
                m.put("name", t.name);
                m.put("unreadCount", store.messagesFor(u, false, t.id).size());
                types.add(m);
            }
            page.put("messageTypeList", types);
            return page;
        });

        s.route("GET,POST", "v1/message/mark-read", c -> {
            DataStore.User u = c.user();
            long id;
            try {
                id = Long.parseLong(c.required("id").trim());
            } catch (NumberFormatException e) {
                throw new ApiError(2001, "参数id格式错误");
            }
            if (!store.markRead(u, id)) throw new ApiError(6001, "消息不存在");
            return null;
        });

        // Home user info (HomeUserInfoApi.Bean): phone, account, orgId, path, messageCount (unread).
        s.route("GET,POST", "getUserInfo", c -> {
            DataStore.User u = c.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("phone", u.phone);
            m.put("account", u.account);
            m.put("orgId", String.valueOf(u.orgId));
            m.put("path", null);
            m.put("messageCount", store.messagesFor(u, false, null).size());
            return m;
        });
    }

    static List<Map<String, Object>> messages(DataStore store, DataStore.User u, List<DataStore.Message> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (DataStore.Message m : list) out.add(message(m, m.readBy.contains(u.id)));
        return out;
    }

    /** One message as the list item (MessageListBean.DataBean.ListBean) and the socket payload (SocketMsg) read it. */
    static Map<String, Object> message(DataStore.Message m, boolean read) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", m.id);
        o.put("type", m.type);
        o.put("messageTypeId", m.messageTypeId);
        o.put("title", m.title);
        o.put("content", m.content);
        o.put("relevanceId", m.relevanceId);
        o.put("markRead", read ? 1 : 0);
        o.put("createTime", m.createTime);
        return o;
    }

    /** A page (HttpListData.ListBean): pageIndex = currentPage (from 1), pageSize, totalSize (also as total), totalPages, items (also as list). */
    static Map<String, Object> page(Call c, List<?> all) throws ApiError {
        Integer cp = c.intParam("currentPage");
        Integer ps = c.intParam("pageSize");
        int current = cp == null || cp < 1 ? 1 : cp;
        int size = ps == null || ps < 1 ? 20 : ps;
        int from = Math.min(all.size(), (current - 1) * size);
        List<?> items = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("pageIndex", current);
        p.put("currentPage", current);
        p.put("pageSize", size);
        p.put("totalSize", all.size());
        p.put("total", all.size());
        p.put("totalPages", (all.size() + size - 1) / size);
        p.put("items", items);
        p.put("list", items);
        return p;
    }
}
