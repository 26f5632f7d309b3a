/*
 * Posts a failed UIResult holding the given error to the scan-limit LiveData, with the same effect
 * as FailureLiveDataPoster but exposed through a named handle method.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.instock.ReturnInStockOrderMatchScanLimitData
import com.evralio.library_base.http.model.UIResult

/**
 * 流异常时把失败状态派发到 LiveData。
 */
internal class ScanLimitFailureHandler(
    private val liveData: MutableLiveData<UIResult<ReturnInStockOrderMatchScanLimitData>>
) {
    fun handle(e: Throwable) {
        liveData.postValue(UIResult.failed(e))
    }
}
