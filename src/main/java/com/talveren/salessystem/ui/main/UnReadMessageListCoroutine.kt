/*
 * Fetches the first page of up to 100 messages with markRead 0, then posts their items as a
 * UIResult success, or posts a failure with the server code and message.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.MessageListBean
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpListData
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

/**
 *  获取未读消息数据
 */
class UnReadMessageListCoroutine(private val liveData: MutableLiveData<UIResult<List<MessageListBean.DataBean.ListBean>>>) {
    suspend operator fun invoke() {
        val response: com.evralio.library_base.http.model.HttpListData<MessageListBean.DataBean.ListBean>? =
            RetrofitUtil.getSuspendService(MainApi::class.java).getMessageList(markRead = 0, currentPage = 1, pageSize = 100)
        // data is cast to HttpListData.ListBean before items is read, and a null or differently
        // typed data makes the cast throw instead of reaching the failure branch.
        if (null != response && response.isRequestSucceed && null != (response.data as HttpListData.ListBean<MessageListBean.DataBean.ListBean>).items) {
            liveData.postValue(UIResult.success((response.data as HttpListData.ListBean<MessageListBean.DataBean.ListBean>).items))
        } else {
            // With a null response the code is null and the message empty.
            liveData.postValue(
                UIResult.failed(
                    response?.code,
                    response?.message ?: ""
                )
            )
        }
    }
}
