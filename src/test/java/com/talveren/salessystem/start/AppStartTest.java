/*
 * Checks the application start under Robolectric. GreeApplication's onCreate chain must have
 * registered the instance, started Koin, set the Rx error hook, MMKV, FlutterBoost, EasyHttp and
 * the Room database. SDK setup after consent must configure EventTracker. The launcher must show
 * the login form. Koin is stopped after each test, because every test gets a freshly created
 * application whose onCreate starts it again.
 */
package com.talveren.salessystem.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.evralio.library_base.base.AppConstants;
import com.evralio.library_base.base.BaseLibApplication;
import com.evralio.library_base.http.retrofit.InvoicingApi;
import com.hjq.http.EasyConfig;
import com.idlefish.flutterboost.FlutterBoost;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.talveren.rms.event.tracker.EventTracker;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.base.GreeApplication;
import com.talveren.salessystem.databinding.ActivityLoginNewBinding;
import com.talveren.salessystem.ui.activity.LoginActivity;
import com.talveren.salessystem.utils.database.StockProductDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.kv.AppStorage;
import app.kv.MmkvStore;
import app.server.MarketTestEnvironment;
import app.server.RmsEnvironment;
import app.server.RmsSaleEnvironment;
import app.server.RmsTestEnvironment;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The start: Robolectric creates GreeApplication from the manifest and runs its onCreate chain
 * (BaseLibApplication, BaseKoinApplication, BaseApplication, GreeApplication); then the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }


    @Test
    public void applicationStartsWithEveryStep() {
        GreeApplication app = (GreeApplication) RuntimeEnvironment.getApplication();
        // Both base classes must hand out the very same application object, not separate
        // instances.
        assertSame(app, BaseLibApplication.Companion.getInstance());
        assertSame(app, BaseApplication.getInstance2());

        // Koin with the app's modules
        assertNotNull(KoinJavaComponent.get(InvoicingApi.class));
        // the Rx error hook
        assertNotNull(RxJavaPlugins.getErrorHandler());
        // MMKV stand-in stores for real
        AppStorage.setUserAccount("zhangsan");
        // Reads the value back through MMKV under the useraccount key, which proves AppStorage
        // really writes to it.
        assertEquals("zhangsan", MmkvStore.getInstance().getMmkv().decodeString("useraccount"));
        // FlutterBoost set up with the app's router and plugins
        assertNotNull(FlutterBoost.instance().getPlugin().getDelegate());
        assertTrue(FlutterBoost.instance().getEngine().getPlugins().has(SharedPreferencesPlugin.class));
        // EasyHttp on the app's client with the server AppConstants.serverEnv selects
        String host;
        // Repeats the app's host selection. For example, TEST_SERVER expects
        // MarketTestEnvironment's host, and any value not listed falls to RmsTestEnvironment.
        switch (AppConstants.serverEnv) {
            case RELEASE_SERVER: host = new RmsEnvironment().getHost(); break;
            case TEST_SERVER: host = new MarketTestEnvironment().getHost(); break;
            case PRE_RELEASE_SERVER: host = new RmsSaleEnvironment().getHost(); break;
            default: host = new RmsTestEnvironment().getHost();
        }
        assertEquals(host, EasyConfig.getInstance().getServer().getHost());
        // EasyHttp must use the application's own OkHttpClient instance, checked by identity.
        assertSame(app.getOkHttpClient(), EasyConfig.getInstance().getClient());
        // SmartRefresh defaults
        assertEquals("没有更多数据了", ClassicsFooter.REFRESH_FOOTER_NOTHING);
        // the Room product database and the cache warm-up query on it
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(StockProductDatabase.getInstance(app).getStockProductDao().getAllSelectCaches());
    }

    @Test
    public void thirdPartySdksStartAfterPrivacyConsent() {
        AppStorage.setUserAccount("zhangsan");
        // Called directly, as the app would after privacy consent, with an account already stored.
        BaseApplication.initSdks(RuntimeEnvironment.getApplication());
        assertEquals("终端APP", EventTracker.getInstance().config.getAppName());
    }

    @Test
    public void launcherShowsTheLoginFormAndThePrivacyDialogOnFirstStart() {
        GreeApplication app = (GreeApplication) RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        // Runs the work the login screen queued on the main looper before its views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        ActivityLoginNewBinding b = login.getMBinding();
        assertEquals(View.VISIBLE, b.etAccount.getVisibility());
        assertEquals(View.VISIBLE, b.etPassword.getVisibility());
        assertEquals(View.VISIBLE, b.cbSelected.getVisibility());
        // The privacy-policy title must appear somewhere in the visible screen text.
        assertTrue(Screen.text().contains("终端管理隐私政策"));
    }
}
