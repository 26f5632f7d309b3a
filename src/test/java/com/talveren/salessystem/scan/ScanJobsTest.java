/*
 * Checks the count-sheet jobs against a server that StandIn.startLoggedIn starts for each test
 * with a login already stored. Before each test, MMKV and Toaster are initialized, the server is
 * started, and EasyHttp is pointed at it with the stored token; after each test, the server and
 * Koin are stopped. The list, filter, warehouse and delete tests drive InventoryListViewModel
 * directly on a bare FragmentActivity and read its LiveData through one-slot arrays, because
 * lambdas cannot assign locals. The count and detail tests run the real screens under the app's
 * own Application. Replies arrive on OkHttp threads, so every request is followed by waitFor,
 * which pumps the main looper until the expected value lands.
 */
package com.talveren.salessystem.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.retrofit.ApiConfig;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.ResultException;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.bean.SimpleResult;
import com.talveren.salessystem.bean.api.GetInventoryListApi;
import com.talveren.salessystem.bean.api.InventoryStoreHouseApi;
import com.talveren.salessystem.ui.inventory.activity.CheckInventoryActivity;
import com.talveren.salessystem.ui.inventory.viewmodel.InventoryListViewModel;
import com.talveren.salessystem.R;

import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.OkHttpClient;
import standin.server.StandInServer;

/**
 * The count-sheet jobs of the scan part against the stand-in server, behind a stored login: the open
 * and finished sheet lists with their filters, the warehouse filter, deleting a sheet, and a server
 * error showing (through InventoryListViewModel, the view model the sheet screens drive, in a plain
 * Application with an EasyHttp set-up standing for the app's); counting a sheet by scanning and a
 * sheet's detail run their screens in the manifest's GreeApplication.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScanJobsTest {

    /**
     * Set in startServer and stopped in stopServer; tests read what the server kept through
     * store().scan("listings") to check the effect of a request, not just the reply.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // MMKV is initialized ahead of the login being stored and the token being read back below.
        com.tencent.mmkv.MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        // The returned server is the one every request in the test reaches, since connect takes
        // its base URL from ApiConfig and its token from the login stored here.
        server = StandIn.startLoggedIn("zhangsan");
        // Toaster needs the Application before anything can toast; the server-error test asserts
        // that a toast appeared.
        com.hjq.toast.Toaster.init(org.robolectric.RuntimeEnvironment.getApplication());
        connect(app.kv.AppStorage.getAccessToken());
    }

    /**
     * Replaces the global EasyHttp setup each time it is called, so the server-error test can call
     * it again with another token and every later request carries that Authorization header
     * instead.
     */
    private void connect(String token) {
        Gson gson = new Gson();
        EasyConfig.with(new OkHttpClient())
                .setServer(ApiConfig.INSTANCE.getBaseUrl())
                .setHandler(new IRequestHandler() {
                    @Override
                    public Object requestSucceed(androidx.lifecycle.LifecycleOwner owner, com.hjq.http.config.IRequestApi api,
                                                 okhttp3.Response response, java.lang.reflect.Type type) throws Exception {
                        // Parses the whole body with Gson into the type the request asked for; the
                        // body can be read only once, so nothing else may consume it first.
                        Object result = gson.fromJson(response.body().string(), type);
                        // A reply that parses as HttpData but reports failure is turned into a
                        // ResultException holding the server's message and the parsed reply.
                        // Callers therefore see a refused request on their fail path and never as
                        // a success.
                        if (result instanceof HttpData && !((HttpData<?>) result).isRequestSucceed()) {
                            throw new ResultException(((HttpData<?>) result).getMessage(), result);
                        }
                        return result;
                    }

                    @Override
                    public Exception requestFail(androidx.lifecycle.LifecycleOwner owner, com.hjq.http.config.IRequestApi api, Exception e) {
                        // Hands the exception on unchanged, so the view model sees the
                        // ResultException or network error as thrown.
                        return e;
                    }
                })
                .addHeader("Authorization", "Bearer " + token)
                .into();
    }

    @After
    public void stopServer() throws Exception {
        // The server is null if startLoggedIn threw, and the null check keeps teardown from hiding
        // that first error.
        if (server != null) server.stop();
        // Stopping Koin lets the next test's Application start it again in the same process.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about five seconds. It does not fail on a timeout; the
        // assertions that follow report the missing value.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One last idle runs callbacks posted after the final check, such as a second observer
        // fired by the same reply.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FragmentActivity host() {
        // setup() takes the activity through create, start and resume; LiveData delivers only to
        // an owner that is at least started, so the observers here would otherwise never fire.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<GetInventoryListApi.Bean>[] holder() {
        // Java cannot create an array of a generic type, so a raw one-slot array is returned
        // unchecked; lambdas write the delivered list into slot 0.
        return new List[1];
    }

    @Test
    public void openAndFinishedSheetsWithTheirFilters() throws Exception {
        FragmentActivity activity = host();
        InventoryListViewModel vm = new ViewModelProvider(activity).get(InventoryListViewModel.class);
        List<GetInventoryListApi.Bean>[] rows = holder();
        // Each delivery overwrites slot 0; the test sets it back to null before each new request
        // so that waitFor waits for the new reply, not the previous one.
        vm.getInventoryListData().observe(activity, l -> rows[0] = l);

        vm.getInventoryList(EasyHttp.get(activity), 0);
        waitFor(() -> rows[0] != null);
        // zhangsan's organisation has two open sheets, one of them a rough count
        assertEquals(2, rows[0].size());
        // The wait count matches the two rows returned, and one page has been loaded so far.
        assertEquals(2, vm.getWaitCount());
        assertEquals(1, vm.getPageNum());

        // After the type filter is changed, resetPage is called before the list is asked for
        // again, so the next request is not taken as a further page of the earlier list; only the
        // one sheet of type 11 comes back.
        assertTrue(vm.setInventoryType("2"));
        rows[0] = null;
        vm.resetPage();
        vm.getInventoryList(EasyHttp.get(activity), 0);
        waitFor(() -> rows[0] != null);
        assertEquals(1, rows[0].size());
        assertEquals(11, rows[0].get(0).getType());

        assertTrue(vm.setInventoryType("0"));
        assertTrue(vm.setWarehouseId("2001"));
        rows[0] = null;
        vm.resetPage();
        // With the type filter back to "0" and the warehouse set to 2001, the list goes through
        // requestInventoryList, and the single match is the finished sheet PD20261101003.
        vm.requestInventoryList(EasyHttp.get(activity), 1);
        waitFor(() -> rows[0] != null);
        assertEquals(1, rows[0].size());
        assertEquals("PD20261101003", rows[0].get(0).getListingNo());
        assertEquals("2", rows[0].get(0).getNumber());

        List<InventoryStoreHouseApi.DataBean>[] stores = new List[1];
        vm.getStoreHouseData().observe(activity, l -> stores[0] = l);
        // Warehouses arrive on their own LiveData, separate from the sheet list; two come back,
        // and the first keeps its server name.
        vm.getStoreHouseList(EasyHttp.get(activity));
        waitFor(() -> stores[0] != null);
        assertEquals(2, stores[0].size());
        assertEquals("天河店主仓", stores[0].get(0).getName());
    }

    @Test
    public void deletingAnOpenSheet() throws Exception {
        FragmentActivity activity = host();
        InventoryListViewModel vm = new ViewModelProvider(activity).get(InventoryListViewModel.class);
        // The observer writes each delete result into the one slot; that slot is cleared before
        // the second delete.
        SimpleResult[] result = new SimpleResult[1];
        vm.getDeleteResult().observe(activity, r -> result[0] = r);
        vm.deleteInventory(EasyHttp.post(activity), "PD20261211002");
        waitFor(() -> result[0] != null);
        // Code 0 marks success, and the server's listings now number two, so the open sheet really
        // is gone.
        assertEquals(0, result[0].getCode());
        assertEquals(2, server.store().scan("listings").size());

        // a finished sheet cannot be deleted: the server's message comes back
        result[0] = null;
        vm.deleteInventory(EasyHttp.post(activity), "PD20261101003");
        waitFor(() -> result[0] != null);
        // A refused delete still arrives on the same LiveData, with a non-zero code and the
        // server's message; the listing count stays at two.
        assertTrue(result[0].getCode() != 0);
        assertNotNull(result[0].getMsg());
        assertEquals(2, server.store().scan("listings").size());
    }

    @Test
    public void aServerErrorShowsAndTheListIsNotFilled() throws Exception {
        // Requests now carry a token the server refuses; the reply goes through the fail path of
        // the handler above.
        connect("expired-token");
        FragmentActivity activity = host();
        InventoryListViewModel vm = new ViewModelProvider(activity).get(InventoryListViewModel.class);
        boolean[] delivered = new boolean[1];
        List<GetInventoryListApi.Bean>[] rows = holder();
        // The flag records that a delivery happened even when its value is null, so the test can
        // wait for a null delivery.
        vm.getInventoryListData().observe(activity, l -> {
            delivered[0] = true;
            rows[0] = l;
        });
        vm.getInventoryList(EasyHttp.get(activity), 0);
        waitFor(() -> delivered[0]);
        // On failure the view model is expected to post null and show a toast, not fill the list.
        assertNull(rows[0]);
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    @Config(application = com.talveren.salessystem.base.GreeApplication.class)
    public void countingASheetByScanning() throws Exception {
        // Under Robolectric, start records the Intent instead of opening the screen; the test
        // takes that Intent and builds the activity from it, so the extras the real start puts in
        // are the ones used.
        CheckInventoryActivity.start(host(), "PD20261210001", "1", "2001");
        Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CheckInventoryActivity page = Robolectric.buildActivity(CheckInventoryActivity.class, started).setup().get();
        RecyclerView list = page.findViewById(R.id.rvList);
        // The sheet's two products load from the server before any code is typed.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        // Three codes go through the search box: the first two belong to the first product and the
        // third to the second. The stored sheet then shows a count of 2 with two barcodes on the
        // first product and one barcode on the second.
        type(page, "6901234500011");
        type(page, "6901234500012");
        type(page, "6901234500101");
        page.findViewById(R.id.tv_finish).performClick();
        // Finishing sends the count to the server and closes the screen; isFinishing is the sign
        // that the save came back.
        waitFor(() -> page.isFinishing());
        assertTrue(page.isFinishing());

        JsonObject sheet = server.store().scan("listings").get(0);
        // Status 1 on the stored sheet marks it as counted.
        assertEquals(1, sheet.get("status").getAsInt());
        JsonObject first = sheet.getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals("2", first.get("counting").getAsString());
        assertEquals("6901234500012", first.getAsJsonArray("barcodes").get(1).getAsString());
        assertEquals(1, sheet.getAsJsonArray("products").get(1).getAsJsonObject().getAsJsonArray("barcodes").size());
    }

    @Test
    @Config(application = com.talveren.salessystem.base.GreeApplication.class)
    public void aCodeNotInTheSheetAndARepeatedCodeAreRefused() throws Exception {
        // The Intent is built by hand with the extra keys listingNo, listingType and warehouseId,
        // showing that these keys alone are enough to open the screen.
        Intent intent = new Intent(host(), CheckInventoryActivity.class)
                .putExtra("listingNo", "PD20261210001").putExtra("listingType", "1").putExtra("warehouseId", "2001");
        CheckInventoryActivity page = Robolectric.buildActivity(CheckInventoryActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rvList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // onCode returns true when a code is accepted. A second scan of the same code is refused
        // with the already-scanned message, and a code that is in none of the sheet's products is
        // refused with the not-in-sheet message.
        assertTrue(page.onCode("6901234500011"));
        assertTrue(!page.onCode("6901234500011"));
        assertEquals(page.getString(R.string.scan_identify_barcode_exist_to_scan), toastText());
        assertTrue(!page.onCode("4800000000001"));
        assertEquals(page.getString(R.string.scan_identify_barcode_not_exist_receipt), toastText());
    }

    @Test
    @Config(application = com.talveren.salessystem.base.GreeApplication.class)
    public void aSheetsDetailWithItsProducts() throws Exception {
        com.talveren.salessystem.ui.inventory.activity.InventoryDetailActivity.start(host(), "PD20261101003");
        Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        com.talveren.salessystem.ui.inventory.activity.InventoryDetailActivity page = Robolectric.buildActivity(
                com.talveren.salessystem.ui.inventory.activity.InventoryDetailActivity.class, started).setup().get();
        // The detail screen loads the sheet and its products from the server; the wait lasts until
        // the adapter has rows.
        waitFor(() -> page.adapter.getItemCount() > 0);
        assertEquals(1, page.adapter.getItemCount());
        assertEquals("PD20261101003", page.binding.getListingDetails().getListingNo());
        assertEquals("分体挂壁式空调 1.5匹", page.adapter.getData().get(0).getName());
    }

    /** A 抽盘 sheet made on the edit screen is stored as one; a count typed into a row's editor on the count screen is stored. */
    @Test
    @Config(application = com.talveren.salessystem.base.GreeApplication.class)
    public void aSheetsTypeAndATypedCountReachTheStoredSheet() throws Exception {
        // Opening the edit screen asks the server for warehouses; the first info item's choice
        // list fills only after that reply.
        com.talveren.salessystem.ui.inventory.activity.EditInventoryActivity.start(host(), true, null);
        com.talveren.salessystem.ui.inventory.activity.EditInventoryActivity edit = Robolectric.buildActivity(
                com.talveren.salessystem.ui.inventory.activity.EditInventoryActivity.class,
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitFor(() -> !edit.binding.editStockHeader.getInfoItem(0).selectList.isEmpty());
        // The count taken before confirming is the index at which the new sheet will appear in the
        // store.
        int before = server.store().scan("listings").size();
        edit.binding.editStockHeader.getInfoItem(0).onSelected(0);   // 天河店主仓 (2001)
        edit.binding.editStockHeader.getInfoItem(2).onSelected(1);   // 抽盘: the goods are picked
        com.talveren.salessystem.bean.product.BaseProduct picked = new com.talveren.salessystem.bean.product.BaseProduct();
        picked.setSkuCode("KH312000100");
        // A list of products posted on the default EventBus is what the edit screen receives from
        // the goods picker.
        org.greenrobot.eventbus.EventBus.getDefault().post(new java.util.ArrayList<>(java.util.Collections.singletonList(picked))); // as the goods picker hands them back
        waitFor(() -> edit.binding.recyclerList.getAdapter().getItemCount() == 2); // the goods title header and the picked product
        edit.binding.confirmButton.performClick();
        waitFor(() -> server.store().scan("listings").size() > before);
        // Both the inventoryRange check and the later count checks read this JsonObject. The count
        // checks run after the count screen saves, so they rely on the store updating this same
        // object in place.
        JsonObject made = server.store().scan("listings").get(before);
        assertEquals(1, made.get("inventoryRange").getAsInt());

        CheckInventoryActivity.start(host(), made.get("listingNo").getAsString(), "1", "2001");
        CheckInventoryActivity page = Robolectric.buildActivity(CheckInventoryActivity.class,
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.rvList);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The row's edit area toggles: the first click opens the number editor, the second takes
        // the typed count. The number editor's EditText is its second child.
        row(list).findViewById(R.id.fl_edit).performClick();          // the row's editor opens
        android.view.ViewGroup editor = row(list).findViewById(R.id.etb_num);
        ((EditText) editor.getChildAt(1)).setText("5");
        row(list).findViewById(R.id.fl_edit).performClick();          // and takes the typed count
        page.findViewById(R.id.tv_finish).performClick();
        waitFor(() -> page.isFinishing());
        assertEquals("5", made.getAsJsonArray("products").get(0).getAsJsonObject().get("counting").getAsString());
        // The sheet's total follows the single row's count, so one row typed as 5 gives a sum of
        // 5.
        assertEquals("5", made.get("countingSum").getAsString());
    }

    /** The first row of the list, laid out as on a screen. */
    private static android.view.View row(RecyclerView list) {
        // A RecyclerView that has never been measured and laid out binds no rows, and
        // findViewHolderForAdapterPosition would return null. An exact 1080 by 1920 pass makes the
        // first row exist.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The text of the latest toast, whether shown as plain text or in the toast style's view. */
    private static String toastText() {
        // Idling first lets a toast posted from a callback be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This gives null when the toast carries a custom view instead of plain text; the message
        // view inside that view is tried next, and null is returned if neither exists.
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            android.widget.TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            if (message != null) text = message.getText().toString();
        }
        return text;
    }

    /**
     * Enters a code the way a user would, by setting the search box and pressing the search
     * button, so the screen's own search path handles it.
     */
    private static void type(CheckInventoryActivity page, String code) {
        ((EditText) page.findViewById(R.id.et_keyword_search_product)).setText(code);
        page.findViewById(R.id.btn_search).performClick();
    }

}
