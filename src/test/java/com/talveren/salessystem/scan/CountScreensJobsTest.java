/*
 * Drives the inventory count screens end to end under Robolectric. Each test builds a host
 * activity and opens a screen through its static start helper. It then reads back the Intent that
 * helper started with shadowOf and builds the real activity from that Intent. Server answers
 * arrive off the main thread, so the tests pump the main looper through waitFor until a condition
 * holds. They then assert on views, on adapter items, or on the server's stored listings as read
 * by sheet. A fresh logged-in server is started before each test and stopped after it, with Koin's
 * global context shut down as well.
 */
package com.talveren.salessystem.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.evralio.library_base.http.model.UIResult;
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode;
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel;
import com.talveren.salessystem.ui.inventory.activity.InventoryOrderConfirmActivity;
import com.talveren.salessystem.ui.inventory.activity.InventoryOrderScanActivity;
import com.talveren.salessystem.ui.inventory.activity.InventoryRoughOrderScanActivity;
import com.talveren.salessystem.ui.inventory.activity.ProInventoryOrderConfirmActivity;
import com.talveren.salessystem.ui.inventory.fragment.InventoryOrderScanFragment;
import com.talveren.salessystem.utils.GoodsUpdateDialogs;
import com.talveren.salessystem.utils.database.ReceiptConfirmManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * Counting screens of the scan part against the stand-in server, behind a stored login, in the
 * manifest's GreeApplication: the open sheets' list (as the work tab's count tile opens it) starting a
 * count and opening the finished sheets, the count against a check order (its scan, then its confirm screen) and the rough count (粗盘)
 * of a count sheet, each opened through its start helper.
 */
@RunWith(RobolectricTestRunner.class)
public class CountScreensJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Logs in before any screen is built, so every screen these tests open runs with a stored
        // session.
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        // Gives the main looper two more seconds of queued and delayed work before the server goes
        // away, so callbacks the screens still have pending run while it can answer.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        if (server != null) server.stop();
        // Leaves no global Koin context behind once the test's application is done.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        // The limit passed on is 15000 ms; callers repeat the condition as an assertion after the
        // wait, so the reason for a failure shows there.
        com.talveren.salessystem.start.Screen.idleUntil(done, 15000);
    }

    private static String toastText() {
        // Idles first so that a toast posted from a callback has been shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String text = ShadowToast.getTextOfLatestToast();
        // A toast built with a custom view reports no text through ShadowToast, so the text is
        // taken from that view's android.R.id.message TextView; the result stays null when neither
        // source exists.
        if (text == null && ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            android.widget.TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            if (message != null) text = message.getText().toString();
        }
        return text;
    }

    /**
     * Scans the server store's listings collection each call and returns the one whose id matches,
     * or null when none does, so each call sees what the screens have submitted so far.
     */
    private JsonObject sheet(String id) {
        for (JsonObject l : server.store().scan("listings")) {
            if (id.equals(l.get("id").getAsString())) return l;
        }
        return null;
    }

    /** The rough count of sheet 7002 (warehouse 2002, one product: 除湿机 20L, two in stock), as its start helper opens it. */
    private InventoryRoughOrderScanActivity roughCount() throws Exception {
        // The start helper only needs a context to start from, so a plain FragmentActivity serves
        // as host; its recorded Intent then builds the real screen with its extras.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InventoryRoughOrderScanActivity.start(host, "7002", true, "commodity");
        Intent started = shadowOf(host).getNextStartedActivity();
        InventoryRoughOrderScanActivity page = Robolectric.buildActivity(InventoryRoughOrderScanActivity.class, started).setup().get();
        // Returns only once the sheet's single product row is bound, since every rough-count test
        // works on row 0.
        waitFor(() -> {
            RecyclerView list = page.findViewById(R.id.rvList);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        return page;
    }

    private static View row(RecyclerView list) {
        // Row 0 of an adapter with no header views; adapters with headers go through the
        // two-argument form with the header count.
        return row(list, 0);
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080 by 1920 makes the list create and bind holders
        // for its visible positions; it is redone on every call so the view returned reflects the
        // latest binding after a click or rebind.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, in
        // which case this line throws and the test fails.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aRoughCountIsCountedAndConfirmed() throws Exception {
        InventoryRoughOrderScanActivity page = roughCount();
        RecyclerView list = page.findViewById(R.id.rvList);
        assertEquals(1, list.getAdapter().getItemCount());

        // edit the row, count two with the plus button, confirm the row
        row(list).findViewById(R.id.fl_edit).performClick();
        // Lets the row rebind in edit mode before its input is looked up, which is why row is
        // fetched again rather than the earlier view reused.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup input = row(list).findViewById(R.id.etb_num);
        // The number input's children are used by index: child 1 is the EditText and child 2 the
        // plus button, so two clicks from a start of 0 yield the asserted 2.
        input.getChildAt(2).performClick();
        input.getChildAt(2).performClick();
        assertEquals("2", ((EditText) input.getChildAt(1)).getText().toString());
        row(list).findViewById(R.id.fl_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // tv_finish submits the whole count; the page finishing marks the server's answer, after
        // which the stored sheet must be at status 1 with counting "2" on its only product.
        page.findViewById(R.id.tv_finish).performClick();
        waitFor(page::isFinishing);
        assertTrue(page.isFinishing());
        JsonObject sheet = sheet("7002");
        assertEquals(1, sheet.get("status").getAsInt());
        assertEquals("2", sheet.getAsJsonArray("products").get(0).getAsJsonObject().get("counting").getAsString());
    }

    /** A rough count whose input is cleared and then confirmed counts as zero. */
    @Test
    public void aClearedRoughCountIsConfirmedAsZero() throws Exception {
        InventoryRoughOrderScanActivity page = roughCount();
        RecyclerView list = page.findViewById(R.id.rvList);
        row(list).findViewById(R.id.fl_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) ((ViewGroup) row(list).findViewById(R.id.etb_num)).getChildAt(1)).setText("");
        row(list).findViewById(R.id.fl_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", ((android.widget.TextView) row(list).findViewById(R.id.tv_now_count)).getText().toString());
    }

    /** A sheet's count by scanning: a row's count cleared and then confirmed sets its sub products to zero. */
    @Test
    public void aClearedCountOfASheetIsConfirmed() throws Exception {
        // Host, a BaseActivity subclass declared below, is the context the count by scanning is
        // started from.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        com.talveren.salessystem.ui.inventory.activity.CheckInventoryActivity.start(host, "PD20261210001", "1", "2001");
        Activity page = Robolectric.buildActivity(com.talveren.salessystem.ui.inventory.activity.CheckInventoryActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.rvList);
        // This sheet lists two products, so the test waits until both rows are bound before
        // touching row 0.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        row(list).findViewById(R.id.fl_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) ((ViewGroup) row(list).findViewById(R.id.etb_num)).getChildAt(1)).setText("");
        row(list).findViewById(R.id.fl_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the adapter's item rather than the view: confirming the cleared input must set the
        // first sub product's counting to "0", not just change what is displayed.
        com.talveren.salessystem.bean.api.ListingApi.ListingProductDetailBean item =
                ((com.talveren.salessystem.ui.inventory.adapter.CheckInventoryAdapter) list.getAdapter()).getItem(0);
        assertEquals("0", item.getSubProductList().get(0).getCounting());
    }

    /** A rough count of a set (one sub product) confirmed as 3 gives its sub product 3. */
    @Test
    public void aRoughCountOfASetGivesItsSubProductTheCount() throws Exception {
        InventoryRoughOrderScanActivity page = roughCount();
        RecyclerView list = page.findViewById(R.id.rvList);
        com.talveren.salessystem.bean.inventory.detail.CheckProductVO set =
                ((com.talveren.salessystem.ui.inventory.adapter.InventoryRoughOrderProductAdapter) list.getAdapter()).getItem(0);
        // Gives the bound item one sub product in place, before the row is edited, so the confirm
        // has a set to hand its count to; the assertion later reads that same object.
        set.setSubProductList(java.util.Collections.singletonList(
                new com.talveren.salessystem.bean.inventory.detail.SubProduct(new java.util.ArrayList<>(), "1", "除湿机 20L 水箱", "XH100200301", null)));
        row(list).findViewById(R.id.fl_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) ((ViewGroup) row(list).findViewById(R.id.etb_num)).getChildAt(1)).setText("3");
        row(list).findViewById(R.id.fl_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", set.getSubProductList().get(0).getCheckNum());
    }

    @Test
    public void aCodeNotInTheProductLibraryShowsOnTheRoughCount() throws Exception {
        InventoryRoughOrderScanActivity page = roughCount();
        ((EditText) page.findViewById(R.id.et_keyword_search_product)).setText("6901234599999");
        page.findViewById(R.id.btn_search).performClick();
        waitFor(() -> page.getString(R.string.goodsLibs_not_goods).equals(toastText()));
        assertEquals(page.getString(R.string.goodsLibs_not_goods), toastText());
        assertEquals(0, sheet("7002").get("status").getAsInt());
    }

    /** The screen the counts are started from (the app's screens are BaseActivity ones). */
    public static class Host extends com.evralio.library_base.base.BaseActivity {
    }

    @Test
    public void aCheckOrderIsCountedByScanningAndConfirmed() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // the product library the scans match against, loaded as the scan screens load it
        boolean[] library = new boolean[1];
        // GoodsUpdateDialogs.show loads the product library and calls back with a Kotlin function
        // returning Unit, which sets the flag; the wait also needs the local database to match
        // AC312, so the scan below can find its product.
        GoodsUpdateDialogs.show(host, false, () -> {
            library[0] = true;
            return kotlin.Unit.INSTANCE;
        }, null);
        waitFor(() -> library[0] && !com.talveren.salessystem.utils.database.StockProductDatabase.getInstance(host)
                .getStockProductDao().getProductsByBarcodeOrSubBarcode("AC312").isEmpty());
        // sheet 7001 as a check order with its code pools, then its scan
        Object[] order = new Object[1];
        // The LiveData emits a loading state first; only a result that is not loading is kept, and
        // the wait below ends at that first one.
        new androidx.lifecycle.ViewModelProvider(host).get(CommonStockViewModel.class)
                .getOrderDetailWithCode("7001", "", "", "check", "").observe(host, r -> {
                    if (!r.isLoading()) order[0] = r;
                });
        waitFor(() -> order[0] != null);
        // The order detail goes to the scan screen through its start helper, and the Intent that
        // helper records on the host builds the screen.
        InventoryOrderScanActivity.start(host, (OrderDetailWithCode) ((UIResult<?>) order[0]).getData());
        InventoryOrderScanActivity scan = Robolectric.buildActivity(InventoryOrderScanActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The scan fragment is only used once it is the current fragment and resumed, so its view
        // and view model are in place.
        waitFor(() -> scan.getCurrentFragment() instanceof InventoryOrderScanFragment && scan.getCurrentFragment().isResumed());
        InventoryOrderScanFragment fragment = (InventoryOrderScanFragment) scan.getCurrentFragment();
        // onScanResult feeds the code as though it had been scanned; the test expects code 0 in
        // the first scan log entry once matching is done.
        fragment.getProductMatchViewModel().onScanResult("AC31200010021");
        waitFor(() -> !fragment.getProductMatchViewModel().getProductMatchUtil().getScanLogList().isEmpty());
        assertEquals(0, fragment.getProductMatchViewModel().getProductMatchUtil().getScanLogList().get(0).getCode());
        // The fragment's tv_confirm starts ProInventoryOrderConfirmActivity, read from the scan
        // activity's started intents; that screen's own tv_confirm submits the count.
        fragment.requireView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ProInventoryOrderConfirmActivity confirm = Robolectric.buildActivity(ProInventoryOrderConfirmActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> sheet("7001").get("status").getAsInt() == 1);
        JsonObject sheet = sheet("7001");
        assertEquals(1, sheet.get("status").getAsInt());
        // Looks for the product whose barcodes contain the scanned code and expects its counting
        // to be "1"; if several products hold that code, the last one in the array decides.
        boolean counted = false;
        for (com.google.gson.JsonElement e : sheet.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.getAsJsonArray("barcodes").toString().contains("AC31200010021")) {
                counted = "1".equals(p.get("counting").getAsString());
            }
        }
        // The whole sheet is the failure message, so a mismatch shows what the server stored.
        assertTrue(sheet.toString(), counted);
    }

    /** Sheet 7001 as a check order with its code pools, read as the count's entries read it, after the product library is loaded. */
    private static OrderDetailWithCode checkOrder(Host host) {
        // Same library load as in the test above, but it waits only for the callback, not for a
        // particular product in the database.
        boolean[] library = new boolean[1];
        GoodsUpdateDialogs.show(host, false, () -> {
            library[0] = true;
            return kotlin.Unit.INSTANCE;
        }, null);
        waitFor(() -> library[0]);
        Object[] order = new Object[1];
        new androidx.lifecycle.ViewModelProvider(host).get(CommonStockViewModel.class)
                .getOrderDetailWithCode("7001", "", "", "check", "").observe(host, r -> {
                    if (!r.isLoading()) order[0] = r;
                });
        waitFor(() -> order[0] != null);
        // The first non-loading result is cast to UIResult and its data returned as the order with
        // its code pools.
        return (OrderDetailWithCode) ((UIResult<?>) order[0]).getData();
    }

    /** The check order's confirm, when the server says the order's version changed: its codes are matched again against the new order, and the count is confirmed on it. */
    @Test
    public void aCheckOrderChangedMeanwhileIsMatchedAgainAndConfirmed() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        OrderDetailWithCode order = checkOrder(host);
        // Opens the confirm screen directly, skipping the scan. It passes a confirm body built
        // from the order detail, two empty lists, and the single scanned code.
        InventoryOrderConfirmActivity.launch(host, new ReceiptConfirmManager(order.getOrderDetail()).buildConfirmBody(), order.getOrderDetail(),
                new java.util.ArrayList<>(), new java.util.ArrayList<>(), java.util.Collections.singletonList("AC31200010021"));
        InventoryOrderConfirmActivity confirm = Robolectric.buildActivity(InventoryOrderConfirmActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        sheet("7001").addProperty("version", 2); // the sheet was changed elsewhere since it was read
        confirm.handleApiError(confirm.getString(R.string.version_error_msg), 0); // the server's answer to the submit
        // match_count_tips formatted with 1 and 0 is the text expected once the single code has
        // been matched again against the changed order.
        String matched = confirm.getString(R.string.match_count_tips, 1, 0);
        waitFor(() -> com.talveren.salessystem.start.Screen.text().contains(matched));
        assertTrue(com.talveren.salessystem.start.Screen.text(), com.talveren.salessystem.start.Screen.text().contains(matched));
        // tv_confirm is looked up through Screen, the same place the matched text was found, to
        // confirm the count on the new order.
        com.talveren.salessystem.start.Screen.view(R.id.tv_confirm).performClick();
        waitFor(() -> sheet("7001").get("status").getAsInt() == 1);
        assertEquals(1, sheet("7001").get("status").getAsInt());
        // The scanned code must appear in the submitted sheet, not just its status change.
        assertTrue(sheet("7001").toString().contains("AC31200010021"));
    }

    /** The check order's scan, recreated by the system after the app's process was gone (its order was held in memory only), closes. */
    @Test
    public void aCheckOrderScanRecreatedWithoutItsOrderCloses() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        InventoryOrderScanActivity.start(host, checkOrder(host));
        Intent started = shadowOf(host).getNextStartedActivity();
        // The controller is kept, not only the activity, because the lifecycle is driven step by
        // step below.
        org.robolectric.android.controller.ActivityController<InventoryOrderScanActivity> first =
                Robolectric.buildActivity(InventoryOrderScanActivity.class, started).setup();
        // The fragment must be resumed before state is saved, so the saved Bundle holds what a
        // shown scan screen would keep.
        waitFor(() -> first.get().getCurrentFragment() instanceof InventoryOrderScanFragment && first.get().getCurrentFragment().isResumed());
        android.os.Bundle saved = new android.os.Bundle();
        // Pause, save, then stop: the order the system follows before it can drop a process,
        // leaving saved with the screen's state.
        first.pause().saveInstanceState(saved).stop();
        InventoryOrderScanActivity.Companion.setCurrentOrderDetail(null); // the process is gone, and with it the static order
        // Recreated from the same Intent and the saved Bundle; with the static order cleared, the
        // screen is expected to be finishing by the end of create.
        InventoryOrderScanActivity again = Robolectric.buildActivity(InventoryOrderScanActivity.class, started).create(saved).get();
        assertTrue(again.isFinishing());
    }

    @Test
    public void theOpenSheetsListStartsACountFromItsRow() throws Exception {
        // the work tab's count tile opens the open sheets' list
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The start helper takes only the host; the list itself is loaded from the server after
        // the screen is built.
        com.talveren.salessystem.ui.inventory.activity.InventoryWaitActivity.start(host);
        com.talveren.salessystem.ui.inventory.activity.InventoryWaitActivity list = Robolectric.buildActivity(
                com.talveren.salessystem.ui.inventory.activity.InventoryWaitActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_inventory_list);
        // Two open sheets are expected from the server before any row is used.
        waitFor(() -> rows.getAdapter() != null
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        java.util.List<?> sheets = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        assertEquals(2, sheets.size());

        // its row's begin button opens the count by scanning of that sheet
        int header = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getHeaderLayoutCount();
        // BaseQuickAdapter positions count header views first, so the first data row sits at
        // headerLayoutCount.
        row(rows, header).findViewById(R.id.tv_inventory_bottom_begin).performClick();
        Intent counting = shadowOf(list).getNextStartedActivity();
        assertEquals(com.talveren.salessystem.ui.inventory.activity.CheckInventoryActivity.class.getName(), counting.getComponent().getClassName());
        // The count by scanning receives the first sheet's listing number under the listingNo
        // extra.
        assertEquals(((com.talveren.salessystem.bean.api.GetInventoryListApi.Bean) sheets.get(0)).getListingNo(), counting.getStringExtra("listingNo"));

        // its row's 更多 opens the menu, whose 编辑 opens that sheet's edit
        row(rows, header).findViewById(R.id.tv_inventory_bottom_menu).performClick();
        // The menu opens in a window of its own, so the newest window is taken as the menu and
        // tv_stock_edit is looked up in it.
        java.util.List<View> windows = com.talveren.salessystem.start.Screen.windows();
        com.talveren.salessystem.start.Screen.view(windows.get(windows.size() - 1), R.id.tv_stock_edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(com.talveren.salessystem.ui.inventory.activity.EditInventoryActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the same listing number, but under the enter_id extra.
        assertEquals(((com.talveren.salessystem.bean.api.GetInventoryListApi.Bean) sheets.get(0)).getListingNo(), edit.getStringExtra("enter_id"));
    }

    @Test
    public void theFinishedSheetsOpenFromTheOpenSheetsList() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        com.talveren.salessystem.ui.inventory.activity.InventoryWaitActivity.start(host);
        com.talveren.salessystem.ui.inventory.activity.InventoryWaitActivity open = Robolectric.buildActivity(
                com.talveren.salessystem.ui.inventory.activity.InventoryWaitActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // countHistoryLayout is reached through the activity's binding field; its click starts the
        // finished sheets' screen.
        open.binding.countHistoryLayout.performClick();
        com.talveren.salessystem.ui.inventory.activity.InventoryFinishedActivity finished = Robolectric.buildActivity(
                com.talveren.salessystem.ui.inventory.activity.InventoryFinishedActivity.class, shadowOf(open).getNextStartedActivity()).setup().get();
        RecyclerView rows = finished.findViewById(R.id.rv_inventory_list);
        // Waits only for a non-empty list; the exact count is asserted below.
        waitFor(() -> rows.getAdapter() != null
                && !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        java.util.List<?> sheets = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // zhangsan's organisation has one finished sheet
        assertEquals(1, sheets.size());
        // The single finished sheet is identified by its listing number.
        assertEquals("PD20261101003", ((com.talveren.salessystem.bean.api.GetInventoryListApi.Bean) sheets.get(0)).getListingNo());
    }
    /** Without barcode control, a scanned unit of a product the rough count's sheet does not hold (柜式空调) is out of its range. */
    @Test
    public void theRoughCountKeepsOutGoodsItsSheetDoesNotHold() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        boolean[] library = new boolean[1]; // the product library, which holds 柜式空调's codes
        GoodsUpdateDialogs.show(host, false, () -> {
            library[0] = true;
            return kotlin.Unit.INSTANCE;
        }, null);
        waitFor(() -> library[0]);
        InventoryRoughOrderScanActivity page = roughCount();
        // Read before the change so the finally block can put it back.
        boolean controlled = app.kv.AppStorage.isControlBarcode(); // kept in the app's storage, which later tests share
        // Barcode control is turned off only after the rough count has loaded, and the finally
        // block restores the earlier value whatever the outcome.
        app.kv.AppStorage.setControlBarcode(false);
        try {
            ((EditText) page.findViewById(R.id.et_keyword_search_product)).setText("AC31200010021");
            page.findViewById(R.id.btn_search).performClick();
            String outOfRange = page.getString(R.string.inventory_rough_product_scan_no_in_range);
            waitFor(() -> com.talveren.salessystem.start.Screen.text().contains(outOfRange)); // the hint dialog
            assertTrue(com.talveren.salessystem.start.Screen.text(), com.talveren.salessystem.start.Screen.text().contains(outOfRange));
            // The list still holds its one row: the out-of-range unit was not added as a new
            // product.
            assertEquals(1, ((RecyclerView) page.findViewById(R.id.rvList)).getAdapter().getItemCount());
        } finally {
            app.kv.AppStorage.setControlBarcode(controlled);
        }
    }

    /** The rough count under barcode control: a scanned unit of an uncontrolled category (除湿机, 生活电器) is counted, one of a controlled category (空调) is out of its range. */
    @Test
    public void theRoughCountTakesScannedGoodsOutsideBarcodeControl() throws Exception {
        InventoryRoughOrderScanActivity page = roughCount();
        RecyclerView list = page.findViewById(R.id.rvList);
        // The row's number input stays hidden until the row is counted, so it turning visible is
        // the sign that the scan was taken.
        assertEquals(View.GONE, row(list).findViewById(R.id.etb_num).getVisibility());
        ((EditText) page.findViewById(R.id.et_keyword_search_product)).setText("XH10020030002");
        page.findViewById(R.id.btn_search).performClick();
        // Waits on the same row lookup used below, so the row is laid out again on each check.
        waitFor(() -> row(list).findViewById(R.id.etb_num).getVisibility() == View.VISIBLE);
        assertEquals("the row is counted", View.VISIBLE, row(list).findViewById(R.id.etb_num).getVisibility());
        com.talveren.salessystem.start.Screen.idleUntil(() -> false, 1100); // past the search button's tap guard and the scan's pause
        ((EditText) page.findViewById(R.id.et_keyword_search_product)).setText("AC31200010021");
        page.findViewById(R.id.btn_search).performClick();
        String outOfRange = page.getString(R.string.inventory_rough_product_scan_no_in_range);
        waitFor(() -> com.talveren.salessystem.start.Screen.text().contains(outOfRange)); // the hint dialog
        // The screen text is the failure message, so a missing hint shows what was showing
        // instead.
        assertTrue(com.talveren.salessystem.start.Screen.text(), com.talveren.salessystem.start.Screen.text().contains(outOfRange));
    }
}
