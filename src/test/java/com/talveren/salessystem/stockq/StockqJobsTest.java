/*
 * Exercises the stock screens and their view models against a StandInServer that starts with a
 * stored login, checking both what the app delivers and what the server's DataStore holds
 * afterwards. Each test gets its own server in startServer, and stopServer tears it and Koin's
 * global context down. A test takes a host activity from Screen, attaches a LiveData observer that
 * copies the value into a one-element array, fires a request through EasyHttp, and spins the main
 * looper with waitFor until the observer has fired. Refusals and server errors reach the user as
 * toasts, which toastText reads back.
 */
package com.talveren.salessystem.stockq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.http.EasyHttp;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.bean.RepositoryListBean;
import com.talveren.salessystem.bean.StoreInfoListBean;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.repository.add.AddRepositoryViewModel;
import com.talveren.salessystem.ui.repository.list.RepositoryListViewModel;
import com.talveren.salessystem.ui.stockquery.activity.StockQueryActivity;
import com.talveren.salessystem.ui.storeinformation.list.StoreInfoListViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.DataStore;
import standin.server.StandInServer;

/**
 * The stock parts' jobs against the stand-in server, behind a stored login: the stock query screen
 * (warehouse and sku filters), a new warehouse without its contact, shop locations, a stock
 * initialisation record, defective goods without barcodes, and a server error, in the manifest's
 * GreeApplication.
 */
@RunWith(RobolectricTestRunner.class)
public class StockqJobsTest {

    /**
     * Assigned per test; stopServer checks for null because startServer can throw before the
     * assignment.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) server.stop();
        // Clearing Koin lets the next test's application start its own Koin context again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        Screen.idleUntil(done, 15000);
    }

    /** The text of the last toast (Toaster shows its message in a styled view). */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        android.widget.TextView message = toast.getView().findViewById(android.R.id.message);
        // Falls back to ShadowToast's recorded text when the toast's view has no message TextView.
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    @Test
    public void stockQueryListsStockByWarehouseAndSku() throws Exception {
        FragmentActivity work = Screen.host();
        // start only records an intent on the host; Robolectric does not launch it, so the next
        // line takes that intent and builds the activity from it.
        StockQueryActivity.start(work); // the work tab's rms_jxc_storequery tile
        ActivityController<StockQueryActivity> c = Robolectric.buildActivity(StockQueryActivity.class,
                shadowOf(work).getNextStartedActivity()).setup();
        StockQueryActivity page = c.get();
        // The first load begins during setup; waiting for a non-empty list comes before asserting
        // the exact count.
        waitFor(() -> page.binding.list.getAdapter().getItemCount() > 0);
        // zhangsan's organisation has two warehouses with three stock rows (12 + 5 + 3 pieces)
        assertEquals(3, page.binding.list.getAdapter().getItemCount());
        // 20 is the sum 12 + 5 + 3 of the three rows; contains only checks that the figure appears
        // in the count text.
        assertTrue(page.binding.countText.getText().toString().contains("20"));

        page.binding.searchInput.setText("柜式");
        // Typing alone does not search; the IME search action sends the filtered request, which
        // should leave the single row of 5 pieces.
        page.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> page.binding.list.getAdapter().getItemCount() == 1);
        assertEquals(1, page.binding.list.getAdapter().getItemCount());
        assertTrue(page.binding.countText.getText().toString().contains("5"));
    }

    @Test
    public void aWarehouseWithoutContactIsNotSent() throws Exception {
        FragmentActivity activity = Screen.host();
        AddRepositoryViewModel add = new ViewModelProvider(activity).get(AddRepositoryViewModel.class);
        com.evralio.library_base.bean.LocInfoEntity loc = new com.evralio.library_base.bean.LocInfoEntity();
        loc.setDetailAddress("花城大道5号");
        // The empty string is the contact argument, so the view model refuses before sending; a
        // single idle() is enough because no network answer is awaited.
        add.addRepository(EasyHttp.post(activity), "珠江新城仓库", 3, new com.talveren.salessystem.bean.AreaLocationBean(), loc, "", "13800000002");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(com.talveren.salessystem.R.string.repository_info_not_fill_complete), toastText());
        // A sent request would have raised the server's store list above its starting size of 3.
        assertEquals(3, server.store().stores().size());
    }

    @Test
    public void shopsWithoutALocationAreListed() throws Exception {
        FragmentActivity activity = Screen.host();
        StoreInfoListViewModel vm = new ViewModelProvider(activity).get(StoreInfoListViewModel.class);
        // Lambdas may only capture effectively final locals, so the array slot carries the
        // observed value out of the observer.
        StoreInfoListBean.DataBean[] data = new StoreInfoListBean.DataBean[1];
        vm.getLiveData().observe(activity, b -> data[0] = b);
        vm.requestStoreInfo(EasyHttp.get(activity));
        waitFor(() -> data[0] != null);
        List<StoreInfoListBean.DataBean.ShopListBean> shops = data[0].getShopList();
        // Only shop 5001 comes back, which the test name ties to it having no location.
        assertEquals(1, shops.size());
        assertEquals("5001", shops.get(0).getShopId());
    }

    @Test
    public void aShopsLocationIsSetAndLeavesTheList() throws Exception {
        FragmentActivity activity = Screen.host();
        StoreInfoListViewModel list = new ViewModelProvider(activity).get(StoreInfoListViewModel.class);
        StoreInfoListBean.DataBean[] data = new StoreInfoListBean.DataBean[1];
        list.getLiveData().observe(activity, b -> data[0] = b);
        list.requestStoreInfo(EasyHttp.get(activity));
        waitFor(() -> data[0] != null);
        // Takes the first listed shop, then gives it coordinates and a sub-address through the
        // edit view model.
        StoreInfoListBean.DataBean.ShopListBean shop = data[0].getShopList().get(0);

        com.talveren.salessystem.ui.storeinformation.edit.editloc.EditStoreLocViewModel edit =
                new ViewModelProvider(activity).get(com.talveren.salessystem.ui.storeinformation.edit.editloc.EditStoreLocViewModel.class);
        Object[] saved = new Object[1];
        edit.getLiveData().observe(activity, b -> saved[0] = b);
        com.evralio.library_base.bean.LocInfoEntity loc = new com.evralio.library_base.bean.LocInfoEntity();
        loc.setLat(23.13);
        loc.setLon(113.32);
        loc.setSubAddress("体育西路1号A座");
        edit.saveStoreLoc(EasyHttp.post(activity), shop, loc, "");
        waitFor(() -> saved[0] != null);
        assertNotNull(saved[0]);

        // Cleared so the wait below stops on the reload's delivery rather than the value still
        // held from the first load.
        data[0] = null;
        list.requestStoreInfo(EasyHttp.get(activity));
        waitFor(() -> data[0] != null);
        // An empty list shows the saved location took the shop out of the listing.
        assertEquals(0, data[0].getShopList().size());
    }

    @Test
    public void stockInitialisationDetailShowsItsProducts() throws Exception {
        FragmentActivity activity = Screen.host();
        com.talveren.salessystem.ui.repositoryinit.detail.RepositoryInitDetailViewModel vm =
                new ViewModelProvider(activity).get(com.talveren.salessystem.ui.repositoryinit.detail.RepositoryInitDetailViewModel.class);
        com.talveren.salessystem.bean.RepositoryInitDetailBean.DataBean[] detail = new com.talveren.salessystem.bean.RepositoryInitDetailBean.DataBean[1];
        vm.getLiveData().observe(activity, b -> detail[0] = b);
        // INIT-2001-1 names a record whose detail should carry a warehouse name, two products and
        // a first sub-product barcode.
        vm.loadDetail(EasyHttp.get(activity), "INIT-2001-1");
        waitFor(() -> detail[0] != null);
        assertEquals("天河店主仓", detail[0].getStorehouseName());
        assertEquals(2, detail[0].getProductList().size());
        assertEquals("6901234500011", detail[0].getProductList().get(0).getSubProduct().get(0).getBarcode());
    }

    /** Defective goods with nothing scanned: the server refuses and the screen gets its message. */
    @Test
    public void defectiveGoodsWithoutBarcodesAreRefused() throws Exception {
        FragmentActivity activity = Screen.host();
        com.talveren.salessystem.ui.ixbezo.viewmodel.IxbezoViewModel vm =
                new ViewModelProvider(activity).get(com.talveren.salessystem.ui.ixbezo.viewmodel.IxbezoViewModel.class);
        Object[] result = new Object[1];
        vm.confirm(ixbezoBody(new java.util.ArrayList<>())).observe(activity, r -> {
            // The LiveData first emits a loading result; the wait stops at the first non-loading
            // one, whether success or failure.
            if (!r.isLoading()) result[0] = r;
        });
        waitFor(() -> result[0] != null);
        assertEquals("请先扫描残次品条码", ((com.evralio.library_base.http.model.UIResult<?>) result[0]).getMessage());
        // An empty defectives collection shows the refusal happened before anything was stored.
        assertEquals(0, server.store().stockq("defectives").size());
    }

    /** Marks one single product's barcodes defective in warehouse 2001 (reason 1, handling type 1). */
    private static com.talveren.salessystem.bean.ixbezo.IxbezoConfirmBody ixbezoBody(List<String> codes) {
        // The count argument is codes.size(), so an empty list sends 0 pieces and no barcodes.
        com.talveren.salessystem.bean.ixbezo.IxbezoGroupProd prod = new com.talveren.salessystem.bean.ixbezo.IxbezoGroupProd(
                "KH312000100", codes.size(), codes, new java.util.ArrayList<>());
        return new com.talveren.salessystem.bean.ixbezo.IxbezoConfirmBody(1, "", 2001L, 1,
                java.util.Collections.singletonList(prod), new java.util.ArrayList<>());
    }

    @Test
    public void aServerErrorShowsAndClearsTheWarehouseList() throws Exception {
        // Revoking the stored access token makes the server reject the next call, reaching the
        // error path without changing the request.
        server.store().revoke(app.kv.AppStorage.getAccessToken());
        FragmentActivity activity = Screen.host();
        RepositoryListViewModel list = new ViewModelProvider(activity).get(RepositoryListViewModel.class);
        boolean[] delivered = new boolean[1];
        // Starts non-null so that assertNull proves the observer received null; delivered
        // separates that from the observer never firing.
        RepositoryListBean.DataBean[] page = new RepositoryListBean.DataBean[]{new RepositoryListBean.DataBean()};
        list.getLiveData().observe(activity, b -> {
            delivered[0] = true;
            page[0] = b;
        });
        list.loadPage(EasyHttp.post(activity), 1);
        waitFor(() -> delivered[0]);
        assertNull(page[0]);
        // The failure is reported through a toast, while the list itself only receives null.
        assertEquals("登录已失效，请重新登录", toastText());
    }
}
