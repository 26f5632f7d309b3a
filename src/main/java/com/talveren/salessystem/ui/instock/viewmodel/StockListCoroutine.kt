/*
 * Requests one page of stock items for a strategy type and posts the result to the LiveData as a
 * Page inside UIResult. The current page and page size come from the request body, so the Page
 * always matches what was asked for. Both branches post UIResult.success, so the list UI receives
 * a Page even when the request fails.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import app.widget.paging.Page
import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.api.StockBean
import com.talveren.salessystem.bean.api.StockOrderRequestBody
import com.evralio.library_base.http.model.HttpListData
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

suspend fun StockListCoroutine(strategyType: String,stockOrderRequestBody: StockOrderRequestBody,resultLiveData: MutableLiveData<UIResult<Page<StockBean>>>) {
    val api = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
    // The cast expects an HttpListData; any other response type throws ClassCastException, which
    // reaches the caller uncaught here.
    val response = api.getStockList(strategy_type = strategyType, body = stockOrderRequestBody) as HttpListData<StockBean>
    if (response.isRequestSucceed && response.data != null) {
        // The list bean supplies the items and the total size, which are combined with the
        // requested page and size to build the Page.
        val listBean = response.data!! as HttpListData.ListBean<StockBean>
        resultLiveData.postValue(
            UIResult.success(
                Page.createFromDataWithTotal(
                    stockOrderRequestBody.currentPage, stockOrderRequestBody.pageSize,
                    listBean.items, listBean.totalSize
                )
            )
        )
    } else {
        // A failed request, or one with null data, still posts success, carrying the response
        // message in a Page built from the requested page and size.
        resultLiveData.postValue(
            UIResult.success(
                Page.create(
                    stockOrderRequestBody.currentPage, stockOrderRequestBody.pageSize, response.message
                )
            )
        )
    }
}
