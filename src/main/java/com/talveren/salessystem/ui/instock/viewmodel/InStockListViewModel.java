/*
 * Sends requests for a paged in-stock list and related lookup data through one shared HttpCallback
 * and publishes the results through LiveData fields for observers. Filter values enter through the
 * update methods into LiveData. requestRepositoryListData copies them into plain fields and sends
 * them with the current page. The list callback b then stores the page count, the totals and the
 * items. The other overridden callbacks each route one kind of response into its own LiveData, and
 * onDestroy forwards teardown to the shared callback object.
 */
package com.talveren.salessystem.ui.instock.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.talveren.salessystem.bean.SimpleResult;
import com.talveren.salessystem.bean.api.GetStoreApi;
import com.talveren.salessystem.bean.api.HttpStockDataNewService;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.api.StoreHouseApi;
import com.evralio.library_base.base.MyBaseViewModel;
import com.evralio.library_base.bean.DictMap;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.HttpData2;
import com.evralio.library_base.utils.ToastUtil;

import request.HttpRequest;
import request.PostRequest;

import java.util.List;

import logger.Logger;
import repository.HttpCallback;

public class InStockListViewModel extends MyBaseViewModel<HttpCallback, StockBean> implements HttpCallback.ResultCallback {
    public static final String TAG = "InStockListViewModel##";
    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 20;
    public HttpCallback presenter;
    /**
     * Both start at FIRST_PAGE, so the first request for page 1 passes the guard in
     * requestRepositoryListData before any page count is known.
     */
    public int mCurrentPage = FIRST_PAGE;
    public int mTotalPage = FIRST_PAGE;
    /**
     * Only b writes total and notCommitSum in this class, so they stay -1 until the first list
     * response arrives.
     */
    public int total = -1;                          //库存总数量
    public long notCommitSum = -1;                  //未提交商品总数量

    /**
     * These plain fields hold the filter values sent with the last list request;
     * requestRepositoryListData is the only place that refreshes them from LiveData.
     */
    public String keyword = "";
    public String inStockType = "";    //入库 类型
    public String extraFilter = "";
    public String listingType = "";    //上架 类型
    public String inStockWarehouse = "";   //入库 仓位

    /**
     * The keyword, in-stock type and warehouse LiveData hold pending filter values set by the
     * update methods, while the rest carry server results to observers.
     */
    public MutableLiveData<String> keywordLiveData = new MutableLiveData<>();
    public MutableLiveData<List<StockBean>> stockListLiveData = new MutableLiveData<>();
    public MutableLiveData<String> inStockTypeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> warehouseLiveData = new MutableLiveData<>();
    public MutableLiveData<DictMap> dictMapLiveData = new MutableLiveData<>();
    public MutableLiveData<SimpleResult> resultLiveData = new MutableLiveData<>();
    public MutableLiveData<List<StoreHouseApi.DataBean>> storeHouseListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<GetStoreApi.Bean>> storeListLiveData = new MutableLiveData<>();
    public MutableLiveData<SimpleResult> deleteResultLiveData = new MutableLiveData<>();
    public MutableLiveData<SimpleResult> updateResultLiveData = new MutableLiveData<>();

    public InStockListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public HttpCallback V() {
        return null;
    }

    /**
     * 重置分页参数：页码 & 总页数
     */
    public void resetPaging() {
        // Call before reloading from the first page. Setting mTotalPage back to FIRST_PAGE also
        // lifts the paging guard after a response had set it to 0.
        mCurrentPage = FIRST_PAGE;
        mTotalPage = FIRST_PAGE;
    }

    /**
     * 下一页
     */
    public void nextPage() {
        mCurrentPage++;
    }

    /**
     * 当前页码是否已超过总页数
     */
    public boolean hasNextPage() {
        // Example: mCurrentPage goes from 1 to 4 after three nextPage calls, so with mTotalPage 3
        // this returns true, the same test requestRepositoryListData uses to block a request.
        return mCurrentPage > mTotalPage;
    }

    /**
     * 获取当前页码
     */
    public int getCurrentPage() {
        return mCurrentPage;
    }

    /**
     * 检查关键字条件是否更新
     *
     * @param newKeyword 关键字
     * @return true:关键字更新 false:关键字没有更新
     */
    public boolean updateKeyword(String newKeyword) {
        // The comparison is with the keyword sent in the last list request, not the last value set
        // here. Calling twice with "abc" before a request therefore returns true both times, while
        // null returns false and changes nothing. setValue requires the main thread.
        if (newKeyword != null && !newKeyword.equals(keyword)) {
            keywordLiveData.setValue(newKeyword);
            return true;
        }
        return false;
    }

    /**
     * 检查入库类型条件是否更新
     *
     * @param newInStockType 入库类型
     * @return true:入库类型更新 false:入库类型没有更新
     */
    public boolean updateInStockType(String newInStockType) {
        // Same rule as updateKeyword, applied to the in-stock type filter.
        if (newInStockType != null && !newInStockType.equals(inStockType)) {
            inStockTypeLiveData.setValue(newInStockType);
            return true;
        }
        return false;
    }

    /**
     * 检查入库仓位条件是否更新
     *
     * @param newInStockWarehouse 入库仓位
     * @return true:入库仓位更新 false:入库仓位没有更新
     */
    public boolean updateInStockWarehouse(String newInStockWarehouse) {
        // Same rule as updateKeyword, applied to the warehouse filter.
        if (newInStockWarehouse != null && !newInStockWarehouse.equals(inStockWarehouse)) {
            warehouseLiveData.setValue(newInStockWarehouse);
            return true;
        }
        return false;
    }

    public MutableLiveData<String> getKeywordLiveData() {
        return keywordLiveData;
    }

    public MutableLiveData<List<StockBean>> getStockListLiveData() {
        return stockListLiveData;
    }

    public MutableLiveData<DictMap> getDictMapLiveData() {
        return dictMapLiveData;
    }

    public MutableLiveData<SimpleResult> getUpdateResultLiveData() {
        return updateResultLiveData;
    }

    public MutableLiveData<String> getInStockTypeLiveData() {
        return inStockTypeLiveData;
    }

    public MutableLiveData<String> getWarehouseLiveData() {
        return warehouseLiveData;
    }

    public MutableLiveData<SimpleResult> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<SimpleResult> getDeleteResultLiveData() {
        return deleteResultLiveData;
    }

    public MutableLiveData<List<GetStoreApi.Bean>> getStoreListLiveData() {
        return storeListLiveData;
    }

    public MutableLiveData<List<StoreHouseApi.DataBean>> getStoreHouseListLiveData() {
        return storeHouseListLiveData;
    }

    public long getNotCommitSum() {
        return notCommitSum;
    }

    public int getTotal2() {
        return total;
    }

    /**
     * 请求网络--库房列表
     */
    public void requestStoreHouseList(HttpRequest get) {
        // presenter is created by whichever request comes first and is then reused, so every
        // request shares one HttpCallback until onDestroy.
        if (presenter == null) presenter = new HttpCallback();
        presenter.w(get, this);
    }

    /**
     * 获取SKU详情
     */
    public void requestStockDetail(HttpRequest get, String skuId) {
        if (presenter == null) presenter = new HttpCallback();
        presenter.r(get, skuId, this);
    }

    /**
     * 请求网络--获取进销存页面列表数据
     */
    public void requestStockList(HttpRequest get) {
        if (presenter == null) presenter = new HttpCallback();
        presenter.o(get, this);
    }

    /**
     * 入库、盘点调整入库数量
     */
    public void requestStockUpdate(PostRequest post, StockBean stockBean) {
        if (presenter == null) presenter = new HttpCallback();
        presenter.p(post, stockBean, this);
    }

    /**
     * 删除库存SKU
     */
    public void requestStockDelete(HttpRequest get, PostRequest post, String keyStr) {
        if (presenter == null) presenter = new HttpCallback();
        presenter.q(get, post, keyStr);
    }

    /**
     * 请求网络—上下架
     *
     * @param listingType 上下架状态
     */
    public void requestRepositoryListData(PostRequest post, int listingType) {
        if (presenter == null) presenter = new HttpCallback();

        // Example: with mTotalPage 3 from the last response, a call at mCurrentPage 4 calls
        // finishLoading and returns without sending anything.
        if (mCurrentPage > mTotalPage) {
            finishLoading();
            Logger.info(TAG, "requestRepositoryListData: 请求页码大于最大页码，拦截请求。mCurrentPage = " + mCurrentPage
                    + " , mTotalPage = " + mTotalPage);
            return;
        }

        // Null or empty LiveData values become "", so the request always gets non-null filter
        // strings.
        keyword = TextUtils.isEmpty(keywordLiveData.getValue()) ? "" : keywordLiveData.getValue();
        inStockType = TextUtils.isEmpty(inStockTypeLiveData.getValue()) ? "" : inStockTypeLiveData.getValue();
        inStockWarehouse = TextUtils.isEmpty(warehouseLiveData.getValue()) ? "" : warehouseLiveData.getValue();

        Log.d(TAG, "mInStockType=" + inStockType
                + " mListingType=" + this.listingType
                + " mInStockWarehouse=" + inStockWarehouse);

        // The listingType argument is sent here, not the field of the same name.
        presenter.t(post, mCurrentPage, keyword, inStockType, inStockWarehouse, listingType, this);
    }

    /**
     * 网络请求成功：库存列表
     */
    @Override
    public void b(HttpStockDataNewService<StockBean> dataList) {
        // A null body or null data leaves the paging values, the totals and the list unchanged.
        if (dataList == null || dataList.getData() == null) {
            Logger.warn(TAG, "server return null~");
            return;
        }
        // mTotalPage comes straight from the response, so after a response reporting 0 pages the
        // next request at page 1 is blocked until resetPaging.
        mTotalPage = dataList.getData().getPages();
        total = dataList.getData().getTotal();
        notCommitSum = dataList.getData().getProductNotCommitSum();
        // Unlike the postValue calls in the other callbacks, setValue must run on the main thread
        // and notifies observers before returning.
        stockListLiveData.setValue(dataList.getData().getItems());
    }

    /**
     * 网络请求成功：删除库存SKU
     */
    @Override
    public void c(int code, String data) {
        // postValue may be called from any thread. Observers receive the code and text wrapped in
        // a SimpleResult on the main thread, and quick successive posts can collapse into the last
        // one.
        deleteResultLiveData.postValue(new SimpleResult(code, data));
    }

    /**
     * 网络请求成功：库房列表
     */
    @Override
    public void d(HttpData2<StoreHouseApi.DataBean> storeHouseApiBean) {
        // A null response or null data is only logged, so observers of storeHouseListLiveData see
        // no new value.
        if (storeHouseApiBean == null || storeHouseApiBean.getData() == null) {
            Logger.warn(TAG, "server return null~");
            return;
        }
        storeHouseListLiveData.postValue(storeHouseApiBean.getData());
    }

    /**
     * 网络请求成功：字典数据
     */
    @Override
    public void f(HttpData<DictMap> listHttpData) {
        if (listHttpData == null || listHttpData.getData() == null) {
            Logger.warn(TAG, "server return null~");
            return;
        }
        dictMapLiveData.postValue(listHttpData.getData());
    }

    /**
     * 网络请求成功
     */
    @Override
    public void g(HttpData<List<GetStoreApi.Bean>> onlineDerviceBeanHttpData) {
        if (onlineDerviceBeanHttpData == null || onlineDerviceBeanHttpData.getData() == null) {
            Logger.warn(TAG, "server return null~");
            return;
        }
        storeListLiveData.postValue(onlineDerviceBeanHttpData.getData());
    }

    /**
     * 网络请求失败：提示网络出错
     *
     * @param errMessage 错误提示
     */
    @Override
    public void a(String errMessage) {
        // The message is shown and finishLoading is called, the same call the paging guard makes.
        ToastUtil.showObject(errMessage);
        finishLoading();
    }

    /**
     * 网络请求结果
     *
     * @param code 网络请求返回码
     * @param msg  网络请求返回信息
     */
    @Override
    public void k(int code, String msg) {
        // k and o both wrap a code and message in SimpleResult but post to different LiveData, so
        // resultLiveData and updateResultLiveData form separate streams.
        resultLiveData.postValue(new SimpleResult(code, msg));
    }

    /**
     * 网络请求成功，仅有请求结果：入库、盘点调整入库数量
     *
     * @param code 网络请求返回码
     * @param msg  网络请求返回信息
     */
    @Override
    public void o(int code, String msg) {
        updateResultLiveData.postValue(new SimpleResult(code, msg));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null if no request was ever made, hence the check.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
