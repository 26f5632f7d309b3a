/*
 * Runs WaitInProductCountAction inside async on the caller's scope and returns the Deferred
 * immediately, so the request can overlap other work. Any failure surfaces when awaited.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.ordermatch.WaitInProductCountData
import com.evralio.library_base.http.model.HttpData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class WaitInProductListAction(
    private val customerId: String,
    private val type: String
) {
    suspend fun invoke(scope: CoroutineScope): Deferred<HttpData<WaitInProductCountData>> =
        scope.async {
            WaitInProductCountAction(customerId, type).invoke()
        }
}
