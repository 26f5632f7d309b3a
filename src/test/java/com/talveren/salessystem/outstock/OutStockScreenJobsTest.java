package com.talveren.salessystem.outstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evralio.library_base.http.model.UIResult;
import com.talveren.salessystem.R;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.bean.TransferInfo;
import com.talveren.salessystem.bean.TransferOrderDetail;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.cartstock.activity.AddGoodsStockActivity;
import com.talveren.salessystem.ui.exchange.viewmodel.ExchangeConfirmViewModel;
import com.talveren.salessystem.ui.outstock.activity.EditOutStockActivity;
import com.talveren.salessystem.ui.outstock.activity.HeadOutCommitCodeActivity;
import com.talveren.salessystem.ui.outstock.activity.OutStockActivity;
import com.talveren.salessystem.ui.outstock.ewm.EwmPutOutStorageActivity;
import com.talveren.salessystem.ui.outstock.ewm.OnfirmationMessageActivity;
import com.talveren.salessystem.ui.outstock.fragment.OutstockCancelFragment;
import com.talveren.salessystem.ui.outstock.fragment.OutstockFinishFragment;
import com.talveren.salessystem.ui.outstock.activity.OutStockOrderDetailActivity;
import com.talveren.salessystem.ui.outstock.fragment.OutstockWaitFragment;
import com.talveren.salessystem.ui.instock.adapter.AdapterInstock;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.ui.transfer.viewmodel.TransferProductMatchViewModel;
import com.talveren.salessystem.ui.transfer.viewmodel.TransferViewModel;
import com.talveren.salessystem.bean.exchange.confirm.ProductDTO;
import com.talveren.salessystem.utils.ScanCodeDoc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import standin.server.StandInServer;

/**
 * The out-stock, goods library, exchange and transfer jobs through the screens as the app opens them
 * (OutStockActivity.start from the work tab, EwmPutOutStorageActivity.launch, the edit screen's
 * startActivity, the view models the exchange and transfer screens submit with) against the
 * stand-in, behind a stored login, with the app's own Application.
 */
@RunWith(RobolectricTestRunner.class)
public class OutStockScreenJobsTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        com.talveren.salessystem.utils.LocalScanStore.getInstance().clear("7001"); // codes a former test kept for the order
    }

    @After
    public void stop() throws Exception {
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); // the app starts Koin again for the next test
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        Screen.idleUntil(done, 15000);
    }

    private OutStockActivity outStockList() throws InterruptedException {
        Activity host = Screen.host();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true); // an undeclared screen fails to start, as on a device
        OutStockActivity.start(host);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(false);
        Intent started = shadowOf(host).getNextStartedActivity();
        return Screen.open(OutStockActivity.class, started);
    }

    private static java.util.List<String> codes(RecyclerView rv) {
        java.util.List<String> out = new ArrayList<>();
        if (rv.getAdapter() instanceof AdapterInstock) {
            for (ItemWrapper<StockBean> item : ((AdapterInstock) rv.getAdapter()).getData()) out.add(item.getData().getCode());
        }
        return out;
    }

    private static <F extends Fragment> F tab(OutStockActivity list, Class<F> type) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not hosted");
    }

    /** The waiting tab of the out-stock list, once its receipts are shown. */
    private OutstockWaitFragment waitingList(OutStockActivity list) throws InterruptedException {
        OutstockWaitFragment w = tab(list, OutstockWaitFragment.class);
        waitFor(() -> codes(w.mrv_instock_wait).size() == 3);
        return w;
    }

    /** Taps the view with this id in the list's row (as a finger would, after the list is laid out). */
    private static void tapRow(RecyclerView rv, int position, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** Taps a dialog's button (DialogX shows its dialogs in the screen's window). */
    private static void tapDialog(Activity screen, int id) throws InterruptedException {
        waitFor(() -> Screen.view(screen.getWindow().getDecorView(), id) != null);
        View button = Screen.view(screen.getWindow().getDecorView(), id);
        assertNotNull("the dialog's button", button);
        button.performClick();
    }

    private com.google.gson.JsonObject receipt(long id) {
        for (com.google.gson.JsonObject r : server.store().stockq("receipts")) {
            if (r.get("id").getAsLong() == id) return r;
        }
        return null;
    }

    private static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            TextView text = toast.getView().findViewById(android.R.id.message);
            if (text != null) return text.getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Lists: each tab asks for its status: waiting shows the three waiting receipts (newest first), done and cancelled theirs. */
    @Test
    public void outStockReceiptsAreListedByStatus() throws Exception {
        OutStockActivity list = outStockList();
        OutstockWaitFragment w = tab(list, OutstockWaitFragment.class);
        OutstockFinishFragment d = tab(list, OutstockFinishFragment.class);
        OutstockCancelFragment c = tab(list, OutstockCancelFragment.class);
        waitFor(() -> codes(w.mrv_instock_wait).size() == 3 && codes(d.mRv_instock_finish).size() == 1
                && codes(c.mRv_instock_finish).size() == 1);
        assertEquals(Arrays.asList("CK202612100001", "CK202612090002", "CK202612080005"), codes(w.mrv_instock_wait));
        assertEquals(Collections.singletonList("CK202612080003"), codes(d.mRv_instock_finish));
        assertEquals(Collections.singletonList("CK202612070004"), codes(c.mRv_instock_finish));
    }

    /** Edit: the waiting row's edit opens the receipt with its warehouse and goods from the server; a changed remark is saved. */
    @Test
    public void editScreenLoadsAndSavesTheReceipt() throws Exception {
        OutStockActivity list = outStockList();
        tapRow(waitingList(list).mrv_instock_wait, 0, R.id.tv_edit);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals("7001", started.getStringExtra(EditOutStockActivity.ENTER_ID_KEY));
        EditOutStockActivity edit = Screen.open(EditOutStockActivity.class, started);
        // the receipt and the type names are in (the type's name comes with the latter; the save needs both)
        waitFor(() -> "天河店主仓".equals(edit.binding.editStockHeader.getInfoItem(0).getContent())
                && !edit.binding.editStockHeader.getInfoItem(1).getContent().isEmpty());
        assertEquals("天河店主仓", edit.binding.editStockHeader.getInfoItem(0).getContent());
        RecyclerView goods = edit.binding.recyclerList;
        waitFor(() -> goods.getAdapter().getItemCount() >= 2);
        assertTrue(goods.getAdapter().getItemCount() >= 2); // the two lines (plus the title header)

        edit.binding.editStockHeader.getInfoItem(7).setContent("改为下午出库");
        edit.binding.titleBar.rightClickListener.onRightClick();
        tapDialog(edit, R.id.tv_confirm);
        waitFor(() -> receipt(7001).has("remark") && "改为下午出库".equals(receipt(7001).get("remark").getAsString()));
        assertEquals("改为下午出库", receipt(7001).get("remark").getAsString());
        assertEquals(2, receipt(7001).getAsJsonArray("historyProductDetailVOList").size());
    }

    /** Required goods: a new receipt (warehouse and type preset) is not saved without goods lines; nothing is sent. */
    @Test
    public void savingWithoutGoodsIsRefused() throws Exception {
        Activity host = Screen.host();
        EditOutStockActivity.startActivity(host, true, null);
        EditOutStockActivity edit = Screen.open(EditOutStockActivity.class, shadowOf(host).getNextStartedActivity());
        // the screen's loads are over: its warehouse list and its preset type are in
        waitFor(() -> !edit.binding.editStockHeader.getInfoItem(0).selectList.isEmpty()
                && !edit.binding.editStockHeader.getInfoItem(1).getContent().isEmpty());
        edit.binding.editStockHeader.getInfoItem(0).onSelected(0); // the warehouse picked in its menu
        int before = server.store().stockq("receipts").size();
        edit.binding.titleBar.rightClickListener.onRightClick();
        waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(before, server.store().stockq("receipts").size());
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertNotNull(toast);
        assertEquals(edit.getString(R.string.goods_detail_no_null),
                ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
    }

    /** A fresh receipt with no warehouse picked is refused before anything is sent. */
    @Test
    public void freshReceiptWithoutAWarehouseIsRefused() throws Exception {
        OutStockActivity list = outStockList();
        list.findViewById(R.id.tv_stock_head).performClick();
        EditOutStockActivity edit = Screen.open(EditOutStockActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> !edit.binding.editStockHeader.getInfoItem(0).selectList.isEmpty()
                && !edit.binding.editStockHeader.getInfoItem(1).getContent().isEmpty());
        assertEquals("", edit.binding.editStockHeader.getInfoItem(0).getContent());
        int before = server.store().stockq("receipts").size();
        edit.binding.titleBar.rightClickListener.onRightClick();
        waitFor(() -> toast() != null);
        assertEquals(edit.getString(R.string.save_err_must_input), toast());
        assertEquals(before, server.store().stockq("receipts").size());
    }

    /** Scan out: the waiting row's scan loads the product library and the order, then opens the scan screen for it. */
    private EwmPutOutStorageActivity scanScreenFor7001() throws Exception {
        OutStockActivity host = outStockList();
        tapRow(waitingList(host).mrv_instock_wait, 0, R.id.tv_scan);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(EwmPutOutStorageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, ScanCodeDoc.getInstance().getDataArr().size()); // the order's two lines
        return Screen.open(EwmPutOutStorageActivity.class, started);
    }

    /** Wrong code: a typed code that is no barcode is refused with its message, and nothing is scanned. */
    @Test
    public void typedWrongCodeShowsTheError() throws Exception {
        EwmPutOutStorageActivity scan = scanScreenFor7001();
        HeadOutCommitCodeActivity.launch(scan, "7001");
        HeadOutCommitCodeActivity typing = Screen.open(HeadOutCommitCodeActivity.class, shadowOf(scan).getNextStartedActivity());
        typing.binding.etCode.setText("123");
        typing.binding.tvCommit.performClick();
        waitFor(() -> typing.binding.tvMessage.getText().length() > 0);
        assertEquals(typing.getString(R.string.scan_identify_barcode_not_found), typing.binding.tvMessage.getText().toString());
        assertTrue(ScanCodeDoc.getInstance().getCodeEwmList().isEmpty());
    }

    /** Codes of a product in stock in warehouse 2001 (as after an earlier in-stock). */
    private void inStock(String sku, String... codes) {
        for (String code : codes) {
            com.google.gson.JsonObject x = new com.google.gson.JsonObject();
            x.addProperty("orgId", 1001);
            x.addProperty("barcode", code);
            x.addProperty("sku", sku);
            x.addProperty("storeId", "2001");
            x.addProperty("status", "in");
            server.store().stockq("codes").add(x);
        }
    }

    private String codeStatus(String code) {
        for (com.google.gson.JsonObject x : server.store().stockq("codes")) {
            if (code.equals(x.get("barcode").getAsString())) return x.get("status").getAsString();
        }
        return null;
    }

    /** Confirm out: with every line's codes in place the receipt is confirmed, its codes go out and it leaves the waiting list. */
    @Test
    public void confirmingTheScannedReceiptFinishesIt() throws Exception {
        inStock("KH312000100", "KH3120001000011", "KH3120001000012");
        EwmPutOutStorageActivity scan = scanScreenFor7001();
        for (BaseProduct line : ScanCodeDoc.getInstance().getDataArr()) {
            if ("KH312000100".equals(line.getSkuCode())) line.getCodeEwmArr().addAll(Arrays.asList("KH3120001000011", "KH3120001000012"));
            else line.getCodeEwmArr().add("XH1002003000001");
        }
        OnfirmationMessageActivity.start(scan, "7001", 0);
        OnfirmationMessageActivity confirm = Screen.open(OnfirmationMessageActivity.class, shadowOf(scan).getNextStartedActivity());
        confirm.findViewById(R.id.btn_ewm_accomplish).performClick();
        waitFor(() -> Screen.view(confirm.getWindow().getDecorView(), R.id.tv_confirm) != null);
        View ok = Screen.view(confirm.getWindow().getDecorView(), R.id.tv_confirm);
        assertNotNull("the confirm dialog", ok);
        ok.performClick();
        waitFor(() -> confirm.isFinishing());
        assertTrue(confirm.isFinishing());
        String status = null;
        for (com.google.gson.JsonObject r : server.store().stockq("receipts")) {
            if (r.get("id").getAsLong() == 7001) status = r.get("status").getAsString();
        }
        assertEquals("1", status);
        assertEquals("out", codeStatus("KH3120001000012"));
        assertEquals("out", codeStatus("XH1002003000001"));
    }

    /** Confirm out with fewer goods than listed (the edit screen's 确认出库, one of two): the receipt stays partly out and waiting. */
    @Test
    public void aReceiptConfirmedOutInPartStaysPartlyOut() throws Exception {
        OutStockActivity list = outStockList();
        tapRow(waitingList(list).mrv_instock_wait, 0, R.id.tv_edit);
        EditOutStockActivity edit = Screen.open(EditOutStockActivity.class, shadowOf(list).getNextStartedActivity());
        RecyclerView goods = edit.binding.recyclerList;
        // the receipt's goods and its type's name (from the type names, loaded beside it: the confirm needs it) are in
        waitFor(() -> goods.getAdapter().getItemCount() >= 2 && !edit.binding.editStockHeader.getInfoItem(1).getContent().isEmpty());
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1080, 1920);
        View kh = null;
        for (int i = 0; i < goods.getChildCount(); i++) {
            View row = goods.getChildAt(i);
            TextView title = row.findViewById(R.id.tvGoodsCode);
            if (title != null && title.getText().toString().contains("KH312000100")) kh = row;
        }
        assertNotNull("the KH312000100 line", kh);
        ((ViewGroup) kh.findViewById(R.id.etb_num)).getChildAt(0).performClick(); // "-": 2 becomes 1
        edit.binding.confirmButton.performClick();
        tapDialog(edit, R.id.tv_confirm);
        waitFor(() -> "3".equals(receipt(7001).get("status").getAsString()));
        assertEquals("3", receipt(7001).get("status").getAsString());
        assertEquals("1", receipt(7001).getAsJsonArray("historyProductDetailVOList").get(0).getAsJsonObject().get("ensureNumber").getAsString());
    }

    /** Detail: the waiting row opens the receipt's detail with its goods lines under the header. */
    @Test
    public void detailShowsTheReceiptsLines() throws Exception {
        OutStockActivity list = outStockList();
        tapRow(waitingList(list).mrv_instock_wait, 0, R.id.cv_item_detail);
        OutStockOrderDetailActivity detail = Screen.open(OutStockOrderDetailActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> detail.binding.detailRecycler.getAdapter() != null);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> lines =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) detail.binding.detailRecycler.getAdapter();
        assertEquals(2, lines.getData().size());
        assertEquals("KH312000100", ((BaseProduct) lines.getData().get(0)).getSkuCode());
        assertEquals("2", ((BaseProduct) lines.getData().get(0)).getReadyNum()); // 应出数量
        assertEquals(1, lines.getHeaderLayoutCount());
    }

    /** Confirm out: the waiting row's confirm asks first, then the receipt is done and leaves the waiting list. */
    @Test
    public void confirmingOutFromTheWaitingList() throws Exception {
        OutStockActivity list = outStockList();
        OutstockWaitFragment w = waitingList(list);
        tapRow(w.mrv_instock_wait, 0, R.id.tv_confirm);
        tapDialog(list, R.id.tv_confirm);
        waitFor(() -> codes(w.mrv_instock_wait).size() == 2);
        assertEquals("1", receipt(7001).get("status").getAsString());
        assertEquals(Arrays.asList("CK202612090002", "CK202612080005"), codes(w.mrv_instock_wait));
    }

    /** Confirm out from the waiting list sends the receipt and its lines along with its code. */
    @Test
    public void confirmingOutFromTheWaitingListSendsTheReceiptAndItsLines() throws Exception {
        com.google.gson.JsonObject[] sent = new com.google.gson.JsonObject[1];
        String path = app.server.ServerPaths.getInvoicingPath().replaceAll("^/+|/+$", "");
        server.route("POST", path + "/receipt/enter/confirm", c -> {
            sent[0] = c.body.getAsJsonObject();
            return null;
        });
        OutStockActivity list = outStockList();
        OutstockWaitFragment w = waitingList(list);
        tapRow(w.mrv_instock_wait, 0, R.id.tv_confirm);
        tapDialog(list, R.id.tv_confirm);
        waitFor(() -> sent[0] != null);
        assertEquals("CK202612100001", sent[0].get("code").getAsString());
        assertEquals("7001", sent[0].getAsJsonObject("inventoryReceiptDTO").get("id").getAsString());
        assertEquals(2, sent[0].getAsJsonArray("inventoryReceiptDetailDTOS").size());
    }

    /** Delete: a manual receipt's "more" menu deletes it after a second confirmation. */
    @Test
    public void deletingAManualReceiptFromItsMenu() throws Exception {
        OutStockActivity list = outStockList();
        OutstockWaitFragment w = waitingList(list);
        tapRow(w.mrv_instock_wait, 0, R.id.tv_more);
        waitFor(() -> Screen.view(list.getWindow().getDecorView(), R.id.tv_delete) != null);
        Thread.sleep(ActionGuardPause.MS); // the list's click guard lets one tap through per 600 ms, as a user's pace
        tapDialog(list, R.id.tv_delete);
        tapDialog(list, R.id.tv_confirm);
        waitFor(() -> codes(w.mrv_instock_wait).size() == 2);
        assertNull(receipt(7001));
        assertEquals(list.getString(R.string.delete_success), toast());
    }

    /** A server error shows: confirming a receipt the server no longer has shows its message, and the list stays. */
    @Test
    public void aServerErrorOnConfirmOutShows() throws Exception {
        OutStockActivity list = outStockList();
        OutstockWaitFragment w = waitingList(list);
        server.store().stockq("receipts").remove(receipt(7001)); // deleted meanwhile, elsewhere
        tapRow(w.mrv_instock_wait, 0, R.id.tv_confirm);
        tapDialog(list, R.id.tv_confirm);
        waitFor(() -> toast() != null);
        assertEquals("单据不存在: CK202612100001", toast());
        assertEquals(3, codes(w.mrv_instock_wait).size());
    }

    /** Create: the "+" menu's single out-stock, goods picked from the library and brought back, then saved. */
    @Test
    public void creatingAReceiptWithGoodsFromTheLibrary() throws Exception {
        OutStockActivity list = outStockList();
        list.findViewById(R.id.tv_stock_head).performClick();
        EditOutStockActivity edit = Screen.open(EditOutStockActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> !edit.binding.editStockHeader.getInfoItem(0).selectList.isEmpty()
                && !edit.binding.editStockHeader.getInfoItem(1).getContent().isEmpty());
        edit.binding.editStockHeader.getInfoItem(0).onSelected(0); // the warehouse picked in its menu

        edit.binding.addGoodsButton.performClick();
        org.robolectric.android.controller.ActivityController<AddGoodsStockActivity> library =
                Robolectric.buildActivity(AddGoodsStockActivity.class, shadowOf(edit).getNextStartedActivity()).setup();
        AddGoodsStockActivity page = library.get();
        waitFor(() -> page.mRvProduct.getAdapter() != null && page.mRvProduct.getAdapter().getItemCount() == 3);
        page.mRvProduct.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.mRvProduct.layout(0, 0, 1080, 1920);
        ViewGroup numberBox = page.mRvProduct.getChildAt(0).findViewById(R.id.etb_num_add_goods_stock);
        ((android.widget.EditText) numberBox.getChildAt(1)).setText("3");
        page.tvCommit.performClick();
        assertTrue(page.isFinishing());
        library.pause().stop().destroy();
        assertEquals(2, edit.binding.recyclerList.getAdapter().getItemCount()); // title + the picked line

        int before = server.store().stockq("receipts").size();
        edit.binding.titleBar.rightClickListener.onRightClick();
        tapDialog(edit, R.id.tv_confirm);
        waitFor(() -> server.store().stockq("receipts").size() > before);
        com.google.gson.JsonObject created = server.store().stockq("receipts").get(before);
        assertEquals(1, created.get("outOrIn").getAsInt());
        com.google.gson.JsonObject line = created.getAsJsonArray("historyProductDetailVOList").get(0).getAsJsonObject();
        assertEquals("3", line.get("number").getAsString());
        waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());
    }

    /** Typed codes: a code of the order's goods is taken and counted on its line. */
    @Test
    public void typedCodeOfTheOrderIsCounted() throws Exception {
        EwmPutOutStorageActivity scan = scanScreenFor7001();
        scan.findViewById(R.id.tv_retry).performClick(); // the screen's "type a code" entry
        HeadOutCommitCodeActivity typing = Screen.open(HeadOutCommitCodeActivity.class, shadowOf(scan).getNextStartedActivity());
        typing.binding.etCode.setText("XH1002003000001");
        typing.binding.tvCommit.performClick();
        waitFor(() -> !ScanCodeDoc.getInstance().getCodeEwmList().isEmpty());
        assertEquals(Collections.singletonList("XH1002003000001"), ScanCodeDoc.getInstance().getCodeEwmList());
        assertEquals(typing.getString(R.string.scan_identify_successful_exclamation), typing.binding.tvMessage.getText().toString());
    }

    /** Typed codes: a code with a brand prefix typed again is refused as a repeat and counted once. */
    @Test
    public void typedCodeWithABrandPrefixIsTakenOnceOnly() throws Exception {
        EwmPutOutStorageActivity scan = scanScreenFor7001();
        scan.findViewById(R.id.tv_retry).performClick();
        HeadOutCommitCodeActivity typing = Screen.open(HeadOutCommitCodeActivity.class, shadowOf(scan).getNextStartedActivity());
        for (int i = 0; i < 2; i++) {
            typing.binding.tvMessage.setText("");
            typing.binding.etCode.setText("GREEKH3120001000011");
            typing.binding.tvCommit.performClick();
            waitFor(() -> typing.binding.tvMessage.getText().length() > 0);
        }
        assertEquals(typing.getString(R.string.scan_identify_barcode_input_exist), typing.binding.tvMessage.getText().toString());
        assertEquals(Collections.singletonList("GREEKH3120001000011"), ScanCodeDoc.getInstance().getCodeEwmList());
    }

    /** Scan with the camera: once the camera permission is granted the camera runs and a read code is counted. */
    @Test
    public void theCameraScansOnceItsPermissionIsGranted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        EwmPutOutStorageActivity scan = scanScreenFor7001();
        java.lang.reflect.Field f = EwmPutOutStorageActivity.class.getDeclaredField("scanner");
        f.setAccessible(true);
        com.maning.mlkitscanner.scan.camera.CameraManager camera = (com.maning.mlkitscanner.scan.camera.CameraManager) f.get(scan);
        assertTrue(camera.isStarted());
        camera.scanBitmap(Screen.barcodePicture("XH1002003000001"));
        waitFor(() -> !ScanCodeDoc.getInstance().getCodeEwmList().isEmpty());
        assertEquals(Collections.singletonList("XH1002003000001"), ScanCodeDoc.getInstance().getCodeEwmList());
        assertEquals(scan.getString(R.string.scan_identify_successful), scan.tv_err_message.getText().toString());
    }

    /** The pause between two taps on one of the app's ActionGuard click guards. */
    private static final class ActionGuardPause {
        static final long MS = com.talveren.salessystem.utils.ActionGuard.INTERVAL_MS + 50;
    }

    /** Receives the goods the product library posts back to the edit screen. */
    public static class PickedGoods {
        ArrayList<BaseProduct> goods;

        @org.greenrobot.eventbus.Subscribe
        public void onGoods(ArrayList<BaseProduct> goods) {
            this.goods = goods;
        }
    }

    private AddGoodsStockActivity openProductLibrary() throws Exception {
        Activity host = Screen.host();
        AddGoodsStockActivity.start(host, 0);
        AddGoodsStockActivity page = Screen.open(AddGoodsStockActivity.class, shadowOf(host).getNextStartedActivity());
        waitFor(() -> page.mRvProduct.getAdapter() != null && page.mRvProduct.getAdapter().getItemCount() > 0
                || page.isFinishing());
        return page;
    }

    /** Goods library: the products load, a keyword narrows them, a typed quantity picks one and it is posted back. */
    @Test
    public void goodsArePickedFromTheProductLibrary() throws Exception {
        AddGoodsStockActivity page = openProductLibrary();
        assertEquals(3, page.mRvProduct.getAdapter().getItemCount());

        page.mEtKeyword.setText("柜式");
        page.mSearchBtn.performClick();
        waitFor(() -> page.mRvProduct.getAdapter().getItemCount() == 1);
        assertEquals(1, page.mRvProduct.getAdapter().getItemCount());

        page.mRvProduct.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.mRvProduct.layout(0, 0, 1080, 1920);
        ViewGroup numberBox = page.mRvProduct.getChildAt(0).findViewById(R.id.etb_num_add_goods_stock);
        ((android.widget.EditText) numberBox.getChildAt(1)).setText("2");
        assertEquals("1", page.tvNum.getText().toString());

        PickedGoods picked = new PickedGoods();
        org.greenrobot.eventbus.EventBus.getDefault().register(picked);
        try {
            page.tvCommit.performClick();
            assertNotNull(picked.goods);
            assertEquals(1, picked.goods.size());
            assertEquals("KH312000200", picked.goods.get(0).getSkuCode());
            assertEquals("2", picked.goods.get(0).getNum());
            assertTrue(page.isFinishing());
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(picked);
        }
    }

    /** A session the server no longer knows: the product library's request sends the user back to the login screen. */
    @Test
    public void anExpiredLoginReturnsToTheLoginScreen() throws Exception {
        server.store().revoke(app.kv.AppStorage.getAccessToken());
        AddGoodsStockActivity page = openProductLibrary();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(com.talveren.salessystem.ui.activity.LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(page.isFinishing());
        assertEquals(0, page.mRvProduct.getAdapter().getItemCount());
    }

    /** Exchange: the customer is required; without one nothing is created. */
    @Test
    public void exchangeNeedsACustomer() throws Exception {
        androidx.fragment.app.FragmentActivity host = Screen.host();
        ExchangeConfirmViewModel vm = new androidx.lifecycle.ViewModelProvider(host).get(ExchangeConfirmViewModel.class);
        vm.getConfirmBody().setStoreId("2001");
        vm.getConfirmBody().setProductDTOList(Collections.singletonList(
                new ProductDTO(Arrays.asList("XH1002003000001"), 1, Arrays.asList("XH1002003000008"), "XH100200300")));
        UIResult<?>[] r = new UIResult[1];
        vm.confirmExchange().observe(host, x -> r[0] = x);
        waitFor(() -> r[0] != null && !r[0].isLoading());
        assertTrue(r[0].isError());
        assertEquals("请选择客户", r[0].getMessage());
        assertTrue(server.store().stockq("exchanges").isEmpty());
    }

    /** Transfer: a no-order transfer between one warehouse and itself is refused with the server's message. */
    @Test
    public void sameStoreTransferIsRefused() throws Exception {
        androidx.fragment.app.FragmentActivity host = Screen.host();
        int before = server.store().stockq("requisitions").size();
        TransferViewModel transfer = new androidx.lifecycle.ViewModelProvider(host).get(TransferViewModel.class);
        TransferInfo same = new TransferInfo("2001", "天河店主仓", "2001", "天河店主仓", new ArrayList<>(), new ArrayList<>(),
                "", false, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        UIResult<?>[] r = new UIResult[1];
        transfer.confirmTransfer(same).observe(host, x -> r[0] = x);
        waitFor(() -> r[0] != null && !r[0].isLoading());
        assertTrue(r[0].isError());
        assertEquals("调出仓库与调入仓库不能相同", r[0].getErrorMsg());
        assertEquals(before, server.store().stockq("requisitions").size());
    }
}
