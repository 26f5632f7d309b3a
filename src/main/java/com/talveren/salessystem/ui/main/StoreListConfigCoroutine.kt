/*
 * Runs StoreListRequest with the isEnable value as an async child of the caller's scope and
 * returns the Deferred for a later await.
 */
package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.LightStore
import com.evralio.library_base.http.model.HttpData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * 门店列表请求协程
 */
class StoreListConfigCoroutine(private val isEnable:String) {
    /**
     * Because this is a child of the scope, cancelling the scope also cancels the request.
     */
    operator fun invoke(scope: CoroutineScope): Deferred<HttpData<List<LightStore>>?> {
        return scope.async { StoreListRequest(isEnable).invoke() }
    }
}
