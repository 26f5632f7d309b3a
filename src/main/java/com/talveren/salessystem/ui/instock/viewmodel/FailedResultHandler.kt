/*
 * Builds an error callback that posts any Throwable it receives to the given LiveData as a failed
 * result.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

fun CommonStockViewModel.failedResultHandler(resultLiveData: MutableLiveData<UIResult<String>>): (Throwable) -> Unit {
    return {
        resultLiveData.postValue(UIResult.failed(it))
    }
}
