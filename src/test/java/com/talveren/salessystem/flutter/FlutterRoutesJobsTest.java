/*
 * Pushes Flutter native routes through the FlutterBoost plugin that GreeApplication wires up, and
 * checks which screen each route reaches and with which extras. A FragmentActivity plays the
 * Flutter page; for most routes the delegate starts the host EmptyBaseActivity for result on it.
 * startHost builds that host from the intent, and openedBy polls until the host has started its
 * screen and is finishing. Tests for dialog routes instead drive the dialog in the host and read
 * the host's result. Routes that load data first get it from the StandInServer that setUp starts
 * with a stored login.
 */
package com.talveren.salessystem.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.base.GreeApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.talveren.salessystem.bean.TransferOrderDetail;
import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchScanLimitData;
import com.talveren.salessystem.bean.specimen.SpecimenQuickInManualAddEvent;
import com.talveren.salessystem.ui.repositoryinit.StockInitScanActivity;
import com.talveren.salessystem.utils.ScanCodeCache;
import com.talveren.salessystem.ui.exchange.activity.ExchangeScanConfirmActivity;
import com.talveren.salessystem.ui.fastscanning.activity.FastScanActivity;
import com.talveren.salessystem.ui.instock.activity.InStockOrderDetailActivity;
import com.talveren.salessystem.ui.instock.activity.InStockOrderMatchScanActivity;
import com.talveren.salessystem.ui.instock.activity.SelectReturnInCustomerActivity;
import com.talveren.salessystem.ui.map.SelectLocationActivity;
import com.talveren.salessystem.ui.map.activity.RoutePlanActivity;
import com.talveren.salessystem.ui.map.utils.AMapLocationFragment;
import com.talveren.salessystem.ui.outstock.activity.OutStockOrderDetailActivity;
import com.talveren.salessystem.ui.specimen.SpecimenProductScanActivity;
import com.talveren.salessystem.ui.storeinformation.auth.activity.StoreAuthFillInInfoActivity;
import com.talveren.salessystem.ui.transfer.activity.TransferOrderScanActivity;
import com.talveren.salessystem.bean.instock.ReturnInStockOrderMatchScanLimitData;
import com.talveren.salessystem.ui.instock.activity.InOutStockOrderScanActivity;
import com.talveren.salessystem.ui.instock.activity.ReceiptScanActivity;
import com.talveren.salessystem.ui.inventory.activity.InventoryOrderScanActivity;
import com.talveren.salessystem.ui.inventory.activity.InventoryRoughOrderScanActivity;
import com.talveren.salessystem.ui.order.activity.ConfirmBillingActivity;
import com.talveren.salessystem.ui.repository.list.RepositoryListActivity;
import com.talveren.address.view.AddressSelectorView;
import com.veltezo.datewidget.booking.page.TimePickerFragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import org.robolectric.shadows.ShadowDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.kv.AppStorage;
import app.kv.MmkvStore;
import config.AppConfig;
import standin.server.StandInServer;

/**
 * The native routes a Flutter page pushes, as GreeApplication sets up the bridge (FlutterHelper's delegate
 * on the FlutterBoost stand-in): the delegate opens the native host EmptyBaseActivity for the route names of
 * its list, and the host opens the route's screen through that screen's own start helper with the page's
 * arguments, then closes. One test a route family, against the stand-in server behind a stored login.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterRoutesJobsTest {

    /**
     * Started fresh in setUp and stopped in tearDown; tests read its store to check what a route
     * changed on the server.
     */
    private StandInServer server;
    /** The Flutter container on top, from which the page pushes its route. */
    private Activity flutterPage;

    @Before
    public void setUp() throws Exception {
        // The route bridge is set up by GreeApplication, so every test below depends on the
        // manifest's application being the one Robolectric created.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GreeApplication);
        server = StandIn.startLoggedIn("zhangsan");
        // Built before any push so it is the activity on top when the delegate starts the host for
        // result.
        flutterPage = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) server.stop();
        // Clears the global Koin context so the next test's application starts without one.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Every route goes out with request code 21, which startHost then checks on the intent the
     * delegate started, proving the page's request code is carried through.
     */
    private static void pushNativeRoute(String route, Map<String, Object> args) {
        FlutterBoost.instance().getPlugin().pushNativeRoute(new FlutterBoostRouteOptions.Builder()
                .pageName(route).arguments(args).requestCode(21).build());
    }

    /** Pushes a route the native host serves and runs the host the delegate started for it. */
    private EmptyBaseActivity startHost(String route, Map<String, Object> args) {
        pushNativeRoute(route, args);
        // Popping the for-result intent here is what later tells that the delegate used the host
        // rather than opening a screen itself; a null means the route name is not on the host's
        // list.
        org.robolectric.shadows.ShadowActivity.IntentForResult toHost = shadowOf(flutterPage).getNextStartedActivityForResult();
        assertNotNull("the native host was not started", toHost);
        assertEquals(21, toHost.requestCode);
        shadowOf(flutterPage).getNextStartedActivity(); // the host's intent, also on the list of started intents
        // setup() runs the host through create, start and resume, which is where it reads the
        // route and its arguments from the intent.
        return Robolectric.buildActivity(EmptyBaseActivity.class, toHost.intent).setup().get();
    }

    /** The screen the host opened (after loading what the screen needs); the host then closes. */
    private static Intent openedBy(EmptyBaseActivity host, String route) throws InterruptedException {
        // peekNextStartedActivity does not consume the intent, so the loop can poll up to 1200
        // times, 25 ms apart (at least 30 seconds of sleeping). Meanwhile the host finishes any
        // server calls the route needs before it starts the screen.
        for (int i = 0; i < 1200 && shadowOf(host).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Consumes the intent the host started; a test that needs to look at the host again
        // afterwards sees nothing left on its queue.
        Intent screen = shadowOf(host).getNextStartedActivity();
        // what is on screen then (a toast, the product library's retry dialog) tells where the route stopped
        assertNotNull("no screen opened for " + route + " (host finishing: " + host.isFinishing() + "): " + Screen.text(), screen);
        // Requires the host to be finishing once its screen is open.
        assertTrue("the host stays open", host.isFinishing());
        return screen;
    }

    private Intent openThroughHost(String route, Map<String, Object> args) throws InterruptedException {
        return openedBy(startHost(route, args), route);
    }

    /**
     * Pairs alternating keys and values: args("id", "X", "back_type", 0) gives {id=X,
     * back_type=0}. Keys must be Strings or the cast throws, an odd count throws
     * ArrayIndexOutOfBoundsException on the missing value, and a repeated key keeps its last
     * value.
     */
    private static Map<String, Object> args(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Compares class names of the started component, so only the screen's class is checked and not
     * its package-relative alias.
     */
    private static void assertScreen(Class<?> expected, Intent screen) {
        assertEquals(expected.getName(), screen.getComponent().getClassName());
    }

    @Test
    public void inStockDetailRouteOpensTheReceiptDetail() throws Exception {
        Intent screen = openThroughHost("native_instock_detail", args("id", "RK202612100001", "back_type", 0));
        assertScreen(InStockOrderDetailActivity.class, screen);
        assertEquals("RK202612100001", screen.getStringExtra("id"));
    }

    @Test
    public void outStockDetailRouteOpensTheOutStockDetail() throws Exception {
        Intent screen = openThroughHost("native_outstock_detail", args("id", "CK202612100001"));
        assertScreen(OutStockOrderDetailActivity.class, screen);
        assertEquals("CK202612100001", screen.getStringExtra("id"));
    }

    @Test
    public void transferScanRouteLoadsTheTransferOrderAndOpensItsScan() throws Exception {
        // The id is passed as an int, as the Flutter page sends it; the host must look the order
        // up on the server and pass the loaded detail as a parcelable, not just the id.
        Intent screen = openThroughHost("native_transfer_scan_in_stock", args("id", 9001));
        assertScreen(TransferOrderScanActivity.class, screen);
        TransferOrderDetail detail = screen.getParcelableExtra(TransferOrderScanActivity.EXTRA_ORDER_DETAIL_KEY);
        assertEquals("DB202612100001", detail.getRequisitionCode());
        assertTrue(screen.getBooleanExtra(TransferOrderScanActivity.EXTRA_IS_IN_STOCK_KEY, false));
    }

    @Test
    public void transferScanRouteOfAnUnknownOrderShowsTheServersMessage() throws Exception {
        EmptyBaseActivity host = startHost("native_transfer_scan_out_stock", args("id", 4242));
        // Waits up to 400 rounds of 25 ms for the host to give up; the final idle lets the toast
        // posted on failure reach the shadow before it is read.
        for (int i = 0; i < 400 && !host.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.isFinishing());
        // An unknown order must open nothing, so the only trace of the route is the server's
        // message.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        android.widget.Toast toast = ShadowToast.getLatestToast(); // Toaster shows its message in a styled view
        assertNotNull("no message shown", toast);
        // The text is read from the toast's own view by android.R.id.message, since the shown
        // message lives in that view and not in a toast text field.
        assertEquals("调拨单不存在: 4242", ((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void orderMatchRouteOpensTheReturnInCustomerChoice() throws Exception {
        Intent screen = openThroughHost("RETURN_IN_ORDER_MATCH", args());
        assertScreen(SelectReturnInCustomerActivity.class, screen);
    }

    @Test
    public void collectDialogRouteCollectsTheOrdersBalanceAndTellsTheOrderPage() throws Exception {
        EmptyBaseActivity host = startHost("native_dialog_collect_dialog", args("orderId", "4002", "payType", "2",
                "waitPayAmount", "1599.00", "preAmount", "1599.00", "alreadyIncomeAmount", "0.00", "isProject", false));
        // The collect window is a view found on screen, so the test waits up to 5 seconds for its
        // confirm button before clicking.
        assertTrue("collect window", Screen.idleUntil(() -> Screen.view(R.id.btn_confirm) != null, 5000));
        // The count of events already sent to Flutter is taken before the click, so the check
        // below looks only at events the payment produced.
        int sent = FlutterBoost.instance().getSentEvents().size();
        Screen.view(R.id.btn_confirm).performClick();
        assertTrue("paid and closed", Screen.idleUntil(host::isFinishing, 15000));
        // Reads the order back from the server's store, proving the click sent a payment and not
        // just closed the window.
        assertEquals(5, server.store().orders().stream().filter(o -> o.get("id").getAsInt() == 4002)
                .findFirst().get().get("status").getAsInt()); // the whole balance paid: finished
        assertTrue(FlutterBoost.instance().getSentEvents().subList(sent, FlutterBoost.instance().getSentEvents().size())
                .stream().anyMatch(e -> e.key.equals("event_refresh_order_detail")));
    }

    @Test
    public void transferInOrderMatchRouteLoadsItsLimitsAndOpensTheMatchScan() throws Exception {
        Intent screen = openThroughHost("TRANSFER_IN_ORDER_MATCH", args());
        assertScreen(InStockOrderMatchScanActivity.class, screen);
        // The route's from-type extra is read with a default of 0, so a missing extra fails the
        // check just as a wrong type would.
        assertEquals(2, screen.getIntExtra(InStockOrderMatchScanActivity.FROM_TYPE_KEY, 0));
    }

    @Test
    public void purchaseInOrderMatchRouteLoadsThePurchaseLimitsAndOpensTheMatchScan() throws Exception {
        // no purchase scan kept from before: the route loads the limits instead of reopening the confirm
        ScanCodeCache.getInstance().clearFastScanCodesByType("PURCHASE_IN_STOCK_SCAN_CODE");
        // Both receipt match keys, with the flag false and true, are removed, since a kept entry
        // under either one would change the route's path.
        ScanCodeCache.getInstance().removeKey(ScanCodeCache.getInstance().receiptCodeMatchKey("recepipt", false));
        ScanCodeCache.getInstance().removeKey(ScanCodeCache.getInstance().receiptCodeMatchKey("recepipt", true));
        Intent screen = openThroughHost("PURCHASE_IN_ORDER_MATCH", args());
        assertScreen(InStockOrderMatchScanActivity.class, screen);
        assertEquals(InStockOrderMatchScanActivity.TYPE_PURCHASE, screen.getIntExtra(InStockOrderMatchScanActivity.FROM_TYPE_KEY, -1));
        // No purchase target type is passed when the route comes from scratch; this extra is set
        // only when the route reopens an earlier scan.
        assertFalse(screen.hasExtra(InStockOrderMatchScanActivity.PURCHASE_TO_TYPE_KEY));
        // The limits the route loaded are read back from MMKV under the activity's prefix plus
        // LIMIT_DATA_KEY, the same key the match scan uses.
        PurchaseInStockOrderMatchScanLimitData limit = MmkvStore.getInstance().getObject(
                "InStockOrderMatchScanActivity" + InStockOrderMatchScanActivity.LIMIT_DATA_KEY, PurchaseInStockOrderMatchScanLimitData.class);
        assertEquals("天河店主仓", limit.getMainStore().getName()); // the org's first warehouse (none is typed main)
    }

    @Test
    public void noReceiptScanRouteOpensTheFastScanOfTheWarehouse() throws Exception {
        // Each argument of the page must come out as its own FastScanActivity extra, unchanged.
        Intent screen = openThroughHost("no_receipt_outstock_scan", args("storeId", "2001", "storeName", "天河店主仓",
                "contactsUnit", "远川体验店（天河店）", "remark", "展厅调出"));
        assertScreen(FastScanActivity.class, screen);
        assertEquals(1, screen.getIntExtra(FastScanActivity.TYPE_EXTRA, -1)); // OperationType.OUT
        assertEquals("2001", screen.getStringExtra(FastScanActivity.STORE_ID_EXTRA));
        assertEquals("天河店主仓", screen.getStringExtra(FastScanActivity.STORE_NAME_EXTRA));
        assertEquals("远川体验店（天河店）", screen.getStringExtra(FastScanActivity.UNIT_EXTRA));
        assertEquals("展厅调出", screen.getStringExtra(FastScanActivity.REMARK_EXTRA));
    }

    @Test
    public void manuallyAddedSamplesReachTheQuickInConfirm() throws Exception {
        java.util.List<SpecimenQuickInManualAddEvent> received = new java.util.ArrayList<>();
        // Holding the observer in a variable lets the finally block remove the very instance that
        // was registered.
        androidx.lifecycle.Observer<SpecimenQuickInManualAddEvent> confirm = received::add;
        // observeForever receives events without a lifecycle owner, and it is registered before
        // the push so the event the host posts is not missed.
        LiveEventBus.get(SpecimenQuickInManualAddEvent.class).observeForever(confirm);
        try {
            // productList travels as a JSON string, as the Flutter page sends it; the host parses
            // it into the event's product list, so name, skuCode and inputNum must survive that
            // round trip.
            EmptyBaseActivity host = startHost("event_manually_add_sample", args("orgId", "1001", "orgName", "远川体验店（天河店）",
                    "productList", "[{\"productId\":\"3001\",\"skuCode\":\"KH312000100\",\"name\":\"分体挂壁式空调 1.5匹\",\"inputNum\":2}]"));
            // One idle of the main looper is enough: the host posts the event and finishes without
            // opening a screen or waiting on the server.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("the host stays open", host.isFinishing());
            assertEquals(1, received.size());
            assertEquals("1001", received.get(0).getOrgId());
            assertEquals("KH312000100", received.get(0).getProductList().get(0).getSkuCode());
            assertEquals(2, received.get(0).getProductList().get(0).getInputNum());
        } finally {
            // Removing the observer keeps later tests in the same process from feeding this list.
            LiveEventBus.get(SpecimenQuickInManualAddEvent.class).removeObserver(confirm);
        }
    }

    @Test
    public void ixbezoRouteOpensTheScanInItsHandlingMode() throws Exception {
        Intent screen = openThroughHost("event_push_to_ixbezo_handling", args());
        assertScreen(FastScanActivity.class, screen);
        assertEquals(4, screen.getIntExtra(FastScanActivity.TYPE_EXTRA, 0)); // OperationType.IXBEZO
    }

    @Test
    public void exchangeRouteOpensTheExchangeScan() {
        // This route bypasses the host: the delegate starts the exchange scan straight on the
        // Flutter page, so the next started intent there is the screen itself.
        pushNativeRoute("exchange_goods_scan_barcode", args());
        assertScreen(ExchangeScanConfirmActivity.class, shadowOf(flutterPage).getNextStartedActivity());
    }

    @Test
    public void sampleRouteLoadsTheShopsLimitsAndOpensTheSampleScan() throws Exception {
        Intent screen = openThroughHost("event_sample_scan", args("orgId", "1001", "orgName", "远川体验店（天河店）"));
        assertScreen(SpecimenProductScanActivity.class, screen);
        // The sample limits are checked from the JSON the route stored in AppStorage, which the
        // sample scan reads when it starts.
        com.talveren.salessystem.ui.specimen.SoldaNoLimitData limit = com.blankj.utilcode.util.GsonUtils.fromJson(
                AppStorage.getSpecimenProductScanLimitData(), com.talveren.salessystem.ui.specimen.SoldaNoLimitData.class);
        assertEquals("1001", limit.getInOrgId());
        assertEquals(1, limit.getSpecimenType());
    }

    @Test
    public void storeAuthRouteOpensTheCertificationForm() throws Exception {
        // The store handling permission is saved first because the route's isHandle flag is
        // compared against the user's button permissions.
        AppStorage.saveButtonsPermission(Collections.singletonList("store_list_handle"));
        Intent screen = openThroughHost("event_start_store_auth", args("authResultId", "AUTH1", "shopOrgName",
                "远川体验店（天河店）", "shopOrgId", "1001", "shopId", "S1001", "isHandle", true));
        assertScreen(StoreAuthFillInInfoActivity.class, screen);
        assertEquals("AUTH1", screen.getStringExtra(StoreAuthFillInInfoActivity.STORE_AUTH_ID_EXTRA_KEY));
        assertEquals("1001", screen.getStringExtra(StoreAuthFillInInfoActivity.STORE_ORG_ID_EXTRA_KEY));
        assertEquals("S1001", screen.getStringExtra(StoreAuthFillInInfoActivity.STORE_ID_EXTRA_KEY));
        assertTrue(screen.getBooleanExtra(StoreAuthFillInInfoActivity.IS_HANDLE_EXTRA_KEY, false));
    }

    @Test
    public void storeAddressRouteOpensTheMapPickerForFlutter() throws Exception {
        // Location permissions are granted and GPS is enabled so the map picker's location check
        // lets the route through to the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent screen = openThroughHost("mine_store_address",
                args("name", "远川体验店（天河店）", "address", "广州市天河区", "detailAddress", "天河路 1 号"));
        assertScreen(SelectLocationActivity.class, screen);
        assertTrue(screen.getBooleanExtra(SelectLocationActivity.FROM_FLUTTER_KEY, false));
        assertEquals("天河路 1 号", screen.getStringExtra(SelectLocationActivity.DETAIL_ADDRESS_KEY));
        assertEquals(1, screen.getIntExtra(SelectLocationActivity.FEATURE_TYPE_KEY, 0)); // answered by mine_store_address_refrensh
        // The plain address is not carried as an extra but kept by LocationPicker for the picker
        // to read, so it is checked there.
        assertEquals("广州市天河区", SelectLocationActivity.LocationPicker.getPendingAddress());
    }

    @Test
    public void routePlanningRouteLocatesTheDeviceAndOpensTheRouteToTheOrder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        EmptyBaseActivity host = startHost("native_page_map_route_planning", args("code", "SO20261201001"));
        // One idle lets the host add its location fragment before the test reaches into it.
        shadowOf(Looper.getMainLooper()).idle();
        // the device's fix, as the AMap stand-in reports what it is handed
        AMapLocationFragment locating = (AMapLocationFragment) host.getSupportFragmentManager().findFragmentByTag(AMapLocationFragment.TAG);
        // locationClient is private in AMapLocationFragment, so it is reached by reflection to
        // hand the client a fix.
        java.lang.reflect.Field client = AMapLocationFragment.class.getDeclaredField("locationClient");
        client.setAccessible(true);
        com.amap.api.location.AMapLocation here = new com.amap.api.location.AMapLocation("gps");
        here.setLatitude(23.1190);
        here.setLongitude(113.3300);
        here.setAddress("广州市天河区体育西路1号");
        ((com.amap.api.location.AMapLocationClient) client.get(locating)).setMockLocation(here);
        Intent screen = openedBy(host, "native_page_map_route_planning");
        assertScreen(RoutePlanActivity.class, screen);
        java.util.ArrayList<com.talveren.salessystem.bean.OrderLocation> stops =
                screen.getParcelableArrayListExtra(RoutePlanActivity.EXTRA_DATA_LIST_KEY);
        // The first stop is the device's fix, named by the address given above.
        assertEquals("广州市天河区体育西路1号", stops.get(0).getLocationName());
        // The second stop is the order's location as the server returns it, a longitude,latitude
        // string compared as text.
        assertEquals("113.3245,23.1412", stops.get(1).getLocation());
    }

    @Test
    public void gotoInitRouteLoadsTheProductLibraryAndOpensTheWarehousesInitScan() throws Exception {
        // The saved warehouse is cleared first, so the values asserted afterwards can only have
        // been written by this route.
        AppConfig.saveWarehouseCode("");
        AppConfig.saveWarehouseName("");
        Intent screen = openThroughHost("event_goto_init", args("storeId", "2002", "storeName", "天河店展厅"));
        assertScreen(StockInitScanActivity.class, screen);
        assertEquals("2002", AppConfig.getWarehouseCode());
        assertEquals("天河店展厅", AppConfig.getWarehouseName());
    }

    @Test
    public void stockInitRouteOpensTheInitScanOfTheWarehouse() throws Exception {
        Intent screen = openThroughHost("event_goto_init_scan_page", args("storeId", "2001", "storeName", "天河店主仓"));
        assertScreen(FastScanActivity.class, screen);
        assertEquals(-2, screen.getIntExtra(FastScanActivity.TYPE_EXTRA, 0));
        assertEquals("2001", screen.getStringExtra(FastScanActivity.STORE_ID_EXTRA));
        assertEquals("天河店主仓", screen.getStringExtra(FastScanActivity.STORE_NAME_EXTRA));
    }

    @Test
    public void countRouteOfARoughCountOpensTheRoughCount() throws Exception {
        // The type argument picks the screen: "11" leads to the rough count, with isGreeProduct 1
        // becoming a true boolean extra, while "1" in the next test leads to the count order scan.
        Intent screen = openThroughHost("check_scan_barcode", args("id", "7002", "type", "11", "isGreeProduct", 1));
        assertScreen(InventoryRoughOrderScanActivity.class, screen);
        assertEquals("7002", screen.getStringExtra(InventoryRoughOrderScanActivity.EXTRA_ID));
        assertTrue(screen.getBooleanExtra(InventoryRoughOrderScanActivity.EXTRA_IS_GREE, false));
        assertEquals("commodity", screen.getStringExtra(InventoryRoughOrderScanActivity.EXTRA_STRATEGY));
    }

    @Test
    public void countRouteOfACheckOrderLoadsTheSheetAndOpensItsScan() throws Exception {
        Intent screen = openThroughHost("check_scan_barcode", args("id", "7001", "type", "1"));
        assertScreen(InventoryOrderScanActivity.class, screen);
        // The check order scan takes its loaded sheet from a companion-held current order, not
        // from an intent extra, so the id is read there.
        assertEquals("7001", String.valueOf(InventoryOrderScanActivity.Companion.getCurrentOrderDetail().getOrderDetail().getId()));
    }

    @Test
    public void returnWarehousingRouteLoadsTheCustomersLimitsAndOpensTheReturnMatchScan() throws Exception {
        Intent screen = openThroughHost("distribution_return_warehousing_scan",
                args("customerId", "8101", "customerName", "陈先生", "customerPhone", "13900000011"));
        assertScreen(InStockOrderMatchScanActivity.class, screen);
        assertEquals(InStockOrderMatchScanActivity.TYPE_RETURN, screen.getIntExtra(InStockOrderMatchScanActivity.FROM_TYPE_KEY, -1));
        // Return limits go under the same MMKV key as purchase limits but deserialize as
        // ReturnInStockOrderMatchScanLimitData, holding the customer passed to the route.
        ReturnInStockOrderMatchScanLimitData limit = MmkvStore.getInstance().getObject(
                "InStockOrderMatchScanActivity" + InStockOrderMatchScanActivity.LIMIT_DATA_KEY, ReturnInStockOrderMatchScanLimitData.class);
        assertEquals("8101", limit.getReturnInCustomer().getCustomerId());
    }

    @Test
    public void storeGuideRouteOpensTheWarehouseList() throws Exception {
        assertScreen(RepositoryListActivity.class, openThroughHost("event_guide_go_to_create_store", args()));
    }

    @Test
    public void purchaseOutStockRouteOpensTheOrdersOutStockScan() throws Exception {
        Intent screen = openThroughHost("event_scan_out_stock_purchase", args("id", "7001"));
        assertScreen(InOutStockOrderScanActivity.class, screen);
        assertEquals("7001", screen.getStringExtra(InOutStockOrderScanActivity.EXTRA_ID));
        assertEquals(1, screen.getIntExtra(InOutStockOrderScanActivity.EXTRA_FROM_TYPE, 0));
    }

    @Test
    public void documentScanRoutesOpenTheVoucherScanWhoseLogsGoToFlutter() throws Exception {
        // Each route gets its own host through openThroughHost, so one route's queued intent
        // cannot satisfy the next.
        for (String route : new String[]{"event_document_scan_out_stock", "event_document_scan_enter_stock", "event_document_scan_voucher"}) {
            Intent screen = openThroughHost(route, args());
            assertScreen(ReceiptScanActivity.class, screen);
            assertTrue(route, screen.getBooleanExtra(ReceiptScanActivity.QUICK_CONFIRM_EXTRA, false));
        }
    }

    @Test
    public void oneMoreRouteOrdersTheSameGoodsAgain() throws Exception {
        Intent screen = openThroughHost("native_one_more_page", args("id", "4003", "orderId", "SO20261205003"));
        assertScreen(ConfirmBillingActivity.class, screen);
        // The extra's key is the app's R.string.data resource text, so it is looked up at run
        // time; the goods come as one string checked for the product's sku code.
        String products = screen.getStringExtra(RuntimeEnvironment.getApplication().getString(R.string.data));
        assertTrue(products, products.contains("KH312000100"));
    }

    @Test
    public void addressDialogRouteHandsThePickedAddressBack() throws Exception {
        EmptyBaseActivity host = startHost("native_dialog_address", args());
        // The address picker is shown as a dialog, and its view is found by walking the dialog's
        // decor view.
        assertTrue("address picker", Screen.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5000));
        AddressSelectorView picker = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AddressSelectorView.class);
        // Each level must be clicked in order, province to street, since each click loads the next
        // level's items into the same list.
        for (String name : new String[]{"广东省", "广州市", "天河区", "五山街道"}) {
            // Waits up to 5 seconds for the level's items to load, then finds the name's position
            // by a linear scan; the wait guarantees the scan stops inside the list.
            assertTrue(name, Screen.idleUntil(() -> picker.getShownItems().stream().anyMatch(a -> name.equals(a.getName())), 5000));
            int position = 0;
            while (!name.equals(picker.getShownItems().get(position).getName())) position++;
            RecyclerView list = picker.findViewById(com.talveren.address.R.id.rvAddress);
            // Scrolling first makes the view holder at that position bound, since
            // findViewHolderForAdapterPosition gives null for rows that are not laid out.
            list.scrollToPosition(position);
            Screen.idle();
            list.findViewHolderForAdapterPosition(position).itemView.findViewById(com.talveren.address.R.id.ll_address_container).performClick();
            Screen.idle();
        }
        assertTrue("the host closes with the picker", host.isFinishing());
        // The picked region and street code come back as the host's result, as a for-result page
        // would receive them.
        Intent result = shadowOf(host).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals("天河区", result.getStringExtra("region"));
        assertEquals("440106001", result.getStringExtra("streetCode"));
    }

    @Test
    public void calendarDialogRouteHandsTheChosenSlotBack() throws Exception {
        EmptyBaseActivity host = startHost("native_calendar_dialog_modify_client",
                args("date", "2026-12-20", "startTime", "14:00", "endTime", "16:00"));
        // Waits for the TimePickerFragment to have its view, since the next-step button is looked
        // up in that view.
        assertTrue("booking calendar", Screen.idleUntil(() -> host.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TimePickerFragment && f.getView() != null), 5000));
        TimePickerFragment time = (TimePickerFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TimePickerFragment).findFirst().get();
        // The slot passed in is left as it was, so the result must echo the date, start and end
        // times the route was given.
        time.requireView().findViewById(com.veltezo.datewidget.booking.R.id.tv_next_step).performClick();
        assertTrue("the host closes with the calendar", Screen.idleUntil(host::isFinishing, 5000));
        Intent result = shadowOf(host).getResultIntent();
        assertEquals("2026-12-20", result.getStringExtra("date"));
        assertEquals("14:00", result.getStringExtra("startTime"));
        assertEquals("16:00", result.getStringExtra("endTime"));
    }

    @Test
    public void aRouteWithoutANativeScreenClosesTheHost() {
        EmptyBaseActivity host = startHost("show_choice_shop", args());
        // A route on the delegate's list without a native screen still starts the host, which
        // closes at once without starting anything.
        assertTrue("the host stays open", host.isFinishing());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void toastEventWithoutATargetPageShowsItsMessage() {
        // Pushed without a host: the message is shown over the Flutter page and found in the
        // screen's text after one idle.
        pushNativeRoute("event_show_toast", args("message", "已保存草稿", "type", "0"));
        Screen.idle();
        assertTrue(Screen.text(), Screen.text().contains("已保存草稿"));
    }

    /**
     * Depth-first search from root that returns the first view of the given type, root included;
     * it returns null when no view matches.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
