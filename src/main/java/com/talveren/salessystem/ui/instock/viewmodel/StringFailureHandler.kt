/*
 * Invokable handler that posts any Throwable as a failed UIResult to the String LiveData supplied
 * at construction.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

class StringFailureHandler(
    private val resultLiveData: MutableLiveData<UIResult<String>>
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        resultLiveData.postValue(UIResult.failed(throwable))
    }
}
