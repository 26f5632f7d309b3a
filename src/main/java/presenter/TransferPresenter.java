/*
 * Wraps four server requests behind one Callback: three GET requests load warehouse and store
 * lists for the filters, and one POST request loads a page of transfers. Each request gets its own
 * Listener. Its onSucceed passes the typed result to one callback method, and the shared onFail
 * passes the exception message to onError. Every delivery checks the one destroyed flag. The
 * caller supplies the GetRequest or PostRequest, so the presenter keeps no request state of its
 * own.
 */
package presenter;

import com.alibaba.fastjson.JSON;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.HttpData2;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.talveren.salessystem.bean.api.GetStoreApi;
import com.talveren.salessystem.bean.api.GetTransferListApi;
import com.talveren.salessystem.bean.api.HttpStockDataNewService;
import com.talveren.salessystem.bean.api.StoreHouseApi;
import com.talveren.salessystem.bean.api.TransferBean;
import com.talveren.salessystem.bean.api.TransferRequestBean;

import java.util.List;

import okhttp3.Call;

/**
 * Requests of the transfer (requisition) list: the warehouses to filter by and the paged transfer list.
 * Results go to the Callback until onDestroy.
 */
public class TransferPresenter {

    public interface Callback {
        /** Warehouses for the out-store filter. */
        void onStoreHousesLoaded(HttpData2<StoreHouseApi.DataBean> data);

        /** Warehouses for the in-store filter. */
        void onStoreHouses2Loaded(HttpData2<StoreHouseApi.DataBean> data);

        /** The warehouses (stores) of the user's organisation. */
        void onStoreListLoaded(HttpData<List<GetStoreApi.Bean>> data);

        /**
         * Receives one page of the transfer list requested by postList.
         */
        void onTransferLoaded(HttpStockDataNewService<TransferBean> data);

        /**
         * Gets the message of whichever request failed; Exception.getMessage may be null, so
         * implementations should allow a null error.
         */
        void onError(String error);
    }

    /**
     * Set by onDestroy and never cleared, so a presenter stays silent for good once destroyed.
     */
    private boolean destroyed;

    /** The warehouses for the out-store filter. */
    public void getInfo(GetRequest getRequest, Callback callback) {
        // getInfo and getBeans send the same StoreHouseApi request and differ only in which
        // callback method receives the result, so the two filters are filled by separate calls.
        getRequest.api(new StoreHouseApi()).request(new Listener<HttpData2<StoreHouseApi.DataBean>>(callback) {
            @Override
            public void onSucceed(HttpData2<StoreHouseApi.DataBean> result) {
                if (!destroyed) callback.onStoreHousesLoaded(result);
            }
        });
    }

    /** The stores of the user's organisation. */
    public void getList(GetRequest getRequest, Callback callback) {
        getRequest.api(new GetStoreApi()).request(new Listener<HttpData<List<GetStoreApi.Bean>>>(callback) {
            @Override
            public void onSucceed(HttpData<List<GetStoreApi.Bean>> result) {
                if (!destroyed) callback.onStoreListLoaded(result);
            }
        });
    }

    /** The warehouses for the in-store filter. */
    public void getBeans(GetRequest getRequest, Callback callback) {
        getRequest.api(new StoreHouseApi()).request(new Listener<HttpData2<StoreHouseApi.DataBean>>(callback) {
            @Override
            public void onSucceed(HttpData2<StoreHouseApi.DataBean> result) {
                if (!destroyed) callback.onStoreHouses2Loaded(result);
            }
        });
    }

    /** One page of transfers, filtered by in-store and out-store ids and a requisition code keyword. */
    public void postList(PostRequest postRequest, int page, List<String> inStoreIds, List<String> outStoreIds,
                         String keyword, Callback callback) {
        TransferRequestBean body = new TransferRequestBean();
        body.setCurrentPage(page);
        body.setInStoreIdList(inStoreIds);
        body.setOutStoreIdList(outStoreIds);
        // fastjson leaves null fields out by default, so mapping null to an empty string keeps
        // requisitionCode present in the JSON body.
        body.setRequisitionCode(keyword == null ? "" : keyword);
        postRequest.api(new GetTransferListApi()).json(JSON.toJSONString(body))
                .request(new Listener<HttpStockDataNewService<TransferBean>>(callback) {
                    @Override
                    public void onSucceed(HttpStockDataNewService<TransferBean> result) {
                        if (!destroyed) callback.onTransferLoaded(result);
                    }
                });
    }

    public void onDestroy() {
        // Only the flag changes; requests already sent still finish, but their results and
        // failures are then dropped.
        destroyed = true;
    }

    /**
     * Non-static so it can read the presenter's destroyed flag; subclasses add only onSucceed, and
     * request start and end are ignored.
     */
    private abstract class Listener<T> implements OnHttpListener<T> {
        final Callback callback;

        Listener(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onStart(Call call) {
        }

        @Override
        public void onEnd(Call call) {
        }

        @Override
        public void onFail(Exception e) {
            if (!destroyed) callback.onError(e.getMessage());
        }
    }
}
