/*
 * Drives MessageService end to end under Robolectric. Setup logs the seeded user into the
 * StandInServer store directly and writes the token and org id into AppStorage. Each test then
 * builds the service by hand and hands its binder to the shadow application, so MainActivity's
 * bindService reaches that instance. It waits until the broker records the three topic
 * subscriptions. The test then publishes a JSON frame on one topic and polls with Screen.idleUntil
 * for the visible effect: the banner, the login screen, the system update screen or a cleared
 * updating flag.
 */
package com.talveren.salessystem.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.evralio.library_base.http.retrofit.ApiConfig;
import com.talveren.salessystem.MainActivity;
import com.talveren.salessystem.R;
import com.talveren.salessystem.service.MessageService;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.activity.LoginActivity;
import com.talveren.salessystem.ui.activity.SystemUpdateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.kv.AppStorage;
import standin.server.DataStore;
import standin.server.StandInServer;

/**
 * Messages: MessageService's STOMP connection (SocketManager) to the stand-in's broker, as MainActivity
 * starts and binds it after login; what the server pushes on the user's, the org's and the broadcast
 * topic: the top banner (its button marks the message read), a forced logout, switching the client off and on.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    private StandInServer server;
    /**
     * Null until openWithMessageService runs, which is why stop() checks it before destroying.
     */
    private ServiceController<MessageService> service;
    /**
     * The seeded user whose id and org id form the topic names the tests subscribe to and publish
     * on.
     */
    private DataStore.User user;

    @Before
    public void start() throws Exception {
        // logged in as StandIn.startLoggedIn does, but with MessageService's binding left to the test
        com.talveren.salessystem.StandIn.forgetEarlierActivities();
        server = StandInServer.start();
        user = server.store().userByAccount("zhangsan");
        // Logs in on the server's store with the stored password hash and the app's client id, so
        // the token saved below is one the server holds a session for.
        DataStore.Session session = server.store().loginWithPassword(user.account, user.passwordMd5, ApiConfig.getClientId());
        // With the token and names in AppStorage, MainActivity opens as an already logged-in app,
        // without a login screen.
        AppStorage.saveLoginInfo(new com.evralio.library_base.bean.LoginEntity(session.token, session.userId, user.account, user.realName));
        AppStorage.setOrgId(String.valueOf(user.orgId));
    }

    @After
    public void stop() throws Exception {
        // Each step checks for null because stop() also runs after a setup that failed part way;
        // the service is destroyed before the server it is connected to is stopped.
        if (service != null) service.destroy();
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * MainActivity as the login opens it; the service it starts and binds runs for real (Robolectric
     * only records startService, so the service is created here and bindService is handed its binder).
     */
    private MainActivity openWithMessageService() throws Exception {
        // create runs onCreate and startCommand delivers start id 1 with no flags, so the service
        // is live before MainActivity tries to bind it.
        service = Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), MessageService.class);
        // Registers this service's own binder for the component, so the bindService call made by
        // MainActivity is answered with the instance created above.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MessageService.class), service.get().onBind(bind));
        // Opened only after the binder is registered, since MainActivity binds as it starts.
        MainActivity main = MainScreenJobsTest.open(true);
        // The tests publish on exactly these three topic names, so this waits (up to 15 s) until
        // all of them are subscribed; a publish before that would reach no subscriber.
        assertTrue("subscribed to the user's, the org's and the broadcast topic", Screen.idleUntil(() ->
                server.broker().subscriptions().contains("/topic/user/" + user.id)
                        && server.broker().subscriptions().contains("/topic/orgId/" + user.orgId)
                        && server.broker().subscriptions().contains("/topic/user/broadcast"), 15000));
        return main;
    }

    @Test
    public void pushedMessageShowsTheTopBannerWhoseButtonMarksItRead() throws Exception {
        MainActivity main = openWithMessageService();
        // The first message the server reports as unread, so the banner's read action has a real
        // id to mark and the last check can look for it.
        DataStore.Message unread = server.store().messagesFor(user, false, null).get(0);
        // The assertion expects the org-topic publish to report a single delivery, the app's one
        // subscription.
        assertEquals(1, server.broker().publish("/topic/orgId/" + user.orgId,
                "{\"id\":" + unread.id + ",\"type\":3,\"title\":\"采购入库提醒\",\"content\":\"您有一张采购入库单待确认\"}"));
        // The banner text is compared to the topmsg_in_buy string resource, not to the pushed
        // title or content.
        assertTrue(Screen.idleUntil(() -> main.binding.normalMsgLayout.getVisibility() == View.VISIBLE
                && main.getString(R.string.topmsg_in_buy).contentEquals(main.binding.msgText.getText()), 10000));
        // The click goes to the server as a read; the poll below passes once that message is no
        // longer in the unread list.
        main.binding.handleButton.performClick();
        assertTrue("marked read on the server", Screen.idleUntil(() ->
                server.store().messagesFor(user, false, null).stream().noneMatch(m -> m.id == unread.id), 10000));
    }

    @Test
    public void forcedLogoutFromTheWebGoesBackToLogin() throws Exception {
        MainActivity main = openWithMessageService();
        // The server's sessions for the user are revoked before the push, so the server state
        // agrees with the forced logout.
        server.store().revokeAll(user.id);
        server.broker().publish("/topic/user/" + user.id,
                "{\"body\":\"logout\",\"from\":\"web-server\",\"message\":\"您的账号已被管理员强制下线\",\"userId\":\"" + user.id + "\"}");
        // Drains recorded activity starts until a LoginActivity appears, passing over any others.
        assertNotNull(MineJobsTest.started(LoginActivity.class, 10000));
        // The logout must also clear the stored token and finish MainActivity, not only open login
        // on top.
        assertTrue(AppStorage.getAccessToken().isEmpty());
        assertTrue(main.isFinishing());
    }

    @Test
    public void switchingTheClientOffOpensTheSystemUpdateScreen() throws Exception {
        openWithMessageService();
        // The server marks the system-update client off first, so its state agrees with the
        // disable_client frame pushed next.
        server.store().setClientStatus(ApiConfig.INSTANCE.getSystemUpdateClient(), 1, "系统升级");
        server.broker().publish("/topic/user/broadcast", "{\"body\":\"disable_client\",\"clientId\":\"system-update\"}");
        assertNotNull(MineJobsTest.started(SystemUpdateActivity.class, 10000));
    }

    @Test
    public void switchingTheClientOnEndsTheUpdatingState() throws Exception {
        openWithMessageService();
        AppStorage.setSystemUpdating(true); // a maintenance was on; the server has ended it
        // The enable frame carries no client id, unlike the disable frame.
        server.broker().publish("/topic/user/broadcast", "{\"body\":\"enable_client\"}");
        // Waits for the updating flag to clear, then expects the app to start again from
        // LoginActivity within 5 s.
        assertTrue(Screen.idleUntil(() -> !AppStorage.isSystemUpdating(), 10000));
        assertNotNull("components start again from the login", MineJobsTest.started(LoginActivity.class, 5000));
        assertFalse(AppStorage.isSystemUpdating());
    }
}
