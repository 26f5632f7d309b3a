package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.exchange.ExchangeBarcodePool
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector

class ExchangeBarcodePoolCollector(
    private val liveData: MutableLiveData<UIResult<ExchangeBarcodePool>>,
    private val response1: HttpData<List<String>?>,
    private val response2: HttpData<List<String>?>,
    private val response3: HttpData<List<String>?>,
    private val response4: HttpData<List<String>?>
) : FlowCollector<Unit> {
    /**
     * The Unit value is ignored. Every emission posts a new pool built from the same four
     * responses.
     */
    override suspend fun emit(value: Unit) {
        // toList copies each list, so later changes to a response's list do not reach the pool. A
        // null list stays null.
        val data = ExchangeBarcodePool(
            response1.data?.toList(),
            response2.data?.toList(),
            response3.data?.toList(),
            response4.data?.toList()
        )
        liveData.postValue(UIResult.success(data))
    }
}
