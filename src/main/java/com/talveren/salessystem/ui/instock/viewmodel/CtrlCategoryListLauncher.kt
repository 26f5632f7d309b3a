/*
 * Wraps CtrlCategoryListFetcher.fetch in async on the given scope and returns the Deferred, so the
 * category request can run alongside other launched requests.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.instock.ProductCategory
import com.evralio.library_base.http.model.HttpData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** ctrlCategoryList launcher.  */
internal object CtrlCategoryListLauncher {

    fun launch(scope: CoroutineScope): kotlinx.coroutines.Deferred<HttpData<List<ProductCategory>>> {
        return scope.async { CtrlCategoryListFetcher.fetch() }
    }
}
