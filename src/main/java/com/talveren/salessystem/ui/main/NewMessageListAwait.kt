/*
 * Fetches the first page of new messages from MainApi and returns MessageHttpListData directly,
 * not wrapped in HttpData, or null on failure.
 */
package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.MessageHttpListData
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.NetExceptionFilter
import com.evralio.library_base.http.retrofit.RetrofitUtil

suspend fun NewMessageListAwait(): MessageHttpListData? {
    try {
        // The query is fixed: page 1 with 10 items, and both markRead and messageTypeId set to 0.
        return RetrofitUtil.getSuspendService(MainApi::class.java)
            .getMessageNewList(
                markRead = 0, messageTypeId = 0, currentPage = 1, pageSize = 10
            )
    } catch (e: Exception) {
        NetExceptionFilter.onFilter(e, true)
    }
    return null
}
