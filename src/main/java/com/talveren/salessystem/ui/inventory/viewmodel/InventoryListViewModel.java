/*
 * Holds the paging, filter and search state for the inventory count-sheet list screens. It turns
 * that state into requests through InventoryPresenter and publishes the results through LiveData.
 * Screens set filters or keywords, call resetPaging, then request pages. Each list response
 * updates mTotalPage and mTotalSize and emits that page's items, and no request is sent once
 * mCurrentPage passes mTotalPage. There are two request paths: requestPostList reads keyword,
 * status and order number from their LiveData, while getInventoryList builds a GetInventoryListApi
 * from the type, range and warehouse fields and advances the page itself on success.
 */
package com.talveren.salessystem.ui.inventory.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.talveren.salessystem.bean.SimpleResult;
import com.talveren.salessystem.bean.api.GetInventoryListApi;
import com.talveren.salessystem.bean.api.InventoryStoreHouseApi;
import com.talveren.salessystem.utils.ApiErrorCodes;
import com.evralio.library_base.base.MyBaseViewModel;
import com.evralio.library_base.http.model.HttpData2;
import com.evralio.library_base.http.model.HttpListData;
import com.evralio.library_base.utils.ToastUtil;

import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;

import java.util.List;

import presenter.InventoryPresenter;

/**
 * 盘货列表、详情的vm
 */
public class InventoryListViewModel extends MyBaseViewModel<InventoryPresenter, InventoryStoreHouseApi.DataBean> implements InventoryPresenter.Callback {
    public static final String TAG = "InventoryListVM##";
    public static final int PAGE_SIZE = 20;
    public static final int FIRST_PAGE = 1;
    /**
     * Created lazily by the request methods. It is a separate instance from the one
     * createRepository returns, so onDestroy releases both.
     */
    public InventoryPresenter presenter;
    /**
     * mTotalPage starts at 1 so the first page request passes the page guard. mTotalSize stays -1
     * until a list response arrives.
     */
    public int mTotalPage = 1;
    public int mTotalSize = -1;
    public int mCurrentPage = FIRST_PAGE;
    /**
     * Values last sent by requestPostList. setStatus and setKeyword compare against these, not
     * against the LiveData values.
     */
    public String keyword = ApiErrorCodes.DefaultValues.DEFAULT_KEYWORD;
    public String status = ApiErrorCodes.DefaultValues.DEFAULT_STATUS;
    public String orderNo = "";

    public MutableLiveData<List<GetInventoryListApi.Bean>>   mInventoryListData = new MutableLiveData<>();
    public MutableLiveData<List<InventoryStoreHouseApi.DataBean>>   mStoreHouseListData = new MutableLiveData<>();
    public MutableLiveData<SimpleResult> mResultData = new MutableLiveData<>();

    /**
     * Pending user input. requestPostList copies it into keyword, status and orderNo, and uses the
     * defaults when a value is empty.
     */
    public MutableLiveData<String> keywordData  = new MutableLiveData<>();
    public MutableLiveData<String> statusData  = new MutableLiveData<>();
    public MutableLiveData<String> orderNoData  = new MutableLiveData<>();
    public InventoryListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public InventoryPresenter createRepository() {
        return new InventoryPresenter();
    }

    public int getCurrentPage() { return mCurrentPage; }

    public MutableLiveData<List<GetInventoryListApi.Bean>> getInventoryListData() {
        return mInventoryListData;
    }

    public MutableLiveData<String> getStatusData() {
        return statusData;
    }

    @Override
    public void onInventoryListLoaded(HttpListData<GetInventoryListApi.Bean> data) {
        // A null response or null body leaves the paging fields and the list untouched. setValue
        // requires the main thread, unlike the postValue calls in onResultStatus and
        // onStoreHouseLoaded.
        if (data != null && data.getData() != null) {
            mTotalPage = data.getData().getTotalPages();
            mTotalSize = data.getData().getTotalSize();
            mInventoryListData.setValue(data.getData().getItems());
        }
    }

    public MutableLiveData<String> getKeywordData() {
        return keywordData;
    }

    public MutableLiveData<String> getOrderNoData() {
        return orderNoData;
    }

    public MutableLiveData<SimpleResult> getResultData() { return mResultData; }

    @Override
    public void onDestroy() {
        // Releases the base-class repository and the lazily created presenter; either may be null.
        if (repository != null) {
            repository.onDestroy();
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public MutableLiveData<List<InventoryStoreHouseApi.DataBean>>  getStoreHouseListData() { return mStoreHouseListData; }

    /**
     * Shows the message and ends the loading state but leaves the list alone. getInventoryList's
     * error callback emits the null list itself.
     */
    @Override
    public void onError(String msg) {
        ToastUtil.showObject(msg);
        hideLoading();
    }

    public int getTotalSize2() {
        return mTotalSize;
    }
    // True once the current page has passed the last known page.
    public boolean hasNextPage() {
        return mCurrentPage > mTotalPage;
    }


    /**
     * Uses the lazily created presenter with this view model as callback, so results reach
     * onInventoryListLoaded without advancing mCurrentPage.
     */
    public void requestInventoryList(GetRequest getRequest, String userid) {
        if (presenter == null) {
            presenter = new InventoryPresenter();
        }
        presenter.loadInventoryList(getRequest, userid, this);
    }

    public void requestPostList(PostRequest postRequest, int position) {
        if (presenter == null) {
            presenter = new InventoryPresenter();
        }

        // Past the last known page, loading is hidden and nothing is sent. For example,
        // mCurrentPage 4 with mTotalPage 3 stops here.
        if (mCurrentPage > mTotalPage) {
            hideLoading();
            Log.d(TAG, "requestRepositoryListData: 请求页码大于最大页码，拦截请求。mCurrentPage = " + mCurrentPage + " , mTotalPage = " + mTotalPage);
            return;
        }

        // Copies the pending inputs into the sent values. An empty or null keyword or status falls
        // back to its default, and an empty order number becomes an empty string.
        this.keyword = TextUtils.isEmpty(keywordData.getValue()) ? ApiErrorCodes.DefaultValues.DEFAULT_KEYWORD : keywordData.getValue();
        this.status = TextUtils.isEmpty(statusData.getValue()) ? ApiErrorCodes.DefaultValues.DEFAULT_STATUS : statusData.getValue();
        this.orderNo = TextUtils.isEmpty(orderNoData.getValue()) ? "" : orderNoData.getValue();
        presenter.loadPostList(postRequest, mCurrentPage, "", this.keyword, this.status, this.orderNo, position, this);
    }

    public void requestInventoryDetail(GetRequest getRequest) {
        if (presenter == null) {
            presenter = new InventoryPresenter();
        }
        presenter.loadInventoryDetail(getRequest, this);
    }

    public boolean setStatus(String newStatus) {
        // A change is measured against the last sent status, not against statusData, so two calls
        // with the same new value before a request both return true. Null counts as a change only
        // if a status was set.
        boolean changed =  ((newStatus == null && this.status != null) || newStatus != null && !newStatus.equals(this.status));
        if (changed) {
            statusData.setValue(newStatus);
            return true;
        }
        return false;
    }

    public boolean setKeyword(String newKeyword) {
        boolean changed = ((newKeyword == null && this.keyword != null) || newKeyword != null && !newKeyword.equals(this.keyword));
        if (changed) {
            keywordData.setValue(newKeyword);
            return true;
        }
        return false;
    }

    public boolean setOrderNo(String orderNo) {
        // Unlike the status and keyword setters, null never counts as a change here.
        boolean changed = orderNo != null && !orderNo.equals(this.orderNo);
        if (changed) {
            orderNoData.setValue(orderNo);
            return true;
        }
        return false;
    }

    /**
     * Setting mTotalPage to 1 as well lets the next request pass the page guard before the new
     * total is known.
     */
    public void resetPaging() {
        mCurrentPage = FIRST_PAGE;
        mTotalPage = FIRST_PAGE;
    }

    public void nextPage() {
        mCurrentPage = mCurrentPage + 1;
    }

    @Override
    public void onResultStatus(int result, String msg) {
        // postValue can be called from any thread and delivers the value on the main thread later.
        mResultData.postValue(new SimpleResult(result, msg));
    }

    @Override
    public void onStoreHouseLoaded(HttpData2<InventoryStoreHouseApi.DataBean> data) {
        if (data != null && data.getData() != null) {
            mStoreHouseListData.postValue(data.getData());
        }
    }

    // ---- members the count-sheet screens (InventoryWaitActivity, InventoryFinishedActivity) call ----
    /** Type filter (0 all, 1 normal count, 2 rough count), range filter (0 all, 1 full, 2 sample) and warehouse. */
    public String inventoryType = "0";
    public String discType = "0";
    public String warehouseId = "";
    /** Page of the last list result; 1 means the result replaces the list. */
    public int mLoadedPage = FIRST_PAGE;
    public MutableLiveData<String> filterData = new MutableLiveData<>();

    public MutableLiveData<String> getSearchData() { return keywordData; }

    public MutableLiveData<String> getSearchKey() { return keywordData; }

    public MutableLiveData<String> getFilterData() { return filterData; }

    public MutableLiveData<String> getFilter() { return filterData; }

    public MutableLiveData<String> getStatus() { return statusData; }

    public MutableLiveData<List<GetInventoryListApi.Bean>> getInventoryList() { return mInventoryListData; }

    public MutableLiveData<List<InventoryStoreHouseApi.DataBean>> getStoreHouseData() { return mStoreHouseListData; }

    public MutableLiveData<List<InventoryStoreHouseApi.DataBean>> getStoreHouseList() { return mStoreHouseListData; }

    public MutableLiveData<SimpleResult> getDeleteResult() { return mResultData; }

    public int getPageNum() { return mLoadedPage; }

    public int getPage() { return mLoadedPage; }

    /** Number of sheets of the current filters (the server total). */
    public int getWaitCount() { return Math.max(mTotalSize, 0); }

    public void resetPage() { resetPaging(); }

    public boolean setInventoryType(String type) {
        // Each filter setter writes a tagged value (type:, disc:, store:) into the same
        // filterData, so one observer reacts to any filter change. TextUtils.equals treats two
        // nulls as equal.
        if (TextUtils.equals(type, inventoryType)) return false;
        inventoryType = type;
        filterData.setValue("type:" + type);
        return true;
    }

    public boolean setType(String type) { return setInventoryType(type); }

    public boolean setDiscType(String type) {
        if (TextUtils.equals(type, discType)) return false;
        discType = type;
        filterData.setValue("disc:" + type);
        return true;
    }

    public boolean setWarehouseId(String id) {
        if (TextUtils.equals(id, warehouseId)) return false;
        warehouseId = id;
        filterData.setValue("store:" + id);
        return true;
    }

    public boolean setStoreHouse(String id) { return setWarehouseId(id); }

    /** Loads the current page of the sheets with the given status (0 open, 1 finished) and filters. */
    public void getInventoryList(GetRequest getRequest, int listStatus) {
        // When the pages are used up, null is emitted instead of a list, so observers must handle
        // null.
        if (mCurrentPage > mTotalPage) {
            hideLoading();
            mInventoryListData.setValue(null);
            return;
        }
        // An empty warehouse id is sent as null.
        GetInventoryListApi api = new GetInventoryListApi().setStatus(listStatus).setCurrentPage(mCurrentPage)
                .setPageSize(PAGE_SIZE).setWarehouseId(TextUtils.isEmpty(warehouseId) ? null : warehouseId);
        // Type and range "0" mean no filter and are left out. A non-zero range is sent one lower,
        // so discType "2" becomes "1", and discType must parse as an integer.
        if (!"0".equals(inventoryType)) api.setListingType(inventoryType);
        if (!"0".equals(discType)) api.setInventoryRange(String.valueOf(Integer.parseInt(discType) - 1));
        // An empty or null keyword is left out of the request.
        if (!TextUtils.isEmpty(keywordData.getValue())) api.setKeyword(keywordData.getValue());
        // Captures the requested page so the callback records the page it asked for, even if
        // mCurrentPage changes meanwhile.
        final int page = mCurrentPage;
        getRepository().loadList(getRequest, api, new InventoryPresenter.Callback() {
            @Override
            public void onInventoryListLoaded(HttpListData<GetInventoryListApi.Bean> data) {
                // On success the loaded page is recorded and mCurrentPage moves past it before the
                // shared handler updates the totals and emits. For example, page 1 with totalPages
                // 3 leaves mLoadedPage 1, mCurrentPage 2 and mTotalPage 3. After page 3 loads, the
                // next call stops at the guard.
                mLoadedPage = page;
                mCurrentPage = page + 1;
                InventoryListViewModel.this.onInventoryListLoaded(data);
            }

            @Override
            public void onStoreHouseLoaded(HttpData2<InventoryStoreHouseApi.DataBean> data) {
            }

            @Override
            public void onResultStatus(int result, String msg) {
            }

            @Override
            public void onError(String msg) {
                InventoryListViewModel.this.onError(msg);
                mInventoryListData.setValue(null);
            }
        });
    }

    public void requestInventoryList(GetRequest getRequest, int listStatus) {
        getInventoryList(getRequest, listStatus);
    }

    /**
     * Results come back through onStoreHouseLoaded, and deleteInventory's outcome arrives through
     * onResultStatus.
     */
    public void getStoreHouseList(GetRequest getRequest) {
        getRepository().loadStoreHouse(getRequest, this);
    }

    public void requestStoreHouseList(GetRequest getRequest) {
        getStoreHouseList(getRequest);
    }

    public void deleteInventory(PostRequest postRequest, String listingNo) {
        getRepository().deleteInventory(postRequest, listingNo, this);
    }
}
