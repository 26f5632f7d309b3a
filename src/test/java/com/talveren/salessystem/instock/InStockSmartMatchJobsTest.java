package com.talveren.salessystem.instock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.flutter.EmptyBaseActivity;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.instock.activity.MatchOrderScanActivity;
import com.talveren.salessystem.ui.instock.fragment.MatchOrderScanFragment;
import com.talveren.salessystem.ui.instock.viewmodel.MatchOrderViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import standin.server.StandInServer;

/**
 * Smart matching (MatchOrderScanActivity), reached from its Flutter route "smart_enter_scan_barcode"
 * through the native host (the server's matching of scanned products to waiting receipts and the batch
 * confirm: InStockVmJobsTest.smartMatchingFindsTheWaitingReceipt).
 */
@RunWith(RobolectricTestRunner.class)
public class InStockSmartMatchJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        assertTrue("timed out", Screen.advanceUntil(done, 20000));
    }

    /** The Flutter page pushes the route; the native host the delegate starts opens the screen. */
    private static MatchOrderScanActivity openFromFlutter() throws Exception {
        Activity flutterPage = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Map<String, Object> args = new HashMap<>();
        args.put("storeId", "2001");
        args.put("storeName", "天河店主仓");
        FlutterBoost.instance().getPlugin().pushNativeRoute(new FlutterBoostRouteOptions.Builder()
                .pageName("smart_enter_scan_barcode").arguments(args).requestCode(7).build());
        org.robolectric.shadows.ShadowActivity.IntentForResult toHost = shadowOf(flutterPage).getNextStartedActivityForResult();
        assertNotNull("the native host was not started", toHost);
        EmptyBaseActivity host = Robolectric.buildActivity(EmptyBaseActivity.class, toHost.intent).setup().get();
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        MatchOrderScanActivity screen = Screen.open(MatchOrderScanActivity.class, started);
        waitFor(() -> screen.getCurrentFragment() instanceof MatchOrderScanFragment && screen.getCurrentFragment().getView() != null);
        return screen;
    }

    /**
     * The route opens the smart matching scan for the route's warehouse in in-stock mode, once the code
     * pools and the product library have loaded.
     */
    @Test
    public void routeOpensSmartMatchingScanForTheWarehouse() throws Exception {
        MatchOrderScanActivity screen = openFromFlutter();
        MatchOrderViewModel model = new ViewModelProvider(screen).get(MatchOrderViewModel.class);
        assertEquals("2001", model.getStoreId());
        assertEquals("enter", model.getOperationMode());
        assertNotNull(model.getCodePoolShelve());
        assertTrue(model.isEnterMode());
    }
}
