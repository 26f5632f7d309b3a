package com.talveren.salessystem.outstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.flutter.EmptyBaseActivity;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.exchange.activity.ExchangeScanConfirmActivity;
import com.talveren.salessystem.ui.exchange.fragment.ExchangeConfirmFragment;
import com.talveren.salessystem.ui.exchange.fragment.ExchangeInScanFragment;
import com.talveren.salessystem.ui.exchange.fragment.ExchangeOutScanFragment;
import com.talveren.salessystem.ui.fastscanning.activity.FastScanActivity;
import com.talveren.salessystem.ui.instock.activity.InStockSuccessActivity;
import com.talveren.salessystem.ui.scan.fragment.BaseProductMatchFragment;
import com.talveren.salessystem.ui.transfer.activity.TransferOrderScanActivity;
import com.talveren.salessystem.ui.transfer.fragment.TransferOrderScanFragment;
import com.talveren.salessystem.ui.transfer.fragment.TransferScanConfirmFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer;

/**
 * The exchange and transfer screens from the Flutter routes that open them (through the app's
 * FlutterBoost delegate and its native host), scanning with the camera, against the stand-in,
 * behind a stored login, with the app's own Application.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTransferJobsTest {

    private StandInServer server;
    private FragmentActivity flutterPage;

    @Before
    public void start() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        flutterPage = Screen.host(); // the page a route is pushed from
    }

    @After
    public void stop() throws Exception {
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); // the app starts Koin again for the next test
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        Screen.idleUntil(done, 15000);
    }

    /** A shown view with this id, other than the screen's own one (not). */
    private static View find(View root, int id, View not) {
        if (root.getId() == id && root.isShown() && root != not) return root;
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                View v = find(((ViewGroup) root).getChildAt(i), id, not);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the button of the dialog the screen shows (DialogX shows its dialogs in the screen's window). */
    private static void tapDialog(Activity screen, int id, View screensOwn) throws InterruptedException {
        waitFor(() -> find(screen.getWindow().getDecorView(), id, screensOwn) != null);
        View button = find(screen.getWindow().getDecorView(), id, screensOwn);
        assertNotNull("the dialog's button", button);
        button.performClick();
    }

    /** A Flutter page pushes a native route; FlutterBoost hands it to the app's delegate. */
    private Intent pushRoute(String page, Map<String, Object> args) {
        FlutterBoost.instance().getPlugin().pushNativeRoute(new FlutterBoostRouteOptions.Builder()
                .pageName(page).arguments(args).requestCode(1).build());
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(flutterPage).getNextStartedActivity();
        assertNotNull(page + " opens a screen", started);
        return started;
    }

    /** The native host of a route opens its screen (after loading what the screen needs). */
    private Intent throughHost(Intent host) throws InterruptedException {
        EmptyBaseActivity route = Screen.open(EmptyBaseActivity.class, host);
        waitFor(() -> shadowOf(route).peekNextStartedActivity() != null);
        return shadowOf(route).getNextStartedActivity();
    }

    private static List<Barcode> read(String code) {
        return Collections.singletonList(new Barcode(Barcode.FORMAT_CODE_128, code, code, Barcode.TYPE_TEXT, null));
    }

    /**
     * Exchange from its route: the goods coming in (from the barcode pool) and going out (sold in the last
     * 90 days) are scanned, the warehouse comes preset, the customer from the Flutter picker, then the
     * exchange is created on the server.
     */
    @Test
    public void exchangeScansInAndOutPicksACustomerAndIsCreated() throws Exception {
        unitCodes();
        ExchangeScanConfirmActivity exchange = Screen.open(ExchangeScanConfirmActivity.class, pushRoute("exchange_goods_scan_barcode", new HashMap<>()));
        ExchangeInScanFragment in = Screen.fragment(exchange, ExchangeInScanFragment.class);
        in.onCameraScanned(null, read("KA31200010011"));
        waitFor(() -> in.viewModel.getCurrentScanItem().getProducts().size() == 1);
        assertEquals(1, in.viewModel.getCurrentScanItem().getProducts().size());
        in.confirmButton.performClick();

        ExchangeOutScanFragment out = Screen.fragment(exchange, ExchangeOutScanFragment.class);
        out.onCameraScanned(null, read("KA31200010018"));
        waitFor(() -> out.viewModel.getCurrentScanItem().getProducts().size() == 1);
        out.confirmButton.performClick();

        ExchangeConfirmFragment confirm = Screen.fragment(exchange, ExchangeConfirmFragment.class);
        waitFor(() -> "天河店主仓".contentEquals(confirm.mBinding.layoutHeader.selectStoreNameText.getText()));
        View ok = confirm.mBinding.getRoot().findViewById(R.id.tv_confirm);
        assertTrue(!ok.isEnabled()); // no customer yet

        confirm.mBinding.layoutHeader.selectCustomerText.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(exchange).getNextStartedActivityForResult();
        assertEquals("exchangeSelectCustomerDialogPage", picker.intent.getStringExtra(com.idlefish.flutterboost.containers.FlutterBoostActivity.EXTRA_URL));
        HashMap<String, Object> chosen = new HashMap<>();
        chosen.put("customerId", "C001");
        chosen.put("receiver", "王五");
        chosen.put("mobile", "13800000000");
        chosen.put("receiverInfo", "王五 13800000000");
        shadowOf(exchange).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("ActivityResult", chosen));
        waitFor(ok::isEnabled);
        assertEquals("王五 13800000000", confirm.mBinding.layoutHeader.selectCustomerText.getText().toString());

        Thread.sleep(com.talveren.salessystem.utils.ActionGuard.INTERVAL_MS + 50); // the page's click guard lets one tap through per 600 ms
        ok.performClick();
        tapDialog(exchange, R.id.tv_confirm, ok);
        waitFor(() -> !server.store().stockq("exchanges").isEmpty());
        // the app's answer (success message, then its scan caches, kept on the device, cleared) comes after the server
        // stored the exchange; ending before it would leave these codes for the next exchange to refuse as scanned
        waitFor(() -> Screen.text().contains("换货成功"));
        JsonObject created = server.store().stockq("exchanges").get(0);
        assertEquals("C001", created.get("customerId").getAsString());
        assertEquals("2001", created.get("storeId").getAsString());
        assertEquals("KA31200010011", created.getAsJsonArray("productDTOList").get(0).getAsJsonObject()
                .getAsJsonArray("inBarcodeList").get(0).getAsString());
    }

    /**
     * Exchange with a refused out-scan (the in-code scanned again as going out): the refused code is not
     * kept among the out-scan's codes, the confirm page pairs the in-code with the out-code scanned after
     * it, and the exchange is created with those goods.
     */
    @Test
    public void exchangeWithARefusedOutScanIsCreatedWithTheRightGoods() throws Exception {
        unitCodes();
        ExchangeScanConfirmActivity exchange = Screen.open(ExchangeScanConfirmActivity.class, pushRoute("exchange_goods_scan_barcode", new HashMap<>()));
        ExchangeInScanFragment in = Screen.fragment(exchange, ExchangeInScanFragment.class);
        in.onCameraScanned(null, read("KA31200010011"));
        waitFor(() -> in.viewModel.getCurrentScanItem().getProducts().size() == 1);
        in.confirmButton.performClick();

        ExchangeOutScanFragment out = Screen.fragment(exchange, ExchangeOutScanFragment.class);
        out.onCameraScanned(null, read("KA31200010011"));
        waitFor(() -> out.viewModel.getLiveScanResult() != null);
        assertTrue("the in-code is refused going out", !out.viewModel.getLiveScanResult().isSuccess());
        out.onCameraScanned(null, read("KA31200010018"));
        // the scan's result reaches the screen after its codes are saved; the goods list fills before that
        waitFor(() -> out.viewModel.getCurrentScanItem().getProducts().size() == 1 && out.viewModel.getLiveScanResult().isSuccess());
        assertEquals("only the taken code is kept", Collections.singletonList("KA31200010018"), out.viewModel.getCachedScanCodes());
        out.confirmButton.performClick();

        ExchangeConfirmFragment confirm = Screen.fragment(exchange, ExchangeConfirmFragment.class);
        waitFor(() -> "换货单机 1".contentEquals(confirm.mBinding.layoutHeader.successCountText.getText()));
        assertEquals("异常单机 0", confirm.mBinding.layoutHeader.failedCountText.getText().toString());
        confirm.mBinding.layoutHeader.selectCustomerText.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(exchange).getNextStartedActivityForResult();
        HashMap<String, Object> chosen = new HashMap<>();
        chosen.put("customerId", "C001");
        chosen.put("receiverInfo", "王五 13800000000");
        shadowOf(exchange).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("ActivityResult", chosen));
        View ok = confirm.mBinding.getRoot().findViewById(R.id.tv_confirm);
        waitFor(() -> ok.isEnabled() && "天河店主仓".contentEquals(confirm.mBinding.layoutHeader.selectStoreNameText.getText()));
        Thread.sleep(com.talveren.salessystem.utils.ActionGuard.INTERVAL_MS + 50); // the page's click guard
        ok.performClick();
        tapDialog(exchange, R.id.tv_confirm, ok);
        waitFor(() -> !server.store().stockq("exchanges").isEmpty());
        waitFor(() -> Screen.text().contains("换货成功")); // the app's answer, which clears the scan caches (as above)
        JsonObject goods = server.store().stockq("exchanges").get(0).getAsJsonArray("productDTOList").get(0).getAsJsonObject();
        assertEquals("[\"KA31200010011\"]", goods.getAsJsonArray("inBarcodeList").toString());
        assertEquals("[\"KA31200010018\"]", goods.getAsJsonArray("outBarcodeList").toString());
    }

    /**
     * Unit codes (head KA312, of this product only) of a product exchanged unit by unit (分体挂壁式空调, not sold
     * on its own; 除湿机 is): one in stock in 2001, one sold.
     */
    private void unitCodes() {
        for (String[] c : new String[][]{{"KA31200010011", "in", "2001"}, {"KA31200010018", "out", ""}}) {
            JsonObject x = new JsonObject();
            x.addProperty("orgId", 1001);
            x.addProperty("barcode", c[0]);
            x.addProperty("sku", "KH312000100");
            x.addProperty("storeId", c[2]);
            x.addProperty("status", c[1]);
            server.store().stockq("codes").add(x);
        }
    }

    /** The device holds the product library (as after any scan screen's update of it). */
    private static void libraryOnTheDevice() throws InterruptedException {
        EmptyBaseActivity screen = Robolectric.buildActivity(EmptyBaseActivity.class).setup().get();
        boolean[] done = new boolean[1];
        com.talveren.salessystem.utils.GoodsUpdateDialogs.show(screen, false, () -> {
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        }, null);
        waitFor(() -> done[0]);
        assertTrue("the library is loaded", done[0]);
    }

    /**
     * Transfer by order (new goods from 2001 to a new warehouse): the out-scan route loads the order, the camera's code
     * of its goods is matched, and 确定 sends it out: the code leaves 2001 on the order's way, the order is out, and the
     * success page opens.
     */
    @Test
    public void transferOrderScanSendsTheOrdersCodesOut() throws Exception {
        server.store().stores().add(JsonParser.parseString("{\"id\":2972,\"orgId\":1001,\"name\":\"七号门店仓\",\"isEnable\":1,\"isMaster\":0}").getAsJsonObject());
        server.store().products().add(JsonParser.parseString("{\"id\":3972,\"sku\":\"KT972000100\",\"name\":\"七号柜机 2匹\",\"barcode\":\"6901234597201\","
                + "\"brand\":\"远川\",\"category\":\"空调\",\"price\":5999.0,\"isSaleProduct\":true}").getAsJsonObject());
        JsonObject code = JsonParser.parseString("{\"orgId\":1001,\"barcode\":\"KT97200000001\",\"sku\":\"KT972000100\",\"storeId\":\"2001\",\"status\":\"in\"}").getAsJsonObject();
        server.store().stockq("codes").add(code);
        JsonObject order = JsonParser.parseString("{\"id\":9971,\"orgId\":1001,\"requisitionCode\":\"DB202612140971\",\"outStoreId\":\"2001\",\"outStoreName\":\"天河店主仓\","
                + "\"inStoreId\":\"2972\",\"inStoreName\":\"七号门店仓\",\"requisitionStatus\":0,\"type\":1,\"approvalStatus\":1,\"requisitionProductVOList\":"
                + "[{\"skuCode\":\"KT972000100\",\"productName\":\"七号柜机 2匹\",\"commodityRequisitionNumber\":1,\"productId\":\"3972\"}]}").getAsJsonObject();
        server.store().stockq("requisitions").add(order);
        libraryOnTheDevice();
        Map<String, Object> args = new HashMap<>();
        args.put("id", "9971");
        TransferOrderScanActivity scan = Screen.open(TransferOrderScanActivity.class, throughHost(pushRoute("native_transfer_scan_out_stock", args)));
        TransferOrderScanFragment fragment = Screen.fragment(scan, TransferOrderScanFragment.class);
        assertEquals("扫码出库", fragment.getTitleText());
        waitFor(() -> fragment.scanner != null);
        fragment.scanner.scanBitmap(Screen.barcodePicture("KT97200000001"));
        waitFor(() -> fragment.viewModel.getMatchResultObservable().getValue() != null);
        com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel.ProductMatchResult result =
                fragment.viewModel.getMatchResultObservable().getValue();
        assertNotNull("a scan result", result);
        assertTrue(result.getErrorText(), result.isSuccess());
        assertEquals("KT972000100", result.getProduct().getSkuCode());

        fragment.confirmButton.performClick();
        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent success = shadowOf(scan).getNextStartedActivity();
        assertNotNull("the success page: " + Screen.text(), success);
        assertEquals(InStockSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("1", order.get("requisitionStatus").getAsString());
        assertEquals("transit", code.get("status").getAsString());
        assertEquals("[\"KT97200000001\"]", order.getAsJsonArray("requisitionProductVOList").get(0).getAsJsonObject().get("barcodes").toString());
    }

    /**
     * Transfer by order refused (its second line's code lies in 2003): 确定 shows 条码不在调出仓库, and nothing moved, not the
     * first line's code or stock, nor the order.
     */
    @Test
    public void aRefusedTransferOrderScanMovesNothing() throws Exception {
        JsonObject first = ownGoods(973, "2001");
        JsonObject second = ownGoods(974, "2003");
        JsonObject order = JsonParser.parseString("{\"id\":9973,\"orgId\":1001,\"requisitionCode\":\"DB202612140973\",\"outStoreId\":\"2001\",\"outStoreName\":\"天河店主仓\","
                + "\"inStoreId\":\"2002\",\"inStoreName\":\"天河店展厅\",\"requisitionStatus\":0,\"type\":1,\"approvalStatus\":1,\"requisitionProductVOList\":"
                + "[{\"skuCode\":\"KT973000100\",\"productName\":\"柜机973\",\"commodityRequisitionNumber\":1,\"productId\":\"3973\"},"
                + "{\"skuCode\":\"KT974000100\",\"productName\":\"柜机974\",\"commodityRequisitionNumber\":1,\"productId\":\"3974\"}]}").getAsJsonObject();
        server.store().stockq("requisitions").add(order);
        String orderBefore = order.toString();
        libraryOnTheDevice();
        Map<String, Object> args = new HashMap<>();
        args.put("id", "9973");
        TransferOrderScanActivity scan = Screen.open(TransferOrderScanActivity.class, throughHost(pushRoute("native_transfer_scan_out_stock", args)));
        TransferOrderScanFragment fragment = Screen.fragment(scan, TransferOrderScanFragment.class);
        waitFor(() -> fragment.scanner != null);
        for (String id : new String[]{"973", "974"}) {
            Screen.advanceUntil(fragment.scanner::isAnalysisEnabled, 15000); // the camera reads again a while after the last code
            fragment.scanner.scanBitmap(Screen.barcodePicture("KT" + id + "00000001"));
            waitFor(() -> fragment.viewModel.getMatchResultObservable().getValue() != null
                    && fragment.viewModel.getMatchResultObservable().getValue().isSuccess()
                    && ("KT" + id + "000100").equals(fragment.viewModel.getMatchResultObservable().getValue().getProduct().getSkuCode()));
        }
        fragment.confirmButton.performClick();
        waitFor(() -> Screen.text().contains("条码不在调出仓库: KT97400000001"));
        assertTrue(Screen.text(), Screen.text().contains("条码不在调出仓库: KT97400000001"));
        assertEquals(orderBefore, order.toString());
        assertEquals("in 2001", first.get("status").getAsString() + " " + first.get("storeId").getAsString());
        assertEquals(2, stock(2001, 3973));
        assertEquals("in 2003", second.get("status").getAsString() + " " + second.get("storeId").getAsString());
        fragment.viewModel.prepareSession(); // the refused order's kept codes are not left to later tests
    }

    /**
     * Transfer without an order from 2001 to 2002 (fast scan from its route): the code of own goods is scanned, the
     * two warehouses and the remark are confirmed, the transfer is created, the code and its stock move to 2002, and
     * the success page opens.
     */
    @Test
    public void transferWithoutOrderMovesTheCodesAndStockAndShowsSuccess() throws Exception {
        JsonObject code = ownGoods(975, "2001");
        int before = server.store().stockq("requisitions").size();
        FastScanActivity fast = transferWithoutOrder("KT97500000001");
        waitFor(() -> server.store().stockq("requisitions").size() > before);
        JsonObject created = server.store().stockq("requisitions").get(before);
        assertEquals("2001", created.get("outStoreId").getAsString());
        assertEquals("2002", created.get("inStoreId").getAsString());
        assertEquals("补展厅", created.get("requisitionRemark").getAsString());
        assertEquals("in 2002", code.get("status").getAsString() + " " + code.get("storeId").getAsString());
        assertEquals(1, stock(2001, 3975));
        assertEquals(1, stock(2002, 3975));
        waitFor(() -> shadowOf(fast).peekNextStartedActivity() != null);
        Intent success = shadowOf(fast).getNextStartedActivity();
        assertEquals(InStockSuccessActivity.class.getName(), success.getComponent().getClassName());
    }

    /** Transfer without an order of a code lying in 2003, not in the out warehouse 2001: refused, and nothing moved. */
    @Test
    public void aTransferWithoutOrderOfACodeNotInTheOutWarehouseIsRefused() throws Exception {
        JsonObject code = ownGoods(976, "2003");
        int before = server.store().stockq("requisitions").size();
        FastScanActivity fast = transferWithoutOrder("KT97600000001");
        waitFor(() -> shadowOf(fast).peekNextStartedActivity() != null);
        Intent refused = shadowOf(fast).getNextStartedActivity();
        assertEquals("barcodeNotExistDialogPage", refused.getStringExtra(com.idlefish.flutterboost.containers.FlutterBoostActivity.EXTRA_URL));
        assertTrue(String.valueOf(((Map<?, ?>) refused.getSerializableExtra(com.idlefish.flutterboost.containers.FlutterBoostActivity.EXTRA_URL_PARAM)).get("listJsonStr"))
                .contains("KT97600000001"));
        assertEquals(before, server.store().stockq("requisitions").size());
        assertEquals("in 2003", code.get("status").getAsString() + " " + code.get("storeId").getAsString());
        assertEquals(2, stock(2003, 3976));
        assertEquals(0, stock(2002, 3976));
        com.talveren.salessystem.utils.ScanCodeCache.getInstance().clearFastScanCodesByType("3"); // the refused transfer's kept codes are not left to later tests
    }

    /** A transfer without an order whose route gives no out warehouse: the main warehouse (type 3) comes in as the out one, and 确定 is enabled. */
    @Test
    public void aTransferWithoutOrderGetsTheMainWarehouseAsItsOutOne() throws Exception {
        ownGoods(977, "2001");
        server.store().stores().get(0).addProperty("type", 3); // 2001, 天河店主仓
        Map<String, Object> args = new HashMap<>();
        args.put("outStoreId", "");
        args.put("outStoreName", "");
        args.put("inStoreId", "2002");
        args.put("inStoreName", "天河店展厅");
        libraryOnTheDevice();
        app.kv.AppStorage.resetGuideIndexes();
        FastScanActivity fast = Screen.open(FastScanActivity.class, throughHost(pushRoute("native_transfer_scan_stock", args)));
        try {
            BaseProductMatchFragment<?, ?> scan = Screen.fragment(fast, BaseProductMatchFragment.class);
            waitFor(() -> scan.scanner != null && scan.scanner.isAnalysisEnabled());
            scan.scanner.scanBitmap(Screen.barcodePicture("KT97700000001"));
            waitFor(() -> scan.viewModel.getMatchedGroupList().size() == 1);
            scan.confirmButton.performClick();

            TransferScanConfirmFragment confirm = Screen.fragment(fast, TransferScanConfirmFragment.class);
            waitFor(() -> "天河店主仓".contentEquals(confirm.mBinding.tvOutStoreName.getText()));
            assertEquals("天河店主仓", confirm.mBinding.tvOutStoreName.getText().toString());
            assertTrue("goods and both warehouses given", confirm.mBinding.getRoot().findViewById(R.id.tv_confirm).isEnabled());
        } finally {
            com.talveren.salessystem.utils.ScanCodeCache.getInstance().clearFastScanCodesByType("3"); // the unsent transfer's codes are not left to later tests
        }
    }

    /** A transfer without an order from 2001 to 2002 (fast scan from its route): the code is scanned, and 确定 confirmed. */
    private FastScanActivity transferWithoutOrder(String code) throws Exception {
        Map<String, Object> args = new HashMap<>();
        args.put("outStoreId", "2001");
        args.put("outStoreName", "天河店主仓");
        args.put("inStoreId", "2002");
        args.put("inStoreName", "天河店展厅");
        args.put("isRemarkCheck", true);
        args.put("remark", "补展厅");
        libraryOnTheDevice();
        app.kv.AppStorage.resetGuideIndexes(); // a user past the first-use guide (the guide scans in its own demo mode)
        FastScanActivity fast = Screen.open(FastScanActivity.class, throughHost(pushRoute("native_transfer_scan_stock", args)));
        BaseProductMatchFragment<?, ?> scan = Screen.fragment(fast, BaseProductMatchFragment.class);
        waitFor(() -> scan.scanner != null && scan.scanner.isAnalysisEnabled());
        assertTrue("the camera reads codes", scan.scanner.isAnalysisEnabled());
        scan.scanner.scanBitmap(Screen.barcodePicture(code));
        waitFor(() -> scan.viewModel.getMatchResultObservable().getValue() != null);
        assertTrue(scan.viewModel.getMatchResultObservable().getValue().getErrorText(),
                scan.viewModel.getMatchResultObservable().getValue().isSuccess());
        assertEquals(1, scan.viewModel.getMatchedGroupList().size());
        scan.confirmButton.performClick();

        TransferScanConfirmFragment confirm = Screen.fragment(fast, TransferScanConfirmFragment.class);
        assertEquals("补展厅", confirm.mBinding.etRemark.getText().toString());
        View ok = confirm.mBinding.getRoot().findViewById(R.id.tv_confirm);
        assertTrue("goods and both warehouses given", ok.isEnabled());
        ok.performClick();
        tapDialog(fast, R.id.tv_confirm, ok);
        return fast;
    }

    /** Own goods (product 3 and the id, sku KT, the id, 000100) with one code (KT, the id, 00000001) in the warehouse, where its stock is 2. */
    private JsonObject ownGoods(int id, String storeId) {
        server.store().products().add(JsonParser.parseString("{\"id\":3" + id + ",\"sku\":\"KT" + id + "000100\",\"name\":\"柜机" + id + "\",\"barcode\":\"69012345" + id + "01\","
                + "\"brand\":\"远川\",\"category\":\"空调\",\"price\":5999.0,\"isSaleProduct\":true}").getAsJsonObject());
        server.store().stockq("stock").add(JsonParser.parseString("{\"storeId\":" + storeId + ",\"productId\":3" + id + ",\"num\":2,\"occupyNum\":0}").getAsJsonObject());
        JsonObject code = JsonParser.parseString("{\"orgId\":1001,\"barcode\":\"KT" + id + "00000001\",\"sku\":\"KT" + id + "000100\",\"storeId\":\"" + storeId + "\",\"status\":\"in\"}").getAsJsonObject();
        server.store().stockq("codes").add(code);
        return code;
    }

    /** The stand-in's stock of the product in the warehouse. */
    private int stock(long storeId, long productId) {
        for (JsonObject st : server.store().stockq("stock")) {
            if (st.get("storeId").getAsLong() == storeId && st.get("productId").getAsLong() == productId) return st.get("num").getAsInt();
        }
        return 0;
    }
}
