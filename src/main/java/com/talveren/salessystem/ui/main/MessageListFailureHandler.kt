/*
 * Posts UIResult.failed, built from a Throwable, to the LiveData that holds a message-list page,
 * so observers get errors through their usual result type.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.MessageHttpListData
import com.talveren.salessystem.bean.MessageListBean
import com.evralio.library_base.http.model.UIResult

class MessageListFailureHandler(private val liveData: MutableLiveData<UIResult<MessageHttpListData.NMessageListBean<MessageListBean.DataBean.ListBean>>>) {
    operator fun invoke(it: Throwable){
        liveData.postValue(
            UIResult.failed(
                it
            )
        )
    }
}
