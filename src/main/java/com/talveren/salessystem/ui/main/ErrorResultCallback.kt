/*
 * Reports any Throwable it receives as a failed UIResult on the string result LiveData it was
 * built with.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

internal class ErrorResultCallback(private val resultLiveData: MutableLiveData<UIResult<String>>) :
    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        resultLiveData.postValue(UIResult.failed(error))
    }
}
