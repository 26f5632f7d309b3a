/*
 * Opens the in-stock screens through the app's own entry points and checks each against the
 * server's store. Covered are the receipt list and its filters, receipt detail and confirm, the
 * success page's Flutter routes, customer choice for returns, refusal of unknown barcodes, and
 * purchase, transfer, return and manual in-stock by scanned codes. The helpers build on each
 * other: open follows the Intent a launch helper started; chooseOnInboundScanSheet brings up the
 * main screen's 待入库 tab and picks a sheet entry; scanCodes feeds codes to the match view model and
 * taps confirm; confirmOn and confirmPurchase click a page's confirm and then the dialog's.
 * Process-wide state such as scan caches, the tab map and Koin outlives a test, so several steps
 * clear it or wait for it.
 */
package com.talveren.salessystem.instock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.talveren.salessystem.MainActivity;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.databinding.ItemWorkOrderTabBinding;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.instock.activity.ConfirmInStockActivity;
import com.talveren.salessystem.ui.instock.activity.InStockOrderDetailActivity;
import com.talveren.salessystem.ui.instock.activity.InStockOrderMatchScanActivity;
import com.talveren.salessystem.ui.instock.activity.InStockPurchaseOrderMatchConfirmFragment;
import com.talveren.salessystem.ui.instock.activity.InStockReturnOrderMatchConfirmActivity;
import com.talveren.salessystem.ui.instock.activity.InStockSuccessActivity;
import com.talveren.salessystem.ui.instock.activity.InStockTransferOrderMatchConfirmActivity;
import com.talveren.salessystem.ui.instock.activity.InstockActivity;
import com.talveren.salessystem.ui.instock.activity.SelectReturnInCustomerActivity;
import com.talveren.salessystem.ui.instock.fragment.InStockOrderMatchScanFragment;
import com.talveren.salessystem.ui.main.fragment.workorder.WorkOrderInStockWaitFragment;
import com.talveren.salessystem.ui.main.fragment.workorder.WorkOrderTabs;
import com.talveren.salessystem.utils.database.OutStockOrderLoader;
import com.talveren.salessystem.utils.database.StockProductDatabase;
import com.talveren.salessystem.ui.fastscanning.activity.FastScanActivity;
import com.talveren.salessystem.ui.fastscanning.fragment.FastScanFragment;
import com.talveren.salessystem.ui.scan.fragment.ProInOutStockConfirmFragment;

import app.kv.AppStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import standin.server.StandInServer;

/**
 * In-stock screens opened the way the work tab opens them, against the
 * stand-in server behind a stored login. Seed: in-stock receipts RK202612110001 (waiting, made
 * 2026-12-11) and RK202612100002 (done, 2026-12-10) in warehouse 2001; return customers 8101, 8102
 * and a walk-in one. The app's own Application (GreeApplication, from the manifest) runs.
 */
@RunWith(RobolectricTestRunner.class)
public class InStockScreensJobsTest {

    /**
     * The in-process server of the current test; the receipt and codeRecord helpers read its store
     * directly.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        // the requests a test set off (the lists' refresh after a confirm) end against its own server
        waitFor(() -> com.hjq.http.EasyConfig.getInstance().getClient().dispatcher().runningCallsCount() == 0);
        // The null check keeps a failed start from being hidden behind a NullPointerException
        // during teardown.
        if (server != null) server.stop();
        // Each test gets a new GreeApplication in the same JVM; the process-wide Koin it starts goes with it.
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    /** Opens a screen the way the app does: the launch helper called from a host activity, then the Intent it started. */
    private static <A extends Activity> A open(Class<A> type, java.util.function.Consumer<Activity> launcher) {
        // A plain host activity stands where the app's caller would be; its shadow records the
        // Intent the launcher starts, and Screen.open builds the screen from it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.accept(host);
        return Screen.open(type, shadowOf(host).getNextStartedActivity());
    }

    /** Lets the main looper run, its paused clock moved on too (posted-delayed work such as the auto refresh runs), until the condition holds. */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        // The budget of 15000 is shared by every wait in this class, including the teardown wait
        // on running calls.
        assertTrue("timed out", Screen.advanceUntil(done, 15000));
    }

    @SuppressWarnings("unchecked")
    private static List<String> codes(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> out = new ArrayList<>();
        if (list == null || list.getAdapter() == null) return out;
        for (Object o : ((BaseQuickAdapter<Object, ?>) list.getAdapter()).getData()) {
            out.add(((ItemWrapper<StockBean>) o).getData().getCode());
        }
        return out;
    }

    /** The wait tab lists the waiting in-stock receipt and not the finished one. */
    @Test
    public void waitTabListsWaitingReceipts() throws Exception {
        InstockActivity activity = open(InstockActivity.class, InstockActivity::launch);
        waitFor(() -> !codes(activity, R.id.mrv_instock_wait).isEmpty());
        List<String> codes = codes(activity, R.id.mrv_instock_wait);
        assertTrue(codes.toString(), codes.contains("RK202612110001"));
        // The done receipt RK202612100002 must not appear on the wait tab, whose adapter holds
        // only waiting receipts.
        assertFalse(codes.toString(), codes.contains("RK202612100002"));
    }

    /** A start date after the receipt's day filters it out (day parts joined with text_empty2). */
    @Test
    public void dateFilterLimitsTheList() throws Exception {
        InstockActivity activity = open(InstockActivity.class, InstockActivity::launch);
        // Waits for the first load, so the empty list awaited below can only come from the
        // filtered query.
        waitFor(() -> !codes(activity, R.id.mrv_instock_wait).isEmpty());
        ((TextView) activity.findViewById(R.id.tv_start_time)).setText("2026-12-12");
        ((TextView) activity.findViewById(R.id.tv_end_time)).setText("2026-12-31");
        // tv_check sends the query with the dates typed into the two fields; a start after the
        // receipt's day leaves nothing to list.
        activity.findViewById(R.id.tv_check).performClick();
        waitFor(() -> codes(activity, R.id.mrv_instock_wait).isEmpty());
    }

    /** The receipt detail screen loads the receipt it was opened for. */
    @Test
    public void orderDetailShowsReceipt() throws Exception {
        InStockOrderDetailActivity activity = open(InStockOrderDetailActivity.class,
                host -> InStockOrderDetailActivity.start(host, "7101", false));
        // The binding's order detail is set only when the receipt's load returns, so null means
        // not loaded yet.
        waitFor(() -> activity.binding.getOrderDetail() != null);
        assertEquals("RK202612110001", activity.binding.getOrderDetail().getCode());
    }

    /** Confirming a receipt's entered numbers (after the confirm dialog) finishes it on the server and closes the screen. */
    @Test
    @SuppressWarnings("unchecked")
    public void confirmInStockFinishesReceipt() throws Exception {
        ConfirmInStockActivity activity = open(ConfirmInStockActivity.class, host -> ConfirmInStockActivity.start(host, "7101"));
        BaseQuickAdapter<BaseProduct, ?> adapter = (BaseQuickAdapter<BaseProduct, ?>) ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter();
        // The adapter is filled asynchronously from the receipt's lines; editing them before that
        // would touch an empty list.
        waitFor(() -> !adapter.getData().isEmpty());
        for (BaseProduct line : adapter.getData()) line.setNum(line.getNumber()); // every line comes in whole
        activity.findViewById(R.id.btnConfirm).performClick();
        // tv_confirm is looked up on the whole decor view and is non-null only once the confirm
        // dialog is shown; the wait relies on the page having no view with that id.
        waitFor(() -> activity.getWindow().getDecorView().findViewById(R.id.tv_confirm) != null);
        activity.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        waitFor(activity::isFinishing);
        // Status "1" is what the server writes once every line has come in whole.
        assertEquals("1", receipt(7101).get("status").getAsString());
    }

    /**
     * Unlike the scan test's helper, this one throws when the id is absent, so a missing receipt
     * fails with its id.
     */
    private com.google.gson.JsonObject receipt(long id) {
        for (com.google.gson.JsonObject r : server.store().stockq("receipts")) {
            if (r.get("id").getAsLong() == id) return r;
        }
        throw new AssertionError("no receipt " + id);
    }

    /**
     * A manual in-stock (the fast scan without a receipt, as the Flutter page's no_receipt_instock_scan starts it)
     * of a code of the org's own pool leaves a done in receipt of the warehouse, which 已入库 lists.
     */
    @Test
    public void manualInStockLeavesAReceiptListedUnderInStock() throws Exception {
        // A deep copy, so the seeded record of AC31200010012 stays as it was; only the barcode is
        // changed, giving a new pool code with the same product.
        com.google.gson.JsonObject code = codeRecord("AC31200010012").deepCopy(); // a pool code of 柜式空调 3匹
        code.addProperty("barcode", "AC31200010077");
        server.store().stockq("codes").add(code);
        AppStorage.resetGuideIndexes();
        // startWithDetails takes a BaseActivity, so a host of that kind is built instead of a
        // plain Activity.
        com.evralio.library_base.base.BaseActivity host = Robolectric.buildActivity(com.talveren.salessystem.start.ScreensOnScreenTest.Host.class).setup().get();
        // Warehouse "2002" is passed here and checked below as the made receipt's storeId.
        FastScanActivity.startWithDetails(host, 0, "", "2002", "天河店展厅", "", false);
        FastScanActivity page = Screen.open(FastScanActivity.class, shadowOf(host).getNextStartedActivity());
        FastScanFragment scan = Screen.fragment(page, FastScanFragment.class);
        // The product library must hold the AC312 products before scanning; a code scanned earlier
        // would not match any product.
        waitFor(() -> !StockProductDatabase.getInstance(page).getStockProductDao().getProductsByBarcodeOrSubBarcode("AC312").isEmpty());
        // The code goes straight to the view model's scan handler, the same entry point a camera
        // result uses.
        scan.getProductMatchViewModel().onScanResult("AC31200010077");
        waitFor(() -> !scan.getProductMatchViewModel().getProductMatchUtil().getScanLogList().isEmpty());
        scan.requireView().findViewById(R.id.tv_confirm).performClick();
        View confirm = Screen.fragment(page, ProInOutStockConfirmFragment.class).requireView();
        // The confirm page counts matched codes; "已匹配 1" shows the single scanned code was
        // matched.
        waitFor(() -> "已匹配 1".contentEquals(((TextView) confirm.findViewById(R.id.tv_match_count)).getText()));
        View own = confirm.findViewById(R.id.tv_confirm);
        own.performClick();
        // Same tv_confirm trick as top: once the deepest view with the id is no longer the page's
        // own button, the question dialog is shown.
        waitFor(() -> top(page, R.id.tv_confirm) != own);
        top(page, R.id.tv_confirm).performClick();
        // The code's status turning "in" on the server marks the manual in-stock as posted.
        waitFor(() -> "in".equals(codeStatus("AC31200010077")));

        com.google.gson.JsonObject made = receipt(7104); // the org's next receipt
        assertEquals("2002", made.get("storeId").getAsString());
        assertEquals("柜式空调 3匹", made.getAsJsonArray("historyProductDetailVOList").get(0).getAsJsonObject().get("name").getAsString());
        InstockActivity list = open(InstockActivity.class, InstockActivity::launch);
        list.vp_instock.setCurrentItem(1); // 已入库
        // The finished tab loads on demand, so its list is polled until the made receipt's code
        // appears.
        waitFor(() -> codes(list, R.id.mrv_instock_finish).contains(made.get("code").getAsString()));
    }

    /** Return in-stock starts with the org's return customers; the walk-in one without customer id is left out. */
    @Test
    public void returnInListsCustomers() throws Exception {
        SelectReturnInCustomerActivity activity = open(SelectReturnInCustomerActivity.class, SelectReturnInCustomerActivity::launch);
        waitFor(() -> !activity.getCustomerAdapter().getData().isEmpty());
        // Only two of the three seeded customers are listed, because the walk-in one has no
        // customer id.
        assertEquals(2, activity.getCustomerAdapter().getData().size());
        // The first listed customer is checked by name, so the adapter's order is part of what the
        // test expects.
        assertEquals("陈先生", activity.getCustomerAdapter().getData().get(0).getCustomerName());
    }

    /** The transfer success page's button opens the transfer detail page for its code. */
    @Test
    public void successPageOpensTransferDetail() throws Exception {
        // Type 3 with a transfer code routes the button to transfersDetail; type 0 with a receipt
        // id, in the next test, routes to inStockDetail.
        InStockSuccessActivity activity = open(InStockSuccessActivity.class,
                host -> InStockSuccessActivity.Companion.start(host, 3, "DB202612110001", ""));
        // FlutterBoost keeps its opened routes across tests, so the count is compared against its
        // value before the click.
        int before = FlutterBoost.instance().getOpenedRoutes().size();
        activity.mBinding.btnConfirm.performClick();
        List<FlutterBoostRouteOptions> opened = FlutterBoost.instance().getOpenedRoutes();
        assertEquals(before + 1, opened.size());
        assertEquals("transfersDetail", opened.get(opened.size() - 1).pageName());
        // The success page closes itself after handing over to the Flutter page.
        assertTrue(activity.isFinishing());
    }

    /** The in-stock success page's button opens the in-stock detail page of its receipt. */
    @Test
    public void successPageOpensInStockDetail() throws Exception {
        InStockSuccessActivity activity = open(InStockSuccessActivity.class,
                host -> InStockSuccessActivity.Companion.start(host, 0, "7101", ""));
        // With type 0 the title bar reads "入库成功".
        assertEquals("入库成功", activity.mBinding.titleBar.getCenterText().getText().toString());
        activity.mBinding.btnConfirm.performClick();
        List<FlutterBoostRouteOptions> opened = FlutterBoost.instance().getOpenedRoutes();
        assertEquals("inStockDetail", opened.get(opened.size() - 1).pageName());
        // The receipt id passed to start reaches the Flutter page as its "id" argument.
        assertEquals("7101", opened.get(opened.size() - 1).arguments().get("id"));
        assertTrue(activity.isFinishing());
    }

    /** A typed barcode the product library lacks is refused as "not found" (code 1). */
    @Test
    public void unknownBarcodeIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OutStockOrderLoader loader = new OutStockOrderLoader(activity);
        // Integer.MIN_VALUE marks that no failure was reported yet, since no result code is
        // expected to take that value.
        AtomicInteger code = new AtomicInteger(Integer.MIN_VALUE);
        loader.setMatchCallback(new OutStockOrderLoader.MatchCallback() {
            @Override
            public void onMatchFail(int resultCode, String message) {
                code.set(resultCode);
            }
        });
        // The lookup runs off the test thread, and the failure callback comes back with a result
        // code and message.
        loader.submitBarcode("NOPE00000000001");
        waitFor(() -> code.get() != Integer.MIN_VALUE);
        assertEquals(OutStockOrderLoader.CODE_NOT_FOUND, code.get());
        // A refused barcode is not kept among the loader's scanned barcodes.
        assertTrue(loader.getScannedBarcodes().isEmpty());
    }
    /** The deepest shown view with the id over the screen (a dialog's button lies over the page's own). */
    private static View top(Activity screen, int id) {
        // Dialogs are added over the page, so the deepest shown view with an id is a dialog's
        // button whenever a dialog shows one.
        return Screen.view(screen.getWindow().getDecorView(), id);
    }

    /**
     * The work tab's 待入库 list on the main screen (in-stock receipts on): its scan button's sheet, the
     * choice at index taken (0 purchase, 1 transfer, 2 return).
     */
    private static MainActivity chooseOnInboundScanSheet(int index) throws InterruptedException {
        // Stored before the main screen is built, so its work tab comes up with the in-stock
        // receipt tabs.
        AppStorage.setOpenReceipt(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_IS_SHOWED_UPDATE_DIALOG, true)).setup().get();
        // the tab list is kept per process: wait for this screen's own (a main screen opened before still holds the earlier one)
        waitFor(() -> WorkOrderTabs.INSTANCE.getFragmentMap().get(WorkOrderTabs.TAB_WAIT_INBOUND) != null
                && WorkOrderTabs.INSTANCE.getFragmentMap().get(WorkOrderTabs.TAB_WAIT_INBOUND).getActivity() == main);
        // Tabs are matched by the title in each custom view's binding, so the wait-inbound tab is
        // found whatever its position.
        for (int i = 0; i < main.workFragment.binding.tlOrder.getTabCount(); i++) {
            ItemWorkOrderTabBinding tab = androidx.databinding.DataBindingUtil.getBinding(main.workFragment.binding.tlOrder.getTabAt(i).getCustomView());
            if (WorkOrderTabs.TAB_WAIT_INBOUND.equals(tab.getTitle())) main.workFragment.binding.tlOrder.selectTab(main.workFragment.binding.tlOrder.getTabAt(i));
        }
        WorkOrderInStockWaitFragment inbound = (WorkOrderInStockWaitFragment) WorkOrderTabs.INSTANCE.getFragmentMap().get(WorkOrderTabs.TAB_WAIT_INBOUND);
        // The fragment must be resumed before its scan button and popup are used.
        waitFor(inbound::isResumed);
        // the screen's start is over once its 待出库 tab counts 7001, 7002 and 7005, which comes after the dealer config it
        // asks for: the purchase choice asks for it too, and the app refuses a call to a URL while the same call is running
        waitFor(() -> "3".equals(Screen.tabCount(main, WorkOrderTabs.TAB_WAIT_OUTBOUND)));
        // The scan button opens the popup whose BottomMenu is read next.
        inbound.binding.tvScan.performClick();
        BottomMenu menu = inbound.actionPopup.menu;
        // The row is picked by calling the menu's click listener with the index, without rendering
        // or tapping the sheet row.
        menu.getOnMenuItemClickListener().onClick(menu, "", index);
        return main;
    }

    /**
     * Finds a code record by barcode in the server's codes table and throws when absent; the tests
     * mutate the returned object in place to set up a case.
     */
    private com.google.gson.JsonObject codeRecord(String code) {
        for (com.google.gson.JsonObject x : server.store().stockq("codes")) {
            if (code.equals(x.get("barcode").getAsString())) return x;
        }
        throw new AssertionError("no code " + code);
    }

    private String codeStatus(String code) {
        return codeRecord(code).get("status").getAsString();
    }

    /** The in-stock scan by codes opened from the sheet, once its product library is in, with the codes typed in. */
    private static InStockOrderMatchScanActivity scanCodes(Activity from, String... codes) throws InterruptedException {
        // The scan screen uses the camera, so permission is granted before it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // On a timeout the message carries Screen.text(), showing what was on screen instead of
        // the expected screen.
        assertTrue("a screen opens; on screen: " + Screen.text(), Screen.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 15000));
        InStockOrderMatchScanActivity scan = Screen.open(InStockOrderMatchScanActivity.class, shadowOf(from).getNextStartedActivity());
        InStockOrderMatchScanFragment fragment = Screen.fragment(scan, InStockOrderMatchScanFragment.class);
        // Codes can only match once the AC312 products are in the local library.
        waitFor(() -> !StockProductDatabase.getInstance(scan).getStockProductDao().getProductsByBarcodeOrSubBarcode("AC312").isEmpty());
        for (String code : codes) fragment.getProductMatchViewModel().onScanResult(code);
        // One log entry per code is written, so all were handled once the counts are equal.
        waitFor(() -> fragment.getProductMatchViewModel().getProductMatchUtil().getScanLogList().size() == codes.length);
        for (com.talveren.salessystem.bean.product.ProductScanLog log : fragment.getProductMatchViewModel().getProductMatchUtil().getScanLogList()) {
            // Code 0 means matched; any other code fails the test with that entry's error message.
            assertEquals(log.getErrorMsg(), 0, log.getCode());
        }
        // Confirm leads on to the page that fits the sheet's choice: a purchase confirm fragment,
        // or a transfer or return confirm activity.
        fragment.requireView().findViewById(R.id.tv_confirm).performClick();
        return scan;
    }

    /**
     * Purchase in-stock by scanned codes from the 待入库 sheet, with recently entered codes on the server:
     * the confirm page's 确认入库 matches the codes again and, once agreed, brings them in with one tap. The purchase
     * ends its scan session: the sheet's next purchase scans afresh.
     */
    @Test
    public void purchaseByScannedCodesComesInWithOneTap() throws Exception {
        InStockOrderMatchScanActivity scan = purchaseConfirmPage();
        // the matched product's row: its name, and no damaged goods noted yet
        View page = Screen.fragment(scan, InStockPurchaseOrderMatchConfirmFragment.class).requireView();
        // The matched product's name is shown by its row on the confirm page.
        assertEquals("柜式空调 3匹", ((TextView) Screen.view(page, R.id.tv_name)).getText().toString());
        assertEquals("0", ((TextView) Screen.view(page, R.id.tv_damaged_count)).getText().toString());
        confirmPurchase(scan);
        waitFor(() -> "in".equals(codeStatus("AC31200010011")));
        // The code comes in at warehouse 2001, the waiting receipt's warehouse.
        assertEquals("2001", codeRecord("AC31200010011").get("storeId").getAsString());
        // the waiting receipt's line of the product has it in: what is waiting goes down
        com.google.gson.JsonObject line = receipt(7101).getAsJsonArray("historyProductDetailVOList").get(1).getAsJsonObject();
        assertEquals("KH312000200", line.get("skuCode").getAsString());
        // ensureNumber "1" shows the one unit that came in, and status "3" the receipt still
        // partly waiting.
        assertEquals("1", line.get("ensureNumber").getAsString());
        assertEquals("3", receipt(7101).get("status").getAsString());

        // the purchase ends its scan session: the sheet's next purchase scans afresh instead of reopening this confirm
        waitFor(() -> !com.talveren.salessystem.utils.ScanCodeCache.getInstance().hasReceiptScanCode(false));
        // Both the receipt scan code and the purchase-in scan code must be cleared for the sheet's
        // next purchase to scan afresh.
        assertFalse(com.talveren.salessystem.utils.ScanCodeCache.getInstance().hasPurchaseInScanCode());
    }

    /** The purchase confirm page's 确认入库, then the question's confirm. */
    private static void confirmPurchase(InStockOrderMatchScanActivity scan) {
        // The page's own button is kept, so the wait can tell when the question's tv_confirm lies
        // over it.
        View own = Screen.fragment(scan, InStockPurchaseOrderMatchConfirmFragment.class).requireView().findViewById(R.id.tv_confirm);
        own.performClick();
        waitFor(() -> top(scan, R.id.tv_confirm) != own);
        top(scan, R.id.tv_confirm).performClick();
    }

    /** The purchase confirm page (receipt vouchers not asked for) of a code of the waiting receipt, scanned from the 待入库 sheet. */
    private InStockOrderMatchScanActivity purchaseConfirmPage() throws InterruptedException {
        // With isVerificationOfReceipt false, the confirm page does not ask for receipt vouchers.
        server.store().stockq("dealerConfigs").get(0).addProperty("isVerificationOfReceipt", false);
        // no purchase scan kept from an earlier test (the sheet would reopen its confirm page)
        com.talveren.salessystem.utils.ScanCodeCache.getInstance().clearFastScanCodesByType("PURCHASE_IN_STOCK_SCAN_CODE");
        // Sheet index 0 is the purchase choice; the code scanned belongs to the waiting receipt's
        // KH312000200 line.
        InStockOrderMatchScanActivity scan = scanCodes(chooseOnInboundScanSheet(0), "AC31200010011");
        TextView matched = Screen.fragment(scan, InStockPurchaseOrderMatchConfirmFragment.class).requireView().findViewById(R.id.tv_match_tab);
        // "已匹配 1" on the tab means the confirm page matched the code again before the test
        // confirms.
        waitFor(() -> "已匹配 1".contentEquals(matched.getText()));
        return scan;
    }

    /** The next screen of this type the activity starts (the screens it started before are passed over). */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        // A one-element array, because the lambda can only write through an effectively final
        // reference.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains the activity's started Intents until one of the wanted class turns up.
            // Intents of other classes are taken off the queue and lost, and an empty queue ends
            // the pass so waitFor can try again.
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Confirms on a confirm screen: its 确认入库, then the question's confirm. */
    private static void confirmOn(Activity confirm) throws InterruptedException {
        View own = confirm.findViewById(R.id.tv_confirm);
        // Waits until the button is enabled, since the confirm screen loads its data first and a
        // click on a disabled view does nothing.
        waitFor(own::isEnabled);
        own.performClick();
        // As in confirmPurchase, the question dialog's tv_confirm is awaited over the page's own
        // and then clicked.
        waitFor(() -> top(confirm, R.id.tv_confirm) != own);
        top(confirm, R.id.tv_confirm).performClick();
    }

    /**
     * Transfer in by scanned codes from the 待入库 sheet: a code on a transfer on the way is matched to its
     * lending org, and the transfer confirm posts it into the chosen warehouse, which ends the transfer.
     */
    @Test
    public void transferInByScannedCodesPostsWhatWasScanned() throws Exception {
        com.google.gson.JsonObject transfer = server.store().stockq("requisitions").get(0); // 9001
        transfer.addProperty("requisitionStatus", 1); // sent out: on the way, with a code of KH312000200
        com.google.gson.JsonObject line = transfer.getAsJsonArray("requisitionProductVOList").get(0).getAsJsonObject();
        line.addProperty("skuCode", "KH312000200");
        // The line's barcodes are set to the code scanned below, so the scan matches this
        // transfer.
        line.add("barcodes", com.google.gson.JsonParser.parseString("[\"AC31200010012\"]"));
        InStockOrderMatchScanActivity scan = scanCodes(chooseOnInboundScanSheet(1), "AC31200010012");
        InStockTransferOrderMatchConfirmActivity confirm = Screen.open(InStockTransferOrderMatchConfirmActivity.class,
                started(scan, InStockTransferOrderMatchConfirmActivity.class));
        confirmOn(confirm);
        waitFor(() -> "in".equals(codeStatus("AC31200010012")));
        assertEquals("2001", codeRecord("AC31200010012").get("storeId").getAsString());
        // requisitionStatus 2 is what the server sets once the transfer has been taken in.
        assertEquals(2, transfer.get("requisitionStatus").getAsInt());
    }

    /** Return in by scanned codes: the sheet's customer picked, a sold code scanned; the return confirm posts it back in. */
    @Test
    public void returnInByScannedCodesPostsWhatWasScanned() throws Exception {
        codeRecord("AC31200010012").addProperty("status", "out"); // sold earlier
        MainActivity main = chooseOnInboundScanSheet(2);
        // Picking the return entry starts the customer list from the main screen.
        SelectReturnInCustomerActivity customers = Screen.open(SelectReturnInCustomerActivity.class, shadowOf(main).getNextStartedActivity());
        waitFor(() -> !customers.getCustomerAdapter().getData().isEmpty());
        // The first customer's click listener is called directly; that customer's waiting return,
        // 7103, is expected to be finished below.
        customers.getCustomerAdapter().getOnItemClickListener().onItemClick(customers.getCustomerAdapter(), new View(customers), 0);
        // scanCodes waits for the scan screen the customer list starts, then scans and confirms.
        InStockOrderMatchScanActivity scan = scanCodes(customers, "AC31200010012");
        InStockReturnOrderMatchConfirmActivity confirm = Screen.open(InStockReturnOrderMatchConfirmActivity.class,
                started(scan, InStockReturnOrderMatchConfirmActivity.class));
        confirmOn(confirm);
        waitFor(() -> "in".equals(codeStatus("AC31200010012")));
        assertEquals("2001", codeRecord("AC31200010012").get("storeId").getAsString());
        // Status "1" on 7103 is the server's mark that the customer's waiting return came in.
        assertEquals("the customer's waiting return is in", "1", receipt(7103).get("status").getAsString());
    }

    /** The bill-type filter offers the server's in-stock bill types; the one picked filters the list (7101 is 手工入库). */
    @Test
    public void billTypeFilterLimitsTheList() throws Exception {
        InstockActivity activity = open(InstockActivity.class, InstockActivity::launch);
        waitFor(() -> codes(activity, R.id.mrv_instock_wait).contains("RK202612110001"));
        // Kept before the picker opens, so the wait can tell when the picker's tv_confirm lies
        // over it.
        View own = top(activity, R.id.tv_confirm);
        activity.findViewById(R.id.tv_bill_type).performClick();
        waitFor(() -> top(activity, R.id.tv_confirm) != own);
        top(activity, R.id.tv_confirm).performClick(); // the picker's first type, 采购入库
        assertEquals("采购入库", ((TextView) activity.findViewById(R.id.tv_bill_type)).getText().toString());
        Screen.idleUntil(() -> false, 1000); // past the filter buttons' shared tap guard (600 ms)
        activity.findViewById(R.id.tv_check).performClick();
        // 7101 is a manual in-stock, so filtering by the purchase bill type leaves the list empty.
        waitFor(() -> codes(activity, R.id.mrv_instock_wait).isEmpty());
    }
    /** The return scan of a customer with no return waiting (林女士): a sold code of goods 陈先生 returns is refused. */
    @Test
    public void returnInTakesOnlyTheCustomersReturnableGoods() throws Exception {
        codeRecord("AC31200010012").addProperty("status", "out"); // sold earlier
        MainActivity main = chooseOnInboundScanSheet(2);
        SelectReturnInCustomerActivity customers = Screen.open(SelectReturnInCustomerActivity.class, shadowOf(main).getNextStartedActivity());
        waitFor(() -> customers.getCustomerAdapter().getData().size() == 2);
        // Index 1 picks the second customer, who has no return waiting.
        customers.getCustomerAdapter().getOnItemClickListener().onItemClick(customers.getCustomerAdapter(), new View(customers), 1);
        waitFor(() -> shadowOf(customers).peekNextStartedActivity() != null);
        // Opened by hand rather than through scanCodes, because scanCodes asserts every log is a
        // match and this scan is expected to be refused.
        InStockOrderMatchScanActivity scan = Screen.open(InStockOrderMatchScanActivity.class, shadowOf(customers).getNextStartedActivity());
        InStockOrderMatchScanFragment fragment = Screen.fragment(scan, InStockOrderMatchScanFragment.class);
        waitFor(() -> !StockProductDatabase.getInstance(scan).getStockProductDao().getProductsByBarcodeOrSubBarcode("AC312").isEmpty());
        fragment.getProductMatchViewModel().onScanResult("AC31200010012");
        List<com.talveren.salessystem.bean.product.ProductScanLog> logs = fragment.getProductMatchViewModel().getProductMatchUtil().getScanLogList();
        waitFor(() -> logs.size() == 1);
        // The scan log holds the refusal message; no confirm is tapped.
        assertEquals("商品不在当前客户的待入退货商品中，请重新确认。", logs.get(0).getErrorMsg());
    }

    /** A code brought in elsewhere while the return was being confirmed: the server's refusal of it is shown. */
    @Test
    public void aRefusedCodeOnTheReturnConfirmShowsTheRefusal() throws Exception {
        codeRecord("AC31200010012").addProperty("status", "out"); // sold earlier
        MainActivity main = chooseOnInboundScanSheet(2);
        SelectReturnInCustomerActivity customers = Screen.open(SelectReturnInCustomerActivity.class, shadowOf(main).getNextStartedActivity());
        waitFor(() -> !customers.getCustomerAdapter().getData().isEmpty());
        customers.getCustomerAdapter().getOnItemClickListener().onItemClick(customers.getCustomerAdapter(), new View(customers), 0);
        InStockOrderMatchScanActivity scan = scanCodes(customers, "AC31200010012");
        InStockReturnOrderMatchConfirmActivity confirm = Screen.open(InStockReturnOrderMatchConfirmActivity.class,
                started(scan, InStockReturnOrderMatchConfirmActivity.class));
        // Set to "in" after the confirm page opened, so the page still holds the code when the
        // server refuses it on confirm.
        codeRecord("AC31200010012").addProperty("status", "in");
        confirmOn(confirm);
        // The refusal is shown by a transparent Flutter activity; its Intent carries the page name
        // in "url" and the page's arguments in "url_param".
        Intent refusal = started(confirm, com.talveren.salessystem.flutter.MyTransparentFlutterActivity.class);
        assertEquals("barcodeHasExistDialogPage", refusal.getStringExtra("url"));
        java.util.Map<?, ?> params = (java.util.Map<?, ?>) refusal.getSerializableExtra("url_param");
        assertTrue(String.valueOf(params.get("listJsonStr")), String.valueOf(params.get("listJsonStr")).contains("AC31200010012"));
        // unMateNumber counts the codes the server refused, here the single scanned one, and the
        // return receipt 7103 stays at status "0".
        assertEquals(1, params.get("unMateNumber"));
        assertEquals("0", receipt(7103).get("status").getAsString());
        Screen.fragment(scan, InStockOrderMatchScanFragment.class).getProductMatchViewModel().prepareSession(); // the return's kept codes are not left to later tests
    }
}
