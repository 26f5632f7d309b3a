/*
 * Invokable failure handler that wraps any Throwable in a failed UIResult and publishes it on the
 * order-detail LiveData given at construction.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode
import com.evralio.library_base.http.model.UIResult

class OrderDetailFailureHandler(
    private val liveData: MutableLiveData<UIResult<OrderDetailWithCode>>
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // postValue lets this run from a background thread, and observers get the value later on
        // the main thread.
        liveData.postValue(UIResult.failed(throwable))
    }
}
