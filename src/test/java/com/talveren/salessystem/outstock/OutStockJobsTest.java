/*
 * Calls TransferPresenter directly, with EasyHttp requests built on a host activity and an
 * in-process test server behind them. Each callback's data is saved in a Results object, and the
 * main looper is pumped until the awaited field is set. One test loads the out warehouses, then
 * lists transfers filtered by a code prefix and by warehouse lists. The other revokes the stored
 * token on the server, so that only onError fires. Koin is stopped after each test because the
 * Application starts it again for the next one.
 */
package com.talveren.salessystem.outstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.HttpData2;
import com.hjq.http.EasyHttp;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.bean.api.GetStoreApi;
import com.talveren.salessystem.bean.api.HttpStockDataNewService;
import com.talveren.salessystem.bean.api.StoreHouseApi;
import com.talveren.salessystem.bean.api.TransferBean;
import com.talveren.salessystem.start.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import presenter.TransferPresenter;
import standin.server.StandInServer;

/**
 * The transfer list's presenter (TransferPresenter, the role of TransferViewModel's missing presenter)
 * against the stand-in server, behind a stored login, with the app's own Application (which sets
 * EasyHttp up).
 */
@RunWith(RobolectricTestRunner.class)
public class OutStockJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); // the app starts Koin again for the next test
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        Screen.idleUntil(done, 15000);
    }

    /** Collects what the transfer presenter delivers. */
    private static class Results implements TransferPresenter.Callback {
        /**
         * Each field stays null until its callback delivers, and the tests wait on that null.
         */
        HttpStockDataNewService<TransferBean> transfers;
        HttpData2<StoreHouseApi.DataBean> outStores;
        String error;

        @Override
        public void onStoreHousesLoaded(HttpData2<StoreHouseApi.DataBean> data) {
            outStores = data;
        }

        /**
         * Not used by these tests, so the delivery is dropped.
         */
        @Override
        public void onStoreHouses2Loaded(HttpData2<StoreHouseApi.DataBean> data) {
        }

        @Override
        public void onStoreListLoaded(HttpData<List<GetStoreApi.Bean>> data) {
        }

        @Override
        public void onTransferLoaded(HttpStockDataNewService<TransferBean> data) {
            transfers = data;
        }

        @Override
        public void onError(String error) {
            this.error = error;
        }
    }

    @Test
    public void transfersAreListedByCodeAndWarehouse() throws Exception {
        FragmentActivity activity = Screen.host();
        Results r = new Results();
        TransferPresenter presenter = new TransferPresenter();
        // getInfo delivers the out warehouses, which the stored data holds two of.
        presenter.getInfo(EasyHttp.get(activity), r);
        waitFor(() -> r.outStores != null);
        assertEquals(2, r.outStores.getData().size());

        // With 2001 in the second warehouse list and the code prefix, one stored transfer matches.
        presenter.postList(EasyHttp.post(activity), 1, Collections.emptyList(), Collections.singletonList("2001"), "DB2026", r);
        waitFor(() -> r.transfers != null);
        List<TransferBean> items = r.transfers.getData().getItems();
        assertEquals(1, items.size());
        assertEquals("DB202612100001", items.get(0).getRequisitionCode());
        assertEquals("天河店展厅", items.get(0).getInStoreName());

        // Cleared so that the wait below sees the new delivery, not the earlier one.
        r.transfers = null;
        // With 2001 moved to the first list instead and no code, nothing matches.
        presenter.postList(EasyHttp.post(activity), 1, Collections.singletonList("2001"), Collections.emptyList(), "", r);
        waitFor(() -> r.transfers != null);
        assertTrue(r.transfers.getData().getItems().isEmpty());
    }

    @Test
    public void aServerErrorReachesTheTransferList() throws Exception {
        // Revoking the stored token makes the next request fail with a server error.
        server.store().revoke(app.kv.AppStorage.getAccessToken()); // the session ended on the server
        FragmentActivity activity = Screen.host();
        Results r = new Results();
        new TransferPresenter().postList(EasyHttp.post(activity), 1, Collections.emptyList(), Collections.emptyList(), "", r);
        waitFor(() -> r.error != null);
        // No list was delivered alongside the error.
        assertNull(r.transfers);
        assertNotNull(r.error);
    }
}
