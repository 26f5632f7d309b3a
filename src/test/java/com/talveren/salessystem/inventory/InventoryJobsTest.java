/*
 * Drives stock initialisation through the confirm and scan view models, and opens the count-sheet
 * edit screen and the new-warehouse success page through their start helpers. Every test runs
 * against a freshly started, logged-in StandInServer. View models sit on a FragmentActivity
 * registered with AppManager, and their LiveData is observed into one-element arrays. waitFor then
 * pumps the main looper until a value lands. Results are judged by reading the server's store
 * back, comparing the sizes of "stockInits" or "listings" before and after. Tear-down idles the
 * looper, stops the server and stops Koin so the next test starts clean.
 */
package com.talveren.salessystem.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.evralio.library_base.bean.CommitStockInitEntity;
import com.evralio.library_base.bean.Product;
import com.evralio.library_base.bean.SubProduct;
import com.evralio.library_base.bean.UnMatchProduct;
import com.google.gson.JsonObject;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.UnMatchProductApi;
import com.talveren.salessystem.ui.inventory.activity.EditInventoryActivity;
import com.talveren.salessystem.ui.repository.add.AddReposSuccessActivity;
import com.talveren.salessystem.ui.repositoryinit.viewmodel.StockConfirmInitViewModel;
import com.talveren.salessystem.ui.repositoryinit.viewmodel.StockInitScanViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.server.StandInServer;

/**
 * Stock initialisation of a warehouse as the old scan and confirm screens drive it (their view
 * models: the pre-save check, the commit, the kept unmatched barcodes) against the stand-in server,
 * behind a stored login, in the manifest's GreeApplication; a barcode another initialisation holds
 * and a missing warehouse show. The count-sheet edit screen and the new-warehouse success page are
 * opened through their start helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryJobsTest {

    /**
     * Sentinel for "nothing emitted yet", needed because a passing pre-save check emits null,
     * which a plain null test could not tell apart from silence.
     */
    private static final Object UNSET = new Object();

    /**
     * Replaced in every test; a test may also restart it under another account, so tear-down
     * always stops whichever instance is current.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server and a stored login for the seeded account, so server-side
        // changes never leak between tests.
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        // a second passes, as between two taps: the app's click debounce (global in ClickUtils) opens again
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The null check covers a set-up that threw before the field was assigned, so tear-down
        // does not mask the original failure.
        if (server != null) server.stop();
        // Koin refuses a second start while a global context is running, so it is stopped here for
        // the next test's application to start it again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** A host screen, put on the app's activity stack as the app's screens put themselves (the view models' loading dialog uses it). */
    private static FragmentActivity host() {
        // setup() runs the activity through create, start and resume, so it can own view models
        // and observers at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Without this registration the view models' loading dialog would have no current activity
        // on the app's stack to attach to.
        com.evralio.library_base.utils.AppManager.getAppManager().addActivity(host);
        return host;
    }

    /**
     * Polls at most 200 times with a 25 ms sleep, about five seconds in total, and then simply
     * returns; callers assert afterwards, so a timeout shows as an assertion failure rather than a
     * hang.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // The sleep gives the network threads time to answer, and the idle runs whatever
            // callbacks they posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One last idle runs anything posted by the very answer that ended the loop.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A toast with a custom view carries its text in android.R.id.message; otherwise the
        // shadow's recorded text is used.
        android.widget.TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    /** The confirm screen's commit body: one matched product (one set, one barcode) and the unmatched barcodes. */
    private static String body(String storeId, String storeName, String matchedCode, List<String> unmatched) {
        // The set code is the barcode's first 11 characters, e.g. "6901234500031" gives
        // "69012345000"; a shorter barcode throws here.
        SubProduct sub = new SubProduct(matchedCode.substring(0, 11), Collections.singletonList(matchedCode), 3002L, "KH312000200");
        Product product = new Product(1, 3002L, "KH312000200", Collections.singletonList(sub));
        List<UnMatchProduct> un = new ArrayList<>();
        // All unmatched barcodes go into one UnMatchProduct keyed on the first one's 11-character
        // prefix, with its count set to the list size; an empty list leaves the unmatched part
        // empty.
        if (!unmatched.isEmpty()) un.add(new UnMatchProduct(unmatched.get(0).substring(0, 11), unmatched, null, "", unmatched.size()));
        // Serialised with fastjson into the JSON string the view models take as their commit and
        // check input.
        return JSON.toJSONString(new CommitStockInitEntity(Collections.singletonList(product), storeId, storeName, 1, un));
    }

    @Test
    public void aWarehousesInitialisationIsCheckedAndCommitted() throws Exception {
        FragmentActivity host = host();
        StockConfirmInitViewModel vm = new ViewModelProvider(host).get(StockConfirmInitViewModel.class);
        String json = body("2002", "天河店展厅", "6901234500031", new ArrayList<>());

        Object[] check = {UNSET};
        vm.getCheckResult().observe(host, r -> check[0] = r);
        vm.checkStockInit(json);
        // The check runs before the commit, as on the confirm screen; a null result means nothing
        // blocks the save.
        waitFor(() -> check[0] != UNSET);
        assertNull(check[0]);

        Boolean[] done = new Boolean[1];
        vm.getCommitSuccess().observe(host, b -> done[0] = b);
        vm.commitStockInit(json);
        waitFor(() -> done[0] != null);
        assertTrue(done[0]);
        List<JsonObject> inits = server.store().stockq("stockInits");
        // The seed already holds one initialisation, so a successful commit makes the second,
        // found at index 1.
        assertEquals(2, inits.size());
        JsonObject made = inits.get(1);
        assertEquals("2002", made.get("storeId").getAsString());
        assertEquals("6901234500031", made.getAsJsonArray("products").get(0).getAsJsonObject()
                .getAsJsonArray("barcodeList").get(0).getAsString());
    }

    @Test
    public void aBarcodeAnotherInitialisationHoldsComesBackAndNothingIsMade() throws Exception {
        FragmentActivity host = host();
        StockConfirmInitViewModel vm = new ViewModelProvider(host).get(StockConfirmInitViewModel.class);
        // A raw List array, because Java cannot create an array of a generic type.
        List<?>[] repeated = new List[1];
        vm.getDuplicateBarcodes().observe(host, list -> repeated[0] = list);
        // 6901234500011 belongs to warehouse 2001's initialisation in the seed
        vm.commitStockInit(body("2002", "天河店展厅", "6901234500011", new ArrayList<>()));
        waitFor(() -> repeated[0] != null);
        assertEquals(Collections.singletonList("6901234500011"), repeated[0]);
        // The count staying at the seed's one shows the refused commit wrote nothing.
        assertEquals(1, server.store().stockq("stockInits").size());
    }

    @Test
    public void keptUnmatchedBarcodesComeBackToTheScanScreen() throws Exception {
        FragmentActivity host = host();
        StockConfirmInitViewModel confirm = new ViewModelProvider(host).get(StockConfirmInitViewModel.class);
        Object[] check = {UNSET};
        confirm.getCheckResult().observe(host, r -> check[0] = r);
        // The save's own result is not observed; only the check that follows is awaited before the
        // scan model loads the kept barcodes.
        confirm.saveStockInit(body("2002", "天河店展厅", "6901234500031", Collections.singletonList("6901234599001")));
        confirm.checkStockInit(body("2002", "天河店展厅", "6901234500031", Collections.singletonList("6901234599001")));
        waitFor(() -> check[0] != UNSET);

        StockInitScanViewModel scan = new ViewModelProvider(host).get(StockInitScanViewModel.class);
        UnMatchProductApi.Entity[] kept = new UnMatchProductApi.Entity[1];
        scan.getUnMatchProduct().observe(host, e -> kept[0] = e);
        // The same warehouse id as the save, so the kept unmatched barcode is expected back for
        // it.
        scan.loadUnMatchProduct("2002", false);
        waitFor(() -> kept[0] != null);
        assertEquals(1, kept[0].size());
        assertEquals("6901234599001", kept[0].get(0).getBarcodeList().get(0));
        // Read directly rather than observed, since the load has already finished by the time the
        // unmatched list arrived.
        assertEquals(Boolean.FALSE, scan.getResultFlag().getValue());
    }

    @Test
    public void aMissingWarehouseShows() throws Exception {
        FragmentActivity host = host();
        StockConfirmInitViewModel vm = new ViewModelProvider(host).get(StockConfirmInitViewModel.class);
        Boolean[] done = new Boolean[1];
        vm.getCommitSuccess().observe(host, b -> done[0] = b);
        // Empty warehouse id and name make the view model stop with a toast instead of sending the
        // commit.
        vm.commitStockInit(body("", "", "6901234500031", new ArrayList<>()));
        waitFor(() -> "请选择仓库".equals(toastText()));
        assertEquals("请选择仓库", toastText());
        // The success LiveData never emitted, and the store size below confirms nothing reached
        // the server.
        assertNull(done[0]);
        assertEquals(1, server.store().stockq("stockInits").size());
    }

    /** The count-sheet edit screen as the sheet list opens it (add mode). */
    private EditInventoryActivity newSheetPage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The start helper only fires an intent, which the shadow application records so the real
        // screen can be built from it next.
        EditInventoryActivity.start(host, true, null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EditInventoryActivity page = Robolectric.buildActivity(EditInventoryActivity.class, started).setup().get();
        // The first header item's options come from the server, so the page is returned only once
        // they have loaded.
        waitFor(() -> !page.binding.editStockHeader.getInfoItem(0).selectList.isEmpty());
        return page;
    }

    @Test
    public void aNewFullCountSheetIsMadeFromTheWarehouseStock() throws Exception {
        EditInventoryActivity page = newSheetPage();
        // Taken before any choice, so the single new listing can be located at this index
        // afterwards.
        int before = server.store().scan("listings").size();
        page.binding.editStockHeader.getInfoItem(0).onSelected(0);   // 天河店主仓 (2001)
        page.binding.editStockHeader.getInfoItem(2).onSelected(0);   // 全盘: every stocked product
        // the goods title header plus warehouse 2001's two stocked products
        waitFor(() -> page.binding.recyclerList.getAdapter().getItemCount() == 3);
        page.binding.confirmButton.performClick();
        // The confirm click saves asynchronously; waiting on the store's size avoids depending on
        // the page's own callbacks.
        waitFor(() -> server.store().scan("listings").size() > before);
        assertEquals(before + 1, server.store().scan("listings").size());
        // The new listing is appended after the existing ones, hence index before.
        JsonObject made = server.store().scan("listings").get(before);
        assertEquals("2001", made.get("warehouseId").getAsString());
        // A freshly made sheet is expected in status 0, and with both stocked products of
        // warehouse 2001.
        assertEquals(0, made.get("status").getAsInt());
        assertEquals(2, made.getAsJsonArray("products").size());
    }

    @Test
    public void aSheetWithoutGoodsIsNotSaved() throws Exception {
        EditInventoryActivity page = newSheetPage();
        int before = server.store().scan("listings").size();
        page.binding.editStockHeader.getInfoItem(0).onSelected(0);
        page.binding.editStockHeader.getInfoItem(2).onSelected(1);   // 抽盘: goods are picked by hand, none yet
        // A single idle applies the selections before the click, because no server answer is
        // needed for a hand-picked sheet with no goods.
        shadowOf(Looper.getMainLooper()).idle();
        page.binding.confirmButton.performClick();
        waitFor(() -> page.getString(R.string.goods_detail_no_null).equals(toastText()));
        assertEquals(page.getString(R.string.goods_detail_no_null), toastText());
        // An unchanged count proves the empty sheet never reached the server.
        assertEquals(before, server.store().scan("listings").size());
    }

    /** The success page after a new warehouse, as the add pop-up opens it. */
    private AddReposSuccessActivity successPage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Warehouse name, id and a third value, passed as the add pop-up passes them.
        AddReposSuccessActivity.start(host, "天河店展厅", "2002", "2");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(AddReposSuccessActivity.class, started).setup().get();
    }

    @Test
    public void theStockInitialisationEntryShowsOnlyInsideTheSevenDayWindow() throws Exception {
        // Grants the entry's button permission and turns the init flag on, so that only the
        // seven-day window decides whether the entry shows.
        app.kv.AppStorage.saveButtons(Collections.singletonList("rms-stock-init"));
        app.kv.AppStorage.setRepositoryInitOpen(true);
        // the organisation's first initialisation (seed: 2026-12-01) is more than seven days old: no entry
        AddReposSuccessActivity closed = successPage();
        // the check's answer is awaited (a second, later page would show the entry if it were open)
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(View.VISIBLE, closed.binding.btnToMainSingle.getVisibility());
        assertEquals(View.GONE, closed.binding.btnStartInit.getVisibility());

        // no initialisation yet: the window is open and the scan entry shows
        server.store().stockq("stockInits").clear();
        // A fresh page asks the server again; the earlier page keeps the answer it already
        // received.
        AddReposSuccessActivity open = successPage();
        waitFor(() -> open.binding.btnStartInit.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, open.binding.btnStartInit.getVisibility());
    }
}
