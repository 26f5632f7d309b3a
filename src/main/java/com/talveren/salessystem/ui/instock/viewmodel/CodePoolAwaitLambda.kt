package com.talveren.salessystem.ui.instock.viewmodel

import com.evralio.library_base.http.model.HttpData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * A function type implemented as a class, so the caller receives a deferred barcode-list response
 * it can await later.
 */
class CodePoolAwaitLambda : suspend (CoroutineScope) -> Deferred<HttpData<List<String>>> {
    // Starts the barcode request in the given scope without waiting for its result
    override suspend fun invoke(scope: CoroutineScope): Deferred<HttpData<List<String>>> {
        // async starts eagerly by default, so the request begins before anyone awaits it.
        return scope.async { fetchBarcodePool() }
    }
}
