/*
 * Starts PurchaseUnMatchCodeRequest with async in the caller's scope and returns the Deferred at
 * once, so other work can run before awaiting.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.evralio.library_base.http.model.HttpData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class PurchaseUnMatchCodeAction {
    suspend fun invoke(scope: CoroutineScope): Deferred<HttpData<List<String>>> =
        scope.async {
            PurchaseUnMatchCodeRequest().invoke()
        }
}
