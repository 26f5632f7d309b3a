/*
 * Posts the receiver Throwable as a failed barcode-pool result; postValue allows this to be called
 * from any thread.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.exchange.ExchangeBarcodePool
import com.evralio.library_base.http.model.UIResult

// 流出错时回传失败结果
suspend fun Throwable.exchangeBarcodePoolErrorHandler(
    liveData: MutableLiveData<UIResult<ExchangeBarcodePool>>
) {
    liveData.postValue(UIResult.failed(this))
}
