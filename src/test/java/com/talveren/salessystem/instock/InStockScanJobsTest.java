/*
 * Drives the scan flow of one waiting receipt under Robolectric. Each test opens the in-stock list
 * and taps the first row's scan button to reach the scan screen. It then feeds codes either as
 * rendered Code 128 pictures handed to that screen's camera, or as text on the hand-entry screen,
 * and reads the lines of the shared ScanCodeDoc. Confirm tests go on through the confirmation
 * screen and its dialog, then read the server's receipts and stock tables straight from its store.
 * Each test starts a logged-in server and clears codes kept on the device, and stops the server
 * and Koin afterwards, because both outlive a single test.
 */
package com.talveren.salessystem.instock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.maning.mlkitscanner.scan.camera.CameraManager;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.instock.activity.HeadCommitCodeActivity;
import com.talveren.salessystem.ui.instock.activity.InStockOnfirmationMessageActivity;
import com.talveren.salessystem.ui.instock.activity.InstockActivity;
import com.talveren.salessystem.ui.instock.ewm.EwmPutInStockActivity;
import com.talveren.salessystem.utils.LocalScanStore;
import com.talveren.salessystem.utils.ScanCodeDoc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * Scanning a waiting receipt's barcodes (EwmPutInStockActivity, opened from the row's scan button of the
 * in-stock list), typing codes by hand (HeadCommitCodeActivity) and confirming the scanned codes
 * (InStockOnfirmationMessageActivity), against the stand-in server. Seed: receipt 7101 (RK202612110001:
 * 2 x KH312000100, 1 x KH312000200) in warehouse 2001; pool codes KH3120001000001..3; XH1002003000001 is a
 * product the receipt lacks; the product library carries each product's 5-character code heads.
 */
@RunWith(RobolectricTestRunner.class)
public class InStockScanJobsTest {

    /**
     * The in-process server each test logs into; the receipt and stock helpers read its store, so
     * they only work between startServer and stopServer.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        // Granted before any screen opens, since showToCamera later expects the scan screen's
        // camera to be started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // Scanned codes kept on the device from an earlier run would first offer to resume them.
        for (String key : new String[]{"7101", "in_stock_history_7101"}) LocalScanStore.getInstance().clear(key);
    }

    @After
    public void stopServer() throws Exception {
        // The null check keeps a failed start in startServer from being hidden behind a
        // NullPointerException here.
        if (server != null) server.stop();
        // Stops the process-wide Koin context the app started, so the next test's application can
        // start its own in the same JVM.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        // Polls through Screen.advanceUntil with a budget of 20000, failing the test with "timed
        // out" if the condition never holds.
        assertTrue("timed out", Screen.advanceUntil(done, 20000));
    }

    /**
     * Returns the latest toast's text, or null when none was shown. A toast built from a custom
     * view has no plain text in the shadow, so the android.R.id.message TextView inside its view
     * is read instead.
     */
    private static String toastText() {
        ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            if (message != null) text = message.getText().toString();
        }
        return text;
    }

    @SuppressWarnings("unchecked")
    private static boolean lists(InstockActivity list, String code) {
        RecyclerView rv = list.findViewById(R.id.mrv_instock_wait);
        if (rv == null || rv.getAdapter() == null) return false;
        for (Object o : ((BaseQuickAdapter<Object, ?>) rv.getAdapter()).getData()) {
            if (code.equals(((ItemWrapper<StockBean>) o).getData().getCode())) return true;
        }
        return false;
    }

    /** Opens the scan screen of receipt 7101 the way the list does: its row's scan button (product library, then the receipt). */
    private static EwmPutInStockActivity scanScreenFor7101() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InstockActivity.launch(host);
        // The list is built from the Intent the launch helper started on the host, so it gets the
        // same extras the app would pass.
        InstockActivity list = Robolectric.buildActivity(InstockActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> lists(list, "RK202612110001"));
        RecyclerView rv = list.findViewById(R.id.mrv_instock_wait);
        // Measured and laid out by hand, because rows only exist as child views after layout;
        // getChildAt(0) is then the first row, which these tests treat as receipt 7101.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).findViewById(R.id.tv_scan).performClick();
        // The scan screen is started only after the row's loads finish, so the started Intent is
        // peeked at until it appears, and only then taken off the queue.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent started = shadowOf(list).getNextStartedActivity();
        return Screen.open(EwmPutInStockActivity.class, started);
    }

    /** A picture of a Code 128 barcode, as the camera would see it. */
    private static Bitmap barcodePicture(String code) throws Exception {
        // Encodes at 600 x 160 and maps every module to an opaque black or white ARGB pixel, row
        // by row at index y * width + x, giving the decoder a plain two-tone image.
        BitMatrix m = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 600, 160);
        int[] pixels = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) pixels[y * m.getWidth() + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
        }
        Bitmap bitmap = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, m.getWidth(), 0, 0, m.getWidth(), m.getHeight());
        return bitmap;
    }

    /** Holds a barcode in front of the scan screen's camera (the camera stand-in decodes the picture). */
    private static void showToCamera(EwmPutInStockActivity scan, String code) throws Exception {
        // Reads the screen's private field "scanner" by reflection; renaming that field breaks
        // this helper and the resume test, which read it the same way.
        java.lang.reflect.Field f = EwmPutInStockActivity.class.getDeclaredField("scanner");
        f.setAccessible(true);
        CameraManager camera = (CameraManager) f.get(scan);
        assertNotNull("the camera is started", camera);
        assertTrue(camera.isStarted());
        // The decoded text goes through the screen's normal scan handling, as a real camera frame
        // would.
        camera.scanBitmap(barcodePicture(code));
    }

    /**
     * Finds a line of the shared ScanCodeDoc singleton by SKU; the scan screens fill this same
     * document, so the assertions read it directly. It throws instead of returning null, so a line
     * that is not there fails with its SKU.
     */
    private static BaseProduct line(String sku) {
        for (BaseProduct p : ScanCodeDoc.getInstance().getDataArr()) {
            if (sku.equals(p.getSkuCode())) return p;
        }
        throw new AssertionError("no line " + sku);
    }

    /**
     * Returns null when no receipt has the id, so a caller that goes on to read it fails with a
     * NullPointerException.
     */
    private JsonObject receipt(long id) {
        for (JsonObject r : server.store().stockq("receipts")) {
            if (r.get("id").getAsLong() == id) return r;
        }
        return null;
    }

    /**
     * Returns 0 when there is no row for the pair, so before + 1 still holds if confirming creates
     * the row.
     */
    private int stock(long storeId, long productId) {
        for (JsonObject st : server.store().stockq("stock")) {
            if (st.get("storeId").getAsLong() == storeId && st.get("productId").getAsLong() == productId) {
                return st.get("num").getAsInt();
            }
        }
        return 0;
    }

    /** Camera: a barcode of one of the receipt's products is taken onto its line, and the screen says so. */
    @Test
    public void cameraScanPutsCodeOnReceiptLine() throws Exception {
        EwmPutInStockActivity scan = scanScreenFor7101();
        showToCamera(scan, "KH3120001000001");
        // Only the code's own line, KH312000100, must take it; the next assertion checks that the
        // other line stayed empty.
        waitFor(() -> line("KH312000100").getCodeEwmArr().contains("KH3120001000001"));
        // The success text is awaited on its own, because the line can take the code before the
        // message view is updated.
        waitFor(() -> scan.getString(R.string.scan_identify_successful).equals(scan.tv_err_message.getText().toString()));
        assertTrue(line("KH312000200").getCodeEwmArr().isEmpty());
    }

    /** Kept codes: resuming them puts two codes of one line back onto it, and the camera starts once they are restored. */
    @Test
    public void resumingKeptCodesRestoresThemAndStartsTheCamera() throws Exception {
        // Both codes belong to KH312000100, which the receipt holds twice, so both fit on that
        // line.
        List<String> kept = new ArrayList<>(java.util.Arrays.asList("KH3120001000001", "KH3120001000002"));
        LocalScanStore.getInstance().save("in_stock_history_7101", kept); // the row's scan button opens the receipt's history slot
        EwmPutInStockActivity scan = scanScreenFor7101();
        java.lang.reflect.Field camera = EwmPutInStockActivity.class.getDeclaredField("scanner");
        camera.setAccessible(true);
        String resume = scan.getString(R.string.scan_continue);
        // The resume question is shown before the camera starts; clicking its continue text
        // restores the kept codes.
        waitFor(() -> Screen.text().contains(resume));
        assertTrue(Screen.click(resume));
        // The camera field may still be null while the kept codes are restored, so both null and
        // not-started count as not yet.
        waitFor(() -> {
            try {
                return camera.get(scan) != null && ((CameraManager) camera.get(scan)).isStarted();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // Compared as lists, so the restored codes must also keep their kept order.
        assertEquals(kept, line("KH312000100").getCodeEwmArr());
    }

    private static HeadCommitCodeActivity typing(EwmPutInStockActivity scan) {
        // The head-code button starts HeadCommitCodeActivity; it is opened from that started
        // Intent.
        scan.findViewById(R.id.tv_head_code).performClick();
        Intent started = shadowOf(scan).getNextStartedActivity();
        return Screen.open(HeadCommitCodeActivity.class, started);
    }

    private static String type(HeadCommitCodeActivity typing, String code) throws InterruptedException {
        // Cleared first, so the wait below only ends on the reply to this commit and not on the
        // message left by the previous code.
        typing.binding.tvMessage.setText("");
        typing.binding.etCode.setText(code);
        typing.binding.tvCommit.performClick();
        waitFor(() -> typing.binding.tvMessage.getText().length() > 0);
        return typing.binding.tvMessage.getText().toString();
    }

    /** Typed codes: a code of the receipt is taken once; typing it again is refused as a repeat. */
    @Test
    public void typedCodeIsTakenOnceOnly() throws Exception {
        HeadCommitCodeActivity typing = typing(scanScreenFor7101());
        assertEquals(typing.getString(R.string.scan_identify_successful_exclamation), type(typing, "KH3120001000002"));
        // The same code a second time gets the "already input" reply, and the line still holds a
        // single code.
        assertEquals(typing.getString(R.string.scan_identify_barcode_input_exist), type(typing, "KH3120001000002"));
        assertEquals(1, line("KH312000100").getCodeEwmArr().size());
    }

    /** Typed codes: a product the receipt does not hold is refused as not on the receipt. */
    @Test
    public void typedCodeTheReceiptLacksIsRefused() throws Exception {
        HeadCommitCodeActivity typing = typing(scanScreenFor7101());
        assertEquals(typing.getString(R.string.scan_identify_barcode_input_not_receipt), type(typing, "XH1002003000001"));
        // Refused codes must leave every line of the document empty, not only the line a code head
        // might point at.
        for (BaseProduct p : ScanCodeDoc.getInstance().getDataArr()) assertTrue(p.getCodeEwmArr().isEmpty());
    }

    /** Typed codes: a code past its line's quantity (KH312000200 x 1) is refused with the over-quantity message. */
    @Test
    public void typedCodePastTheLineQuantityIsRefused() throws Exception {
        HeadCommitCodeActivity typing = typing(scanScreenFor7101());
        // AC31200010011 fills KH312000200's single unit, so AC31200010012 on the same line goes
        // past its quantity.
        assertEquals(typing.getString(R.string.scan_identify_successful_exclamation), type(typing, "AC31200010011"));
        assertEquals("该商品已扫描数量已经等于待入库数量", type(typing, "AC31200010012"));
        assertEquals(1, line("KH312000200").getCodeEwmArr().size());
    }

    /** From the scan screen's confirm button to the confirmation screen, through its confirm dialog. */
    private static InStockOnfirmationMessageActivity confirmScreen(EwmPutInStockActivity scan) {
        scan.findViewById(R.id.tv_confirm).performClick();
        Intent started = shadowOf(scan).getNextStartedActivity();
        InStockOnfirmationMessageActivity confirm = Screen.open(InStockOnfirmationMessageActivity.class, started);
        // The confirmation screen's own confirm button opens the confirm dialog; confirmDialog
        // then clicks that dialog's button.
        View own = confirm.findViewById(R.id.tv_confirm);
        own.performClick();
        return confirm;
    }

    /**
     * The dialog's button has the same id, tv_confirm. Screen.view returns the deepest shown view
     * with that id, so once it differs from the page's own button the dialog is up, and it is
     * clicked.
     */
    private static void confirmDialog(InStockOnfirmationMessageActivity confirm) throws InterruptedException {
        View own = confirm.findViewById(R.id.tv_confirm);
        waitFor(() -> {
            View top = Screen.view(confirm.getWindow().getDecorView(), R.id.tv_confirm);
            return top != null && top != own;
        });
        Screen.view(confirm.getWindow().getDecorView(), R.id.tv_confirm).performClick();
    }

    /** Confirm: the scanned code comes in on the server (line, stock, code) and the receipt stays waiting for the rest. */
    @Test
    public void confirmingScannedCodesTakesThemIn() throws Exception {
        EwmPutInStockActivity scan = scanScreenFor7101();
        showToCamera(scan, "KH3120001000001");
        waitFor(() -> line("KH312000100").getCodeEwmArr().size() == 1);
        // Read before confirming, so the assertions below check the change and not the seeded
        // amount.
        int before = stock(2001, 3001);
        InStockOnfirmationMessageActivity confirm = confirmScreen(scan);
        confirmDialog(confirm);
        // The confirmation screen finishes itself once the server has taken the codes in.
        waitFor(confirm::isFinishing);
        assertEquals(confirm.getString(R.string.in_stock_success), toastText());
        assertEquals(before + 1, stock(2001, 3001));
        assertEquals("3", receipt(7101).get("status").getAsString()); // partly in
    }

    /** 5002-5004: a receipt handled meanwhile elsewhere is not confirmed again; the screen tells to refresh and closes. */
    @Test
    public void receiptChangedMeanwhileIsRefreshed() throws Exception {
        EwmPutInStockActivity scan = scanScreenFor7101();
        showToCamera(scan, "KH3120001000001");
        waitFor(() -> line("KH312000100").getCodeEwmArr().size() == 1);
        int before = stock(2001, 3001);
        InStockOnfirmationMessageActivity confirm = confirmScreen(scan);
        receipt(7101).addProperty("status", "1"); // another user finished it
        confirmDialog(confirm);
        waitFor(confirm::isFinishing);
        assertEquals(confirm.getString(R.string.tips_receipt_modify_refresh), toastText());
        // The refused confirm leaves the stock row as it was.
        assertEquals(before, stock(2001, 3001));
    }

    /** A server error (a scanned code the org's barcode pool lacks) is shown, and nothing comes in. */
    @Test
    public void serverErrorOnConfirmIsShown() throws Exception {
        EwmPutInStockActivity scan = scanScreenFor7101();
        // A code of KH312000100's head that is not among the pool's codes: the screen accepts it
        // onto the line, and only the server refuses it on confirm.
        showToCamera(scan, "KH3120001000009");
        waitFor(() -> line("KH312000100").getCodeEwmArr().size() == 1);
        int before = stock(2001, 3001);
        InStockOnfirmationMessageActivity confirm = confirmScreen(scan);
        confirmDialog(confirm);
        // The server's error names the refused code, so the wait matches on it.
        waitFor(() -> toastText() != null && toastText().contains("KH3120001000009"));
        // The screen stays open after the error, and the receipt's status stays 0 with no stock
        // change.
        assertFalse(confirm.isFinishing());
        assertEquals(before, stock(2001, 3001));
        assertEquals("0", receipt(7101).get("status").getAsString());
    }
}
