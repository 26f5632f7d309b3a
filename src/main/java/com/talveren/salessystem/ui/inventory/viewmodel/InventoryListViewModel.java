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

import request.HttpRequest;
import request.PostRequest;

import java.util.List;

import presenter.InventoryPresenter;

/**
 * 盘货列表、详情的vm
 */
public class InventoryListViewModel extends MyBaseViewModel<InventoryPresenter, InventoryStoreHouseApi.DataBean> implements InventoryPresenter.Callback {
    public static final String TAG = "InventoryListVM##";
    public static final int PAGE_SIZE = 20;
    public static final int FIRST_PAGE = 1;
    public InventoryPresenter presenter;
    /**
     * Starts at 1 so the page guard in requestPostList lets the first request through.
     */
    public int mTotalPage = 1;
    /**
     * -1 means no list response has arrived yet. It is overwritten with the server total on each
     * load.
     */
    public int mTotalSize = -1;
    public int mCurrentPage = FIRST_PAGE;
    public String keyword = ApiErrorCodes.DefaultValues.DEFAULT_KEYWORD;
    public String status = ApiErrorCodes.DefaultValues.DEFAULT_STATUS;
    public String orderNo = "";

    public MutableLiveData<List<GetInventoryListApi.Bean>>   mInventoryListData = new MutableLiveData<>();
    public MutableLiveData<List<InventoryStoreHouseApi.DataBean>>   mStoreHouseListData = new MutableLiveData<>();
    public MutableLiveData<SimpleResult> mResultData = new MutableLiveData<>();

    public MutableLiveData<String> keywordData  = new MutableLiveData<>();
    public MutableLiveData<String> statusData  = new MutableLiveData<>();
    public MutableLiveData<String> orderNoData  = new MutableLiveData<>();
    public InventoryListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public InventoryPresenter createPresenter() {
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
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public MutableLiveData<List<InventoryStoreHouseApi.DataBean>>  getStoreHouseListData() { return mStoreHouseListData; }

    @Override
    public void onError(String msg) {
        ToastUtil.showObject(msg);
        finishLoading();
    }

    public int getTotalSize2() {
        return mTotalSize;
    }
    // True once the current page has passed the last known page.
    public boolean hasNextPage() {
        return mCurrentPage > mTotalPage;
    }


    public void requestInventoryList(HttpRequest getRequest, String userid) {
        // The presenter is created on first use. onDestroy only tears it down if one was made.
        if (presenter == null) {
            presenter = new InventoryPresenter();
        }
        presenter.loadInventoryList(getRequest, userid, this);
    }

    public void requestPostList(PostRequest postRequest, int position) {
        if (presenter == null) {
            presenter = new InventoryPresenter();
        }

        // Guard for running past the last page. resetPaging sets mTotalPage to FIRST_PAGE, so the
        // first page is always requested. mTotalPage only changes in onInventoryListLoaded, so
        // after 3 total pages a call with mCurrentPage 4 just ends the loading state.
        if (mCurrentPage > mTotalPage) {
            finishLoading();
            Log.d(TAG, "requestRepositoryListData: 请求页码大于最大页码，拦截请求。mCurrentPage = " + mCurrentPage + " , mTotalPage = " + mTotalPage);
            return;
        }

        // Empty or null filters fall back to the defaults. The resolved values are kept in the
        // fields, so the setters below compare against what was last sent, not against the
        // LiveData.
        this.keyword = TextUtils.isEmpty(keywordData.getValue()) ? ApiErrorCodes.DefaultValues.DEFAULT_KEYWORD : keywordData.getValue();
        this.status = TextUtils.isEmpty(statusData.getValue()) ? ApiErrorCodes.DefaultValues.DEFAULT_STATUS : statusData.getValue();
        this.orderNo = TextUtils.isEmpty(orderNoData.getValue()) ? "" : orderNoData.getValue();
        // The page sent is mCurrentPage as is. Callers advance it with nextPage() or rewind it
        // with resetPaging().
        presenter.loadPostList(postRequest, mCurrentPage, "", this.keyword, this.status, this.orderNo, position, this);
    }

    public void requestInventoryDetail(HttpRequest getRequest) {
        if (presenter == null) {
            presenter = new InventoryPresenter();
        }
        presenter.loadInventoryDetail(getRequest, this);
    }

    public boolean setStatus(String newStatus) {
        // Only the field's value from the last request counts. Setting the same new value twice
        // before a request returns true both times. null counts as a change unless the field is
        // already null.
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
        // Unlike the other setters, null is ignored and never clears the order number.
        boolean changed = orderNo != null && !orderNo.equals(this.orderNo);
        if (changed) {
            orderNoData.setValue(orderNo);
            return true;
        }
        return false;
    }

    public void resetPaging() {
        // Both are set to 1 so the next requestPostList passes the page guard until a response
        // updates the total.
        mCurrentPage = FIRST_PAGE;
        mTotalPage = FIRST_PAGE;
    }

    public void nextPage() {
        mCurrentPage = mCurrentPage + 1;
    }

    @Override
    public void onResultStatus(int result, String msg) {
        // postValue lets this callback be delivered from any thread. Only the latest value is kept
        // if several arrive before the main thread runs.
        mResultData.postValue(new SimpleResult(result, msg));
    }

    @Override
    public void onStoreHouseLoaded(HttpData2<InventoryStoreHouseApi.DataBean> data) {
        if (data != null && data.getData() != null) {
            // postValue, so this may be called off the main thread. A null payload is ignored.
            mStoreHouseListData.postValue(data.getData());
        }
    }
}
