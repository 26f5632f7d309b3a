/*
 * Posts a throwable as a failed UIResult to the scan-limit LiveData. It has two entry points: the
 * suspend two-argument form matches a Flow.catch block and ignores its collector, and the
 * one-argument form serves plain callbacks. Both post the same failure.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchScanLimitData
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector

class PurchaseScanLimitErrorHandler(private val liveData: MutableLiveData<UIResult<PurchaseInStockOrderMatchScanLimitData>>) : suspend (FlowCollector<Any>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        val error = e
        liveData.postValue(UIResult.failed(error))
    }

    operator fun invoke(p1: Throwable) {
        liveData.postValue(UIResult.failed(p1))
    }
}
