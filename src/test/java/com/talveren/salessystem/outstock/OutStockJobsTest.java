package com.talveren.salessystem.outstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.HttpData2;
import com.evralio.library_base.http.retrofit.ApiConfig;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.ResultException;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.bean.api.GetStoreApi;
import com.talveren.salessystem.bean.api.HttpStockDataNewService;
import com.talveren.salessystem.bean.api.StoreHouseApi;
import com.talveren.salessystem.bean.api.TransferBean;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.ui.cartstock.activity.AddGoodsStockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.shadows.ShadowToast;
import presenter.TransferPresenter;
import standin.server.StandInServer;

/**
 * The out-stock part's jobs against the stand-in server, behind a stored login. (The plain Application
 * keeps the app's own start-up out; the EasyHttp set-up here stands for the app's: its host, the stored
 * login's token and the JSON reader.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OutStockJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        com.tencent.mmkv.MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        server = StandIn.startLoggedIn("zhangsan");
        connect(app.kv.AppStorage.getAccessToken());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    private void connect(String token) {
        Gson gson = new Gson();
        EasyConfig.with(new OkHttpClient())
                .setServer(ApiConfig.INSTANCE.getBaseUrl())
                .setHandler(new IRequestHandler() {
                    @Override
                    public Object requestSucceed(androidx.lifecycle.LifecycleOwner owner, com.hjq.http.config.IRequestApi api,
                                                 okhttp3.Response response, java.lang.reflect.Type type) throws Exception {
                        Object result = gson.fromJson(response.body().string(), type);
                        if (result instanceof HttpData && !((HttpData<?>) result).isRequestSucceed()) {
                            throw new ResultException(((HttpData<?>) result).getMessage(), result);
                        }
                        return result;
                    }

                    @Override
                    public Exception requestFail(androidx.lifecycle.LifecycleOwner owner, com.hjq.http.config.IRequestApi api, Exception e) {
                        return e;
                    }
                })
                .addHeader("Authorization", "Bearer " + token)
                .into();
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Collects what the transfer presenter delivers. */
    private static class Results implements TransferPresenter.Callback {
        HttpStockDataNewService<TransferBean> transfers;
        HttpData2<StoreHouseApi.DataBean> outStores;
        String error;

        @Override
        public void onStoreHousesLoaded(HttpData2<StoreHouseApi.DataBean> data) {
            outStores = data;
        }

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
        FragmentActivity activity = host();
        Results r = new Results();
        TransferPresenter presenter = new TransferPresenter();
        presenter.getInfo(EasyHttp.get(activity), r);
        waitFor(() -> r.outStores != null);
        assertEquals(2, r.outStores.getData().size());

        presenter.postList(EasyHttp.post(activity), 1, Collections.emptyList(), Collections.singletonList("2001"), "DB2026", r);
        waitFor(() -> r.transfers != null);
        List<TransferBean> items = r.transfers.getData().getItems();
        assertEquals(1, items.size());
        assertEquals("DB202612100001", items.get(0).getRequisitionCode());
        assertEquals("天河店展厅", items.get(0).getInStoreName());

        r.transfers = null;
        presenter.postList(EasyHttp.post(activity), 1, Collections.singletonList("2001"), Collections.emptyList(), "", r);
        waitFor(() -> r.transfers != null);
        assertTrue(r.transfers.getData().getItems().isEmpty());
    }

    @Test
    public void aServerErrorReachesTheTransferList() throws Exception {
        connect("expired-token");
        FragmentActivity activity = host();
        Results r = new Results();
        new TransferPresenter().postList(EasyHttp.post(activity), 1, Collections.emptyList(), Collections.emptyList(), "", r);
        waitFor(() -> r.error != null);
        assertNull(r.transfers);
        assertNotNull(r.error);
    }

    /** Receives the goods the product library posts back to the edit screen. */
    public static class PickedGoods {
        ArrayList<BaseProduct> goods;

        @Subscribe
        public void onGoods(ArrayList<BaseProduct> goods) {
            this.goods = goods;
        }
    }

    private AddGoodsStockActivity openProductLibrary() throws Exception {
        FragmentActivity host = host();
        AddGoodsStockActivity.start(host, 0);
        Intent started = shadowOf(host).getNextStartedActivity();
        AddGoodsStockActivity page = Robolectric.buildActivity(AddGoodsStockActivity.class, started).setup().get();
        waitFor(() -> page.mRvProduct.getAdapter() != null && page.mRvProduct.getAdapter().getItemCount() > 0);
        return page;
    }

}
