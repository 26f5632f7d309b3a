/*
 * Starts the transfer code pool request in the receiver scope right away; any error from it is
 * rethrown by await().
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.evralio.library_base.http.model.HttpData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * CoroutineScope 扩展函数，异步加载调拨码池。 返回 Deferred，以便调用者使用 await() 获取结果。
 */
fun CoroutineScope.launchTransferCodePool(): Deferred<HttpData<List<String>>> {
    return async { fetchTransferCodePool() }
}
