/*
 * Builds a (Throwable) -> Unit callback that posts UIResult.failed with the error. Because it uses
 * postValue, the callback may run off the main thread.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.exchange.ExchangeBarcodePool
import com.evralio.library_base.http.model.UIResult

/** 创建一个回调，用于在失败时通过 LiveData 推送失败结果。 */
fun liveDataFailureCallback(
    liveData: MutableLiveData<UIResult<ExchangeBarcodePool>>
): (Throwable) -> Unit {
    return { error -> liveData.postValue(UIResult.failed(error)) }
}
