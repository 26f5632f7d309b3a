package com.talveren.salessystem.instock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.evralio.library_base.http.model.UIResult;
import com.google.gson.JsonObject;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.bean.receiptconfirm.InventoryReceiptDetailDTO;
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody;
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import standin.server.StandInServer;

/**
 * The in-stock part's shared view model (CommonStockViewModel, which the in-stock, out-stock, scan
 * and work-tab screens call) against the stand-in server, behind a stored login. Seed: waiting
 * purchase receipt 7101 (2 x KH312000100, 1 x KH312000200) in warehouse 2001, pool codes
 * KH3120001000001..3 and KH3120002000001, code XH1002003000001 already in stock.
 */
@RunWith(RobolectricTestRunner.class)
public class InStockJobsTest {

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

    private static <T> UIResult<T> await(LiveData<UIResult<T>> liveData) {
        UIResult<T> r = Screen.firstValue(liveData, x -> x != null && !x.isLoading(), 15000);
        assertNotNull("no answer from the server", r);
        return r;
    }

    private static InventoryReceiptDetailDTO line(String sku, long now, String... codes) {
        InventoryReceiptDetailDTO d = new InventoryReceiptDetailDTO();
        d.setSkuCode(sku);
        d.setNowNumber(now);
        d.setGroupedNum(now);
        d.setBarcodeList(new ArrayList<>(Arrays.asList(codes)));
        return d;
    }

    private static ReceiptConfirmBody receipt7101(InventoryReceiptDetailDTO... lines) {
        ReceiptConfirmBody body = new ReceiptConfirmBody();
        body.setId("7101");
        body.setCode("RK202612110001");
        body.setStoreId("2001");
        body.setInventoryReceiptDetailDTOS(new ArrayList<>(Arrays.asList(lines)));
        return body;
    }

    private int stock(long storeId, long productId) {
        for (JsonObject st : server.store().stockq("stock")) {
            if (st.get("storeId").getAsLong() == storeId && st.get("productId").getAsLong() == productId) {
                return st.get("num").getAsInt();
            }
        }
        return 0;
    }

    /** A code the org's pool lacks is refused, and nothing comes in. */
    @Test
    public void codeTheOrderLacksIsShown() throws Exception {
        CommonStockViewModel model = new CommonStockViewModel();
        int before = stock(2001, 3001);
        UIResult<String> r = await(model.submitReceipt(receipt7101(line("KH312000100", 1, "NOPE0000001")), "enter", "扫码入库"));
        assertTrue(r.isError());
        assertTrue(r.getErrorMsg(), r.getErrorMsg().contains("NOPE0000001"));
        assertEquals(before, stock(2001, 3001));
    }

    /** The same code twice, or a code already in stock, is refused. */
    @Test
    public void repeatedCodeIsShown() throws Exception {
        CommonStockViewModel model = new CommonStockViewModel();
        UIResult<String> twice = await(model.submitReceipt(receipt7101(
                line("KH312000100", 2, "KH3120001000003", "KH3120001000003")), "enter", "扫码入库"));
        assertTrue(twice.isError());
        assertTrue(twice.getErrorMsg(), twice.getErrorMsg().contains("重复"));
        UIResult<String> inStock = await(model.submitReceipt(receipt7101(
                line("KH312000100", 1, "XH1002003000001")), "enter", "扫码入库"));
        assertTrue(inStock.isError());
        assertTrue(inStock.getErrorMsg(), inStock.getErrorMsg().contains("已入库"));
    }

    /** A server error (unknown receipt) reaches the screen as an error result with its message. */
    @Test
    public void serverErrorIsShown() throws Exception {
        CommonStockViewModel model = new CommonStockViewModel();
        UIResult<OrderDetailWithCode> r = await(model.getOrderDetailWithCode("9999", "", "", "enter", ""));
        assertTrue(r.isError());
        assertTrue(r.getErrorMsg(), r.getErrorMsg().contains("9999"));
    }

    /** The store's barcodes flow hands on the server's answer when it is collected. */
    @Test
    public void barcodesByStoreFlowGivesTheAnswer() throws Exception {
        server.route("GET", "inventoryReceipt/getUserByBarcodes", c -> new okhttp3.mockwebserver.MockResponse().setBody("[\"KH3120001000001\"]"));
        java.util.List<?> got = (java.util.List<?>) kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> kotlinx.coroutines.flow.FlowKt.toList(
                        new com.talveren.salessystem.ui.test.TestRepository().getBarcodeByStoreId(), new ArrayList<>(), (kotlin.coroutines.Continuation) c));
        assertEquals(1, got.size());
        assertEquals(Arrays.asList("KH3120001000001"), ((retrofit2.Response<?>) got.get(0)).body());
    }

    /** Its view model asks the server for the store's barcodes as soon as it is made. */
    @Test
    public void barcodesByStoreViewModelAsksAtOnce() throws Exception {
        java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
        server.route("GET", "inventoryReceipt/getUserByBarcodes", c -> {
            asked.incrementAndGet();
            return new okhttp3.mockwebserver.MockResponse().setBody("[]");
        });
        new com.talveren.salessystem.ui.test.TestViewModel(org.robolectric.RuntimeEnvironment.getApplication());
        assertTrue("not asked", Screen.idleUntil(() -> asked.get() == 1, 10000));
    }
}
