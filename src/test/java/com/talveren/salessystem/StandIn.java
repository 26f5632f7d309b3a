/*
 * startLoggedIn brings the process back to a fresh state and then logs an account in. It reopens
 * the click debounces and finishes and unregisters what earlier tests left behind. It then starts
 * StandInServer, logs in through its store with ApiConfig's client id, and writes the login and
 * user info into AppStorage. The resets reach static fields by reflection, because Robolectric
 * runs every test in one process while the app and its libraries keep state in statics. A
 * reflection failure becomes an AssertionError, so a renamed library field stops the test at once.
 * The order matters: earlier screens' calls must end before the new server starts.
 */
package com.talveren.salessystem;

import app.kv.AppStorage;

import com.evralio.library_base.bean.LoginEntity;
import com.evralio.library_base.http.retrofit.ApiConfig;
import com.evralio.library_base.http.retrofit.UserInfoEntity;

import standin.server.DataStore;
import standin.server.StandInServer;

/**
 * Test support: the stand-in server on the hosts the app names (surefire's argLine maps them to this
 * machine), with an account logged in on it and the login and its user info stored as LoginActivity stores them. The jobs
 * behind the login's signing check begin here.
 */
public final class StandIn {
    private StandIn() {
    }

    public static StandInServer startLoggedIn(String account) throws Exception {
        // First, so the test's first tap is taken even if an earlier test ended with the debounce
        // closed.
        openClickDebounce();
        forgetEarlierActivities();
        StandInServer server = StandInServer.start();
        DataStore.User user = server.store().userByAccount(account);
        // Logs in with ApiConfig's client id, where DispatchJobsTest passes null.
        DataStore.Session session = server.store().loginWithPassword(account, user.passwordMd5, ApiConfig.getClientId());
        AppStorage.saveLoginInfo(new LoginEntity(session.token, session.userId, user.account, user.realName));
        // The user info keeps the org id as text.
        AppStorage.saveUserInfo(new UserInfoEntity(user.realName, user.postName, user.type, String.valueOf(user.orgId), null));
        // Done before any screen is built, so MainActivity's bind is refused from the start.
        noMessageService();
        return server;
    }

    /**
     * Robolectric never destroys the activities a test built, and the app's activity registry
     * (AppManager) is static: activities of earlier tests are finished and destroyed here, so checks such as
     * "is LoginActivity running" see only this test's screens, and their screens' requests, retries and bus
     * observers (which end with their lifecycle) don't reach this test's server with an earlier login.
     */
    public static void forgetEarlierActivities() {
        com.evralio.library_base.utils.AppManager manager = com.evralio.library_base.utils.AppManager.getInstance();
        android.app.Instrumentation lifecycle = new android.app.Instrumentation();
        // Takes the registry's current activity until none is left; removing it first keeps the
        // loop from meeting it again.
        for (android.app.Activity earlier; (earlier = manager.currentActivity()) != null; ) {
            manager.removeActivity(earlier);
            earlier.finish();
            // Activities already destroyed are only finished; the rest go through onDestroy so
            // their lifecycle-bound work ends.
            if (!earlier.isDestroyed()) {
                try {
                    lifecycle.callActivityOnDestroy(earlier);
                } catch (RuntimeException e) {
                    // a screen of an earlier test that can't close outside its own test: it stays finished
                }
            }
        }
        // Runs after the destroy loop, so screens that never reached onDestroy still leave the
        // bus.
        leaveEarlierScreensOffTheBus();
        // requests those screens set off after their server stopped end (at once) before this test's server starts, or
        // they would reach it with an earlier login, and its "login expired" answer would log this test's account out
        StandInServer.awaitRunningCalls(10000);
        newRetrofitClient();
        // Runs last, so a new test begins with no roots cached for the previous test's
        // directories.
        forgetEarlierFileRoots();
    }

    /**
     * FileProvider keeps the roots it read for its authority in a static cache; each Robolectric test has its own
     * files directories, so a test starts without the roots of an earlier test's directories (a test whose earlier
     * tests' work may still read them calls this again before its own photo is taken).
     */
    @SuppressWarnings("unchecked")
    public static void forgetEarlierFileRoots() {
        try {
            // sCache is FileProvider's static map of roots by authority.
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            // Locks the same map FileProvider synchronizes on while it reads or fills it.
            synchronized (cache.get(null)) {
                ((java.util.Map<String, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * RetrofitUtil keeps one OkHttpClient for the process, and its DuplicateRequestInterceptor refuses a call to a URL
     * it holds as still running; Robolectric runs every test in one process, so each test starts with the new client a
     * new process would build, not with the calls an earlier test left behind.
     */
    private static void newRetrofitClient() {
        try {
            java.lang.reflect.Field client = com.evralio.library_base.http.retrofit.RetrofitUtil.class.getDeclaredField("okHttpClient");
            client.setAccessible(true);
            // With the static client null, RetrofitUtil's next use builds a new one with no calls
            // held as running.
            client.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Screens of earlier tests that were finished but never destroyed (a logout's finishAll, a finished screen)
     * are still on EventBus, which is static; they leave it, or this test's bus events would reach them
     * (a collected balance would have every earlier order list load again, with its earlier login).
     */
    @SuppressWarnings("unchecked")
    private static void leaveEarlierScreensOffTheBus() {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        try {
            java.lang.reflect.Field subscribers = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            // The keys are copied first because unregister changes the map; only activities and
            // fragments leave, and other subscribers stay registered.
            for (Object s : new java.util.ArrayList<>(((java.util.Map<Object, ?>) subscribers.get(bus)).keySet())) {
                if (s instanceof android.app.Activity || s instanceof androidx.fragment.app.Fragment) bus.unregister(s);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * MainActivity starts and binds MessageService; Robolectric only records the start, and would
     * connect the binding with no binder. Here the binding is refused (bindService answers false), as
     * when the service is not there; main/MessageJobsTest runs the service for real instead.
     */
    private static void noMessageService() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // declareComponentUnbindable makes bindService answer false for MessageService.
        org.robolectric.Shadows.shadowOf(app).declareComponentUnbindable(
                new android.content.ComponentName(app, com.talveren.salessystem.service.MessageService.class));
    }

    /**
     * The app's global click debounces (ClickUtils, ButterKnife's listeners) close for a moment after each tap and open
     * again from a message on the main looper; Robolectric drops that message when a test ends, so each test begins with it open, as after a pause.
     */
    private static void openClickDebounce() throws Exception {
        java.lang.reflect.Field enabled = com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
        enabled.setAccessible(true);
        // Static fields, so the target is null and one write opens the debounce for every
        // listener.
        enabled.setBoolean(null, true);
        java.lang.reflect.Field butterKnife = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        butterKnife.setAccessible(true);
        butterKnife.setBoolean(null, true);
        // the dialogs' shared confirm guards (DialogExecutor's, the library's DialogHelper's) keep the last tap's time
        // across tests, whose clocks start over
        com.talveren.salessystem.utils.DialogExecutor.dialogHelper.lastActionTime = 0;
        // A last action time of 0 makes the next confirm count as far enough after the previous
        // one.
        com.evralio.library_base.utils.DialogHelper.helper.lastActionTime = 0;
    }
}
