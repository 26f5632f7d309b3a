/*
 * Drives the order-less fast scan screen end to end under Robolectric, from a started intent
 * through scanning and confirming to what the test server's store holds afterwards. Each test gets
 * a new logged-in server from startServer and the Koin context is stopped in stopServer, so no
 * state carries over through them. App-wide singletons such as AppStorage and StockProductDatabase
 * do outlive a test, which is why some tests reset the guide indexes or clear the scan session.
 * The common path is host(), then a FastScanActivity start helper, then open() to build the
 * recorded intent, then scanAndConfirm(). Requests answer on background threads, so every step
 * that depends on them polls through waitFor.
 */
package com.talveren.salessystem.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.ui.fastscanning.activity.FastScanActivity;
import com.talveren.salessystem.ui.fastscanning.fragment.FastScanFragment;
import com.talveren.salessystem.ui.ixbezo.fragment.IxbezoScanConfirmFragment;
import com.talveren.salessystem.ui.repositoryinit.activity.ProStockInitConfirmFragment;
import com.talveren.salessystem.ui.scan.fragment.ProInOutStockConfirmFragment;
import com.talveren.salessystem.ui.transfer.fragment.TransferScanConfirmFragment;
import com.talveren.salessystem.utils.database.StockProductDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * Fast scanning without an order (FastScanActivity) against the stand-in server, behind a stored
 * login, in the manifest's GreeApplication. Each mode is opened through the start helper its caller
 * uses, loads its code pools and the product library from the server, scans a typed code (the
 * input-code dialog's call into the view model) and its confirm opens the mode's confirm page; the
 * in-stock mode confirms through to the server. The scan framework's jobs on it: a code typed in the
 * menu's input dialog (a code outside the barcode pool is refused there), a barcode decoded from a
 * picked photo, and codes left unconfirmed offered again when the scan opens next time.
 */
@RunWith(RobolectricTestRunner.class)
public class FastScanJobsTest {

    /**
     * Holds the server built for the current test; tests seed its store before opening a screen
     * and read the store afterwards to check what the app sent.
     */
    private StandInServer server;

    /**
     * Runs before each test, so each test starts with its own server instance.
     */
    @Before
    public void startServer() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        // Advances the main looper by two seconds of fake time so queued and delayed work runs out
        // while the server is still up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Null when startServer threw before assigning, and then there is nothing to stop.
        if (server != null) server.stop();
        // Koin allows only one started global context, so stopping it lets the next test's
        // application start its own.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        // Passes a 15000 limit along with the condition to Screen.idleUntil.
        com.talveren.salessystem.start.Screen.idleUntil(done, 15000);
    }

    /** The screen the scans are started from (the app's screens are BaseActivity ones). */
    public static class Host extends com.evralio.library_base.base.BaseActivity {
    }

    /**
     * setup() takes the activity through create, start and resume, so the start helpers can launch
     * from it. Robolectric then records their intents instead of opening the screens.
     */
    private static Host host() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    private static FastScanActivity open(Host host) {
        // Pops the intent that the start helper recorded on this host, so a helper must have been
        // called with the same host just before.
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(FastScanActivity.class, started).setup().get();
    }

    private static Fragment shown(FastScanActivity page) {
        // Whatever fragment fills fl_container at the moment; the tests use it to tell whether the
        // scan or a confirm page is showing.
        return page.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** Waits for the scan to be attached (pools and product library loaded), types a code and confirms. */
    private static Fragment scanAndConfirm(FastScanActivity page, String code) throws InterruptedException {
        // Waits for a resumed fragment and not merely an attached one, because the view model and
        // the view are used right after.
        waitFor(() -> shown(page) instanceof FastScanFragment && shown(page).isResumed());
        FastScanFragment scan = (FastScanFragment) shown(page);
        assertNotNull("the scan is attached", scan);
        // the product library's rows are written in the background after the download
        waitFor(() -> !StockProductDatabase.getInstance(page).getStockProductDao().getProductsByBarcodeOrSubBarcode(code.substring(0, 5)).isEmpty());
        // Calls onScanResult, the same view-model entry the input-code dialog uses.
        scan.getProductMatchViewModel().onScanResult(code);
        waitFor(() -> !scan.getProductMatchViewModel().getProductMatchUtil().getScanLogList().isEmpty());
        com.talveren.salessystem.bean.product.ProductScanLog log = scan.getProductMatchViewModel().getProductMatchUtil().getScanLogList().get(0);
        // Code 0 is what a match reports here, and the log's error message becomes the failure
        // text when it is not 0.
        assertEquals(log.getErrorMsg(), 0, log.getCode());
        scan.requireView().findViewById(R.id.tv_confirm).performClick();
        // The confirm replaces the scan in the container, so the wait ends once something else
        // fills it.
        waitFor(() -> !(shown(page) instanceof FastScanFragment));
        return shown(page);
    }

    /** The deepest shown view with the id (a dialog's button lies over the screen). */
    private static View find(View root, int id) {
        // The node itself is tested before its children, and it must be shown, so a hidden view
        // with the id is passed over.
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            // Children are walked from last to first because a later child draws above earlier
            // ones, so an overlaid button with the same id is found before the page's own.
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                View v = find(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Searches the server's code list linearly and returns the first entry's status, or null when
     * no entry has the barcode.
     */
    private String codeStatus(String code) {
        for (JsonObject x : server.store().stockq("codes")) {
            if (code.equals(x.get("barcode").getAsString())) return x.get("status").getAsString();
        }
        return null;
    }

    @Test
    public void inStockScanBringsAPoolCodeIn() throws Exception {
        Host host = host();
        // Mode 0 on warehouse 2001 is the in-stock path; the out-stock tests pass 1 instead.
        FastScanActivity.startWithDetails(host, 0, "", "2001", "天河店主仓", "台", false);
        FastScanActivity page = open(host);
        Fragment confirm = scanAndConfirm(page, "AC31200010011");
        assertTrue(String.valueOf(confirm), confirm instanceof ProInOutStockConfirmFragment);

        // the confirm page builds its body (the matched set), then asks before it brings the goods in
        android.widget.TextView matched = confirm.requireView().findViewById(R.id.tv_match_count);
        // The count text is filled in after the confirm page builds its matched set, so it is
        // awaited before asserting on it.
        waitFor(() -> matched.getText().toString().equals("已匹配 1"));
        assertEquals("已匹配 1", matched.getText().toString());
        // The page's button is kept so the wait below can notice when a different tv_confirm, the
        // asking dialog's, is found first.
        View pageConfirm = confirm.requireView().findViewById(R.id.tv_confirm);
        pageConfirm.performClick();
        waitFor(() -> find(page.getWindow().getDecorView(), R.id.tv_confirm) != pageConfirm);
        // This tap on the question's button is what sends the in-stock request.
        find(page.getWindow().getDecorView(), R.id.tv_confirm).performClick();
        waitFor(() -> "in".equals(codeStatus("AC31200010011")));
        assertEquals("in", codeStatus("AC31200010011"));
        // Besides going "in", the code must now belong to warehouse 2001.
        assertEquals("2001", server.store().stockq("codes").stream()
                .filter(x -> "AC31200010011".equals(x.get("barcode").getAsString())).findFirst().get().get("storeId").getAsString());
        // a manual in-stock names no receipt: receipt 7101, waiting for one of the product, still waits for it
        JsonObject waiting = server.store().stockq("receipts").stream().filter(r -> r.get("id").getAsInt() == 7101).findFirst().get();
        assertEquals("0", waiting.get("status").getAsString());
        assertEquals("0", waiting.getAsJsonArray("historyProductDetailVOList").get(1).getAsJsonObject().get("ensureNumber").getAsString());
    }

    @Test
    public void outStockScanConfirmsOnTheOutStockPage() throws Exception {
        Host host = host();
        // Mode 1 makes the same helper open the out-stock scan.
        FastScanActivity.startWithDetails(host, 1, "", "2001", "天河店主仓", "台", false);
        FastScanActivity page = open(host);
        Fragment confirm = scanAndConfirm(page, "AC31200010021");
        assertTrue(String.valueOf(confirm), confirm instanceof ProInOutStockConfirmFragment);
    }

    @Test
    public void transferScanConfirmsOnTheTransferPage() throws Exception {
        Host host = host();
        // Source warehouse name and id first, then the destination's; the last two arguments are
        // passed as false and empty.
        FastScanActivity.startTransfer(host, "天河店主仓", "2001", "天河店展厅", "2002", false, "");
        FastScanActivity page = open(host);
        Fragment confirm = scanAndConfirm(page, "AC31200010021");
        assertTrue(String.valueOf(confirm), confirm instanceof TransferScanConfirmFragment);
    }

    @Test
    public void defectiveGoodsScanConfirmsOnTheDefectivePage() throws Exception {
        Host host = host();
        FastScanActivity.startInitMode(host);
        FastScanActivity page = open(host);
        Fragment confirm = scanAndConfirm(page, "AC31200010021");
        assertTrue(String.valueOf(confirm), confirm instanceof IxbezoScanConfirmFragment);
    }

    @Test
    public void stockInitialisationScanConfirmsOnTheInitPage() throws Exception {
        // The init scan is opened on warehouse 2002, and the code ending in 12 is scanned there.
        Fragment confirm = scanAndConfirm(initScan(), "AC31200010012");
        assertTrue(String.valueOf(confirm), confirm instanceof ProStockInitConfirmFragment);

        // the page shows the warehouse, the count, the operator and the product's row; 确认 stores the record with the code
        View v = confirm.requireView();
        assertEquals("天河店展厅", ((android.widget.TextView) v.findViewById(R.id.tv_stock_name)).getText().toString());
        assertEquals("1 套", ((android.widget.TextView) v.findViewById(R.id.tv_product_num)).getText().toString());
        assertEquals("张三", ((android.widget.TextView) v.findViewById(R.id.tv_oprator_name)).getText().toString());
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) v.findViewById(R.id.rv_product)).getAdapter().getItemCount());
        assertTrue(v.findViewById(R.id.tv_confirm).isEnabled()); // the layout starts it off; the page turns it on with codes
        // the page shows the 备注 switch the layout starts hidden; switched on, it opens the remark's box
        ((android.widget.CompoundButton) v.findViewById(R.id.sw_remark)).performClick();
        assertTrue(v.findViewById(R.id.fl_remark).isShown());
        // Confirming here sends the record directly, without the extra question the in/out page
        // asks.
        v.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "in".equals(codeStatus("AC31200010012")));
        // The newest stock-init record is the last element of the list, and the tests read it from
        // there.
        JsonObject made = server.store().stockq("stockInits").get(server.store().stockq("stockInits").size() - 1);
        assertEquals("2002", made.get("storeId").getAsString());
        // Compares the serialized JSON as a string, so the field order and the number's form must
        // match exactly.
        assertEquals("[{\"skuCode\":\"KH312000200\",\"name\":\"柜式空调 3匹\",\"num\":1,\"barcodeList\":[\"AC31200010012\"]}]", made.get("products").toString());
        assertEquals("2002", server.store().stockq("codes").stream()
                .filter(x -> "AC31200010012".equals(x.get("barcode").getAsString())).findFirst().get().get("storeId").getAsString());
    }

    /**
     * A new warehouse's initialisation from its route (a page pushes event_goto_init_scan_page): once loaded the scan
     * stays and the page it was opened from is closed; a typed code's 确认 stores the record.
     */
    @Test
    public void theInitScanFromItsRouteStaysAndStoresTheRecord() throws Exception {
        // Adds a warehouse, its product and a pool code with an empty storeId, so that only this
        // test's initialisation gives the code a warehouse.
        server.store().stores().add(com.google.gson.JsonParser.parseString("{\"id\":2971,\"orgId\":1001,\"name\":\"七号测试仓\",\"isEnable\":1,\"isMaster\":0}").getAsJsonObject());
        server.store().products().add(com.google.gson.JsonParser.parseString("{\"id\":3971,\"sku\":\"KT971000100\",\"name\":\"七号挂机 1匹\","
                + "\"barcode\":\"6901234597101\",\"brand\":\"远川\",\"category\":\"空调\",\"price\":1999.0,\"isSaleProduct\":true}").getAsJsonObject());
        server.store().stockq("codes").add(com.google.gson.JsonParser.parseString(
                "{\"orgId\":1001,\"barcode\":\"KT97100000001\",\"sku\":\"KT971000100\",\"storeId\":\"\",\"status\":\"pool\"}").getAsJsonObject());
        app.kv.AppStorage.resetGuideIndexes(); // the new-user guide is done
        Host page = host();
        java.util.Map<String, Object> args = new java.util.HashMap<>();
        args.put("storeId", "2971");
        args.put("storeName", "七号测试仓");
        // Pushes the route through the FlutterBoost plugin. The native side then records an
        // EmptyBaseActivity start on the current screen, and that activity in turn starts
        // FastScanActivity, which makes two hops.
        com.idlefish.flutterboost.FlutterBoost.instance().getPlugin().pushNativeRoute(new com.idlefish.flutterboost.FlutterBoostRouteOptions.Builder()
                .pageName("event_goto_init_scan_page").arguments(args).requestCode(1).build());
        com.talveren.salessystem.flutter.EmptyBaseActivity routeHost = Robolectric.buildActivity(
                com.talveren.salessystem.flutter.EmptyBaseActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        FastScanActivity scan = Robolectric.buildActivity(FastScanActivity.class, shadowOf(routeHost).getNextStartedActivity()).setup().get();
        View v = scanAndConfirm(scan, "KT97100000001").requireView();
        // The scan must stay open while the page it came from is finishing.
        assertTrue("the scan stays", !scan.isFinishing());
        assertTrue("the page it was opened from is closed", page.isFinishing());
        v.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "in".equals(codeStatus("KT97100000001")));
        JsonObject made = server.store().stockq("stockInits").get(server.store().stockq("stockInits").size() - 1);
        assertEquals("2971", made.get("storeId").getAsString());
        // Only the first product's barcode list is checked, and it must hold exactly the typed
        // code.
        assertEquals("[\"KT97100000001\"]", made.getAsJsonArray("products").get(0).getAsJsonObject().get("barcodeList").toString());
    }

    /** A suit scanned part by part on the fast scan's initialisation and confirmed: its record's 展开 lists the parts with their codes. */
    @Test
    public void aSuitInitialisedFromTheFastScanListsItsPartsInTheRecord() throws Exception {
        // Seeds the suit into this test's server store before the init scan loads its pools and
        // library.
        com.talveren.salessystem.stockq.StockqScreensJobsTest.addSuit(server);
        FastScanActivity page = initScan();
        waitFor(() -> shown(page) instanceof FastScanFragment && shown(page).isResumed());
        FastScanFragment scan = (FastScanFragment) shown(page);
        // Waits for the suit's indoor-part rows, prefix "KN974", before typing its codes.
        waitFor(() -> !StockProductDatabase.getInstance(page).getStockProductDao().getProductsByBarcodeOrSubBarcode("KN974").isEmpty());
        scan.getProductMatchViewModel().onScanResult("KW97400000001");
        scan.getProductMatchViewModel().onScanResult("KN97400000001");
        // Both parts must be logged before the confirm, so the page counts them together as one
        // set.
        waitFor(() -> scan.getProductMatchViewModel().getProductMatchUtil().getScanLogList().size() == 2);
        scan.requireView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> shown(page) instanceof ProStockInitConfirmFragment);
        View v = shown(page).requireView();
        assertEquals("1 套", ((android.widget.TextView) v.findViewById(R.id.tv_product_num)).getText().toString());
        v.findViewById(R.id.tv_confirm).performClick();
        // the scan's own permission request is a started activity too: wait for the records list
        waitFor(() -> server.store().stockq("stockInits").size() == 2 && shadowOf(page).peekNextStartedActivity() != null
                && shadowOf(page).peekNextStartedActivity().getComponent() != null);
        // Expects two parts under the record's expand, each name paired with its code.
        com.talveren.salessystem.stockq.StockqScreensJobsTest.partsUnderExpand(page, server.store().stockq("stockInits").get(1).get("id").getAsString(), 2,
                "七号室外机", "KW97400000001", "七号室内机", "KN97400000001");
    }

    @Test
    public void theInitPagesRescanUnmatchedRowAndContinueTapsAnswer() throws Exception {
        FastScanActivity page = initScan();
        View v = scanAndConfirm(page, "AC31200010012").requireView();
        // Started activities are collected on the application, so they are cleared here and each
        // get below then sees only the intent from the tap before it.
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        // 重新扫描 in the title bar does what the count row's does (lists the matched goods); the 未匹配商品 row lists the unmatched codes
        ((com.talveren.salessystem.weight.CustomTitleBar) v.findViewById(R.id.titlebar_confirminit)).rightTv.performClick();
        // The url extra names the page that opened, which is how the two rows' taps are told
        // apart.
        assertEquals("dialogMatchedPage", app.getNextStartedActivity().getStringExtra("url"));
        Thread.sleep(com.talveren.salessystem.utils.ActionGuard.INTERVAL_MS + 100); // the page takes one tap at a time
        v.findViewById(R.id.rl_unmatch_product).performClick();
        assertEquals("dialogUnmatchedPage", app.getNextStartedActivity().getStringExtra("url"));
        // 继续扫描 goes back to the scan
        v.findViewById(R.id.tv_continue).performClick();
        // Tapping continue swaps the confirm page for the scan fragment again.
        waitFor(() -> shown(page) instanceof FastScanFragment);
        assertTrue(String.valueOf(shown(page)), shown(page) instanceof FastScanFragment);
        ((FastScanFragment) shown(page)).getProductMatchViewModel().prepareSession(); // the codes are not left to later tests
    }

    /** The stock-initialisation scan of warehouse 2002, as the records list starts it, past the new-user guide. */
    private static FastScanActivity initScan() {
        app.kv.AppStorage.resetGuideIndexes(); // the new-user guide is done
        Host host = host();
        // Starts the init scan the way the records list does, with warehouse 2002.
        FastScanActivity.startFromList(host, "2002", "天河店展厅", false);
        return open(host);
    }

    /** The out-stock scan of warehouse 2001, attached, with the product library loaded. */
    private static FastScanFragment outStockScan() {
        app.kv.AppStorage.resetGuideIndexes(); // the new-user guide (it holds the menu back) is done
        Host host = host();
        // Uses the same arguments as the out-stock test, so the in-pool code AC31200010021 is
        // allowed out.
        FastScanActivity.startWithDetails(host, 1, "", "2001", "天河店主仓", "台", false);
        FastScanActivity page = open(host);
        waitFor(() -> shown(page) instanceof FastScanFragment && shown(page).isResumed());
        // Ensures the "AC312" rows exist locally, since matching reads the local library.
        waitFor(() -> !StockProductDatabase.getInstance(page).getStockProductDao().getProductsByBarcodeOrSubBarcode("AC312").isEmpty());
        return (FastScanFragment) shown(page);
    }

    /**
     * Types a code into the scan and waits until its result is shown. The worker counts a code before it posts the
     * result, and each result shown rebuilds the code sheet and drops the rows picked on it: a row picked while the
     * result was still on its way was unpicked again, and 删除's 确定 then deleted nothing.
     */
    private static void scanShown(FastScanFragment scan, String code) {
        scan.getProductMatchViewModel().onScanResult(code);
        waitFor(() -> {
            com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel.ProductMatchResult shown = scan.getProductMatchViewModel().getMatchResultObservable().getValue();
            // The wait ends only on a shown result for this very code, so a late result for an
            // earlier code cannot end it.
            return shown != null && code.equals(shown.getBarcode()) && shown.isUsed();
        });
    }

    @Test
    public void aCodeTypedInTheMenusInputDialogIsMatchedAndACodeNotInThePoolShowsThere() throws Exception {
        FastScanFragment scan = outStockScan();
        // the title bar's menu (its right image): typing a code by hand
        ((com.talveren.salessystem.weight.CustomTitleBar) scan.requireView().findViewById(R.id.title_bar)).rightImg.performClick();
        ((com.talveren.salessystem.ui.scan.fragment.BaseProductMatchFragment<?, ?>) scan).popupMenu.getPopupWindow().getContentView().findViewById(R.id.tv_stock_scan).performClick();
        // The tests read the dialog's own views, such as the edit box, the button, the message and
        // the success list.
        com.talveren.salessystem.ui.instock.dialog.BaseInputCodeDialog.InputCodeView input = scan.inputCodeDialog.contentView;
        // a code of the pool not yet in stock cannot go out
        input.codeEdit.setText("AC31200010012");
        input.confirmButton.performClick();
        // The refusal is shown inside the dialog, and nothing reaches the matched groups.
        waitFor(() -> input.messageView.isShown() && "条码不在条码池中，请重新确认。".contentEquals(input.messageView.getText()));
        assertEquals("条码不在条码池中，请重新确认。", input.messageView.getText().toString());
        assertTrue(scan.getProductMatchViewModel().getMatchedGroupList().isEmpty());

        // This code sits in warehouse 2001, so it passes, lands in the dialog's success list and
        // makes one matched group.
        input.codeEdit.setText("AC31200010021");
        input.confirmButton.performClick();
        waitFor(() -> input.successAdapter.getData().contains("AC31200010021"));
        assertEquals(1, scan.getProductMatchViewModel().getMatchedGroupList().size());
    }

    @Test
    public void aProductsCodesAreDeletedFromTheCodeLogSheet() throws Exception {
        FastScanFragment scan = outStockScan();
        scanShown(scan, "AC31200010021");
        scanShown(scan, "KH32000200001"); // another code of the same product (除湿机 is counted by number, not by codes)
        // Both codes count as successes even though they belong to one product.
        assertEquals(2, scan.getProductMatchViewModel().getProductMatchUtil().getSuccessList().size());

        // the sheet's manage mode: the product's row is picked and its codes deleted
        scan.requireView().findViewById(R.id.tv_manager).performClick();
        androidx.recyclerview.widget.RecyclerView rows = scan.requireView().findViewById(R.id.rv_code);
        // A RecyclerView creates its view holders only during layout, so it is measured and laid
        // out here; otherwise findViewHolderForAdapterPosition would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // In manage mode, position 0 is the product's row, and picking it selects both of its
        // codes.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        scan.requireView().findViewById(R.id.tv_del).performClick();
        String ask = scan.getString(R.string.scan_confirm_del_code);
        // Waits for the question dialog, matched by the text of scan_confirm_del_code, before
        // tapping its confirm.
        waitFor(() -> com.talveren.salessystem.start.Screen.view(R.id.tv_message) != null
                && ask.contentEquals(((android.widget.TextView) com.talveren.salessystem.start.Screen.view(R.id.tv_message)).getText()));
        com.talveren.salessystem.start.Screen.view(R.id.tv_confirm).performClick();
        // Deleting the row's codes empties the success list completely.
        waitFor(() -> scan.getProductMatchViewModel().getProductMatchUtil().getSuccessList().isEmpty());
        assertEquals(0, scan.getProductMatchViewModel().getProductMatchUtil().getSuccessList().size());
    }

    /** Two goods scanned: each row of the code sheet names the product of its own code (a reused row kept the former product's name). */
    @Test
    public void eachRowOfTheCodeSheetNamesItsOwnProduct() throws Exception {
        // Adds a second product with one code already in warehouse 2001, so it can be scanned out
        // next to the AC312 code.
        server.store().products().add(com.google.gson.JsonParser.parseString("{\"id\":3901,\"sku\":\"KY901000100\",\"name\":\"移动空调 1匹\","
                + "\"barcode\":\"6901234509011\",\"brand\":\"远川\",\"category\":\"空调\",\"price\":1899.0,\"isSaleProduct\":true}").getAsJsonObject());
        JsonObject code = new JsonObject();
        code.addProperty("orgId", 1001);
        code.addProperty("barcode", "YD90100000001");
        code.addProperty("sku", "KY901000100");
        code.addProperty("storeId", "2001");
        code.addProperty("status", "in");
        server.store().stockq("codes").add(code);
        FastScanFragment scan = outStockScan();
        // The new product's rows, prefix "YD901", must also be in the local library before its
        // code is scanned.
        waitFor(() -> !StockProductDatabase.getInstance(scan.requireContext()).getStockProductDao().getProductsByBarcodeOrSubBarcode("YD901").isEmpty());
        scanShown(scan, "AC31200010021");
        androidx.recyclerview.widget.RecyclerView rows = scan.requireView().findViewById(R.id.rv_code);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Lets pending adapter updates bind after the first layout, so a row for the first product
        // exists before the second code arrives.
        com.talveren.salessystem.start.Screen.idle();
        scanShown(scan, "YD90100000001");

        scan.requireView().findViewById(R.id.tv_manager).performClick();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        com.talveren.salessystem.start.Screen.idle();
        // Position 0 holds the newer code's product, as the adapter check below shows, and its
        // title must name that product and not the earlier one.
        com.talveren.salessystem.databinding.ItemProductMessageBinding top = androidx.databinding.DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("移动空调 1匹", top.tvTitle.getText().toString());
        assertEquals("YD90100000001", ((com.talveren.salessystem.bean.product.ProductMessageItem) scan.getProductAdapter().getData().get(0)).getBarcodeList().get(0).getBarcode());
    }

    @Test
    public void aBarcodeInAPickedPhotoIsDecodedAndMatched() throws Exception {
        FastScanFragment scan = outStockScan();
        // Encodes the code as a 600 by 150 Code 128 matrix.
        com.google.zxing.common.BitMatrix bars = new com.google.zxing.oned.Code128Writer()
                .encode("AC31200010021", com.google.zxing.BarcodeFormat.CODE_128, 600, 150);
        int[] pixels = new int[bars.getWidth() * bars.getHeight()];
        for (int y = 0; y < bars.getHeight(); y++) {
            // Fills the pixels row by row at index y times width plus x, with opaque black for a
            // set module and opaque white otherwise.
            for (int x = 0; x < bars.getWidth(); x++) pixels[y * bars.getWidth() + x] = bars.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
        }
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(pixels, bars.getWidth(), bars.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        // The decoded text takes the same match path as a typed code, so it shows up in the scan
        // log.
        scan.decodeBitmap(photo);
        waitFor(() -> !scan.getProductMatchViewModel().getMatchedGroupList().isEmpty());
        assertEquals("AC31200010021", scan.getProductMatchViewModel().getProductMatchUtil().getScanLogList().get(0).getBarcode());
    }

    @Test
    public void codesLeftUnconfirmedAreOfferedAgainWhenTheScanOpensNextTime() throws Exception {
        app.kv.AppStorage.resetGuideIndexes(); // the new-user guide (it skips the history) is done
        Host host = host();
        FastScanActivity.startTransfer(host, "天河店主仓", "2001", "天河店展厅", "2002", false, "");
        FastScanActivity first = open(host);
        waitFor(() -> shown(first) instanceof FastScanFragment && shown(first).isResumed());
        waitFor(() -> !StockProductDatabase.getInstance(first).getStockProductDao().getProductsByBarcodeOrSubBarcode("AC312").isEmpty());
        FastScanFragment scan = (FastScanFragment) shown(first);
        scan.getProductMatchViewModel().onScanResult("AC31200010021");
        waitFor(() -> !scan.getProductMatchViewModel().getMatchedGroupList().isEmpty());
        // Finishes the screen without confirming, which leaves the matched code unconfirmed.
        first.finish();

        // the next transfer scan asks whether to go on with the unconfirmed code
        FastScanActivity.startTransfer(host, "天河店主仓", "2001", "天河店展厅", "2002", false, "");
        FastScanActivity next = open(host);
        waitFor(() -> shown(next) instanceof FastScanFragment && shown(next).isResumed());
        String question = next.getString(R.string.scan_check_has_history_before);
        waitFor(() -> com.talveren.salessystem.start.Screen.text().contains(question));
        assertTrue(com.talveren.salessystem.start.Screen.text().contains(question));
        // Screen.click must report that it found and tapped the continue text.
        assertTrue(com.talveren.salessystem.start.Screen.click(next.getString(R.string.scan_continue)));
        FastScanFragment again = (FastScanFragment) shown(next);
        // After continuing, the earlier code comes back as one matched group.
        waitFor(() -> !again.getProductMatchViewModel().getMatchedGroupList().isEmpty());
        assertEquals(1, again.getProductMatchViewModel().getMatchedGroupList().size());
        again.getProductMatchViewModel().prepareSession();   // the codes are not left to later tests
    }

    /**
     * The main screen loads the receipt dictionaries (no contract companies stored yet, as on a new install); the manual
     * out-stock confirm's 往来单位 picker lists the org's contract companies, and the one picked goes out with the
     * confirm: the stand-in holds the new out receipt with it.
     */
    @Test
    public void theContactsUnitPickerListsTheContractCompaniesAndThePickedOneIsSent() throws Exception {
        // Both the stored key and the in-memory cache are cleared, so getContractCompanies stays
        // empty until the main screen loads them.
        app.kv.AppStorage.getStorage().remove(app.kv.AppStorage.contractCompanyKey);
        app.kv.AppStorage.contractCompanyCache = null;
        // Builds MainActivity with the update-dialog extra set to true, and its loading fills the
        // contract companies.
        Robolectric.buildActivity(com.talveren.salessystem.MainActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.talveren.salessystem.MainActivity.class).putExtra(com.talveren.salessystem.MainActivity.EXTRA_IS_SHOWED_UPDATE_DIALOG, true)).setup();
        waitFor(() -> !app.kv.AppStorage.getContractCompanies().isEmpty());

        Host host = host();
        FastScanActivity.startWithDetails(host, 1, "", "2001", "天河店主仓", "台", false);
        FastScanActivity page = open(host);
        Fragment confirm = scanAndConfirm(page, "AC31200010021");
        // The unit icon starts the picker for a result on the scan activity.
        confirm.requireView().findViewById(R.id.iv_unit).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull("the contacts unit picker", picker);
        // The picker's parameters travel in FlutterBoost's url-param extra, and nameList must list
        // both companies in order.
        java.util.Map<?, ?> params = (java.util.Map<?, ?>) picker.intent.getSerializableExtra(com.idlefish.flutterboost.containers.FlutterBoostActivity.EXTRA_URL_PARAM);
        assertEquals(java.util.Arrays.asList("广州远川电器有限公司", "天河区物流服务中心"), params.get("nameList"));
        java.util.HashMap<String, Object> picked = new java.util.HashMap<>();
        // selectIndex 1 picks the second name of nameList, which is the one expected in the unit
        // field below.
        picked.put("selectIndex", 1);
        shadowOf(page).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("ActivityResult", picked));
        android.widget.EditText unit = confirm.requireView().findViewById(R.id.et_contacts_unit);
        waitFor(() -> "天河区物流服务中心".contentEquals(unit.getText()));
        assertEquals("天河区物流服务中心", unit.getText().toString());

        // the page's click guard lets one tap through per 600 ms (the picker's tap was the last)
        com.talveren.salessystem.utils.ActionGuard guard = ((ProInOutStockConfirmFragment) confirm).getClickDebouncer();
        // Polls the wall clock until the guard's interval has passed since its last recorded tap;
        // an earlier tap on confirm would be dropped.
        waitFor(() -> System.currentTimeMillis() - guard.lastActionTime > com.talveren.salessystem.utils.ActionGuard.INTERVAL_MS);
        View pageConfirm = confirm.requireView().findViewById(R.id.tv_confirm);
        pageConfirm.performClick();
        waitFor(() -> find(page.getWindow().getDecorView(), R.id.tv_confirm) != pageConfirm);
        find(page.getWindow().getDecorView(), R.id.tv_confirm).performClick();
        waitFor(() -> "out".equals(codeStatus("AC31200010021")));
        assertEquals(com.talveren.salessystem.start.Screen.text(), "out", codeStatus("AC31200010021"));
        // The newest receipt must carry the picked unit as relation and outOrIn 1.
        JsonObject made = server.store().stockq("receipts").get(server.store().stockq("receipts").size() - 1);
        assertEquals("天河区物流服务中心", made.get("relation").getAsString());
        assertEquals(1, made.get("outOrIn").getAsInt());
    }

    /** The scan's camera: a frame reaches the scan only once the camera is bound to the screen, and the torch button lights its torch. */
    @Test
    public void theScanTakesFramesOfTheBoundCameraAndLightsItsTorch() throws Exception {
        // Builds a camera frame from a barcode picture of the in-stock code before the screen
        // opens.
        androidx.camera.core.ImageProxy frame = com.talveren.salessystem.start.Screen.frame(com.talveren.salessystem.start.Screen.barcodePicture("AC31200010011"));
        Host host = host();
        FastScanActivity.startWithDetails(host, 0, "", "2001", "天河店主仓", "台", false);
        FastScanActivity page = open(host); // the camera not allowed yet: nothing is bound
        waitFor(() -> shown(page) instanceof FastScanFragment && shown(page).isResumed());
        FastScanFragment scan = (FastScanFragment) shown(page);
        waitFor(() -> !StockProductDatabase.getInstance(page).getStockProductDao().getProductsByBarcodeOrSubBarcode("AC312").isEmpty());
        // Moves time on until analysis is enabled, so a delivered frame is not dropped for that
        // reason.
        com.talveren.salessystem.start.Screen.advanceUntil(() -> scan.scanner.isAnalysisEnabled(), 15000);
        scan.scanner.getImageAnalysis().deliver(frame);
        // Idles the full 500 ms on a condition that never holds, which gives a wrongly taken frame
        // time to be logged.
        com.talveren.salessystem.start.Screen.idleUntil(() -> false, 500);
        assertTrue("no frame before the camera is bound", scan.getProductMatchViewModel().getProductMatchUtil().getScanLogList().isEmpty());

        // Grants the camera and asks again, which binds the camera; the frames after this point
        // are scanned.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        scan.requestCameraPermission(); // as the screen asks again
        waitFor(() -> scan.scanner.isCameraStarted());
        com.talveren.salessystem.start.Screen.idle();
        scan.scanner.getImageAnalysis().deliver(frame);
        waitFor(() -> !scan.getProductMatchViewModel().getProductMatchUtil().getScanLogList().isEmpty());
        // A frame from the bound camera logs a matched code, reported as code 0.
        assertEquals(0, scan.getProductMatchViewModel().getProductMatchUtil().getScanLogList().get(0).getCode());

        // Tapping v_light must turn on the scanner's torch.
        scan.requireView().findViewById(R.id.v_light).performClick();
        assertTrue("the camera's torch is on", scan.scanner.isTorchOn());
    }
}
