/*
 * Turns a thrown exception into a failed UIResult on the detail-with-category liveData; postValue
 * lets this be called from any thread.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.inventory.detail.InventoryDetailWithBarcodeCtrlCategory
import com.evralio.library_base.http.model.UIResult

/**
 * 错误回调：将异常作为失败结果发布到 liveData
 */
class InventoryDetailErrorCallback(
    private val liveData: MutableLiveData<UIResult<InventoryDetailWithBarcodeCtrlCategory>>
) {
    operator fun invoke(throwable: Throwable) {
        liveData.postValue(UIResult.failed(throwable))
    }
}
