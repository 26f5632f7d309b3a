/*
 * Wraps any thrown error in a failed UIResult and posts it to the order detail LiveData, called
 * like a function through invoke.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode
import com.evralio.library_base.http.model.UIResult

class OrderDetailPoolErrorHandler(private val liveData: MutableLiveData<UIResult<OrderDetailWithCode>>) {
    operator fun invoke(e: Throwable) {
        liveData.postValue(UIResult.failed(e))
    }
}
