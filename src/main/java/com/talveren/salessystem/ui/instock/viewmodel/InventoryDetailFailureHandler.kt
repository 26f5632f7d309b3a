/*
 * Takes a FlowCollector and an exception, ignores the collector, and posts the exception as a
 * failed UIResult to the detail-with-category liveData, from any thread via postValue.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.inventory.detail.InventoryDetailWithBarcodeCtrlCategory
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow 异常处理：将异常作为失败结果发布到 liveData
 */
class InventoryDetailFailureHandler(
    private val liveData: MutableLiveData<UIResult<InventoryDetailWithBarcodeCtrlCategory>>
) {
    @JvmName("invoke")
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<Any?>, e: Throwable) {
        liveData.postValue(UIResult.failed(e))
    }
}
