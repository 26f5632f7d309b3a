/*
 * Stand-in for the app's server: login and account endpoints (InvoicingApi, MainApi.refreshToken,
 * FranchiseApi.getUserInfo). Paths are matched by their suffix, so any prefix ApiConfig gives works.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.server.StandInServer.ApiError;
import standin.server.StandInServer.Call;

final class AccountHandlers {

    private AccountHandlers() {
    }

    static void register(StandInServer s) {
        DataStore store = s.store();

        // Password and SMS login (form post; password = md5 as the app sends it).
        s.route("POST", "uaa/oauth/token", c -> {
            store.checkClientSecret(c.param("client_secret"));
            String grant = c.param("grant_type") == null ? "password" : c.param("grant_type");
            DataStore.Session session;
            switch (grant) {
                case "password":
                    session = store.loginWithPassword(c.required("username"), c.required("password"), c.param("client_id"));
                    break;
                case "sms":
                    session = store.loginWithSms(c.required("mobile"), c.required("smsCode"), c.param("client_id"));
                    break;
                case "refresh_token":
                    session = store.refresh(c.required("refresh_token"));
                    break;
                default:
                    throw new ApiError(2001, "不支持的授权类型: " + grant);
            }
            return token(store, session);
        });

        // Sends an SMS code to the phone (or to the phone of an account); answers the phone number.
        s.route("GET,POST", "uaa/sms/code", c -> {
            String mobile = c.required("mobile");
            DataStore.User u = store.userByPhone(mobile);
            if (u == null) u = store.userByAccount(mobile);
            if (u == null) throw new ApiError(5001, "该手机号未绑定账号");
            String code = store.newSmsCode(u.phone);
            StandInServer.log("SMS to " + u.phone + ": 您的验证码是 " + code);
            return u.phone;
        });

        // LoginActivity reads it with GET (InvoicingApi.reqUserInfo), the mine tab with POST (UserInfoApi).
        s.route("GET,POST", "upms/v1/exposure/userInfo", c -> userInfo(store, c.user()));

        // Login log (account, status 1/2, logType, msg, terminal, ip); no token needed (failed logins).
        s.route("POST", "upms/v1/log/save", c -> {
            JsonObject entry = c.body != null && c.body.isJsonObject() ? c.body.getAsJsonObject().deepCopy()
                    : DataStore.GSON.toJsonTree(c.params).getAsJsonObject();
            entry.addProperty("time", store.nowText());
            entry.addProperty("loginDevice", c.header("loginDevice"));
            store.addLoginLog(entry);
            return null;
        });

        // Forgotten password: step 1 checks the phone sent against the account's and answers its last 4
        // digits (the login's two-factor step sends no phone).
        s.route("POST", "uaa/forgotPassword/validateAccount", c -> {
            DataStore.User u = store.userByAccount(c.required("account"));
            if (u == null) throw new ApiError(5001, "账号不存在");
            if (u.locked) throw new ApiError(5001, "账号已被锁定，请联系管理员");
            String phone = c.param("phone");
            if (phone != null && !u.phone.equals(phone)) throw new ApiError(5001, "该手机号与账号绑定手机号不一致");
            return u.phone.substring(Math.max(0, u.phone.length() - 4));
        });

        s.route("POST", "uaa/forgotPassword/validateAccountPhone", c -> {
            DataStore.User u = store.userByAccount(c.required("account"));
            if (u == null) throw new ApiError(5001, "账号不存在");
            return u.phone.equals(c.required("phone"));
        });

        s.route("POST", "uaa/forgotPassword/validateSmsCode", c -> {
            String account = c.required("account");
            String phone = c.required("phone");
            DataStore.User u = store.userByAccount(account);
            if (u == null) throw new ApiError(5001, "账号不存在");
            if (!u.phone.equals(phone)) throw new ApiError(5001, "该手机号与账号绑定手机号不一致");
            store.checkSmsCode(phone, c.required("smsCode"));
            store.allowReset(account);
            return null;
        });

        s.route("POST", "uaa/forgotPassword/resetPassword", c -> {
            store.resetForgottenPassword(c.required("account"), c.required("newPassword"), c.param("repetitonPassword"));
            return null;
        });

        // Change password while logged in: check the old one (1001 wrong, 1002 locked), then set the new one.
        s.route("POST", "upms/v1/user/check/reset-password", c -> {
            store.checkOldPassword(self(c), c.required("oldPassword"));
            return null;
        });

        s.route("POST", "upms/v1/user/reset/myself", c -> {
            store.changePassword(self(c), c.required("oldPassword"), c.required("newPassword"));
            return null;
        });

        s.route("GET,POST", "ssoLogout", c -> {
            store.revoke(c.token);
            return null;
        });

        // A token of the same user for another client; answers the new token.
        s.route("GET,POST", "uaa/auth/client/exchange", c -> store.exchange(sessionOf(c), c.param("targetClientId")).token);
    }

    /** The logged-in user, who may only name himself as "username". */
    private static DataStore.User self(Call c) throws ApiError {
        DataStore.User u = c.user();
        String name = c.param("username");
        if (name != null && !name.equals(u.account)) throw new ApiError(4004, "无权修改其他账号的密码");
        return u;
    }

    private static DataStore.Session sessionOf(Call c) throws ApiError {
        DataStore.Session s = c.session();
        if (s == null) throw new ApiError(4001, "登录已失效，请重新登录", 401);
        return s;
    }

    /** The OAuth token as LoginEntity reads it (both the OAuth and the camel-case names). */
    static Map<String, Object> token(DataStore store, DataStore.Session session) {
        DataStore.User u = store.userById(session.userId);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("access_token", session.token);
        t.put("accessToken", session.token);
        t.put("token_type", "bearer");
        t.put("refresh_token", session.refreshToken);
        t.put("refreshToken", session.refreshToken);
        t.put("expires_in", store.tokenSeconds());
        t.put("scope", "default");
        t.put("userId", u.id);
        t.put("userName", u.account);
        t.put("realName", u.realName);
        t.put("orgId", u.orgId);
        t.put("clientId", session.clientId);
        return t;
    }

    /** UserInfoEntity as the app reads it (postName, type, realName, orgId, orgName, ...). */
    static Map<String, Object> userInfo(DataStore store, DataStore.User u) {
        DataStore.Org org = store.org(u.orgId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.id);
        m.put("id", u.id);
        m.put("account", u.account);
        m.put("userName", u.account);
        m.put("realName", u.realName);
        m.put("phone", u.phone);
        m.put("orgId", u.orgId);
        m.put("orgName", org == null ? null : org.name);
        m.put("orgType", org == null ? null : org.type);
        m.put("postName", u.postName);
        m.put("type", u.type);
        m.put("buttons", u.buttons);
        return m;
    }
}
