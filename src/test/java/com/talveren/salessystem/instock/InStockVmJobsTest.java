package com.talveren.salessystem.instock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.evralio.library_base.http.model.UIResult;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.bean.ordermatch.MatchOrderResult;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.instock.viewmodel.VoucherCodeStore;
import com.talveren.salessystem.ui.instock.viewmodel.VoucherScanProcessor;
import com.talveren.salessystem.utils.database.scan.ScanResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import scan.MatchResult;
import standin.server.StandInServer;

/**
 * In-stock jobs at their view models (the scan screens hosting them wait on the product-library
 * update before any scan): receipt-voucher scanning before a purchase in-stock, and smart matching
 * with its batch confirm, against the stand-in server behind a stored login, under the app's own
 * Application (GreeApplication, from the manifest).
 */
@RunWith(RobolectricTestRunner.class)
public class InStockVmJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) server.stop();
        // Each test gets a new GreeApplication in the same JVM; the process-wide Koin it starts goes with it.
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    private static MatchResult<VoucherCodeStore, Integer> scan(VoucherScanProcessor p, String code) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        List<MatchResult<VoucherCodeStore, Integer>> out = new ArrayList<>();
        p.processOne(ScanResult.Companion.withContent(code), r -> {
            out.add(r);
            done.countDown();
            return kotlin.Unit.INSTANCE;
        });
        assertTrue("no scan result", done.await(10, TimeUnit.SECONDS));
        return out.get(0);
    }

    /** Receipt vouchers: a voucher code is taken, the same code again and a non-voucher are refused. */
    @Test
    public void voucherScanTakesCodesOnceAndRefusesOthers() throws Exception {
        VoucherScanProcessor p = new VoucherScanProcessor();
        assertEquals(0, scan(p, "FH2026121100001").getResultCode());
        assertEquals(2, scan(p, "FH2026121100001").getResultCode());
        assertEquals(3, scan(p, "a#1").getResultCode());
        assertEquals(Arrays.asList("FH2026121100001"), p.getProcessorData().getCodes());
        p.clear();
        assertTrue(p.getProcessorData().getCodes().isEmpty());
    }

    /** Receipt codes: a new scan session forgets the earlier session's codes, so a code scanned again is held once. */
    @Test
    public void newReceiptCodeSessionHoldsARescannedCodeOnce() throws Exception {
        // the SDKs the login screen brings up (the event tracker, which each receipt-code scan reports to)
        com.talveren.salessystem.base.BaseApplication.initSdks(RuntimeEnvironment.getApplication());
        com.talveren.salessystem.ui.instock.viewmodel.MatchReceiptCodeViewModel model =
                new com.talveren.salessystem.ui.instock.viewmodel.MatchReceiptCodeViewModel(RuntimeEnvironment.getApplication());
        model.submitBarcode("FH2026121100001");
        assertTrue(Screen.idleUntil(() -> model.getProductMatchUtil().getScanLogList().size() == 1, 15000));
        model.prepareSession();
        model.submitBarcode("FH2026121100001");
        assertTrue(Screen.idleUntil(() -> model.getProductMatchUtil().getScanLogList().size() == 1, 15000));
        assertEquals(Arrays.asList("FH2026121100001"), new ArrayList<>(model.getProductMatchUtil().scanSuccessBarcodes));
    }

    /** A manual in-stock's save with a product whose quantity is not filled in sends it as 0. */
    @Test
    public void manualInStockSaveTakesAProductWithoutQuantity() throws Exception {
        com.talveren.salessystem.bean.product.BaseProduct product = new com.talveren.salessystem.bean.product.BaseProduct();
        product.setSkuCode("KH312000100");
        channel.ChannelProvider.setProductList(new ArrayList<>(Arrays.asList(product)));
        try {
            String json = new com.talveren.salessystem.ui.instock.viewmodel.ConfirmInStockManualViewModel(
                    org.koin.java.KoinJavaComponent.get(com.evralio.library_base.http.retrofit.InvoicingApi.class)).buildSaveJson("", "", 1);
            assertTrue(json, json.contains("\"nowNumber\":0"));
        } finally {
            channel.ChannelProvider.setProductList(null);
        }
    }

    private static <T> UIResult<T> await(LiveData<UIResult<T>> liveData) {
        UIResult<T> r = Screen.firstValue(liveData, x -> x != null && !x.isLoading(), 15000);
        assertNotNull("no answer from the server", r);
        return r;
    }

    /** Receipt vouchers: the first scan is reported as such until the user is marked on the server. */
    @Test
    public void voucherFirstScanFlag() throws Exception {
        com.talveren.salessystem.ui.instock.viewmodel.VoucherScanViewModel model =
                new com.talveren.salessystem.ui.instock.viewmodel.VoucherScanViewModel(RuntimeEnvironment.getApplication());
        assertTrue(await(model.isFirstTimeScanVoucher()).getData());
        model.updateVoucherScanFlag();
        Screen.idleUntil(() -> !server.store().stockq("voucherFlags").isEmpty(), 15000);
        assertFalse(await(model.isFirstTimeScanVoucher()).getData());
    }

    private int stock(long storeId, long productId) {
        for (com.google.gson.JsonObject st : server.store().stockq("stock")) {
            if (st.get("storeId").getAsLong() == storeId && st.get("productId").getAsLong() == productId) {
                return st.get("num").getAsInt();
            }
        }
        return 0;
    }

    /**
     * Smart matching: scanned products are matched to the waiting receipt that takes them, others come back
     * unmatched; the batch confirm of the match puts the codes in stock.
     */
    @Test
    public void smartMatchingFindsTheWaitingReceipt() throws Exception {
        com.talveren.salessystem.ui.instock.viewmodel.MatchOrderViewModel model =
                new com.talveren.salessystem.ui.instock.viewmodel.MatchOrderViewModel(RuntimeEnvironment.getApplication());
        model.setStoreId("2001");
        model.setOperationMode("enter");
        List<com.talveren.salessystem.bean.ordermatch.MatchOrderProduct> scanned = Arrays.asList(
                new com.talveren.salessystem.bean.ordermatch.MatchOrderProduct(Arrays.asList("KH3120001000001", "KH3120001000002"), 0,
                        "分体挂壁式空调 1.5匹", 2, 3001L, "KH312000100", new ArrayList<>(), null),
                new com.talveren.salessystem.bean.ordermatch.MatchOrderProduct(Arrays.asList("ZZ9990001000001"), 0,
                        "其他", 1, 9999L, "ZZ999000100", new ArrayList<>(), null));
        UIResult<MatchOrderResult> r = await(model.matchOrder("scan", scanned));
        assertTrue(r.getErrorMsg(), r.isSuccess());
        assertEquals("7101", r.getData().getMatchedReceiptVOList().get(0).getReceiptId());
        assertEquals(Integer.valueOf(2), r.getData().getMatchedReceiptVOList().get(0).getInventoryReceiptDetailMatchVOList().get(0).getMatchNum());
        assertEquals("ZZ999000100", r.getData().getUnmatchedProductDTOList().get(0).getSkuCode());

        int before = stock(2001, 3001);
        com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody body = new com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody();
        body.setId("7101");
        com.talveren.salessystem.bean.receiptconfirm.InventoryReceiptDetailDTO line = new com.talveren.salessystem.bean.receiptconfirm.InventoryReceiptDetailDTO();
        line.setSkuCode("KH312000100");
        line.setNowNumber(2L);
        line.setGroupedNum(2L);
        line.setBarcodeList(new ArrayList<>(Arrays.asList("KH3120001000001", "KH3120001000002")));
        body.setInventoryReceiptDetailDTOS(new ArrayList<>(Arrays.asList(line)));
        UIResult<String> done = await(model.batchInStock(new com.talveren.salessystem.bean.ordermatch.InStockBatchConfirmRequest(
                new ArrayList<>(Arrays.asList(body)), new ArrayList<>(), "天河店主仓", "2001", "1"),
                com.talveren.salessystem.utils.CodeFormatter.formatOperatePath(com.talveren.salessystem.base.GreeApplication.getStringById(
                        com.talveren.salessystem.R.string.operate_path_instock_order_match_scan))));
        assertTrue(done.getErrorMsg(), done.isSuccess());
        assertEquals(before + 2, stock(2001, 3001));
    }
}
