package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchScanLimitData
import com.evralio.library_base.http.model.UIResult

/**
 * Reports any thrown error to the scan-limit observers as a failed result, posted so it may run
 * off the main thread.
 */
internal class PurchaseScanLimitErrorHandler(
    private val liveData: MutableLiveData<UIResult<PurchaseInStockOrderMatchScanLimitData>>
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        liveData.postValue(UIResult.failed(p1))
    }
}
