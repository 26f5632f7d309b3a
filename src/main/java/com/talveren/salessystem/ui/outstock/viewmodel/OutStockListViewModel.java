/*
 * Keeps the filter and paging state for an out-stock list screen and turns it into requests sent
 * through an OutStockModel. Each load method creates that model on first use, and the model
 * answers through the OutStockListener callbacks here. The callbacks publish into LiveData fields
 * the screen observes: pages of stock records, warehouses, dictionaries, and the results of delete
 * and receipt actions. A typical cycle is to change filters through the update methods, call
 * resetPaging, then call loadList. After each successful page, nextPage and loadList fetch the
 * next one until currentPage passes the page count the server reported. It also builds a
 * ReceiptConfirmBody from a StockBean.
 */
package com.talveren.salessystem.ui.outstock.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.talveren.salessystem.bean.SimpleResult;
import com.talveren.salessystem.bean.api.HttpStockDataNewService;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.api.StoreHouseApi;
import com.talveren.salessystem.bean.receiptconfirm.OrderDetailToConfirmBodyHelper;
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody;
import com.evralio.library_base.base.MyBaseViewModel;
import com.evralio.library_base.bean.DictMap;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.HttpData2;
import com.evralio.library_base.utils.ToastUtil;

import android.util.Log;

import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;

import java.util.List;

import stock.OutStockModel;

public class OutStockListViewModel extends MyBaseViewModel<OutStockModel, StockBean> implements OutStockModel.OutStockListener {

    public static final String TAG = "OutStockListViewModel##";

    /**
     * Starts at 1 so the first request passes the page guard before any server reply has set the
     * real page count.
     */
    public int totalPage = 1;
    /**
     * total and productNotCommitSum stay -1 until the first successful page reply.
     */
    public int total = -1;
    public long productNotCommitSum = -1;

    //默认第一页。
    public static final int FIRST_PAGE = 1;
    //分页查询的默认页大小。
    public static final int PAGE_SIZE = 20;
    //当前访问的页码。
    public int currentPage = FIRST_PAGE;

    //业务类型
    public Integer bizType;

    /**
     * These string fields hold the filters that loadList last read from the matching LiveData. The
     * update methods compare new values against these fields, not against the LiveData.
     */
    public String outStockType = "";
    public String warehouse = "";
    public String codeKeyword = "";    // 搜索筛选关键字
    public int status = 1;     // 状态
    public String startDate;   //开始时间
    public String endDate;     //结束时间
    public OutStockModel presenter;
    public MutableLiveData<List<StockBean>> stockList = new MutableLiveData<>();
    public MutableLiveData<List<StoreHouseApi.DataBean>> storeHouseList = new MutableLiveData<>();
    public MutableLiveData<DictMap> dictMap = new MutableLiveData<>();
    public MutableLiveData<SimpleResult> submitResult = new MutableLiveData<>();
    public MutableLiveData<SimpleResult> receiptResult = new MutableLiveData<>();
    public MutableLiveData<String> codeKeywordValue = new MutableLiveData<>();
    public MutableLiveData<Integer> statusValue = new MutableLiveData<>();
    public MutableLiveData<String> outStockTypeValue = new MutableLiveData<>();
    public MutableLiveData<String> loadState = new MutableLiveData<>();
    public MutableLiveData<String> warehouseValue = new MutableLiveData<>();

    public OutStockListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadDict(final GetRequest request) {
        if (null == presenter) {
            presenter = new OutStockModel();
        }
        // The reply arrives in onDictionary and is posted to dictMap.
        presenter.fetchDictionary(request, this);
    }

    @Override
    public OutStockModel createRepository() {
        return null;
    }

    /**
     * The request sent is deleteOutStock for the given id; its result comes back through
     * onDeleteResult as a SimpleResult in submitResult.
     */
    public void loadDetail(GetRequest request, String id) {
        if (presenter == null) {
            presenter = new OutStockModel();
        }
        presenter.deleteOutStock(request, id, this);
    }

    @Override
    public void onDeleteResult(int code, String msg) {
        submitResult.postValue(new SimpleResult(code, msg));
    }

    /**
     * Copies the filter LiveData values into the plain fields and requests currentPage; the reply
     * reaches onQuerySuccess or onQueryError. It does not advance the page, so callers call
     * nextPage before asking for more. If the last reply reported 3 pages, a call made at page 4
     * returns early without sending.
     */
    public void loadList(PostRequest request) {
        if (null == presenter) {
            presenter = new OutStockModel();
        }
        // 1.首先判断是否停止请求。
        if (currentPage > totalPage) {
            //备注：当发现mCurrentPage大于mTotalPage时，说明当前页已经超过服务器该条件对应的总页，终止请求。
            hideLoading();
            Log.i(TAG, "requestRepositoryListData: 请求页码大于最大页码，拦截请求。mCurrentPage = " + currentPage
                    + " , mTotalPage = " + totalPage);
            return;
        }
        //2.获取搜索关键字。
        codeKeyword = TextUtils.isEmpty(codeKeywordValue.getValue()) ? "" : codeKeywordValue.getValue();
        outStockType = TextUtils.isEmpty(outStockTypeValue.getValue()) ?
                "" : outStockTypeValue.getValue();
        warehouse = TextUtils.isEmpty(warehouseValue.getValue()) ? "" : warehouseValue.getValue();
        // A status never set through statusValue falls back to 1, the same as the field's default.
        status = statusValue.getValue() == null ? 1 : statusValue.getValue();
        Log.i(TAG, "mOutStockType=" + outStockType + " mOutStockWarehouse=" + warehouse + " status="
                + status + " code=" + codeKeyword);
        //3.发送网络请求。
        presenter.queryOutStocks(request, currentPage, codeKeyword, outStockType, warehouse, startDate, endDate,
                status, bizType, this);
    }

    /**
     * Works like loadList, except the status comes from the parameter, which shadows the field.
     * Neither the status field nor statusValue is read or changed here, so updateStatus still
     * compares against the older field value.
     */
    public void loadListByStatus(PostRequest request, int status) {
        if (null == presenter) {
            presenter = new OutStockModel();
        }
        // 1.首先判断是否停止请求。
        if (currentPage > totalPage) {
            //备注：当发现mCurrentPage大于mTotalPage时，说明当前页已经超过服务器该条件对应的总页，终止请求。
            hideLoading();
            Log.i(TAG, "requestRepositoryListData: 请求页码大于最大页码，拦截请求。mCurrentPage = " + currentPage
                    + " , mTotalPage = " + totalPage);
            return;
        }
        //2.获取搜索关键字。
        codeKeyword = TextUtils.isEmpty(codeKeywordValue.getValue()) ? "" : codeKeywordValue.getValue();
        outStockType = TextUtils.isEmpty(outStockTypeValue.getValue()) ?
                "" : outStockTypeValue.getValue();
        warehouse = TextUtils.isEmpty(warehouseValue.getValue()) ? "" : warehouseValue.getValue();
        Log.i(TAG, "mOutStockType=" + outStockType + " mOutStockWarehouse=" + warehouse + " status="
                + status);
        //3.发送网络请求。
        presenter.queryOutStocks(request, currentPage, codeKeyword, outStockType, warehouse, startDate, endDate,
                status, bizType, this);
    }

    public void loadStoreHouses(GetRequest request) {
        if (null == presenter) {
            presenter = new OutStockModel();
        }
        // The reply arrives in onWarehouses and is posted to storeHouseList.
        presenter.fetchWarehouses(request, this);
    }

    @Override
    public void onQueryError(String errorMsg) {
        ToastUtil.showObject(errorMsg);
        // hideLoading() is called on every error as well as when paging passes the last page.
        hideLoading();
    }

    @Override
    public void onQuerySuccess(HttpStockDataNewService<StockBean> response) {
        // A reply without data leaves paging, totals and the list unchanged, and hideLoading is
        // not called.
        if (null == response || null == response.getData()) {
            Log.w(TAG, "server return null~");
            return;
        }
        // The server's page count becomes the stop limit for loadList; when it reports 3 pages,
        // page 4 is never requested.
        this.totalPage = response.getData().getPages();
        this.total = response.getData().getTotal();
        this.productNotCommitSum = response.getData().getProductNotCommitSum();
        // setValue, unlike the postValue used by the other callbacks, delivers immediately and
        // must run on the main thread. The list holds only the items of the page just received.
        this.stockList.setValue(response.getData().getItems());
    }

    @Override
    public void onStatusChange(int resultCode, String resultMsg) {
        this.receiptResult.postValue(new SimpleResult(resultCode, resultMsg));
    }

    @Override
    public void onWarehouses(HttpData2<StoreHouseApi.DataBean> response) {
        if (null == response || null == response.getData()) {
            Log.w(TAG, "server return null~");
            return;
        }
        this.storeHouseList.postValue(response.getData());
    }

    @Override
    public void onDictionary(HttpData<DictMap> response) {
        if (null == response || null == response.getData()) {
            Log.w(TAG, "server return null~");
            return;
        }
        this.dictMap.postValue(response.getData());
    }

    /**
     * Always sets the value and returns true, even when the keyword has not changed.
     */
    public boolean updateCodeKeyword(String keyword) {
        codeKeywordValue.setValue(keyword);
        return true;
    }

    public boolean updateStatus(int status) {
        // Compares with the status that loadList last used or setStatus set, not with statusValue.
        // An equal value returns false and leaves statusValue untouched.
        if (status != this.status) {
            statusValue.setValue(status);
            return true;
        }
        return false;
    }

    public boolean updateOutStockType(String type) {
        // A null type is ignored, and an unchanged type returns false without touching
        // outStockTypeValue.
        if (type != null && !type.equals(outStockType)) {
            outStockTypeValue.setValue(type);
            return true;
        }
        return false;
    }

    public boolean updateWarehouse(String warehouse) {
        if (warehouse != null && !warehouse.equals(this.warehouse)) {
            warehouseValue.setValue(warehouse);
            return true;
        }
        return false;
    }

    /**
     * totalPage goes back to 1 as well, so the first page passes the guard again before a new
     * reply arrives.
     */
    public void resetPaging() {
        currentPage = FIRST_PAGE;
        totalPage = 1;
    }

    public void nextPage() {
        currentPage++;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public MutableLiveData<DictMap> getDictMap() {
        return dictMap;
    }

    public MutableLiveData<SimpleResult> getSubmitResult() {
        return submitResult;
    }

    public MutableLiveData<SimpleResult> getReceiptResult() {
        return receiptResult;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter exists only if a load method has run.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public MutableLiveData<List<StoreHouseApi.DataBean>> getStoreHouseList() {
        return storeHouseList;
    }

    /**
     * Returns the keyword LiveData, not the codeKeyword string field.
     */
    public MutableLiveData<String> getCodeKeyword() {
        return codeKeywordValue;
    }

    public MutableLiveData<List<StockBean>> getStockList() {
        return stockList;
    }

    public MutableLiveData<String> getLoadStateText() {
        return loadState;
    }

    public MutableLiveData<Integer> getStatusValue() {
        return statusValue;
    }

    public MutableLiveData<String> getOutStockType() {
        return outStockTypeValue;
    }

    public MutableLiveData<String> getWarehouse() {
        return warehouseValue;
    }

    public long getProductNotCommitSum() {
        return productNotCommitSum;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Copies the header fields of a stock record into a receipt-confirm body with operation type
     * 0, then builds the body's detail list from the record's history products.
     */
    public ReceiptConfirmBody toReceiptConfirmBody(StockBean stockBean) {
        ReceiptConfirmBody receiptConfirmBody = new ReceiptConfirmBody();
        receiptConfirmBody.setSynergyVersion(stockBean.getSynergyVersion());
        receiptConfirmBody.setVersion(stockBean.getVersion());
        receiptConfirmBody.setRemark(stockBean.getRemark());
        receiptConfirmBody.setPunishmentNum(stockBean.getPunishmentNum());
        receiptConfirmBody.setOperationType(0L);
        receiptConfirmBody.setCode(stockBean.getCode());
        receiptConfirmBody.setReceiverAddress(stockBean.getReceiverAddress());
        receiptConfirmBody.setRelation(stockBean.getRelation());
        try {
            // A non-numeric type is logged and the type is left unset; the item details below are
            // then left unset as well.
            receiptConfirmBody.setType(Long.valueOf(stockBean.getType()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        receiptConfirmBody.setReceiverMobile(stockBean.getReceiverMobile());
        receiptConfirmBody.setId(stockBean.getId());
        receiptConfirmBody.setStoreId(stockBean.getStoreId());
        receiptConfirmBody.setStoreName(stockBean.getStoreName());
        try {
            // The helper is a Kotlin companion function. Its callback returns null to stand for
            // Kotlin's Unit, after setting each detail's current number to the product's partially
            // ready count.
            receiptConfirmBody.setInventoryReceiptDetailDTOS(OrderDetailToConfirmBodyHelper
                    .Companion.baseProductListToInventoryReceiptDetailDTO(stockBean.getHistoryProductDetailVOList(),
                            Integer.parseInt(stockBean.getType()), (baseProduct, inventoryReceiptDetailDTO) -> {
                                inventoryReceiptDetailDTO.setNowNumber((long) baseProduct.getGroupProductPartiallyReadyNum());
                                return null;
                            }));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return receiptConfirmBody;
    }

    // 分页是否已经达到最大页，说明不能在请求下一页了。
    public boolean hasNextPage() {
        // Returns true only once currentPage has gone past totalPage, the same condition that
        // makes loadList and loadListByStatus stop without sending.
        return currentPage > totalPage;
    }
}
