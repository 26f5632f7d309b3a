/*
 * Starts BarcodePoolFetcher.fetch with async in the caller's scope and returns its Deferred, so
 * the request runs until someone awaits it.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.evralio.library_base.http.model.HttpData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** codePoolAwait launcher.  */
internal object CodePoolAwaitLauncher {

    fun launch(scope: CoroutineScope): kotlinx.coroutines.Deferred<HttpData<List<String>>> {
        return scope.async { BarcodePoolFetcher.fetch() }
    }
}
