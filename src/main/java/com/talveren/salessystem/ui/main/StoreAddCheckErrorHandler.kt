/*
 * Handles a flow error by posting it as a failed UIResult; nothing is emitted to the collector, so
 * downstream gets no value.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector

internal class StoreAddCheckErrorHandler(private val resultLiveData: MutableLiveData<UIResult<String>>) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        resultLiveData.postValue(UIResult.failed(error))
    }
}
