/*
 * Handles a Throwable from loading the stock list by posting a success UIResult holding a Page
 * built from the request's page, page size and error message. This matches the failure branch of
 * StockListCoroutine, so the UI gets a Page either way.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import app.widget.paging.Page
import com.talveren.salessystem.bean.api.StockBean
import com.talveren.salessystem.bean.api.StockOrderRequestBody
import com.evralio.library_base.http.model.UIResult

class StockListErrorHandler(private val resultLiveData: MutableLiveData<UIResult<Page<StockBean>>>,private val stockOrderRequestBody: StockOrderRequestBody): (Throwable)->Unit {
    override fun invoke(throwable: Throwable) {
        // A throwable without a message falls back to an empty string, because Page.create is
        // given a non-null message here.
        resultLiveData.postValue(UIResult.success(Page.create(stockOrderRequestBody.currentPage, stockOrderRequestBody.pageSize,throwable.message ?: "")))
    }

}
