/*
 * Drives three screens of the scanning flow under Robolectric, each test running against a
 * StandInServer that the @Before method starts behind a stored login and the @After method stops
 * before stopping Koin. The two confirm tests work the same way. First, openConfirm builds a
 * receipt body and a Gson-parsed OrderDetailWithCode, then opens ProInOutStockOrderConfirmActivity
 * through its launch helper. Then submitInOrOutInventory is called directly, and waitForAnswer
 * polls until shown finds a message. Finally the test reads that message, or the server's stored
 * receipt line through ensureNumber. The third test hands BarcodeManagerActivity parcelled success
 * and error lists and checks that switching tabs changes the list's row count.
 */
package com.talveren.salessystem.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.bean.StockMatchCodeSuccessItem;
import com.talveren.salessystem.bean.StockMatchErrorItem;
import com.talveren.salessystem.bean.StockMatchSuccessItem;
import com.talveren.salessystem.bean.receiptconfirm.InventoryReceiptDetailDTO;
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody;
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode;
import com.talveren.salessystem.ui.fastscanning.activity.BarcodeManagerActivity;
import com.talveren.salessystem.ui.scan.confirm.ProInOutStockOrderConfirmActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import standin.server.StandInServer;

/**
 * Jobs of the scan frameworks (frames part) against the stand-in server, behind a stored login:
 * confirming an in-stock order from its confirm screen, a processed order's error showing, and
 * managing the scanned codes. The app's Application from the manifest (GreeApplication; Koin is stopped
 * after each test, as Robolectric makes a new Application per test in one process).
 */
@RunWith(RobolectricTestRunner.class)
public class FramesJobsTest {

    /**
     * Assigned per test in startServer; it stays null if the start throws, which is why stopServer
     * checks it.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        // The null check keeps a failed start from adding a NullPointerException in teardown, so
        // the start's own exception is what the test reports.
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); // the app starts Koin again for the next test
    }

    /** The order's line, confirmed with one set of its first product. */
    private static ReceiptConfirmBody body(long id, String sku) {
        // The id is stored as a string, and store 2001 matches the storeId in the order JSON built
        // by openConfirm.
        ReceiptConfirmBody body = new ReceiptConfirmBody();
        body.setId(String.valueOf(id));
        body.setStoreId("2001");
        InventoryReceiptDetailDTO line = new InventoryReceiptDetailDTO();
        line.setSkuCode(sku);
        // One set on the line; confirmInStockOrder_storesTheReceipt expects this count back as
        // ensureNumber "1".
        line.setNowNumber(1L);
        // The lists are wrapped in ArrayList so the body holds mutable lists rather than the
        // immutable singletonList.
        line.setBarcodeList(new ArrayList<>(Collections.singletonList("KH3120001000001")));
        body.setInventoryReceiptDetailDTOS(new ArrayList<>(Collections.singletonList(line)));
        return body;
    }

    /** Opens the confirm screen through its launch helper, from a host screen as the scan screens do. */
    private ProInOutStockOrderConfirmActivity openConfirm(long id, String sku) {
        // A bare Activity that serves only as launch()'s caller; Robolectric records the Intent it
        // starts instead of opening the screen.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Every code list is given as an empty JSON array, because Gson leaves fields that are
        // absent from the JSON null.
        OrderDetailWithCode order = new com.google.gson.Gson().fromJson("{\"orderDetail\":{\"id\":\"" + id
                + "\",\"storeId\":\"2001\",\"storeName\":\"天河店主仓\",\"ownStoreFlag\":true},\"barcodeCtrlCategoryList\":[],\"barcodePoolList\":[],\"matchCode\":[],"
                + "\"outOrderPurchaseCode\":[],\"unMatchCode\":[],\"transferOnWayBarcodes\":[]}", OrderDetailWithCode.class);
        ProInOutStockOrderConfirmActivity.launch(host, 0, "", order, body(id, sku), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        // getNextStartedActivity removes the recorded Intent from the queue; building the confirm
        // screen from it hands the screen the extras launch() packed.
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ProInOutStockOrderConfirmActivity.class, started).setup().get();
    }

    /** The message the app shows: its toast view on this or the top screen (ToastUtil's on-screen toast), else the latest toast. */
    private static String shown(android.app.Activity screen) {
        // Searches breadth-first through the message view of each toast_id found, and returns the
        // first TextView with text, so a nested label is reached after the views above it.
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        // The top activity can be null or the same screen; a null entry is skipped by the check on
        // the next line.
        for (android.app.Activity a : new android.app.Activity[]{screen, com.kongzue.dialogx.impl.ActivityLifecycleImpl.getTopActivity()}) {
            android.view.View toast = a == null ? null : a.findViewById(R.id.toast_id);
            android.view.View message = toast == null ? null : toast.findViewById(R.id.message);
            if (message != null) views.add(message);
        }
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof android.widget.TextView && ((android.widget.TextView) v).length() > 0) {
                return ((android.widget.TextView) v).getText().toString();
            }
            if (v instanceof android.view.ViewGroup) {
                // Children are queued behind the current level. For example, a message layout
                // holding a TextView is read on the second poll.
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        // This falls back to Robolectric's record of shown Toasts and yields null when nothing was
        // shown, which is the value waitForAnswer keeps polling on.
        CharSequence text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** The submit runs on an IO coroutine; the result is posted to the main looper. */
    private static void waitForAnswer(android.app.Activity screen) throws InterruptedException {
        // Makes at most 50 rounds of 100 ms, about 5 seconds. Each round idles the main looper so
        // the posted result can run. On timeout it simply returns, and the caller's assertion then
        // fails on a null message.
        for (int i = 0; i < 50 && shown(screen) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The confirmed count the server holds for one line of a receipt. */
    private String ensureNumber(long receiptId, String sku) {
        // Scans the server store's receipts collection and matches the id numerically, then the
        // line by skuCode. It returns null if either the receipt or the line is absent.
        for (com.google.gson.JsonObject r : server.store().stockq("receipts")) {
            if (r.get("id").getAsLong() != receiptId) continue;
            for (com.google.gson.JsonElement e : r.getAsJsonArray("historyProductDetailVOList")) {
                com.google.gson.JsonObject line = e.getAsJsonObject();
                if (sku.equals(line.get("skuCode").getAsString())) return line.get("ensureNumber").getAsString();
            }
        }
        return null;
    }

    @Test
    public void confirmInStockOrder_storesTheReceipt() throws Exception {
        ProInOutStockOrderConfirmActivity activity = openConfirm(7101, "KH312000100");
        // The submit is called directly with the screen's own receipt body, so it runs without any
        // button being tapped.
        activity.submitInOrOutInventory(true, activity.getReceiptBody());
        waitForAnswer(activity);
        assertEquals("入库成功", shown(activity));
        // Expects "1" because the body set nowNumber to 1 for this sku.
        assertEquals("1", ensureNumber(7101, "KH312000100"));
    }

    @Test
    public void confirmProcessedOrder_showsTheServerError() throws Exception {
        ProInOutStockOrderConfirmActivity activity = openConfirm(7102, "XH100200300");
        // Submits the same way as the first test; this test expects the server to refuse order
        // 7102.
        activity.submitInOrOutInventory(true, activity.getReceiptBody());
        waitForAnswer(activity);
        // The shown text doubles as the failure message. String.valueOf turns a missing message
        // into "null", so the check fails instead of throwing.
        assertTrue(shown(activity), String.valueOf(shown(activity)).contains("单据已处理"));
    }

    @Test
    public void manageScannedCodes_listsSuccessAndErrorTabs() {
        // One success group holding one code, plus two error entries: the success tab should show
        // one row and the error tab two.
        ArrayList<StockMatchCodeSuccessItem> codes = new ArrayList<>();
        codes.add(new StockMatchCodeSuccessItem("KH31200010001", false));
        ArrayList<StockMatchSuccessItem> success = new ArrayList<>();
        success.add(new StockMatchSuccessItem("空调室内机", codes, false));
        ArrayList<StockMatchErrorItem> errors = new ArrayList<>();
        errors.add(new StockMatchErrorItem("XX0000000001", "条码不存在", 1));
        errors.add(new StockMatchErrorItem("XX0000000002", "条码重复", 1));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BarcodeManagerActivity.class)
                .putParcelableArrayListExtra(BarcodeManagerActivity.successListKey, success)
                .putParcelableArrayListExtra(BarcodeManagerActivity.errorListKey, errors)
                .putStringArrayListExtra(BarcodeManagerActivity.codeListKey, new ArrayList<>(Collections.singletonList("KH31200010001")));
        BarcodeManagerActivity activity = Robolectric.buildActivity(BarcodeManagerActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        // The screen opens on the success tab, which lists the single group.
        assertEquals(1, list.getAdapter().getItemCount());
        activity.findViewById(R.id.tv_error_log).performClick();
        // Idling runs the work posted by the tab click. The same RecyclerView is then read again,
        // so its adapter must now report the two error entries.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
