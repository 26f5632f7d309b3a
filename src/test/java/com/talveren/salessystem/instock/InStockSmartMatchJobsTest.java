package com.talveren.salessystem.instock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.flutter.EmptyBaseActivity;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.instock.activity.MatchOrderConfirmFragment;
import com.talveren.salessystem.ui.instock.activity.MatchOrderScanActivity;
import com.talveren.salessystem.ui.instock.fragment.MatchOrderScanFragment;
import com.talveren.salessystem.ui.instock.viewmodel.MatchOrderViewModel;
import com.talveren.salessystem.utils.database.StockProductDatabase;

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

    /**
     * Set anew for each test by startServer; codeStatus and the receipt lookups read its store.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        // JUnit makes a new instance for each test, so server is null here only when startLoggedIn
        // threw.
        if (server != null) server.stop();
        // Stops the Koin context the application started, so the next test can start its own.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        // The limit is 20000, above the 15000 the other in-stock screen tests use; a false result
        // fails the test as "timed out".
        assertTrue("timed out", Screen.advanceUntil(done, 20000));
    }

    /** The Flutter page pushes the route; the native host the delegate starts opens the screen. */
    private static MatchOrderScanActivity openFromFlutter() throws Exception {
        // The route push is expected to start the native host for result from this activity, so
        // its shadow holds the intent with requestCode 7.
        Activity flutterPage = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Map<String, Object> args = new HashMap<>();
        args.put("storeId", "2001");
        args.put("storeName", "天河店主仓");
        FlutterBoost.instance().getPlugin().pushNativeRoute(new FlutterBoostRouteOptions.Builder()
                .pageName("smart_enter_scan_barcode").arguments(args).requestCode(7).build());
        // getNextStartedActivityForResult takes the intent off the queue, so a second call would
        // not see it again.
        org.robolectric.shadows.ShadowActivity.IntentForResult toHost = shadowOf(flutterPage).getNextStartedActivityForResult();
        assertNotNull("the native host was not started", toHost);
        EmptyBaseActivity host = Robolectric.buildActivity(EmptyBaseActivity.class, toHost.intent).setup().get();
        // The host starts the scan screen only after setup, so the test peeks without consuming
        // until an intent appears and then takes it.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        MatchOrderScanActivity screen = Screen.open(MatchOrderScanActivity.class, started);
        // The screen is returned only once its current fragment is the scan fragment and that
        // fragment has a view.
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
        // ViewModelProvider on the activity returns the instance already stored for this class, so
        // these values are the ones the route set.
        MatchOrderViewModel model = new ViewModelProvider(screen).get(MatchOrderViewModel.class);
        assertEquals("2001", model.getStoreId());
        assertEquals("enter", model.getOperationMode());
        assertNotNull(model.getCodePoolShelve());
        assertTrue(model.isEnterMode());
    }

    /**
     * The confirm page's start helper opens the screen that holds it, smart matching, whose scan leads to
     * the confirm (a started class that is no activity fails as on a device).
     */
    @Test
    public void confirmStartHelperOpensSmartMatching() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With checking on, Robolectric throws when a started intent names no activity declared in
        // the manifest; it is switched off again right after the single start under test.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        MatchOrderConfirmFragment.start(from);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(false);
        MatchOrderScanActivity screen = Screen.open(MatchOrderScanActivity.class, shadowOf(from).getNextStartedActivity());
        waitFor(() -> screen.getCurrentFragment() instanceof MatchOrderScanFragment && screen.getCurrentFragment().getView() != null);
    }

    /**
     * Looks through the server's "codes" in order and returns the status of the first entry whose
     * barcode matches, or null when none does.
     */
    private String codeStatus(String code) {
        for (com.google.gson.JsonObject x : server.store().stockq("codes")) {
            if (code.equals(x.get("barcode").getAsString())) return x.get("status").getAsString();
        }
        return null;
    }

    /**
     * A scanned code matched to the waiting receipt that takes it (7101: 1 x KH312000200); the confirm
     * page's batch confirm, once agreed, brings it in against that receipt.
     */
    @Test
    public void batchConfirmBringsTheMatchedCodeIn() throws Exception {
        MatchOrderScanActivity screen = openFromFlutter();
        MatchOrderScanFragment scan = (MatchOrderScanFragment) screen.getCurrentFragment();
        // The scan is sent only once the local product library holds a product for the "AC312"
        // barcode prefix, so there is something to match it against.
        assertTrue(Screen.idleUntil(() -> !StockProductDatabase.getInstance(screen).getStockProductDao()
                .getProductsByBarcodeOrSubBarcode("AC312").isEmpty(), 15000));
        scan.getProductMatchViewModel().onScanResult("AC31200010011");
        waitFor(() -> scan.getProductMatchViewModel().getProductMatchUtil().getScanLogList().size() == 1);
        // One log entry with code 0 is the successful match the confirm step builds on.
        assertEquals(0, scan.getProductMatchViewModel().getProductMatchUtil().getScanLogList().get(0).getCode());
        scan.requireView().findViewById(R.id.tv_confirm).performClick();
        View own = Screen.fragment(screen, MatchOrderConfirmFragment.class).requireView().findViewById(R.id.tv_confirm);
        String code = null;
        // The receipt's code is read from the store and copied into the effectively final receipt,
        // so the lambda can wait for the row naming it.
        for (com.google.gson.JsonObject r : server.store().stockq("receipts")) if (r.get("id").getAsInt() == 7101) code = r.get("code").getAsString();
        String receipt = code;
        waitFor(() -> Screen.text().contains(receipt)); // the matched receipt's row names it
        own.performClick();
        // The confirm click brings up a second tv_confirm, the agreement dialog's; the wait ends
        // when the first one found is no longer own, and that new button is then tapped.
        waitFor(() -> Screen.view(screen.getWindow().getDecorView(), R.id.tv_confirm) != own);
        Screen.view(screen.getWindow().getDecorView(), R.id.tv_confirm).performClick();
        waitFor(() -> "in".equals(codeStatus("AC31200010011")));
        for (com.google.gson.JsonObject r : server.store().stockq("receipts")) {
            // After 1 x KH312000200 comes in, receipt 7101 also has goods not yet received, so its
            // status is the partly-in "3".
            if (r.get("id").getAsInt() == 7101) assertEquals("3", r.get("status").getAsString()); // partly in
        }
    }

    private static com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean receipt(String id, String reserveTimeStart, String createTime) {
        // The id fills both leading string fields, the other strings are empty, and the create and
        // reserve times go last, create first.
        return new com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean(null, id, id, "", "", "", "", "", createTime, reserveTimeStart);
    }

    /** The confirm page's receipt order (reserve time, then create time): a receipt without a reserve time comes last, whatever the order they came in. */
    @Test
    public void matchedReceiptsSortTheSameWhateverTheirOrder() {
        // a's reserve time (12-01) comes before c's (12-02), and b has none, so every input order
        // must sort to a, c, b; the create times run the other way, so they cannot be what
        // decides.
        com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean a = receipt("A", "2026-12-01 10:00:00", "2026-12-03 10:00:00");
        com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean b = receipt("B", null, "2026-12-02 10:00:00");
        com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean c = receipt("C", "2026-12-02 10:00:00", "2026-12-01 10:00:00");
        for (java.util.List<com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean> in : java.util.Arrays.asList(
                java.util.Arrays.asList(a, b, c), java.util.Arrays.asList(c, b, a), java.util.Arrays.asList(b, a, c))) {
            java.util.List<com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean> sorted = new java.util.ArrayList<>(in);
            sorted.sort(new com.talveren.salessystem.ui.instock.activity.ProductMatchComparator());
            assertEquals(java.util.Arrays.asList(a, c, b), sorted);
        }
    }
}
