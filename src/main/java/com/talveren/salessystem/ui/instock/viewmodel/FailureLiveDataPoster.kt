/*
 * A function object that posts a failed UIResult with the thrown error to the scan-limit LiveData
 * wherever a (Throwable) -> Unit is expected.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.instock.ReturnInStockOrderMatchScanLimitData
import com.evralio.library_base.http.model.UIResult

/**
 * 失败 LiveData 派发单方法类.
 */
internal class FailureLiveDataPoster(
    private val liveData: MutableLiveData<UIResult<ReturnInStockOrderMatchScanLimitData>>
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // postValue lets this run off the main thread; observers get the value on the main thread.
        liveData.postValue(UIResult.failed(throwable))
    }
}
