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
 * in-stock mode confirms through to the server. A code outside the barcode pool is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FastScanJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        com.talveren.salessystem.start.Screen.idleUntil(done, 15000);
    }

    /** The screen the scans are started from (the app's screens are BaseActivity ones). */
    public static class Host extends com.evralio.library_base.base.BaseActivity {
    }

    private static Host host() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    private static FastScanActivity open(Host host) {
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(FastScanActivity.class, started).setup().get();
    }

    private static Fragment shown(FastScanActivity page) {
        return page.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** Waits for the scan to be attached (pools and product library loaded), types a code and confirms. */
    private static Fragment scanAndConfirm(FastScanActivity page, String code) throws InterruptedException {
        waitFor(() -> shown(page) instanceof FastScanFragment && shown(page).isResumed());
        FastScanFragment scan = (FastScanFragment) shown(page);
        assertNotNull("the scan is attached", scan);
        // the product library's rows are written in the background after the download
        waitFor(() -> !StockProductDatabase.getInstance(page).getStockProductDao().getProductsByBarcodeOrSubBarcode(code.substring(0, 5)).isEmpty());
        scan.getProductMatchViewModel().onScanResult(code);
        waitFor(() -> !scan.getProductMatchViewModel().getProductMatchUtil().getScanLogList().isEmpty());
        com.talveren.salessystem.bean.product.ProductScanLog log = scan.getProductMatchViewModel().getProductMatchUtil().getScanLogList().get(0);
        assertEquals(log.getErrorMsg(), 0, log.getCode());
        scan.requireView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> !(shown(page) instanceof FastScanFragment));
        return shown(page);
    }

    /** The deepest shown view with the id (a dialog's button lies over the screen). */
    private static View find(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                View v = find(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    private String codeStatus(String code) {
        for (JsonObject x : server.store().stockq("codes")) {
            if (code.equals(x.get("barcode").getAsString())) return x.get("status").getAsString();
        }
        return null;
    }

    @Test
    public void inStockScanBringsAPoolCodeIn() throws Exception {
        Host host = host();
        FastScanActivity.startWithDetails(host, 0, "", "2001", "天河店主仓", "台", false);
        FastScanActivity page = open(host);
        Fragment confirm = scanAndConfirm(page, "AC31200010011");
        assertTrue(String.valueOf(confirm), confirm instanceof ProInOutStockConfirmFragment);

        // the confirm page builds its body (the matched set), then asks before it brings the goods in
        android.widget.TextView matched = confirm.requireView().findViewById(R.id.tv_match_count);
        waitFor(() -> matched.getText().toString().equals("已匹配 1"));
        assertEquals("已匹配 1", matched.getText().toString());
        View pageConfirm = confirm.requireView().findViewById(R.id.tv_confirm);
        pageConfirm.performClick();
        waitFor(() -> find(page.getWindow().getDecorView(), R.id.tv_confirm) != pageConfirm);
        find(page.getWindow().getDecorView(), R.id.tv_confirm).performClick();
        waitFor(() -> "in".equals(codeStatus("AC31200010011")));
        assertEquals("in", codeStatus("AC31200010011"));
        assertEquals("2001", server.store().stockq("codes").stream()
                .filter(x -> "AC31200010011".equals(x.get("barcode").getAsString())).findFirst().get().get("storeId").getAsString());
    }

    @Test
    public void outStockScanConfirmsOnTheOutStockPage() throws Exception {
        Host host = host();
        FastScanActivity.startWithDetails(host, 1, "", "2001", "天河店主仓", "台", false);
        FastScanActivity page = open(host);
        Fragment confirm = scanAndConfirm(page, "AC31200010021");
        assertTrue(String.valueOf(confirm), confirm instanceof ProInOutStockConfirmFragment);
    }

    @Test
    public void transferScanConfirmsOnTheTransferPage() throws Exception {
        Host host = host();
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
        app.kv.AppStorage.resetGuideIndexes(); // the new-user guide is done
        Host host = host();
        FastScanActivity.startFromList(host, "2002", "天河店展厅", false);
        FastScanActivity page = open(host);
        Fragment confirm = scanAndConfirm(page, "AC31200010012");
        assertTrue(String.valueOf(confirm), confirm instanceof ProStockInitConfirmFragment);
    }

    @Test
    public void outStockRefusesACodeNotInThePool() throws Exception {
        Host host = host();
        FastScanActivity.startWithDetails(host, 1, "", "2001", "天河店主仓", "台", false);
        FastScanActivity page = open(host);
        waitFor(() -> shown(page) instanceof FastScanFragment && shown(page).isResumed());
        FastScanFragment scan = (FastScanFragment) shown(page);
        waitFor(() -> !StockProductDatabase.getInstance(page).getStockProductDao().getProductsByBarcodeOrSubBarcode("AC312").isEmpty());
        // a code of the pool not yet in stock cannot go out
        scan.getProductMatchViewModel().onScanResult("AC31200010012");
        waitFor(() -> !scan.getProductMatchViewModel().getProductMatchUtil().getScanLogList().isEmpty());
        com.talveren.salessystem.bean.product.ProductScanLog log = scan.getProductMatchViewModel().getProductMatchUtil().getScanLogList().get(0);
        assertEquals("条码不在条码池中，请重新确认。", log.getErrorMsg());
        assertTrue(scan.getProductMatchViewModel().getMatchedGroupList().isEmpty());
    }
}
