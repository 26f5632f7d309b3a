/*
 * Posts a thrown exception as a failed UIResult to the order detail liveData; postValue allows
 * calling this from any thread.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.receiptorder.OrderDetail
import com.evralio.library_base.http.model.UIResult

/**
 * 错误回调：将异常作为失败结果发布到 liveData
 */
class OrderDetailErrorCallback(
    private val liveData: MutableLiveData<UIResult<OrderDetail>>
) {
    operator fun invoke(throwable: Throwable) {
        liveData.postValue(UIResult.failed(throwable))
    }
}
