package com.talveren.salessystem.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.ui.fastscanning.activity.ConfirmInventoryStockOrderActivity;
import com.talveren.salessystem.ui.fastscanning.activity.EditStockSuccessActivity;
import com.talveren.salessystem.ui.fastscanning.activity.FastHeadCommitCodeActivity;
import com.talveren.salessystem.ui.inventory.activity.InventoryDetailActivity;
import com.talveren.salessystem.ui.fastscanning.activity.FastInStockScanningActivity;
import com.talveren.salessystem.utils.database.StockProductDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The older camera fast scan (FastInStockScanningActivity) against the stand-in server, behind a
 * stored login, in the manifest's GreeApplication: it opens once the product library is loaded, as
 * the in-stock list's fast-scan entry opens it, and a code typed on its head-code page
 * (FastHeadCommitCodeActivity) is matched by the scan and answered on the typing page (a code the
 * library lacks as not found); a fast count without a sheet is confirmed on its confirm page
 * (ConfirmInventoryStockOrderActivity) and its success page (EditStockSuccessActivity) opens the new
 * sheet's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class OldFastScanJobsTest {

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

    /** The screen the scan is started from (the app's screens are BaseActivity ones). */
    public static class Host extends com.evralio.library_base.base.BaseActivity {
    }

    /** The fast in-stock scan (type 1, as the in-stock list opens it) once the library is in. */
    private FastInStockScanningActivity openScan() throws InterruptedException {
        return openScan(1);
    }

    /** The fast scan of a type (1 in-stock, 2 the count's scan-pan tile) once the library is in. */
    private FastInStockScanningActivity openScan(int type) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FastInStockScanningActivity.launchAfterLibsUpdate(host, type);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("the scan opens after the product library is loaded", started);
        FastInStockScanningActivity scan = Robolectric.buildActivity(FastInStockScanningActivity.class, started).setup().get();
        waitFor(() -> !StockProductDatabase.getInstance(scan).getStockProductDao().getProductsByBarcodeOrSubBarcode("AC312").isEmpty());
        return scan;
    }

    private static FastHeadCommitCodeActivity typingPage(FastInStockScanningActivity scan) {
        scan.findViewById(R.id.tv_head_code).performClick();
        return Robolectric.buildActivity(FastHeadCommitCodeActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aHeadTypedCodeIsMatchedByTheFastScan() throws Exception {
        FastInStockScanningActivity scan = openScan();
        FastHeadCommitCodeActivity typing = typingPage(scan);
        typing.binding.etCode.setText("AC31200010012");
        typing.binding.tvCommit.performClick();
        String ok = typing.getString(R.string.scan_identify_successful_exclamation);
        waitFor(() -> ok.contentEquals(typing.binding.tvMessage.getText()));
        assertEquals(ok, typing.binding.tvMessage.getText().toString());
        assertEquals(0, typing.headCommitResult.getCode());
    }

    @Test
    public void aCodeNotInTheProductLibraryIsAnsweredAsNotFound() throws Exception {
        FastInStockScanningActivity scan = openScan();
        FastHeadCommitCodeActivity typing = typingPage(scan);
        typing.binding.etCode.setText("ZZ99900000001");
        typing.binding.tvCommit.performClick();
        waitFor(() -> typing.headCommitResult != null);
        assertEquals(1, typing.headCommitResult.getCode());
        assertEquals(typing.getString(R.string.scan_identify_barcode_input_not_found), typing.binding.tvMessage.getText().toString());
    }

    /** Lays a list out so its rows exist, as on a screen. */
    private static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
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

    @Test
    public void aFastCountWithoutASheetIsConfirmedAndItsDetailOpensFromTheSuccessPage() throws Exception {
        FastInStockScanningActivity scan = openScan(2);
        FastHeadCommitCodeActivity typing = typingPage(scan);
        typing.binding.etCode.setText("AC31200010021");
        typing.binding.tvCommit.performClick();
        waitFor(() -> typing.headCommitResult != null);
        assertEquals(0, typing.headCommitResult.getCode());

        scan.findViewById(R.id.tv_confirm).performClick();
        ConfirmInventoryStockOrderActivity confirm = Robolectric.buildActivity(ConfirmInventoryStockOrderActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView stores = confirm.findViewById(R.id.rv_store);
        waitFor(() -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 2);
        row(stores, 0).findViewById(R.id.tv_store_name).performClick();   // 天河店主仓
        View pageConfirm = confirm.findViewById(R.id.tv_confirm);
        assertTrue(pageConfirm.isEnabled());
        pageConfirm.performClick();
        waitFor(() -> find(confirm.getWindow().getDecorView(), R.id.tv_confirm) != pageConfirm);
        int before = server.store().scan("listings").size();
        find(confirm.getWindow().getDecorView(), R.id.tv_confirm).performClick();
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        com.google.gson.JsonObject made = server.store().scan("listings").get(before);
        assertEquals("2001", made.get("warehouseId").getAsString());
        assertEquals(1, made.get("status").getAsInt());
        assertEquals("1", made.getAsJsonArray("products").get(0).getAsJsonObject().get("counting").getAsString());

        // the success page opens the new sheet's detail
        Intent success = shadowOf(confirm).getNextStartedActivity();
        assertEquals(EditStockSuccessActivity.class.getName(), success.getComponent().getClassName());
        EditStockSuccessActivity page = Robolectric.buildActivity(EditStockSuccessActivity.class, success).setup().get();
        page.findViewById(R.id.btn_confirm).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(InventoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(made.get("listingNo").getAsString(), detail.getStringExtra("listingNo"));
    }
}
