package com.talveren.salessystem.instock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.instock.activity.ConfirmInStockActivity;
import com.talveren.salessystem.ui.instock.activity.InStockOrderDetailActivity;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.ui.instock.activity.InStockSuccessActivity;
import com.talveren.salessystem.ui.instock.activity.InstockActivity;
import com.talveren.salessystem.ui.instock.activity.SelectReturnInCustomerActivity;
import com.talveren.salessystem.utils.database.OutStockOrderLoader;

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
 * In-stock screens (issue 8, screens side) opened the way the work tab opens them, against the
 * stand-in server behind a stored login. Seed: in-stock receipts RK202612110001 (waiting, made
 * 2026-12-11) and RK202612100002 (done, 2026-12-10) in warehouse 2001; return customers 8101, 8102
 * and a walk-in one. The app's own Application (GreeApplication, from the manifest) runs.
 */
@RunWith(RobolectricTestRunner.class)
public class InStockScreensJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        // the requests a test set off (the lists' refresh after a confirm) end against its own server
        waitFor(() -> com.hjq.http.EasyConfig.getInstance().getClient().dispatcher().runningCallsCount() == 0);
        if (server != null) server.stop();
        // Each test gets a new GreeApplication in the same JVM; the process-wide Koin it starts goes with it.
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    /** Opens a screen the way the app does: the launch helper called from a host activity, then the Intent it started. */
    private static <A extends Activity> A open(Class<A> type, java.util.function.Consumer<Activity> launcher) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.accept(host);
        return Screen.open(type, shadowOf(host).getNextStartedActivity());
    }

    /** Lets the main looper run, its paused clock moved on too (posted-delayed work such as the auto refresh runs), until the condition holds. */
    private static void waitFor(java.util.function.BooleanSupplier done) {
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
        assertFalse(codes.toString(), codes.contains("RK202612100002"));
    }

    /** A start date after the receipt's day filters it out (day parts joined with text_empty2). */
    @Test
    public void dateFilterLimitsTheList() throws Exception {
        InstockActivity activity = open(InstockActivity.class, InstockActivity::launch);
        waitFor(() -> !codes(activity, R.id.mrv_instock_wait).isEmpty());
        ((TextView) activity.findViewById(R.id.tv_start_time)).setText("2026-12-12");
        ((TextView) activity.findViewById(R.id.tv_end_time)).setText("2026-12-31");
        activity.findViewById(R.id.tv_check).performClick();
        waitFor(() -> codes(activity, R.id.mrv_instock_wait).isEmpty());
    }

    /** The receipt detail screen loads the receipt it was opened for. */
    @Test
    public void orderDetailShowsReceipt() throws Exception {
        InStockOrderDetailActivity activity = open(InStockOrderDetailActivity.class,
                host -> InStockOrderDetailActivity.start(host, "7101", false));
        waitFor(() -> activity.binding.getOrderDetail() != null);
        assertEquals("RK202612110001", activity.binding.getOrderDetail().getCode());
    }

    /** Confirming a receipt's entered numbers (after the confirm dialog) finishes it on the server and closes the screen. */
    @Test
    @SuppressWarnings("unchecked")
    public void confirmInStockFinishesReceipt() throws Exception {
        ConfirmInStockActivity activity = open(ConfirmInStockActivity.class, host -> ConfirmInStockActivity.start(host, "7101"));
        BaseQuickAdapter<BaseProduct, ?> adapter = (BaseQuickAdapter<BaseProduct, ?>) ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter();
        waitFor(() -> !adapter.getData().isEmpty());
        for (BaseProduct line : adapter.getData()) line.setNum(line.getNumber()); // every line comes in whole
        activity.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> activity.getWindow().getDecorView().findViewById(R.id.tv_confirm) != null);
        activity.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        waitFor(activity::isFinishing);
        assertEquals("1", receipt(7101).get("status").getAsString());
    }

    private com.google.gson.JsonObject receipt(long id) {
        for (com.google.gson.JsonObject r : server.store().stockq("receipts")) {
            if (r.get("id").getAsLong() == id) return r;
        }
        throw new AssertionError("no receipt " + id);
    }

    /** Return in-stock starts with the org's return customers; the walk-in one without customer id is left out. */
    @Test
    public void returnInListsCustomers() throws Exception {
        SelectReturnInCustomerActivity activity = open(SelectReturnInCustomerActivity.class, SelectReturnInCustomerActivity::launch);
        waitFor(() -> !activity.getCustomerAdapter().getData().isEmpty());
        assertEquals(2, activity.getCustomerAdapter().getData().size());
        assertEquals("陈先生", activity.getCustomerAdapter().getData().get(0).getCustomerName());
    }

    /** The transfer success page's button opens the transfer detail page for its code. */
    @Test
    public void successPageOpensTransferDetail() throws Exception {
        InStockSuccessActivity activity = open(InStockSuccessActivity.class,
                host -> InStockSuccessActivity.Companion.start(host, 3, "DB202612110001", ""));
        int before = FlutterBoost.instance().getOpenedRoutes().size();
        activity.mBinding.btnConfirm.performClick();
        List<FlutterBoostRouteOptions> opened = FlutterBoost.instance().getOpenedRoutes();
        assertEquals(before + 1, opened.size());
        assertEquals("transfersDetail", opened.get(opened.size() - 1).pageName());
        assertTrue(activity.isFinishing());
    }

    /** The in-stock success page's button opens the in-stock detail page of its receipt. */
    @Test
    public void successPageOpensInStockDetail() throws Exception {
        InStockSuccessActivity activity = open(InStockSuccessActivity.class,
                host -> InStockSuccessActivity.Companion.start(host, 0, "7101", ""));
        assertEquals("入库成功", activity.mBinding.titleBar.getCenterText().getText().toString());
        activity.mBinding.btnConfirm.performClick();
        List<FlutterBoostRouteOptions> opened = FlutterBoost.instance().getOpenedRoutes();
        assertEquals("inStockDetail", opened.get(opened.size() - 1).pageName());
        assertEquals("7101", opened.get(opened.size() - 1).arguments().get("id"));
        assertTrue(activity.isFinishing());
    }

    /** A typed barcode the product library lacks is refused as "not found" (code 1). */
    @Test
    public void unknownBarcodeIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OutStockOrderLoader loader = new OutStockOrderLoader(activity);
        AtomicInteger code = new AtomicInteger(Integer.MIN_VALUE);
        loader.setMatchCallback(new OutStockOrderLoader.MatchCallback() {
            @Override
            public void onMatchFail(int resultCode, String message) {
                code.set(resultCode);
            }
        });
        loader.submitBarcode("NOPE00000000001");
        waitFor(() -> code.get() != Integer.MIN_VALUE);
        assertEquals(OutStockOrderLoader.CODE_NOT_FOUND, code.get());
        assertTrue(loader.getScannedBarcodes().isEmpty());
    }
}
