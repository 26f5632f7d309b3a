/*
 * Drives the receipt voucher scan screen through its launch helpers and types codes into its input
 * dialog instead of using the camera. Each test starts a logged-in local server, brings up the
 * SDKs the screen reports to and grants the camera permission before any screen opens.
 * voucherScreen builds the path from a plain activity through InstockActivity to
 * ReceiptScanActivity and waits for the voucher fragment. typeInDialog fills and confirms the
 * dialog, and the tests then check the dialog's list, the view model's held codes, the next
 * started activity and the server's unload rows.
 */
package com.talveren.salessystem.instock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.instock.activity.InStockOrderMatchScanActivity;
import com.talveren.salessystem.ui.instock.activity.InstockActivity;
import com.talveren.salessystem.ui.instock.activity.ReceiptScanActivity;
import com.talveren.salessystem.ui.instock.fragment.VoucherScanFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.server.StandInServer;

/**
 * Receipt vouchers before a purchase in-stock: the voucher scan screen (ReceiptScanActivity, opened with
 * its launch helper as the work tab's purchase in-stock does) with a voucher code typed in its input
 * dialog (VoucherInputCodeDialog), against the stand-in server behind a stored login.
 */
@RunWith(RobolectricTestRunner.class)
public class InStockVoucherJobsTest {

    /**
     * Queried by the second test for the unload record that confirming a voucher sends.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The SDK start must follow the login, since it stands in for the login screen's own
        // start-up.
        server = StandIn.startLoggedIn("zhangsan");
        // What the login screen does at each start once privacy was accepted (the tests begin behind
        // it): the SDKs come up, the event tracker among them, which the voucher screen reports to.
        com.talveren.salessystem.base.BaseApplication.initSdks(org.robolectric.RuntimeEnvironment.getApplication());
        // The camera permission is granted to the Application before any scan screen opens.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) server.stop();
        // Each test's Application starts Koin again, so the context is stopped along with the
        // server.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        assertTrue("timed out", Screen.advanceUntil(done, 15000));
    }

    private static ReceiptScanActivity voucherScreen() throws Exception {
        // The activity only needs to exist so that InstockActivity.launch has a context to start
        // from and the shadow can record the intent.
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        InstockActivity.launch(start);
        InstockActivity host = Robolectric.buildActivity(InstockActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // The two false flags are the values this path passes, and the screen opened is whatever
        // that launch records.
        ReceiptScanActivity.launch(host, false, false);
        Intent started = shadowOf(host).getNextStartedActivity();
        ReceiptScanActivity screen = Screen.open(ReceiptScanActivity.class, started);
        // Callers call methods on the voucher fragment, so the helper returns only after that
        // fragment is current and has a view.
        waitFor(() -> screen.getCurrentFragment() instanceof VoucherScanFragment && screen.getCurrentFragment().getView() != null);
        return screen;
    }

    private static void typeInDialog(Activity screen, String code) throws InterruptedException {
        View decor = screen.getWindow().getDecorView();
        // The dialog opens asynchronously, so its input field may not exist yet when this is
        // called.
        waitFor(() -> Screen.view(decor, R.id.et_code) != null);
        ((EditText) Screen.view(decor, R.id.et_code)).setText(code);
        // The confirm is found by id from the screen's decor view, so it relies on the dialog's
        // tv_confirm being found there.
        Screen.view(decor, R.id.tv_confirm).performClick();
    }

    /** A typed voucher code is taken once: it is listed in the dialog and held by the screen; typing it again shows an error. */
    @Test
    public void typedVoucherCodeIsTakenOnce() throws Exception {
        ReceiptScanActivity screen = voucherScreen();
        ((VoucherScanFragment) screen.getCurrentFragment()).showInputCodeDialog();
        typeInDialog(screen, "FH2026121100001");
        View decor = screen.getWindow().getDecorView();
        // One row in the dialog's list shows the code was taken. The view model check then
        // confirms the screen holds it as well.
        waitFor(() -> ((RecyclerView) Screen.view(decor, R.id.rv)).getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("FH2026121100001"), screen.getViewModel().getScanUtil().getProcessorData().getCodes());

        typeInDialog(screen, "FH2026121100001");
        // tv_message appearing is the error shown for a repeat, while the row count and held codes
        // stay at 1.
        waitFor(() -> Screen.view(decor, R.id.tv_message) != null);
        assertEquals(1, ((RecyclerView) Screen.view(decor, R.id.rv)).getAdapter().getItemCount());
        assertEquals(1, screen.getViewModel().getScanUtil().getProcessorData().getCodes().size());
    }

    /**
     * A voucher QR (its link names the receipt codes and the delivery's discharge code) is taken; confirming
     * reports the discharge code's unloading to the server and goes on to the purchase in-stock scan.
     */
    @Test
    public void confirmedVoucherLeadsToPurchaseScan() throws Exception {
        ReceiptScanActivity screen = voucherScreen();
        ((VoucherScanFragment) screen.getCurrentFragment()).showInputCodeDialog();
        // The typed text is a full link carrying a receipt code and a discharge code, not a bare
        // voucher code.
        typeInDialog(screen, "https://tms.example/receipt?receiptCode=FH2026121100001&dischargeCode=DC2026121100001");
        View decor = screen.getWindow().getDecorView();
        waitFor(() -> ((RecyclerView) Screen.view(decor, R.id.rv)).getAdapter().getItemCount() == 1);
        // Cancelling closes the dialog but keeps the taken voucher. The test waits for the input
        // field to disappear so the next lookup hits the fragment's own confirm.
        Screen.view(decor, R.id.tv_cancel).performClick();
        waitFor(() -> Screen.view(decor, R.id.et_code) == null);

        // tv_confirm is looked up in the fragment's view, not the decor, so the dialog's button of
        // the same id can't be clicked by mistake.
        screen.getCurrentFragment().getView().findViewById(R.id.tv_confirm).performClick();
        // The next activity is started asynchronously after the confirm, so the test peeks until
        // the start appears before taking it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(InStockOrderMatchScanActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The unload report may arrive after the next screen starts, so the test waits for the
        // server's row and then checks it carries the discharge code from the link.
        waitFor(() -> !server.store().stockq("voucherUnloads").isEmpty());
        assertEquals("DC2026121100001", server.store().stockq("voucherUnloads").get(0).get("unloadCode").getAsString());
    }
}
