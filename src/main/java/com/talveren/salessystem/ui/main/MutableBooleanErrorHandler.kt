/*
 * A function object that posts any thrown error as a failed Boolean result to its LiveData.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.http.model.UIResult

class MutableBooleanErrorHandler(private val mutableLiveData: MutableLiveData<UIResult<Boolean>>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        mutableLiveData.postValue(UIResult.failed(it))
    }
}
