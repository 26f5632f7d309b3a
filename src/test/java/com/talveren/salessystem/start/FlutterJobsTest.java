/*
 * Drives the app's Flutter bridge under Robolectric with no Dart side. Each test plays one part:
 * it hands FlutterBoost's plugin a native route as a Flutter page would, calls the app's own page
 * openers, or runs a native screen. It then reads the result from the activity-start queue, from
 * the EventBus events this test instance receives, from the method calls recorded on the engine's
 * DartExecutor, or from FlutterBoost's list of sent events. setUp builds the screen that starts
 * are read from and subscribes the instance, and tearDown undoes both along with the Koin context.
 * The two login tests start a StandInServer themselves and always stop it in finally.
 */
package com.talveren.salessystem.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.talveren.salessystem.base.GreeApplication;
import com.talveren.salessystem.MainActivity;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.flutter.FullScreenFlutterFragment;
import com.talveren.salessystem.ui.activity.LoginActivity;
import com.talveren.salessystem.ui.instock.activity.InStockSuccessActivity;
import app.kv.MmkvStore;
import java.lang.reflect.Method;
import standin.server.StandInServer;
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.flutter.EmptyBaseActivity;
import com.talveren.salessystem.flutter.MyFlutterActivity;
import com.talveren.salessystem.flutter.MyTransparentFlutterActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.flutter.route.FlutterHelper;
import app.kv.AppStorage;
import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * The Flutter bridge as GreeApplication sets it up (FlutterHelper.registerFlutterRouter at start): route
 * requests a Flutter page pushes reach the app's delegate, the app opens Flutter pages in its containers,
 * the token goes to Flutter after a login and native screens send their events. One test a route family
 * (the native host's routes: com.talveren.salessystem.flutter.FlutterRoutesJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterJobsTest {

    /**
     * Built fresh in every setUp; the route tests read started activities through
     * shadowOf(current).
     */
    private Activity current;
    /**
     * Filled by onEvent in arrival order; JUnit makes a new instance per test, so every test
     * starts with this list empty.
     */
    private final List<Object> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(InStockEventbus event) {
        posted.add(event.getType());
    }

    @Before
    public void setUp() {
        // Guards that Robolectric built the app's own application class, so the Flutter bridge
        // these tests use has been set up.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GreeApplication);
        // the screen a Flutter page would be pushed from
        current = Robolectric.buildActivity(EmptyBaseActivity.class).setup().get();
        // Registered only after the activity is built, so events posted during its start are not
        // recorded; tearDown must unregister, as the default bus outlives the test instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Stops the global Koin context the application started, so the next test's application
        // can start its own instead of meeting one already running.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        EventBus.getDefault().unregister(this);
    }

    /** A Flutter page's request for a native route, as FlutterBoost hands it to the app's delegate. */
    private static void pushNative(String page, Map<String, Object> args, int requestCode) {
        FlutterBoost.instance().getPlugin().pushNativeRoute(new FlutterBoostRouteOptions.Builder()
                .pageName(page).arguments(args).requestCode(requestCode).build());
        // The plugin's handling may post to the main looper; idling runs that work, so the
        // assertions see the started activity or the posted events.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eventRoutesPostTheirEventsToTheNativeLists() {
        pushNative("native_event_refresh_instock_list", new HashMap<>(), 0);
        // List equality checks both count and order: this single route must post type "0" and then
        // type "1", and nothing else.
        assertEquals(List.of("0", "1"), posted);
    }

    @Test
    public void unknownRouteOpensNothing() {
        pushNative("no_such_native_page", new HashMap<>(), 0);
        // Nothing is queued as started and nothing is posted, so an unknown page name opens no
        // screen and refreshes no list.
        assertNull(shadowOf(current).getNextStartedActivity());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void flutterPagesOpenInTheirContainers() {
        Map<String, Object> args = new HashMap<>();
        args.put("type", "disPromotionUnMatchProductDialog");
        // The "type" argument travels with the page; the container started for it must be the
        // transparent one, carrying the url emptyCommonPage.
        FlutterHelper.openEmptyCommonPage(args);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the queue, so the later call reads only
        // the opaque container that FlutterBoost.open starts.
        Intent transparent = shadowOf(current).getNextStartedActivity();
        assertEquals(MyTransparentFlutterActivity.class.getName(), transparent.getComponent().getClassName());
        assertEquals("emptyCommonPage", transparent.getStringExtra(FlutterBoostActivity.EXTRA_URL));

        // A page opened by name with empty arguments goes to the opaque container instead.
        FlutterBoost.instance().open("orderDetail", new HashMap<>());
        shadowOf(Looper.getMainLooper()).idle();
        Intent opaque = shadowOf(current).getNextStartedActivity();
        assertEquals(MyFlutterActivity.class.getName(), opaque.getComponent().getClassName());

        // the container adds the watermark overlay on its first start
        MyFlutterActivity container = Robolectric.buildActivity(MyFlutterActivity.class, opaque).setup().get();
        // The container is built from the very intent FlutterBoost produced, so it gets the same
        // url and extras it would get in the app.
        assertTrue(container.getWaterLogoAdded());
    }

    @Test
    public void loginSyncsItsTokenToFlutter() throws Exception {
        // The account is signed in on the server from the start; finally stops the server even
        // when an assertion fails, so the next test can start its own.
        StandInServer server = StandIn.startLoggedIn("zhangsan");
        try {
            // Clears every stored token, so the token checked below can only come from this login.
            AppStorage.clearCache();
            // These are the same two MMKV flags that LoginJobsTest.launch writes before it starts
            // the form.
            MmkvStore.getInstance().getMmkv().encode("privacy_2022_12_15", false);
            MmkvStore.getInstance().getMmkv().encode("privacy_dialog_2025_07_14", true);
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // Runs the work the form posts while it starts, before the account is typed.
            Screen.idle();
            login.getMBinding().etAccount.setText("zhangsan");
            // the login step behind the form check and the signing check (which refuses on this host)
            Method m = LoginActivity.class.getDeclaredMethod("performLogin", LoginActivity.LoginMode.class, String.class, String.class);
            // performLogin cannot be reached from here, so reflection opens it; invoke wraps
            // anything the method throws in an InvocationTargetException, which fails the test.
            m.setAccessible(true);
            m.invoke(login, LoginActivity.LoginMode.ACCOUNT, "Abc123456", "zhangsan");
            DartExecutor dart = FlutterBoost.instance().getEngine().getDartExecutor();
            // Waits up to 15 s until the newest recorded call is syncToken and its access_token
            // names a session the server holds; only the last call is read, so an earlier
            // syncToken with an old token does not end the wait.
            assertTrue("token sent to Flutter", Screen.idleUntil(() -> !dart.getMethodCalls().isEmpty()
                    && "syncToken".equals(dart.getMethodCalls().get(dart.getMethodCalls().size() - 1).call.method)
                    && server.store().session(String.valueOf(((Map<?, ?>) dart.getMethodCalls().get(dart.getMethodCalls().size() - 1)
                    .call.arguments).get("access_token"))) != null, 15000));
            // The token sent to Flutter must be exactly the one the app stored after this login.
            assertEquals(AppStorage.getAccessToken(),
                    ((Map<?, ?>) dart.getMethodCalls().get(dart.getMethodCalls().size() - 1).call.arguments).get("access_token"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void promotionTabOpensItsFlutterPageWithTheLoginsParameters() throws Exception {
        StandInServer server = StandIn.startLoggedIn("zhangsan");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra(MainActivity.EXTRA_IS_SHOWED_UPDATE_DIALOG, true)).setup().get();
            // The tab shows only after start-up work finishes, so the test waits up to 5 s; this
            // wait is not asserted, and a tab that stays hidden fails later, when no fragment is
            // found.
            Screen.idleUntil(() -> main.binding.promotionTab.getVisibility() == android.view.View.VISIBLE, 5000);
            main.binding.promotionTab.performClick();
            Screen.idle();
            FullScreenFlutterFragment page = null;
            // Keeps the last FullScreenFlutterFragment the manager lists; with none, page stays
            // null and assertNotNull fails with its label.
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof FullScreenFlutterFragment) page = (FullScreenFlutterFragment) f;
            }
            assertNotNull("promotion page", page);
            assertEquals("newPromotionPage", page.getUrl());
            // The page's url parameters must carry the stored token and organisation id, plus a
            // notchHeight key whose value is not checked.
            assertEquals(AppStorage.getAccessToken(), page.getUrlParams().get("access_token"));
            assertEquals(AppStorage.getOrgId(), page.getUrlParams().get("orgId"));
            assertTrue(page.getUrlParams().containsKey("notchHeight"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aNativeScreenTellsFlutterToCloseItsCreatePage() {
        // FlutterBoost keeps every sent event in one list that only grows, so the test counts from
        // its present size, not from zero.
        int before = FlutterBoost.instance().getSentEvents().size();
        Intent success = new Intent(RuntimeEnvironment.getApplication(), InStockSuccessActivity.class)
                .putExtra(InStockSuccessActivity.EXTRA_TYPE, 0).putExtra(InStockSuccessActivity.EXTRA_ID, "RK2024001");
        InStockSuccessActivity page = Robolectric.buildActivity(InStockSuccessActivity.class, success).setup().get();
        // goBack is called directly with a null view; it must send exactly one event and start
        // finishing the page.
        page.goBack(null);
        List<FlutterBoost.SentEvent> events = FlutterBoost.instance().getSentEvents();
        assertEquals(before + 1, events.size());
        // The newest event is the one goBack sent, and its key is checked.
        assertEquals("event_close_create_page", events.get(events.size() - 1).key);
        assertTrue(page.isFinishing());
    }
}
