/*
 * A function object that posts any thrown error as a failed String result to its LiveData.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

class StringResultErrorHandler(private val resultLiveData: MutableLiveData<UIResult<String>>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        resultLiveData.postValue(UIResult.failed(it))
    }
}
