/*
 * Turns a flow error into UIResult.failed carrying the exception message and posts it, and its
 * (collector, throwable) parameters fit a Flow catch block.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.DealerConfig
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector

class DealerConfigServerTimeErrorHandler(private val liveData: MutableLiveData<UIResult<Pair<DealerConfig, String>>>) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        // A null message becomes an empty string, so the failure always carries a String.
        liveData.postValue(
            UIResult.failed(
                e.message?: ""
            )
        )
    }
}
