/*
 * Starts the dealer configuration fetch as a Deferred in the receiving scope, so a caller can run
 * it beside other requests and await the HttpData later.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.DealerConfig
import com.evralio.library_base.http.model.HttpData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

fun CoroutineScope.DealerConfigWaitCoroutine(): Deferred<HttpData<DealerConfig>> {
    return async {
        DealerConfigFetchCoroutine()
    }
}
