/*
 * Starts the dealer-config fetch as an async child of the caller's scope and returns its Deferred
 * for a later await.
 */
package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.DealerConfig
import com.evralio.library_base.http.model.HttpData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * 经销商配置信息请求协程
 */
class DealerConfigCoroutine {
    operator fun invoke(scope: CoroutineScope): Deferred<HttpData<DealerConfig>?> {
        // The awaited value is null when the request threw, because DealerConfigFetchCoroutine
        // catches the exception.
        return scope.async { DealerConfigFetchCoroutine().invoke() }
    }
}
