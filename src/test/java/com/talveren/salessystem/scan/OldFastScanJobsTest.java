/*
 * Exercises the fast-scan path end to end under Robolectric, against a StandInServer behind a
 * stored login. openScan grants the camera permission and starts the scan, either from the open
 * sheets' list's frame button for TYPE_INVENTORY or through launchAfterLibsUpdate. It waits for
 * the started Intent, builds the scan screen, and waits until the local product database answers a
 * barcode lookup. typingPage opens the head-code page, whose commit result the tests read.
 * confirmedInFirstWarehouse carries a matched code on through a confirm screen and its warehouse
 * page, and detailFromSuccessPage follows the success page's button. The two confirm tests compare
 * the server's collections before and after the last tap.
 */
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
import com.talveren.salessystem.ui.fastscanning.activity.ConfirmStockOrderActivity;
import com.talveren.salessystem.ui.fastscanning.activity.EditStockSuccessActivity;
import com.talveren.salessystem.ui.fastscanning.activity.FastHeadCommitCodeActivity;
import com.talveren.salessystem.ui.instock.activity.InStockOrderDetailActivity;
import com.talveren.salessystem.ui.inventory.activity.InventoryDetailActivity;
import com.talveren.salessystem.ui.inventory.activity.InventoryWaitActivity;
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
 * library lacks as not found); a fast count without a sheet (from the open sheets' list's fast-scan
 * button) is confirmed on its confirm page
 * (ConfirmInventoryStockOrderActivity) and its success page (EditStockSuccessActivity) opens the new
 * sheet's detail; a fast in-stock scan is confirmed on ConfirmStockOrderActivity into a new receipt
 * whose detail opens from the success page.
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
        // Idling first lets callbacks still queued from the test run while the server can answer
        // them, before teardown stops it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        // Allows up to 15 seconds of looper time per condition.
        com.talveren.salessystem.start.Screen.idleUntil(done, 15000);
    }

    /** The screen the scan is started from (the app's screens are BaseActivity ones). */
    public static class Host extends com.evralio.library_base.base.BaseActivity {
    }

    /** The fast in-stock scan (type 1, as the in-stock list opens it) once the library is in. */
    private FastInStockScanningActivity openScan() throws InterruptedException {
        return openScan(1);
    }

    /**
     * The fast scan of a type once the library is in: 1 in-stock as the in-stock list opens it, 2 a
     * count from the open sheets' list's fast-scan button (the list the work tab's count tile opens).
     */
    private FastInStockScanningActivity openScan(int type) throws InterruptedException {
        // The permission is granted on the application before any screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        android.app.Activity from = host;
        // Count scans start from the open sheets' list; every other type is launched from the host
        // through launchAfterLibsUpdate.
        if (type == FastInStockScanningActivity.TYPE_INVENTORY) {
            InventoryWaitActivity.start(host);
            InventoryWaitActivity list = Robolectric.buildActivity(InventoryWaitActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            // Tapping the list's frame button is what starts the scan, so from switches to the
            // list, whose shadow will then hold the Intent.
            list.binding.beginToFrame.performClick();
            from = list;
        } else {
            FastInStockScanningActivity.launchAfterLibsUpdate(host, type);
        }
        // An effectively final copy is needed because from is reassigned above and the lambda
        // cannot capture it.
        android.app.Activity opener = from;
        // The Intent appears only after the library load finishes on another thread. peek leaves
        // it queued for the get on the next line.
        waitFor(() -> shadowOf(opener).peekNextStartedActivity() != null);
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertNotNull("the scan opens after the product library is loaded", started);
        FastInStockScanningActivity scan = Robolectric.buildActivity(FastInStockScanningActivity.class, started).setup().get();
        // Waits until a lookup of "AC312" returns rows, since the codes these tests type begin
        // with that prefix.
        waitFor(() -> !StockProductDatabase.getInstance(scan).getStockProductDao().getProductsByBarcodeOrSubBarcode("AC312").isEmpty());
        return scan;
    }

    private static FastHeadCommitCodeActivity typingPage(FastInStockScanningActivity scan) {
        // The click records the head-code page's Intent on the scan's shadow; building it yields
        // the typing page with that Intent's extras.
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
        // contentEquals compares against the CharSequence the TextView holds without converting it
        // first.
        waitFor(() -> ok.contentEquals(typing.binding.tvMessage.getText()));
        assertEquals(ok, typing.binding.tvMessage.getText().toString());
        // A result code of 0 marks a match; the not-found test below expects 1.
        assertEquals(0, typing.headCommitResult.getCode());
    }

    @Test
    public void aCodeNotInTheProductLibraryIsAnsweredAsNotFound() throws Exception {
        FastInStockScanningActivity scan = openScan();
        FastHeadCommitCodeActivity typing = typingPage(scan);
        typing.binding.etCode.setText("ZZ99900000001");
        typing.binding.tvCommit.performClick();
        // This test waits for the result object rather than for message text, because the expected
        // message differs here.
        waitFor(() -> typing.headCommitResult != null);
        assertEquals(1, typing.headCommitResult.getCode());
        assertEquals(typing.getString(R.string.scan_identify_barcode_input_not_found), typing.binding.tvMessage.getText().toString());
    }

    /** Lays a list out so its rows exist, as on a screen. */
    private static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Measures at exactly 1080 by 1920 and lays out so the RecyclerView binds its rows;
        // without a layout, findViewHolderForAdapterPosition returns null and the call after it
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The deepest shown view with the id (a dialog's button lies over the screen). */
    private static View find(View root, int id) {
        // Depth-first search, visiting children from last to first, so the topmost drawn match
        // wins and hidden views are skipped. For example, a dialog's tv_confirm lying over the
        // page's tv_confirm is the one returned.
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
        ConfirmInventoryStockOrderActivity confirm = confirmedInFirstWarehouse(
                openScan(FastInStockScanningActivity.TYPE_INVENTORY), "AC31200010021", ConfirmInventoryStockOrderActivity.class);
        // The size before the tap gives the index of the entry this confirm adds, assuming the
        // store appends new entries at the end.
        int before = server.store().scan("listings").size();
        // find returns the dialog's confirm that confirmedInFirstWarehouse left on top, not the
        // page's own button.
        find(confirm.getWindow().getDecorView(), R.id.tv_confirm).performClick();
        // Peeks only, leaving the success page's Intent for detailFromSuccessPage to take.
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        com.google.gson.JsonObject made = server.store().scan("listings").get(before);
        assertEquals("2001", made.get("warehouseId").getAsString());
        assertEquals(1, made.get("status").getAsInt());
        // A count of "1" follows from the single code typed.
        assertEquals("1", made.getAsJsonArray("products").get(0).getAsJsonObject().get("counting").getAsString());

        // the success page opens the new sheet's detail
        Intent detail = detailFromSuccessPage(confirm);
        assertEquals(InventoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(made.get("listingNo").getAsString(), detail.getStringExtra("listingNo"));
    }

    @Test
    public void aFastInStockScanIsConfirmedIntoANewReceiptAndItsDetailOpensFromTheSuccessPage() throws Exception {
        ConfirmStockOrderActivity confirm = confirmedInFirstWarehouse(openScan(1), "AC31200010011", ConfirmStockOrderActivity.class);
        // As in the count test, the receipts count before the tap indexes the receipt this confirm
        // adds.
        int before = server.store().stockq("receipts").size();
        find(confirm.getWindow().getDecorView(), R.id.tv_confirm).performClick();
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        // a new in-receipt of the scanned code, confirmed: the code is in stock in the warehouse
        com.google.gson.JsonObject made = server.store().stockq("receipts").get(before);
        assertEquals("2001", made.get("storeId").getAsString());
        assertEquals("1", made.get("status").getAsString());
        // findFirst().get() throws NoSuchElementException if the scanned code is missing from the
        // server's codes.
        com.google.gson.JsonObject code = server.store().stockq("codes").stream()
                .filter(x -> "AC31200010011".equals(x.get("barcode").getAsString())).findFirst().get();
        assertEquals("in", code.get("status").getAsString());
        assertEquals("2001", code.get("storeId").getAsString());

        Intent detail = detailFromSuccessPage(confirm);
        assertEquals(InStockOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(made.get("id").getAsString(), detail.getStringExtra("id"));
    }

    /**
     * Types the code on the head-typing page, goes on to the confirm screen, picks 天河店主仓 and confirms the
     * warehouse page: the confirm screen, its last confirm not yet tapped.
     */
    private <A extends android.app.Activity> A confirmedInFirstWarehouse(FastInStockScanningActivity scan, String code,
            Class<A> confirmType) throws Exception {
        FastHeadCommitCodeActivity typing = typingPage(scan);
        typing.binding.etCode.setText(code);
        typing.binding.tvCommit.performClick();
        waitFor(() -> typing.headCommitResult != null);
        assertEquals(0, typing.headCommitResult.getCode());

        // The scan screen's confirm opens the confirm screen; confirmType must match the class it
        // actually starts.
        scan.findViewById(R.id.tv_confirm).performClick();
        A confirm = Robolectric.buildActivity(confirmType, shadowOf(scan).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView stores = confirm.findViewById(R.id.rv_store);
        // Waits for both warehouses to load; row 0 is the first one.
        waitFor(() -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 2);
        row(stores, 0).findViewById(R.id.tv_store_name).performClick();   // 天河店主仓
        View pageConfirm = confirm.findViewById(R.id.tv_confirm);
        // The page's confirm must be enabled once a warehouse is picked, or the click below would
        // do nothing.
        assertTrue(pageConfirm.isEnabled());
        pageConfirm.performClick();
        // Waits until the topmost shown tv_confirm is a different view from the page's own, which
        // is the dialog the caller then taps.
        waitFor(() -> find(confirm.getWindow().getDecorView(), R.id.tv_confirm) != pageConfirm);
        return confirm;
    }

    /** The success page the confirm screen opened: its button's Intent (the new receipt's detail). */
    private static Intent detailFromSuccessPage(android.app.Activity confirm) {
        // Takes the Intent off the queue and checks that it opens the success page before building
        // it.
        Intent success = shadowOf(confirm).getNextStartedActivity();
        assertEquals(EditStockSuccessActivity.class.getName(), success.getComponent().getClassName());
        EditStockSuccessActivity page = Robolectric.buildActivity(EditStockSuccessActivity.class, success).setup().get();
        page.findViewById(R.id.btn_confirm).performClick();
        // Returns the Intent the button started rather than a built screen, so callers check its
        // class and extras only.
        return shadowOf(page).getNextStartedActivity();
    }
}
