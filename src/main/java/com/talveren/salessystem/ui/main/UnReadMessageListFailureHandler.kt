/*
 * Posts UIResult.failed, built from a Throwable, to a LiveData of the same type that
 * UnReadMessageListCoroutine fills on success.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.MessageListBean
import com.evralio.library_base.http.model.UIResult

class UnReadMessageListFailureHandler(private val liveData: MutableLiveData<UIResult<List<MessageListBean.DataBean.ListBean>>>) {
    operator fun invoke(it: Throwable) {
        liveData.postValue(
            UIResult.failed(
                it
            )
        )
    }
}
