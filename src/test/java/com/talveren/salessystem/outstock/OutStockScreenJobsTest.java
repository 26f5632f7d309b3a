package com.talveren.salessystem.outstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import com.talveren.salessystem.ui.cartstock.activity.AddGoodsStockActivity;
import com.talveren.salessystem.ui.exchange.viewmodel.ExchangeConfirmViewModel;
import com.talveren.salessystem.ui.outstock.activity.EditOutStockActivity;
import com.talveren.salessystem.ui.outstock.activity.HeadOutCommitCodeActivity;
import com.talveren.salessystem.ui.outstock.activity.OutStockActivity;
import com.talveren.salessystem.ui.outstock.ewm.EwmPutOutStorageActivity;
import com.talveren.salessystem.ui.outstock.ewm.OnfirmationMessageActivity;
import com.talveren.salessystem.ui.outstock.fragment.OutstockCancelFragment;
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
 * Issue 9 (out-stock, goods library, exchange, transfer) through the screens as the app opens them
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
    }

    @After
    public void stop() throws Exception {
        if (server != null) server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); // the app starts Koin again for the next test
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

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

    /** The screen the app starts these from (the work tab's activity). */
    private static androidx.fragment.app.FragmentActivity host() {
        return Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    }

    private OutStockActivity outStockList() throws InterruptedException {
        Activity host = host();
        OutStockActivity.start(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        return open(OutStockActivity.class, started);
    }

    private static java.util.List<String> codes(RecyclerView rv) {
        java.util.List<String> out = new ArrayList<>();
        if (rv.getAdapter() instanceof AdapterInstock) {
            for (ItemWrapper<StockBean> item : ((AdapterInstock) rv.getAdapter()).getData()) out.add(item.getData().getCode());
        }
        return out;
    }

    /** Lists: each tab asks for its status: waiting shows the two waiting receipts (newest first), cancelled the cancelled one. */
    @Test
    public void outStockReceiptsAreListedByStatus() throws Exception {
        OutStockActivity list = outStockList();
        OutstockWaitFragment wait = null;
        OutstockCancelFragment cancel = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof OutstockWaitFragment) wait = (OutstockWaitFragment) f;
            if (f instanceof OutstockCancelFragment) cancel = (OutstockCancelFragment) f;
        }
        assertNotNull(wait);
        assertNotNull(cancel);
        OutstockWaitFragment w = wait;
        OutstockCancelFragment c = cancel;
        waitFor(() -> codes(w.mrv_instock_wait).size() == 2 && codes(c.mRv_instock_finish).size() == 1);
        assertEquals(Arrays.asList("CK202612100001", "CK202612090002"), codes(w.mrv_instock_wait));
        assertEquals(Collections.singletonList("CK202612070004"), codes(c.mRv_instock_finish));
    }

    /** Edit: a waiting receipt opens with its warehouse and goods from the server. */
    @Test
    public void editScreenLoadsTheReceipt() throws Exception {
        Activity host = host();
        EditOutStockActivity.startActivity(host, false, "7001");
        EditOutStockActivity edit = open(EditOutStockActivity.class, shadowOf(host).getNextStartedActivity());
        waitFor(() -> "天河店主仓".equals(edit.binding.editStockHeader.getInfoItem(0).getContent()));
        assertEquals("天河店主仓", edit.binding.editStockHeader.getInfoItem(0).getContent());
        RecyclerView goods = edit.binding.recyclerList;
        waitFor(() -> goods.getAdapter().getItemCount() >= 2);
        assertTrue(goods.getAdapter().getItemCount() >= 2); // the two lines (plus the title header)
    }

    /** Required goods: a new receipt (warehouse and type preset) is not saved without goods lines; nothing is sent. */
    @Test
    public void savingWithoutGoodsIsRefused() throws Exception {
        Activity host = host();
        EditOutStockActivity.startActivity(host, true, null);
        EditOutStockActivity edit = open(EditOutStockActivity.class, shadowOf(host).getNextStartedActivity());
        waitFor(() -> !edit.binding.editStockHeader.getInfoItem(0).getContent().isEmpty());
        int before = server.store().stockq("receipts").size();
        edit.binding.titleBar.rightClickListener.onRightClick();
        waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(before, server.store().stockq("receipts").size());
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertNotNull(toast);
        assertEquals(edit.getString(R.string.goods_detail_no_null),
                ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
    }

    /** Scan out: launch loads the product library and the order, then opens the scan screen for it. */
    private EwmPutOutStorageActivity scanScreenFor7001() throws Exception {
        OutStockActivity host = outStockList();
        EwmPutOutStorageActivity.launch(host, "7001", 0, true);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(EwmPutOutStorageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, ScanCodeDoc.getInstance().getDataArr().size()); // the order's two lines
        return open(EwmPutOutStorageActivity.class, started);
    }

    /** Wrong code: a typed code that is no barcode is refused with its message, and nothing is scanned. */
    @Test
    public void typedWrongCodeShowsTheError() throws Exception {
        EwmPutOutStorageActivity scan = scanScreenFor7001();
        HeadOutCommitCodeActivity.launch(scan, "7001");
        HeadOutCommitCodeActivity typing = open(HeadOutCommitCodeActivity.class, shadowOf(scan).getNextStartedActivity());
        typing.binding.etCode.setText("123");
        typing.binding.tvCommit.performClick();
        waitFor(() -> typing.binding.tvMessage.getText().length() > 0);
        assertEquals(typing.getString(R.string.scan_identify_barcode_not_found), typing.binding.tvMessage.getText().toString());
        assertTrue(ScanCodeDoc.getInstance().getCodeEwmList().isEmpty());
    }

    /** Confirm out: with every line's codes in place the receipt is confirmed and leaves the waiting list. */
    @Test
    public void confirmingTheScannedReceiptFinishesIt() throws Exception {
        EwmPutOutStorageActivity scan = scanScreenFor7001();
        for (BaseProduct line : ScanCodeDoc.getInstance().getDataArr()) {
            int n = Integer.parseInt(line.getGroupedNum());
            for (int i = 0; i < n; i++) line.getCodeEwmArr().add(line.getSkuCode() + "-" + i);
        }
        OnfirmationMessageActivity.start(scan, "7001", 0);
        OnfirmationMessageActivity confirm = open(OnfirmationMessageActivity.class, shadowOf(scan).getNextStartedActivity());
        confirm.findViewById(R.id.btn_ewm_accomplish).performClick();
        waitFor(() -> find(confirm.getWindow().getDecorView(), R.id.tv_confirm) != null);
        View ok = find(confirm.getWindow().getDecorView(), R.id.tv_confirm);
        assertNotNull("the confirm dialog", ok);
        ok.performClick();
        waitFor(() -> confirm.isFinishing());
        assertTrue(confirm.isFinishing());
        String status = null;
        for (com.google.gson.JsonObject r : server.store().stockq("receipts")) {
            if (r.get("id").getAsLong() == 7001) status = r.get("status").getAsString();
        }
        assertEquals("1", status);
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
        Activity host = host();
        AddGoodsStockActivity.start(host, 0);
        AddGoodsStockActivity page = open(AddGoodsStockActivity.class, shadowOf(host).getNextStartedActivity());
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

    /** Exchange: the customer is required; with customer, warehouse and goods the exchange is created. */
    @Test
    public void exchangeNeedsACustomerThenIsCreated() throws Exception {
        androidx.fragment.app.FragmentActivity host = host();
        ExchangeConfirmViewModel vm = new androidx.lifecycle.ViewModelProvider(host).get(ExchangeConfirmViewModel.class);
        vm.getConfirmBody().setStoreId("2001");
        vm.getConfirmBody().setProductDTOList(Collections.singletonList(
                new ProductDTO(Arrays.asList("XH1002003000001"), 1, Arrays.asList("XH1002003000008"), "XH100200300")));
        UIResult<?>[] r = new UIResult[1];
        vm.confirmExchange().observe(host, x -> r[0] = x);
        waitFor(() -> r[0] != null && !r[0].isLoading());
        assertTrue(r[0].isError());
        assertEquals("请选择客户", r[0].getMessage());

        vm.getConfirmBody().setCustomerId("C001");
        r[0] = null;
        vm.confirmExchange().observe(host, x -> r[0] = x);
        waitFor(() -> r[0] != null && !r[0].isLoading());
        assertTrue(r[0].isSuccess());
        assertEquals(1, server.store().stockq("exchanges").size());
    }

    /** Transfer: the order loads by id, and a no-order transfer needs two different warehouses. */
    @Test
    public void transferOrderLoadsAndSameStoreTransferIsRefused() throws Exception {
        androidx.fragment.app.FragmentActivity host = host();
        TransferProductMatchViewModel match = new androidx.lifecycle.ViewModelProvider(host).get(TransferProductMatchViewModel.class);
        UIResult<?>[] detail = new UIResult[1];
        match.getOrderDetail("9001").observe(host, x -> detail[0] = x);
        waitFor(() -> detail[0] != null && !detail[0].isLoading());
        assertEquals("DB202612100001", ((TransferOrderDetail) detail[0].getData()).getRequisitionCode());

        TransferViewModel transfer = new androidx.lifecycle.ViewModelProvider(host).get(TransferViewModel.class);
        TransferInfo same = new TransferInfo("2001", "天河店主仓", "2001", "天河店主仓", new ArrayList<>(), new ArrayList<>(),
                "", false, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        UIResult<?>[] r = new UIResult[1];
        transfer.confirmTransfer(same).observe(host, x -> r[0] = x);
        waitFor(() -> r[0] != null && !r[0].isLoading());
        assertTrue(r[0].isError());
        assertEquals("调出仓库与调入仓库不能相同", r[0].getErrorMsg());
        assertEquals(1, server.store().stockq("requisitions").size());
    }
}
