/*
 * Issues the count-sheet requests through the request objects passed in and reports the results to
 * the given Callback. Every request uses a Listener subclass whose default onFail sends the
 * message to onError. Each success handler, and every failure path, checks destroyed first, so
 * after onDestroy the results are dropped instead of delivered. Requests that were already sent
 * are not cancelled, only muted.
 */
package presenter;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.HttpData2;
import com.evralio.library_base.http.model.HttpListData;
import com.talveren.salessystem.bean.api.DeleteInventoryApi;
import com.talveren.salessystem.bean.api.GetInventoryListApi;
import com.talveren.salessystem.bean.api.InventoryStoreHouseApi;

import okhttp3.Call;

/**
 * Requests of the count-sheet lists (InventoryListViewModel): the sheet list, the warehouses and the
 * delete. Results go to the Callback until onDestroy.
 */
public class InventoryPresenter {

    /**
     * onResultStatus carries the outcome of a delete, and onError carries the failures of every
     * other request.
     */
    public interface Callback {
        void onInventoryListLoaded(HttpListData<GetInventoryListApi.Bean> data);

        void onStoreHouseLoaded(HttpData2<InventoryStoreHouseApi.DataBean> data);

        void onResultStatus(int result, String msg);

        void onError(String msg);
    }

    /**
     * Set once by onDestroy and never cleared, so the presenter delivers nothing after that point.
     */
    private boolean destroyed;

    /** The open sheets (status 0) of the user. */
    public void loadInventoryList(GetRequest getRequest, String userid, Callback callback) {
        // Always loads page 1 of the status 0 sheets.
        loadList(getRequest, new GetInventoryListApi().setStatus(0).setCurrentPage(1), callback);
    }

    public void loadPostList(PostRequest postRequest, int page, String createTime, String keyword, String status,
                             String orderNo, int position, Callback callback) {
        GetInventoryListApi api = new GetInventoryListApi().setCurrentPage(page).setCreateTime(createTime)
                .setKeyword(keyword).setListingNo(orderNo);
        // The status arrives as text: "2" sends status 2, while null, empty or non-numeric text
        // throws NumberFormatException here and leaves the status unset.
        try {
            api.setStatus(Integer.parseInt(status));
        } catch (NumberFormatException ignored) {
            // no status filter
        }
        postRequest.api(api).request(new Listener<HttpListData<GetInventoryListApi.Bean>>(callback) {
            @Override
            public void onSucceed(HttpListData<GetInventoryListApi.Bean> result) {
                if (!destroyed) callback.onInventoryListLoaded(result);
            }
        });
    }

    public void loadInventoryDetail(GetRequest getRequest, Callback callback) {
        // Same as loadInventoryList, but for page 1 of the status 1 sheets.
        loadList(getRequest, new GetInventoryListApi().setStatus(1).setCurrentPage(1), callback);
    }

    public void loadList(GetRequest getRequest, GetInventoryListApi api, Callback callback) {
        getRequest.api(api).request(new Listener<HttpListData<GetInventoryListApi.Bean>>(callback) {
            @Override
            public void onSucceed(HttpListData<GetInventoryListApi.Bean> result) {
                if (!destroyed) callback.onInventoryListLoaded(result);
            }
        });
    }

    public void loadStoreHouse(GetRequest getRequest, Callback callback) {
        getRequest.api(new InventoryStoreHouseApi()).request(new Listener<HttpData2<InventoryStoreHouseApi.DataBean>>(callback) {
            @Override
            public void onSucceed(HttpData2<InventoryStoreHouseApi.DataBean> result) {
                if (!destroyed) callback.onStoreHouseLoaded(result);
            }
        });
    }

    /** Deletes a sheet; the outcome comes back as onResultStatus(0, msg) or (code, server message). */
    public void deleteInventory(PostRequest postRequest, String listingNo, Callback callback) {
        postRequest.api(new DeleteInventoryApi().setListingNo(listingNo)).request(new Listener<HttpData<Object>>(callback) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                // A null result still counts as success, with a null message.
                if (!destroyed) callback.onResultStatus(0, result == null ? null : result.getMessage());
            }

            @Override
            public void onFail(Exception e) {
                // Overrides the default so that a delete failure comes back as onResultStatus(-1,
                // message) instead of onError.
                if (!destroyed) callback.onResultStatus(-1, e.getMessage());
            }
        });
    }

    public void onDestroy() {
        destroyed = true;
    }

    /**
     * An inner, non-static class, so every listener reads the presenter's current destroyed flag.
     */
    private abstract class Listener<T> implements OnHttpListener<T> {
        final Callback callback;

        Listener(Callback callback) {
            this.callback = callback;
        }

        /**
         * The start and end of a request need no handling here.
         */
        @Override
        public void onStart(Call call) {
        }

        @Override
        public void onEnd(Call call) {
        }

        @Override
        public void onFail(Exception e) {
            // e.getMessage() may be null, and it is passed on as is.
            if (!destroyed) callback.onError(e.getMessage());
        }
    }
}
