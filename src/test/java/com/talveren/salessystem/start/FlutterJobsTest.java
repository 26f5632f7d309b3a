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

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.talveren.salessystem.base.GreeApplication;
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.flutter.EmptyBaseActivity;
import com.talveren.salessystem.flutter.FlutterChannel;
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
 * and the token and events go to Flutter. One test a route family.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterJobsTest {

    private Activity current;
    private final List<Object> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(InStockEventbus event) {
        posted.add(event.getType());
    }

    @Before
    public void setUp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GreeApplication);
        // the screen a Flutter page would be pushed from
        current = Robolectric.buildActivity(EmptyBaseActivity.class).setup().get();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        EventBus.getDefault().unregister(this);
    }

    /** A Flutter page's request for a native route, as FlutterBoost hands it to the app's delegate. */
    private static void pushNative(String page, Map<String, Object> args, int requestCode) {
        FlutterBoost.instance().getPlugin().pushNativeRoute(new FlutterBoostRouteOptions.Builder()
                .pageName(page).arguments(args).requestCode(requestCode).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nativeHostRouteOpensTheHostWithItsArguments() {
        Map<String, Object> args = new HashMap<>();
        args.put("orderId", "RK2024001");
        args.put("type", 2);
        pushNative("native_instock_detail", args, 7);

        org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(current).getNextStartedActivityForResult();
        assertEquals(7, forResult.requestCode);
        Intent started = forResult.intent;
        assertEquals(EmptyBaseActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("native_instock_detail", started.getStringExtra("extra_activity_name"));
        JsonObject params = JsonParser.parseString(started.getStringExtra("extra_params")).getAsJsonObject();
        assertEquals("RK2024001", params.get("orderId").getAsString());

        EmptyBaseActivity host = Robolectric.buildActivity(EmptyBaseActivity.class, started).setup().get();
        assertEquals("native_instock_detail", host.getPageName());
        assertEquals(2, ((Number) host.getParams().get("type")).intValue());
    }

    @Test
    public void eventRoutesPostTheirEventsToTheNativeLists() {
        pushNative("native_event_refresh_instock_list", new HashMap<>(), 0);
        assertEquals(List.of("0", "1"), posted);
    }

    @Test
    public void unknownRouteOpensNothing() {
        pushNative("no_such_native_page", new HashMap<>(), 0);
        assertNull(shadowOf(current).getNextStartedActivity());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void flutterPagesOpenInTheirContainers() {
        Map<String, Object> args = new HashMap<>();
        args.put("type", "disPromotionUnMatchProductDialog");
        FlutterHelper.openEmptyCommonPage(args);
        shadowOf(Looper.getMainLooper()).idle();
        Intent transparent = shadowOf(current).getNextStartedActivity();
        assertEquals(MyTransparentFlutterActivity.class.getName(), transparent.getComponent().getClassName());
        assertEquals("emptyCommonPage", transparent.getStringExtra(FlutterBoostActivity.EXTRA_URL));

        FlutterBoost.instance().open("orderDetail", new HashMap<>());
        shadowOf(Looper.getMainLooper()).idle();
        Intent opaque = shadowOf(current).getNextStartedActivity();
        assertEquals(MyFlutterActivity.class.getName(), opaque.getComponent().getClassName());

        // the container adds the watermark overlay on its first start
        MyFlutterActivity container = Robolectric.buildActivity(MyFlutterActivity.class, opaque).setup().get();
        assertTrue(container.getWaterLogoAdded());
    }

    @Test
    public void tokenSyncAndEventsGoToFlutter() {
        AppStorage.setAccessToken("token-after-login");
        FlutterChannel.syncToken(AppStorage.getAccessToken(), FlutterBoost.instance().getEngine());
        DartExecutor dart = FlutterBoost.instance().getEngine().getDartExecutor();
        DartExecutor.ChannelCall last = dart.getMethodCalls().get(dart.getMethodCalls().size() - 1);
        assertEquals("syncToken", last.call.method);
        assertEquals("token-after-login", ((Map<?, ?>) last.call.arguments).get("access_token"));

        FlutterHelper.sendEventToFlutter("refresh_order_list");
        List<FlutterBoost.SentEvent> events = FlutterBoost.instance().getSentEvents();
        FlutterBoost.SentEvent event = events.get(events.size() - 1);
        assertEquals("refresh_order_list", event.key);
        assertNotNull(event.args);
    }
}
