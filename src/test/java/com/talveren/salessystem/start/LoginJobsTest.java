/*
 * Drives LoginActivity's account, SMS and stored-token logins against a fresh StandInServer per
 * test. Each test then checks what the login leaves behind: the MainActivity start, the token and
 * user id in AppStorage, the server's sessions, SMS codes and login logs, or the message shown.
 * Every test opens the form through launch, which first writes two MMKV flags. The account tests
 * then call performLogin, which reaches LoginActivity's private method of that name by reflection.
 * While the HTTP calls finish on other threads, the tests poll the main looper through Screen;
 * tearDown stops Koin and then the server.
 */
package com.talveren.salessystem.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.talveren.salessystem.MainActivity;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.base.GreeApplication;
import com.talveren.salessystem.ui.activity.LoginActivity;
import com.talveren.salessystem.ui.activity.LoginDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Method;

import app.kv.AppStorage;
import app.kv.MmkvStore;
import standin.server.StandInServer;

/**
 * The login jobs from the launcher against the stand-in server. LoginActivity's signing check
 * (onPrivacyAccepted) refuses on this host, so the login tries begin behind it: the form's own
 * login step (performLogin) and the SMS dialog run as the activity runs them once the check passed.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Replaced in storedTokenLogsInSilently, so tearDown always stops whichever server is running
     * at the end.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GreeApplication);
        server = StandInServer.start();
        // Empties the stored login data, so no token from an earlier test makes the form log in by
        // itself.
        AppStorage.clearCache();
    }

    @After
    public void tearDown() throws Exception {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        server.stop();
    }

    /** Starts LoginActivity as the launcher does; the privacy dialog was agreed before, the checkbox not ticked. */
    private static LoginActivity launch() {
        // Written before the activity is built, so both values are in place for its whole start.
        MmkvStore.getInstance().getMmkv().encode("privacy_2022_12_15", false);
        MmkvStore.getInstance().getMmkv().encode("privacy_dialog_2025_07_14", true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        // Runs the work the form posts during its start, so it has settled before a test types or
        // taps.
        Screen.idle();
        return login;
    }

    /** The login step that follows the form check and the signing check. */
    private static void performLogin(LoginActivity login, LoginActivity.LoginMode mode, String password, String account) throws Exception {
        login.getMBinding().etAccount.setText(account);
        // Looked up by its exact parameter list; a changed signature fails here with
        // NoSuchMethodException, before any assertion runs.
        Method m = LoginActivity.class.getDeclaredMethod("performLogin", LoginActivity.LoginMode.class, String.class, String.class);
        m.setAccessible(true);
        m.invoke(login, mode, password, account);
    }

    private static boolean startedMain(Activity from) {
        // peek rather than get: the intent stays queued, so idleUntil can ask again every round
        // and a later check still finds it.
        Intent next = shadowOf(from).peekNextStartedActivity();
        // An intent without a component, such as an implicit start, counts as no MainActivity.
        return next != null && next.getComponent() != null
                && MainActivity.class.getName().equals(next.getComponent().getClassName());
    }

    @Test
    public void passwordLoginStoresTheLoginLogsItAndOpensMain() throws Exception {
        LoginActivity login = launch();
        performLogin(login, LoginActivity.LoginMode.ACCOUNT, "Abc123456", "zhangsan");
        // 15 s leaves room for the HTTP round trips, which run on other threads and post back to
        // the main looper.
        assertTrue("MainActivity", Screen.idleUntil(() -> startedMain(login), 15000));
        // The stored user id is the server's numeric id as text; for example, an id of 7 must be
        // stored as "7".
        assertEquals(server.store().userByAccount("zhangsan").id + "", AppStorage.getUserId());
        assertTrue(server.store().session(AppStorage.getAccessToken()) != null);
        // The log entry is written by a separate request, so it is polled for; only an entry for
        // this account with status 1 counts.
        assertTrue(Screen.idleUntil(() -> server.store().loginLogs().stream()
                .anyMatch(l -> "zhangsan".equals(l.get("account").getAsString()) && l.get("status").getAsInt() == 1), 5000));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = launch();
        performLogin(login, LoginActivity.LoginMode.ACCOUNT, "Wrong12345", "zhangsan");
        // Screen.text covers every window and the latest toast, so the server's message is found
        // whether a toast or a dialog shows it.
        assertTrue(Screen.idleUntil(() -> Screen.text().contains("用户名或密码错误"), 15000));
        // A refused login leaves the cleared token empty.
        assertTrue(AppStorage.getAccessToken().isEmpty());
    }

    @Test
    public void lockedAccountOpensTheLockDialog() throws Exception {
        LoginActivity login = launch();
        // With this account the server's answer leads to the lock dialog, which is recognised by
        // its title text.
        performLogin(login, LoginActivity.LoginMode.ACCOUNT, "Wangwu123", "wangwu");
        assertTrue(Screen.idleUntil(() -> Screen.text().contains("账号锁定提醒"), 15000));
    }

    @Test
    public void emptyFieldsShowTheFormTips() {
        LoginActivity login = launch();
        login.getMBinding().etAccount.setText(""); // an account stored by an earlier login is filled in
        login.getMBinding().etPassword.setText("");
        // Empty fields would leave the button disabled, so it is enabled by hand; the click then
        // reaches the form's own check for empty fields.
        login.getMBinding().btnLogin.setEnabled(true);
        login.getMBinding().btnLogin.performClick();
        Screen.idle();
        // Only the account tip is checked, because both fields are empty.
        assertEquals(View.VISIBLE, login.getMBinding().tvAccountTips.getVisibility());
        assertEquals("请输入账号！", login.getMBinding().tvAccountTips.getText().toString());
    }

    @Test
    public void smsLoginThroughTheLoginDialogOpensMain() {
        LoginActivity login = launch();
        // Opens the SMS dialog for this phone without the steps that lead to it.
        login.showSmsDialog("13800000001");
        LoginDialog dialog = login.getMDialog();
        assertTrue(dialog.isShowing());
        // A bare View stands for the tapped button; the dialog's handlers are called directly.
        dialog.onSendCodeClick(new View(login));
        // The server records the last code sent to each phone, so the code is read back from the
        // server instead of being known in advance.
        assertTrue("sms code sent", Screen.idleUntil(() -> server.store().lastSmsCode("13800000001") != null, 15000));
        // The code the server sent is typed into the dialog's field.
        dialog.getBinding().etPassword.setText(server.store().lastSmsCode("13800000001"));
        dialog.onLoginClick(new View(login));
        assertTrue("MainActivity", Screen.idleUntil(() -> startedMain(login), 15000));
    }

    @Test
    public void smsLoginGetCodeButtonIsEnabledByAValidPhone() {
        LoginActivity login = launch();
        // Switching to SMS login turns the get-code control off until the account field holds a
        // valid phone number.
        login.getMBinding().tvSwitchLogin.performClick();
        Screen.idle();
        assertTrue(!login.getMBinding().timeCount.isEnabled());
        login.getMBinding().etAccount.setText("13800000001");
        // The control is enabled in response to the text change, which may be posted, so it is
        // polled for up to 2 s.
        assertTrue("get-code enabled", Screen.idleUntil(() -> login.getMBinding().timeCount.isEnabled(), 2000));
        login.getMBinding().timeCount.performClick();
        assertTrue("sms code sent", Screen.idleUntil(() -> server.store().lastSmsCode("13800000001") != null, 15000));
    }

    @Test
    public void storedTokenLogsInSilently() throws Exception {
        // The server from setUp is stopped first, so only one server runs during this test.
        server.stop();
        // startLoggedIn runs after setUp's clearCache, so the stored token that the form finds can
        // only come from this call.
        server = StandIn.startLoggedIn("zhangsan");
        LoginActivity login = launch();
        // No login call is made: within 5 s the form must go on to MainActivity by itself and
        // finish.
        assertTrue(Screen.idleUntil(() -> startedMain(login), 5000));
        assertTrue(login.isFinishing());
    }

    @Test
    public void theSigningCheckStaysInForce() {
        LoginActivity login = launch();
        // A real tap on the box runs the signing check, which refuses on this host; the test
        // checks both of its outcomes instead of replacing the check.
        login.getMBinding().flCheckbox.performClick();
        Screen.idle();
        assertTrue("a refused signature finishes the login page", login.isFinishing());
        // ShadowProcess records the kill of this process id; the test run itself goes on.
        assertTrue("and ends the process", ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
