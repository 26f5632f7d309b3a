/*
 * Posts any throwable as a failed UIResult to the barcode category LiveData. Its shape matches a
 * Flow.catch block, but it ignores the collector argument, so nothing is emitted downstream.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.CodeCtrlCatRangeCodePoolShelveProd
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector

class BarcodeCategoryErrorHandler(private val liveData: MutableLiveData<UIResult<CodeCtrlCatRangeCodePoolShelveProd>>) : suspend (FlowCollector<Any>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        val error = e
        liveData.postValue(UIResult.failed(error))
    }
}
