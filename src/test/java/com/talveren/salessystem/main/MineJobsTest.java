/*
 * Drives MainActivity's mine tab under Robolectric against a local server that each test starts
 * already logged in, and checks where each entry leads. Most tests call mine(), which reuses
 * MainScreenJobsTest.open and waits until AppStorage holds the shop id and name, then tap an
 * entry. They then read the server's DataStore or catch the next recorded activity start through
 * started or flutterPage. Robolectric only records started activities, so a test that follows into
 * a screen builds it itself from the caught Intent. AppStorage, the Koin context and
 * FileProvider's static cache outlive a single test, so set-up, tear-down or the test itself puts
 * them in a known state.
 */
package com.talveren.salessystem.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evralio.library_base.http.retrofit.ApiConfig;
import com.hjq.http.EasyConfig;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.talveren.salessystem.MainActivity;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.databinding.FragmentMineBinding;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.activity.AgreementActivity;
import com.talveren.salessystem.ui.activity.GoodsUpdateActivity;
import com.talveren.salessystem.ui.activity.LoginActivity;
import com.talveren.salessystem.ui.activity.ModifyPasswordActivity;
import com.talveren.salessystem.ui.activity.ModifySuccessActivity;
import com.talveren.salessystem.ui.repository.list.RepositoryListActivity;
import com.talveren.salessystem.utils.LogManager;
import com.talveren.salessystem.utils.database.StockProductDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.kv.AppStorage;
import standin.server.DataStore;
import standin.server.StandInServer;

/**
 * The mine tab (MineFragment in MainActivity, after a stored login) against the stand-in: the user's
 * shop and unread count, and each entry: messages, offline goods, agreements, update check, store and
 * warehouse info, change password (to ModifySuccessActivity and back to login), sharing the logs, log out.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private StandInServer server;
    /**
     * Set only by mine(); tests that use it without calling mine() first would meet null.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Every test starts from the same seeded account, so login state exists before any
        // activity is built.
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stop() throws Exception {
        // The null check keeps tear-down from throwing over the real error when start-up failed
        // before the field was set.
        if (server != null) server.stop();
        // Without this, the next test's Application would find a Koin context already running when
        // it starts Koin.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** MainActivity as the login opens it, on the mine tab once the user info came back. */
    private FragmentMineBinding mine() throws Exception {
        // Passing true skips the start's update check, so no update dialog sits over the tab.
        main = MainScreenJobsTest.open(true);
        main.selectTab(MainActivity.TAB_MINE);
        // The wait ends once the user-info answer has reached AppStorage, capped at 15 seconds; on
        // timeout the assertion fails with "shop info loaded".
        assertTrue("shop info loaded", Screen.idleUntil(() -> "1001".equals(AppStorage.getOrgId())
                && "远川体验店（天河店）".equals(AppStorage.getShopName()), 15000));
        // Returned only after the wait, so the caller's taps reach a tab that already has its
        // data.
        return main.mineFragment.binding;
    }

    /** The next started activity of that class (others started on the way are passed over). */
    static Intent started(Class<? extends Activity> type, long millis) {
        // A one-element array, because the lambda may capture only effectively final locals but
        // must hand the match out.
        Intent[] found = new Intent[1];
        // The boolean result is ignored: on timeout found[0] stays null, and callers assert on
        // that.
        Screen.idleUntil(() -> {
            Intent i;
            // getNextStartedActivity removes each intent as it is read, so starts that do not
            // match are consumed here and no later call sees them.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // && binds tighter than ||, so this matches an explicit component of the wanted
                // class, or, only when Activity.class is asked for, any intent carrying a
                // FlutterBoost URL. Example: flutterPage passes Activity.class, so a
                // FlutterBoostActivity intent whose URL is gmMessagePage matches.
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())
                        || type == Activity.class && i.getStringExtra(FlutterBoostActivity.EXTRA_URL) != null) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }, millis);
        // null when nothing matched within millis.
        return found[0];
    }

    /** The Flutter page the app opened next (FlutterBoost's container activity), or null. */
    static String flutterPage(long millis) {
        // Activity.class selects the FlutterBoost-URL branch of started's match.
        Intent i = started(Activity.class, millis);
        return i == null ? null : i.getStringExtra(FlutterBoostActivity.EXTRA_URL);
    }

    @Test
    public void userShopAndUnreadCountComeFromTheServer() throws Exception {
        FragmentMineBinding b = mine();
        DataStore.User u = server.store().userByAccount("zhangsan");
        // The expected count comes from the server's own store, so the test follows the seeded
        // messages rather than a fixed number.
        int unread = server.store().messagesFor(u, false, null).size();
        // A zero count would not exercise the badge, so the seed must leave at least one message.
        assertTrue(unread > 0);
        assertTrue(Screen.idleUntil(() -> b.tvUnreadNum.getVisibility() == View.VISIBLE
                && String.valueOf(unread).contentEquals(b.tvUnreadNum.getText()), 15000));
        // The user type comes from the same user-info answer mine() waited for.
        assertEquals("店长", AppStorage.getUserType());
    }

    /** The tab's view built again on the same fragment (detached and attached, as on a return from the back stack) comes back. */
    @Test
    public void theMineViewBuiltAgainComesBack() throws Exception {
        mine();
        // Detaching and attaching through the fragment's own manager tears down and rebuilds its
        // view while the instance survives. commitNow makes both steps finish before getView is
        // checked.
        androidx.fragment.app.FragmentManager fm = main.mineFragment.getParentFragmentManager();
        fm.beginTransaction().detach(main.mineFragment).commitNow();
        fm.beginTransaction().attach(main.mineFragment).commitNow();
        assertNotNull(main.mineFragment.getView());
    }

    @Test
    public void messagesEntryOpensTheMessageCenter() throws Exception {
        mine().clMessage.performClick();
        assertEquals("gmMessagePage", flutterPage(2000));
    }

    @Test
    public void offlineGoodsUpdateFillsTheLocalProductDatabase() throws Exception {
        // no offline goods yet, as on a fresh install (the MMKV stand-in keeps earlier tests' update time)
        com.talveren.salessystem.utils.database.ProductMatchManager.removeLocalUpdateTime();
        mine().clCheckOfflineStock.performClick();
        Intent i = started(GoodsUpdateActivity.class, 1000);
        assertNotNull(i);
        GoodsUpdateActivity screen = Robolectric.buildActivity(GoodsUpdateActivity.class, i).setup().get();
        TextView time = screen.findViewById(R.id.tv_time);
        // Before any update the label shows the no-local-goods message, which proves the stored
        // update time really was removed.
        assertEquals(screen.getString(R.string.not_location_shop_message), time.getText().toString());
        String prefix = screen.getString(R.string.new_shop_message_update_time);
        screen.findViewById(R.id.tv_update).performClick();
        // Success means the label starts with the update-time prefix and has text after it. The
        // 30-second cap allows for downloading and inserting the whole goods list.
        assertTrue("update time shown", Screen.idleUntil(() -> time.getText().toString().startsWith(prefix)
                && time.getText().length() > prefix.length(), 30000));
        // the time is reported inside the insert's transaction, so the rows may commit a moment later
        assertTrue(Screen.idleUntil(() -> StockProductDatabase.getInstance(screen).getStockProductDao().countProducts() > 0, 5000));
        // The presenter's stored time must be set as well as the label.
        assertFalse(screen.updatePresenter.getLocalUpdateTime().isEmpty());
    }

    /** 删除 clears the offline goods and leaves them cleared: no download follows it. */
    @Test
    public void offlineGoodsDeleteLeavesNoLocalProducts() throws Exception {
        // Writes a stored update time directly into MMKV, so the screen opens as if goods had been
        // downloaded and delete has something to clear.
        app.kv.MmkvStore.getInstance().getMmkv().encode("local_products_update_time", "2026-12-01 10:00:00");
        mine().clCheckOfflineStock.performClick();
        GoodsUpdateActivity screen = Robolectric.buildActivity(GoodsUpdateActivity.class, started(GoodsUpdateActivity.class, 1000)).setup().get();
        TextView time = screen.findViewById(R.id.tv_time);
        screen.findViewById(R.id.tv_delete).performClick();
        assertTrue("deleted", Screen.idleUntil(() -> screen.getString(R.string.not_location_shop_message).contentEquals(time.getText()), 5000));
        // The assertion passes only if idleUntil times out, meaning the stored time stayed empty
        // for the full 15 seconds.
        assertFalse("downloaded again", Screen.idleUntil(() -> !screen.updatePresenter.getLocalUpdateTime().isEmpty(), 15000));
        assertEquals(0, StockProductDatabase.getInstance(screen).getStockProductDao().countProducts());
    }

    @Test
    public void userAgreementEntryOpensTheAgreementPage() throws Exception {
        mine().clRegisterAgreement.performClick();
        Intent i = started(AgreementActivity.class, 1000);
        assertNotNull(i);
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, i).setup().get();
        assertTrue(Screen.text().contains("用户协议"));
        WebView web = page.findViewById(R.id.web_activity_agreement);
        // The expected address is EasyConfig's configured server host plus the page path, so it
        // follows whatever base the test set-up configured.
        assertEquals(EasyConfig.getInstance().getServer().getHost() + "pin-h5/registration-agreement.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void updateCheckSaysUpToDateOrOffersTheNewVersion() throws Exception {
        FragmentMineBinding b = mine();
        b.clCheckUpdate.performClick(); // the seed's newest version is the app's own (7)
        // The up-to-date text is read from the app's resources rather than written out, so the
        // check follows the string resource.
        assertTrue(Screen.idleUntil(() -> Screen.text().contains(main.getString(R.string.now_version_new)), 15000));

        DataStore.AppVersion v = new DataStore.AppVersion();
        v.appCode = "ZDXS202112ANDROID";
        v.appVersion = "177";
        v.versionName = "1.7.7";
        v.updateContent = "新版本1.7.7：修复问题";
        v.downloadUrl = "https://rmstest.mall.example/download/salessystem-177.apk";
        // Added after the first check, so the second tap must ask the server again rather than
        // reuse the earlier answer.
        server.store().addVersion(v);
        Screen.idleUntil(() -> false, 700); // the entries' click guard
        b.clCheckUpdate.performClick();
        assertTrue("the update dialog", Screen.idleUntil(() -> Screen.text().contains("新版本1.7.7：修复问题"), 15000));
    }

    /** The check sends the build's own version code (7): a server at 176 offers the update. */
    @Test
    public void updateCheckOffersTheServersVersionToAnOlderBuild() throws Exception {
        DataStore.AppVersion v = new DataStore.AppVersion();
        v.appCode = "ZDXS202112ANDROID";
        v.appVersion = "176";
        v.updateContent = "新版本1.7.6";
        server.store().addVersion(v);
        mine().clCheckUpdate.performClick();
        assertTrue("the update dialog", Screen.idleUntil(() -> Screen.text().contains("新版本1.7.6"), 15000));
    }

    @Test
    public void storeInfoEntryOpensTheStoreListPage() throws Exception {
        FragmentMineBinding b = mine();
        b.clStoreInfo.performClick();
        assertEquals("mineStoreListPage", flutterPage(2000));
    }

    @Test
    public void warehouseEntryNeedsTheInvoicingSwitch() throws Exception {
        FragmentMineBinding b = mine();
        // The switch is read when the entry is tapped: the same tab refuses with it off and opens
        // the list with it on.
        AppStorage.setOpenReceipt(false);
        b.clReposInfo.performClick();
        assertTrue(Screen.idleUntil(() -> Screen.text().contains("未启用进销存，您无权限进入！"), 2000));

        AppStorage.setOpenReceipt(true);
        // Closes the refusal dialog so the second tap reaches the entry.
        Screen.click("我知道了");
        b.clReposInfo.performClick();
        assertNotNull(started(RepositoryListActivity.class, 2000));
    }

    private ModifyPasswordActivity openModifyPassword() throws Exception {
        mine().clModifyPassword.performClick();
        Intent i = started(ModifyPasswordActivity.class, 1000);
        assertNotNull(i);
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class, i).setup().get();
        // Lets the screen's start-up work run before the caller types into it.
        Screen.idle();
        return screen;
    }

    @Test
    public void changedPasswordShowsSuccessThenGoesBackToLogin() throws Exception {
        ModifyPasswordActivity screen = openModifyPassword();
        // Kept from before the change so the test can check later that the server ended exactly
        // this session.
        String token = AppStorage.getAccessToken();
        // Matches the account's stored password; the wrong-password test checks that the stored
        // hash still equals md5 of this value.
        screen.getMBinding().ewtOldPassword.binding.etInput.setText("Abc123456");
        screen.getMBinding().ewtNewPassword.binding.etInput.setText("Xyz654321");
        screen.getMBinding().ewtNewAgainPassword.binding.etInput.setText("Xyz654321");
        screen.getMBinding().tvConfirmModify.performClick();
        // The confirm dialog has to be answered before any request is sent.
        assertTrue("confirm dialog", Screen.idleUntil(() -> Screen.view(R.id.tv_confirm) != null, 15000));
        Screen.view(R.id.tv_confirm).performClick();
        Intent success = started(ModifySuccessActivity.class, 15000);
        assertNotNull(success);
        // The server keeps md5 of the new password, so the hash proves the change reached it.
        assertEquals(DataStore.md5("Xyz654321"), server.store().userByAccount("zhangsan").passwordMd5);
        assertTrue("ssoLogout ended the session", Screen.idleUntil(() -> server.store().session(token) == null, 5000));

        ModifySuccessActivity done = Robolectric.buildActivity(ModifySuccessActivity.class, success).setup().get();
        // The token is already cleared when the success screen is built.
        assertTrue(AppStorage.getAccessToken().isEmpty());
        // idleFor moves the main looper's clock forward, so the delayed jump to login runs without
        // real waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // the 3-second countdown
        assertNotNull("login after the countdown", started(LoginActivity.class, 2000));
        assertTrue(done.isFinishing());
    }

    @Test
    public void wrongOldPasswordShowsItsTip() throws Exception {
        ModifyPasswordActivity screen = openModifyPassword();
        // Any value other than the stored password; the server refuses it, the tip shows on the
        // old-password field, and the stored hash stays as it was.
        screen.getMBinding().ewtOldPassword.binding.etInput.setText("Wrong12345");
        screen.getMBinding().ewtNewPassword.binding.etInput.setText("Xyz654321");
        screen.getMBinding().ewtNewAgainPassword.binding.etInput.setText("Xyz654321");
        screen.getMBinding().tvConfirmModify.performClick();
        TextView tip = screen.getMBinding().ewtOldPassword.binding.tvErrorTips;
        assertTrue(Screen.idleUntil(() -> tip.getVisibility() == View.VISIBLE
                && screen.getString(R.string.tips_password_old_error).contentEquals(tip.getText()), 15000));
        assertEquals(DataStore.md5("Abc123456"), server.store().userByAccount("zhangsan").passwordMd5);
    }

    /** The eye button of the old password shows the typed password, and a second tap hides it again. */
    @Test
    public void eyeButtonShowsAndHidesThePassword() throws Exception {
        ModifyPasswordActivity screen = openModifyPassword();
        com.talveren.salessystem.weight.EditWithTips old = screen.getMBinding().ewtOldPassword;
        old.binding.etInput.setText("Abc123456");
        // PasswordTransformationMethod on the field means the typed characters are masked.
        assertTrue("starts hidden", old.binding.etInput.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        old.binding.viewClickCloseEye.performClick();
        assertFalse("shown", old.binding.etInput.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        // the eye takes one tap in ActionGuard.INTERVAL_MS
        assertTrue(Screen.idleUntil(() -> System.currentTimeMillis() - old.taskPoster.lastActionTime
                > com.talveren.salessystem.utils.ActionGuard.INTERVAL_MS, 2000));
        // This second tap counts only because the wait above let ActionGuard's interval pass.
        old.binding.viewClickCloseEye.performClick();
        assertTrue("hidden again", old.binding.etInput.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        // Toggling visibility changes only the transformation, never the typed text.
        assertEquals("Abc123456", old.binding.etInput.getText().toString());
    }

    @Test
    public void logoutConfirmedGoesBackToLogin() throws Exception {
        FragmentMineBinding b = mine();
        b.clLogout.performClick();
        assertTrue(Screen.idleUntil(() -> Screen.view(R.id.tv_confirm) != null, 2000));
        Screen.view(R.id.tv_confirm).performClick();
        assertNotNull(started(LoginActivity.class, 5000));
        assertTrue(AppStorage.getAccessToken().isEmpty());
        assertTrue(main.isFinishing());
    }

    /**
     * Robolectric gives each test new app folders, but FileProvider keeps, for its authority, the folders
     * of the first getUriForFile in the JVM (a static cache): forgotten before and after, as a new process does.
     */
    private static void forgetFileProviderRoots() throws Exception {
        // sCache is a private static field, so reflection reads it with a null instance.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void logsEntrySharesTheLogFiles() throws Exception {
        FragmentMineBinding b = mine();
        // Cleared before the share and again in finally, so folders from an earlier test are not
        // used here and this test's folders do not reach the next, even on failure.
        forgetFileProviderRoots();
        try {
            // the app's log (LogManager, set up by GreeApplication on a worker thread) has today's file
            java.io.File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("logs");
            assertTrue("log file", Screen.idleUntil(() -> {
                // Only files named log_*.txt count; listFiles gives null if the folder is missing,
                // which the check handles.
                java.io.File[] files = dir.listFiles((d, n) -> n.startsWith("log_") && n.endsWith(".txt"));
                return files != null && files.length > 0;
            }, 15000));
            // A marker line that the shared zip must contain, proving the zip includes what was
            // logged now.
            LogManager.INSTANCE.info("mine tab log entry");
            b.clLog.performClick();
            Intent[] chooser = new Intent[1];
            assertTrue(Screen.text(), Screen.idleUntil(() -> {
                Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // Starts other than the chooser are consumed and dropped while polling.
                if (i != null && Intent.ACTION_CHOOSER.equals(i.getAction())) chooser[0] = i;
                return chooser[0] != null;
            }, 15000));
            // The chooser wraps the real send intent in EXTRA_INTENT.
            Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("application/zip", send.getType());
            android.net.Uri zip = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // Only the Uri's last segment is used: the zip is looked up by that name in the
            // activity's external cache folder.
            try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(new java.io.File(main.getExternalCacheDir(), zip.getLastPathSegment()))) {
                // Only the first entry is read, so the marker must be in that entry.
                java.util.zip.ZipEntry log = z.entries().nextElement();
                assertTrue(new String(z.getInputStream(log).readAllBytes(), "UTF-8").contains("mine tab log entry"));
            }
        } finally {
            forgetFileProviderRoots();
        }
    }
}
