/*
 * Drives the account screens through their real activities against a StandInServer that starts
 * with a logged-in account, and checks what the server stores or answers. The forgotten-password
 * tests build LoginActivity as the launcher starts it, follow its link into
 * ForgetPasswordActivity, and walk its steps: account and phone, SMS code, new password. The same
 * activity's hint and tip texts tell each step apart. started() drains Robolectric's queue of
 * started activities while the main looper runs, so each screen is built from the Intent the app
 * really sent. Other tests have the server switch the client off or set maintenance, then check
 * that MainActivity's checks open the matching screens.
 */
package com.talveren.salessystem.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;

import com.evralio.library_base.http.retrofit.ApiConfig;
import com.hjq.http.EasyConfig;
import com.talveren.salessystem.MainActivity;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.ui.activity.AgreementActivity;
import com.talveren.salessystem.ui.activity.ForgetPasswordActivity;
import com.talveren.salessystem.ui.activity.LoginActivity;
import com.talveren.salessystem.ui.activity.SystemUpdateActivity;
import com.talveren.salessystem.ui.activity.WhiteListUpdateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.kv.AppStorage;
import app.kv.MmkvStore;
import standin.server.DataStore;
import standin.server.StandInServer;

/**
 * The account jobs from where the app starts them, against the stand-in: the forgotten
 * password from the login form, the agreement pages, and the system-update and maintenance screens
 * when the server says so.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Started fresh for each test by setUp and stopped in tearDown; its store is read to learn the
     * account's phone and SMS codes and to check resets and logins.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Every test starts with this account logged in, even those that begin at the login form,
        // because launchLogin clears the app's cache first.
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void tearDown() throws Exception {
        // Koin is stopped before the server so the next test's application start can start its
        // global context again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        server.stop();
    }

    /** LoginActivity as the launcher starts it, with nobody logged in (privacy dialog agreed before). */
    private static LoginActivity launchLogin() {
        // Clearing the cache logs the app out, so LoginActivity stays on its form instead of
        // moving on.
        AppStorage.clearCache();
        // The two MMKV privacy flags are set before the activity is built, so the form opens with
        // no privacy prompt in front of it.
        MmkvStore.getInstance().getMmkv().encode("privacy_2022_12_15", false);
        MmkvStore.getInstance().getMmkv().encode("privacy_dialog_2025_07_14", true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoginActivity.class);
        // setup() runs create, start and resume, and the idle() after it runs whatever those
        // posted to the main looper.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        Screen.idle();
        return login;
    }

    /** The next started activity of that class (others started on the way are passed over). */
    static Intent started(Class<? extends Activity> type, long millis) {
        // A one-slot array lets the lambda hand the matching Intent back out.
        Intent[] found = new Intent[1];
        // Returns null when no Intent of that class starts within millis, so callers assert on the
        // result.
        Screen.idleUntil(() -> {
            Intent i;
            // Each call pops one Intent off the queue, so every activity started before the match
            // is dropped and a later call cannot see it.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }, millis);
        // For example, if LoginActivity starts a dialog host and then ForgetPasswordActivity, the
        // first Intent is skipped and the second is returned.
        return found[0];
    }

    private static ForgetPasswordActivity openForgetPassword() {
        LoginActivity login = launchLogin();
        // The click only asks for the start; the new activity is not built until the Intent is
        // handed to Robolectric below.
        login.getMBinding().tvPasswordForget.performClick();
        // One second is enough here because the link starts the screen without a server round
        // trip.
        Intent i = started(ForgetPasswordActivity.class, 1000);
        assertNotNull("the 忘记密码 link opens ForgetPasswordActivity", i);
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, i).setup().get();
        Screen.idle();
        return forget;
    }

    /** Step 1 (account + phone) and step 2's SMS code request; answers the phone. */
    private String verifyAccountAndSendCode(ForgetPasswordActivity forget) {
        // The phone comes from the server's own record, so step 1 always gets the number bound to
        // the account.
        String phone = server.store().userByAccount("zhangsan").phone;
        forget.getMBinding().accountInput.setText("zhangsan");
        forget.getMBinding().accountPhoneInput.setText(phone);
        assertTrue(forget.getMBinding().btnNext.isEnabled());
        forget.getMBinding().btnNext.performClick();
        // Step 2 reuses accountInput for the phone, so the change of its hint to 请输入手机号 is what
        // shows the step has switched.
        assertTrue("step 2", Screen.idleUntil(() -> "请输入手机号".contentEquals(forget.getMBinding().accountInput.getHint()), 15000));
        // mobileInfo has to show the phone's last four digits; for an eleven-digit number that is
        // substring(7).
        assertTrue(forget.getMBinding().mobileInfo.getText().toString().contains(phone.substring(phone.length() - 4)));
        // Entering the phone is what enables the get-code view, and the next line waits for that.
        forget.getMBinding().accountInput.setText(phone);
        assertTrue("get-code enabled by the phone", Screen.idleUntil(() -> forget.getMBinding().timeCountView.isEnabled(), 2000));
        forget.getMBinding().timeCountView.performClick();
        // The server stores the last code it sent for each phone, so a non-null code shows the
        // request reached it.
        assertTrue("sms code sent", Screen.idleUntil(() -> server.store().lastSmsCode(phone) != null, 15000));
        return phone;
    }

    @Test
    public void forgottenPasswordIsResetInThreeSteps() throws Exception {
        ForgetPasswordActivity forget = openForgetPassword();
        String phone = verifyAccountAndSendCode(forget);
        // Step 2's code goes into passwordInput, the field that holds the password in the other
        // steps.
        forget.getMBinding().passwordInput.setText(server.store().lastSmsCode(phone));
        forget.getMBinding().btnNext.performClick();
        assertTrue("step 3", Screen.idleUntil(() -> "请输入新密码".contentEquals(forget.getMBinding().accountInput.getHint()), 15000));
        forget.getMBinding().accountInput.setText("Newpass123");
        forget.getMBinding().passwordInput.setText("Newpass123");
        forget.getMBinding().btnNext.performClick();
        // The activity finishes once the server accepts the new password.
        assertTrue("finished after the reset", Screen.idleUntil(forget::isFinishing, 15000));
        // DataStore.md5 hashes the password before it is compared, and a non-null login means the
        // store now holds the new hash for this client id.
        assertNotNull("the new password logs in", server.store().loginWithPassword("zhangsan", DataStore.md5("Newpass123"), ApiConfig.getClientId()));
    }

    /** Step 1 refuses a phone that is not the account's: the server's message shows and step 2 is not reached. */
    @Test
    public void forgottenPasswordRefusesAnotherPhone() {
        ForgetPasswordActivity forget = openForgetPassword();
        String phone = server.store().userByAccount("zhangsan").phone;
        forget.getMBinding().accountInput.setText("zhangsan");
        // The first ten digits are kept and the last one is changed: a number ending in 0 gets 1,
        // any other gets 0, so it never matches the stored phone.
        forget.getMBinding().accountPhoneInput.setText(phone.substring(0, 10) + (phone.endsWith("0") ? "1" : "0"));
        forget.getMBinding().btnNext.performClick();
        assertTrue(Screen.idleUntil(() -> Screen.text().contains("该手机号与账号绑定手机号不一致"), 15000));
        // The hint is still step 1's, so the refused check did not move the screen on.
        assertTrue("still step 1", !"请输入手机号".contentEquals(forget.getMBinding().accountInput.getHint()));
    }

    @Test
    public void wrongSmsCodeShowsTheServersMessage() throws Exception {
        ForgetPasswordActivity forget = openForgetPassword();
        String phone = verifyAccountAndSendCode(forget);
        // The wrong code is whichever of two fixed codes differs from the one really sent.
        String wrong = "000000".equals(server.store().lastSmsCode(phone)) ? "111111" : "000000";
        forget.getMBinding().passwordInput.setText(wrong);
        forget.getMBinding().btnNext.performClick();
        // The server's refusal text is shown in passwordTips.
        assertTrue(Screen.idleUntil(() -> "验证码错误".contentEquals(forget.getMBinding().passwordTips.getText()), 15000));
    }

    /** The screen rebuilt (the device turned) after a first check: the next check's loading dialog shows on the new screen. */
    @Test
    public void loadingAfterTheScreenIsRebuiltShowsOnTheNewScreen() {
        // The link is clicked on the login form before the forgotten-password controller is built
        // from the Intent it started.
        launchLogin().getMBinding().tvPasswordForget.performClick();
        // The controller is kept so that recreate() can rebuild the same screen as a rotation
        // would.
        org.robolectric.android.controller.ActivityController<ForgetPasswordActivity> controller =
                Robolectric.buildActivity(ForgetPasswordActivity.class, started(ForgetPasswordActivity.class, 1000)).setup();
        String phone = server.store().userByAccount("zhangsan").phone;
        String other = phone.substring(0, 10) + (phone.endsWith("0") ? "1" : "0");
        // Round 0 runs on the first instance and round 1 on the instance recreate() gave.
        for (int round = 0; round < 2; round++) {
            ForgetPasswordActivity forget = controller.get();
            forget.getMBinding().accountInput.setText("zhangsan");
            forget.getMBinding().accountPhoneInput.setText(other);
            forget.getMBinding().btnNext.performClick();
            // The latest dialog is read straight after the click, while the check is still waiting
            // for the server, so it is the loading dialog.
            android.content.Context owner = org.robolectric.shadows.ShadowDialog.getLatestDialog().getContext();
            while (!(owner instanceof Activity)) owner = ((android.content.ContextWrapper) owner).getBaseContext();
            // The dialog must belong by identity to the current instance; if it were bound to the
            // destroyed one, it would not be the shown screen's.
            assertTrue("the loading dialog is the shown screen's, round " + round, owner == forget);
            assertTrue(Screen.idleUntil(() -> Screen.text().contains("该手机号与账号绑定手机号不一致"), 15000));
            // Each recreate makes controller.get() return a new activity for the next round.
            controller.recreate();
        }
    }

    @Test
    public void privacyPolicyLinkOfTheLoginFormOpensTheAgreementPage() {
        LoginActivity login = launchLogin();
        // The privacy line is a Spanned whose ClickableSpans are the links inside it.
        Spanned text = (Spanned) login.getMBinding().tvPrivacy.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // onClick is called on the span directly rather than through a touch on its characters.
        links[0].onClick(login.getMBinding().tvPrivacy); // 《终端管理隐私政策》
        Intent i = started(AgreementActivity.class, 1000);
        assertNotNull(i);
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, i).setup().get();
        assertTrue(Screen.text().contains("隐私政策"));
        WebView web = page.findViewById(R.id.web_activity_agreement);
        // The page loads the agreement from a path under the EasyConfig server host, and the
        // shadow WebView records the last URL loaded.
        assertEquals(EasyConfig.getInstance().getServer().getHost() + "pin-h5/privacy-policy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void switchedOffClientOpensTheSystemUpdateScreenUntilItIsBack() throws Exception {
        // Status 1 switches off the client the system-update check asks about.
        server.store().setClientStatus(ApiConfig.INSTANCE.getSystemUpdateClient(), 1, "系统升级");
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_IS_SHOWED_UPDATE_DIALOG, true);
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent i = started(SystemUpdateActivity.class, 15000);
        assertNotNull("MainActivity's client check opens SystemUpdateActivity", i);
        SystemUpdateActivity update = Robolectric.buildActivity(SystemUpdateActivity.class, i).setup().get();

        // The refresh asks the server again, and while the client is still off the screen must
        // stay open.
        update.getMBinding().refreshText.performClick(); // still switched off: stays
        // A condition that never holds makes idleUntil a fixed wait: the looper runs for 1.5 s and
        // false is returned.
        Screen.idleUntil(() -> false, 1500);
        assertTrue(!update.isFinishing());

        // Status 0 switches the client back on, so the next refresh lets the screen finish.
        server.store().setClientStatus(ApiConfig.INSTANCE.getSystemUpdateClient(), 0, "系统升级");
        update.getMBinding().refreshText.performClick();
        assertTrue("closes once the client is on again", Screen.idleUntil(update::isFinishing, 15000));
    }

    @Test
    public void maintenanceOpensItsScreenAndGoesToLoginWhenItEnds() throws Exception {
        // A maintenance whose start and end are both the server's current time.
        DataStore.Maintenance m = new DataStore.Maintenance();
        m.startTime = server.store().nowText();
        m.endTime = m.startTime;
        m.updateVersion = "V9.9";
        server.store().setMaintenance(m);
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_IS_SHOWED_UPDATE_DIALOG, true);
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent i = started(WhiteListUpdateActivity.class, 15000);
        assertNotNull("the foreground check (dev/refresh) opens the maintenance screen", i);
        org.robolectric.android.controller.ActivityController<WhiteListUpdateActivity> controller =
                Robolectric.buildActivity(WhiteListUpdateActivity.class, i).setup();
        WhiteListUpdateActivity screen = controller.get();
        // The fixed wait lets the maintenance screen's first check finish before the saved flag is
        // read.
        Screen.idleUntil(() -> false, 1000);
        // The app saves the maintenance state while the screen is shown.
        assertTrue(AppStorage.isSystemUpdating());
        assertTrue(!screen.isFinishing());

        // Clearing the maintenance makes the next refresh answer that it has ended.
        server.store().setMaintenance(null);
        controller.pause().resume(); // back on screen: onResume polls dev/refresh again
        assertNotNull("login once the maintenance ended", started(LoginActivity.class, 15000));
        // Once maintenance ends, the screen finishes and the saved state is cleared again.
        assertTrue(screen.isFinishing());
        assertTrue(!AppStorage.isSystemUpdating());
    }
}
