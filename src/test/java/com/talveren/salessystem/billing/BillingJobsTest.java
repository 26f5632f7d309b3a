/*
 * Each test starts a logged-in StandInServer and a fresh RoutePlanViewModel on the Robolectric
 * application. The first test drives RoutePlanHelper.planRoute from a TabHost activity, gives the
 * location fragment's client a fixed position, and reads the Intent that planning starts. The
 * other tests call the view model directly and poll its LiveData with settled. Under Robolectric
 * the main looper is paused, so every wait idles it by hand; otherwise posted results would never
 * be delivered.
 */
package com.talveren.salessystem.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.evralio.library_base.http.model.UIResult;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.bean.OrderLocation;
import com.talveren.salessystem.ui.map.viewmodel.RoutePlanViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * Route planning to an order against the stand-in server, behind a stored login: the order's
 * location, the recommended route through several orders, and the error an unknown order shows.
 * In the manifest's GreeApplication; a plain BaseActivity stands for the out-stock / install tab
 * that runs the route planning.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingJobsTest {

    private StandInServer server;
    private RoutePlanViewModel viewModel;

    @Before
    public void startServer() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        // A new view model per test, so LiveData values never carry over from an earlier test.
        viewModel = new RoutePlanViewModel((Application) RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() throws Exception {
        // The null check covers a Before method that threw before the field was assigned.
        if (server != null) server.stop();
        // Koin's global context is stopped so the next test's application can start Koin again;
        // starting it twice in one JVM fails.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Polls for up to 10 seconds of wall time, idling the main looper each round. A null value or
     * one still loading keeps the loop going. A timeout throws AssertionError instead of returning
     * null.
     */
    private static <T> UIResult<T> settled(LiveData<UIResult<T>> live) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            UIResult<T> r = live.getValue();
            if (r != null && !r.isLoading()) return r;
            // The sleep lets background request threads make progress between idles.
            Thread.sleep(25);
        }
        throw new AssertionError("no answer from the server");
    }

    /** A screen of the work tabs that plans a route (the out-stock and install tabs run on one). */
    public static class TabHost extends com.evralio.library_base.base.BaseActivity {
    }

    @Test
    public void routePlanningFromATabOpensTheRouteScreen() throws Exception {
        // Both location permissions are granted before planning, so any permission check made
        // while planning passes.
        org.robolectric.Shadows.shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        TabHost tab = org.robolectric.Robolectric.buildActivity(TabHost.class).setup().get();
        com.talveren.salessystem.ui.map.utils.RoutePlanHelper.planRoute("SO20261201001", null, tab, viewModel);
        // One idle commits the fragment transaction; without it findFragmentByTag below would find
        // nothing.
        shadowOf(Looper.getMainLooper()).idle();
        // the device's fix (the AMap stand-in reports what it is handed)
        com.talveren.salessystem.ui.map.utils.AMapLocationFragment fragment = (com.talveren.salessystem.ui.map.utils.AMapLocationFragment)
                tab.getSupportFragmentManager().findFragmentByTag(com.talveren.salessystem.ui.map.utils.AMapLocationFragment.TAG);
        // locationClient is private, so it is reached by reflection; if the field were renamed,
        // getDeclaredField would throw and fail the test.
        java.lang.reflect.Field f = fragment.getClass().getDeclaredField("locationClient");
        f.setAccessible(true);
        com.amap.api.location.AMapLocation here = new com.amap.api.location.AMapLocation("gps");
        here.setLatitude(23.1190);
        here.setLongitude(113.3300);
        here.setAddress("广州市天河区体育西路1号");
        ((com.amap.api.location.AMapLocationClient) f.get(fragment)).setMockLocation(here);
        android.content.Intent opened = null;
        long end = System.currentTimeMillis() + 10_000;
        // Waits up to 10 seconds for the first activity the tab starts, idling the looper so the
        // location callback and the request can complete.
        while (opened == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(tab).getNextStartedActivity();
            Thread.sleep(25);
        }
        assertEquals(com.talveren.salessystem.ui.map.activity.RoutePlanActivity.class.getName(), opened.getComponent().getClassName());
        ArrayList<OrderLocation> stops = opened.getParcelableArrayListExtra(
                com.talveren.salessystem.ui.map.activity.RoutePlanActivity.EXTRA_DATA_LIST_KEY);
        // Two stops: first the device's position, named by the address set on the fix, then the
        // order's own location.
        assertEquals(2, stops.size());
        assertEquals("广州市天河区体育西路1号", stops.get(0).getLocationName());
        // Locations are "longitude,latitude" strings, so 113.3245 comes before 23.1412.
        assertEquals("113.3245,23.1412", stops.get(1).getLocation());
    }

    @Test
    public void recommendedRouteVisitsTheNearestOrderFirst() throws Exception {
        // Standing next to order SO20261203002 (113.3302,23.1195): it comes right after the start.
        UIResult<List<OrderLocation>> r = settled(viewModel.getRouteByOrderCodes(
                Arrays.asList("SO20261201001", "SO20261203002"), 23.1190, 113.3300));
        // The error message is the assertion message, so a failure shows the server's reason.
        assertTrue(r.getErrorMsg(), r.isSuccess());
        List<OrderLocation> route = r.getData();
        // Start plus two orders. From the start at 23.1190,113.3300, SO20261203002 is 0.0005 away
        // in latitude and 0.0002 in longitude. The other order is 0.0222 and 0.0055 away, so it
        // comes last.
        assertEquals(3, route.size());
        assertEquals("113.3302,23.1195", route.get(1).getLocation());
        assertEquals("113.3245,23.1412", route.get(2).getLocation());
    }

    @Test
    public void unknownOrderShowsTheServersError() throws Exception {
        // Only the order code matters here; the empty string and null are passed as the other two
        // arguments.
        UIResult<OrderLocation> r = settled(viewModel.getLocaionByOrderCodePunishmentNum("SO-NOPE", "", null));
        assertTrue(r.isError());
        assertEquals("订单不存在", r.getMessage());
    }
}
