/*
 * Takes a flow collector and an error and posts the error as a failed String result to its
 * LiveData.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector

class StoreEditCheckErrorHandler(private val resultLiveData: MutableLiveData<UIResult<String>>) {
    suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        resultLiveData.postValue(UIResult.failed(e))
    }
}
