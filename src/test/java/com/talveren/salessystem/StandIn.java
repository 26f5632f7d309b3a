package com.talveren.salessystem;

import app.kv.AppStorage;

import com.evralio.library_base.bean.LoginEntity;
import com.evralio.library_base.http.retrofit.ApiConfig;

import standin.server.DataStore;
import standin.server.StandInServer;

/**
 * Test support: the stand-in server on the hosts the app names (surefire's argLine maps them to this
 * machine), with an account logged in on it and the login stored as LoginActivity stores it. The jobs
 * behind the login's signing check begin here.
 */
public final class StandIn {
    private StandIn() {
    }

    public static StandInServer startLoggedIn(String account) throws Exception {
        openClickDebounce();
        StandInServer server = StandInServer.start();
        DataStore.User user = server.store().userByAccount(account);
        DataStore.Session session = server.store().loginWithPassword(account, user.passwordMd5, ApiConfig.getClientId());
        AppStorage.saveLoginInfo(new LoginEntity(session.token, session.userId, user.account, user.realName));
        return server;
    }

    /**
     * The app's global click debounces (ClickUtils, ButterKnife's listeners) close for a moment after each tap and open
     * again from a message on the main looper; Robolectric drops that message when a test ends, so each test begins with it open, as after a pause.
     */
    private static void openClickDebounce() throws Exception {
        java.lang.reflect.Field enabled = com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        java.lang.reflect.Field butterKnife = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        butterKnife.setAccessible(true);
        butterKnife.setBoolean(null, true);
    }
}
